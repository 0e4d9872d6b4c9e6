/*
 * Gives typed access to the cricket_bgs_grid layout: its RelativeLayout root, the ImageButton
 * download_bgs and the ImageView imageView1. inflate builds the tree and hands its root to bind.
 * bind finds both children, checking download_bgs first, then builds the binding, or throws naming
 * the first one absent.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

public final class CricketBgsGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton downloadBgs;

  @NonNull
  public final ImageView imageView1;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private CricketBgsGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton downloadBgs, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.downloadBgs = downloadBgs;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketBgsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketBgsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Attaching
    // happens only in the next step.
    View root = inflater.inflate(R.layout.cricket_bgs_grid, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketBgsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here, and id then still names the view that was not found.
    missingId: {
      id = R.id.download_bgs;
      ImageButton downloadBgs = ViewBindings.findChildViewById(rootView, id);
      if (downloadBgs == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout gives a ClassCastException here.
      return new CricketBgsGridBinding((RelativeLayout) rootView, downloadBgs, imageView1);
    }
    // Builds a message with the full resource name of the missing ID and throws, since no binding
    // is built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
