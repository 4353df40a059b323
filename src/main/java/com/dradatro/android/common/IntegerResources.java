/*
 * Holds two integer-resource ids; only abs__max_action_buttons is a compile-time constant.
 */
package com.dradatro.android.common;

public final class IntegerResources {
    public static final int abs__max_action_buttons = 2131427328;

    public static final int me_column_count;

    static {
        me_column_count = 2131427329;
    }
}
