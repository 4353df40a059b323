/*
 * Read-only pair of an Entry list and a total count; nothing in the class assigns either field.
 */
package at.dradatro.server.comm.resources.data.entries;

import java.util.List;

public class EntryList {

	private List<Entry> entries;
	private Long totalCount;

	public List<Entry> getEntries() {
		return entries;
	}
	
	public Long getTotalCount() {
		return totalCount;
	}
}
