/*
 * Binds the dialogbox_share layout, whose RelativeLayout root holds a Lottie animation, close and
 * app-icon buttons, header and message text, rate, suggestions and text_bar buttons, a group of
 * company-app views, and the nested RelativeLayouts that contain them. Both inflate overloads end
 * in bind, which must resolve all sixteen child IDs before the private constructor runs. The first
 * miss throws NullPointerException with that ID's resource name. Container views such as
 * companyAppLayout are exposed next to their own children, so a caller can act on a whole group or
 * on its parts.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

public final class DialogboxShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with Lottie's view type. The layout must put this ID on a LottieAnimationView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton appIcon;

  /**
   * bottomButtons, companyAppLayout, mainLayout and rateUsLayout are containers inside the root.
   * Other bound views may sit within them, because the lookup in bind searches descendants at any
   * depth, not only direct children.
   */
  @NonNull
  public final RelativeLayout bottomButtons;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final TextView companyAppDes;

  @NonNull
  public final ImageView companyAppIcon;

  @NonNull
  public final TextView companyAppInstall;

  @NonNull
  public final RelativeLayout companyAppLayout;

  @NonNull
  public final TextView companyAppName;

  @NonNull
  public final TextView headPart;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView messagePart;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final RelativeLayout rateUsLayout;

  @NonNull
  public final Button suggestions;

  @NonNull
  public final Button textBar;

  /**
   * Arguments of the same type, such as the five TextViews, the three Buttons or the four nested
   * RelativeLayouts, can be swapped without a compile error. The order here and in the call at the
   * end of bind must stay matched field by field.
   */
  private DialogboxShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton appIcon,
      @NonNull RelativeLayout bottomButtons, @NonNull ImageButton closeView,
      @NonNull TextView companyAppDes, @NonNull ImageView companyAppIcon,
      @NonNull TextView companyAppInstall, @NonNull RelativeLayout companyAppLayout,
      @NonNull TextView companyAppName, @NonNull TextView headPart,
      @NonNull RelativeLayout mainLayout, @NonNull TextView messagePart, @NonNull Button rateNow,
      @NonNull RelativeLayout rateUsLayout, @NonNull Button suggestions, @NonNull Button textBar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appIcon = appIcon;
    this.bottomButtons = bottomButtons;
    this.closeView = closeView;
    this.companyAppDes = companyAppDes;
    this.companyAppIcon = companyAppIcon;
    this.companyAppInstall = companyAppInstall;
    this.companyAppLayout = companyAppLayout;
    this.companyAppName = companyAppName;
    this.headPart = headPart;
    this.mainLayout = mainLayout;
    this.messagePart = messagePart;
    this.rateNow = rateNow;
    this.rateUsLayout = rateUsLayout;
    this.suggestions = suggestions;
    this.textBar = textBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind gets this
    // layout's root and not the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialogbox_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Sixteen required lookups in alphabetical ID order. A layout variant that drops even one
    // view, such as company_app_install, makes the whole bind fail instead of leaving a field
    // null.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageButton appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      RelativeLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.company_app_des;
      TextView companyAppDes = ViewBindings.findChildViewById(rootView, id);
      if (companyAppDes == null) {
        break missingId;
      }

      id = R.id.company_app_icon;
      ImageView companyAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyAppIcon == null) {
        break missingId;
      }

      id = R.id.company_app_install;
      TextView companyAppInstall = ViewBindings.findChildViewById(rootView, id);
      if (companyAppInstall == null) {
        break missingId;
      }

      id = R.id.company_app_layout;
      RelativeLayout companyAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAppLayout == null) {
        break missingId;
      }

      id = R.id.company_app_name;
      TextView companyAppName = ViewBindings.findChildViewById(rootView, id);
      if (companyAppName == null) {
        break missingId;
      }

      id = R.id.head_part;
      TextView headPart = ViewBindings.findChildViewById(rootView, id);
      if (headPart == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_part;
      TextView messagePart = ViewBindings.findChildViewById(rootView, id);
      if (messagePart == null) {
        break missingId;
      }

      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      RelativeLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.suggestions;
      Button suggestions = ViewBindings.findChildViewById(rootView, id);
      if (suggestions == null) {
        break missingId;
      }

      id = R.id.text_bar;
      Button textBar = ViewBindings.findChildViewById(rootView, id);
      if (textBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast additionally requires the root
      // itself to be a RelativeLayout.
      return new DialogboxShareBinding((RelativeLayout) rootView, animationView, appIcon,
          bottomButtons, closeView, companyAppDes, companyAppIcon, companyAppInstall,
          companyAppLayout, companyAppName, headPart, mainLayout, messagePart, rateNow,
          rateUsLayout, suggestions, textBar);
    }
    // getResourceName returns the package-qualified name, so a missing rate_now produces a message
    // ending in that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
