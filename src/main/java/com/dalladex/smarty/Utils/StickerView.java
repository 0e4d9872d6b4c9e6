package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dalladex.smarty.R;

/**
 * A movable box around its content, with a border, a delete handle at the top-left corner and a
 * scale/rotate handle at the bottom-right corner. Dragging the box moves the whole view, the
 * scale/rotate handle resizes and rotates it around its centre. The image stickers reuse the touch
 * handling and the drawing of the controls, and override the hooks below to move a bitmap instead.
 */
public class StickerView extends FrameLayout {

    public interface OperationListener {
        void onDelete();

        void onEdit(View.OnTouchListener listener);

        void onClick(MotionEvent event);

        void onTop(View.OnTouchListener listener);
    }

    final float handleRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final View.OnTouchListener touchListener = (v, event) -> handleTouch(event);
    private OperationListener operationListener;
    private boolean controlItemsHidden;

    private boolean scaling;
    private float downX, downY, centerX, centerY, startDistance, startAngle, minScale;
    private float startTranslationX, startTranslationY, startRotation;
    private int startWidth, startHeight;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        int color = ContextCompat.getColor(context, R.color.selectionAndMultiplyColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(color);
        handlePaint.setColor(color);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        int inset = (int) handleRadius;
        setPadding(inset, inset, inset, inset);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (operationListener != null) {
                    operationListener.onClick(e);
                }
                return true;
            }
        });
        setOnTouchListener(touchListener);
    }

    public void setOperationListener(OperationListener listener) {
        operationListener = listener;
    }

    public void setControlItemsHidden(boolean hidden) {
        controlItemsHidden = hidden;
        invalidate();
    }

    /** Corners of the content in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    float[] controlCorners() {
        float r = handleRadius;
        return new float[]{r, r, getWidth() - r, r, getWidth() - r, getHeight() - r, r, getHeight() - r};
    }

    boolean isOnContent(float x, float y) {
        return true;
    }

    void onDeleteTouched() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (operationListener != null) {
            operationListener.onDelete();
        }
    }

    void onSelected() {
        bringToFront();
        if (operationListener != null) {
            operationListener.onTop(touchListener);
            operationListener.onEdit(touchListener);
        }
    }

    void beginTransform() {
        startTranslationX = getTranslationX();
        startTranslationY = getTranslationY();
        startRotation = getRotation();
        startWidth = getWidth();
        startHeight = getHeight();
    }

    /** Moves the content by (dx, dy) pixels from where it was when the finger went down. */
    void translate(float dx, float dy) {
        setTranslationX(startTranslationX + dx);
        setTranslationY(startTranslationY + dy);
    }

    /** Scales and rotates the content around its centre, relative to when the finger went down. */
    void scaleAndRotate(float scale, float degrees) {
        // The callers centre the box in its parent, so changing its size keeps the centre in place.
        float border = 2 * handleRadius;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = Math.round((startWidth - border) * scale + border);
        params.height = Math.round((startHeight - border) * scale + border);
        setLayoutParams(params);
        setRotation(startRotation + degrees);
    }

    private boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = controlCorners();
                if (!controlItemsHidden && isNear(event, c[0], c[1])) {
                    onDeleteTouched();
                    return true;
                }
                scaling = !controlItemsHidden && isNear(event, c[4], c[5]);
                if (!scaling && !isOnContent(event.getX(), event.getY())) {
                    return false;
                }
                // The centre of the content in screen coordinates. It is the rotation pivot of a
                // text box, so the rotation of the view does not move it.
                int[] parent = new int[2];
                ((View) getParent()).getLocationOnScreen(parent);
                centerX = parent[0] + getX() + (c[0] + c[4]) / 2;
                centerY = parent[1] + getY() + (c[1] + c[5]) / 2;
                downX = event.getRawX();
                downY = event.getRawY();
                startDistance = distanceFromCenter(event);
                startAngle = angleFromCenter(event);
                minScale = 4 * handleRadius / (float) Math.hypot(c[4] - c[0], c[5] - c[1]);
                beginTransform();
                if (!scaling) {
                    onSelected();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling) {
                    float scale = Math.max(minScale, distanceFromCenter(event) / startDistance);
                    scaleAndRotate(scale, angleFromCenter(event) - startAngle);
                } else {
                    translate(event.getRawX() - downX, event.getRawY() - downY);
                }
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private boolean isNear(MotionEvent event, float x, float y) {
        return Math.hypot(event.getX() - x, event.getY() - y) <= handleRadius * 1.5f;
    }

    private float distanceFromCenter(MotionEvent event) {
        return (float) Math.hypot(event.getRawX() - centerX, event.getRawY() - centerY);
    }

    private float angleFromCenter(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getRawY() - centerY, event.getRawX() - centerX));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (controlItemsHidden) {
            return;
        }
        float[] c = controlCorners();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
        }
        float r = handleRadius;
        float m = r / 2.5f;
        // Delete handle: an "x".
        canvas.drawCircle(c[0], c[1], r, handlePaint);
        canvas.drawLine(c[0] - m, c[1] - m, c[0] + m, c[1] + m, markPaint);
        canvas.drawLine(c[0] - m, c[1] + m, c[0] + m, c[1] - m, markPaint);
        // Scale/rotate handle: a diagonal double arrow.
        float x = c[4], y = c[5], a = m / 1.5f;
        canvas.drawCircle(x, y, r, handlePaint);
        canvas.drawLine(x - m, y - m, x + m, y + m, markPaint);
        canvas.drawLine(x - m, y - m, x - m + a, y - m, markPaint);
        canvas.drawLine(x - m, y - m, x - m, y - m + a, markPaint);
        canvas.drawLine(x + m, y + m, x + m - a, y + m, markPaint);
        canvas.drawLine(x + m, y + m, x + m, y + m - a, markPaint);
    }
}
