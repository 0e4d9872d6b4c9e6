/* Stand-in for the person-segmentation helper: no segmentation model can be had here. It takes the background to
 * be what joins the picture's border in a colour close to the border's own, and keeps everything else. */
package com.example.selfiesegmentation.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class SegmentHelper {
    /** Colour distance (sum over red, green, blue) under which a pixel counts as border colour. */
    private static final int THRESHOLD = 90;

    private final ProcessedListener listener;
    private volatile boolean[] foreground;
    private volatile int maskWidth, maskHeight;

    public SegmentHelper(ProcessedListener listener) {
        this.listener = listener;
    }

    /** Finds the subject off the main thread, then reports on the main thread. */
    public void processImage(final Bitmap bitmap) {
        new Thread(() -> {
            computeMask(bitmap);
            new Handler(Looper.getMainLooper()).post(listener::imageProcessed);
        }, "SegmentHelper").start();
    }

    /** A copy of the bitmap with the background made transparent. */
    public Bitmap generateMaskImage(Bitmap bitmap) {
        if (foreground == null || maskWidth != bitmap.getWidth() || maskHeight != bitmap.getHeight()) {
            computeMask(bitmap);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean[] mask = foreground;
        for (int i = 0; i < pixels.length; i++) {
            if (!mask[i]) pixels[i] = Color.TRANSPARENT;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private void computeMask(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int p = pixels[y * w + x];
                r += Color.red(p); g += Color.green(p); b += Color.blue(p); n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int p = pixels[y * w + x];
                r += Color.red(p); g += Color.green(p); b += Color.blue(p); n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        boolean[] fore = new boolean[w * h];
        java.util.Arrays.fill(fore, true);
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if ((x == 0 || y == 0 || x == w - 1 || y == h - 1) && near(pixels[i], br, bg, bb)) {
                fore[i] = false;
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll(), x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && fore[j] && near(pixels[j], br, bg, bb)) {
                    fore[j] = false;
                    queue.add(j);
                }
            }
        }
        maskWidth = w;
        maskHeight = h;
        foreground = fore;
    }

    private static boolean near(int p, int r, int g, int b) {
        return Math.abs(Color.red(p) - r) + Math.abs(Color.green(p) - g) + Math.abs(Color.blue(p) - b) < THRESHOLD;
    }
}
