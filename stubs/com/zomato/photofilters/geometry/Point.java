/* Stand-in for the photo filters library (com.github.zomato:androidphotofilters), which is not served and runs
 * its pixel work in native code that can't load on the JVM: the same classes, with the pixel work in Java. */
package com.zomato.photofilters.geometry;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
