/*
 * Image sticker that decodes a drawable resource into a bitmap and forwards the delete and select
 * hooks to an optional listener.
 */
package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.BitmapFactory;

/** Image sticker showing a drawable resource; see BitmapStickerView. */
public class StickerImageView extends BitmapStickerView {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerImageView sticker);

        void onTop(StickerImageView sticker);
    }

    private OperationListener operationListener;

    public StickerImageView(Context context) {
        super(context);
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setImageResource(int resId) {
        showBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    /**
     * Does not call the base hook, so removing the sticker is left to the listener; without a
     * listener nothing happens.
     */
    @Override
    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void onSelected() {
        // Does not bring the view to front itself; the listener gets onEdit, then onTop.
        if (operationListener != null) {
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }
}
