/*
 * Robolectric tests of TemplatesActivity. openFromHome drives MainActivity through choosing a
 * mode, picking a picture from the gallery chooser and confirming the crop, then builds the screen
 * the home started. The other two tests build TemplatesActivity directly on a red and blue picture
 * and check the toast shown by the ad button when offline and by the install button when no app
 * handles the promoted link.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.count;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Consumer;

/** Templates, reached from the home screen's template card: a bundled frame over the photo, saved on to the share screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesActivityTest {

    /**
     * The first frame is placed over the cropped red and blue photo and saved. ShareImage must be
     * started with the saved file temp_to_ShareImage.png, in the folder named by its
     * imageToShare-uri extra.
     */
    @Test
    public void bundledTemplateFrameIsSavedOverThePhotoForSharing() throws Exception {
        TemplatesActivity templates = openFromHome(home -> home.findViewById(R.id.template_imageView2).performClick(),
                TemplatesActivity.class);
        templates.findViewById(R.id.template_frames).performClick();
        GridView grid = templates.findViewById(R.id.templates_gridView);
        // More than two grid items must be shown and the progress dialog closed before an item is
        // tapped.
        waitFor(() -> grid.getChildCount() > 2 && !templates.progressDialog.isShowing());
        grid.getChildAt(0).findViewById(R.id.imageView1).performClick();
        ImageView frame = templates.findViewById(R.id.top_frame_imageView);
        waitFor(() -> frame.getDrawable() != null);

        templates.findViewById(R.id.templates_save).performClick();

        Intent share = waitForStarted(shadowOf(templates), ShareImage.class);
        Bitmap saved = BitmapFactory.decodeFile(new File(share.getStringExtra("imageToShare-uri"), "temp_to_ShareImage.png").getPath());
        Bitmap bundled = BitmapFactory.decodeResource(templates.getResources(), R.drawable.template_frame_1);
        // The saved picture is as wide as the template's parent layout.
        assertEquals(templates.templateParentLayout.getWidth(), saved.getWidth());
        // More than 500 pixels must match the colour at (3, 100) of the bundled template_frame_1,
        // and over 500 each of the photo's red and blue.
        assertTrue("the frame", count(saved, bundled.getPixel(3, 100)) > 500);
        assertTrue("the photo", count(saved, Color.RED) > 500 && count(saved, Color.BLUE) > 500);
    }

    @Test
    public void adButtonOfAnUnpaidUserOfflineAsksToConnect() throws Exception {
        File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
        TestSupport.write(TestSupport.picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img.png");
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        // The default network is made inactive only after setup, just before the click.
        shadowOf((ConnectivityManager) templates.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);

        templates.findViewById(R.id.templates_ad).performClick();

        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installButtonOfThePromotedAppWithNoAppForItsLinkDoesNotCrash() throws Exception {
        File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
        TestSupport.write(TestSupport.picture(200, 300, Color.RED, Color.BLUE), smarty, "temp_img.png");
        // An empty appUrl and a market link are stored for the promoted app before the screen is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences(TemplatesActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("appUrl", "").putString("appPlayStoreUrl", "market://details?id=com.example").commit();
        TemplatesActivity templates = Robolectric.buildActivity(TemplatesActivity.class,
                new Intent().putExtra("image_Uri", smarty.getPath())).setup().get();
        // With checkActivities on, Robolectric makes startActivity throw when no activity resolves
        // the intent, as a device without a store would; the screen must then show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        templates.findViewById(R.id.company_app_install).performClick();

        assertEquals("No app found to open the link", ShadowToast.getTextOfLatestToast());
    }

    /** Chooses a mode on the home screen, picks and crops a red/blue picture and opens the screen the crop goes on to. */
    static <T extends Activity> T openFromHome(Consumer<MainActivity> choose, Class<T> screen) throws Exception {
        TestSupport.startContentServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        choose.accept(home);
        // The mode choice opens a dialog whose gallery icon starts the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_icon).performClick();
        ShadowActivity.IntentForResult chooser;
        // The empty loop drops every started-for-result request until the first chooser; chooser
        // holds that request when the loop ends.
        while ((chooser = shadow.getNextStartedActivityForResult()) != null && !Intent.ACTION_CHOOSER.equals(chooser.intent.getAction())) {
        }
        File picked = TestSupport.write(TestSupport.picture(300, 400, Color.RED, Color.BLUE),
                RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picker's answer is a file URI to the picked picture in the cache directory.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop layout must be visible before done is tapped.
        waitFor(() -> home.findViewById(R.id.Crop_Activity).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.done).performClick();
        // The started screen is built from the very intent the home sent, so it gets the cropped
        // picture's extras.
        return Robolectric.buildActivity(screen, waitForStarted(shadow, screen)).setup().get();
    }
}
