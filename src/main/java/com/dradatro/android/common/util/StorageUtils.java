/*
 * Static file-system helpers that prefer external storage and fall back to the app's internal
 * folders when external ones are unavailable. getAppDirectory takes its context from AppSettings,
 * so AppSettings.initializeSetting must have run first. The other helpers work on the path or
 * context they are given.
 */
package com.dradatro.android.common.util;

import android.content.Context;
import android.os.Environment;

import com.dradatro.android.common.util.settings.AppSettings;

import java.io.File;

public final class StorageUtils {

	private StorageUtils() {
	}

	public static boolean isExternalStorageMounted() {
		// Only MEDIA_MOUNTED counts, so a read-only mount returns false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** The app's own folder on external storage (its files dir when there is none). */
	public static String getAppDirectory() {
		Context context = AppSettings.getContext();
		// getExternalFilesDir returns null when external storage is not available.
		File dir = context.getExternalFilesDir(null);
		return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
	}

	public static File getAppCacheDir(Context context) {
		File dir = context.getExternalCacheDir();
		// Same fallback as getAppDirectory, but for cache folders, and it returns a File.
		return dir != null ? dir : context.getCacheDir();
	}

	public static String getInternalCacheDir(Context context) {
		return context.getCacheDir().getAbsolutePath();
	}

	public static boolean createDirectory(String path) {
		File dir = new File(path);
		// True if the directory already exists or mkdirs created it with its parents; false if a
		// regular file is at the path.
		return dir.isDirectory() || dir.mkdirs();
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}

	/** Deletes the folder's content, and the folder itself unless contentOnly. */
	public static void deleteRecursive(File file, boolean contentOnly) {
		// listFiles is null for plain files and unreadable folders, so the recursion stops there.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				// Children are always removed entirely, so only the top folder can be kept.
				deleteRecursive(child, false);
			}
		}
		if (!contentOnly) {
			file.delete();
		}
	}

	/** True if the folder holds a file (in its sub-folders too when recursive). */
	public static boolean directoryHasContent(String path, boolean recursive) {
		File[] children = new File(path).listFiles();
		// A missing path or a plain file counts as empty.
		if (children == null) return false;
		for (File child : children) {
			// Without recursion any entry, even an empty subfolder, counts as content; with
			// recursion only a file somewhere below does.
			if (child.isFile() || !recursive || directoryHasContent(child.getPath(), true)) return true;
		}
		return false;
	}
}
