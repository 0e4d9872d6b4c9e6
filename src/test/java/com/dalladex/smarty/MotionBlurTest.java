/*
 * Tests motion blur from the EditOptions hub on a generated photo. It writes a striped photo and
 * lets the hub start MotionBlur for a result. It then traces a subject with
 * StreakAndColorEchoTest.trace, chooses motion blur at angle progress 90, and returns the result
 * to the hub. hub.editBitmap is compared pixel by pixel with blur.originalBitmap, the photo at the
 * size the screen fits it to. Both must be the same size, so a region can be checked by counting
 * changed and unchanged pixels.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Motion blur, opened from the editor hub: trace the subject, blur the rest along an angle, done. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MotionBlurTest {

    /**
     * The photo is written here as temp_img.png, and the hub receives this directory path.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void theBackgroundIsSmearedAlongTheAngleAndTheSubjectStaysSharp() throws Exception {
        // Red and blue stripes: horizontal ones on the left, vertical ones on the right.
        Bitmap photo = Bitmap.createBitmap(200, 350, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // Every 8 px, the left half gets a 4 px tall blue band. For i < 200 the right half gets a
        // 2 px wide blue column at 100 + i/2, that is, at 100, 104, …, 196.
        for (int i = 0; i < 350; i += 8) {
            canvas.drawRect(0, i, 100, i + 4, blue);
            if (i < 200) canvas.drawRect(100 + i / 2, 0, 100 + i / 2 + 2, 350, blue);
        }
        write(photo, smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        hub.findViewById(R.id.motion_blur_activity).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toBlur = shadow.getNextStartedActivityForResult();
        // The hub's motion blur button must start MotionBlur for a result.
        assertEquals(MotionBlur.class.getName(), toBlur.intent.getComponent().getClassName());

        MotionBlur blur = Robolectric.buildActivity(MotionBlur.class, toBlur.intent).setup().get();
        // Traces the subject with the trace helper of StreakAndColorEchoTest, using 40 as its
        // argument.
        StreakAndColorEchoTest.trace(blur.traceView, 40);
        blur.binding.motionBlur.performClick();
        // Progress 90 sets a vertical smear, across the left bands but along the right columns.
        blur.binding.motionRotationSeekabr.setProgress(90);
        blur.binding.done.performClick();
        waitFor(blur::isFinishing);
        // MotionBlur's result is passed back to the hub, which then updates editBitmap.
        shadow.receiveResult(toBlur.intent, shadowOf(blur).getResultCode(), shadowOf(blur).getResultIntent());

        // The answer has the size of the photo as the screen fits it (blur.originalBitmap).
        Bitmap shown = hub.editBitmap, fitted = blur.originalBitmap;
        int w = shown.getWidth(), h = shown.getHeight();
        assertEquals(fitted.getWidth(), w);
        assertEquals(fitted.getHeight(), h);
        int smearedLeft = 0, sharpRight = 0, sharpInside = 0, samples = 0;
        // Rows 2 up to h/8 and, for w = 200, columns 10 to 89 form a band across the top of the
        // left half. The same columns shifted by w/2 cover the right half.
        for (int y = 2; y < h / 8; y++) {
            for (int x = w / 20; x < w / 2 - w / 20; x++) {
                // A band along the top, outside the traced ellipse (the middle half of each side).
                if (shown.getPixel(x, y) != fitted.getPixel(x, y)) smearedLeft++;
                // A right pixel that is unchanged means the vertical columns survived a smear that
                // runs along them.
                if (shown.getPixel(x + w / 2, y) == fitted.getPixel(x + w / 2, y)) sharpRight++;
                // Inside the ellipse.
                int ix = w * 3 / 8 + x / 2, iy = h / 2 - h / 16 + y;
                // For w = 200, ix runs from 80 to 124, a region inside the traced subject that
                // must stay untouched.
                if (shown.getPixel(ix, iy) == fitted.getPixel(ix, iy)) sharpInside++;
                samples++;
            }
        }
        // At least 90 percent of the left samples must change, while every right and inside sample
        // must stay equal.
        assertTrue("left stripes smeared vertically: " + smearedLeft, smearedLeft > samples * 9 / 10);
        assertEquals("right stripes run along the smear", samples, sharpRight);
        assertEquals("the traced subject is unchanged", samples, sharpInside);
    }
}
