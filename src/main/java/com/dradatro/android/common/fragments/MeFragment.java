/*
 * Shows the user's profile header (avatar, name, birthday, height, weight), or a login prompt when
 * nobody is logged in. Views are found in onCreateView, settings observers are attached in
 * onActivityCreated and removed in onDestroyView, and the header text is rebuilt on every resume.
 * Tapping the avatar while logged in opens ChangeAvatarActivity. The returned photo is shown at
 * once and uploaded, and the URL from the reply is written to the settings' avatarUrl, the field
 * avatarObserver is subscribed to. Scrolling keeps the badge caption pinned where the placeholder
 * sits.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.image.loader.ImageLoader;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.IntegerResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.ChangeAvatarActivity;
import com.dradatro.android.common.util.UnitConverter;
import com.dradatro.android.common.util.WeightPowerBindings;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.view.ObservableScrollView;
import com.dradatro.android.common.view.ScrollCallbacks;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.WebService;

import gueei.binding.Observer;

import java.io.File;

public abstract class MeFragment extends SherlockFragment implements OnClickListener, ScrollCallbacks {
   private ProgressBar loader;
   private ImageView avatarView;
   private TextView nameView;
   private TextView ageView;
   private TextView infoView;
   private FrameLayout container;
   private View placeholder;
   private ObservableScrollView scroller;
   private Typeface typeface;

   private OnClickListener clickListener;
   private Button loginButton;
   private TextView loginText;

   private LinearLayout recordsContainer;
   private int columnCount;

   private TextView badgesCaption;
   private LinearLayout badgesContainer;

   /**
    * Kept in final fields so that onDestroyView unsubscribes the very instances that
    * onActivityCreated subscribed.
    */
   private final Observer avatarObserver = new AvatarUrlObserver(this);

   /**
    * One observer shared by the unit, birthday, height and weight fields.
    */
   private final Observer settingsObserver = new UserDataObserver(this);

   /*
    * @see com.actionbarsherlock.app.SherlockFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
    */
   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      View view = inflater.inflate(LayoutResources.fragment_me, container, false);

      this.avatarView = (ImageView) view.findViewById(IdResources.fragment_me_user_avatar);
      this.nameView = (TextView) view.findViewById(IdResources.fragment_me_user_name);
      this.ageView = (TextView) view.findViewById(IdResources.fragment_me_user_age);
      this.infoView = (TextView) view.findViewById(IdResources.fragment_me_user_info);
      this.loader = (ProgressBar) view.findViewById(IdResources.fragment_me_loader);
      this.container = (FrameLayout) view.findViewById(IdResources.fragment_me_container);
      this.placeholder = view.findViewById(IdResources.fragment_me_placeholder);
      this.scroller = (ObservableScrollView) view.findViewById(IdResources.fragment_me_scroller);
      this.recordsContainer = (LinearLayout) view.findViewById(IdResources.fragment_me_container_records);
      this.badgesCaption = (TextView) view.findViewById(IdResources.fragment_me_badges_caption);
      this.badgesContainer = (LinearLayout) view.findViewById(IdResources.fragment_me_container_badges);
      this.loginButton = (Button) view.findViewById(IdResources.fragment_me_button_login);
      this.loginText = (TextView) view.findViewById(IdResources.fragment_me_login_text);

      // The login button and the name share this listener and branch on view id. The name only
      // gets it while logged out (see updateUserInfo).
      clickListener = new OnClickListener() {

         @Override
         public void onClick(View view) {
            if (view.getId() == IdResources.fragment_me_button_login) {
               ApplicationStatus.getInstance().getUserLogoutListener().showLoginScreen(getActivity());
            } else if (view.getId() == IdResources.fragment_me_user_name) {
               // Forwards to the fragment's own onClick, which opens the avatar picker only for a
               // logged-in user.
               MeFragment.this.onClick(MeFragment.this.avatarView);
            }
         }
      };

      this.typeface = ApplicationStatus.getInstance().getProjectConfiguration().getTypeface();
      // The configured typeface applies only to the name; when it is null, the layout's font
      // stays.
      if (typeface != null) this.nameView.setTypeface(this.typeface);

      // Loads the stored avatar now, because observers are subscribed only later in
      // onActivityCreated.
      updateAvatar();

      this.scroller.setCallbacks(this);
      this.scroller.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollerLayoutListener(this));

      this.avatarView.setOnClickListener(this);

      return view;
   }

   /*
    * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
    */
   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      // These subscriptions must mirror the unsubscribes in onDestroyView. Otherwise the settings
      // singleton keeps an observer tied to this fragment.
      final User userData = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
      userData.avatarUrl.subscribe(avatarObserver);
      userData.unit.subscribe(settingsObserver);
      userData.birthday.subscribe(settingsObserver);
      userData.height.subscribe(settingsObserver);
      userData.weight.subscribe(settingsObserver);

      this.columnCount = getResources().getInteger(IntegerResources.me_column_count);
   }

   /*
    * @see android.support.v4.app.Fragment#onDestroyView()
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();

      final User userData = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
      userData.avatarUrl.unsubscribe(avatarObserver);
      userData.unit.unsubscribe(settingsObserver);
      userData.birthday.unsubscribe(settingsObserver);
      userData.height.unsubscribe(settingsObserver);
      userData.weight.unsubscribe(settingsObserver);
   }

   final void updateAvatar() {
      // Guards calls made before onCreateView has set the view, such as an early observer
      // callback.
      if (this.avatarView != null) {
         ImageLoader.loadImage(this.avatarView, ViewModel.getInstance().getSettingsViewModel().getUserSettings().avatarUrl.get(), this.avatarView.getDrawable());
      }
   }

   /*
    * @see android.support.v4.app.Fragment#onResume()
    */
   @Override
   public void onResume() {
      super.onResume();

      // Runs on every resume, so a login or settings change made in another activity shows on
      // return.
      updateUserInfo();
   }

   final void updateUserInfo() {
      final User userData = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
      if (!userData.isUserLoggedIn()) {
         loader.setVisibility(View.GONE);
         nameView.setText(StringResourceIds.user_not_logged_in);
         nameView.setClickable(true);
         nameView.setOnClickListener(clickListener);
         ageView.setText("");
         infoView.setText("");

         loginButton.setVisibility(View.VISIBLE);
         loginText.setVisibility(View.VISIBLE);
         loginButton.setOnClickListener(clickListener);
      } else {
         nameView.setText(userData.firstName.get() + " " + userData.lastName.get());
         nameView.setClickable(false);

         loginButton.setVisibility(View.GONE);
         loginText.setVisibility(View.GONE);

         // Measurements are filled only when a unit is set; height, weight and birthday are then
         // read without null checks, so they must be present whenever unit is.
         if (userData.unit.get() != null) {
            // unit 0 stands for metric
            boolean isMetric = userData.unit.get().byteValue() == 0;
            // The stored height is scaled by 100 before it is formatted as centimetres, e.g. 1.82
            // becomes 182.
            String height = UnitConverter.formatHeightCm(getActivity(), userData.height.get() * 100, isMetric);
            String weight = UnitConverter.formatWeightConverted(getActivity(), userData.weight.get(), isMetric);
            ageView.setText(WeightPowerBindings.formatDate(userData.birthday.get().getTime()));
            infoView.setText(height + " - " + weight);
         } else {
            ageView.setText("");
            infoView.setText("");
         }
      }
   }

   @Override
   public void onScrollChanged() {
      // Caption offset is the placeholder's distance below the current scroll, floored at 0. Top
      // 300 with scrollY 120 gives 180, and scrollY 400 gives 0, so the caption sticks to the top.
      float position = Math.max(0, this.placeholder.getTop() - this.scroller.getScrollY());

      // setTranslationY needs Honeycomb; before it, a zero-length TranslateAnimation with
      // fillAfter holds the caption at the offset.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
         Animation anim = new android.view.animation.TranslateAnimation(0, 0, position, position);
         anim.setFillAfter(true);
         anim.setDuration(0);
         this.badgesCaption.startAnimation(anim);
      } else {
         this.badgesCaption.setTranslationY(position);
      }
   }

   @Override
   public void onClick(View v) {
      if (ViewModel.getInstance().getSettingsViewModel().getUserSettings().isUserLoggedIn()) {
         // Request code 128 is the one onActivityResult checks; taps while logged out are ignored.
         startActivityForResult(new Intent(getActivity(), ChangeAvatarActivity.class), 128);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Only a successful return from the avatar request is handled; the chosen file's path
      // arrives under "photoPath".
      if (resultCode == Activity.RESULT_OK && requestCode == 128) {
         String photoPath = data.getStringExtra("photoPath");
         File photo = new File(photoPath);

         // A missing file is silently skipped. Otherwise the photo is shown locally before the
         // upload completes, and the server URL is stored later through MeAvatarCallback.
         if (photo.exists()) {
            this.avatarView.setImageDrawable(new BitmapDrawable(this.avatarView.getResources(), photoPath));
            uploadAvatar(photo);
         }
      }
   }

   private void uploadAvatar(File file) {
      long userId = ViewModel.getInstance().getSettingsViewModel().getUserSettings().id.get();
      WebService
            .uploadAvatar(userId, RequestFactory.uploadRequest(file), new MeAvatarCallback(this));
   }

   void saveAvatarUrl(String url) {
      User userSettings = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
      // The old URL is evicted before it is overwritten, because after set its cache key is no
      // longer known here.
      if (userSettings.avatarUrl.get() != null) {
         // invalidate downloaded image
         ImageLoader.removeFromCache(getActivity(), userSettings.avatarUrl.get());
      }
      userSettings.avatarUrl.set(url);
   }
}
