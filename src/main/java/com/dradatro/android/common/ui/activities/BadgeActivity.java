/*
 * Shows one badge in a fragment built from the launching intent's extras and lets the user share
 * it to Facebook, Google+ or Twitter through a SocialShare helper. The fragment reports the chosen
 * badge through onBadgeSelected, which decides whether the share menu item may appear. SocialShare
 * reports back through the ShareCallback methods, which set or clear the sharing flag, show or
 * hide progress and post a snackbar. Both flags are read only when the options menu is rebuilt.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.DimenResources;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.MenuResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.cache.model.Badge;
import com.dradatro.android.common.fragments.BadgeFragment;
import com.dradatro.android.common.fragments.BadgeSelectionListener;
import com.dradatro.android.common.ui.activities.base.DradatroEmptyFragmentActivity;
import com.dradatro.android.common.ui.snackbar.Snackbar;
import com.dradatro.android.common.ui.snackbar.SnackbarConfig;
import com.dradatro.android.common.ui.snackbar.SnackbarConfigBuilder;
import com.dradatro.android.common.util.ShareCallback;
import com.dradatro.android.common.util.SocialShare;

public class BadgeActivity extends DradatroEmptyFragmentActivity implements BadgeSelectionListener, ShareCallback {

    /**
     * True when the last badge reported by the fragment was fulfilled; controls share item
     * visibility.
     */
    private boolean shareable = false;
    /**
     * Holds the last fulfilled badge; selecting an unfulfilled badge leaves it unchanged but sets
     * shareable to false.
     */
    private Badge badge;
    private SocialShare sharer;
    /**
     * Set by onStateChanged and cleared by onResult and onFailure.
     */
    private boolean sharingInProgress = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The helper calls back into this activity through setCallback, so the ShareCallback
        // methods below receive its results.
        sharer = new SocialShare(this);
        sharer.setCallback(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(MenuResources.menu_share, menu);
        MenuItem shareItem = menu.findItem(IdResources.menu_share);
        // While sharing runs, the item stays hidden whatever shareable says.
        if (sharingInProgress) {
            shareItem.setVisible(false);
        } else {
            shareItem.setVisible(shareable);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected Fragment createFragment() {
        // The launching intent's extras go to the badge fragment as they are.
        return BadgeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int itemId = item.getItemId();
        // Home always finishes. Share items act only once a fulfilled badge is stored; while badge
        // is null, every other item returns true without reaching super.
        if (itemId == android.R.id.home) {
            finish();
        } else if (badge != null) {
            if (itemId == IdResources.menu_share_facebook) {
                // Each network gets the same title and awarded image base from the stored badge.
                sharer.shareFacebook(badge.getTitle(), badge.getAwardedImageBase());
            } else if (itemId == IdResources.menu_share_gplus) {
                sharer.shareGooglePlus(badge.getTitle(), badge.getAwardedImageBase());
            } else if (itemId == IdResources.menu_share_twitter) {
                sharer.shareTwitter(badge.getTitle(), badge.getAwardedImageBase());
            } else {
                result = super.onOptionsItemSelected(item);
            }
        }

        return result;
    }

    @Override
    public void onBadgeSelected(Badge badge) {
        // The menu is rebuilt so the share item appears or disappears at once.
        shareable = badge.isFulfilled();
        if (shareable) {
            this.badge = badge;
        }
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onStateChanged(int newState) {
        // Any state change counts as sharing started; newState itself is not inspected.
        sharingInProgress = true;
        showProgress();
    }

    @Override
    public void onResult(int type, boolean success, String error) {
        sharingInProgress = false;
        hideProgress();
        if (success) {
            // The type picks the network name for the message: 8 gives facebook, 4 twitter, 2
            // google_plus, and any other type keeps the generic social_sharing text. For example,
            // type 4 inserts the twitter string into sharing_succeeded.
            int stringId = StringResourceIds.social_sharing;

            switch (type) {
            case 8:
                stringId = StringResourceIds.facebook;
                break;
            case 4:
                stringId = StringResourceIds.twitter;
                break;
            case 2:
                stringId = StringResourceIds.google_plus;
                break;
            }

            // The success snackbar shows for 3000 ms at wrap-content height with the default gap
            // as margin; only its background color differs from the error snackbar.
            final SnackbarConfig successSnackbarConfig = new SnackbarConfigBuilder().
                    setDuration(3000).
                    setBackgroundColor(-6697984).
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                    setMarginResource(DimenResources.default_gap).
                    build();

            Snackbar.make(this,
                       getString(StringResourceIds.sharing_succeeded, getString(stringId)),
                       successSnackbarConfig).
                    show();
        } else {
            // A failure with a null error shows no snackbar; only the progress is cleared.
            if (error != null) {
                final SnackbarConfig errorSnackbarConfig = new SnackbarConfigBuilder().
                        setDuration(3000).
                        setBackgroundColor(-48060).
                        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                        setMarginResource(DimenResources.default_gap).
                        build();

                Snackbar.make(this,
                           error,
                           errorSnackbarConfig).
                        show();
            }
        }
    }

    @Override
    public void onFailure(int type, String error) {

        // As in onResult, a null error shows nothing, but the flag and progress are still reset
        // afterwards.
        if (error != null) {
            final SnackbarConfig errorSnackbarConfig = new SnackbarConfigBuilder().
                    setDuration(3000).
                    setBackgroundColor(-48060).
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                    setMarginResource(DimenResources.default_gap).
                    build();

            Snackbar.make(this,
                       error,
                       errorSnackbarConfig).
                    show();
        }
        sharingInProgress = false;
        hideProgress();
    }
}
