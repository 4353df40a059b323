/*
 * Walks a new user through Register1Activity to the fourth step, opening each next screen from the
 * intent the previous one started. The first step is fed invalid inputs one by one and must show
 * the matching error dialog before valid values let it go on. Later steps set gender, birthday,
 * country, units, weight and height through their dialogs. After finishing, the test checks the
 * login, the next screen, and the profile the server stored, including the conversion of imperial
 * entries into kilograms and metres.
 */
package com.dradatro.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dradatro.android.common.ui.activities.SignInTest.await;
import static com.dradatro.android.common.ui.activities.SignInTest.dialogText;
import static com.dradatro.android.common.ui.activities.SignInTest.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Spinner;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.ui.layout.NumberPicker;
import com.dradatro.android.timer.R;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import server.StandInServer;

/** The four registration steps as a new user goes through them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * A shortcut to SignInTest.server, set in startServer.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
        server = SignInTest.server;
    }

    /** The screen the activity started, opened by its intent. */
    static Activity next(Activity a) throws Exception {
        Intent i = shadowOf(a).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, such as showing a dialog or
        // starting the next activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserRegistersInFourStepsAndIsLoggedIn() throws Exception {
        ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
        server.addApp(pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
        // An existing user, so the last wrong row gets its already-exists answer from the server.
        server.addUser("taken@example.com", "secret1", null);

        Activity step1 = Robolectric.buildActivity(Register1Activity.class, new Intent()).setup().get();
        // Each row holds email, password, confirmation and the string resource name of the message
        // it must produce; the four rows cover a malformed email, a too-short password, a mismatch
        // and a taken email.
        String[][] wrong = { { "no-mail", "secret1", "secret1", "error_invalid_email" }, { "eve@example.com", "abc", "abc", "passwords_length" },
                { "eve@example.com", "secret1", "secret2", "passwords_differ" }, { "taken@example.com", "secret1", "secret1", "user_already_exists" } };
        for (String[] w : wrong) {
            type(step1, R.id.register1_edit_email, w[0]);
            type(step1, R.id.register1_edit_password, w[1]);
            type(step1, R.id.register1_edit_confirm_password, w[2]);
            click(step1, R.id.register1_btn_next);
            // The message is resolved by resource name, so the expected text is the same localized
            // string the activity shows.
            String message = step1.getString(step1.getResources().getIdentifier(w[3], "string", step1.getPackageName()));
            await(() -> dialogText().contains(message));
            // Dismissing the dialog keeps dialogText from finding the old message on the next
            // round.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The password field is left alone because it still holds secret1 from the last wrong row;
        // only the email and the confirmation change.
        type(step1, R.id.register1_edit_email, "eve@example.com");
        type(step1, R.id.register1_edit_confirm_password, "secret1");
        click(step1, R.id.register1_btn_next);
        // The first step checks the email with the server before moving on, so the next activity
        // appears asynchronously.
        await(() -> shadowOf(step1).peekNextStartedActivity() != null);

        Activity step2 = next(step1);
        type(step2, R.id.register2_edit_first_name, "Eve");
        type(step2, R.id.register2_edit_last_name, "Adams");
        click(step2, R.id.register2_btn_next);

        Activity step3 = next(step2);
        click(step3, R.id.register3_rbtn_male);
        // Male then female: the later choice must win, and the server profile below must carry f.
        click(step3, R.id.register3_rbtn_female);
        click(step3, R.id.register3_ll_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1990, Calendar.MAY, 17);
        ok(date);
        // The expected text uses the default locale's medium date format, the same format the
        // birthday field is compared with.
        assertEquals(java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.GregorianCalendar(1990, Calendar.MAY, 17).getTime()),
                ((TextView) step3.findViewById(R.id.register3_txt_birthday)).getText().toString());
        ((Spinner) step3.findViewById(R.id.register3_spinner_countries)).setSelection(
                Arrays.asList(step3.getResources().getStringArray(R.array.countries_short)).indexOf("AT"));
        click(step3, R.id.register3_btn_next);

        Activity step4 = next(step3);
        assertTrue(((android.widget.RadioButton) step4.findViewById(R.id.register4_rbtn_metric)).isChecked());
        // The weight dialog is opened after switching to imperial, so its two pickers take pounds
        // and tenths.
        click(step4, R.id.register4_rbtn_imperial);
        click(step4, R.id.register4_ll_weight_input);
        AlertDialog weight = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) ((NumberPicker) weight.findViewById(R.id.popup_change_weight_kg__picker)).getChildAt(1)).setText("176");
        ((TextView) ((NumberPicker) weight.findViewById(R.id.popup_change_weight_g__picker)).getChildAt(1)).setText("4");
        ok(weight);
        click(step4, R.id.register4_ll_height_input);
        AlertDialog height = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) height.findViewById(R.id.popup_change_height_imperial__picker_feet)).setCurrent(5);
        ((NumberPicker) height.findViewById(R.id.popup_change_height_imperial__picker_inches)).setCurrent(9);
        ok(height);
        assertEquals("176.4 lb", ((TextView) step4.findViewById(R.id.register4_txt_weight)).getText().toString());
        pc.getCurrentUser().isMyFitnessPalConnected.set(true); // left by an earlier user; the server's flags answer for this one
        click(step4, R.id.register4_btn_finish);

        await(() -> step4.isFinishing());
        assertTrue(pc.getCurrentUser().isUserLoggedIn());
        // The server has no MyFitnessPal connection for the new user, so the flag set above must
        // return to false after the login.
        await(() -> !pc.getCurrentUser().isMyFitnessPalConnected.get());
        assertEquals(WhatsNewActivity.class.getName(), shadowOf(step4).getNextStartedActivity().getComponent().getClassName());
        StandInServer.User u = server.findByEmail("eve@example.com");
        assertEquals(Long.valueOf(u.id), pc.getCurrentUser().id.get());
        assertEquals("secret1", u.password);
        JsonObject p = u.profile;
        Calendar birthday = Calendar.getInstance();
        birthday.setTimeInMillis(p.get("birthday").getAsLong());
        // Unit 1 is the value stored after the imperial choice.
        assertEquals(Arrays.asList("Eve", "Adams", "f", "AT", 1990, Calendar.MAY, 17, 1),
                Arrays.asList(p.get("firstName").getAsString(), p.get("lastName").getAsString(), p.get("gender").getAsString(),
                        p.get("countryCode").getAsString(), birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH),
                        birthday.get(Calendar.DAY_OF_MONTH), p.get("unit").getAsInt()));
        // The weight is stored in kilograms: 176.4 lb divided by 2.2046 is about 80.01 kg.
        assertEquals(176.4f / 2.2046f, p.get("weight").getAsFloat(), 0.001f);
        assertEquals(1.7526f, p.get("height").getAsFloat(), 0.0001f);
    }
}
