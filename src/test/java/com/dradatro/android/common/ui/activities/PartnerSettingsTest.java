package com.dradatro.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.timer.R;
import com.dradatro.android.webservice.WebService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** C10: connect MyFitnessPal through its sign-in stand-in, disconnect through the server. */
@RunWith(RobolectricTestRunner.class)
public class PartnerSettingsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
    }

    @Test
    public void connectsAndDisconnectsMyFitnessPal() throws Exception {
        ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
        SignInTest.server.addApp(pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
        StandInServer.User u = SignInTest.server.addUser("mo" + System.nanoTime() + "@example.com", "pass12", null);
        SignInTest.Result login = new SignInTest.Result();
        WebService.login(RequestFactory.loginRequest(u.email, "pass12"), null, login);
        SignInTest.await(() -> login.value != null);
        User user = pc.getCurrentUser();
        user.id.set(u.id);
        user.loginType.set(1);
        PartnerSettingsActivity a = Robolectric.buildActivity(PartnerSettingsActivity.class).setup().get();
        TextView button = (TextView) a.findViewById(R.id.settings_partners_mfp_btn_authorize_txt);
        assertEquals("Connect", button.getText().toString());
        a.findViewById(R.id.settings_partners_mfp_btn_authorize).performClick();
        SignInTest.await(() -> "Disconnect".equals(button.getText().toString()));
        u.mfpConnected = true;
        a.findViewById(R.id.settings_partners_mfp_btn_authorize).performClick();
        SignInTest.await(() -> "Connect".equals(button.getText().toString()));
        assertFalse(u.mfpConnected);
        assertFalse(user.isMyFitnessPalConnected.get());
    }
}
