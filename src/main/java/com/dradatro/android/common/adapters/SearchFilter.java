package com.dradatro.android.common.adapters;

import android.widget.Filter;

/**
 * Performs no matching. It only reports the adapter's current count.
 */
class SearchFilter extends Filter
{
	final SearchAdapter adapter;

	SearchFilter(SearchAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	protected Filter.FilterResults performFiltering(CharSequence constraint)
	{
		Filter.FilterResults results = new Filter.FilterResults();
		// A null constraint leaves count at 0, so publishResults skips the refresh.
		if (constraint != null) {
			results.count = this.adapter.getCount();
		}
		return results;
	}

	/**
	 * Notifies the adapter about changes in the data set,
	 * but only for a non-null result with a count greater than zero.
	 */
	@Override
	protected void publishResults(CharSequence constraint, Filter.FilterResults results)
	{
		if (results != null && results.count > 0) {
			this.adapter.notifyDataSetChanged();
		}
	}
}
