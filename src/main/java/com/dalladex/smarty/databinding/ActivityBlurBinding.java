/*
 * Wraps the activity_blur layout so callers get typed, non-null references to its views instead of
 * looking each one up by id. The two inflate methods build the view tree and pass its root to
 * bind, and bind is the only code that calls the private constructor. bind looks up each id in a
 * fixed order. It stops at the first one that is absent and throws a NullPointerException naming
 * that id, so a binding object is never returned with a gap in it. One entry,
 * companyAdRemoteConfigLayout, holds a nested binding for an included layout rather than a view.
 * blurLayout is not looked up at all; it is the root itself.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.dalladex.smarty.Utils.DrawingView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Each field is final
 * and assigned once in the constructor, so an instance always reflects the single view tree it was
 * bound to.
 */
public final class ActivityBlurBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot(); bind stores the same object in
   * blurLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton blur;

  /**
   * Not found by id: bind casts the root view into this field, so it is the same instance that
   * getRoot() returns. Changing its layout params or visibility affects the whole screen.
   */
  @NonNull
  public final RelativeLayout blurLayout;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout bottomBlurLayout;

  @NonNull
  public final ImageButton brush;

  @NonNull
  public final TextView brushText;

  @NonNull
  public final TextView brushsize;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  /**
   * A nested binding object, not a view. The included layout's own children are reached through
   * this object's fields, and its root view is available from its getRoot().
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final RelativeLayout doneButtonLayout;

  @NonNull
  public final TextView doneText;

  /**
   * The app's custom DrawingView taken directly from the layout, so the layout must declare
   * exactly this class for the id drawing.
   */
  @NonNull
  public final DrawingView drawing;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final RelativeLayout headerBlurLayout;

  @NonNull
  public final TextView intensitySeekText;

  @NonNull
  public final SeekBar intensitySeekbar;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout parenrlayout;

  @NonNull
  public final RelativeLayout rootCanvasLayout;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final SeekBar seekBrush;

  @NonNull
  public final SeekBar seekOffset;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageButton unBlur;

  @NonNull
  public final TextView unBlurText;

  @NonNull
  public final Button yes;

  @NonNull
  public final ImageButton zoomBlur;

  @NonNull
  public final TextView zoomText;

  /**
   * Private so that instances come only from bind, after every view has been found. The parameter
   * order must match the argument order in bind's return statement. All are reference types, so
   * swapping two of the same type would compile but silently mix up the fields.
   */
  private ActivityBlurBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton back,
      @NonNull RelativeLayout backButtonLayout, @NonNull TextView backText,
      @NonNull FrameLayout bannerAdAdapting, @NonNull ImageButton blur,
      @NonNull RelativeLayout blurLayout, @NonNull TextView blurText,
      @NonNull RelativeLayout bottom, @NonNull LinearLayout bottomBlurLayout,
      @NonNull ImageButton brush, @NonNull TextView brushText, @NonNull TextView brushsize,
      @NonNull CardView cardView, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull TextView distance, @NonNull ImageButton done,
      @NonNull RelativeLayout doneButtonLayout, @NonNull TextView doneText,
      @NonNull DrawingView drawing, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull FrameLayout flAdplaceholder3, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull RelativeLayout headerBlurLayout,
      @NonNull TextView intensitySeekText, @NonNull SeekBar intensitySeekbar,
      @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
      @NonNull Button no, @NonNull RelativeLayout parenrlayout,
      @NonNull RelativeLayout rootCanvasLayout, @NonNull RelativeLayout screenExitAd,
      @NonNull SeekBar seekBrush, @NonNull SeekBar seekOffset,
      @NonNull RelativeLayout seekbarLayout, @NonNull RelativeLayout top,
      @NonNull ImageButton unBlur, @NonNull TextView unBlurText, @NonNull Button yes,
      @NonNull ImageButton zoomBlur, @NonNull TextView zoomText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.backButtonLayout = backButtonLayout;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.blur = blur;
    this.blurLayout = blurLayout;
    this.blurText = blurText;
    this.bottom = bottom;
    this.bottomBlurLayout = bottomBlurLayout;
    this.brush = brush;
    this.brushText = brushText;
    this.brushsize = brushsize;
    this.cardView = cardView;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.distance = distance;
    this.done = done;
    this.doneButtonLayout = doneButtonLayout;
    this.doneText = doneText;
    this.drawing = drawing;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.headerBlurLayout = headerBlurLayout;
    this.intensitySeekText = intensitySeekText;
    this.intensitySeekbar = intensitySeekbar;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.no = no;
    this.parenrlayout = parenrlayout;
    this.rootCanvasLayout = rootCanvasLayout;
    this.screenExitAd = screenExitAd;
    this.seekBrush = seekBrush;
    this.seekOffset = seekOffset;
    this.seekbarLayout = seekbarLayout;
    this.top = top;
    this.unBlur = unBlur;
    this.unBlurText = unBlurText;
    this.yes = yes;
    this.zoomBlur = zoomBlur;
    this.zoomText = zoomText;
  }

  /**
   * Returns the RelativeLayout at the top of activity_blur. An activity typically passes it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater has no parent to build
   * layout params from, any layout_ attributes on the root element are not applied to the returned
   * root.
   */
  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent so the root's layout_ attributes are turned into matching
   * LayoutParams. The caller chooses whether the root is added to that parent.
   */
  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root to find the views and to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_blur, parent, false);
    // Adds the root to the parent by hand once it is built. Passing attachToParent true with a
    // null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view whose descendants carry every id listed below, and which is itself a
   * RelativeLayout. The cast used for blurLayout throws ClassCastException once the first six
   * lookups succeed, and the final cast does the same.
   */
  @NonNull
  public static ActivityBlurBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried. After a break, it names exactly the view that was
    // not found, and the code after the block reads it from here.
    int id;
    // A labeled block used as an early exit: each failed lookup breaks straight past the return to
    // the error code below. The first missing id ends the search, and later ids are not checked.
    missingId: {
      id = R.id.animation_view;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. The result is cast to the declared type, so a view of a different class under
      // this id throws ClassCastException rather than returning null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      RelativeLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.blur;
      ImageButton blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      // blur_layout is the root's own id, and the descendant search does not test the root itself.
      // The root is therefore cast and reused here, with no null check and no update to id.
      RelativeLayout blurLayout = (RelativeLayout) rootView;

      id = R.id.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_blur_layout;
      LinearLayout bottomBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurLayout == null) {
        break missingId;
      }

      id = R.id.brush;
      ImageButton brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.brush_text;
      TextView brushText = ViewBindings.findChildViewById(rootView, id);
      if (brushText == null) {
        break missingId;
      }

      id = R.id.brushsize;
      TextView brushsize = ViewBindings.findChildViewById(rootView, id);
      if (brushsize == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The included layout is located by the id given to its include tag in activity_blur.
      id = R.id.company_ad_remote_config_layout;
      // Fetched as a plain View because this binding only needs it as the root to hand to the
      // nested binding.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Delegates lookup of the included layout's children to that layout's own binding. This
      // statement runs only after the null check above has passed.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.done;
      ImageButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_button_layout;
      RelativeLayout doneButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonLayout == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // If the layout declares a different class under this id, the assignment to DrawingView
      // fails with ClassCastException instead of taking the missing-id path.
      id = R.id.drawing;
      DrawingView drawing = ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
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

      // The id fl_adplaceholder3 has no separator before the digit, so the field name is
      // flAdplaceholder3. Ids are turned into camel-case fields one underscore at a time.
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

      // This id mixes camel case and an underscore (fullscreenAd_layout). Renaming it in the
      // layout XML changes both this constant and the resulting field name fullscreenAdLayout.
      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.header_blur_layout;
      RelativeLayout headerBlurLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBlurLayout == null) {
        break missingId;
      }

      id = R.id.intensity_seek_text;
      TextView intensitySeekText = ViewBindings.findChildViewById(rootView, id);
      if (intensitySeekText == null) {
        break missingId;
      }

      id = R.id.intensity_seekbar;
      SeekBar intensitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (intensitySeekbar == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_new;
      ImageButton nativeAdNew = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdNew == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The id is spelled parenrlayout in the layout XML, and the field keeps that exact spelling.
      id = R.id.parenrlayout;
      RelativeLayout parenrlayout = ViewBindings.findChildViewById(rootView, id);
      if (parenrlayout == null) {
        break missingId;
      }

      id = R.id.root_canvas_layout;
      RelativeLayout rootCanvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCanvasLayout == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.seek_brush;
      SeekBar seekBrush = ViewBindings.findChildViewById(rootView, id);
      if (seekBrush == null) {
        break missingId;
      }

      id = R.id.seek_offset;
      SeekBar seekOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekOffset == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.un_blur;
      ImageButton unBlur = ViewBindings.findChildViewById(rootView, id);
      if (unBlur == null) {
        break missingId;
      }

      id = R.id.un_blur_text;
      TextView unBlurText = ViewBindings.findChildViewById(rootView, id);
      if (unBlurText == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.zoom_blur;
      ImageButton zoomBlur = ViewBindings.findChildViewById(rootView, id);
      if (zoomBlur == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in the sequence resolved
      // to a view.
      id = R.id.zoom_text;
      TextView zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      // Passes the root twice in effect: once as rootView and once as blurLayout, which was cast
      // from the same object. The nested binding is passed in place of a view.
      return new ActivityBlurBinding((RelativeLayout) rootView, animationView, back, backButtonLayout,
          backText, bannerAdAdapting, blur, blurLayout, blurText, bottom, bottomBlurLayout, brush,
          brushText, brushsize, cardView, centerNativeAd, closeAd, closeAd2,
          binding_companyAdRemoteConfigLayout, distance, done, doneButtonLayout, doneText, drawing,
          exitActivity, exitButtons, exitText, flAdplaceholder3, fullscreenAdButton,
          fullscreenAdLayout, headerBlurLayout, intensitySeekText, intensitySeekbar, nativeAdLayout,
          nativeAdNew, no, parenrlayout, rootCanvasLayout, screenExitAd, seekBrush, seekOffset,
          seekbarLayout, top, unBlur, unBlurText, yes, zoomBlur, zoomText);
    }
    // Reached only through a break. getResourceName turns the numeric id into "package:type/entry"
    // form. For example, if brush were absent, the message would end with
    // com.dalladex.smarty:id/brush.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a layout that does not match this binding. Callers of
    // inflate and bind see this exception instead of receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
