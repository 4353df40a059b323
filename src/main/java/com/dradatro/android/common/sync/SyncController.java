/*
 * Contract for starting timed sync jobs by integer type, optionally paged, enabling or disabling
 * each type and managing SyncListener registrations.
 */
package com.dradatro.android.common.sync;

public interface SyncController {

	public void startSync(int type, int timeInMinutes, SyncListener syncListener);

	public void startPagedSync(int type, int timeInMinutes, SyncListener syncListener, int page, int elementsPerPage);

	public void setSyncEnabled(int type, boolean enabled);

	public void registerListener(SyncListener syncListener);

	public void unregisterListener(SyncListener syncListener);

	public String getStatusText(int syncStatus);

}
