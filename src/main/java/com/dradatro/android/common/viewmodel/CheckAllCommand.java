/*
 * Command that flips the view model's allChecked flag and pushes the new value to the check-all
 * box and to every friend entry. Each call toggles, so two calls restore the starting state.
 */
package com.dradatro.android.common.viewmodel;

import android.view.View;
import android.widget.CheckBox;

import com.dradatro.android.common.IdResources;

import gueei.binding.Command;

class CheckAllCommand extends Command
{
    final private FacebookFriendsViewModel viewModel;
    
    CheckAllCommand(final FacebookFriendsViewModel viewModel)
    {
        this.viewModel = viewModel;
    }
    
    @Override
    public void Invoke(final View view, final Object... args)
    {
        viewModel.allChecked = !viewModel.allChecked;

        // The box is looked up under the invoked view, which must contain
        // facebook_friends_checkAll or setChecked fails on null.
        final CheckBox checkBox = (CheckBox)view.findViewById(IdResources.facebook_friends_checkAll);
        checkBox.setChecked(viewModel.allChecked);

        for (final FacebookFriendsViewModel.FriendViewModel contactViewModel : viewModel.contacts)
        {
            contactViewModel.checked.set(viewModel.allChecked);
        }
    }
}
