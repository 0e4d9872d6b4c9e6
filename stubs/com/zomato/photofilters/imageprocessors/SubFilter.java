/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public interface SubFilter {
    /** Changes the pixels of a mutable ARGB bitmap and returns it. */
    Bitmap process(Bitmap inputImage);
}
