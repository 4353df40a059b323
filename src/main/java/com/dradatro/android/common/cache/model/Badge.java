package com.dradatro.android.common.cache.model;

import java.io.Serializable;

/**
 * Data model for a badge.
 */
public class Badge implements Serializable {

	private String title;
	private String description;
	private String identifier;
	private boolean fulfilled;
	private int progress;
	private long timestamp;
	private String currentImageBase;
	private String visibleImageBase;
	private String awardedImageBase;

	/* getters & setters */
	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getIdentifier() {
		return identifier;
	}

	public boolean isFulfilled() {
		return fulfilled;
	}

	public int getProgress() {
		return progress;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getAwardedImageBase() {
		return awardedImageBase;
	}

	/**
	 * the file name of the large image of the badge for the given state
	 */
	public String getImageUrl(final BadgeState state) {

		// Visible and Awarded use their own image base. Current, Secret and any other state fall
		// back to the current image. A base of "x" gives "x_android.jpg".
		String url;

		switch (state) {
			case Visible:
				url = visibleImageBase + "_android.jpg";
				break;
			case Awarded:
				url = awardedImageBase + "_android.jpg";
				break;
			case Current:
			default:
				url = currentImageBase + "_android.jpg";
				break;
		}
		return url;
	}

	/**
	 * the file name of the small image of the badge for the given state
	 */
	public String getSmallImageUrl(final BadgeState state) {

		// Uses the same state mapping as getImageUrl, with the suffix "_android_small.jpg". A base
		// of "x" gives "x_android_small.jpg".
		String url;

		switch (state) {
			case Visible:
				url = visibleImageBase + "_android_small.jpg";
				break;
			case Awarded:
				url = awardedImageBase + "_android_small.jpg";
				break;
			case Current:
			default:
				url = currentImageBase + "_android_small.jpg";
				break;
		}
		return url;
	}

	public String toString() {
		return title + ", " + progress + "%" + ", description: " + description;
	}
}
