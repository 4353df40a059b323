/*
 * Wraps each friend in a FriendViewModel inside contacts, which the friendList adapter shows
 * directly as check boxes. This model subscribes to every friend's checked Observable, so toggling
 * a box calls onPropertyChanged and the list redraws. The invite command passes control to the
 * hosting FacebookFriendsActivity.
 */
package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dradatro.android.common.facebook.FacebookFriend;
import com.dradatro.android.common.ui.activities.FacebookFriendsActivity;

import gueei.binding.Command;
import gueei.binding.IObservable;
import gueei.binding.Observable;
import gueei.binding.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The Facebook friends to invite, each with its check box (all checked at first).
 */
public class FacebookFriendsViewModel implements Observer {
    public final ArrayList<FriendViewModel> contacts = new ArrayList<FriendViewModel>();
    /**
     * Initial checked state given to the friends that setFriends adds.
     */
    public boolean allChecked = true;
    public final Command checkAll = new CheckAllCommand(this);
    public final Command invite;
    public final ArrayAdapter<FriendViewModel> friendList;

    /**
     * The activity must be a FacebookFriendsActivity, or invoking invite throws
     * ClassCastException.
     */
    FacebookFriendsViewModel(final Activity activity) {
        invite = new Command() {
            @Override
            public void Invoke(View view, Object... args) {
                ((FacebookFriendsActivity) activity).inviteFriends();
            }
        };
        // The adapter works on contacts itself, so setFriends changes the shown data in place;
        // resource 0 is never inflated because getView is overridden.
        friendList = new ArrayAdapter<FriendViewModel>(activity, 0, contacts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final FriendViewModel friend = getItem(position);
                CheckBox box = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(getContext());
                // Cleared before setChecked, so a recycled box does not fire the listener of the
                // friend it showed before and flip that friend's state.
                box.setOnCheckedChangeListener(null);
                box.setText(friend.name);
                box.setChecked(friend.checked.get());
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        friend.checked.set(isChecked);
                    }
                });
                return box;
            }
        };
    }

    /** Shows the loaded friends; call on the UI thread. */
    public void setFriends(List<FacebookFriend> friends) {
        // Replaces the shown friends rather than adding to them.
        contacts.clear();
        for (FacebookFriend friend : friends) {
            FriendViewModel vm = new FriendViewModel(friend, allChecked);
            // With this subscription, each toggle refreshes the list through onPropertyChanged.
            vm.checked.subscribe(this);
            contacts.add(vm);
        }
        friendList.notifyDataSetChanged();
    }

    @Override
    public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
        friendList.notifyDataSetChanged();
    }

    /**
     * A friend in the invite list; its text form is the Facebook user id (the invite's "to").
     */
    public static class FriendViewModel {
        public final String id;
        public final String name;
        public final Observable<Boolean> checked;

        FriendViewModel(FacebookFriend friend, boolean checked) {
            this.id = friend.getId();
            this.name = friend.getName();
            this.checked = new Observable<Boolean>(Boolean.class, checked);
        }

        @Override
        public String toString() {
            return id;
        }
    }

}
