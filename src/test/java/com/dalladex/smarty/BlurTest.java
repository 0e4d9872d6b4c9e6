/*
 * Checks the blur screen end to end: a photo of 10 px black and white vertical stripes is opened
 * from the hub, one stroke is blurred and part of it brushed sharp again, and the hub receives the
 * result. Sharpness is measured as the spread of blue values over 24 px of a row, which on
 * untouched stripes is the full 255.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Blur: the blur brush paints the blurred photo, the unblur brush paints the sharp photo back, done answers the hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurTest {

    @Test
    public void blurredStrokeIsBrushedBackSharpWhereTheUnblurStrokeGoes() throws Exception {
        File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
        Bitmap stripes = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            // x / 10 % 2 alternates every 10 columns: 0 to 9 black, 10 to 19 white, and so on.
            for (int y = 0; y < 300; y++) stripes.setPixel(x, y, x / 10 % 2 == 0 ? Color.BLACK : Color.WHITE);
        }
        write(stripes, smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity hubShadow = shadowOf(hub);
        hub.findViewById(R.id.blur_activity).performClick();
        waitFor(() -> hubShadow.peekNextStartedActivityForResult() != null);
        Intent request = hubShadow.getNextStartedActivityForResult().intent;
        Blur blur = Robolectric.buildActivity(Blur.class, request).setup().get();
        // Robolectric lays the screen out but never draws it; the drawing view maps touches only after it has drawn.
        blur.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        View drawing = blur.findViewById(R.id.drawing);

        // The brush paints 100 px above the finger (the offset circle).
        blur.findViewById(R.id.blur).performClick();
        // Horizontal stroke at finger height 250, so the blur lands on row 150 across most of the
        // width.
        stroke(drawing, 10, 250, 220, 250);
        blur.findViewById(R.id.un_blur).performClick();
        // Vertical unblur stroke at x=116 from 200 to 300, so the sharp paint covers rows 100 to
        // 200 around column 116, crossing the blurred row.
        stroke(drawing, 116, 200, 116, 300);
        blur.findViewById(R.id.done).performClick();
        waitFor(blur::isFinishing);
        ShadowActivity shadow = shadowOf(blur);
        hubShadow.receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());

        Bitmap received = hub.editBitmap;
        // Samples at 40 and 170 lie on the blur stroke but away from column 116.
        assertTrue("blurred on the blur stroke", contrast(received, 40, 150) < 130);
        assertTrue("blurred on the blur stroke", contrast(received, 170, 150) < 130);
        // The window 104 to 127 covers column 116; sharp here means above 200, a looser bar than
        // the untouched row's 240.
        assertTrue("sharp on the unblur stroke", contrast(received, 104, 150) > 200);
        // Row 300 lies below both painted areas.
        assertTrue("sharp away from the strokes", contrast(received, 40, 300) > 240);
    }

    /**
     * Sends a down, one move at the midpoint and an up, all stamped at time 0.
     */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Brightest minus darkest blue value over 24 px of a row from x: two stripes' worth. */
    private static int contrast(Bitmap picture, int x, int y) {
        // Over 24 px from x=40: 40 to 49 black, 50 to 59 white, 60 to 63 black, so an untouched
        // row gives 255 - 0 = 255.
        int min = 255, max = 0;
        for (int i = x; i < x + 24; i++) {
            int blue = Color.blue(picture.getPixel(i, y));
            min = Math.min(min, blue);
            max = Math.max(max, blue);
        }
        return max - min;
    }
}
