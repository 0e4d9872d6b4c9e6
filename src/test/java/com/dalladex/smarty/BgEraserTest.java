/*
 * Walks the background changer from the hub: a photo of a blue block on grey is opened in
 * BgEraser, sent through Eraser for the cut-out, given a colour from ColorPic, a sticker and a
 * text, and returned to the hub. Each child screen is built from the intent its caller started for
 * a result, and the answer helper hands its result back by hand, since Robolectric does not route
 * results between activities. The final checks read the hub's bitmap pixel by pixel. Two shorter
 * tests cover a free user tapping a server background and a screen opened on a directory without
 * its picture.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.count;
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
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.dalladex.smarty.Common.ColorPic;
import com.dalladex.smarty.Utils.StickerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** The background changer: the person cut out by Eraser over a plain colour from ColorPic, with a sticker and a text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BgEraserTest {

    /**
     * Exact colours of the photo: SUBJECT fills the rectangle from (60,80) to (140,220), SKY the
     * rest; after the cut-out no SKY pixel may remain.
     */
    private static final int SUBJECT = Color.rgb(20, 60, 200), SKY = Color.rgb(180, 180, 180);
    /**
     * PICKED has the same hex digits as the ColorPic swatch tagged C62828; ORANGE is the colour
     * the test expects the text to take after color5.
     */
    private static final int PICKED = Color.rgb(0xC6, 0x28, 0x28), ORANGE = Color.rgb(0xFF, 0xA5, 0x00);

    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void cutOutOverAPlainColourWithAStickerAndATextReachesTheHub() throws Exception {
        TestSupport.startContentServer();
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(SKY);
        // The clip limits the second drawColor to an 80 by 140 rectangle, which becomes the
        // subject.
        canvas.clipRect(60, 80, 140, 220);
        canvas.drawColor(SUBJECT);
        write(photo, smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        hub.findViewById(R.id.background_changer).performClick();
        ShadowActivity.IntentForResult request = startedForResult(shadowOf(hub));
        BgEraser bgEraser = Robolectric.buildActivity(BgEraser.class, request.intent).setup().get();
        ShadowActivity shadow = shadowOf(bgEraser);

        // Opening the eraser must mark the request as coming from BgEraser; Eraser is then
        // finished with its done button without touching the picture.
        bgEraser.findViewById(R.id.eraser).performClick();
        ShadowActivity.IntentForResult toEraser = startedForResult(shadow);
        assertEquals("BgEraser", toEraser.intent.getStringExtra("isComingFrom"));
        Eraser eraser = Robolectric.buildActivity(Eraser.class, toEraser.intent).setup().get();
        waitFor(() -> eraser.editorView != null);
        eraser.findViewById(R.id.done_eraser).performClick();
        answer(shadow, toEraser, eraser);

        bgEraser.findViewById(R.id.bg_color).performClick();
        ShadowActivity.IntentForResult toColorPic = startedForResult(shadow);
        ColorPic colorPic = Robolectric.buildActivity(ColorPic.class, toColorPic.intent).setup().get();
        // The swatch is found by its view tag rather than an id.
        colorPic.getWindow().getDecorView().findViewWithTag("C62828").performClick();
        answer(shadow, toColorPic, colorPic);

        // Picks the first sticker of the sticker category, then adds a text and sets its colour
        // with color5.
        bgEraser.findViewById(R.id.sticker_category).performClick();
        bgEraser.findViewById(R.id.first).performClick();
        bgEraser.findViewById(R.id.text).performClick();
        bgEraser.findViewById(R.id.color5).performClick();
        // A double tap on the text opens the text dialog for it.
        View root = bgEraser.findViewById(R.id.rootRelative);
        StickerTextView text = bgEraser.textView;
        // Each tap is a down at time tap*100 and an up 50 ms later at the same point: down at 0,
        // up at 50, down at 100, up at 150.
        for (int tap = 0; tap < 2; tap++) {
            text.dispatchTouchEvent(MotionEvent.obtain(tap * 100, tap * 100, MotionEvent.ACTION_DOWN, 200, 200, 0));
            text.dispatchTouchEvent(MotionEvent.obtain(tap * 100, tap * 100 + 50, MotionEvent.ACTION_UP, 200, 200, 0));
        }
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textEdit_update)).setText("Smarty");
        // Confirming the dialog must leave exactly one view under the root showing "Smarty", so
        // the text is replaced, not duplicated.
        ShadowDialog.getLatestDialog().findViewById(R.id.setText_inStickerView).performClick();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "Smarty", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // Opens the size control and moves its seek bar to 60 before saving.
        bgEraser.findViewById(R.id.text_size).performClick();
        ((SeekBar) bgEraser.findViewById(R.id.textsizeseekbar)).setProgress(60);

        // Done answers the hub against the same request intent it used to start BgEraser.
        bgEraser.findViewById(R.id.done).performClick();
        answer(shadowOf(hub), request, bgEraser);
        Bitmap saved = hub.editBitmap;
        int sticker = BitmapFactory.decodeResource(bgEraser.getResources(), R.drawable.sticker_1).getPixel(8, 100);
        // The corner at (3,3) was sky in the photo, so finding PICKED there shows the plain colour
        // took the background's place.
        assertEquals("the plain colour behind", PICKED, saved.getPixel(3, 3));
        assertEquals(0, count(saved, SKY));
        assertTrue("the person", count(saved, SUBJECT) > 1000);
        assertTrue("the sticker", count(saved, sticker) > 100);
        assertTrue("the text", count(saved, ORANGE) > 10);
    }

    @Test
    public void serverBackgroundSendsAnUnpaidUserToSubscribe() throws Exception {
        TestSupport.startContentServer();
        write(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888), smarty, "temp_img.png");
        BgEraser bgEraser = Robolectric.buildActivity(BgEraser.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        bgEraser.findViewById(R.id.backgrounds).performClick();
        GridView grid = bgEraser.findViewById(R.id.gridView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // A null view is passed; only the position and id, both 0, carry the tap.
        grid.performItemClick(null, 0, 0);
        waitForStarted(shadowOf(bgEraser), SubscriptionActivity.class);
    }

    @Test
    public void openedWithoutItsPictureItCloses() throws Exception {
        TestSupport.startContentServer();
        // A directory holding no picture, so BgEraser has nothing to load.
        File empty = RuntimeEnvironment.getApplication().getDir("Empty", Context.MODE_PRIVATE);
        BgEraser bgEraser = Robolectric.buildActivity(BgEraser.class,
                new Intent().putExtra("image_Uri", empty.getPath())).setup().get();
        assertTrue(bgEraser.isFinishing());
    }

    /**
     * Polls until a request is queued, then takes it off the queue so the next call sees the next
     * request.
     */
    private static ShadowActivity.IntentForResult startedForResult(ShadowActivity shadow) throws InterruptedException {
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        return shadow.getNextStartedActivityForResult();
    }

    /** Waits for the screen to finish and hands its answer to the screen that started it. */
    private static void answer(ShadowActivity caller, ShadowActivity.IntentForResult request, Activity screen) throws InterruptedException {
        waitFor(screen::isFinishing);
        // Every screen in this flow must finish with RESULT_OK; the result is then forwarded
        // against the caller's original request intent.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        caller.receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }
}
