/*
 * Robolectric tests of Suits opened from EditOptions on a red picture. openSuitsFromTheHub runs
 * before each test and leaves hub, opened and suits ready. The tests cover placing a bundled
 * dress, downloading the winter pack from the content server into two databases with its
 * subscriber check, the round trip to Eraser, and a folder without a photo. Results go back to the
 * hub by hand with receiveResult, addressed by the opened request.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.count;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertArrayEquals;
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
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.smarty.Common.DBHelper;
import com.dalladex.smarty.Common.DB_for_Small_Images;
import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

/** Suits, opened from the editor hub: a dress over the photo, the pack download, the eraser. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitsTest {

    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
    private EditOptions hub;
    private ShadowActivity.IntentForResult opened;
    private Suits suits;

    @Before
    public void openSuitsFromTheHub() throws Exception {
        // The content server must run before Suits is built, as the winter category is fetched
        // from it.
        TestSupport.startContentServer();
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        hub = Robolectric.buildActivity(EditOptions.class, new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        hub.findViewById(R.id.suits).performClick();
        waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        opened = shadowOf(hub).getNextStartedActivityForResult();
        suits = Robolectric.buildActivity(Suits.class, opened.intent).setup().get();
        // The tests only act on Suits once its isPanZoomReady flag is set.
        waitFor(() -> suits.isPanZoomReady);
    }

    @Test
    public void bundledDressIsSavedWithThePhotoForTheHub() throws Exception {
        // Opens the bundled suits category, picks the item with id second, then done.
        suits.findViewById(R.id.suits).performClick();
        suits.findViewById(R.id.second).performClick();
        suits.findViewById(R.id.done).performClick();
        waitFor(suits::isFinishing);

        ShadowActivity shadow = shadowOf(suits);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result is handed to the hub, which must then show both the dress and the original
        // red photo.
        shadowOf(hub).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
        Bitmap dress = BitmapFactory.decodeResource(suits.getResources(), R.drawable.suits_2);
        // The dress colour is the pixel at (6, 100) of the bundled suits_2 drawable.
        assertTrue("the dress", count(hub.editBitmap, dress.getPixel(6, 100)) > 100);
        assertTrue("the photo", count(hub.editBitmap, Color.RED) > 100);
    }

    @Test
    public void downloadedPackFillsTheDatabasesAndItsDressesCanBePlaced() throws Exception {
        suits.findViewById(R.id.winter).performClick();
        // Before the download the winter category shows two items.
        waitFor(() -> suits.gridView.getAdapter() != null && suits.gridView.getAdapter().getCount() == 2);
        // Tapping the first item before the pack is downloaded shows the download and ad layout.
        tapGridItem(0);
        assertEquals(View.VISIBLE, suits.downloadAndAdLayout.getVisibility());
        // The button's pulse repeats for ever, which would keep the paused main looper busy.
        suits.downloadNowButton.clearAnimation();
        suits.findViewById(R.id.category_download_now).performClick();
        // After the download the grid switches to download_after_show_adapter with six items.
        waitFor(() -> suits.gridView.getAdapter() == suits.download_after_show_adapter && suits.gridView.getAdapter().getCount() == 6);

        File served = new File(ContentServer.FILES, "maneditor/maneditor_stickers_dresses/winter/winter_s2.png");
        // The downloaded pack must leave two winter names in DBHelper, the bytes of the served
        // winter_s2.png under winter1, and six winter names in DB_for_Small_Images.
        assertEquals(2, new DBHelper(suits).getcatnames("winter").size());
        assertArrayEquals(Files.readAllBytes(served.toPath()), new DBHelper(suits).retreiveImageFromDB1("winter1"));
        assertEquals(6, new DB_for_Small_Images(suits).GetCatNames("winter").size());

        // A downloaded dress is for subscribers; others are sent to the subscription screen.
        tapGridItem(5);
        // The sixth downloaded item sends a non-subscriber to SubscriptionActivity; the same tap
        // as a subscriber places the dress.
        waitForStarted(shadowOf(suits), SubscriptionActivity.class);
        MyApplicationClass.isSubscriptionPremiumUser = true;
        try {
            tapGridItem(5);
        } finally {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
        Bitmap placed = ((BitmapDrawable) ((ImageView) suits.findViewById(R.id.imageview_suit)).getDrawable()).getBitmap();
        Bitmap image = BitmapFactory.decodeFile(served.getPath());
        // The dress colour is taken at x 6, half-way down the served image, and must appear more
        // than 100 times on the placed suit; the category layout must be hidden once placed.
        assertTrue(count(placed, image.getPixel(6, image.getHeight() / 2)) > 100);
        assertEquals(View.INVISIBLE, suits.categoryLayout.getVisibility());
    }

    @Test
    public void eraserGetsThePhotoAndItsAnswerReplacesIt() throws Exception {
        // The eraser button starts Eraser for a result, marked with isComingFrom "Suits".
        suits.findViewById(R.id.suit_eraser).performClick();
        waitFor(() -> shadowOf(suits).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult eraser = shadowOf(suits).getNextStartedActivityForResult();
        assertEquals(Eraser.class.getName(), eraser.intent.getComponent().getClassName());
        assertEquals("Suits", eraser.intent.getStringExtra("isComingFrom"));
        // Only create is run; Eraser must not finish at once on the intent Suits sent.
        assertFalse("Eraser reads both pictures", Robolectric.buildActivity(Eraser.class, eraser.intent).create().get().isFinishing());

        // The eraser's answer is a green picture named temp_img_eraser_image.png in an "erased"
        // subfolder; its folder path goes back as the erase_image extra.
        File answer = new File(smarty, "erased");
        write(picture(200, 300, Color.GREEN, Color.GREEN), answer, "temp_img_eraser_image.png");
        shadowOf(suits).receiveResult(eraser.intent, Activity.RESULT_OK, new Intent().putExtra("erase_image", answer.getPath()));
        Bitmap shown = ((BitmapDrawable) ((ImageView) suits.findViewById(R.id.imageview_zoom)).getDrawable()).getBitmap();
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void missingPhotoClosesTheScreen() {
        // An empty folder without temp_img.png: Suits must finish as soon as it is set up.
        File empty = new File(smarty, "empty");
        empty.mkdirs();
        Suits closed = Robolectric.buildActivity(Suits.class, new Intent().putExtra("image_Uri", empty.getPath())).setup().get();
        assertTrue(closed.isFinishing());
    }

    /**
     * The item view is built from the adapter, so the click handler gets a real view; position and
     * id are both the position.
     */
    private void tapGridItem(int position) {
        suits.gridView.performItemClick(suits.gridView.getAdapter().getView(position, null, suits.gridView), position, position);
    }
}
