/*
 * Resolves the views of the activity_motion_blur layout into typed, final fields, so screen code
 * reaches them without repeated ID lookups. The public inflate methods inflate the layout,
 * optionally attach it, and pass the root to bind. bind fetches each required child by ID in a
 * fixed order and hands the results to the private constructor. If any child is absent, bind stops
 * at the first one and throws, naming its resource. The included company ad section is wrapped in
 * its own binding object, and the root view is exposed both through getRoot and as motionBlurMain.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

/**
 * Instances exist only through bind or inflate, because the constructor is private; every field is
 * final, so the references never change after construction.
 */
public final class ActivityMotionBlurBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind stores the same object in motionBlurMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adjustBars;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton cancelNew;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included layout's children
   * as fields of this object.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton cuttedImage;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final RelativeLayout handCropView;

  @NonNull
  public final RelativeLayout handCropViewLayout;

  @NonNull
  public final ImageButton helpNew;

  @NonNull
  public final RelativeLayout helpScreenLayout;

  @NonNull
  public final ImageView imageviewMagnifire;

  @NonNull
  public final RelativeLayout magnifireLayout;

  @NonNull
  public final ImageButton motionBlur;

  /**
   * Not looked up by ID: bind casts the root itself, so this and rootView refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout motionBlurMain;

  @NonNull
  public final LinearLayout motionBottomButtons;

  @NonNull
  public final ImageButton motionDraw;

  @NonNull
  public final RelativeLayout motionRootLayout;

  @NonNull
  public final SeekBar motionRotationSeekabr;

  @NonNull
  public final TextView motionRotationText;

  @NonNull
  public final LinearLayout motionTopButtons;

  @NonNull
  public final RelativeLayout newDrawLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final SeekBar offsetDistanceSeekbar;

  @NonNull
  public final TextView offsetDistanceText;

  @NonNull
  public final ImageButton reset;

  @NonNull
  public final RelativeLayout rootRelativeMotionEffect;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final Button yes;

  /**
   * Does no checks of its own and only stores its arguments; it relies on bind having already
   * rejected every null lookup.
   */
  private ActivityMotionBlurBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adjustBars, @NonNull LottieAnimationView animationView,
      @NonNull FrameLayout bannerAdAdapting, @NonNull ImageButton cancelNew,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull ImageButton cuttedImage, @NonNull ImageButton done,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull RelativeLayout handCropView,
      @NonNull RelativeLayout handCropViewLayout, @NonNull ImageButton helpNew,
      @NonNull RelativeLayout helpScreenLayout, @NonNull ImageView imageviewMagnifire,
      @NonNull RelativeLayout magnifireLayout, @NonNull ImageButton motionBlur,
      @NonNull RelativeLayout motionBlurMain, @NonNull LinearLayout motionBottomButtons,
      @NonNull ImageButton motionDraw, @NonNull RelativeLayout motionRootLayout,
      @NonNull SeekBar motionRotationSeekabr, @NonNull TextView motionRotationText,
      @NonNull LinearLayout motionTopButtons, @NonNull RelativeLayout newDrawLayout,
      @NonNull Button no, @NonNull SeekBar offsetDistanceSeekbar,
      @NonNull TextView offsetDistanceText, @NonNull ImageButton reset,
      @NonNull RelativeLayout rootRelativeMotionEffect, @NonNull RelativeLayout screenExitAd,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.adjustBars = adjustBars;
    this.animationView = animationView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.cancelNew = cancelNew;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.cuttedImage = cuttedImage;
    this.done = done;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.handCropView = handCropView;
    this.handCropViewLayout = handCropViewLayout;
    this.helpNew = helpNew;
    this.helpScreenLayout = helpScreenLayout;
    this.imageviewMagnifire = imageviewMagnifire;
    this.magnifireLayout = magnifireLayout;
    this.motionBlur = motionBlur;
    this.motionBlurMain = motionBlurMain;
    this.motionBottomButtons = motionBottomButtons;
    this.motionDraw = motionDraw;
    this.motionRootLayout = motionRootLayout;
    this.motionRotationSeekabr = motionRotationSeekabr;
    this.motionRotationText = motionRotationText;
    this.motionTopButtons = motionTopButtons;
    this.newDrawLayout = newDrawLayout;
    this.no = no;
    this.offsetDistanceSeekbar = offsetDistanceSeekbar;
    this.offsetDistanceText = offsetDistanceText;
    this.reset = reset;
    this.rootRelativeMotionEffect = rootRelativeMotionEffect;
    this.screenExitAd = screenExitAd;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies the ViewBinding contract with the narrower RelativeLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMotionBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout attributes from the XML get no
    // parent to produce params; the caller must attach it, for example by passing getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; a non-null parent is still
    // used here to build the root's layout params, and attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_motion_blur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMotionBlurBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. For example, if
    // adjust_bars is found but animation_view is not, id still holds R.id.animation_view when
    // control reaches the error path below.
    missingId: {
      id = R.id.adjust_bars;
      LinearLayout adjustBars = ViewBindings.findChildViewById(rootView, id);
      if (adjustBars == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.cancel_new;
      ImageButton cancelNew = ViewBindings.findChildViewById(rootView, id);
      if (cancelNew == null) {
        break missingId;
      }

      // Fetched as a plain View because its typed children are resolved by the nested binding, not
      // here.
      id = R.id.company_ad_remote_config_layout;
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, right after the included root is found
      // and before the remaining lookups below.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.cutted_image;
      ImageButton cuttedImage = ViewBindings.findChildViewById(rootView, id);
      if (cuttedImage == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.exit_activity_share;
      RelativeLayout exitActivityShare = ViewBindings.findChildViewById(rootView, id);
      if (exitActivityShare == null) {
        break missingId;
      }

      id = R.id.exit_buttons;
      RelativeLayout exitButtons = ViewBindings.findChildViewById(rootView, id);
      if (exitButtons == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad_button;
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.hand_crop_view;
      RelativeLayout handCropView = ViewBindings.findChildViewById(rootView, id);
      if (handCropView == null) {
        break missingId;
      }

      id = R.id.hand_crop_view_layout;
      RelativeLayout handCropViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (handCropViewLayout == null) {
        break missingId;
      }

      id = R.id.help_new;
      ImageButton helpNew = ViewBindings.findChildViewById(rootView, id);
      if (helpNew == null) {
        break missingId;
      }

      id = R.id.help_screen_layout;
      RelativeLayout helpScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenLayout == null) {
        break missingId;
      }

      id = R.id.imageview_magnifire;
      ImageView imageviewMagnifire = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMagnifire == null) {
        break missingId;
      }

      id = R.id.magnifire_layout;
      RelativeLayout magnifireLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnifireLayout == null) {
        break missingId;
      }

      id = R.id.motion_blur;
      ImageButton motionBlur = ViewBindings.findChildViewById(rootView, id);
      if (motionBlur == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the layout's top element is not a
      // RelativeLayout, this throws ClassCastException instead of the missing-view exception.
      RelativeLayout motionBlurMain = (RelativeLayout) rootView;

      id = R.id.motion_bottom_buttons;
      LinearLayout motionBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (motionBottomButtons == null) {
        break missingId;
      }

      id = R.id.motion_draw;
      ImageButton motionDraw = ViewBindings.findChildViewById(rootView, id);
      if (motionDraw == null) {
        break missingId;
      }

      id = R.id.motion_root_layout;
      RelativeLayout motionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionRootLayout == null) {
        break missingId;
      }

      id = R.id.motion_rotation_seekabr;
      SeekBar motionRotationSeekabr = ViewBindings.findChildViewById(rootView, id);
      if (motionRotationSeekabr == null) {
        break missingId;
      }

      id = R.id.motion_rotation_text;
      TextView motionRotationText = ViewBindings.findChildViewById(rootView, id);
      if (motionRotationText == null) {
        break missingId;
      }

      id = R.id.motion_top_buttons;
      LinearLayout motionTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (motionTopButtons == null) {
        break missingId;
      }

      id = R.id.new_draw_layout;
      RelativeLayout newDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDrawLayout == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.offset_distance_seekbar;
      SeekBar offsetDistanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceSeekbar == null) {
        break missingId;
      }

      id = R.id.offset_distance_text;
      TextView offsetDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistanceText == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rootRelative_motion_effect;
      RelativeLayout rootRelativeMotionEffect = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeMotionEffect == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order, and many share a type such as RelativeLayout or ImageButton, so swapping
      // two of them would still compile but bind the wrong fields.
      return new ActivityMotionBlurBinding((RelativeLayout) rootView, adjustBars, animationView,
          bannerAdAdapting, cancelNew, binding_companyAdRemoteConfigLayout, cuttedImage, done,
          exitActivityShare, exitButtons, exitText, fullscreenAdButton, fullscreenAdLayout,
          handCropView, handCropViewLayout, helpNew, helpScreenLayout, imageviewMagnifire,
          magnifireLayout, motionBlur, motionBlurMain, motionBottomButtons, motionDraw,
          motionRootLayout, motionRotationSeekabr, motionRotationText, motionTopButtons,
          newDrawLayout, no, offsetDistanceSeekbar, offsetDistanceText, reset,
          rootRelativeMotionEffect, screenExitAd, yes);
    }
    // Reached only through a break, with id holding the last ID assigned before the failure;
    // getResourceName turns it into a readable name of the form package:id/entry, such as one
    // ending in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so code that catches binding failures
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
