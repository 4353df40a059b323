/*
 * Stands in for the Android system in Robolectric tests. It creates the manifest's services and
 * registers their binders so binds succeed, launches the app through its launcher intent, and lets
 * the main looper and background threads catch up. Tests call startApp first, settle after each
 * action, and then read the screen with visibleTexts. The services map is static, so it is shared
 * across tests until provideServices clears it.
 */
package com.dradatro.android.timer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host's part under Robolectric: services to bind, the launcher, the activity it starts, time. */
public final class AppHost {
    /**
     * Keyed by the service class name as the manifest lists it.
     */
    public static final Map<String, Service> services = new HashMap<>();

    /** Creates each service of the manifest and answers binds to it with its binder. */
    public static void provideServices() throws Exception {
        services.clear();
        Application app = RuntimeEnvironment.getApplication();
        ServiceInfo[] infos = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo si : infos) {
            @SuppressWarnings("unchecked")
            Service s = Robolectric.buildService((Class<Service>) Class.forName(si.name)).create().get();
            services.put(si.name, s);
            // From now on, binds to this component name get the binder returned here.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app.getPackageName(), si.name), s.onBind(new Intent()));
        }
    }

    /** Starts the manifest's launcher activity and returns the activity it starts in turn. */
    public static Activity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Services are provided first, so activities that bind while starting find them.
        provideServices();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = start(launch);
        // Robolectric only records the activity the launcher starts, so the recorded intent is
        // started here.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = start(next);
        settle(2000);
        return main;
    }

    /**
     * setup() takes the activity through create, start, resume and visible before returning it.
     */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Lets background loaders finish and the clock run on by the given milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        // Twenty rounds of idling plus a 10 ms real sleep, about 200 ms in all, give background
        // threads time to post results, which the next idle then runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Then advances the paused main-looper clock by ms, running the delayed messages that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Texts of the TextViews (buttons included) that are shown within the window. */
    public static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not shown, or is clipped entirely out of the window, is skipped together
        // with all its children.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(visibleTexts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
