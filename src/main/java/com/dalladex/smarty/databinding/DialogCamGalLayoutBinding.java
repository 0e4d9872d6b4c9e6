/*
 * Binds the dialog_cam_gal_layout layout, a RelativeLayout holding a camera icon and label, a
 * gallery icon and label, and a choose_option text. inflate builds the views and hands the root to
 * bind. bind resolves all five children by ID and returns an instance only when none is missing;
 * otherwise it throws NullPointerException naming the first absent ID. The public fields are
 * final, so they keep pointing at the same views for the binding's life.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

public final class DialogCamGalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView chooseOption;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final TextView galleryText;

  /**
   * The two ImageView and three TextView parameters share types, so a swapped argument in bind
   * would still compile and bind the wrong view. Keep this order matched to the call at the end of
   * bind.
   */
  private DialogCamGalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraIcon, @NonNull TextView cameraText, @NonNull TextView chooseOption,
      @NonNull ImageView galleryIcon, @NonNull TextView galleryText) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.cameraText = cameraText;
    this.chooseOption = chooseOption;
    this.galleryIcon = galleryIcon;
    this.galleryText = galleryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCamGalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCamGalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attaching is requested, because the inflater would
    // otherwise return the parent rather than this layout's root. The root is added afterwards. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_cam_gal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCamGalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of ID names. When several children are missing, the one
    // reported is the alphabetically first, e.g. camera_text ahead of gallery_icon.
    missingId: {
      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_text;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.choose_option;
      TextView chooseOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.gallery_text;
      TextView galleryText = ViewBindings.findChildViewById(rootView, id);
      if (galleryText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root itself must be a
      // RelativeLayout for the cast to pass.
      return new DialogCamGalLayoutBinding((RelativeLayout) rootView, cameraIcon, cameraText,
          chooseOption, galleryIcon, galleryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
