/*
 * Launches the app as a launcher would on a 360×640 dp screen. It checks that the app lands on
 * MainPhoneActivity and that the card of the Tabata timer it starts with is visible, in reading
 * order.
 */
package com.dradatro.android.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dradatro.android.timer.activities.MainPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {
    @Test
    public void launcherOpensThePhoneScreenWithTheTabataCard() throws Exception {
        Activity main = AppHost.startApp();
        assertEquals(MainPhoneActivity.class, main.getClass());
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        // title, phase, its time, sets, repetitions, remaining, work, rest, total
        String card = String.join("|", texts);
        // The texts are joined with "|", so the whole card must appear in exactly this order, and
        // the joined text serves as the failure message; the total is 04:10 = 10 s + 8 × (20 s +
        // 10 s) = 250 s.
        assertTrue(card, card.contains("Tabata|Preparation|00:10|Sets|8|Repetitions|1|Remaining|04:10|Work|00:20|Rest|00:10|Total|04:10"));
    }
}
