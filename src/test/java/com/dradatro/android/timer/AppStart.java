/*
 * Runs as a test so that Robolectric can host the app. Native graphics mode makes the drawn bitmap
 * hold real pixels, and the w360dp-h640dp qualifier fixes the screen that the layout is measured
 * and drawn for.
 */
package com.dradatro.android.timer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Start command: opens the app as a launcher would, prints the screen's texts and saves it as target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = AppHost.startApp();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppHost.visibleTexts(decor)) System.out.println("  " + text);
        // The bitmap takes the decor view's laid-out size, in ARGB_8888 for full colour.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The buildDir system property chooses the folder; without it the file goes to target,
        // relative to the working directory.
        File png = new File(System.getProperty("buildDir", "target"), "app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
