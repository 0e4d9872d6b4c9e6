/*
 * Binds the app_bar_layout layout, whose root is a CoordinatorLayout, to its crown container, pro
 * text, subscription button and toolbar. The inflate overloads build the view tree and hand its
 * root to bind. bind resolves the four children by id in a fixed order and either returns a full
 * binding or throws naming the first absent id.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

/**
 * All fields are final and set once in the private constructor, so a binding cannot be re-pointed
 * at other views after creation.
 */
public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout crownLayout;

  @NonNull
  public final TextView proText;

  @NonNull
  public final ImageButton subscriptionVisibleBtn;

  @NonNull
  public final Toolbar toolbar;

  private AppBarLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout crownLayout, @NonNull TextView proText,
      @NonNull ImageButton subscriptionVisibleBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.crownLayout = crownLayout;
    this.proText = proText;
    this.subscriptionVisibleBtn = subscriptionVisibleBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if both pro_text and toolbar are absent, the crown_layout check passes and
      // the break at pro_text leaves the id set to pro_text, so only that name is reported.
      id = R.id.crown_layout;
      RelativeLayout crownLayout = ViewBindings.findChildViewById(rootView, id);
      if (crownLayout == null) {
        break missingId;
      }

      id = R.id.pro_text;
      TextView proText = ViewBindings.findChildViewById(rootView, id);
      if (proText == null) {
        break missingId;
      }

      id = R.id.subscription_visible_btn;
      ImageButton subscriptionVisibleBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVisibleBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new AppBarLayoutBinding((CoordinatorLayout) rootView, crownLayout, proText,
          subscriptionVisibleBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held at the break, which gives a readable
    // name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
