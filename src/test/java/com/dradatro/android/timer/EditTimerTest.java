/*
 * Drives the timer wizard end to end under Robolectric. The app is started with AppHost, actions
 * are clicks or menu items, and AppHost.settle lets loaders and delayed work run before each
 * check. Results are read from the screen and from the timer provider, where row condenses a saved
 * timer into one string. The purchase state set in BillingStore before startApp decides whether
 * the add page offers the unlock or the add control.
 */
package com.dradatro.android.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vending.billing.BillingStore;
import com.dradatro.android.timer.activities.BaseMainActivity;
import com.dradatro.android.timer.activities.EditTimerActivity;
import com.dradatro.android.timer.provider.TimerContract;
import com.dradatro.android.timer.support.PurchaseManager;
import com.dradatro.android.timer.ui.RadialDurationPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Creating a timer behind the unlock, and editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class EditTimerTest {
    private static BillingStore store() {
        return BillingStore.of(RuntimeEnvironment.getApplication());
    }

    /**
     * Switches the main pager to page 1 without smooth scrolling, then settles so the page is laid
     * out before the test clicks on it.
     */
    private static Activity addPage() throws Exception {
        Activity main = AppHost.startApp();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1, false);
        AppHost.settle(100);
        return main;
    }

    /**
     * Returns columns 2 to 6 of the first row with the name, joined by "/", or null when no row
     * matches; the edit test's 10000/20000/10000/8/2 fits Tabata's card values of 00:10, 00:20 and
     * 00:10 in milliseconds, 8 sets and one more repetition.
     */
    private static String row(String name) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(TimerContract.CONTENT_URI, null, "name=?", new String[] {name}, null);
        try {
            if (!c.moveToFirst()) return null;
            return c.getLong(2) + "/" + c.getLong(3) + "/" + c.getLong(4) + "/" + c.getInt(5) + "/" + c.getInt(6);
        } finally {
            c.close();
        }
    }

    /**
     * setup() runs the wizard through create and resume, so its views exist for findViewById.
     */
    private static EditTimerActivity wizard(Intent intent) {
        return Robolectric.buildActivity(EditTimerActivity.class, intent).setup().get();
    }

    @Test
    public void unpaidAddPageOffersTheUnlockWhichTheStoreRefuses() throws Exception {
        // Lists the unlock with a price, which the add page shows as "For only $0.99".
        store().listProduct(PurchaseManager.SKU_UNLOCK, "Unlimited timers", "$0.99");
        Activity main = addPage();
        assertEquals("For only $0.99", ((TextView) main.findViewById(R.id.fragment_add_timer_txt_price)).getText().toString());
        // After a 700 ms settle, the page still shows the offer and hides the add control, and no
        // activity has been started.
        main.findViewById(R.id.fragment_add_timer_purchase_progress).performClick();
        AppHost.settle(700);
        assertTrue(main.findViewById(R.id.fragment_add_timer_purchase_container).isShown());
        assertFalse(main.findViewById(R.id.fragment_add_timer_add_container).isShown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void paidAddPageOpensTheWizardWhichSavesANewTimer() throws Exception {
        // The purchase is recorded before startApp, so the add page shows the add control instead
        // of the offer.
        store().recordPurchase(PurchaseManager.SKU_UNLOCK, null);
        Activity main = addPage();
        main.findViewById(R.id.fragment_add_timer_add_progress).performClick();
        AppHost.settle(700);
        // The main activity only records the wizard's intent, so the test starts the wizard here
        // with that intent.
        EditTimerActivity wizard = wizard(shadowOf(main).getNextStartedActivity());
        ((EditText) wizard.findViewById(R.id.fragment_wizard_main_name)).setText("Hiit");
        wizard.findViewById(R.id.fragment_wizard_main_workout).performClick();
        AppHost.settle(0);
        RadialDurationPicker picker = (RadialDurationPicker) wizard.findViewById(R.id.fragment_wizard_duration_picker);
        picker.setDuration(0, 45);
        // The up event is sent after setDuration; the saved row's 45000 work value shows that the
        // picker took the 45 s.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Back returns from the duration page to the wizard's main page, where the next entries
        // are clicked.
        wizard.onBackPressed();
        wizard.findViewById(R.id.fragment_wizard_main_sets).performClick();
        AppHost.settle(0);
        // Three plus clicks raise the sets from 1 to 4, as the saved row shows.
        for (int i = 0; i < 3; i++) wizard.findViewById(R.id.fragment_wizard_number_plus).performClick();
        wizard.onBackPressed();
        AppHost.settle(0);
        // 05:30 is 330 s, which matches 30 s preparation + 4 sets × (45 s work + 30 s rest);
        // Tabata's 04:10 = 10 + 8 × (20 + 10) fits the same sum.
        assertEquals("05:30", ((TextView) wizard.findViewById(R.id.fragment_wizard_main_total_value)).getText().toString());
        shadowOf(wizard).clickMenuItem(R.id.menu_save);
        assertTrue(wizard.isFinishing());
        assertEquals("30000/45000/30000/4/1", row("Hiit"));
        AppHost.settle(100);
        // The new timer adds a page, so the main pager now counts 4.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void phoneMenuEditsTheTimer() throws Exception {
        Activity main = AppHost.startApp();
        // On the phone screen, the edit menu item opens the wizard for the timer shown, Tabata.
        shadowOf(main).clickMenuItem(R.id.menu_edit);
        EditTimerActivity wizard = wizard(shadowOf(main).getNextStartedActivity());
        EditText name = (EditText) wizard.findViewById(R.id.fragment_wizard_main_name);
        assertEquals("Tabata", name.getText().toString());
        name.setText("Tabata long");
        wizard.findViewById(R.id.fragment_wizard_main_repetitions).performClick();
        AppHost.settle(0);
        wizard.findViewById(R.id.fragment_wizard_number_plus).performClick();
        wizard.onBackPressed();
        shadowOf(wizard).clickMenuItem(R.id.menu_save);
        // Saving an edit updates the existing row: the new name holds the edited values, with
        // repetitions raised from 1 to 2, and no row keeps the old name.
        assertEquals("10000/20000/10000/8/2", row("Tabata long"));
        assertNull(row("Tabata"));
    }

    @Test
    public void unsavedChangesAskBeforeLeaving() throws Exception {
        // A wizard started without extras edits a fresh timer.
        EditTimerActivity wizard = wizard(new Intent(RuntimeEnvironment.getApplication(), EditTimerActivity.class));
        ((EditText) wizard.findViewById(R.id.fragment_wizard_main_name)).setText("Draft");
        wizard.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.settle(0);
        assertFalse(wizard.isFinishing());
        wizard.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(0);
        assertTrue(wizard.isFinishing());
        assertNull(row("Draft"));
    }

    @Test
    public void deleteAfterConfirmationRemovesTheTimer() throws Exception {
        BaseMainActivity main = (BaseMainActivity) AppHost.startApp();
        // Column 0 of the first provider row is the timer id that is passed to confirmDeleteTimer.
        Cursor c = main.getContentResolver().query(TimerContract.CONTENT_URI, null, null, null, null);
        c.moveToFirst();
        long id = c.getLong(0);
        c.close();
        main.confirmDeleteTimer(id);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(700);
        assertNull(row("Tabata"));
        // A second settle lets the pager rebuild after the delete, so its page count reads 2.
        AppHost.settle(0);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
