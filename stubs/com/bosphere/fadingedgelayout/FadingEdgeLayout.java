/* Stand-in for FadingEdgeLayout (com.bosphere.fadingedgelayout), which is not served: a FrameLayout whose chosen
 * edges fade its children out to transparent over the given sizes. */
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final boolean[] edges = new boolean[4];   // top, left, bottom, right
    private final int[] sizes = new int[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no fading attributes from the layout XML, unlike FadingEdgeLayout, whose
     * constructor takes edges and sizes from them; here nothing fades until setFadeEdges and
     * setFadeSizes are called.
     */
    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        edges[0] = top;
        edges[1] = left;
        edges[2] = bottom;
        edges[3] = right;
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizes[0] = top;
        sizes[1] = left;
        sizes[2] = bottom;
        sizes[3] = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        for (int edge = 0; edge < 4; edge++) {
            int size = Math.min(sizes[edge], edge % 2 == 0 ? h / 2 : w / 2);
            if (!edges[edge] || size <= 0) continue;
            float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
            if (edge == 0) { y0 = 0; y1 = size; }
            else if (edge == 1) { x0 = 0; x1 = size; }
            else if (edge == 2) { y0 = h; y1 = h - size; }
            else { x0 = w; x1 = w - size; }
            paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            if (edge == 0) canvas.drawRect(0, 0, w, size, paint);
            else if (edge == 1) canvas.drawRect(0, 0, size, h, paint);
            else if (edge == 2) canvas.drawRect(0, h - size, w, h, paint);
            else canvas.drawRect(w - size, 0, w, h, paint);
        }
        canvas.restoreToCount(layer);
    }
}
