/*
 * Tests the home screen's photo path: the gallery icon opens a chooser, and the picked picture
 * shows in the crop layout. Pressing done writes temp_img.png and starts the next screen. pick
 * drains the started-for-result intents, answers the chooser, and so stands in for the gallery.
 * Each test starts the content server and a fresh MainActivity in startHome, which later calls
 * depend on. The crop test compares the saved file with the crop view's own cropped image. The
 * blend-card test checks the extras that carry the chosen card, and the cancel test checks that
 * nothing opens.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImageView;
import com.dalladex.smarty.LatestCategories.BlendMe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The home screen: a picked photo is cropped and goes on to the screen of the chosen mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Built in startHome for each test, so no state carries over between tests.
     */
    private MainActivity activity;
    /**
     * Shadow of activity, used to read started intents and to deliver results.
     */
    private ShadowActivity shadow;

    @Before
    public void startHome() throws Exception {
        TestSupport.startContentServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    @Test
    public void galleryPictureIsCroppedAndOpensTheEditorHub() throws Exception {
        activity.findViewById(R.id.gallery_icon).performClick();
        pick(Activity.RESULT_OK, pictureUri());
        View cropLayout = activity.findViewById(R.id.Crop_Activity);
        waitFor(() -> cropLayout.getVisibility() == View.VISIBLE);
        // Read before done so the saved file can be compared with what the crop view produced.
        Bitmap cropped = ((CropImageView) activity.findViewById(R.id.CropImageView)).getCroppedImage();

        activity.findViewById(R.id.done).performClick();

        Intent next = waitForStarted(shadow, EditOptions.class);
        // image_Uri names a directory, and the picture inside it is always temp_img.png.
        Bitmap saved = BitmapFactory.decodeFile(new File(next.getStringExtra("image_Uri"), "temp_img.png").getPath());
        assertEquals(cropped.getWidth(), saved.getWidth());
        assertEquals(cropped.getHeight(), saved.getHeight());
        // The picked picture is red and blue from TestSupport.picture. Red near the left edge and
        // blue near the right at mid-height show that the crop kept both sides in place.
        assertEquals(Color.RED, saved.getPixel(2, saved.getHeight() / 2));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() - 3, saved.getHeight() / 2));
        // Done hides the crop layout again.
        assertEquals(View.INVISIBLE, cropLayout.getVisibility());
    }

    @Test
    public void blendCardGoesToBlendMeWithItsBackground() throws Exception {
        activity.findViewById(R.id.blend_imageView2).performClick();
        // This card opens a dialog first, and its gallery icon starts the same chooser as the home
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_icon).performClick();
        pick(Activity.RESULT_OK, pictureUri());
        waitFor(() -> activity.findViewById(R.id.Crop_Activity).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.done).performClick();

        Intent next = waitForStarted(shadow, BlendMe.class);
        // image_po carries the card's background, 22 for this card. The default 0 would show the
        // extra is missing.
        assertEquals(22, next.getIntExtra("image_po", 0));
        assertTrue(new File(next.getStringExtra("image_Uri"), "temp_img.png").isFile());
    }

    @Test
    public void cancelledPickLeavesTheCropClosed() throws Exception {
        activity.findViewById(R.id.gallery_icon).performClick();
        pick(Activity.RESULT_CANCELED, null);
        // Runs pending work so that any reaction to the cancelled result has happened before the
        // check.
        idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
    }

    /** Answers the gallery chooser the activity started. */
    private void pick(int resultCode, Uri picture) {
        // If several choosers were started, the last one found is answered.
        Intent chooser = null;
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_CHOOSER.equals(started.intent.getAction())) chooser = started.intent;
        }
        assertNotNull("the gallery chooser was not opened", chooser);
        // A null picture sends null data, as a cancelled pick does.
        shadow.receiveResult(chooser, resultCode, picture == null ? null : new Intent().setData(picture));
    }

    private static Uri pictureUri() throws Exception {
        // A 300×200 red and blue PNG is written to the app cache and passed as a file URI.
        return Uri.fromFile(TestSupport.write(TestSupport.picture(300, 200, Color.RED, Color.BLUE),
                RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"));
    }
}
