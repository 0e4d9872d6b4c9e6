package com.dalladex.smarty.Utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation. The gesture begins when the second pointer goes down and ends when fewer than
 * two remain; the angle is that of the line from the first to the second pointer of the event.
 */
public class RotateGestureDetector extends GestureDetectorBase {

    public interface OnRotateGestureListener {
        /** Return true to consume the delta; otherwise the next one is measured from the same start. */
        boolean onRotate(RotateGestureDetector detector);

        boolean onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onRotateBegin(RotateGestureDetector detector) {
            return true;
        }

        @Override
        public void onRotateEnd(RotateGestureDetector detector) {
        }
    }

    private final OnRotateGestureListener mListener;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        super(2, 1);
        mListener = listener;
    }

    /**
     * Angle the finger pair turned since the last consumed event, in degrees within [-180, 180).
     * Positive is counter-clockwise on screen, so {@code rotation -= delta} gives the clockwise
     * angle that Matrix.postRotate and View.setRotation expect.
     */
    public float getRotationDegreesDelta() {
        float d = -delta(0) % 360f;
        if (d >= 180f) {
            d -= 360f;
        } else if (d < -180f) {
            d += 360f;
        }
        return d;
    }

    @Override
    void computeState(MotionEvent event, int skip, float[] out) {
        int a = pointerIndex(0, skip);
        int b = pointerIndex(1, skip);
        out[0] = (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }

    @Override
    boolean onBegin() {
        return mListener.onRotateBegin(this);
    }

    @Override
    boolean onChange() {
        return mListener.onRotate(this);
    }

    @Override
    void onEnd() {
        mListener.onRotateEnd(this);
    }
}
