/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Darkens the corners: a black radial shade that is clear in the middle and reaches alpha (0..255) at the edge. */
public class VignetteSubfilter implements SubFilter {
    private final int alpha;

    public VignetteSubfilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        float radius = (float) Math.hypot(w / 2f, h / 2f);
        Paint paint = new Paint();
        paint.setShader(new RadialGradient(w / 2f, h / 2f, radius, new int[]{Color.TRANSPARENT, Color.TRANSPARENT,
                Color.argb(alpha, 0, 0, 0)}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP));
        new Canvas(inputImage).drawRect(0, 0, w, h, paint);
        return inputImage;
    }
}
