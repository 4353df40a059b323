package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.facebook.FacebookFriend;

import gueei.binding.Observable;

/**
 * A friend in the invite list; its text form is the Facebook user id (the invite's "to").
 */
public class FacebookFriendsViewModel$FriendViewModel {
    public final String id;
    public final String name;
    public final Observable<Boolean> checked;

    FacebookFriendsViewModel$FriendViewModel(FacebookFriend friend, boolean checked) {
        this.id = friend.getId();
        this.name = friend.getName();
        this.checked = new Observable<Boolean>(Boolean.class, checked);
    }

    @Override
    public String toString() {
        return id;
    }
}
