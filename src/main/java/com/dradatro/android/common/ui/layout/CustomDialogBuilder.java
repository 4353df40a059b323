package com.dradatro.android.common.ui.layout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.util.StringUtils;

/**
 * Holds the activity and, after a successful configure, the dialog. getDialog and dismiss depend
 * on configure having created it.
 */
public class CustomDialogBuilder {

    View view;
    private CustomAlertDialog dialog;
    private Activity activity;

    public CustomDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Configures this CustomDialog with the text contents of a dialog.
     * @param header The header to set.
     * @param body The body to set.
     * @param positiveButtonText The positive button's text of the dialog.
     * @param negativeButtonText The negative button's text of the dialog.
     * @param imageResourceId Set this to 0 if no imageview is wanted.
     * @param positiveCallback Callback to call when the positive button is clicked.
     * @param negativeCallback Callback to call when the negative button is clicked.
     */
    public void configure(String header, String body, String positiveButtonText, String negativeButtonText, int imageResourceId, PositiveCallback positiveCallback, NegativeCallback negativeCallback) {
        // Delegates with no neutral button and no neutral callback.
        configure(header, body, positiveButtonText, negativeButtonText, null, imageResourceId, positiveCallback, negativeCallback, null);
    }
    
    /**
     * Configures this CustomDialog with the text contents of a dialog.
     * @param header The header to set.
     * @param body The body to set.
     * @param positiveButtonText The positive button's text of the dialog.
     * @param negativeButtonText The negative button's text of the dialog.
     * @param imageResourceId Set this to 0 if no imageview is wanted.
     * @param positiveCallback Callback to call when the positive button is clicked.
     * @param negativeCallback Callback to call when the negative button is clicked.
     */
    public void configure(String header, String body, String positiveButtonText, String negativeButtonText, String neutralButtonText, int imageResourceId, PositiveCallback positiveCallback, NegativeCallback negativeCallback, NeutralCallback neutralCallback) {
        // no header or no button text => no dialog
        if (!StringUtils.isEmpty(header) && (!StringUtils.isEmpty(positiveButtonText) || !StringUtils.isEmpty(negativeButtonText) || !StringUtils.isEmpty(neutralButtonText))) {
            // The dialog is created only with a non-empty header and at least one non-empty button
            // text. Otherwise the dialog field keeps its previous value, null on a fresh builder,
            // and getDialog returns it.
            this.dialog = new DefaultCustomDialog(this, this.activity, true, header, body, positiveButtonText, negativeButtonText, neutralButtonText, imageResourceId, positiveCallback, negativeCallback, neutralCallback);
        }
    }

    /**
     * A button id missing from the layout is ignored. Empty text hides the button, so it never
     * appears without a label.
     */
    private void setButton(View view, int id, String text, View.OnClickListener listener) {
        View button = view.findViewById(id);
        if (button != null) {
            if (StringUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
            } else {
                ((Button) button).setText(text);
                button.setOnClickListener(listener);
            }
        }
    }

    private void setButtons(View view, String positiveButtonText, String negativeButtonText, String neutralButtonText, PositiveCallback positiveCallback, NegativeCallback negativeCallback, NeutralCallback neutralCallback) {

        // create click listener for popup buttons
        DialogButtonClickListener listener = new DialogButtonClickListener(this, positiveCallback, negativeCallback, neutralCallback);
        
        setButton(view, IdResources.popup_default_positive, positiveButtonText, listener);
        setButton(view, IdResources.popup_default_negative, negativeButtonText, listener);
        setButton(view, IdResources.popup_default_neutral, neutralButtonText, listener);
    }

    /**
     * Builds a view with the given texts, images and callbacks.
     * @return The built view. Never null.
     * @param header the header text to set.
     */
    final View buildView(String header, String body, String positiveButtonText, String negativeButtonText, String neutralButtonText, int imageResourceId, PositiveCallback positiveCallback, NegativeCallback negativeCallback, NeutralCallback neutralCallback) {

        // inflate popup view
        View view = ((LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(LayoutResources.popup_default_alert, null);

        ((TextView) view.findViewById(IdResources.popup_default_header))
                .setText(header);

        ((TextView) view.findViewById(IdResources.popup_default_alert_body))
                .setText(body);
        
        // An image resource id of 0 means no image, so the image view is removed from the layout.
        if(imageResourceId != 0){
            ((ImageView) view.findViewById(IdResources.popup_default_alert_image))
                    .setImageResource(imageResourceId);
        } else {
            ((ImageView) view.findViewById(IdResources.popup_default_alert_image))
                    .setVisibility(View.GONE);
        }
        
        this.setButtons(view, positiveButtonText, negativeButtonText, neutralButtonText, positiveCallback, negativeCallback, neutralCallback);

        return view;
    }

    /**
     * Requires configure to have created the dialog. On a fresh builder the dialog field is null
     * at this point.
     */
    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Null on a fresh builder until configure has created the dialog.
     */
    public Dialog getDialog() {
        return this.dialog;
    }

}
