/*
 * Drives the editor hub, EditOptions, under Robolectric with native graphics. Each hub test writes
 * a picture into the app's private Smarty directory and starts the hub on that directory through
 * the image_Uri extra. It then clicks the hub's buttons and checks what the hub starts, saves or
 * whether it finishes. The last test goes through the share screen on TestMediaStore and reads
 * back the inserted gallery row and its file.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The editor hub takes an editor's answer and saves it on to the share screen, which saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorHubAndShareTest {

    /**
     * The hub is given this directory's path, not a file path, and reads temp_img.png from it.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void hubAppliesAnEditorsAnswerAndSavesItForSharing() throws Exception {
        // An all-red 200 by 300 source, so any green or blue in the saved picture can only come
        // from the editor's answer.
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);

        hub.findViewById(R.id.man_styles).performClick();
        // The hub starts the editor after the click has been handled, so poll until a
        // start-for-result is recorded before taking it.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals(HairStyles.class.getName(), editor.intent.getComponent().getClassName());
        // The answer goes in its own subdirectory, 120 by 160, with the colours at its left and
        // right that the asserts below probe.
        File answer = new File(smarty, "answer");
        write(picture(120, 160, Color.GREEN, Color.BLUE), answer, "temp_img.png");
        // receiveResult matches the editor's intent to the hub's pending request and hands over
        // the answer's directory under erase_image, as an editor's result would.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("erase_image", answer.getPath()));
        hub.findViewById(R.id.save).performClick();

        Intent share = waitForStarted(shadow, ShareImage.class);
        // The share screen is given a directory, in which the hub wrote the picture as
        // temp_to_ShareImage.png.
        Bitmap saved = BitmapFactory.decodeFile(new File(share.getStringExtra("imageToShare-uri"), "temp_to_ShareImage.png").getPath());
        // 120 by 160 is the answer's size, not the source's 200 by 300, so the hub saved the
        // editor's picture in place of its own.
        assertEquals(120, saved.getWidth());
        assertEquals(160, saved.getHeight());
        assertEquals(Color.GREEN, saved.getPixel(10, 80));
        assertEquals(Color.BLUE, saved.getPixel(110, 80));
    }

    @Test
    public void hubWithoutAPictureFinishes() {
        // Nothing was written under this path, so the hub has no picture to load.
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", new File(smarty, "missing").getPath())).setup().get();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void installWithNoAppForThePromoLinkKeepsTheHubOpen() throws Exception {
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        // Empty promo URL and icon, so the install button has nothing an installed app can open.
        RuntimeEnvironment.getApplication().getSharedPreferences(EditOptions.MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("appUrl", "").putString("appSeason_icon", "").apply();
        // With checkActivities on, startActivity throws when no activity resolves the intent; the
        // hub must survive that without finishing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();

        hub.findViewById(R.id.company_app_install).performClick();
        assertFalse(hub.isFinishing());
    }

    @Test
    public void shareScreenSavesAWatermarkedPictureAndSharesIt() throws Exception {
        TestMediaStore gallery = TestMediaStore.install();
        ShareImage share = TestSupport.saveThroughShareScreen();

        // Exactly one insert, named smarty, digits, .png, under Pictures/Smarty.
        assertEquals(1, gallery.rows.size());
        assertTrue(gallery.rows.get(0).getAsString("_display_name").matches("smarty\\d+\\.png"));
        assertEquals("Pictures/Smarty", gallery.rows.get(0).getAsString("relative_path"));
        Bitmap saved = BitmapFactory.decodeFile(gallery.file(share.savedImageUri).getPath());
        int green = 0, other = 0;
        // Every other pixel in each direction is sampled, a quarter of the picture; mostly green
        // with more than five times the rest, and at least one non-green pixel left by the
        // watermark.
        for (int x = 0; x < saved.getWidth(); x += 2) {
            for (int y = 0; y < saved.getHeight(); y += 2) {
                if (saved.getPixel(x, y) == Color.GREEN) green++; else other++;
            }
        }
        assertTrue("the picture", green > other * 5);
        assertTrue("the watermark", other > 0);

        share.findViewById(R.id.multiple).performClick();
        idle();
        // The multiple button starts a system chooser whose wrapped ACTION_SEND must stream the
        // same Uri the save produced.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(share.savedImageUri, send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
