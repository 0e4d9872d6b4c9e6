/*
 * Tests the season path from the EditOptions hub, backed by the content server. The first tap on
 * season_frames downloads the season pack while MainActivity.isReadingAndDownloadingImages is
 * true. The second tap, made once that flag is false, starts SeasonAndProfilePic for a result. The
 * test picks a frame and a sticker from that screen's static grids and adds blue bold text. It
 * sends the saved result back to the hub and checks hub.editBitmap against pixels read from the
 * downloaded pack files.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.count;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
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
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import contentserver.ContentServer;

/** The season button downloads the season pack, then opens the season screen, whose frame, sticker and text come back to the hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeasonAndProfilePicTest {

    /**
     * The red test photo is written here as temp_img.png, and the hub receives this directory
     * path.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void seasonFrameStickerAndTextComeBackToTheHub() throws Exception {
        // The season pack is downloaded from this server.
        TestSupport.startContentServer();
        // As at a fresh start: no season download of an earlier test is still counted as running.
        MainActivity.isReadingAndDownloadingImages = false;
        // A plain red photo, so frame, sticker and blue text can each be found by colour.
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        hub.findViewById(R.id.season_icon).performClick();
        // The first tap finds no season pack and downloads it; the next opens the season screen.
        hub.findViewById(R.id.season_frames).performClick();
        // The static flag is cleared in the line above and set again by the download, which this
        // waits to finish.
        waitFor(() -> !MainActivity.isReadingAndDownloadingImages);
        hub.findViewById(R.id.season_frames).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        // The intent of the season screen started by the second tap, used both to build that
        // screen and to return its result.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        SeasonAndProfilePic season = Robolectric.buildActivity(SeasonAndProfilePic.class, started).setup().get();

        // The grids are static fields of SeasonAndProfilePic, so they are read from the class, not
        // from season.
        GridView frames = SeasonAndProfilePic.gridView;
        waitFor(() -> frames.getChildCount() > 1);
        // Position 1 is the second frame, checked below as winter_frame_2.
        frames.performItemClick(frames.getChildAt(1), 1, 1);
        season.findViewById(R.id.season_frames).performClick();
        season.findViewById(R.id.season_stickers).performClick();
        GridView stickers = SeasonAndProfilePic.gridView_sticker;
        // The sticker grid must show exactly three stickers before the first one is chosen.
        waitFor(() -> stickers.getChildCount() == 3);
        stickers.performItemClick(stickers.getChildAt(0), 0, 0);
        season.findViewById(R.id.season_stickers).performClick();
        season.findViewById(R.id.add_text).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.textEdit_update).setText("Hi");
        // The latest dialog is the text box opened by add_text, and this button puts "Hi" into it.
        ShadowDialog.getLatestDialog().findViewById(R.id.setText_inStickerView).performClick();
        season.findViewById(R.id.text_color).performClick();
        season.findViewById(R.id.blue).performClick();
        season.findViewById(R.id.bold).performClick();
        // Saving finishes the screen with RESULT_OK, which is checked before the result is sent to
        // the hub.
        season.findViewById(R.id.save).performClick();
        waitFor(season::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(season).getResultCode());
        shadow.receiveResult(started, shadowOf(season).getResultCode(), shadowOf(season).getResultIntent());

        Bitmap saved = hub.editBitmap;
        // Where the content server keeps the season pack, read here to get the expected colours.
        File pack = new File(ContentServer.FILES, "maneditor/season");
        // The top-centre pixel of the result must match winter_frame_2 at (120, 3), so the chosen
        // frame covers the photo's top edge.
        assertEquals(colour(new File(pack, "frames/winter_frame_2.png"), 120, 3), saved.getPixel(saved.getWidth() / 2, 3));
        int sticker = colour(new File(pack, "stickers/winter_sticker_1.png"), 64, 20);
        // More than 100 pixels must match the sticker's colour at (64, 20), and more than 10 must
        // be pure blue from the text.
        assertTrue("the sticker", count(saved, sticker) > 100);
        assertTrue("the text", count(saved, Color.BLUE) > 10);
    }

    private static int colour(File image, int x, int y) {
        // Decodes the whole file on each call, and only one pixel of it is used.
        return BitmapFactory.decodeFile(image.getPath()).getPixel(x, y);
    }
}
