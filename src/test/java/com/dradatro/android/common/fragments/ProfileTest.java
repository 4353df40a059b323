/*
 * Drives a MeFragment subclass inside a Robolectric SherlockFragmentActivity against the server
 * shared through SignInTest. setUp signs a fresh user in with BadgeTest.signIn, fills the current
 * user's observable fields, and only then attaches the fragment and drains the main looper, so the
 * views already show those values when a test reads them. The tests check the rendered profile
 * text, that a removed fragment stops following later field changes, and the avatar round trip
 * from the fragment through ChangeAvatarActivity back to the fragment and the server.
 */
package com.dradatro.android.common.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ui.activities.ChangeAvatarActivity;
import com.dradatro.android.common.ui.activities.BadgeTest;
import com.dradatro.android.common.ui.activities.SignInTest;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

/** The profile of a signed-in user, and a new avatar shot, cropped, uploaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    public static class Me extends MeFragment {
    }

    User user;
    Me me;

    /**
     * SignInTest.startServer creates the server only while it is still null, so this class reuses
     * the instance every other test class uses.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
    }

    @Before
    public void setUp() throws Exception {
        // The fields are set after the sign-in and before the fragment exists, so the fragment
        // reads these values when it builds its views.
        BadgeTest.signIn(null);
        user = ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser();
        user.firstName.set("Eve");
        user.lastName.set("Stone");
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, Calendar.MARCH, 5);
        user.birthday.set(birthday);
        // The height is given in metres and shown in centimetres: 1.7 renders as 170 cm, and the
        // weight 60 renders as 60.0 kg.
        user.height.set(1.7f);
        user.weight.set(60f);
        me = new Me();
        org.robolectric.android.controller.ActivityController<SherlockFragmentActivity> c = Robolectric.buildActivity(SherlockFragmentActivity.class);
        // The theme goes on the activity before setup runs its lifecycle, so the layouts are
        // inflated with that theme.
        c.get().setTheme(R.style.Theme_Sherlock_Light);
        SherlockFragmentActivity a = c.setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commit();
        // A commit is only queued; executePendingTransactions attaches the fragment now, and
        // idling the main looper runs the work it posted, so the views are filled before any test
        // starts.
        a.getSupportFragmentManager().executePendingTransactions();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Reads a view of the fragment as text; an id that is not a TextView fails with a
     * ClassCastException.
     */
    String text(int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUsersNameAgeHeightAndWeight() {
        assertEquals("Eve Stone", text(R.id.fragment_me_user_name));
        assertEquals("Mar 5, 1990", text(R.id.fragment_me_user_age));
        assertEquals("170 cm - 60.0 kg", text(R.id.fragment_me_user_info));
    }

    @Test
    public void aRemovedProfileNoLongerFollowsTheSettings() {
        // The view is taken while the fragment is still attached, because after the removal the
        // test reads this detached view directly.
        TextView info = (TextView) me.getView().findViewById(R.id.fragment_me_user_info);
        android.support.v4.app.FragmentManager fm = me.getFragmentManager();
        fm.beginTransaction().remove(me).commit();
        fm.executePendingTransactions();
        // The weight moves from 60 to 61 after the removal, so the text still showing 60.0 kg
        // proves the view no longer reacts to the user's fields.
        user.weight.set(61f);
        assertEquals("170 cm - 60.0 kg", info.getText().toString());
    }

    @Test
    public void aShotPhotoIsCroppedUploadedAndShown() throws Exception {
        ImageView avatar = (ImageView) me.getView().findViewById(R.id.fragment_me_user_avatar);
        // The click on the avatar starts ChangeAvatarActivity; its intent is kept so the result
        // can later be returned as the answer to it.
        avatar.performClick();
        Intent open = shadowOf(me.getActivity()).getNextStartedActivity();
        ChangeAvatarActivity change = Robolectric.buildActivity(ChangeAvatarActivity.class, open).setup().get();
        Intent picker = shadowOf(change).getNextStartedActivity();
        // A 300 by 200 image is written to the file in the app cache dir that the activity reads
        // once the picker answers, so the OK result below has a photo to work on.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", new File(StorageUtils.getAppCacheDir(change), "avatar_photo.jpg"));
        shadowOf(change).receiveResult(picker, Activity.RESULT_OK, new Intent());
        // Save only becomes visible once the photo has been loaded into the editing screen, so the
        // menu click waits for it.
        SignInTest.await(() -> AppHost.visibleTexts(change.getWindow().getDecorView()).contains("Save"));
        shadowOf(change).clickMenuItem(R.id.menu_save);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The edit activity's result intent is handed to the fragment's activity as the answer to
        // the original open intent.
        shadowOf(me.getActivity()).receiveResult(open, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        // The current drawable is kept so the wait below can tell when the uploaded avatar
        // replaces it.
        Drawable preview = avatar.getDrawable();
        SignInTest.await(() -> user.avatarUrl.get().startsWith(SignInTest.server.url() + "/users/" + user.id.get() + "/avatar"));
        SignInTest.await(() -> avatar.getDrawable() != preview);
        // The server must hold non-empty avatar bytes for this user, not just an updated URL.
        assertTrue(SignInTest.server.users.get(user.id.get()).avatar.length > 0);
    }
}
