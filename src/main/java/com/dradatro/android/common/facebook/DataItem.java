package com.dradatro.android.common.facebook;

/**
 * One item of a Facebook "data" array (for example a friend): its id and name.
 */
public class DataItem {
	private String id;
	private String name;
}
