/*
 * Shows SearchItem rows, each with an optional icon and one or two text lines. The list is
 * replaced wholesale by setItems, which also notifies the list view. The filter handed out is a
 * SearchFilter that only reports the current count and re-notifies, so content changes always come
 * through setItems.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;

import java.util.List;

public class SearchAdapter extends BaseAdapter implements Filterable
{
	private List<SearchItem> items;
	private Context context;
	private Filter filter = new SearchFilter(this);

	public SearchAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public int getCount()
	{
		// A null list counts as empty until setItems runs.
		return  (this.items != null) ? items.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the item's wrapped object field, not the SearchItem itself.
		return (this.items != null) ? items.get(position).object : null;
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are positions, so they are not stable across setItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		SearchItem currentItem = this.items.get(position);

		ViewHolder holder;

		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(LayoutResources.list_item_search, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(IdResources.list_item_search_icon);
			holder.line1 = (TextView) convertView.findViewById(IdResources.list_item_search_line1);
			holder.line2 = (TextView) convertView.findViewById(IdResources.list_item_search_line2);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// 0 means no icon; INVISIBLE keeps the icon's space so the text lines stay aligned across
		// rows.
		int resourceId = currentItem.getIconResId();
		if (resourceId != 0)
		{
			holder.icon.setImageResource(resourceId);
			holder.icon.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.icon.setVisibility(View.INVISIBLE);
		}

		holder.line1.setText(currentItem.getLine1());

		holder.line2.setText(currentItem.getLine2());
		// An empty second line is set to GONE, collapsing the row to one line; the else branch
		// restores it on recycled views.
		if (TextUtils.isEmpty(holder.line2.getText()))
		{
			holder.line2.setVisibility(View.GONE);
		}
		else
		{
			holder.line2.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	public void setItems(List<SearchItem> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public Filter getFilter()
	{
		return this.filter;
	}

	static class ViewHolder
	{
		ImageView icon;
		TextView line1, line2;
	}
}
