/*
 * Caches one leaderboard row's views and fills them from an item: rank, name, whole-number score,
 * an avatar loaded from its URL over a default image, and a border color chosen by rank. When the
 * row's user id equals the owning adapter's selectedId, the row also gets a highlighted look.
 * Views are recycled, so bind resets every property it touches on each call.
 */
package com.dradatro.android.common.adapters;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.dradatro.android.common.DrawableResources;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.ui.layout.BorderedImageView;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;

class LeaderboardViewHolder
{
	TextView rankText, nameText, scoreText;
	BorderedImageView avatar;
	View itemView;

	final LeaderboardAdapter adapter;


	public LeaderboardViewHolder(LeaderboardAdapter adapter, View view)
	{
		this.adapter = adapter;

		this.itemView = view;
		this.rankText = (TextView) view.findViewById(IdResources.list_item_leaderboard_ranking_rank);
		this.avatar = (BorderedImageView) view.findViewById(IdResources.list_item_leaderboard_ranking_avatar);
		this.nameText = (TextView) view.findViewById(IdResources.list_item_leaderboard_ranking_name);
		this.scoreText = (TextView) view.findViewById(IdResources.list_item_leaderboard_ranking_score);
	}

	public void bind(LeaderboardStatisticsData item)
	{
		this.rankText.setText("" + item.getRank());

		this.nameText.setText(item.getName());

		float score = item.getScore();
		// The cast drops the fraction, so 12.7 shows as 12.
		this.scoreText.setText("" + (int) score);

		// Set first so a recycled row never shows the previous user's picture while the new one
		// loads, and rows without a URL keep it.
		this.avatar.setImageResource(DrawableResources.user_default_pic);

		if ((item.getAvatarUrl() != null) && (!item.getAvatarUrl().equals("")))
		{
			// The URL gets "&s=lb" appended, and the cached image is reused for up to a day.
			UrlImageViewHelper.setUrlDrawable(this.avatar, item.getAvatarUrl() + "&s=lb", DrawableResources.user_default_pic, DateUtils.DAY_IN_MILLIS);
		}

		// Ranks 1, 2 and 3 each get their own border color; every other row ends with the same
		// white value in all remaining branches.
		if (item.getRank().intValue() == 1)
		{
			this.avatar.setBorderColor(0xffffd700);
		}
		else if (item.getRank().intValue() == 2)
		{
			this.avatar.setBorderColor(0xffc3c3c3);
		}
		else if (item.getRank().intValue() == 3)
		{
			this.avatar.setBorderColor(0xffcd7f32);
		}
		else if (item.getUserId().intValue() == this.adapter.selectedId)
		{
			this.avatar.setBorderColor(0xffffffff);
		}
		else
		{
			if ((item.getVerified() != null) && item.getVerified())
			{
				this.avatar.setBorderColor(0xffffffff);
			}
			else
			{
				this.avatar.setBorderColor(0xffffffff);
			}
		}

		// Both branches set the text color and background, so a recycled view drops the highlight
		// of the user it showed before.
		if (item.getUserId().intValue() == this.adapter.selectedId)
		{
			this.scoreText.setTextColor(LeaderboardAdapter.highlightColor);
			this.itemView.setBackgroundResource(DrawableResources.background_accent);

		}
		else
		{
			this.scoreText.setTextColor(LeaderboardAdapter.accentColor);
			this.itemView.setBackgroundResource(0);
		}
	}
}
