/*
 * Describes a file by name and directory, holding content, a delay, an expiry time and flags, and
 * hands itself to an optional CacheListener when notifyListener is called.
 */
package com.dradatro.android.common.cache;

import java.io.File;

public class CachedFile {

	private static int timeoutSeconds = 30;
	private static long defaultDelayMillis = 800;

	private String fileName;
	private String directory;
	private String content = "";
	private long delayMillis = defaultDelayMillis;
	private CacheListener listener;
	/**
	 * Computed when the object is built, so a file created at time T ms expires at T + 30000.
	 */
	private long expiresAt = timeoutSeconds * 1000 + System.currentTimeMillis();
	private boolean cacheable = true;
	private boolean expired = false;

	public CachedFile(final String fileName, final String directory) {
		this.fileName = fileName;
		this.directory = directory;
	}

	public String getFileName() {
		return fileName;
	}

	public String getDirectory() {
		return directory;
	}

	public String toString() {
		return directory + File.separator + fileName;
	}

	public void notifyListener() {
		if (listener != null) listener.onFileReady(this);
	}

	/* getters & setters */
	public String getContent() {
		return content;
	}
}
