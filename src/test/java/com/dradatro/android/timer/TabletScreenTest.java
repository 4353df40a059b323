/*
 * Drives the main screen under a large landscape tablet configuration, starting it through
 * AppHost. It checks what a user sees and what leaves the app: fragments found by their tags,
 * visible texts, scroll position, started intents, and the event lists kept by EasyTracker and
 * FlurryAgent. Timers are added straight through the repository. Every change is followed by
 * AppHost.settle before its effects are read. Several checks reach private fields by reflection,
 * which ties them to those exact field names.
 */
package com.dradatro.android.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dradatro.android.ads.AdListener;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.AppLinkUtil;
import com.dradatro.android.common.viewmodel.GeneralSettings;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.timer.activities.MainTabletActivity;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.services.TimerService;
import com.dradatro.android.timer.support.TimerAdsProvider;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.ui.ModePieProgressView;
import com.actionbarsherlock.internal.nineoldandroids.animation.ValueAnimator;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;

import de.madvertise.android.sdk.MadvertiseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/** The tablet main screen: cards side by side, the add and cross-promo panels, ads, analytics, rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
public class TabletScreenTest {

    /**
     * Timer cards are tagged fragment_timer_ followed by the timer's id, so the id returned by
     * addTimer finds the new card.
     */
    private static Fragment fragment(Activity a, String tag) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Stores 10 s preparation, 20 s work and 10 s rest, with one repetition of eight sets. That is
     * 10 + 30 × 8 = 250 s. The id passed in is 0; the returned id is the one the card tags use.
     */
    private static long addTimer(Context c, String name) {
        return new VoiceFeedbackLanguageRepository(c).insertWorkout(new TimerConfig(0, name, 10000, 20000, 10000, 1, 8));
    }

    /**
     * Settles after the click so that anything the click posted has run before the caller asserts.
     */
    private static void tap(View card, int id) throws Exception {
        card.findViewById(id).performClick();
        AppHost.settle(0);
    }

    /**
     * Each call pops one started intent. Calling it and dropping the result clears older intents,
     * so the next call sees only what a later tap started.
     */
    private static Intent nextStarted(Activity a) {
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTimerCardsSideBySideWithTheAddAndCrossPromoPanelsAndAnAd() throws Exception {
        Activity main = AppHost.startApp();
        assertEquals(MainTabletActivity.class, main.getClass());
        assertNotNull(fragment(main, "fragment_timer_1"));
        assertNotNull(fragment(main, "fragment_add_timer"));
        assertNotNull(fragment(main, "fragment_cross_promo"));
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        // Card names are shown upper-cased; Push-Ups appears as a cross-promo entry.
        assertTrue(texts.toString(), texts.contains("TABATA") && texts.contains("Push-Ups"));
        // online, the first ad of the list (Madvertise) is shown
        ViewGroup area = (ViewGroup) main.findViewById(R.id.ad_container);
        assertTrue(area.isShown() && area.getChildAt(1) instanceof MadvertiseView && area.getChildAt(1).isShown());

        // The card for a timer inserted while the screen is showing must appear after one settle,
        // without a restart.
        long id = addTimer(main, "Sprint");
        AppHost.settle(0);
        View card = fragment(main, "fragment_timer_" + id).getView();
        assertTrue(AppHost.visibleTexts(card).contains("SPRINT"));
        ViewGroup timers = (ViewGroup) main.findViewById(R.id.activity_main_tablet_container_timer);
        // Only timer cards live in this container, so the preset plus Sprint makes 2.
        assertEquals(2, timers.getChildCount());
    }

    @Test
    public void aTimerAddedWhileTheScreenIsAwayHasItsCardOnReturn() throws Exception {
        // This test builds the activity itself instead of calling startApp, so the services are
        // provided by hand first.
        AppHost.provideServices();
        ActivityController<MainTabletActivity> screen = Robolectric.buildActivity(MainTabletActivity.class).setup();
        // Paused and stopped, the screen is away while the insert happens. Start and resume must
        // then rebuild the card list so the new id's fragment exists.
        screen.pause().stop();
        long id = addTimer(screen.get(), "Sprint");
        screen.start().resume();
        AppHost.settle(0);
        assertNotNull(fragment(screen.get(), "fragment_timer_" + id));
        assertEquals(2, ((ViewGroup) screen.get().findViewById(R.id.activity_main_tablet_container_timer)).getChildCount());
    }

    @Test
    public void aRunningTimerIsScrolledIntoViewAndSendsItsAnalyticsEvents() throws Exception {
        Activity main = AppHost.startApp();
        long last = 0;
        // Six more cards give seven in the row, so the last one only comes into view by scrolling,
        // which is checked after the restart below.
        for (int i = 0; i < 6; i++) last = addTimer(main, "T" + i);
        AppHost.settle(1000); // the new cards' start-up ring animation (after 850 ms) is over
        View card = fragment(main, "fragment_timer_" + last).getView();
        // Emptied here so that the indices checked at the end begin with this card's start.
        EasyTracker.getTracker().sentEvents.clear();
        FlurryAgent.eventNames.clear();

        tap(card, R.id.fragment_timer_start);
        assertTrue(TimerPreferences.isTimerActive(main));
        // a third into the 10 s preparation the ring shows a third of its arc (210 to 330 degrees) gone
        View ring = card.findViewById(R.id.fragment_timer_progress);
        Field animator = ModePieProgressView.class.getDeclaredField("firstArcAnimator"), arc = ModePieProgressView.class.getDeclaredField("firstArc"),
                angle = ModePieProgressView.Arc.class.getDeclaredField("fromAngle");
        for (Field f : new Field[] { animator, arc, angle }) f.setAccessible(true);
        ((ValueAnimator) animator.get(ring)).setCurrentPlayTime(3333);
        // The setCurrentPlayTime(3333) call above is a third of the 10000 ms preparation.
        // fromAngle moves a third of the 120-degree span from 210: 210 + 40 = 250, within 0.5.
        assertEquals(250f, angle.getFloat(arc.get(ring)), 0.5f);
        // the run's own clock thread is stopped: its ticks would race with the taps
        Field clock = TimerService.class.getDeclaredField("timer");
        clock.setAccessible(true);
        ((Timer) clock.get(AppHost.services.get(TimerService.class.getName()))).cancel();
        // The active id stored in the preferences is the tapped card's, not the first card's.
        assertEquals(last, TimerPreferences.getActiveTimerId(main));
        // While a run is active, the other cards are covered by their curtain.
        assertEquals(View.VISIBLE, fragment(main, "fragment_timer_1").getView().findViewById(R.id.fragment_timer_curtain).getVisibility());
        View addPanel = fragment(main, "fragment_add_timer").getView(), addCurtain = addPanel.findViewById(R.id.fragment_add_timer_curtain);
        // The add panel's curtain must cover the whole panel, matching both its width and height.
        assertTrue(addCurtain.isShown() && addCurtain.getWidth() == addPanel.getWidth() && addCurtain.getHeight() == addPanel.getHeight());
        tap(card, R.id.fragment_timer_pause_resume);
        // paused, the card's button and the action bar's voice item show their words
        assertEquals("Resume", ((TextView) card.findViewById(R.id.fragment_timer_pause_resume)).getText().toString());
        assertTrue(AppHost.visibleTexts(main.getWindow().getDecorView()).contains("Voice feedback on"));
        tap(card, R.id.fragment_timer_pause_resume);

        // Starting the screen again during the run must scroll the active card into view.
        Activity again = AppHost.start(new Intent(main, MainTabletActivity.class));
        AppHost.settle(0);
        View scroller = again.findViewById(R.id.activity_main_tablet_scroller);
        View active = fragment(again, "fragment_timer_" + last).getView();
        // The card's centre in the scroller's visible coordinates: its left plus half its width,
        // minus the scroll offset. It must fall between 0 and the scroller's width.
        int centre = active.getLeft() + active.getWidth() / 2 - scroller.getScrollX();
        assertTrue(scroller.getScrollX() > 0 && centre > 0 && centre < scroller.getWidth());

        tap(active, R.id.fragment_timer_stop);
        assertFalse(TimerPreferences.isTimerActive(main));
        List<String> sent = EasyTracker.getTracker().sentEvents;
        // Events read category/action/label/value. The start carries the total duration in ms:
        // (10000 + (20000 + 10000) × 8) × 1 = 250000.
        assertEquals(sent.toString(), "Timer_Events/Timer.Start/StartButton/250000", sent.get(0));
        assertEquals("Timer_Events/Timer.Pause/PauseButton/1", sent.get(1));
        assertEquals("Timer_Events/Timer.Resume/ResumeButton/1", sent.get(2));
        assertEquals("Timer_Events/Timer.Stop/StopButton/1", sent.get(3));
        assertEquals("[Timer.Start, Timer.Pause, Timer.Resume, Timer.Stop]", FlurryAgent.eventNames.toString());
    }

    @Test
    public void aCrossPromoSlotOpensItsStoreLinkAndSendsItsEvent() throws Exception {
        Activity main = AppHost.startApp();
        View panel = fragment(main, "fragment_cross_promo").getView();
        assertTrue(AppHost.visibleTexts(panel).containsAll(Arrays.asList(
                "Dradatro PRO", "Pedometer PRO", "Push-Ups", "Sit-Ups", "Squats", "Pull-Ups")));
        // Clears intents started while the screen opened.
        nextStarted(main);

        // The expected link and event both name squats, so this button is the Squats slot.
        tap(panel, R.id.btn_lite_3);
        Intent open = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The link is compared with what AppLinkUtil builds from the same arguments, so its format
        // can change without breaking this check.
        assertEquals(AppLinkUtil.generateProAppStoreLink(main, "cross_promo", "cross_promo_page", "squats", "lite"), open.getDataString());
        List<String> sent = EasyTracker.getTracker().sentEvents;
        // Only the last event is checked, since opening the screen may have sent others first.
        assertEquals("CPS_Events/CPS.squats/GoPro/0", sent.get(sent.size() - 1));
    }

    @Test
    public void offlineTheAdsFailInTurnUntilTheProAdShowsAndItsTapOpensTheProLink() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is gone before the app starts, so each network ad fails from its first load.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity main = AppHost.startApp();
        ViewGroup area = (ViewGroup) main.findViewById(R.id.ad_container);
        View pro = main.findViewById(R.id.ad_dradatro_pro);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertEquals(View.VISIBLE, pro.getVisibility());
        // After the network ads have failed in turn, the area keeps a single child and the pro
        // image is visible.
        assertEquals(1, area.getChildCount());
        assertEquals(View.VISIBLE, fragment(main, "fragment_timer_1").getView().findViewById(R.id.fragment_timer_ad_placeholder).getVisibility());

        nextStarted(main);
        // The pro image's tap opens the pro link built with ad_image as its second argument.
        pro.performClick();
        assertEquals(AppLinkUtil.generateProAppStoreLink(main, "cross_promo", "ad_image", "dradatro", "pro"), nextStarted(main).getDataString());
    }

    @Test
    public void whenEveryAdFailsTheAreaIsHidden() throws Exception {
        Activity main = AppHost.startApp();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Here the network goes away only after the screen has started.
        shadowOf(cm).setActiveNetworkInfo(null);
        FrameLayout area = new FrameLayout(main);
        ((ViewGroup) main.findViewById(R.id.activity_main_tablet_container_other)).addView(area);
        // A one-element array lets the anonymous listener set a flag that the test then reads.
        final boolean[] failed = new boolean[1];
        TimerAdsProvider ads = new TimerAdsProvider(area, main);
        ads.setAdListener(new AdListener() {
            public void onAdReceived() {
            }

            public void onAdFailed() {
                failed[0] = true;
            }
        });
        ads.start();
        AppHost.settle(0);
        assertTrue(failed[0]);
        // Unlike the screen's own area, this one ends hidden and with no child at all once every
        // ad has failed.
        assertEquals(View.GONE, area.getVisibility());
        assertEquals(0, area.getChildCount());
    }

    @Test
    public void theRatingPromptStoresTheRatedVersionAndOpensTheStore() throws Exception {
        Activity main = AppHost.startApp();
        // Opening the app is expected to leave the rating prompt showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        nextStarted(main);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(0);

        GeneralSettings settings = ViewModel.getInstance().getSettingsViewModel().getGeneralSettings();
        // Accepting switches rating off and stores the current version's rank, so the prompt is
        // not offered again for this version.
        assertFalse(settings.appRatingEnabled.get());
        assertEquals(ApplicationStatus.getInstance().getVersionInfo().rank, settings.appRatingRatedVersionCode.get().intValue());
        assertEquals("market://details?id=com.dradatro.android.timer", nextStarted(main).getDataString());

        // Clears the recorded dialogs, so a null afterwards means the second start showed no
        // prompt.
        ShadowAlertDialog.reset();
        AppHost.start(new Intent(main, MainTabletActivity.class));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
