/*
 * Tests the HairStyles screen on a 200 by 300 grey photo, with the content server started before
 * each test. One test goes through the hub, adds a beard and then a mustache, and finishes with
 * done. It then checks the hub's picture by counting pixels near each placeholder's outline
 * colour. The other tests open the eyebrow and hair categories, check the server lists they load,
 * and follow a download to SubscriptionActivity.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.countNear;
import static com.dalladex.smarty.TestSupport.drag;
import static com.dalladex.smarty.TestSupport.near;
import static com.dalladex.smarty.TestSupport.picture;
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
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The hair styles screen: overlays from the bundled styles and the server lists, baked into the photo for the hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairStylesTest {

    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Before
    public void photo() throws Exception {
        TestSupport.startContentServer();
        write(picture(200, 300, Color.GRAY, Color.GRAY), smarty, "temp_img.png");
    }

    private HairStyles open() {
        return Robolectric.buildActivity(HairStyles.class, new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
    }

    @Test
    public void beardAndMustacheAppliedInTurnBothGoBackToTheHub() throws Exception {
        EditOptions hub = Robolectric.buildActivity(EditOptions.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        ShadowActivity shadow = shadowOf(hub);
        hub.findViewById(R.id.man_styles).performClick();
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        HairStyles hair = Robolectric.buildActivity(HairStyles.class, editor.intent).setup().get();

        hair.findViewById(R.id.beard).performClick();
        assertEquals("beard", hair.categoryName);
        hair.findViewById(R.id.first).performClick();
        // done_style places the beard before the mustache category is opened.
        hair.findViewById(R.id.done_style).performClick();
        hair.findViewById(R.id.mustache).performClick();
        hair.findViewById(R.id.first).performClick();
        // Each overlay starts centred on the photo: the mustache is dragged up off the beard.
        drag(hair.addStylesImageView, 100, 150, 100, 70);
        hair.findViewById(R.id.done_style).performClick();
        hair.findViewById(R.id.done).performClick();
        waitFor(hair::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(hair).getResultCode());
        // The result intent carries the picture with both overlays to the hub's handler.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, shadowOf(hair).getResultIntent());
        Bitmap edited = hub.editBitmap;
        // Grey must still cover more than half the picture.
        assertTrue("the photo", countNear(edited, Color.GRAY) > edited.getWidth() * edited.getHeight() / 2);
        // The bundled placeholders' outline colours.
        assertTrue("the beard", countNear(edited, 0xff895feb) > 300);
        assertTrue("the mustache", countNear(edited, 0xffe5327c) > 300);
        // Centred on the photo: the beard's outline is as far from the left edge as from the right.
        int left = edited.getWidth(), right = 0;
        for (int x = 0; x < edited.getWidth(); x++) {
            for (int y = 0; y < edited.getHeight(); y++) {
                if (near(edited.getPixel(x, y), 0xff895feb)) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertEquals("the beard centred", left, edited.getWidth() - 1 - right, 3);
    }

    @Test
    public void eyebrowsButtonOpensTheEyebrowCategory() throws Exception {
        HairStyles hair = open();
        hair.findViewById(R.id.eye_brows).performClick();

        assertEquals("eyebrow", hair.categoryName);
        // Eyebrows open their list directly, with the hair subcategory row hidden.
        assertEquals(View.GONE, hair.hairCategories.getVisibility());
        waitFor(() -> hair.gridView.getAdapter() != null && hair.gridView.getAdapter().getCount() == 2);
        // The first of the two entries is eyebrow_s1.png from the server's eyebrow folder.
        assertTrue(hair.serverImageUrls.get(0).endsWith("/maneditor/maneditor_stickers/eyebrow/eyebrow_s1.png"));
    }

    @Test
    public void hairStylesListFromTheServerAndDownloadsAskForASubscription() throws Exception {
        HairStyles hair = open();
        hair.findViewById(R.id.hair_styles).performClick();
        // Hair styles show the subcategory row first; trendy then loads its list.
        assertEquals(View.VISIBLE, hair.hairCategories.getVisibility());
        hair.findViewById(R.id.trendy).performClick();
        waitFor(() -> hair.gridView.getAdapter() != null && hair.gridView.getAdapter().getCount() > 0);
        assertTrue(hair.serverImageUrls.get(0).contains("/maneditor/maneditor_stickers_hair/trendy/"));

        // A null view is enough for this click, which brings up the download and ad panel.
        hair.gridView.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, hair.downloadAndAdLayout.getVisibility());
        // The pulse repeats forever, which Robolectric's frame stepping never gets past.
        hair.downloadNowButton.clearAnimation();
        hair.downloadNowButton.performClick();
        // The download tap as a non-subscriber starts SubscriptionActivity; waitForStarted polls
        // for it.
        waitForStarted(shadowOf(hair), SubscriptionActivity.class);
    }
}
