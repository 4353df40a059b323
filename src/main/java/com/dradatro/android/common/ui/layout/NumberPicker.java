/*
 * Keeps an integer clamped to a range and shows it in an editable field between a "+" and a "-"
 * button. The buttons step by one, or by the big step on a long press, and report changes through
 * the listener, while typed text updates the value silently. Call setRange before use, since the
 * default range is 0 to 100.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Vertical number picker: "+" above the value, "-" below; a long press steps by the big step.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {

    private final Button increment, decrement;
    private final EditText input;
    /**
     * The defaults are a range of 0 to 100, a value of 0 and a big step of 1.
     */
    private int min, max = 100, current, bigStep = 1;
    private NumberPickerChangeListener listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        increment = button("+");
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setGravity(Gravity.CENTER);
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // The current value follows what is typed.
            public void afterTextChanged(Editable s) {
                try {
                    // Typed text is clamped, but the field is not rewritten and the listener is
                    // not told; text that is not a number keeps the previous value.
                    current = clamp(Integer.parseInt(s.toString().trim()));
                } catch (NumberFormatException e) {
                }
            }
        });
        addView(input);
        decrement = button("-");
        // Shows the starting 0 before any range is set.
        show();
    }

    private Button button(String text) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(this);
        b.setOnLongClickListener(this);
        addView(b);
        return b;
    }

    public void setRange(int min, int max, int current) {
        this.min = min;
        this.max = max;
        // The given value is clamped against the new bounds.
        setCurrent(current);
    }

    public void setBigStep(int bigStep) {
        this.bigStep = bigStep;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = clamp(current);
        show();
    }

    private int clamp(int value) {
        // If min exceeds max, every value becomes min.
        return Math.max(min, Math.min(max, value));
    }

    public void setOnChangeListener(NumberPickerChangeListener listener) {
        this.listener = listener;
    }

    /** Takes over a value typed into the field. */
    public void onCloseNumberPicker() {
        try {
            // Parses the field and routes the value through change, which clamps it and notifies
            // only when it differs from current; text that is not a number just redisplays
            // current.
            change(Integer.parseInt(input.getText().toString().trim()));
        } catch (NumberFormatException e) {
            show();
        }
    }

    private void show() {
        input.setText(String.valueOf(current));
    }

    private void change(int value) {
        int old = current;
        setCurrent(value);
        // There is no callback when clamping leaves the value unchanged, so at max "+" does
        // nothing.
        if (listener != null && old != current)
            listener.onChange(this, old, current);
    }

    @Override
    public void onClick(View v) {
        change(current + (v == increment ? 1 : -1));
    }

    @Override
    public boolean onLongClick(View v) {
        // With a range of 0 to 100, a value of 95 and a big step of 10, a long press on "+" gives
        // 100; returning true consumes the long press so no click follows it.
        change(current + (v == increment ? bigStep : -bigStep));
        return true;
    }
}
