/*
 * Signs in a new user, opens PartnerSettingsActivity, and clicks the MyFitnessPal button twice,
 * watching its label switch from Connect to Disconnect and back. Between the clicks the server's
 * record is marked connected, so the second click is a disconnect, and the asserts check that both
 * the server's flag and the app's current user flag end up false.
 */
package com.dradatro.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.timer.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Connect MyFitnessPal through its sign-in stand-in, disconnect through the server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerSettingsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
    }

    @Test
    public void connectsAndDisconnectsMyFitnessPal() throws Exception {
        StandInServer.User u = BadgeTest.signIn(null);
        User user = ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser();
        PartnerSettingsActivity a = Robolectric.buildActivity(PartnerSettingsActivity.class).setup().get();
        TextView button = (TextView) a.findViewById(R.id.settings_partners_mfp_btn_authorize_txt);
        assertEquals("Connect", button.getText().toString());
        a.findViewById(R.id.settings_partners_mfp_btn_authorize).performClick();
        // The connect click goes through the sign-in flow and the server asynchronously, so the
        // label change is awaited rather than read at once.
        SignInTest.await(() -> "Disconnect".equals(button.getText().toString()));
        // The server record is marked connected by hand before the second click, so the asserts
        // that follow show the disconnect cleared both this flag and the app's flag.
        u.mfpConnected = true;
        a.findViewById(R.id.settings_partners_mfp_btn_authorize).performClick();
        SignInTest.await(() -> "Connect".equals(button.getText().toString()));
        assertFalse(u.mfpConnected);
        assertFalse(user.isMyFitnessPalConnected.get());
    }
}
