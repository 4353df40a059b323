/*
 * Builds and shows the app's dialogs: simple message and two-button popups built on
 * CustomDialogBuilder, plus weight and height pickers built as AlertDialogs. The picker factories
 * inflate a layout, clamp the incoming metric value and seed the NumberPickers. Each attaches an
 * OK listener that writes the metric result to the Observable and optionally to a Preference
 * summary. For weight, a change listener also enables or disables OK. The message factories return
 * null when the activity is null, or when the builder creates nothing because the header or every
 * button text is empty. showDialog and dismissDialog skip a null dialog.
 */
package com.dradatro.android.common.ui.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.facebook.android.Facebook;

import gueei.binding.Observable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Utility class containing factory methods for different dialogs.
 */
public class WeightHeightDialogs {


    /**
     * Returns null for a null activity. Otherwise it returns a one-button dialog whose button runs
     * a NoOpCallback.
     */
    public static final Dialog createDialog(Activity activity, String header, String body, String buttonText) {
        if (activity == null) {
            return null;
        } else {
            return createDialogWithCallback(activity, header, body, buttonText, new NoOpCallback());
        }
    }

    /**
     * Configures only a positive button, with image id 0 so the image is hidden. The result is
     * null for a null activity, an empty header or an empty button text, since the builder then
     * creates no dialog.
     */
    public static final Dialog createDialogWithCallback(Activity activity, String header, String body, String buttonText, PositiveCallback positiveCallback) {
        Dialog dialog = null;
        if (activity != null) {
            CustomDialogBuilder builder = new CustomDialogBuilder(activity);
            builder.configure(header, body, buttonText, null, 0, positiveCallback, null);
            dialog = builder.getDialog();
        }
        return dialog;
    }

    /**
     * Resolves the three string resources through the activity and delegates to createDialog, so
     * the same null rules apply.
     */
    public static final Dialog createDialogFromResources(Activity activity, int headerResId, int bodyResId, int buttonTextResId) {
        if (activity == null) {
            return null;
        } else {
            return createDialog(activity, activity.getString(headerResId), activity.getString(bodyResId), activity.getString(buttonTextResId));
        }
    }

    /**
     * Two-button variant. A dialog is built when the header and at least one button text are
     * non-empty, and an empty text hides that button.
     */
    public static final Dialog createDialogWithButtons(Activity activity, String header, String body,
                                                       String positiveButtonText, PositiveCallback positiveCallback, String negativeButtonText, NegativeCallback negativeCallback) {
        Dialog dialog;
        if (activity == null) {
            dialog = null;
        } else {
            CustomDialogBuilder builder = new CustomDialogBuilder(activity);
            builder.configure(header, body, positiveButtonText, negativeButtonText, 0, positiveCallback, negativeCallback);
            dialog = builder.getDialog();
        }

        return dialog;
    }

    /**
     * Dispatches on isMetric. Both variants receive the weight in kilograms.
     */
    public static AlertDialog createWeightDialog(Context mContext, float mWeightMetric, Observable<Float> observable, boolean isMetric, Preference preference) {

        if (isMetric) {
            return createMetricWeightDialog(mContext, mWeightMetric, observable, isMetric, preference);
        }

        return createImperialWeightDialog(mContext, mWeightMetric, observable, isMetric, preference);


    }

    /**
     * Pickers show kilograms and tenths. The kg-unit text holds the locale's decimal separator and
     * the g-unit text holds the kg abbreviation, so the row reads like 72.5 kg.
     */
    public static AlertDialog createMetricWeightDialog(Context mContext, float mWeightMetric, final Observable<Float> observable, final boolean isMetric, final Preference preference) {
        final View outerView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popup_change_weight_metric, null);

        final NumberPicker kgPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_weight_kg__picker);
        final NumberPicker gPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_weight_g__picker);

        TextView kgUnit = (TextView) outerView
                .findViewById(IdResources.popup_change_weight_kg_unit);

        TextView gUnit = (TextView) outerView
                .findViewById(IdResources.popup_change_weight_g_unit);

        gUnit.setText(mContext.getResources().getString(StringResourceIds.kg_short));

        StringBuilder stringBuilder = new StringBuilder();
        // DecimalFormat.getInstance uses the default locale, so a locale that writes decimals with
        // a comma shows a comma here.
        DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) DecimalFormat
                .getInstance()).getDecimalFormatSymbols();
        char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();

        stringBuilder.append(decimalSeparator);
        kgUnit.setText(stringBuilder.toString());

        // Clamp to the kg picker range so the starting value is selectable; for example, 12.0
        // becomes 30.0 and 400.0 becomes 350.0.
        if (mWeightMetric < 30.0f) {
            mWeightMetric = 30.0f;
        } else if (mWeightMetric > 350.0f) {
            mWeightMetric = 350.0f;
        }

        // convert to value like 256: 25.6 kg
        int mWeightMetricValueTemp = Math.round(mWeightMetric * 10.0f);
        // Tenths digit via integer arithmetic. For 72.46 kg, round(724.6) = 725, so the kg picker
        // gets 725 / 10 = 72 and the tenths are 725 - 720 = 5.
        int gPickerValue = mWeightMetricValueTemp - (mWeightMetricValueTemp / 10) * 10;

        kgPicker.setRange(30, 350, mWeightMetricValueTemp / 10);
        kgPicker.setBigStep(5);
        gPicker.setRange(0, 9, gPickerValue);
        gPicker.setBigStep(3);

        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(mContext);
        // Cancel has no listener, so it closes the dialog without touching the observable.
        mAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        mAlertDialogBuilder.setPositiveButton(android.R.string.ok, new MetricWeightClickListener(kgPicker, gPicker, preference, mContext, isMetric, observable));
        // The dialog is created before the change listener because that listener needs it to
        // toggle the positive button.
        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();
        mAlertDialog.setView(outerView, 0, 0, 0, 0);

        View titleView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popupheader, null, false);

        TextView txtTitle = (TextView) titleView
                .findViewById(IdResources.popup_txt_title);

        txtTitle.setText(StringResourceIds.weight);
        mAlertDialog.setCustomTitle(titleView);

        // One listener is shared by both pickers and tells them apart by view id. Every change
        // rechecks the 30–350 kg bounds.
        MetricWeightChangeListener metricWeightChangeListener = new MetricWeightChangeListener(kgPicker, gPicker, mAlertDialog);
        gPicker.setOnChangeListener(metricWeightChangeListener);
        kgPicker.setOnChangeListener(metricWeightChangeListener);

        return mAlertDialog;

    }

    // imperial: pounds and tenths of a pound
    public static AlertDialog createImperialWeightDialog(Context mContext, float mWeightMetric, Observable<Float> observable, boolean isMetric, Preference preference) {

        // Reuses the metric weight layout; here the kg and g pickers hold pounds and tenths of a
        // pound.
        final View outerView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popup_change_weight_metric, null);

        final NumberPicker kgPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_weight_kg__picker);
        final NumberPicker gPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_weight_g__picker);

        TextView kgUnit = (TextView) outerView
                .findViewById(IdResources.popup_change_weight_kg_unit);

        TextView gUnit = (TextView) outerView
                .findViewById(IdResources.popup_change_weight_g_unit);

        StringBuilder stringBuilder = new StringBuilder();
        DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) DecimalFormat
                .getInstance()).getDecimalFormatSymbols();
        char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
        stringBuilder.append(decimalSeparator);
        kgUnit.setText(stringBuilder.toString());

        // The first clamp works in kilograms to 30–350, before the value is converted and clamped
        // again in pounds.
        if (mWeightMetric < 30.0f) {
            mWeightMetric = 30.0f;
        } else if (mWeightMetric > 350.0f) {
            mWeightMetric = 350.0f;
        }

        // get right unit string
        gUnit.setText(mContext.getResources().getString(
                StringResourceIds.lb_short));


        // convert to value like 256: 25.6 lb
        // Clamped in pounds to the picker range 67.0 to 771.0 lb (30 kg alone gives 66.1 lb).
        int mWeightImperialValueTemp = Math.max(670, Math.min(7710, Math.round(2.2046f * mWeightMetric * 10.0f)));
        // Worked example: 70 kg gives round(2.2046 × 70 × 10) = round(1543.22) = 1543, so the
        // pickers start at 154 lb and 3 tenths.
        int gPickerValue = mWeightImperialValueTemp - (mWeightImperialValueTemp / 10) * 10;
        kgPicker.setRange(67, 771, mWeightImperialValueTemp / 10);
        kgPicker.setBigStep(10);
        gPicker.setRange(0, 9, gPickerValue);
        gPicker.setBigStep(3);

        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(mContext);
        mAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        // The click listener gets no isMetric flag, because it always formats in pounds and
        // converts to kilograms itself.
        mAlertDialogBuilder.setPositiveButton(android.R.string.ok, new ImperialWeightClickListener(kgPicker, gPicker, preference, mContext, observable));
        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();
        mAlertDialog.setView(outerView, 0, 0, 0, 0);

        View titleView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popupheader, null, false);

        TextView txtTitle = (TextView) titleView
                .findViewById(IdResources.popup_txt_title);

        txtTitle.setText(StringResourceIds.weight);
        mAlertDialog.setCustomTitle(titleView);

        // Shared by both pickers, this listener keeps OK disabled outside 67.0 to 771.0 lb.
        ImperialWeightChangeListener imperialWeightChangeListener = new ImperialWeightChangeListener(kgPicker, gPicker, mAlertDialog);

        gPicker.setOnChangeListener(imperialWeightChangeListener);
        kgPicker.setOnChangeListener(imperialWeightChangeListener);

        return mAlertDialog;
    }


    /**
     * Create a new height dialog.
     * @param mContext Context where the dialog will be created.
     * @param heightMetricM Height in meters of what will be displayed.
     * @param observable Observable to notify if the height updates.
     * @param isMetric True if you want to create the dialog for metric units.
     * @return The AlertDialog created.
     */
    public static AlertDialog createHeightDialog(Context mContext, float heightMetricM, Observable<Float> observable, boolean isMetric, Preference preference) {

        // meters to centimeters
        float heightMetric = heightMetricM * 100.0f;

        // From here on the height is in centimetres; for example, 1.78 m becomes 178 cm.
        if (isMetric) {
            return createMetricHeightDialog(mContext, heightMetric, observable, isMetric, preference);
        }

        return createImperialHeightDialog(mContext, heightMetric, observable, isMetric, preference);
    }

    /**
     * A single centimetre picker limited to 120–220 cm, seeded with the height rounded to the
     * nearest centimetre.
     */
    public static AlertDialog createMetricHeightDialog(Context mContext, float heightMetric, Observable<Float> observable, final boolean isMetric, final Preference preference) {
        final View outerView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popup_change_height_metric, null);

        final NumberPicker mHeightMetricPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_height_metric__picker);
        // Worked example: 177.6 cm is rounded to 178.
        mHeightMetricPicker.setRange(120, 220, Math.round(heightMetric));
        mHeightMetricPicker.setBigStep(10);

        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(mContext);
        mAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
        // No change listener is attached, so OK stays enabled for every picker value.
        mAlertDialogBuilder.setPositiveButton(android.R.string.ok, new MetricHeightClickListener(mHeightMetricPicker, preference, observable, isMetric, mContext));
        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();
        mAlertDialog.setView(outerView, 0, 0, 0, 0);
        View titleView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popupheader, null, false);
        TextView txtTitle = (TextView) titleView
                .findViewById(IdResources.popup_txt_title);
        txtTitle.setText(StringResourceIds.height);
        mAlertDialog.setCustomTitle(titleView);

        return mAlertDialog;
    }

    /**
     * Two pickers for feet and inches. The height is clamped in centimetres, converted to inches
     * and split into whole feet and the remaining inches.
     */
    public static AlertDialog createImperialHeightDialog(Context mContext, float heightMetric, final Observable<Float> observable, final boolean isMetric, final Preference preference) {

        // create imperial dialog based on foot and inches
        // layout for height change with two NumberPicker
        final View outerView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popup_change_height_imperial, null);

        final NumberPicker mFootImperialPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_height_imperial__picker_feet);
        final NumberPicker mInchHeightPicker = (NumberPicker) outerView
                .findViewById(IdResources.popup_change_height_imperial__picker_inches);

        // These round to 122 and 218 cm, which bound the starting value only, not the pickers.
        int minHeightMetric = Math.round(121.92f);
        int maxHeightMetric = Math.round(218.44f);

        // handle values out of range
        if (heightMetric < minHeightMetric) {
            heightMetric = minHeightMetric;
        } else if (heightMetric > maxHeightMetric) {
            heightMetric = maxHeightMetric;
        }


        // Centimetres to inches; for example, 178 × 0.3937008 ≈ 70.08 in.
        float heightImperial = heightMetric * 0.3937008f;

        // The cast binds before the division, so this divides the truncated inches as integers:
        // 70.08 becomes 70, and 70 / 12 gives 5 ft.
        int footImperial = (int) heightImperial / 12;

        // These round to 4 and 7, the feet picker's range. The clamped centimetres give 48.03 to
        // 85.83 in, which is 4 to 7 ft, so the starting feet always lie in range.
        int minFootImperial = Math.round(3.9370081f);
        int maxFootImperial = Math.round(7.217848f);

        // set ranges
        mFootImperialPicker.setRange(minFootImperial, maxFootImperial, footImperial);

        int inches = 12;

        // Remaining inches: 70.08 % 12 = 10.08, floored to 10, so the dialog starts at 5 ft 10 in.
        mInchHeightPicker.setRange(0, inches - 1, (int) Math.floor(heightImperial % inches));

        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(
                mContext);
        mAlertDialogBuilder.setNegativeButton(
                android.R.string.cancel, null);
        mAlertDialogBuilder.setPositiveButton(
                android.R.string.ok, new ImperialHeightClickListener(mFootImperialPicker, mInchHeightPicker, preference, observable, isMetric, mContext));

        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();

        // The change listeners are attached after create() because each one receives the dialog.
        mFootImperialPicker.setOnChangeListener(new ImperialHeightFeetChangeListener(mFootImperialPicker, mInchHeightPicker, mAlertDialog));

        mInchHeightPicker.setOnChangeListener(new ImperialHeightInchesChangeListener(mFootImperialPicker, mInchHeightPicker, mAlertDialog));


        mAlertDialog.setView(outerView, 0, 0, 0, 0);
        View titleView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popupheader, null, false);
        TextView txtTitle = (TextView) titleView
                .findViewById(IdResources.popup_txt_title);
        txtTitle.setText(StringResourceIds.height);
        mAlertDialog.setCustomTitle(titleView);


        return mAlertDialog;
    }

    
    /**
     * Does nothing for a null dialog, for example when the builder declined to create one, or
     * while the activity is finishing. The context must not be null.
     */
    public static void showDialog(final Activity context, final Dialog dialog) {
        if (dialog != null && !context.isFinishing()) {
            dialog.show();
        }
    }
    
	/**
	 * Puts the Facebook network name into the general share-error message and shows a one-button
	 * dialog whose OK only runs createDialog's no-op callback.
	 */
	public static void showLoginError(final Activity context) {
		final String networkName = context.getResources().getString(StringResourceIds.facebook);
		final String errorMessage = context.getResources().getString(StringResourceIds.error_share_social_networks_general, networkName);
        final String title = context.getResources().getString(StringResourceIds.login_not_successful);
        final Dialog dialog = createDialog(context, title, errorMessage, context.getResources().getString(StringResourceIds.ok));
        showDialog(context, dialog);
    }

    /**
     * Shows an error dialog whose positive button starts the facebook authorization; cancelling the dialog informs the listener.
     * @param activity Activity with which the dialog is to create.
     */
    public static void showErrorDialog(Activity activity, String showMessage, int messageId, Facebook.DialogListener oAuthListener, boolean cancelOnBackPressed) {
        // OK dismisses the dialog and starts authorization through ShareErrorCallback. Cancelling
        // the dialog reports onCancel to the same listener through CancelListener.
        final String header = activity.getString(messageId);
        ShareErrorCallback shareErrorCallback = new ShareErrorCallback(activity, oAuthListener);
        Dialog dialog = createDialogWithCallback(activity, header, showMessage, activity.getString(StringResourceIds.ok), shareErrorCallback);
        dialog.setOnCancelListener(new CancelListener(oAuthListener));
        WeightHeightDialogs.showDialog(activity, dialog);
    }

    /**
    * Utilitymethod to dismiss a dialog, if this is possible and necessary.
    */
    public static void dismissDialog(final Activity context, final Dialog dialog) {
        // Dismisses only while the activity is alive and the dialog is showing, so repeated calls
        // do nothing after the first.
        if (context != null && !context.isFinishing() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    /**
     * Unlike dismissDialog, this does not check whether the dialog is showing; it relies on the
     * builder's dismiss.
     */
    public static void dismissCustomDialog(final Activity context, final CustomDialogBuilder dialog) {
        if (context != null && !context.isFinishing() && dialog != null) {
            dialog.dismiss();
        }
    }

}
