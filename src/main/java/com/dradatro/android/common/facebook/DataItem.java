package com.dradatro.android.common.facebook;

/**
 * One item of a Facebook "data" array (for example a friend).
 */
public class DataItem {
}
