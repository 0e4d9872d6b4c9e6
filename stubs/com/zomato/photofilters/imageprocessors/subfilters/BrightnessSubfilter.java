/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds the brightness (-255..255) to every channel. */
public class BrightnessSubfilter implements SubFilter {
    private final int brightness;

    public BrightnessSubfilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        return new PixelMap() {
            @Override
            int map(int channel, int value) {
                return value + brightness;
            }
        }.apply(inputImage);
    }
}
