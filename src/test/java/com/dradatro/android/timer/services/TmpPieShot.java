package com.dradatro.android.timer.services;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpPieShot {
    void shot(Activity a, String name) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/pie-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
    @Test
    public void shots() throws Exception {
        Activity main = AppHost.startApp();
        TimerService service = (TimerService) AppHost.services.get(TimerService.class.getName());
        main.findViewById(R.id.activity_main_start).performClick();
        java.lang.reflect.Field f = TimerService.class.getDeclaredField("timer"); f.setAccessible(true); ((java.util.Timer) f.get(service)).cancel();
        Thread t = new Thread(() -> { for (int i = 0; i < 5; i++) new TickTask(service).run(); }); t.start(); t.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        shot(main, "prep5");
        t = new Thread(() -> { for (int i = 0; i < 15; i++) new TickTask(service).run(); }); t.start(); t.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        shot(main, "work10");
        main.findViewById(R.id.activity_main_pause_resume).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        shot(main, "work10paused");
    }
}
