/*
 * Image sticker showing a bitmap given by the caller, passing the delete and select hooks to an
 * optional listener.
 */
package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Bitmap;

/** Image sticker showing a bitmap; see BitmapStickerView. */
public class StickerImageViewNew extends BitmapStickerView {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerImageViewNew sticker);

        void onTop(StickerImageViewNew sticker);
    }

    private OperationListener operationListener;

    public StickerImageViewNew(Context context) {
        super(context);
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setBitmap(Bitmap bitmap) {
        showBitmap(bitmap);
    }

    /**
     * Does not call the base hook, so the listener must remove the sticker; with no listener,
     * nothing happens.
     */
    @Override
    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    /**
     * Does not raise the view itself; the listener gets onEdit, then onTop.
     */
    @Override
    void onSelected() {
        if (operationListener != null) {
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }
}
