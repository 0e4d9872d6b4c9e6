/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Maps values through tone curves given by knots (x, y in 0..255, x rising): one curve for all channels, then one
 * per channel. A null or empty knot array leaves that curve out. Between knots the curve is a straight line.
 */
public class ToneCurveSubfilter implements SubFilter {
    private final Point[] rgbKnots, redKnots, greenKnots, blueKnots;

    public ToneCurveSubfilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        this.rgbKnots = rgbKnots;
        this.redKnots = redKnots;
        this.greenKnots = greenKnots;
        this.blueKnots = blueKnots;
    }

    @Override
    public Bitmap process(Bitmap inputImage) {
        final Point[][] channels = {redKnots, greenKnots, blueKnots};
        return new PixelMap() {
            @Override
            int map(int channel, int value) {
                return curve(channels[channel], curve(rgbKnots, value));
            }
        }.apply(inputImage);
    }

    static int curve(Point[] knots, int value) {
        if (knots == null || knots.length == 0) return value;
        if (value <= knots[0].x) return Math.round(knots[0].y);
        for (int i = 1; i < knots.length; i++) {
            Point a = knots[i - 1], b = knots[i];
            if (value <= b.x) {
                return Math.round(a.y + (b.y - a.y) * (value - a.x) / Math.max(1e-6f, b.x - a.x));
            }
        }
        return Math.round(knots[knots.length - 1].y);
    }
}
