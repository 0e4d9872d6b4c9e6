/*
 * Typed view references for the activity_cricket_editor layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and wraps the nested company-ad
 * layout in its own binding. It then builds one immutable instance, so callers read final fields
 * instead of repeating findViewById. If any required id is absent, bind throws a
 * NullPointerException naming that resource, and no instance is produced.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every public field
 * is assigned once from an argument that bind has checked for null.
 */
public final class ActivityCricketEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageButton closeDownloadLayout;

  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton cricketBg;

  @NonNull
  public final LinearLayout cricketButtonLayout;

  /**
   * Holds the root view itself rather than a descendant: bind fills it by casting rootView, so it
   * is always the same object as rootView.
   */
  @NonNull
  public final RelativeLayout cricketEditor;

  @NonNull
  public final ImageButton cricketEraser;

  @NonNull
  public final ImageButton cricketStickers;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final RelativeLayout downloadingLayout;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final ImageView galleryImageView;

  @NonNull
  public final GridView gridLayout;

  @NonNull
  public final GridView gridLayoutStickers;

  @NonNull
  public final RelativeLayout gridRelativeLayout;

  @NonNull
  public final RelativeLayout gridRelativeLayoutStickers;

  @NonNull
  public final Button no;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * This is a descendant found by its own id and is a different view from rootView, even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final Button yes;

  private ActivityCricketEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageView bgImageView, @NonNull ImageButton closeDownloadLayout,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull ImageButton cricketBg, @NonNull LinearLayout cricketButtonLayout,
      @NonNull RelativeLayout cricketEditor, @NonNull ImageButton cricketEraser,
      @NonNull ImageButton cricketStickers, @NonNull TextView downloadText,
      @NonNull RelativeLayout downloadingLayout, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull FrameLayout flAdplaceholder2, @NonNull ImageButton flip,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull ImageView galleryImageView, @NonNull GridView gridLayout,
      @NonNull GridView gridLayoutStickers, @NonNull RelativeLayout gridRelativeLayout,
      @NonNull RelativeLayout gridRelativeLayoutStickers, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull ImageButton save, @NonNull RelativeLayout screenExitAd,
      @NonNull RelativeLayout subLayout, @NonNull Button yes) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bgImageView = bgImageView;
    this.closeDownloadLayout = closeDownloadLayout;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.cricketBg = cricketBg;
    this.cricketButtonLayout = cricketButtonLayout;
    this.cricketEditor = cricketEditor;
    this.cricketEraser = cricketEraser;
    this.cricketStickers = cricketStickers;
    this.downloadText = downloadText;
    this.downloadingLayout = downloadingLayout;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flip = flip;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.galleryImageView = galleryImageView;
    this.gridLayout = gridLayout;
    this.gridLayoutStickers = gridLayoutStickers;
    this.gridRelativeLayout = gridRelativeLayout;
    this.gridRelativeLayoutStickers = gridRelativeLayoutStickers;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.rootRelativeLayout = rootRelativeLayout;
    this.save = save;
    this.screenExitAd = screenExitAd;
    this.subLayout = subLayout;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCricketEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached. The caller must place getRoot() somewhere itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCricketEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // is used here only to build layout params for the root. When attachToParent is true, parent
    // must be non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_cricket_editor, parent, false);
    if (attachToParent) {
      // Since the inflater was given parent, root already carries layout params created by that
      // parent, and addView keeps them. Attaching happens before bind, so a failed lookup throws
      // with the view already added to parent.
      parent.addView(root);
    }
    // Any NullPointerException for a missing view comes from here. inflate adds no handling of its
    // own.
    return bind(root);
  }

  /**
   * Works on a root view from any source, not just from inflate. The root must be a
   * RelativeLayout, or the cast for cricketEditor throws ClassCastException before any lookup
   * result is used.
   */
  @NonNull
  public static ActivityCricketEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of the block,
    // id still names the view that was not found. When several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.animation_view;
      // The generic return type is inferred from the local variable's type, so a view with this id
      // but of another class fails with a ClassCastException rather than a null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bg_imageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.close_download_layout;
      ImageButton closeDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeDownloadLayout == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // The included layout is fetched as a plain View here, because only its own binding knows
      // the types of its children.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for ids inside the included layout, so
      // the same missing-view exception can come from there instead of from this method's block.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.cricket_bg;
      ImageButton cricketBg = ViewBindings.findChildViewById(rootView, id);
      if (cricketBg == null) {
        break missingId;
      }

      id = R.id.cricket_button_layout;
      LinearLayout cricketButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cricketButtonLayout == null) {
        break missingId;
      }

      // No id lookup and no null check happen here: the root itself is the cricketEditor view. The
      // cast fails with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cricketEditor = (RelativeLayout) rootView;

      id = R.id.cricket_eraser;
      ImageButton cricketEraser = ViewBindings.findChildViewById(rootView, id);
      if (cricketEraser == null) {
        break missingId;
      }

      id = R.id.cricket_stickers;
      ImageButton cricketStickers = ViewBindings.findChildViewById(rootView, id);
      if (cricketStickers == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.downloading_layout;
      RelativeLayout downloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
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

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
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

      id = R.id.gallery_imageView;
      ImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridView gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_layout_stickers;
      GridView gridLayoutStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridLayoutStickers == null) {
        break missingId;
      }

      id = R.id.grid_RelativeLayout;
      RelativeLayout gridRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridRelativeLayout == null) {
        break missingId;
      }

      id = R.id.grid_RelativeLayout_stickers;
      RelativeLayout gridRelativeLayoutStickers = ViewBindings.findChildViewById(rootView, id);
      if (gridRelativeLayoutStickers == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.rootRelative_Layout;
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all lookups above succeed. rootView is passed twice, once as the root
      // and again as cricketEditor, so both fields point to the same object.
      return new ActivityCricketEditorBinding((RelativeLayout) rootView, animationView,
          bannerAdAdapting, bgImageView, closeDownloadLayout, binding_companyAdRemoteConfigLayout,
          cricketBg, cricketButtonLayout, cricketEditor, cricketEraser, cricketStickers,
          downloadText, downloadingLayout, exitActivity, exitButtons, exitText, flAdplaceholder2,
          flip, fullscreenAdButton, fullscreenAdLayout, galleryImageView, gridLayout,
          gridLayoutStickers, gridRelativeLayout, gridRelativeLayoutStickers, no, numberProgressBar,
          rootRelativeLayout, save, screenExitAd, subLayout, yes);
    }
    // Reached only through a break, so id holds the failing resource id. getResourceName turns it
    // into its full "package:type/entry" name so the message identifies the id as declared in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time, rather than returning null, means a layout that lacks a required
    // view is reported as soon as the binding is created, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
