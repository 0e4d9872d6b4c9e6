/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Tints the image: adds depth times each colour's level (0..1) to that channel. */
public class ColorOverlaySubfilter implements SubFilter {
    private final int depth;
    private final float[] levels;

    public ColorOverlaySubfilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.levels = new float[]{red, green, blue};
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return new PixelMap() {
            @Override
            int map(int channel, int value) {
                return Math.round(value + depth * levels[channel]);
            }
        }.apply(inputImage);
    }
}
