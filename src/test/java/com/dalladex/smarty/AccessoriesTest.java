/*
 * Drives the accessories screen the way the editor hub opens it. Setup writes a one-colour red
 * photo into the app's private Smarty directory, starts EditOptions on it, clicks the accessories
 * button and builds Accessories from the intent the hub started for a result. Robolectric does not
 * route results between activities, so each test hands the finished screen's result back to the
 * hub with receiveResult. Success is judged by counting pixels of a known colour in the screen's
 * or the hub's bitmap. The premium test flips the shared static subscription flag and resets it in
 * a finally block.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.count;
import static com.dalladex.smarty.TestSupport.countNear;
import static com.dalladex.smarty.TestSupport.picture;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.dalladex.smarty.Common.DBHelper;
import com.dalladex.smarty.Common.DB_for_Small_Images;
import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import contentserver.ContentServer;

/** Accessories, opened from the editor hub: an item baked into the photo, the pack download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccessoriesTest {

    /**
     * The directory the hub is pointed at; getDir creates it if needed, and temp_img.png is
     * written into it before each hub starts.
     */
    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
    private EditOptions hub;
    /**
     * Kept so the screen's answer can be handed back against the same request intent the hub sent.
     */
    private ShadowActivity.IntentForResult opened;
    private Accessories accessories;

    /**
     * Runs before each test, so every test begins with a fresh hub and a fresh Accessories screen
     * built on the hub's own request.
     */
    @Before
    public void openAccessoriesFromTheHub() throws Exception {
        TestSupport.startContentServer();
        // Both colour arguments are red, so red counted in the hub's result later stands for the
        // photo.
        write(picture(200, 300, Color.RED, Color.RED), smarty, "temp_img.png");
        // The extra carries the directory path, not a file; setup() takes the hub through create,
        // start and resume.
        hub = Robolectric.buildActivity(EditOptions.class, new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        hub.findViewById(R.id.accessories).performClick();
        // The start may land after the click returns, so this polls until the hub has queued a
        // request before taking it.
        waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        // Unlike the peek above, this removes the request from the shadow's queue.
        opened = shadowOf(hub).getNextStartedActivityForResult();
        accessories = Robolectric.buildActivity(Accessories.class, opened.intent).setup().get();
    }

    @Test
    public void bakedCapComesBackToTheHub() throws Exception {
        // Opens the cap category, picks its second item, and done_style bakes it into the screen's
        // originalBitmap.
        accessories.findViewById(R.id.cap).performClick();
        accessories.findViewById(R.id.second).performClick();
        accessories.findViewById(R.id.done_style).performClick();
        // The reference colour is read from the cap_2 drawable at a fixed point; more than 100
        // matching pixels counts as the cap being present.
        int cap = BitmapFactory.decodeResource(accessories.getResources(), R.drawable.cap_2).getPixel(6, 100);
        assertTrue("baked", count(accessories.originalBitmap, cap) > 100);
        // Done finishes the screen with a result; the wait covers a finish that lands after the
        // click.
        accessories.findViewById(R.id.done).performClick();
        waitFor(accessories::isFinishing);

        ShadowActivity shadow = shadowOf(accessories);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The hub gets the answer only when it is handed over here, with the same intent it
        // originally started.
        shadowOf(hub).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertTrue("the cap", count(hub.editBitmap, cap) > 100);
        // Both checks must hold: the cap drawn on top and the red photo still showing around it.
        assertTrue("the photo", count(hub.editBitmap, Color.RED) > 100);
    }

    @Test
    public void capIsStillBakedAfterASecondScreenWithTheSameCapCloses() throws Exception {
        // Both screens pick the same cap; the second, built on the same request intent, runs its
        // full teardown before the first presses done_style, so the check is that one screen
        // closing leaves the other's chosen cap bakeable.
        accessories.findViewById(R.id.cap).performClick();
        accessories.findViewById(R.id.second).performClick();
        ActivityController<Accessories> second = Robolectric.buildActivity(Accessories.class, opened.intent).setup();
        second.get().findViewById(R.id.cap).performClick();
        second.get().findViewById(R.id.second).performClick();
        second.pause().stop().destroy();

        accessories.findViewById(R.id.done_style).performClick();
        int cap = BitmapFactory.decodeResource(accessories.getResources(), R.drawable.cap_2).getPixel(6, 100);
        assertTrue("baked", count(accessories.originalBitmap, cap) > 100);
    }

    @Test
    public void packDownloadsAndADownloadedItemIsPlacedForASubscriberOnly() throws Exception {
        // The subscription flag is a shared static; the finally below resets it so no other test
        // runs as a subscriber.
        MyApplicationClass.isSubscriptionPremiumUser = true;
        try {
            accessories.findViewById(R.id.cap).performClick();
            // The cap category first lists two items; the adapter can arrive late, so the wait
            // checks both that it exists and its count.
            waitFor(() -> accessories.gridView.getAdapter() != null && accessories.gridView.getAdapter().getCount() == 2);
            tapGridItem(0);
            // Tapping the first item shows the download and ad layout.
            assertEquals(View.VISIBLE, accessories.downloadAndAdLayout.getVisibility());
            // The button's pulse repeats for ever, which would keep the paused main looper busy.
            accessories.categoryDownloadButton.clearAnimation();
            accessories.categoryDownloadButton.performClick();
            // The download is done when the grid has switched to the after-download adapter and
            // lists six items.
            waitFor(() -> accessories.gridView.getAdapter() == accessories.download_after_show_adapter
                    && accessories.gridView.getAdapter().getCount() == 6);

            // The file the content server serves as cap_s2.png; the big-image store must hold
            // exactly its bytes under the name cap1.
            File served = new File(ContentServer.FILES, "maneditor/maneditor_stickers/cap/cap_s2.png");
            assertEquals(Collections.nCopies(2, "cap"), new DBHelper(accessories).getcatnames("cap"));
            assertArrayEquals(Files.readAllBytes(served.toPath()), new DBHelper(accessories).retreiveImageFromDB1("cap1"));
            // The small-image store holds six cap rows, matching the six grid items after the
            // download.
            assertEquals(Collections.nCopies(6, "cap"), new DB_for_Small_Images(accessories).GetCatNames("cap"));
            assertEquals(6, new DB_for_Small_Images(accessories).SeasonImagesSize().size());

            // As a free user, tapping downloaded item 4 must start the subscription screen and
            // leave the placed drawable as the very same object.
            MyApplicationClass.isSubscriptionPremiumUser = false;
            Object shown = accessories.addStylesImageView.getDrawable();
            tapGridItem(4);
            waitForStarted(shadowOf(accessories), SubscriptionActivity.class);
            assertSame(shown, accessories.addStylesImageView.getDrawable());

            // Back as a subscriber, the same tap places the item, which is then baked, returned
            // and received by the hub.
            MyApplicationClass.isSubscriptionPremiumUser = true;
            tapGridItem(4);
            accessories.findViewById(R.id.done_style).performClick();
            accessories.findViewById(R.id.done).performClick();
            waitFor(accessories::isFinishing);
            shadowOf(hub).receiveResult(opened.intent, shadowOf(accessories).getResultCode(), shadowOf(accessories).getResultIntent());
            // cap_s1's outline colour, drawn at the placed size rather than the grid thumbnail's.
            assertTrue("the stored cap", countNear(hub.editBitmap, 0xff95d028) > 1500);
        } finally {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
    }

    /**
     * Builds the item's view straight from the adapter, so no laid-out child is needed, and passes
     * the position as both position and id.
     */
    private void tapGridItem(int position) {
        accessories.gridView.performItemClick(accessories.gridView.getAdapter().getView(position, null, accessories.gridView), position, position);
    }
}
