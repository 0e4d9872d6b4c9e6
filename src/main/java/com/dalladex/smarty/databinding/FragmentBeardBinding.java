/*
 * Binds the fragment_beard layout: a ScrollView root containing two FrameLayouts and
 * beardImageView. inflate creates the views, and bind looks up all three children by ID. It builds
 * the binding only if each is found, otherwise throwing NullPointerException with the missing ID's
 * name. getRoot returns the ScrollView typed as such, so callers need no cast.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

public final class FragmentBeardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adaptiveBannerAdBeard;

  @NonNull
  public final ImageView beardImageView;

  /**
   * The ID fl_adplaceholder2 also appears in the caps and glasses bindings. An ID only has to be
   * unique within the searched hierarchy, so each binding finds the copy in its own layout.
   */
  @NonNull
  public final FrameLayout flAdplaceholder2;

  private FragmentBeardBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adaptiveBannerAdBeard, @NonNull ImageView beardImageView,
      @NonNull FrameLayout flAdplaceholder2) {
    this.rootView = rootView;
    this.adaptiveBannerAdBeard = adaptiveBannerAdBeard;
    this.beardImageView = beardImageView;
    this.flAdplaceholder2 = flAdplaceholder2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since it would then return the parent; the root is added by
    // hand instead. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks follow alphabetical ID order. If both FrameLayouts are missing,
    // adaptive_banner_ad_beard is the one named in the exception.
    missingId: {
      id = R.id.adaptive_banner_ad_beard;
      FrameLayout adaptiveBannerAdBeard = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdBeard == null) {
        break missingId;
      }

      id = R.id.beard_imageView;
      ImageView beardImageView = ViewBindings.findChildViewById(rootView, id);
      if (beardImageView == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      // The root must be a ScrollView for the cast to pass. A ScrollView holds a single direct
      // child, so the three views are found below that child rather than directly under the root.
      return new FragmentBeardBinding((ScrollView) rootView, adaptiveBannerAdBeard, beardImageView,
          flAdplaceholder2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
