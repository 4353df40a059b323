package at.dradatro.server.comm.resources.data.entries;

/**
 * One named value of an entry list.
 */
public class Entry {
}
