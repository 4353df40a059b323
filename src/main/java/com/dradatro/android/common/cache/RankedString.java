/*
 * Pairs a label with an integer rank and orders instances by rank alone, so sorting puts lower
 * ranks first.
 */
package com.dradatro.android.common.cache;

public class RankedString implements Comparable {

	public int rank;
	public String label;

	@Override
	public int compareTo(final Object other) {
		return compareRank((RankedString) other);
	}

	public RankedString() {
		this(0, "");
	}

	public RankedString(final int rank, final String label) {
		this.rank = rank;
		this.label = label;
	}

	public int compareRank(final RankedString rs) {
		return new Integer(rank).compareTo(rs.rank);
	}
}
