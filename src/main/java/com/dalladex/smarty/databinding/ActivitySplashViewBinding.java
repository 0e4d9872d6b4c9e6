/*
 * Gives typed access to the splash layout's root, its app icon image and the splashScreen view.
 * Both inflate methods end in bind, and an instance is constructed only once both child lookups
 * succeed.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

/**
 * A view binding class for the layout/activity_splash_view.xml layout file
 */
@SuppressWarnings("unused")
public final class ActivitySplashViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final RelativeLayout splashScreen;

  private ActivitySplashViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appicon,
      @NonNull RelativeLayout splashScreen) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.splashScreen = splashScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so bind always gets
    // the layout's root and never the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * splashScreen is looked up under the root like appicon, so it must be a descendant, not the
   * root itself; a root that is not a RelativeLayout fails the cast in the constructor call with
   * ClassCastException.
   */
  @NonNull
  public static ActivitySplashViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appicon;
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.splashScreen;
      RelativeLayout splashScreen = ViewBindings.findChildViewById(rootView, id);
      if (splashScreen == null) {
        break missingId;
      }

      return new ActivitySplashViewBinding((RelativeLayout) rootView, appicon, splashScreen);
    }
    // id holds whichever of the two ids failed; for example, it holds R.id.appicon when the first
    // lookup breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
