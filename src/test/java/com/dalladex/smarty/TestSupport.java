package com.dalladex.smarty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** What the screen tests share: the content server, waiting for the app's background work, pictures. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the content server stand-in once per run, at the address the build gives the app (smarty.server). */
    public static void startContentServer() throws IOException {
        // A system property is shared by every Robolectric sandbox of the run, unlike a static field.
        if (System.getProperty("smarty.server.started") == null) {
            ContentServer.start(ContentServer.FILES, URI.create(System.getProperty("smarty.server")).getPort());
            System.setProperty("smarty.server.started", "true");
        }
    }

    /** Lets background threads run a little, then runs what they posted to the main thread. */
    public static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The next screen the activity started of the given class, skipping others. */
    public static Intent waitForStarted(ShadowActivity shadow, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent started;
            while ((started = shadow.getNextStartedActivity()) != null) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(screen.getName())) {
                    return started;
                }
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** A picture whose left half has one colour and right half another. */
    public static Bitmap picture(int width, int height, int left, int right) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(left);
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(right);
        return picture;
    }

    /** How many pixels of a picture are exactly the given colour. */
    public static int count(Bitmap picture, int colour) {
        int n = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (picture.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }

    /** How many pixels of a picture are the given colour, give or take what scaling blends in. */
    public static int countNear(Bitmap picture, int colour) {
        int n = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                if (near(picture.getPixel(x, y), colour)) n++;
            }
        }
        return n;
    }

    /** Whether an opaque pixel is within a scaling's blur of a colour. */
    public static boolean near(int c, int colour) {
        return Color.alpha(c) == 255 && Math.abs(Color.red(c) - Color.red(colour)) < 12
                && Math.abs(Color.green(c) - Color.green(colour)) < 12 && Math.abs(Color.blue(c) - Color.blue(colour)) < 12;
    }

    /** A finger drawn across the view from (fromX, fromY) to (toX, toY). */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Writes a picture into a folder under the given file name, as the screens hand pictures on. */
    public static File write(Bitmap picture, File folder, String name) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the share screen on a green picture and waits until it has saved it to the gallery. */
    public static ShareImage saveThroughShareScreen() throws Exception {
        File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);
        write(picture(200, 300, Color.GREEN, Color.GREEN), smarty, "temp_to_ShareImage.png");
        ShareImage share = Robolectric.buildActivity(ShareImage.class,
                new Intent().putExtra("imageToShare-uri", smarty.getPath())).setup().get();
        // The picture is saved at the first redraw 2 s after the screen opens.
        for (int i = 0; i < 25; i++) idle();
        share.getWindow().getDecorView().requestLayout();
        waitFor(() -> share.savedImageUri != null);
        return share;
    }
}
