/*
 * Feeds one scripted two-finger gesture, built as raw MotionEvents, to a rotate, a move and a
 * shove detector side by side. Listeners add each callback's delta into the fields, and the sums
 * are checked against the scripted turn and shifts. Every event goes to all three detectors, so
 * each sees the down, pointer-down, moves, pointer-up, one-finger move and up.
 */
package com.dalladex.smarty.Utils;

import static org.junit.Assert.assertEquals;

import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The overlay editors add up the detectors' deltas; the sums must be what the fingers did. */
@RunWith(RobolectricTestRunner.class)
public class GestureDetectorsTest {
    /**
     * Running totals, written only by the listeners below; each test instance starts them at zero.
     */
    private float mRotationDegrees, mFocusX, mFocusY, mShove;

    @Test
    public void deltasAddUpToTheFingersTurnAndShift() {
        RotateGestureDetector rotate = new RotateGestureDetector(null, new RotateGestureDetector.SimpleOnRotateGestureListener() {
            @Override
            public boolean onRotate(RotateGestureDetector d) {
                // Subtracting each delta means the asserted total of 60 requires the detector's
                // own deltas to add up to -60 over this turn.
                mRotationDegrees -= d.getRotationDegreesDelta();
                return true;
            }
        });
        MoveGestureDetector move = new MoveGestureDetector(null, new MoveGestureDetector.SimpleOnMoveGestureListener() {
            @Override
            public boolean onMove(MoveGestureDetector d) {
                mFocusX += d.getFocusDelta().x;
                mFocusY += d.getFocusDelta().y;
                return true;
            }
        });
        ShoveGestureDetector shove = new ShoveGestureDetector(null, new ShoveGestureDetector.SimpleOnShoveGestureListener() {
            @Override
            public boolean onShove(ShoveGestureDetector d) {
                mShove += d.getShovePixelsDelta();
                return true;
            }
        });

        // Two fingers 100 px apart around (300, 400) turn 60 degrees clockwise (on screen) while
        // their centre moves by (40, -30); then the second finger lifts and the first moves (5, 5).
        List<MotionEvent> events = new ArrayList<>();
        events.add(event(MotionEvent.ACTION_DOWN, pair(0, 0, 0)[0]));
        // The bits above ACTION_POINTER_INDEX_SHIFT name pointer index 1, the second finger, as
        // the one going down; both fingers start at pair(0, 0, 0) = (250, 400) and (350, 400).
        events.add(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pair(0, 0, 0)));
        for (int k = 1; k <= 10; k++) {
            // Step k turns 6k degrees and shifts (4k, -3k), so step 10 ends at 60 degrees and (40,
            // -30).
            events.add(event(MotionEvent.ACTION_MOVE, pair(6 * k, 4 * k, -3 * k)));
        }
        float[][] last = pair(60, 40, -30);
        // The pointer-up repeats the positions of the last move, so lifting adds no motion of its
        // own.
        events.add(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), last));
        float[] finger = {last[0][0] + 5, last[0][1] + 5};
        events.add(event(MotionEvent.ACTION_MOVE, finger));
        events.add(event(MotionEvent.ACTION_UP, finger));
        for (MotionEvent e : events) {
            rotate.onTouchEvent(e);
            move.onTouchEvent(e);
            shove.onTouchEvent(e);
        }

        assertEquals(60f, mRotationDegrees, 0.01f);
        // 45 = 40 from the two-finger shift plus 5 from the one-finger move; the focus jumping
        // from the centre (340, 370) to the first finger near (315, 326.7) when the second lifts
        // must not be counted.
        assertEquals(45f, mFocusX, 0.01f);
        assertEquals(-25f, mFocusY, 0.01f);
        // -30 is the vertical shift of the two fingers' centre.
        assertEquals(-30f, mShove, 0.01f);
    }

    /** The two finger positions, turned by degrees and shifted by (dx, dy). */
    private static float[][] pair(float degrees, float dx, float dy) {
        double a = Math.toRadians(degrees);
        float cx = 300 + dx, cy = 400 + dy, ox = (float) (50 * Math.cos(a)), oy = (float) (50 * Math.sin(a));
        return new float[][] {{cx - ox, cy - oy}, {cx + ox, cy + oy}};
    }

    private static MotionEvent event(int action, float[]... fingers) {
        int n = fingers.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers[i][0];
            coords[i].y = fingers[i][1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
