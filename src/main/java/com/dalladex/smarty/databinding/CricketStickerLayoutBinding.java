/*
 * Gives typed access to the cricket_sticker_layout: its RelativeLayout root and the ImageView
 * imageView_cricket. inflate builds the tree and calls bind. bind needs only one child lookup,
 * because the root's own field is the root view cast, not a search result. If imageView_cricket is
 * missing, bind throws naming it.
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

public final class CricketStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCricket;

  /**
   * The same object as rootView and the value getRoot returns. It exists because the layout's root
   * carries the ID root_layout_cricket_sticker.
   */
  @NonNull
  public final RelativeLayout rootLayoutCricketSticker;

  private CricketStickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCricket, @NonNull RelativeLayout rootLayoutCricketSticker) {
    this.rootView = rootView;
    this.imageViewCricket = imageViewCricket;
    this.rootLayoutCricketSticker = rootLayoutCricketSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root rather than the parent. The
    // optional addView follows.
    View root = inflater.inflate(R.layout.cricket_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketStickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If imageView_cricket is absent, control breaks out here and id names it for the error
    // message.
    missingId: {
      id = R.id.imageView_cricket;
      ImageView imageViewCricket = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCricket == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches below rootView, and the root itself carries this
      // ID, so the root is used directly.
      RelativeLayout rootLayoutCricketSticker = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as rootLayoutCricketSticker. Changing
      // either field therefore touches the same view.
      return new CricketStickerLayoutBinding((RelativeLayout) rootView, imageViewCricket,
          rootLayoutCricketSticker);
    }
    // The full resource name of the missing ID goes into a NullPointerException, since the binding
    // cannot hold a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
