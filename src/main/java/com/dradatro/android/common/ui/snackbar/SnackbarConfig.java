/*
 * Plain holder whose package-private fields SnackbarConfigBuilder sets and Snackbar reads.
 */
package com.dradatro.android.common.ui.snackbar;

/** Look and duration of a Snackbar; made by SnackbarConfigBuilder. */
public class SnackbarConfig {
	int duration;
	int backgroundColor;
	int height;
	int marginResource;
}
