package at.dradatro.server.comm.resources.data.user;

import at.dradatro.server.comm.resources.data.activities.ActivityItem;
import at.dradatro.server.comm.resources.data.entries.EntryResult;

import java.util.List;

/**
 * This class holds a user account together with its activities and an entry result.
 */
public class UserProfileBundle {
	/**
	 * Has no setters, so each getter returns null unless the field is populated elsewhere.
	 */
	private UserAccount account;
	private List<ActivityItem> activities;
	private EntryResult entryResult;

	public UserAccount getAccount() {
		return account;
	}

	public List<ActivityItem> getActivities() {
		return activities;
	}

	public EntryResult getEntryResult() {
		return entryResult;
	}
}
