/*
 * Fluent builder that fills a single SnackbarConfig. Fields never set stay 0, so a duration of 0
 * removes the bar as soon as the posted removal runs.
 */
package com.dradatro.android.common.ui.snackbar;

public class SnackbarConfigBuilder {
	private final SnackbarConfig config = new SnackbarConfig();

	public SnackbarConfigBuilder setDuration(int millis) {
		config.duration = millis;
		return this;
	}

	public SnackbarConfigBuilder setBackgroundColor(int color) {
		config.backgroundColor = color;
		return this;
	}

	/** A layout height such as -2 (wrap content). */
	public SnackbarConfigBuilder setHeight(int height) {
		config.height = height;
		return this;
	}

	public SnackbarConfigBuilder setMarginResource(int dimenId) {
		config.marginResource = dimenId;
		return this;
	}

	/**
	 * Returns the same instance each time, so setters called after build still change configs
	 * already handed out.
	 */
	public SnackbarConfig build() {
		return config;
	}
}
