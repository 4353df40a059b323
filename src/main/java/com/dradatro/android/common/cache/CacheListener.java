/*
 * Callback that CachedFile.notifyListener invokes, passing the file itself.
 */
package com.dradatro.android.common.cache;

public interface CacheListener {

	public void onFileReady(CachedFile file);

}
