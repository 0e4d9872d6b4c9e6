package com.dalladex.smarty.Utils;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger vertical drag. The gesture begins when the second pointer goes down and ends when fewer
 * than two remain; it follows the average y of the first two pointers of the event.
 */
public class ShoveGestureDetector extends GestureDetectorBase {

    public interface OnShoveGestureListener {
        /** Return true to consume the delta; otherwise the next one is measured from the same start. */
        boolean onShove(ShoveGestureDetector detector);

        boolean onShoveBegin(ShoveGestureDetector detector);

        void onShoveEnd(ShoveGestureDetector detector);
    }

    public static class SimpleOnShoveGestureListener implements OnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onShoveBegin(ShoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onShoveEnd(ShoveGestureDetector detector) {
        }
    }

    private final OnShoveGestureListener mListener;

    public ShoveGestureDetector(Context context, OnShoveGestureListener listener) {
        super(2, 1);
        mListener = listener;
    }

    /** Vertical movement of the two fingers since the last consumed event, in pixels (down is positive). */
    public float getShovePixelsDelta() {
        return delta(0);
    }

    @Override
    void computeState(MotionEvent event, int skip, float[] out) {
        out[0] = (event.getY(pointerIndex(0, skip)) + event.getY(pointerIndex(1, skip))) / 2f;
    }

    @Override
    boolean onBegin() {
        return mListener.onShoveBegin(this);
    }

    @Override
    boolean onChange() {
        return mListener.onShove(this);
    }

    @Override
    void onEnd() {
        mListener.onShoveEnd(this);
    }
}
