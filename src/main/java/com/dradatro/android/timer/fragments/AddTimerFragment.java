/*
 * Shows either an add-timer control or a purchase control depending on purchase state, and can
 * fade a curtain over them while a timer is running. onCreateView binds the views, wires the click
 * listeners and registers the fragment as an ad listener on a BaseMainActivity host, which then
 * calls updatePurchaseState; onDetach unregisters it. The animating flag blocks repeated add
 * animations until onResume clears it, and viewCreated keeps updatePurchaseState away from the
 * views until they are assigned.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.activities.AddTimerCallbacks;
import com.dradatro.android.timer.activities.BaseMainActivity;
import com.dradatro.android.timer.ui.ModePieProgressView;
import com.dradatro.android.timer.support.PurchaseState;
import com.dradatro.android.timer.support.TimerPreferences;
import com.nineoldandroids.animation.Animator;

public class AddTimerFragment extends SherlockFragment implements AddTimerCallbacks {

    private ModePieProgressView purchaseProgress;
    private ModePieProgressView addProgress;
    private TextView priceText;
    private View addContainer;
    private View purchaseContainer;
    View addImage;
    View curtain;

    /**
     * Set when the add animation starts and cleared only in onResume, so a second tap before the
     * next resume does nothing.
     */
    private boolean animating = false;
    /**
     * Set in onCreateView; updatePurchaseState does nothing until it is true.
     */
    private boolean viewCreated = false;

    public AddTimerFragment() {
    }

    public static AddTimerFragment newInstance() {
        return new AddTimerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only a live BaseMainActivity host is unregistered; a finishing host or another activity
        // type is left alone.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).removeAdListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the accent colour that startAddAnimation swapped for black and clears the
        // animating flag, so the add animation can run again after coming back to this screen.
        addProgress.setUnfilledColor(getResources().getColor(R.color.accent));
        addProgress.reset();
        animating = false;

        // The curtain is shown only from Honeycomb on, and only while preferences record an active
        // timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && TimerPreferences.isTimerActive(getActivity())) {
            showCurtain();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_timer, container, false);

        addContainer = view.findViewById(R.id.fragment_add_timer_add_container);
        purchaseContainer = view.findViewById(R.id.fragment_add_timer_purchase_container);
        addImage = view.findViewById(R.id.fragment_add_timer_img_add);
        priceText = (TextView) view.findViewById(R.id.fragment_add_timer_txt_price);
        purchaseProgress = (ModePieProgressView) view.findViewById(R.id.fragment_add_timer_purchase_progress);
        addProgress = (ModePieProgressView) view.findViewById(R.id.fragment_add_timer_add_progress);
        curtain = view.findViewById(R.id.fragment_add_timer_curtain);

        addProgress.setOnClickListener(new AddTimerClickListener(this));
        purchaseProgress.setOnClickListener(new BaseMainActivityClickListener(this));

        // Marked before registering as an ad listener, so any updatePurchaseState call from
        // registration onward finds the views assigned.
        viewCreated = true;

        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).addAdListener(this);
        }

        return view;
    }

    /**
     * While an animation is running this does nothing; otherwise it blackens the unfilled colour,
     * starts the selected animation and sends message 0, after 600 ms, to a handler built with
     * this fragment.
     */
    final void startAddAnimation() {
        if (!animating) {
            animating = true;
            addProgress.setUnfilledColor(Color.BLACK);
            addProgress.startSelectedAnimation();

            new EditTimerHandler(this).sendEmptyMessageDelayed(0, 600);
        }
    }

    Animator.AnimatorListener addButtonListener = new HideViewAnimatorListener(this);
    Animator.AnimatorListener purchaseButtonListener = new NoOpAnimatorListener(this);

    @Override
    public void updatePurchaseState(PurchaseState purchaseState, boolean adRemovalPurchased, boolean startParticipationAnimation) {
        // Example: purchased and animate both true hide the purchase container, show the add
        // container with its image hidden and post a runnable after 300 ms; purchased true with
        // animate false shows the add container but still writes the price text into the hidden
        // purchase container.
        if (viewCreated) {
            Activity activity = getActivity();

            if (activity != null && !activity.isFinishing()) {
                purchaseContainer.setVisibility(adRemovalPurchased ? View.GONE : View.VISIBLE);
                addContainer.setVisibility(adRemovalPurchased ? View.VISIBLE : View.GONE);

                if (adRemovalPurchased && startParticipationAnimation) {
                    addImage.setVisibility(View.GONE);
                    new Handler().postDelayed(new ShowTimerAnimationRunnable(this), 300);
                } else {
                    // Falls back to the plain unlock text when there is no purchase state or no
                    // price; otherwise the price is formatted into the for_only string.
                    if (purchaseState != null && purchaseState.price != null) {
                        priceText.setText(getString(R.string.for_only, purchaseState.price));
                    } else {
                        priceText.setText(R.string.unlock_now);
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the view exists or after detaching; the fade is posted through
     * runOnUiThread, so callers need not be on the UI thread.
     */
    public void showCurtain() {
        if (curtain != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new FadeInRunnable(this));
            }
        }
    }

    public void hideCurtain() {
        if (curtain != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new FadeOutRunnable(this));
            }
        }
    }
}
