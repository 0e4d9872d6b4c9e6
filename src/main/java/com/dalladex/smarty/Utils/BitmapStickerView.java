package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Shared implementation of the image stickers. The view fills the editor's layout and draws its
 * bitmap with its own matrix: dragging the bitmap moves it, the corner handle scales and rotates
 * it around its centre. Touches outside the bitmap and its handles are left to the views below.
 */
abstract class BitmapStickerView extends StickerView {

    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private boolean placed;
    private float pivotX, pivotY;

    BitmapStickerView(Context context) {
        super(context);
    }

    void showBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        setControlItemsHidden(!inEdit);
    }

    /** Fits the bitmap into half of the view's shorter side and centres it, once the view has a size. */
    private void place() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    float[] controlCorners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] corners = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners);
        return corners;
    }

    @Override
    boolean isOnContent(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    @Override
    void beginTransform() {
        startMatrix.set(matrix);
        float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(center);
        pivotX = center[0];
        pivotY = center[1];
    }

    @Override
    void translate(float dx, float dy) {
        matrix.set(startMatrix);
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    void scaleAndRotate(float scale, float degrees) {
        matrix.set(startMatrix);
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postRotate(degrees, pivotX, pivotY);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        super.dispatchDraw(canvas);
    }
}
