/*
 * Checks three card edit screens from the home screen through to the picture each one saves for
 * ShareImage. Each test reaches its screen through openFromHome and makes choices by clicking
 * views. It then calls saved to press the screen's save button and decode the PNG named in the
 * intent that starts ShareImage. The checks count pixels of reference colours, and pixel reads
 * each colour from a bundled drawable. Native graphics mode is needed so that decoded and saved
 * bitmaps hold real pixel values.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TemplatesActivityTest.openFromHome;
import static com.dalladex.smarty.TestSupport.count;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.GridView;

import com.dalladex.smarty.LatestCategories.ArabSuit;
import com.dalladex.smarty.LatestCategories.BlendMe;
import com.dalladex.smarty.LatestCategories.TextAndEmoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** BlendMe, ArabSuit and TextAndEmoji, each from the home screen's choice to the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCardScreensTest {

    @Test
    public void chosenBlendBackgroundIsSavedForSharing() throws Exception {
        // openFromHome runs the lambda on the home screen and returns the screen it opens, typed
        // as BlendMe.
        BlendMe blend = openFromHome(home -> home.findViewById(R.id.blend_imageView1).performClick(), BlendMe.class);
        blend.findViewById(R.id.background5).performClick();

        Bitmap saved = saved(blend, R.id.blend_me_save);
        // The colour at (5, 5) of blend_me_5 must fill more than 5000 pixels of the saved picture.
        assertTrue("the chosen background", count(saved, pixel(blend, R.drawable.blend_me_5, 5, 5)) > 5000);
        // No pixel may match blend_me_8's colour, so the chosen background fully replaces it.
        assertEquals("the card's background", 0, count(saved, pixel(blend, R.drawable.blend_me_8, 5, 5)));
    }

    @Test
    public void chosenArabSuitIsSavedOverThePhoto() throws Exception {
        // No home card chooses the Arab-suit mode; LoadArabSuit is its entry, with the suit an Arab card would set.
        ArabSuit arab = openFromHome(home -> { home.selectedStyleIndex = 3; home.LoadArabSuit(); }, ArabSuit.class);
        arab.findViewById(R.id.arab_suits).performClick();
        // Id 5 is a plain number, not an R id, so that view only exists once the suit list has
        // been opened.
        arab.findViewById(5).performClick();

        Bitmap saved = saved(arab, R.id.arab_done);
        // Both suits are sampled at (3, 100). More than 500 pixels must match suit 5 and none may
        // match suit 3.
        assertTrue("the chosen suit", count(saved, pixel(arab, R.drawable.arab_5, 3, 100)) > 500);
        assertEquals("the first suit", 0, count(saved, pixel(arab, R.drawable.arab_3, 3, 100)));
        // The red and blue counts show that a red and blue photo is still visible under the suit.
        assertTrue("the photo", count(saved, Color.RED) > 500 && count(saved, Color.BLUE) > 500);
    }

    @Test
    public void textBoxAndEmojiAreSavedForSharing() throws Exception {
        TextAndEmoji text = openFromHome(home -> home.findViewById(R.id.text_emoji_imageView1).performClick(), TextAndEmoji.class);
        text.findViewById(R.id.sticker_category).performClick();
        GridView emojis = text.findViewById(R.id.stickers_gridview);
        // getChildAt(0) returns null until the grid has laid out a child, so the test waits for
        // one.
        waitFor(() -> emojis.getChildCount() > 0);
        emojis.getChildAt(0).findViewById(R.id.imageView_cricket).performClick();
        text.findViewById(R.id.text).performClick();
        text.findViewById(R.id.add_text_icon).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textEdit_update)).setText("SMARTY");
        // The latest dialog is the text box opened by add_text_icon, and this button puts the
        // typed text into it.
        ShadowDialog.getLatestDialog().findViewById(R.id.setText_inStickerView).performClick();
        text.findViewById(R.id.text_color).performClick();
        text.findViewById(R.id.black).performClick();

        Bitmap saved = saved(text, R.id.text_and_emoji_done);
        // Choosing black as the text colour lets the count of pure black pixels stand for the
        // text.
        assertTrue("the text", count(saved, Color.BLACK) > 20);
        // A sample from the emoji drawable at (60, 30) must appear in more than 500 saved pixels.
        assertTrue("the emoji", count(saved, pixel(text, R.drawable.emoji_1, 60, 30)) > 500);
    }

    /** Presses the screen's save button and reads the picture it hands the share screen. */
    private static Bitmap saved(Activity screen, int save) throws Exception {
        screen.findViewById(save).performClick();
        Intent share = waitForStarted(shadowOf(screen), ShareImage.class);
        // The extra "imageToShare-uri" is used as a directory holding the fixed file name
        // temp_to_ShareImage.png.
        return BitmapFactory.decodeFile(new File(share.getStringExtra("imageToShare-uri"), "temp_to_ShareImage.png").getPath());
    }

    private static int pixel(Activity screen, int drawable, int x, int y) {
        // The drawable is decoded again on each call, and only one pixel of it is used.
        return BitmapFactory.decodeResource(screen.getResources(), drawable).getPixel(x, y);
    }
}
