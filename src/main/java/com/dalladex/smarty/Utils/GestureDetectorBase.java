package com.dalladex.smarty.Utils;

import android.view.MotionEvent;

/**
 * Event handling shared by the Rotate, Move and Shove detectors. A subclass reduces the pointers
 * of an event to a few numbers (its state: the focus point, the angle of the finger pair, ...).
 * The delta it reports is the current state minus the state of the last consumed event; that
 * previous state only advances when the listener's callback returns true, so movement a listener
 * declines keeps adding up until it is taken.
 *
 * The gesture begins on the down event that brings the pointer count to minPointers, reports on
 * ACTION_MOVE and ends when fewer than minPointers remain (or on ACTION_UP / ACTION_CANCEL). When a
 * pointer goes down or up during the gesture, the previous state is shifted by the jump the changed
 * pointer set causes in this same event, so adding or lifting a finger never shows up as movement.
 */
abstract class GestureDetectorBase {
    private final int mMinPointers;
    private final float[] mPrev;
    private final float[] mCurr;
    private final float[] mBefore;
    private boolean mInProgress;

    GestureDetectorBase(int minPointers, int stateSize) {
        mMinPointers = minPointers;
        mPrev = new float[stateSize];
        mCurr = new float[stateSize];
        mBefore = new float[stateSize];
    }

    /** Writes the state of the event's pointers into out, leaving out the pointer at skip (-1: none). */
    abstract void computeState(MotionEvent event, int skip, float[] out);

    abstract boolean onBegin();

    abstract boolean onChange();

    abstract void onEnd();

    public boolean onTouchEvent(MotionEvent event) {
        final int count = event.getPointerCount();
        final int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mInProgress) {
                    // A new gesture without the end of the previous one (lost events).
                    finish();
                }
                // fall through
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mInProgress) {
                    computeState(event, index, mBefore);
                    computeState(event, -1, mCurr);
                    shiftPrevious();
                } else if (count >= mMinPointers) {
                    computeState(event, -1, mCurr);
                    System.arraycopy(mCurr, 0, mPrev, 0, mCurr.length);
                    mInProgress = onBegin();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress) {
                    computeState(event, -1, mCurr);
                    if (onChange()) {
                        System.arraycopy(mCurr, 0, mPrev, 0, mCurr.length);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mInProgress) {
                    if (count - 1 < mMinPointers) {
                        finish();
                    } else {
                        computeState(event, -1, mBefore);
                        computeState(event, index, mCurr);
                        shiftPrevious();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mInProgress) {
                    finish();
                }
                break;
        }
        return true;
    }

    /** Change of state element i since the last consumed event. */
    float delta(int i) {
        return mCurr[i] - mPrev[i];
    }

    /** Index of the n-th pointer of the event when the pointer at skip (-1: none) is left out. */
    static int pointerIndex(int n, int skip) {
        return skip >= 0 && n >= skip ? n + 1 : n;
    }

    private void shiftPrevious() {
        for (int i = 0; i < mPrev.length; i++) {
            mPrev[i] += mCurr[i] - mBefore[i];
        }
    }

    private void finish() {
        mInProgress = false;
        onEnd();
    }
}
