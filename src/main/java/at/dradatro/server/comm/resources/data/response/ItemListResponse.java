/*
 * Pairs a list of ActivityItem records with EntryResult metadata; the getters return the stored
 * references, so callers share the same list.
 */
package at.dradatro.server.comm.resources.data.response;

import at.dradatro.server.comm.resources.data.activities.ActivityItem;
import at.dradatro.server.comm.resources.data.entries.EntryResult;

import java.util.List;

public class ItemListResponse {
    private List<ActivityItem> items;
    private EntryResult metadata;

    public List<ActivityItem> getItems() {
        return items;
    }

    public EntryResult getMetadata() {
        return metadata;
    }
}
