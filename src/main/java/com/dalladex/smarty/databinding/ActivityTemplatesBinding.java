/*
 * Binds the views of the activity_templates layout to typed fields so that callers can reach each
 * view without looking it up by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child in a fixed order and returns a binding only
 * when all of them exist. Otherwise it stops at the first missing id and throws with that id's
 * resource name. Apart from the layout inflater and the root view, nothing is shared between
 * calls, and each call returns a new binding over the given tree.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

/**
 * A view binding for views in activity_templates.xml
 */
public final class ActivityTemplatesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same RelativeLayout object here
   * and in templateLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final TextView bottomBlend;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout categoryAdsLayout;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  /**
   * Holds the nested binding object, not the View, so callers reach that included layout's
   * children through this binding's own fields.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final RelativeLayout downloadImageAndAdLayout;

  @NonNull
  public final TextView downloadImageStatusTextView;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton first;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final ImageButton imageDialogCancel;

  @NonNull
  public final ImageButton imageDownloadDone;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final TextView mask;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final TextView stickerBlend;

  @NonNull
  public final TextView templateFrames;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout templateLayout;

  @NonNull
  public final RelativeLayout templateParentLayout;

  @NonNull
  public final ImageButton templatesAd;

  @NonNull
  public final ImageView templatesBack;

  @NonNull
  public final ImageView templatesFlip;

  @NonNull
  public final GridView templatesGridView;

  @NonNull
  public final RelativeLayout templatesGridViewLayout;

  @NonNull
  public final ImageView templatesSave;

  @NonNull
  public final ImageView topFrameImageView;

  @NonNull
  public final Button yes;

  private ActivityTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannerAdAdapting,
      @NonNull TextView bottomBlend, @NonNull LinearLayout bottomButtonsLayout,
      @NonNull ImageView bottomImageView, @NonNull LinearLayout buttonsLayout,
      @NonNull CardView cardView, @NonNull RelativeLayout categoryAdsLayout,
      @NonNull RelativeLayout centerNativeAd, @NonNull ImageButton closeAd,
      @NonNull ImageButton closeAd2,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull RelativeLayout downloadImageAndAdLayout,
      @NonNull TextView downloadImageStatusTextView, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull ImageButton first,
      @NonNull FrameLayout flAdplaceholder2, @NonNull FrameLayout flAdplaceholder3,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull ImageButton imageDialogCancel, @NonNull ImageButton imageDownloadDone,
      @NonNull LinearLayout inbuiltImages, @NonNull TextView mask,
      @NonNull RelativeLayout nativeAdLayout, @NonNull Button no, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout screenExitAd, @NonNull ImageButton second,
      @NonNull TextView stickerBlend, @NonNull TextView templateFrames,
      @NonNull RelativeLayout templateLayout, @NonNull RelativeLayout templateParentLayout,
      @NonNull ImageButton templatesAd, @NonNull ImageView templatesBack,
      @NonNull ImageView templatesFlip, @NonNull GridView templatesGridView,
      @NonNull RelativeLayout templatesGridViewLayout, @NonNull ImageView templatesSave,
      @NonNull ImageView topFrameImageView, @NonNull Button yes) {
    // All fields are final, so a binding keeps pointing at the same views for its lifetime even if
    // the tree is later changed.
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bottomBlend = bottomBlend;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.bottomImageView = bottomImageView;
    this.buttonsLayout = buttonsLayout;
    this.cardView = cardView;
    this.categoryAdsLayout = categoryAdsLayout;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.downloadImageAndAdLayout = downloadImageAndAdLayout;
    this.downloadImageStatusTextView = downloadImageStatusTextView;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.first = first;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.imageDialogCancel = imageDialogCancel;
    this.imageDownloadDone = imageDownloadDone;
    this.inbuiltImages = inbuiltImages;
    this.mask = mask;
    this.nativeAdLayout = nativeAdLayout;
    this.no = no;
    this.progressBar = progressBar;
    this.screenExitAd = screenExitAd;
    this.second = second;
    this.stickerBlend = stickerBlend;
    this.templateFrames = templateFrames;
    this.templateLayout = templateLayout;
    this.templateParentLayout = templateParentLayout;
    this.templatesAd = templatesAd;
    this.templatesBack = templatesBack;
    this.templatesFlip = templatesFlip;
    this.templatesGridView = templatesGridView;
    this.templatesGridViewLayout = templatesGridViewLayout;
    this.templatesSave = templatesSave;
    this.topFrameImageView = topFrameImageView;
    this.yes = yes;
  }

  /**
   * Narrows the View that ViewBinding declares to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // is done by the next step, after the root exists.
    View root = inflater.inflate(R.layout.activity_templates, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception leaves the root already added to
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any already-built view tree, not just one made by inflate; the root must be a
   * RelativeLayout or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityTemplatesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup writes its id first and then breaks out on null, so only the first missing view
    // in this order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the views under rootView, not rootView itself, which is why the
      // root is handled by a cast further down rather than by a lookup.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bottom_blend;
      TextView bottomBlend = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlend == null) {
        break missingId;
      }

      id = R.id.bottom_buttons_layout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_imageView;
      ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_ads_layout;
      RelativeLayout categoryAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryAdsLayout == null) {
        break missingId;
      }

      id = R.id.center_native_ad;
      RelativeLayout centerNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (centerNativeAd == null) {
        break missingId;
      }

      id = R.id.close_ad;
      ImageButton closeAd = ViewBindings.findChildViewById(rootView, id);
      if (closeAd == null) {
        break missingId;
      }

      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // Fetched as a plain View because this entry is turned into a nested binding rather than
      // stored as a widget.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind comes out ahead
      // of checks on later ids such as download_image_and_ad_layout.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.download_image_and_ad_layout;
      RelativeLayout downloadImageAndAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageAndAdLayout == null) {
        break missingId;
      }

      id = R.id.download_image_status_textView;
      TextView downloadImageStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageStatusTextView == null) {
        break missingId;
      }

      id = R.id.exit_activity;
      RelativeLayout exitActivity = ViewBindings.findChildViewById(rootView, id);
      if (exitActivity == null) {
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

      id = R.id.first;
      ImageButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder3;
      FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder3 == null) {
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

      id = R.id.image_dialog_cancel;
      ImageButton imageDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogCancel == null) {
        break missingId;
      }

      id = R.id.image_download_done;
      ImageButton imageDownloadDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadDone == null) {
        break missingId;
      }

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
        break missingId;
      }

      id = R.id.mask;
      TextView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.second;
      ImageButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.sticker_blend;
      TextView stickerBlend = ViewBindings.findChildViewById(rootView, id);
      if (stickerBlend == null) {
        break missingId;
      }

      id = R.id.template_frames;
      TextView templateFrames = ViewBindings.findChildViewById(rootView, id);
      if (templateFrames == null) {
        break missingId;
      }

      // No null check is needed here: rootView is @NonNull, and this field is simply the root
      // viewed as its layout type.
      RelativeLayout templateLayout = (RelativeLayout) rootView;

      id = R.id.template_parent_layout;
      RelativeLayout templateParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateParentLayout == null) {
        break missingId;
      }

      id = R.id.templates_ad;
      ImageButton templatesAd = ViewBindings.findChildViewById(rootView, id);
      if (templatesAd == null) {
        break missingId;
      }

      id = R.id.templates_back;
      ImageView templatesBack = ViewBindings.findChildViewById(rootView, id);
      if (templatesBack == null) {
        break missingId;
      }

      id = R.id.templates_flip;
      ImageView templatesFlip = ViewBindings.findChildViewById(rootView, id);
      if (templatesFlip == null) {
        break missingId;
      }

      id = R.id.templates_gridView;
      GridView templatesGridView = ViewBindings.findChildViewById(rootView, id);
      if (templatesGridView == null) {
        break missingId;
      }

      id = R.id.templates_gridView_layout;
      RelativeLayout templatesGridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (templatesGridViewLayout == null) {
        break missingId;
      }

      id = R.id.templates_save;
      ImageView templatesSave = ViewBindings.findChildViewById(rootView, id);
      if (templatesSave == null) {
        break missingId;
      }

      id = R.id.top_frame_imageView;
      ImageView topFrameImageView = ViewBindings.findChildViewById(rootView, id);
      if (topFrameImageView == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when no break fired. The root cast and the nested binding are passed in place
      // of looked-up views for those two fields.
      return new ActivityTemplatesBinding((RelativeLayout) rootView, animationView,
          bannerAdAdapting, bottomBlend, bottomButtonsLayout, bottomImageView, buttonsLayout,
          cardView, categoryAdsLayout, centerNativeAd, closeAd, closeAd2,
          binding_companyAdRemoteConfigLayout, downloadImageAndAdLayout, downloadImageStatusTextView,
          exitActivity, exitButtons, exitText, first, flAdplaceholder2, flAdplaceholder3,
          fullscreenAdButton, fullscreenAdLayout, imageDialogCancel, imageDownloadDone,
          inbuiltImages, mask, nativeAdLayout, no, progressBar, screenExitAd, second, stickerBlend,
          templateFrames, templateLayout, templateParentLayout, templatesAd, templatesBack,
          templatesFlip, templatesGridView, templatesGridViewLayout, templatesSave, topFrameImageView,
          yes);
    }
    // Reached only by a break. getResourceName turns the int id into "package:type/entry" form,
    // which is easier to read than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if every view through inbuilt_images is found but mask is absent, id becomes
    // R.id.mask and the break fires, so the message reads "Missing required view with ID:
    // com.dalladex.smarty:id/mask".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
