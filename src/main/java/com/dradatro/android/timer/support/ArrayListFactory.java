/*
 * Static helper that returns a new empty ArrayList, with the element type inferred from the
 * caller.
 */
package com.dradatro.android.timer.support;

import java.util.ArrayList;

public class ArrayListFactory {
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
