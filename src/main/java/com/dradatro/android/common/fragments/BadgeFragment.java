/*
 * Shows a list of badges in a scaling gallery and fills the title, description and award-date
 * texts for whichever badge is selected. onCreate copies the badge list and the flags out of the
 * argument bundle. onAttach picks up an optional selection listener from the host activity.
 * onCreateView builds the adapter over that same list, starts the selection at the adapter's last
 * position and runs a grow animation. Each selection then rewrites the texts through
 * onItemSelected and is passed on to the listener, if there is one.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.cache.model.Badge;
import com.dradatro.android.common.cache.model.GroupType;
import com.dradatro.android.common.ui.layout.GalleryFlow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows badges in a gallery together with the title and description of the selected badge.
 */
public class BadgeFragment extends SherlockFragment implements AdapterView.OnItemSelectedListener {
    private GalleryFlow gallery;
    private BadgeAdapter adapter;
    /**
     * Stays null unless the host activity implements BadgeSelectionListener, so every use is
     * null-checked.
     */
    private BadgeSelectionListener listener;
    private TextView title;
    private TextView description;
    private TextView awarded;

    /**
     * Created fresh in every onCreate and handed to the adapter in onCreateView, so it is never
     * null once the view exists.
     */
    private List<Badge> badges;
    /**
     * Falls back to GroupType.Normal when the "groupType" argument is absent.
     */
    GroupType groupType;
    private boolean playSound;
    private boolean displayAwarded;

    /**
     * onCreate reads every setting ("badgeList", "groupType", "playSound", "displayAwarded") from
     * these arguments.
     */
    public static BadgeFragment newInstance(Bundle args) {
        BadgeFragment fragment = new BadgeFragment();
        // A null bundle is replaced by an empty one so getArguments() in onCreate never returns
        // null; every key then falls back to its default.
        fragment.setArguments(args != null ? args : new Bundle());
        return fragment;
    }

    /*
     * (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockFragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The badges are added into a new list rather than shown in the argument list itself; a
        // key present with a null value would make addAll throw.
        badges = new ArrayList<Badge>();
        if (getArguments().containsKey("badgeList")) { //$NON-NLS-1$
            badges.addAll((List<Badge>) getArguments().getSerializable("badgeList")); //$NON-NLS-1$
        }

        if (getArguments().containsKey("groupType")) { //$NON-NLS-1$
            groupType = (GroupType) getArguments().getSerializable("groupType"); //$NON-NLS-1$
        } else {
            groupType = GroupType.Normal;
        }

        // Defaults: no sound and award line shown, e.g. an empty bundle gives playSound false and
        // displayAwarded true.
        playSound = getArguments().getBoolean("playSound", false); //$NON-NLS-1$
        displayAwarded = getArguments().getBoolean("displayAwarded", true); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof BadgeSelectionListener) {
            listener = (BadgeSelectionListener) activity;
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(LayoutResources.fragment_badge, container, false);

        gallery = (GalleryFlow) v.findViewById(IdResources.fragment_badge_gallery);
        title = (TextView) v.findViewById(IdResources.fragment_badge_title);
        description = (TextView) v.findViewById(IdResources.fragment_badge_description);
        awarded = (TextView) v.findViewById(IdResources.fragment_badge_awarded);

                    // The adapter wraps the badges list built in onCreate, so onItemSelected reads
                    // badges back through adapter.getItem.
                    adapter = new BadgeAdapter(this, getActivity(), 0, 0, badges);
                    gallery.setAdapter(adapter);
                    gallery.setOnItemSelectedListener(this);
                    gallery.setSelection(adapter.getLastPosition());

        // All three texts stay hidden until onItemSelected has a badge to show, so no empty labels
        // appear.
        title.setVisibility(View.INVISIBLE);
        description.setVisibility(View.INVISIBLE);
        awarded.setVisibility(View.INVISIBLE);
        // Lets a description longer than the view's height scroll inside the TextView.
        description.setMovementMethod(ScrollingMovementMethod.getInstance());

        Typeface tf = ApplicationStatus.getInstance().getProjectConfiguration().getTypeface();
        if (tf != null) {
            title.setTypeface(tf);
        }

        if (playSound) {
            // BadgeRefreshRunnable gets this fragment and runs 350 ms later on the thread that
            // created the Handler.
            new Handler().postDelayed(new BadgeRefreshRunnable(this), 350);
        }

            // The scale is set to 0.2 first so nothing appears at full size before the animator
            // starts. The "scale" property name must match GalleryFlow's setScale; the growth runs
            // from 0.2 to 1.0 over 800 ms after a 300 ms delay, ending 1100 ms after start.
            gallery.setScale(0.2f);
            ObjectAnimator scaleAnimation = ObjectAnimator.ofFloat(gallery, "scale", 0.2f, 1.0f); //$NON-NLS-1$
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(800);
            scaleAnimation.setStartDelay(300);
            scaleAnimation.start();

        return v;
    }

    /*
     * (non-Javadoc)
     * @see
     * android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Badge selectedBadge = adapter.getItem(position);
        // A null item leaves all texts as they were and does not notify the listener.
        if (selectedBadge != null) {
        title.setVisibility(View.VISIBLE);
        title.setText(selectedBadge.getTitle());
        description.setVisibility(View.VISIBLE);
        // A fulfilled badge shows its description and the unlock date. Otherwise the identifier
        // goes into the description, and the award text keeps its old value but is hidden below.
        if (selectedBadge.isFulfilled()) {
            description.setText(selectedBadge.getDescription());
            // getTimestamp is used as milliseconds since the epoch (what Date(long) takes) and
            // formatted in the default locale's short date style.
            String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new Date(selectedBadge.getTimestamp()));
            awarded.setText(getString(StringResourceIds.unlocked_on, date));
        } else {
            description.setText(selectedBadge.getIdentifier());
        }
        // The award line shows only if both displayAwarded and fulfilled are true, e.g.
        // displayAwarded false hides it even for an unlocked badge.
        if (displayAwarded && selectedBadge.isFulfilled()) {
            awarded.setVisibility(View.VISIBLE);
        } else {
            awarded.setVisibility(View.INVISIBLE);
        }

        if (listener != null) {
            listener.onBadgeSelected(selectedBadge);
        }
    }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
