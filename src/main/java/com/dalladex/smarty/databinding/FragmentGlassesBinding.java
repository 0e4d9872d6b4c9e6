/*
 * Binds the fragment_glasses layout: a ScrollView root with two FrameLayouts and glassesImageView
 * below it. Either inflate overload builds the views and delegates to bind. bind resolves the
 * three IDs in turn and constructs the binding only when all are present; the first absent one is
 * reported by resource name in a NullPointerException.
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

public final class FragmentGlassesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adaptiveBannerAdGlasses;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final ImageView glassesImageView;

  /**
   * Parameter order follows the alphabetical field order, so flAdplaceholder2 comes before
   * glassesImageView here, unlike the beard and caps bindings. The two FrameLayouts could be
   * swapped without a compile error.
   */
  private FragmentGlassesBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adaptiveBannerAdGlasses, @NonNull FrameLayout flAdplaceholder2,
      @NonNull ImageView glassesImageView) {
    this.rootView = rootView;
    this.adaptiveBannerAdGlasses = adaptiveBannerAdGlasses;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.glassesImageView = glassesImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the code below so that bind receives the layout root, not the
    // parent. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_glasses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlassesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // fl_adplaceholder2 is checked before glasses_imageView because lookups follow alphabetical ID
    // order. That order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.adaptive_banner_ad_glasses;
      FrameLayout adaptiveBannerAdGlasses = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdGlasses == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.glasses_imageView;
      ImageView glassesImageView = ViewBindings.findChildViewById(rootView, id);
      if (glassesImageView == null) {
        break missingId;
      }

      return new FragmentGlassesBinding((ScrollView) rootView, adaptiveBannerAdGlasses,
          flAdplaceholder2, glassesImageView);
    }
    // id holds the last ID tried, which is the missing one, so the message shows its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
