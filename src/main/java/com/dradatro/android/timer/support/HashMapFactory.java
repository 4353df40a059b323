/*
 * Static helper that returns a new empty HashMap, with key and value types inferred from the
 * caller.
 */
package com.dradatro.android.timer.support;

import java.util.HashMap;

public class HashMapFactory {
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K,V>();
    }
}
