package at.dradatro.server.comm.resources.data.entries;

/**
 * One named value of an entry list.
 */
public class Entry {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
