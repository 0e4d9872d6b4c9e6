/*
 * Holds typed references to the views of the share-image layout so callers avoid repeated id
 * lookups. Both inflate methods end in bind, and a caller can also pass an already inflated view
 * straight to bind. bind resolves each required view under the root in a fixed order and only then
 * calls the private constructor, so an instance exists only once every reference has been found.
 * The included ad layout is stored as its own nested binding rather than as a raw view.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * A view binding class for the layout/activity_share_image.xml layout file
 */
@SuppressWarnings("unused")
public final class ActivityShareImageBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed through getRoot; it is the same object
   * that bind stores in shareLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ScreenShortLayoutShare;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNameOutput;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the nested binding built from the view found under company_ad_remote_config_layout, not
   * that view itself.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton facebook;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final ImageView imageViewOutput;

  @NonNull
  public final ImageButton instagram;

  @NonNull
  public final ImageButton multiple;

  @NonNull
  public final Button no;

  @NonNull
  public final ImageView outPutImageShow;

  @NonNull
  public final RelativeLayout screenExitAd;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout takeScreenShortLayout;

  @NonNull
  public final RelativeLayout takeScreenShortLayoutParent;

  @NonNull
  public final ImageButton wallpaper;

  @NonNull
  public final Button watermarkRemover;

  @NonNull
  public final Button yes;

  /**
   * Only bind calls this, after every argument has been checked non-null, so each final field is
   * set once to a non-null view.
   */
  private ActivityShareImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ScreenShortLayoutShare, @NonNull RelativeLayout adLayout,
      @NonNull LottieAnimationView animationView, @NonNull TextView appName,
      @NonNull TextView appNameOutput, @NonNull FrameLayout bannerAdAdapting,
      @NonNull CardView cardView,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageButton facebook,
      @NonNull FrameLayout flAdplaceholder, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull ImageView imageViewOutput,
      @NonNull ImageButton instagram, @NonNull ImageButton multiple, @NonNull Button no,
      @NonNull ImageView outPutImageShow, @NonNull RelativeLayout screenExitAd,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout takeScreenShortLayout,
      @NonNull RelativeLayout takeScreenShortLayoutParent, @NonNull ImageButton wallpaper,
      @NonNull Button watermarkRemover, @NonNull Button yes) {
    this.rootView = rootView;
    this.ScreenShortLayoutShare = ScreenShortLayoutShare;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.appName = appName;
    this.appNameOutput = appNameOutput;
    this.bannerAdAdapting = bannerAdAdapting;
    this.cardView = cardView;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.facebook = facebook;
    this.flAdplaceholder = flAdplaceholder;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.imageViewOutput = imageViewOutput;
    this.instagram = instagram;
    this.multiple = multiple;
    this.no = no;
    this.outPutImageShow = outPutImageShow;
    this.screenExitAd = screenExitAd;
    this.shareLayout = shareLayout;
    this.takeScreenShortLayout = takeScreenShortLayout;
    this.takeScreenShortLayoutParent = takeScreenShortLayoutParent;
    this.wallpaper = wallpaper;
    this.watermarkRemover = watermarkRemover;
    this.yes = yes;
  }

  /**
   * Returns the view that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and the caller is responsible for
   * placing getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it; the add is done separately so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a lookup fails, or ClassCastException when rootView is not a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block works as a jump: any break skips the constructor call and falls to the
    // throw below, with id still holding the id that was just searched for.
    missingId: {
      id = R.id.ScreenShort_Layout_share;
      // findChildViewById searches only the descendants of rootView, so the root's own id would
      // never match here.
      RelativeLayout ScreenShortLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (ScreenShortLayoutShare == null) {
        break missingId;
      }

      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appName_output;
      TextView appNameOutput = ViewBindings.findChildViewById(rootView, id);
      if (appNameOutput == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // Kept as a plain View, since only the nested binding built from it is stored.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind with the included view as its root; anything that
      // call throws propagates out of this bind before the remaining lookups run.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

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

      id = R.id.facebook;
      ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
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

      id = R.id.imageView_output;
      ImageView imageViewOutput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOutput == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageButton instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.multiple;
      ImageButton multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.out_put_image_show;
      ImageView outPutImageShow = ViewBindings.findChildViewById(rootView, id);
      if (outPutImageShow == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      // The root itself serves as shareLayout, so it needs no lookup and leaves id unchanged; this
      // cast runs before the remaining lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout shareLayout = (RelativeLayout) rootView;

      id = R.id.take_screen_short_layout;
      RelativeLayout takeScreenShortLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenShortLayout == null) {
        break missingId;
      }

      id = R.id.take_screen_short_layout_parent;
      RelativeLayout takeScreenShortLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenShortLayoutParent == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      ImageButton wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      id = R.id.watermark_remover;
      Button watermarkRemover = ViewBindings.findChildViewById(rootView, id);
      if (watermarkRemover == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the argument order must match the
      // constructor's parameter order, which the compiler cannot check among the many same-typed
      // RelativeLayout and Button parameters.
      return new ActivityShareImageBinding((RelativeLayout) rootView, ScreenShortLayoutShare,
          adLayout, animationView, appName, appNameOutput, bannerAdAdapting, cardView,
          binding_companyAdRemoteConfigLayout, exitActivityShare, exitButtons, exitText, facebook,
          flAdplaceholder, fullscreenAdButton, fullscreenAdLayout, imageViewOutput, instagram,
          multiple, no, outPutImageShow, screenExitAd, shareLayout, takeScreenShortLayout,
          takeScreenShortLayoutParent, wallpaper, watermarkRemover, yes);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message; for example, a missing yes button is reported by a name ending in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the constructor never receives a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
