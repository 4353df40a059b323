/*
 * Whenever any message arrives, it replays the idle-scroll and page-selection callbacks for the
 * phone pager's current item.
 */
package com.dradatro.android.timer.activities;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

class PagerResetHandler extends Handler {

    final MainPhoneActivity activity;

    PagerResetHandler(MainPhoneActivity mainPhoneActivity) {
        this.activity = mainPhoneActivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        // -1 clears the remembered page before the selection callbacks run again.
        this.activity.currentPage = -1;
        this.activity.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        this.activity.onPageSelected(activity.pager.getCurrentItem());
    }
}
