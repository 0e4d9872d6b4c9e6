package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Drag with any number of fingers. The gesture begins on ACTION_DOWN and ends on ACTION_UP or
 * ACTION_CANCEL; it follows the focus point, the average position of all pointers.
 */
public class MoveGestureDetector extends GestureDetectorBase {

    public interface OnMoveGestureListener {
        /** Return true to consume the delta; otherwise the next one is measured from the same start. */
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
        }
    }

    private final OnMoveGestureListener mListener;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        super(1, 2);
        mListener = listener;
    }

    /** Movement of the focus point since the last consumed event, in pixels. */
    public PointF getFocusDelta() {
        return new PointF(delta(0), delta(1));
    }

    @Override
    void computeState(MotionEvent event, int skip, float[] out) {
        float x = 0f;
        float y = 0f;
        int n = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                n++;
            }
        }
        out[0] = x / n;
        out[1] = y / n;
    }

    @Override
    boolean onBegin() {
        return mListener.onMoveBegin(this);
    }

    @Override
    boolean onChange() {
        return mListener.onMove(this);
    }

    @Override
    void onEnd() {
        mListener.onMoveEnd(this);
    }
}
