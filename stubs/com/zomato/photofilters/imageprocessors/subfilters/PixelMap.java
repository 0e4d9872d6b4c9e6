/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

/** Maps each pixel's red, green and blue through a function of the channel and its value. */
abstract class PixelMap {
    abstract int map(int channel, int value);

    Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[][] table = new int[3][256];
        for (int c = 0; c < 3; c++) {
            for (int v = 0; v < 256; v++) {
                table[c][v] = clamp(map(c, v));
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | table[0][(p >> 16) & 0xFF] << 16 | table[1][(p >> 8) & 0xFF] << 8 | table[2][p & 0xFF];
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
