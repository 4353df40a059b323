/*
 * Drives the voice settings screen and the main screen against a local StandInServer, whose URL is
 * set through a system property. A male English voice is saved in the repository but is not on the
 * device. Choices are made through the list preference's dialog, and downloads are confirmed
 * through the dialog that follows. Results are read from the voice settings view model, toasts and
 * the latest dialog's texts. Downloads finish on another thread, so those checks wait with
 * SignInTest.await.
 */
package com.dradatro.android.timer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dradatro.android.common.ui.activities.SignInTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.TimerConfiguration;
import com.dradatro.android.timer.activities.SettingsActivity;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.ui.SeekBarDialogPreference;
import com.dradatro.android.timer.viewmodel.TimerViewModel;
import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceSettingsTest {
    private StandInServer server;
    private final VoiceFeedbackSettingsViewModel vm = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel();
    private VoiceFeedbackLanguageInfo male;

    @Before
    public void voiceServerAndAVoiceNotOnTheDevice() throws Exception {
        server = new StandInServer(0, "key", "secret");
        // The URL is read back from the server and handed over through
        // TimerConfiguration.SERVER_URL_PROPERTY.
        System.setProperty(TimerConfiguration.SERVER_URL_PROPERTY, server.url());
        // Storage starts mounted so a download has somewhere to go; failedDownloadsShowWhy changes
        // this for one case.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Later checks look for the system name en2, both in the selected language and in the
        // storage path.
        male = new VoiceFeedbackLanguageInfo("en", "_v0", "en2");
        male.setGender(2);
        male.setNameOfSpeaker("Mark");
        VoiceFeedbackLanguageRepository.getInstance(TimerViewModel.getInstance().getApplicationContext()).saveVoiceFeedbackLanguage(male);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ListPreference choose(SettingsActivity settings, String entry) throws Exception {
        ListPreference list = (ListPreference) settings.findPreference("vf_selected_language");
        list.performClick(settings.getPreferenceScreen());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The item is picked by its position among the entries, so the entry text must match
        // exactly; an unknown entry gives an index of -1.
        shadowOf(dialog).clickOnItem(Arrays.asList(list.getEntries()).indexOf(entry));
        dialog.dismiss(); // what the list's posted dismiss does
        AppHost.settle(0);
        return list;
    }

    private static void confirmDownload() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(0);
    }

    private static String dialogText() {
        // The latest dialog's visible texts are joined with |, so one contains check covers them
        // all and a failure prints them.
        return String.join("|", AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void switchesVolumeAndBuiltInLanguageAreStored() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference endOfSet = (CheckBoxPreference) settings.findPreference("vf_end_of_set");
        endOfSet.performClick(settings.getPreferenceScreen());
        // The end-of-set switch starts checked, so a single click stores false.
        assertEquals(false, vm.TriggerEndOfSet.get());

        SeekBarDialogPreference volume = (SeekBarDialogPreference) settings.findPreference("vf_volume");
        assertEquals("70%", volume.getSummary());
        volume.performClick(settings.getPreferenceScreen());
        // Volume starts at 70%. The seek bar is found as child 1 of the dialog's view, so this
        // depends on that layout order.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setProgress(40);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(0);
        assertEquals("40%", volume.getSummary());
        assertEquals(40, (int) vm.Volume.get());

        // A built-in voice needs no download: the summary and the selected language change at
        // once.
        ListPreference list = choose(settings, "Deutsch (female)");
        assertEquals("Deutsch", list.getSummary());
        assertEquals("de", vm.selectedLanguageInfo.get().language.get());
    }

    @Test
    public void aVoiceNotOnTheDeviceIsDownloadedAndTheRunPlaysItFromStorage() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference list = choose(settings, "English (male)");
        confirmDownload();
        // The selection only turns to en2 once the download, running off the main thread, has
        // finished.
        await(() -> "en2".equals(vm.selectedLanguageInfo.get().getSystemName()));

        assertEquals("English", list.getSummary());
        assertTrue(vm.getLanguageInfo(vm.seletedLanguageId.get()).isLanguageAvailableAndActual());
        ServiceController<TimerService> controller = Robolectric.buildService(TimerService.class).create();
        String clip = controller.get().getVoiceFile("prepare", false).toString();
        controller.destroy();
        // A newly created service resolves the prepare clip to voices/timer/en2/prepare.mp3 under
        // the app directory, and that file must exist.
        assertEquals(new File(StorageUtils.getAppDirectory(), "voices/timer/en2/prepare.mp3").getPath(), clip);
        assertTrue(new File(clip).isFile());
    }

    @Test
    public void failedDownloadsShowWhy() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // With storage removed, choosing the voice fails before any download dialog and shows only
        // a toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        choose(settings, "English (male)");
        assertEquals(settings.getString(R.string.sd_not_writable), ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ConnectivityManager cm = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored for the third case.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        choose(settings, "English (male)");
        confirmDownload();
        assertTrue(dialogText(), dialogText().contains(settings.getString(R.string.network_error)));

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back but the server stopped, the failure comes from the download
        // itself, so its message is awaited.
        server.stop();
        choose(settings, "English (male)");
        confirmDownload();
        await(() -> dialogText().contains(settings.getString(R.string.error_voice_download)));
    }

    @Test
    public void mainScreenOffersTheSelectedVoiceWhenItIsNotOnTheDevice() throws Exception {
        // Selecting en2 directly, without downloading it, makes the main screen offer the download
        // at start.
        vm.seletedLanguageId.set(idOf("en2"));
        Activity main = AppHost.startApp();
        assertTrue(dialogText(), dialogText().contains(main.getString(R.string.settings_download_language_package)));
        // The positive button's id comes from the common library's IdResources. Clicking it starts
        // the download, and the selection turns to en2 once that is done.
        ShadowDialog.getLatestDialog().findViewById(com.dradatro.android.common.IdResources.popup_default_positive).performClick();
        await(() -> "en2".equals(vm.selectedLanguageInfo.get().getSystemName()));
    }

    private int idOf(String systemName) {
        // Returns -1 when no known language has that system name.
        for (VoiceFeedbackLanguageInfo info : vm.getLanguageInfos()) if (systemName.equals(info.getSystemName())) return info.getId();
        return -1;
    }
}
