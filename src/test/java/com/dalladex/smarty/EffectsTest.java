/*
 * Tests EffectsActivity opened from the editor hub on a photo whose left and right halves differ
 * in colour. openFromTheHub clicks the hub's effects button and starts the activity with the very
 * intent the hub asked for. doneToTheHub later plays the result back into that same hub. The hub
 * and request fields carry state from the first helper to the second, so each test must call
 * openFromTheHub first. Pixels are read a quarter and three quarters across, at half height, to
 * sample each half.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Effects: each strip and bar works on the photo as it came, and done hands the shown picture to the hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

    /**
     * Channels spread apart so grey, inverse, filter and brightness results differ; grey(LEFT) is
     * 0.299*200+0.587*100+0.114*50 = 124.2, so rgb(124,124,124).
     */
    private static final int LEFT = Color.rgb(200, 100, 50), RIGHT = Color.rgb(40, 80, 160);
    private EditOptions hub;
    private Intent request;

    @Test
    public void effectFilterAndBrightnessEachStartFromThePhotoAndDoneReturnsTheLast() throws Exception {
        EffectsActivity effects = openFromTheHub(LEFT, RIGHT);
        ImageView shown = effects.findViewById(R.id.effect_imageview);

        effects.findViewById(R.id.effect_three).performClick();
        effects.findViewById(R.id.effect12).performClick();
        // The effect result is shown later, so waitFor polls for the grey left half before the
        // right half is checked.
        waitFor(() -> left(shown) == grey(LEFT));
        assertEquals(grey(RIGHT), right(shown));

        // The second effect inverts the photo as it came, not the grey result.
        effects.findViewById(R.id.effect14).performClick();
        // 255 minus each channel of LEFT gives 55, 155, 205; of RIGHT, 215, 175, 95.
        waitFor(() -> left(shown) == Color.rgb(55, 155, 205));
        assertEquals(Color.rgb(215, 175, 95), right(shown));

        effects.findViewById(R.id.effect).performClick();
        effects.findViewById(R.id.filter5).performClick();
        // Checked with no wait, so the filter is shown on the click; rgb(230,130,80) is LEFT plus
        // 30 per channel, not the inverted picture filtered.
        assertEquals(Color.rgb(230, 130, 80), left(shown));

        effects.findViewById(R.id.adjust).performClick();
        ((SeekBar) effects.findViewById(R.id.brightseek)).setProgress(50);
        // LEFT plus 25 per channel, with the filter's 30 gone, so the bar too starts from the
        // photo.
        assertEquals(Color.rgb(225, 125, 75), left(shown));

        Bitmap received = doneToTheHub(effects);
        assertEquals(Color.rgb(225, 125, 75), received.getPixel(received.getWidth() / 4, received.getHeight() / 2));
        // The hub gets the last shown picture: RIGHT plus 25 is rgb(65,105,185).
        assertEquals(Color.rgb(65, 105, 185), received.getPixel(received.getWidth() * 3 / 4, received.getHeight() / 2));
    }

    @Test
    public void flipMirrorsThePictureThatDoneReturns() throws Exception {
        EffectsActivity effects = openFromTheHub(Color.RED, Color.BLUE);
        effects.findViewById(R.id.flip).performClick();
        Bitmap received = doneToTheHub(effects);
        // Flipped left to right, the halves swap colours.
        assertEquals(Color.BLUE, received.getPixel(received.getWidth() / 4, received.getHeight() / 2));
        assertEquals(Color.RED, received.getPixel(received.getWidth() * 3 / 4, received.getHeight() / 2));
    }

    @Test
    public void eachAdjustBarIsAppliedOnceAfterAnotherBarWasUsed() throws Exception {
        EffectsActivity effects = openFromTheHub(LEFT, RIGHT);
        ImageView shown = effects.findViewById(R.id.effect_imageview);
        effects.findViewById(R.id.adjust).performClick();
        SeekBar contrast = effects.findViewById(R.id.contrastseek), brightness = effects.findViewById(R.id.brightseek);

        // Green 100: contrast 1.25 (with its offset of 1) gives 126, then brightness adds 25.
        shadowOf(contrast).getOnSeekBarChangeListener().onStartTrackingTouch(contrast);
        contrast.setProgress(100);
        // setProgress does not call onStartTrackingTouch, so each bar's listener is told of a
        // touch first, as a finger would before moving the bar.
        shadowOf(brightness).getOnSeekBarChangeListener().onStartTrackingTouch(brightness);
        brightness.setProgress(50);
        assertEquals(151, Color.green(left(shown)), 2);

        // Contrast back to 1 leaves the brightened 125, plus the contrast offset of 1.
        shadowOf(contrast).getOnSeekBarChangeListener().onStartTrackingTouch(contrast);
        contrast.setProgress(50);
        assertEquals(126, Color.green(left(shown)), 2);
    }

    /** Opens the effects screen from the editor hub on a two-coloured photo. */
    private EffectsActivity openFromTheHub(int left, int right) throws Exception {
        File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
        write(picture(200, 300, left, right), smarty, "temp_img.png");
        // Kept in the field so doneToTheHub hands the result to this same hub.
        hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        hub.findViewById(R.id.effects).performClick();
        waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        // Kept so receiveResult can match the answer to the hub's pending request.
        request = shadowOf(hub).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EffectsActivity.class, request).setup().get();
    }

    /** Taps done and hands the answer to the hub, as the hub's own result handler takes it. */
    private Bitmap doneToTheHub(EffectsActivity effects) throws Exception {
        effects.findViewById(R.id.done).performClick();
        // The result is read from the shadow only once done has finished the activity.
        waitFor(effects::isFinishing);
        ShadowActivity shadow = shadowOf(effects);
        shadowOf(hub).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // The hub's result handler loads the answer into editBitmap.
        return hub.editBitmap;
    }

    private static int grey(int c) {
        // Luma with weights 0.299, 0.587, 0.114, rounded; rgb(40,80,160) gives 11.96+46.96+18.24 =
        // 77.16, so grey 77.
        int y = (int) Math.round(0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
        return Color.rgb(y, y, y);
    }

    private static int left(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A quarter across and halfway down, inside the left colour of a two-coloured photo.
        return b.getPixel(b.getWidth() / 4, b.getHeight() / 2);
    }

    private static int right(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() * 3 / 4, b.getHeight() / 2);
    }
}
