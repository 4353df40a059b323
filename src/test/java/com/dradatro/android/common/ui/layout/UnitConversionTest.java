/*
 * Checks UnitConverter's conversions and formatters, then drives the weight and height dialogs
 * under Robolectric. Each dialog is shown, its pickers are read or changed, and pressing OK writes
 * a metric value into the Observable it was given. The helpers must run in the order shown, then
 * read or set the pickers, then ok. The buttons and pickers are looked up in the dialog's view
 * tree, which AlertDialog builds when it is shown.
 */
package com.dradatro.android.common.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.util.UnitConverter;
import com.dradatro.android.common.viewmodel.converter.HEIGHTFORMAT;

import gueei.binding.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unit conversion and formatting, and the weight and height dialogs that store metric values. */
@RunWith(RobolectricTestRunner.class)
public class UnitConversionTest {
    /**
     * Calls show() before returning because AlertDialog creates its content views and buttons on
     * show, and picker() and ok() look them up.
     */
    private static AlertDialog shown(AlertDialog dialog) {
        dialog.show();
        return dialog;
    }

    /**
     * Idles the main looper after the click, so work the click posts has run before the test reads
     * the Observable.
     */
    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker picker(AlertDialog dialog, int id) {
        return (NumberPicker) dialog.findViewById(id);
    }

    @Test
    public void conversionsAndDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(36f, UnitConverter.convert(10, 1, 3), 0.01f);          // m/s to km/h
        assertEquals(6.2137f, UnitConverter.convert(10, 5, 8), 0.001f);     // km to miles
        assertEquals(100f, UnitConverter.convert(212, 6, 7), 0.01f);        // fahrenheit to celsius
        assertEquals(212f, UnitConverter.convert(212, 6, 6), 0.01f);        // same unit: no other formula
        assertEquals(20f, UnitConverter.convert(20, 7, 8), 0.01f);
        assertEquals(20f, UnitConverter.convert(20, 10, 10), 0f);
        // 70 kg × 2.2046 = 154.32 lb, printed with one decimal.
        assertEquals("154.3 lb", UnitConverter.formatWeightConverted(activity, 70f, false));
        // 180 cm is 70.87 in, that is 5 ft 10.87 in; the expected text keeps only the whole 10
        // inches and does not round up.
        assertEquals("5' 10''", UnitConverter.formatHeightCm(activity, 180f, false));
        // HEIGHTFORMAT takes metres, so 1.8 gives the same imperial text as 180 cm, and the metric
        // flag turns it into centimetres.
        assertEquals("5' 10''", HEIGHTFORMAT.formatValue(1.8f, false, "cm"));
        assertEquals("180 cm", HEIGHTFORMAT.formatValue(1.8f, true, "cm"));

        // imperial weight: 30 kg (66.1 lb) starts at the picker's minimum 67.0 lb; OK stores kg
        Observable<Float> weight = new Observable<Float>(Float.class, 30f);
        AlertDialog w = shown(WeightHeightDialogs.createWeightDialog(activity, 30f, weight, false, null));
        // 66.1 lb lies below the picker's range, so the whole-pound picker starts at 67 and the
        // tenths picker at 0.
        assertEquals(67, picker(w, IdResources.popup_change_weight_kg__picker).getCurrent());
        assertEquals(0, picker(w, IdResources.popup_change_weight_g__picker).getCurrent());
        ok(w);
        // OK converts the shown 67 lb back: 67 / 2.2046 ≈ 30.39 kg, not the 30 kg the dialog
        // opened with.
        assertEquals(67f / 2.2046f, weight.get(), 0.001f);

        // metric weight keeps tenths: 72.46 kg shows 72 and 5
        AlertDialog m = shown(WeightHeightDialogs.createWeightDialog(activity, 72.46f, weight, true, null));
        // 72.46 splits into 72 whole kilograms, and 0.46 rounds to 5 tenths.
        assertEquals(72, picker(m, IdResources.popup_change_weight_kg__picker).getCurrent());
        assertEquals(5, picker(m, IdResources.popup_change_weight_g__picker).getCurrent());

        // imperial height: 1.80 m shows 5 ft 10 in; 7 ft holds the inches at 2; OK stores metres
        Observable<Float> height = new Observable<Float>(Float.class, 1.8f);
        AlertDialog h = shown(WeightHeightDialogs.createHeightDialog(activity, 1.8f, height, false, null));
        NumberPicker feet = picker(h, IdResources.popup_change_height_imperial__picker_feet);
        NumberPicker inches = picker(h, IdResources.popup_change_height_imperial__picker_inches);
        assertEquals(5, feet.getCurrent());
        assertEquals(10, inches.getCurrent());
        // Set to 6 first, so the single click moves the feet to 7, where the inches drop from 10
        // to 2.
        feet.setCurrent(6);
        feet.getChildAt(0).performClick();                                   // "+": 7 ft
        assertEquals(2, inches.getCurrent());
        ok(h);
        // 7 ft 2 in = 86 in × 0.0254 = 2.1844 m.
        assertEquals((7 * 12 + 2) * 0.0254f, height.get(), 0.0001f);
    }
}
