package com.dalladex.smarty.Utils;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Lets the user move the touched view with one finger (translationX/Y) and pinch it to scale and
 * rotate it (scaleX/Y, rotation about the view's pivot). The events are mapped into the parent's
 * coordinates first, because the view's own coordinates change as the view is moved.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private View mView;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mView = view;
        if (mScaleDetector == null) {
            mScaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleListener());
            // One finger only moves; a double-tap drag must not zoom.
            mScaleDetector.setQuickScaleEnabled(false);
            mRotateDetector = new RotateGestureDetector(view.getContext(), new RotateListener());
            mMoveDetector = new MoveGestureDetector(view.getContext(), new MoveListener());
        }
        MotionEvent inParent = MotionEvent.obtain(event);
        inParent.transform(view.getMatrix());
        mScaleDetector.onTouchEvent(inParent);
        mRotateDetector.onTouchEvent(inParent);
        mMoveDetector.onTouchEvent(inParent);
        inParent.recycle();
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = mView.getScaleX() * detector.getScaleFactor();
            mView.setScaleX(scale);
            mView.setScaleY(scale);
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mView.setRotation(mView.getRotation() - detector.getRotationDegreesDelta());
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mView.setTranslationX(mView.getTranslationX() + d.x);
            mView.setTranslationY(mView.getTranslationY() + d.y);
            return true;
        }
    }
}
