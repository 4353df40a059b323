/*
 * Read-only carrier of one item's key, MIME type, content, icon URL and three text fields. It has
 * no setters or constructor of its own, so every field stays null unless it is filled from outside
 * this class.
 */
package at.dradatro.server.comm.resources.data.activities;

/**
 * One news item the server sends with the profile or the app settings. mimeType "text/html" means
 * content holds the text; otherwise it is shown with its icon, title, description and subtitle.
 */
public class ActivityItem {
	private String key;
	private String mimeType;
	private String content;
	private String iconUrl;
	private String title;
	private String description;
	private String subtitle;

	public String getKey() {
		return key;
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getContent() {
		return content;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
