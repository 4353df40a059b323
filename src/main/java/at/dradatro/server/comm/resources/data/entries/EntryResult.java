/*
 * Read-only result pairing an EntryList with a name and a description; the class has getters only
 * and never assigns its fields.
 */
package at.dradatro.server.comm.resources.data.entries;

public class EntryResult {

	private EntryList entryList;
	private String name;
	private String description;

	public EntryList getEntryList() {
		return entryList;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
