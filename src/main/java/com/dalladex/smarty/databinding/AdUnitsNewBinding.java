/*
 * Binds the ad_units_new layout, whose root is a LinearLayout, to typed fields for an ad-choices
 * container, a label image, a call-to-action button, a Facebook Audience Network MediaView, a
 * title and a sponsored label. Both inflate overloads route through bind. bind checks each id in
 * turn and returns a binding only when all six views exist; otherwise it throws a
 * NullPointerException naming the missing view. This gives callers either a fully populated
 * binding or an immediate failure, never a partly filled one.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;
import com.facebook.ads.MediaView;

/**
 * The six public fields are final and non-null, so callers can use them directly with no null
 * checks once a binding exists.
 */
public final class AdUnitsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final ImageView adlabel;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView sponsoredLabel;

  private AdUnitsNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull ImageView adlabel,
      @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdTitle, @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adlabel = adlabel;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdTitle = nativeAdTitle;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachment happens separately below.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_units_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check reports ad_choices_container ahead of any later missing view, because each
      // break skips the remaining lookups.
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adlabel;
      ImageView adlabel = ViewBindings.findChildViewById(rootView, id);
      if (adlabel == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      // This MediaView is the com.facebook.ads type. A view with this id but of another class is
      // not caught by the null check here.
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout, matching the return type of
      // getRoot().
      return new AdUnitsNewBinding((LinearLayout) rootView, adChoicesContainer, adlabel,
          nativeAdCallToAction, nativeAdMedia, nativeAdTitle, sponsoredLabel);
    }
    // The full resource name makes the error readable, e.g. "com.dalladex.smarty:id/adlabel"
    // rather than a raw integer. Only the first missing id in the check order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
