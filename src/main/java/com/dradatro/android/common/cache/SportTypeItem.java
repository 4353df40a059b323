package com.dradatro.android.common.cache;

/** A sport type an app offers (the timer offers none). */
public class SportTypeItem {
}
