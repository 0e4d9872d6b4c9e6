/*
 * Tests three home-screen extras: the my-gallery list, the more-apps grid, and contact us. The
 * gallery test installs TestMediaStore before saving through the share screen. It then maps the
 * saved URI to a file and checks that the gallery lists that file and deletes it. The more-apps
 * test depends on the content server being started before the home screen is built. The contact
 * test follows two screens, from the navigation menu to ContactUsActivity to the email intent it
 * starts.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The home screen's extras: my gallery, the more-apps list, contact us. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeExtrasTest {

    @Test
    public void pictureSavedBySharingIsInMyGalleryAndCanBeDeleted() throws Exception {
        // The fake media store must be installed before the save, so that gallery.file can map the
        // share screen's URI to a file.
        TestMediaStore gallery = TestMediaStore.install();
        ShareImage share = TestSupport.saveThroughShareScreen();
        File saved = gallery.file(share.savedImageUri);

        // The home screen is built after the save so its gallery sees the one saved picture.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.my_gallery).performClick();
        GridView myGallery = home.findViewById(R.id.PhoneImageGrid);
        // Exactly one item is expected, the picture saved above.
        assertEquals(1, myGallery.getAdapter().getCount());
        View item = myGallery.getAdapter().getView(0, null, myGallery);
        assertEquals(saved.getName(), ((TextView) item.findViewById(R.id.text_savedWork)).getText().toString());

        item.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the dialog's positive button run before the file and layout are
        // checked.
        idle();
        assertFalse(saved.exists());
        // With the only picture deleted, the gallery layout is expected to be hidden.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.my_gallery_layout).getVisibility());
    }

    @Test
    public void moreAppsListsTheServersApps() throws Exception {
        TestSupport.startContentServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView moreApps = home.findViewById(R.id.gridView1);
        // The adapter is set later from the server's data, so the test waits for it to be
        // non-null.
        waitFor(() -> moreApps.getAdapter() != null);
        ListAdapter apps = moreApps.getAdapter();
        // The server lists three apps, and the first is titled "Blend Me".
        assertEquals(3, apps.getCount());
        assertEquals("Blend Me", ((TextView) apps.getView(0, null, moreApps).findViewById(R.id.textView1)).getText().toString());

        // Clicks position 1 with id 1, the second app.
        moreApps.performItemClick(apps.getView(1, null, moreApps), 1, 1);
        // Other started activities are skipped until the first ACTION_VIEW intent, which should
        // point at the store page ending in the app's package.
        Intent store = shadowOf(home).getNextStartedActivity();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) store = shadowOf(home).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("com.dalladex.flags"));
    }

    @Test
    public void contactUsWritesAnEmail() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.contactus, 0);
        // The menu action must start ContactUsActivity, and its intent is reused to build that
        // screen.
        Intent contact = waitForStarted(shadowOf(home), ContactUsActivity.class);

        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        ((EditText) screen.findViewById(R.id.contact_us_message)).setText("Love the frames");
        screen.findViewById(R.id.contact_us_send).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        // If the mail intent is wrapped in a chooser, the real intent is read from EXTRA_INTENT.
        if (Intent.ACTION_CHOOSER.equals(mail.getAction())) mail = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the first recipient is checked, and only for an "@".
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0].contains("@"));
        assertEquals("Love the frames", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
