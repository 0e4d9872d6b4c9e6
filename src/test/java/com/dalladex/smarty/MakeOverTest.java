/*
 * Tests the makeover screen in two ways. One opens it from the EditOptions hub and the other opens
 * it directly on a photo written into the app's "Smarty" directory. The first test applies a
 * six-pack and then a tattoo, dragging the second overlay, and sends MakeOver's result back to the
 * hub. It then finds each overlay in hub.editBitmap by its outline colour and compares their top
 * left corners. The second test opens BlendMish from the blemish button and taps once near a
 * red/blue border. It returns BlendMish's result to MakeOver and checks originalImage. Activities
 * started for a result are built by hand from the recorded intent, and their result is handed back
 * with receiveResult.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.countNear;
import static com.dalladex.smarty.TestSupport.drag;
import static com.dalladex.smarty.TestSupport.near;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The body makeover screen: a bundled six-pack baked into the photo for the hub, and the blemish remover's answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeOverTest {

    /**
     * Private "Smarty" directory where temp_img.png is written; its path is passed as image_Uri.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Before
    public void server() throws Exception {
        TestSupport.startContentServer();
    }

    @Test
    public void sixPackAndTattooAppliedInTurnBothGoBackToTheHub() throws Exception {
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        hub.findViewById(R.id.makeover).performClick();
        // Waits until the hub has started the makeover screen for a result.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        MakeOver makeOver = Robolectric.buildActivity(MakeOver.class, editor.intent).setup().get();

        makeOver.findViewById(R.id.six_pack).performClick();
        assertEquals("sixPack", makeOver.categoryName);
        // first picks the first item of the chosen category, and done_style applies it to the
        // photo.
        makeOver.findViewById(R.id.first).performClick();
        makeOver.findViewById(R.id.done_style).performClick();
        makeOver.findViewById(R.id.tattoo).performClick();
        makeOver.findViewById(R.id.first).performClick();
        // After an Apply the next overlay still follows the finger: dragged into line above the six-pack.
        Matrix placed = new Matrix(makeOver.addStylesImageView.getImageMatrix());
        // The matrix is copied before the drag. The drag moves the finger 80 px straight up, from
        // (60, 100) to (60, 20).
        drag(makeOver.addStylesImageView, 60, 100, 60, 20);
        assertNotEquals(placed, makeOver.addStylesImageView.getImageMatrix());
        makeOver.findViewById(R.id.done_style).performClick();
        makeOver.findViewById(R.id.done).performClick();
        // done finishes the screen, and the result is read only after that.
        waitFor(makeOver::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(makeOver).getResultCode());
        // The result is handed back to the hub as if MakeOver had returned it.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(makeOver).getResultIntent());
        // The bundled placeholders' outline colours.
        assertTrue("the six-pack", countNear(hub.editBitmap, 0xffafeb23) > 300);
        // More than 300 pixels near each outline colour show that both overlays were kept.
        assertTrue("the tattoo", countNear(hub.editBitmap, 0xff162fd7) > 300);
        float[] sixPack = corner(hub.editBitmap, 0xffafeb23), tattoo = corner(hub.editBitmap, 0xff162fd7);
        // The left edges must line up within 3 px, since the drag was purely vertical.
        assertEquals("in line", sixPack[0], tattoo[0], 3);
        // The tattoo's top edge must be more than 40 px above the six-pack's, after an 80 px
        // upward drag.
        assertTrue("above", tattoo[1] < sixPack[1] - 40);
    }

    @Test
    public void blemishRemoverPaintsTheTappedSpotAndMakeOverShowsIt() throws Exception {
        write(picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img.png");
        // Opened directly with image_Uri, without the hub.
        MakeOver makeOver = Robolectric.buildActivity(MakeOver.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        makeOver.findViewById(R.id.pimple_eraser).performClick();
        waitFor(() -> shadowOf(makeOver).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadowOf(makeOver).getNextStartedActivityForResult();
        // The blemish button must start BlendMish for a result.
        assertEquals(BlendMish.class.getName(), editor.intent.getComponent().getClassName());
        BlendMish blend = Robolectric.buildActivity(BlendMish.class, editor.intent).setup().get();

        // The brush samples the colour 5 px right of and below the tap: blue, just across the middle.
        blend.thresholdSeekBar.setProgress(25);
        // The test taps drawView and reads the same bitmap object, so it sees the painted pixels.
        Bitmap painted = blend.drawView.bitmap;
        // For a width of 200, x is 96. The colour sampled 5 px to the right is at 101, just past
        // the middle in the blue half.
        int x = painted.getWidth() / 2 - 4, y = painted.getHeight() / 2;
        blend.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        blend.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The check is 6 px left of the tap and 5 px below it. For a width of 200 that is x 90, in
        // the red half, which must now lean blue.
        int spot = painted.getPixel(x - 6, y + 5);
        assertTrue(Color.blue(spot) > Color.red(spot));
        blend.findViewById(R.id.done).performClick();
        waitFor(blend::isFinishing);

        // BlendMish's result code and intent are passed back to MakeOver unchanged.
        shadowOf(makeOver).receiveResult(editor.intent, shadowOf(blend).getResultCode(), shadowOf(blend).getResultIntent());
        Bitmap shown = makeOver.originalImage;
        // Only columns from 0 up to, but not including, the middle minus 3 are counted. More than
        // 50 must lean blue from the brush, and more than 1000 must stay pure red.
        assertTrue("blue left of the middle", count(shown, 0, shown.getWidth() / 2 - 3, c -> Color.blue(c) > Color.red(c)) > 50);
        assertTrue("the rest", count(shown, 0, shown.getWidth() / 2 - 3, c -> c == Color.RED) > 1000);
    }

    /** The top left corner of the pixels near one colour. */
    private static float[] corner(Bitmap picture, int colour) {
        // Starts at (width, height), so a colour found nowhere returns those values, one past the
        // last index.
        float[] corner = {picture.getWidth(), picture.getHeight()};
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // near is used, so colours close to the outline also count toward the corner.
                if (near(picture.getPixel(x, y), colour)) {
                    corner[0] = Math.min(corner[0], x);
                    corner[1] = Math.min(corner[1], y);
                }
            }
        }
        return corner;
    }

    /**
     * Counts pixels in columns fromX inclusive to toX exclusive, over every row, that pass the
     * predicate.
     */
    private static int count(Bitmap picture, int fromX, int toX, java.util.function.IntPredicate colour) {
        int n = 0;
        for (int x = fromX; x < toX; x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (colour.test(picture.getPixel(x, y))) n++;
            }
        }
        return n;
    }
}
