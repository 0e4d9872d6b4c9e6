/*
 * Covers the cricket editor along the app's path: the home screen's cricket button opens a
 * chooser, the picked picture is cropped, passed through Eraser and opened in CricketEditor, where
 * two player stickers are placed and saved for sharing. Each next screen is built from the intent
 * the previous one started, as returned by waitForStarted, and the saved picture is read from the
 * directory sent to ShareImage. The other tests open CricketEditor directly on a written
 * temp_img_eraser_image.png to check the premium background grid and a missing or undecodable
 * picture. Tests that set the static subscription flag reset it in finally.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.dalladex.smarty.Common.DataBaseForTrendy;
import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** The cricket editor: reached from the home screen's cricket mode through the eraser, with player stickers and premium backgrounds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CricketEditorTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void cricketModeThroughTheEraserSavesPlayerStickers() throws Exception {
        TestSupport.startContentServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity homeShadow = shadowOf(home);
        home.findViewById(R.id.cricket).performClick();
        // The cricket button asks for a picture through a system chooser; the test answers it with
        // a file URI.
        ShadowActivity.IntentForResult chooser = homeShadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File picked = write(TestSupport.picture(300, 200, Color.RED, Color.BLUE), app.getCacheDir(), "picked.png");
        homeShadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the pick shows the crop layout, possibly after the result call returns, hence
        // the wait.
        waitFor(() -> home.findViewById(R.id.Crop_Activity).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.done).performClick();

        Eraser eraser = Robolectric.buildActivity(Eraser.class, waitForStarted(homeShadow, Eraser.class)).setup().get();
        waitFor(() -> eraser.editorView != null);
        eraser.findViewById(R.id.done_eraser).performClick();
        CricketEditor editor = Robolectric.buildActivity(CricketEditor.class,
                waitForStarted(shadowOf(eraser), CricketEditor.class)).setup().get();
        // The editor is ready once the cut-out bitmap is set and its progress dialog has closed.
        waitFor(() -> editor.eraserBitmap != null && !editor.progressDialog.isShowing());

        addSticker(editor, 0);
        // The first player is moved to the left before the second one comes in the middle.
        View root = editor.findViewById(R.id.rootRelative_Layout);
        int w = root.getWidth(), h = root.getHeight();
        long time = SystemClock.uptimeMillis();
        // One drag with a shared down time: down at the centre, move and up at a quarter of the
        // width, 20 ms apart, leaving the first sticker there.
        editor.mCurrentView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, w / 2f, h / 2f, 0));
        editor.mCurrentView.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, w / 4f, h / 2f, 0));
        editor.mCurrentView.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, w / 4f, h / 2f, 0));
        addSticker(editor, 1);
        editor.findViewById(R.id.save).performClick();

        Intent share = waitForStarted(shadowOf(editor), ShareImage.class);
        // The share screen gets a directory path; the saved picture is temp_to_ShareImage.png
        // inside it.
        Bitmap saved = BitmapFactory.decodeFile(new File(share.getStringExtra("imageToShare-uri"), "temp_to_ShareImage.png").getPath());
        // A sticker is drawn half as large as the shorter side, centred; sampled above its label.
        int y = h / 2 - Math.min(w, h) * 3 / 20;
        // The first player, dragged to a quarter width, and the second, left in the middle, must
        // each show their drawable's exact colour at the sampled point.
        assertEquals(playerColour(R.drawable.dhoni_1), saved.getPixel(w / 4, y));
        assertEquals(playerColour(R.drawable.dhoni_2), saved.getPixel(w / 2, y));
    }

    @Test
    public void premiumBackgroundOpensSubscriptionForAFreeUser() throws Exception {
        // Opened directly rather than through the eraser, so the picture file the editor reads is
        // written first.
        File smarty = app.getDir("Smarty", Context.MODE_PRIVATE);
        write(TestSupport.picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img_eraser_image.png");
        CricketEditor editor = Robolectric.buildActivity(CricketEditor.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        editor.findViewById(R.id.cricket_bg).performClick();
        GridView grid = editor.findViewById(R.id.grid_layout);
        // Waits for at least two grid cells; the second one is the background tapped.
        waitFor(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).findViewById(R.id.imageView1).performClick();
        // No subscriber flag is set, so the tap must start the subscription screen.
        waitForStarted(shadowOf(editor), SubscriptionActivity.class);
    }

    @Test
    public void downloadedBackgroundFillsTheScreenForASubscriber() throws Exception {
        MyApplicationClass.isSubscriptionPremiumUser = true;
        try {
            File smarty = app.getDir("Smarty", Context.MODE_PRIVATE);
            write(TestSupport.picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img_eraser_image.png");
            File background = write(TestSupport.picture(600, 900, Color.GREEN, Color.YELLOW), app.getCacheDir(), "bg.png");
            DataBaseForTrendy stored = new DataBaseForTrendy(app);
            stored.Open();
            // Stores a 600 by 900 background as trendybg_1 in the trendy store before the editor
            // opens.
            stored.InsertImages("trendybg_1", Files.readAllBytes(background.toPath()));
            stored.Close();
            CricketEditor editor = Robolectric.buildActivity(CricketEditor.class,
                    new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
            editor.findViewById(R.id.cricket_bg).performClick();
            GridView grid = editor.findViewById(R.id.grid_layout);
            waitFor(() -> grid.getChildCount() > 1);
            grid.getChildAt(1).findViewById(R.id.imageView1).performClick();
            Bitmap shown = ((BitmapDrawable) editor.backgroundImageView.getDrawable()).getBitmap();
            // The shown bitmap must match the screen on at least one side, its width or its
            // height.
            assertTrue(shown.getWidth() == editor.screenWidth || shown.getHeight() == editor.screenHeight);
        } finally {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
    }

    @Test
    public void missingOrUndecodablePictureFinishesTheScreen() throws Exception {
        File smarty = app.getDir("Smarty", Context.MODE_PRIVATE);
        // With the file deleted, setup alone must finish the screen.
        new File(smarty, "temp_img_eraser_image.png").delete();
        CricketEditor editor = Robolectric.buildActivity(CricketEditor.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        assertTrue(editor.isFinishing());

        // Three bytes that are no image: the file exists but fails to decode, and the screen must
        // still finish.
        Files.write(new File(smarty, "temp_img_eraser_image.png").toPath(), new byte[]{1, 2, 3});
        editor = Robolectric.buildActivity(CricketEditor.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        assertTrue(editor.isFinishing());
    }

    /** Opens the player grid and taps the player at the given place. */
    private static void addSticker(CricketEditor editor, int position) throws InterruptedException {
        editor.findViewById(R.id.cricket_stickers).performClick();
        GridView grid = editor.findViewById(R.id.grid_layout_stickers);
        // Waits until the cell at the requested position exists, then until the newly added
        // sticker is laid out so touches on it land.
        waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).findViewById(R.id.imageView_cricket).performClick();
        waitFor(() -> editor.mCurrentView.getWidth() > 0);
    }

    private int playerColour(int drawable) {
        // Reads the drawable's colour at one fixed point; saved pixels are compared with it
        // exactly.
        return BitmapFactory.decodeResource(app.getResources(), drawable).getPixel(64, 26);
    }
}
