/*
 * Holds typed references to the views of the activity_blend_me layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind finds
 * each required view beneath the root in a fixed order and wraps the company ad sub-layout in its
 * own binding. It then passes everything to the private constructor, which stores each reference
 * in a final field. If any required view is absent, no instance is built and a
 * NullPointerException names the first missing ID.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

/**
 * The class is final and its only constructor is private, so every instance comes from bind, and
 * each field is assigned once there and never changes.
 */
public final class ActivityBlendMeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and handed out only through getRoot, which the
   * ViewBinding interface requires. bind casts the root to RelativeLayout, so a root of another
   * class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; the view with ID animation_view must be of
   * that class or a subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * background1 through background22 are 22 ImageButton fields, each matched to a layout ID of the
   * same name; they are declared in string order of their names, so background10 to background19
   * come before background2.
   */
  @NonNull
  public final ImageButton background1;

  @NonNull
  public final ImageButton background10;

  @NonNull
  public final ImageButton background11;

  @NonNull
  public final ImageButton background12;

  @NonNull
  public final ImageButton background13;

  @NonNull
  public final ImageButton background14;

  @NonNull
  public final ImageButton background15;

  @NonNull
  public final ImageButton background16;

  @NonNull
  public final ImageButton background17;

  @NonNull
  public final ImageButton background18;

  @NonNull
  public final ImageButton background19;

  @NonNull
  public final ImageButton background2;

  @NonNull
  public final ImageButton background20;

  @NonNull
  public final ImageButton background21;

  @NonNull
  public final ImageButton background22;

  @NonNull
  public final ImageButton background3;

  @NonNull
  public final ImageButton background4;

  @NonNull
  public final ImageButton background5;

  @NonNull
  public final ImageButton background6;

  @NonNull
  public final ImageButton background7;

  @NonNull
  public final ImageButton background8;

  @NonNull
  public final ImageButton background9;

  @NonNull
  public final ImageView backgroundBlendImage;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageView blendImage;

  @NonNull
  public final ImageButton blendMeApp;

  @NonNull
  public final RelativeLayout blendMeAppLayout;

  @NonNull
  public final TextView blendMeAppText;

  @NonNull
  public final RelativeLayout blendMeBackLayout;

  @NonNull
  public final TextView blendMeBackText;

  @NonNull
  public final ImageButton blendMeFlip;

  @NonNull
  public final ImageButton blendMeSave;

  @NonNull
  public final RelativeLayout blendMeSaveLayout;

  @NonNull
  public final TextView blendMeSaveText;

  /**
   * Not a view but a nested binding, built by calling CompanyAdRemoteConfigRootLayoutBinding.bind
   * on the view found with ID company_ad_remote_config_layout; the views inside that sub-layout
   * are reached through this field.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final SeekBar edgeFadeSeekbar;

  @NonNull
  public final TextView edgeFadeText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * FadingEdgeLayout comes from the com.bosphere.fadingedgelayout library; bind checks only that a
   * view with this ID exists and has this class.
   */
  @NonNull
  public final FadingEdgeLayout fadingEdgeLayout;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final Button no;

  @NonNull
  public final SeekBar opacitySeekbar;

  @NonNull
  public final TextView opacityText;

  /**
   * rootLayoutBlendMe is looked up beneath the root by ID like every other field, so it is held
   * separately from rootView and bind does not treat the two as the same view.
   */
  @NonNull
  public final RelativeLayout rootLayoutBlendMe;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final Button yes;

  /**
   * Takes one argument per field in the same order as the declarations. bind passes its local
   * variables in exactly this order, so adding, removing or reordering a view means changing the
   * field list, this parameter list and the call in bind together; swapping two arguments of the
   * same type would still compile and put each view in the other's field.
   */
  private ActivityBlendMeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton background1,
      @NonNull ImageButton background10, @NonNull ImageButton background11,
      @NonNull ImageButton background12, @NonNull ImageButton background13,
      @NonNull ImageButton background14, @NonNull ImageButton background15,
      @NonNull ImageButton background16, @NonNull ImageButton background17,
      @NonNull ImageButton background18, @NonNull ImageButton background19,
      @NonNull ImageButton background2, @NonNull ImageButton background20,
      @NonNull ImageButton background21, @NonNull ImageButton background22,
      @NonNull ImageButton background3, @NonNull ImageButton background4,
      @NonNull ImageButton background5, @NonNull ImageButton background6,
      @NonNull ImageButton background7, @NonNull ImageButton background8,
      @NonNull ImageButton background9, @NonNull ImageView backgroundBlendImage,
      @NonNull FrameLayout bannerAdAdapting, @NonNull ImageView blendImage,
      @NonNull ImageButton blendMeApp, @NonNull RelativeLayout blendMeAppLayout,
      @NonNull TextView blendMeAppText, @NonNull RelativeLayout blendMeBackLayout,
      @NonNull TextView blendMeBackText, @NonNull ImageButton blendMeFlip,
      @NonNull ImageButton blendMeSave, @NonNull RelativeLayout blendMeSaveLayout,
      @NonNull TextView blendMeSaveText,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull SeekBar edgeFadeSeekbar, @NonNull TextView edgeFadeText,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull FadingEdgeLayout fadingEdgeLayout,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull Button no, @NonNull SeekBar opacitySeekbar, @NonNull TextView opacityText,
      @NonNull RelativeLayout rootLayoutBlendMe, @NonNull RelativeLayout screenExitAd,
      @NonNull Button yes) {
    // Plain assignments with no checks; the @NonNull guarantee rests on bind having rejected every
    // null before it calls this constructor.
    this.rootView = rootView;
    this.animationView = animationView;
    this.background1 = background1;
    this.background10 = background10;
    this.background11 = background11;
    this.background12 = background12;
    this.background13 = background13;
    this.background14 = background14;
    this.background15 = background15;
    this.background16 = background16;
    this.background17 = background17;
    this.background18 = background18;
    this.background19 = background19;
    this.background2 = background2;
    this.background20 = background20;
    this.background21 = background21;
    this.background22 = background22;
    this.background3 = background3;
    this.background4 = background4;
    this.background5 = background5;
    this.background6 = background6;
    this.background7 = background7;
    this.background8 = background8;
    this.background9 = background9;
    this.backgroundBlendImage = backgroundBlendImage;
    this.bannerAdAdapting = bannerAdAdapting;
    this.blendImage = blendImage;
    this.blendMeApp = blendMeApp;
    this.blendMeAppLayout = blendMeAppLayout;
    this.blendMeAppText = blendMeAppText;
    this.blendMeBackLayout = blendMeBackLayout;
    this.blendMeBackText = blendMeBackText;
    this.blendMeFlip = blendMeFlip;
    this.blendMeSave = blendMeSave;
    this.blendMeSaveLayout = blendMeSaveLayout;
    this.blendMeSaveText = blendMeSaveText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.edgeFadeSeekbar = edgeFadeSeekbar;
    this.edgeFadeText = edgeFadeText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fadingEdgeLayout = fadingEdgeLayout;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.no = no;
    this.opacitySeekbar = opacitySeekbar;
    this.opacityText = opacityText;
    this.rootLayoutBlendMe = rootLayoutBlendMe;
    this.screenExitAd = screenExitAd;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, the top of the inflated hierarchy and the one to place on
    // screen; it is the same object for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityBlendMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: with parent null and attachToParent false, the
    // layout params written on the root in XML are not applied and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlendMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from the XML attributes. Attaching is done by
    // hand below because an attaching inflate would return the parent rather than the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_blend_me, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, lookup and validation happen in bind, so a layout
    // missing a view fails here with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Binds to a view that already holds the activity_blend_me hierarchy. The root must be a
   * RelativeLayout and must contain every required ID beneath it; otherwise the method throws
   * rather than returning a partial binding.
   */
  @NonNull
  public static ActivityBlendMeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The labeled block gives every failure a single exit: each null lookup breaks out of it,
    // skipping the constructor call, and control falls through to the error code after the block,
    // while success leaves the method by the return inside.
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView. Its
      // return type is inferred from the local variable, so a view with the right ID but an
      // incompatible class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background1;
      ImageButton background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.background10;
      ImageButton background10 = ViewBindings.findChildViewById(rootView, id);
      if (background10 == null) {
        break missingId;
      }

      id = R.id.background11;
      ImageButton background11 = ViewBindings.findChildViewById(rootView, id);
      if (background11 == null) {
        break missingId;
      }

      id = R.id.background12;
      ImageButton background12 = ViewBindings.findChildViewById(rootView, id);
      if (background12 == null) {
        break missingId;
      }

      id = R.id.background13;
      ImageButton background13 = ViewBindings.findChildViewById(rootView, id);
      if (background13 == null) {
        break missingId;
      }

      id = R.id.background14;
      ImageButton background14 = ViewBindings.findChildViewById(rootView, id);
      if (background14 == null) {
        break missingId;
      }

      id = R.id.background15;
      ImageButton background15 = ViewBindings.findChildViewById(rootView, id);
      if (background15 == null) {
        break missingId;
      }

      id = R.id.background16;
      ImageButton background16 = ViewBindings.findChildViewById(rootView, id);
      if (background16 == null) {
        break missingId;
      }

      id = R.id.background17;
      ImageButton background17 = ViewBindings.findChildViewById(rootView, id);
      if (background17 == null) {
        break missingId;
      }

      id = R.id.background18;
      ImageButton background18 = ViewBindings.findChildViewById(rootView, id);
      if (background18 == null) {
        break missingId;
      }

      id = R.id.background19;
      ImageButton background19 = ViewBindings.findChildViewById(rootView, id);
      if (background19 == null) {
        break missingId;
      }

      // Lookups run in the same string order as the fields, and that order decides which ID is
      // reported when several are absent: if both background2 and blend_image were missing,
      // background2 is checked first, here, and is the one named in the exception.
      id = R.id.background2;
      ImageButton background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.background20;
      ImageButton background20 = ViewBindings.findChildViewById(rootView, id);
      if (background20 == null) {
        break missingId;
      }

      id = R.id.background21;
      ImageButton background21 = ViewBindings.findChildViewById(rootView, id);
      if (background21 == null) {
        break missingId;
      }

      id = R.id.background22;
      ImageButton background22 = ViewBindings.findChildViewById(rootView, id);
      if (background22 == null) {
        break missingId;
      }

      id = R.id.background3;
      ImageButton background3 = ViewBindings.findChildViewById(rootView, id);
      if (background3 == null) {
        break missingId;
      }

      id = R.id.background4;
      ImageButton background4 = ViewBindings.findChildViewById(rootView, id);
      if (background4 == null) {
        break missingId;
      }

      id = R.id.background5;
      ImageButton background5 = ViewBindings.findChildViewById(rootView, id);
      if (background5 == null) {
        break missingId;
      }

      id = R.id.background6;
      ImageButton background6 = ViewBindings.findChildViewById(rootView, id);
      if (background6 == null) {
        break missingId;
      }

      id = R.id.background7;
      ImageButton background7 = ViewBindings.findChildViewById(rootView, id);
      if (background7 == null) {
        break missingId;
      }

      id = R.id.background8;
      ImageButton background8 = ViewBindings.findChildViewById(rootView, id);
      if (background8 == null) {
        break missingId;
      }

      id = R.id.background9;
      ImageButton background9 = ViewBindings.findChildViewById(rootView, id);
      if (background9 == null) {
        break missingId;
      }

      id = R.id.background_blend_image;
      ImageView backgroundBlendImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlendImage == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.blend_image;
      ImageView blendImage = ViewBindings.findChildViewById(rootView, id);
      if (blendImage == null) {
        break missingId;
      }

      id = R.id.blend_me_app;
      ImageButton blendMeApp = ViewBindings.findChildViewById(rootView, id);
      if (blendMeApp == null) {
        break missingId;
      }

      id = R.id.blend_me_app_layout;
      RelativeLayout blendMeAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blendMeAppLayout == null) {
        break missingId;
      }

      id = R.id.blend_me_app_text;
      TextView blendMeAppText = ViewBindings.findChildViewById(rootView, id);
      if (blendMeAppText == null) {
        break missingId;
      }

      id = R.id.blend_me_back_layout;
      RelativeLayout blendMeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blendMeBackLayout == null) {
        break missingId;
      }

      id = R.id.blend_me_back_text;
      TextView blendMeBackText = ViewBindings.findChildViewById(rootView, id);
      if (blendMeBackText == null) {
        break missingId;
      }

      id = R.id.blend_me_flip;
      ImageButton blendMeFlip = ViewBindings.findChildViewById(rootView, id);
      if (blendMeFlip == null) {
        break missingId;
      }

      id = R.id.blend_me_save;
      ImageButton blendMeSave = ViewBindings.findChildViewById(rootView, id);
      if (blendMeSave == null) {
        break missingId;
      }

      id = R.id.blend_me_save_layout;
      RelativeLayout blendMeSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (blendMeSaveLayout == null) {
        break missingId;
      }

      id = R.id.blend_me_save_text;
      TextView blendMeSaveText = ViewBindings.findChildViewById(rootView, id);
      if (blendMeSaveText == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly; only the binding built from it
      // is kept.
      id = R.id.company_ad_remote_config_layout;
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, between this lookup and the next, so if
      // CompanyAdRemoteConfigRootLayoutBinding.bind throws, that happens before the IDs below are
      // checked.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.edge_fade_seekbar;
      SeekBar edgeFadeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (edgeFadeSeekbar == null) {
        break missingId;
      }

      id = R.id.edge_fade_text;
      TextView edgeFadeText = ViewBindings.findChildViewById(rootView, id);
      if (edgeFadeText == null) {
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

      id = R.id.fading_edge_layout;
      FadingEdgeLayout fadingEdgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadingEdgeLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad_button;
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

      // This ID is written fullscreenAd_layout, with mixed case, so renaming it in the layout
      // means updating this exact reference.
      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.opacity_seekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.opacity_text;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      // This ID is likewise mixed case, rootLayout_blendMe; it must match the layout spelling
      // exactly or the lookup returns null and bind fails here.
      id = R.id.rootLayout_blendMe;
      RelativeLayout rootLayoutBlendMe = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutBlendMe == null) {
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

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout only at this
      // point, so a root of another class passes all the lookups and then fails with
      // ClassCastException here instead of the missing-view exception.
      return new ActivityBlendMeBinding((RelativeLayout) rootView, animationView, background1,
          background10, background11, background12, background13, background14, background15,
          background16, background17, background18, background19, background2, background20,
          background21, background22, background3, background4, background5, background6, background7,
          background8, background9, backgroundBlendImage, bannerAdAdapting, blendImage, blendMeApp,
          blendMeAppLayout, blendMeAppText, blendMeBackLayout, blendMeBackText, blendMeFlip,
          blendMeSave, blendMeSaveLayout, blendMeSaveText, binding_companyAdRemoteConfigLayout,
          edgeFadeSeekbar, edgeFadeText, exitActivity, exitButtons, exitText, fadingEdgeLayout,
          fullscreenAdButton, fullscreenAdLayout, no, opacitySeekbar, opacityText, rootLayoutBlendMe,
          screenExitAd, yes);
    }
    // id still holds the ID of the lookup that broke out, because each step assigns id before
    // searching. getResourceName turns it into the full resource name in package:type/entry form,
    // so a missing yes button gives a name ending in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only from here, never from inside the block, so each failure reports
    // exactly one ID, the first missing one in lookup order, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
