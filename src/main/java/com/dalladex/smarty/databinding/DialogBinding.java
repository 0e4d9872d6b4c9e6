/*
 * Holds typed references to the views of the dialog layout: a RelativeLayout root with two
 * ImageButtons and an EditText. Both inflate methods build the views and pass the root to bind.
 * bind finds each required child by ID and only then calls the private constructor, so an instance
 * never exists with a view missing.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelDialog;

  @NonNull
  public final ImageButton setTextInStickerView;

  @NonNull
  public final EditText textEditUpdate;

  /**
   * Private, so an instance can only come from bind after all three lookups succeed.
   */
  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cancelDialog,
      @NonNull ImageButton setTextInStickerView, @NonNull EditText textEditUpdate) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.setTextInStickerView = setTextInStickerView;
    this.textEditUpdate = textEditUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, because true would make the inflater return the parent
    // instead of the layout root. Attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_dialog;
      ImageButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.setText_inStickerView;
      ImageButton setTextInStickerView = ViewBindings.findChildViewById(rootView, id);
      if (setTextInStickerView == null) {
        break missingId;
      }

      id = R.id.textEdit_update;
      EditText textEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textEditUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a RelativeLayout.
      return new DialogBinding((RelativeLayout) rootView, cancelDialog, setTextInStickerView,
          textEditUpdate);
    }
    // id still holds the ID whose lookup failed, so the message names that view rather than the
    // first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
