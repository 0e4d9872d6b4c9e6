/*
 * Tests the Frames screen on a photo from the Smarty directory, with the test content server
 * started first. Two tests open Frames from the hub with the intent the hub asked for, then play
 * its result back with receiveResult and read hub.editBitmap. The photo's image matrix is checked
 * after repeated relayouts. The pack test downloads a category into the database and flips the
 * static isSubscriptionPremiumUser. It restores that flag to false in finally.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.widget.GridView;

import com.dalladex.smarty.Common.DBHelper;
import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

/** Frames: a bundled frame over the photo goes back to the hub; the photo keeps its first layout; a pack downloads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramesTest {

    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void chosenFrameComesBackToTheHubAroundThePhoto() throws Exception {
        TestSupport.startContentServer();
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        hub.findViewById(R.id.frames).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        Frames frames = Robolectric.buildActivity(Frames.class, started).setup().get();
        // Runs pending main-thread work so the screen's first layout and loading end before any
        // click.
        idle();

        frames.findViewById(R.id.attitudeframe).performClick();
        // The second frame of the attitude category, the drawable attitudeframe_2 checked below.
        frames.findViewById(R.id.second).performClick();
        frames.findViewById(R.id.done).performClick();
        waitFor(frames::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
        shadow.receiveResult(started, shadowOf(frames).getResultCode(), shadowOf(frames).getResultIntent());

        Bitmap framed = hub.editBitmap;
        int frameColour = frameColour(R.drawable.attitudeframe_2);
        // The two bundled frames must differ at this point, or the check could not tell the second
        // from the first.
        assertNotEquals(frameColour(R.drawable.attitudeframe_1), frameColour);
        // Three rows down in the middle lies on the frame; the centre still shows the red photo.
        assertEquals(frameColour, framed.getPixel(framed.getWidth() / 2, 3));
        assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
    }

    @Test
    public void photoKeepsTheScaleOfTheFirstLayout() throws Exception {
        TestSupport.startContentServer();
        Frames frames = openFrames();
        // Four clicks open and close the category twice.
        for (int i = 0; i < 4; i++) {
            // Opening and closing a category lays the screen out again.
            frames.findViewById(R.id.fashionframe).performClick();
            idle();
        }
        float[] values = new float[9];
        frames.zoomImageView.getImageMatrix().getValues(values);
        // The first layout's scale of 1.1 must survive the relayouts, within 1e-4.
        assertEquals(1.1f, values[Matrix.MSCALE_X], 1e-4f);
    }

    @Test
    public void packDownloadsAndADownloadedFrameIsPlacedForASubscriberOnly() throws Exception {
        TestSupport.startContentServer();
        // The download button pulses for ever; frames then come only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        hub.findViewById(R.id.frames).performClick();
        waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(hub).getNextStartedActivityForResult().intent;
        Frames frames = Robolectric.buildActivity(Frames.class, started).setup().get();
        idle();
        GridView grid = frames.gridView;
        // Set before any tap so the download runs as for a subscriber.
        MyApplicationClass.isSubscriptionPremiumUser = true;
        try {
            frames.findViewById(R.id.loveframe).performClick();
            // Before the download the category shows two entries; tapping the first brings the
            // download offer.
            waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            frames.categoryDownloadNow.performClick();
            // After the download the grid switches to download_after_show_adapter with six
            // entries.
            waitFor(() -> grid.getAdapter() == frames.download_after_show_adapter && grid.getAdapter().getCount() == 6);

            File served = new File(ContentServer.FILES, "maneditor/maneditor_bg_frames/loveframe");
            DBHelper db = new DBHelper(frames).open();
            // Each served file is stored byte for byte, keyed by category name plus an index from
            // 0.
            assertArrayEquals(Files.readAllBytes(new File(served, "loveframe_s1.png").toPath()), db.retreiveImageFromDB1("loveframe0"));
            assertArrayEquals(Files.readAllBytes(new File(served, "loveframe_s2.png").toPath()), db.retreiveImageFromDB1("loveframe1"));

            MyApplicationClass.isSubscriptionPremiumUser = false;
            int bundled = frames.frameBitmap.getPixel(frames.frameBitmap.getWidth() / 2, 3);
            // getView builds the view for position 4, which the grid may not have laid out as a
            // child.
            grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
            waitForStarted(shadowOf(frames), SubscriptionActivity.class);
            // The unpaid tap starts SubscriptionActivity and leaves the shown frame as it was.
            assertEquals(bundled, frames.frameBitmap.getPixel(frames.frameBitmap.getWidth() / 2, 3));

            MyApplicationClass.isSubscriptionPremiumUser = true;
            // The unpaid tap closed the panel; the category opens again on its downloaded frames.
            frames.findViewById(R.id.loveframe).performClick();
            waitFor(() -> grid.getAdapter() == frames.download_after_show_adapter && grid.getAdapter().getCount() == 6);
            grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
            frames.findViewById(R.id.done).performClick();
            waitFor(frames::isFinishing);
            shadowOf(hub).receiveResult(started, shadowOf(frames).getResultCode(), shadowOf(frames).getResultIntent());
            Bitmap framed = hub.editBitmap;
            Bitmap stored = BitmapFactory.decodeFile(new File(served, "loveframe_s1.png").getPath());
            // Position 4 placed for a subscriber shows loveframe_s1's colour at the frame's top
            // middle, over the red photo.
            assertEquals(stored.getPixel(stored.getWidth() / 2, 3), framed.getPixel(framed.getWidth() / 2, 3));
            assertEquals(Color.RED, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        } finally {
            // The flag is static, so it is reset even when an assertion fails, and other tests
            // start as non-subscribers.
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
    }

    private Frames openFrames() throws Exception {
        // Frames opened directly, with no hub, on a red and blue photo.
        write(picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img.png");
        Frames frames = Robolectric.buildActivity(Frames.class, new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        idle();
        return frames;
    }

    private static int frameColour(int drawable) {
        // The same top-middle point, three rows down, that the tests read from framed results.
        Bitmap frame = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        return frame.getPixel(frame.getWidth() / 2, 3);
    }
}
