/*
 * Robolectric tests that drive the editor hub (EditOptions) through HandCropView into Streak or
 * ColorEcho and back. Each activity is built on its own, so every result is handed back by hand
 * with receiveResult. The shared fields are filled by traceFromTheHub and read by answerAndCount,
 * so a test must call them in that order. The remaining tests build HandCropView or Streak
 * directly on a grey picture in the private "Smarty" folder. They check the minimum trace length,
 * an open trace, the magnifier on a low picture, and the subscriber-only download of a light
 * effect from the content server.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.IntPredicate;

import contentserver.ContentServer;

/** Light streaks and colour echo: EditOptions → HandCropView (trace the subject) → Streak / ColorEcho and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StreakAndColorEchoTest {

    /**
     * The app's private "Smarty" directory: tests write their input pictures here and pass the
     * folder path, not a file path, as the image_Uri extra.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
    /**
     * Set by traceFromTheHub and read by answerAndCount; they stay null in tests that build
     * HandCropView or Streak directly.
     */
    private EditOptions hub;
    private HandCropView crop;
    /**
     * toCrop is the hub's request to HandCropView and toEditor is HandCropView's request to the
     * editor; answerAndCount addresses each result with these intents.
     */
    private ShadowActivity.IntentForResult toCrop, toEditor;

    /** A finger traces an ellipse of the given number of points around the middle of the view, which redraws in between. */
    static void trace(View view, int count) {
        // Every event shares this down time and each later one is 20 ms further on, so a 30-point
        // trace spans 29 * 20 = 580 ms.
        long time = SystemClock.uptimeMillis();
        // An off-screen canvas the size of the view, so the view can draw itself before each touch
        // as it would between frames on a device.
        Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < count; i++) {
            view.draw(screen);
            // The angle of point i; with count 30 the points are 12 degrees apart, starting at the
            // right of the centre and going once round.
            double a = 2 * Math.PI * i / count;
            // The quarter width is an int division before it meets the double cosine: for a
            // 400-pixel-wide view the centre is 200 and the radius 100, so the ellipse spans the
            // middle half of each axis.
            float x = (float) (view.getWidth() / 2 + view.getWidth() / 4 * Math.cos(a));
            float y = (float) (view.getHeight() / 2 + view.getHeight() / 4 * Math.sin(a));
            // The first point is a down, the last an up and all between are moves; with a count of
            // 1 the only event is a down and no up follows.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == count - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, action, x, y, 0));
        }
    }

    /** The hub on a grey picture, its editor button, a traced subject and done: the intent HandCropView opens the editor with. */
    private Intent traceFromTheHub(int button, Class<?> editor) throws Exception {
        // The hub reads temp_img.png from the folder it is given.
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
        hub = Robolectric.buildActivity(EditOptions.class, new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        // The button chooses which editor HandCropView goes on to; the assertion below fails early
        // if it led elsewhere.
        hub.findViewById(button).performClick();
        // The next line takes the request, so the click's start of HandCropView must already be
        // recorded.
        waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        toCrop = shadowOf(hub).getNextStartedActivityForResult();
        // HandCropView is built from the hub's own request, so it gets exactly the extras the hub
        // sent.
        crop = Robolectric.buildActivity(HandCropView.class, toCrop.intent).setup().get();
        // Thirty points, well above the ten-point minimum that
        // aTraceOfFewerThanTenPointsDoesNotGoOn checks.
        trace(crop.cropView, 30);
        crop.doneButton.performClick();
        waitFor(() -> shadowOf(crop).peekNextStartedActivityForResult() != null);
        toEditor = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(editor.getName(), toEditor.intent.getComponent().getClassName());
        return toEditor.intent;
    }

    /** The editor's answer goes back through HandCropView to the hub; returns how many pixels (every second) of what the hub shows match. */
    private int answerAndCount(Activity editor, int code, IntPredicate match) throws Exception {
        // The editor must have finished before its result code and intent can be read.
        waitFor(editor::isFinishing);
        assertEquals(code, shadowOf(editor).getResultCode());
        // The editor's answer goes to HandCropView, addressed by the request HandCropView made;
        // HandCropView must then finish and its own answer goes on to the hub.
        shadowOf(crop).receiveResult(toEditor.intent, code, shadowOf(editor).getResultIntent());
        waitFor(crop::isFinishing);
        shadowOf(hub).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        int found = 0;
        // Only every second column and row is sampled, a quarter of the pixels: a 200 by 300
        // bitmap gives 100 * 150 = 15000 samples.
        for (int x = 0; x < hub.editBitmap.getWidth(); x += 2) {
            for (int y = 0; y < hub.editBitmap.getHeight(); y += 2) {
                if (match.test(hub.editBitmap.getPixel(x, y))) found++;
            }
        }
        return found;
    }

    /**
     * Picks the fourth light effect and saves; 3333 is the result code Streak must return. More
     * than 50 sampled pixels of the hub's picture must exactly equal a pixel of the bundled
     * l_e_back_4 drawable.
     */
    @Test
    public void streakPutsABundledLightEffectOnThePicture() throws Exception {
        Streak streak = Robolectric.buildActivity(Streak.class, traceFromTheHub(R.id.streak_activity, Streak.class)).setup().get();
        streak.findViewById(R.id.light_effects_button).performClick();
        // Position and id are both 3, the zero-based index of the fourth effect; no item view is
        // passed.
        streak.gridView_light_effect_images.performItemClick(null, 3, 3);
        streak.findViewById(R.id.save_button).performClick();
        // The reference colour is the pixel at (20, 120) of the bundled effect as decoded from
        // resources.
        int effect = BitmapFactory.decodeResource(streak.getResources(), R.drawable.l_e_back_4).getPixel(20, 120);
        assertTrue("the fourth light effect is on the picture", answerAndCount(streak, 3333, c -> c == effect) > 50);
    }

    /**
     * Turns on colour change, sets the seek bar to 120 and finishes with result code 2222. The
     * grey picture has equal red and green, so only added tint can make green exceed red by more
     * than 40.
     */
    @Test
    public void colorEchoTrailsTintedCopiesOfTheSubject() throws Exception {
        ColorEcho echo = Robolectric.buildActivity(ColorEcho.class, traceFromTheHub(R.id.color_echo_activity, ColorEcho.class)).setup().get();
        echo.binding.colorChange.performClick();
        echo.binding.colorSeekbar.setProgress(120);
        echo.binding.doneColorEcho.performClick();
        assertTrue("green echoes on the grey picture", answerAndCount(echo, 2222, c -> Color.green(c) > Color.red(c) + 40) > 50);
    }

    /**
     * HandCropView is built directly, without the hub, with activity_name "streak". Its cut is
     * read from temp_img_101.png in the folder named by the image_Uri extra of its request to
     * Streak.
     */
    @Test
    public void anOpenTraceIsCutAlongItsOwnOutline() throws Exception {
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
        HandCropView crop = Robolectric.buildActivity(HandCropView.class, new Intent()
                .putExtra("image_Uri", smarty.getPath()).putExtra("activity_name", "streak")).setup().get();
        // Twelve points: enough to cut, too few for the outline to be closed back to its start.
        trace(crop.cropView, 12);
        crop.doneButton.performClick();
        waitFor(() -> shadowOf(crop).peekNextStartedActivityForResult() != null);
        Intent toStreak = shadowOf(crop).getNextStartedActivityForResult().intent;
        // Decoded with its alpha, so pixels outside the cut read as fully transparent.
        Bitmap cut = BitmapFactory.decodeFile(new File(toStreak.getStringExtra("image_Uri"), "temp_img_101.png").getPath());
        // Between the top left corner and the first point, far outside the traced ellipse.
        assertEquals(0, Color.alpha(cut.getPixel(cut.getWidth() / 6, cut.getHeight() / 10)));
    }

    /**
     * Eight points, under the minimum: no next activity may start, and the user is told by toast.
     */
    @Test
    public void aTraceOfFewerThanTenPointsDoesNotGoOn() throws Exception {
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
        HandCropView crop = Robolectric.buildActivity(HandCropView.class, new Intent()
                .putExtra("image_Uri", smarty.getPath()).putExtra("activity_name", "streak")).setup().get();
        trace(crop.cropView, 8);
        crop.doneButton.performClick();
        // waitFor cannot be used here because the expected outcome is that nothing starts, so idle
        // is simply called ten times before checking.
        for (int i = 0; i < 10; i++) idle();
        assertNull(shadowOf(crop).peekNextStartedActivityForResult());
        assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A very low, wide picture: tracing it must still fill the magnifier preview with a bitmap as
     * wide as cropSize.
     */
    @Test
    public void aPictureLowerThanTheMagnifierCanBeTraced() throws Exception {
        write(picture(600, 40, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
        HandCropView crop = Robolectric.buildActivity(HandCropView.class, new Intent()
                .putExtra("image_Uri", smarty.getPath()).putExtra("activity_name", "streak")).setup().get();
        trace(crop.cropView, 30);
        // The magnifier shows a piece of the picture under the finger.
        assertEquals(crop.cropView.cropSize, ((BitmapDrawable) crop.cropView.previewView.getDrawable()).getBitmap().getWidth());
    }

    /**
     * A non-subscriber tapping the thirteenth effect (position 12) is sent to
     * SubscriptionActivity. A subscriber instead sees the download layout, downloads the pack from
     * the content server, and can then apply the effect. The shown picture must take its colour
     * from the served l_e_back_13.webp.
     */
    @Test
    public void premiumLightEffectsAreForSubscribersAndDownloadFromTheServer() throws Exception {
        TestSupport.startContentServer();
        // Streak is built directly here, so both files it reads are written first and both extras
        // point at the same folder.
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img_101.png");
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img_102.png");
        Streak streak = Robolectric.buildActivity(Streak.class, new Intent()
                .putExtra("image_Uri", smarty.getPath()).putExtra("image_Uri_original", smarty.getPath())).setup().get();
        streak.findViewById(R.id.light_effects_button).performClick();
        streak.gridView_light_effect_images.performItemClick(null, 12, 12);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(streak).getNextStartedActivity().getComponent().getClassName());

        // A subscriber, as SubscriptionActivity marks one after a purchase.
        MyApplicationClass.isSubscriptionPremiumUser = true;
        // The flag is static and outlives the test, so it is reset even if an assertion fails.
        try {
            streak.gridView_light_effect_images.performItemClick(null, 12, 12);
            assertEquals(View.VISIBLE, streak.download_light_effect_layout.getVisibility());
            streak.download_now.performClick();
            // The text alone is not enough: the downloading flag must also be off before the
            // effect is tapped again.
            waitFor(() -> "Downloaded Successfully".equals(streak.light_effect_pack.getText().toString()) && !streak.downloading);
            streak.gridView_light_effect_images.performItemClick(null, 12, 12);
        } finally {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
        // The file as the content server holds it, under ContentServer.FILES.
        Bitmap served = BitmapFactory.decodeFile(new File(ContentServer.FILES, "lighteffectapp/LightEffectImages/l_e_back_13.webp").getPath());
        Bitmap shown = ((BitmapDrawable) streak.backImageView.getDrawable()).getBitmap();
        // Point (120, 30) of the served image and the middle column, one eighth down the shown
        // bitmap, are taken as the same spot of the effect.
        assertEquals(served.getPixel(120, 30), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 8));
    }
}
