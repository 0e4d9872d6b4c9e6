/* Stand-in for CircleButton (at.markushi:circlebutton), which is not served: an ImageView drawn as a filled
 * circle in its background colour, with a light ring while pressed. */
package at.markushi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleButton extends ImageView {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context) {
        this(context, null);
    }

    /**
     * Only a plain background colour is read here; the library's CircleButton also reads cb_color
     * and cb_pressedRingWidth from attrs.
     */
    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(Color.argb(160, 255, 255, 255));
        setColor(Color.GRAY);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            setColor(((ColorDrawable) background).getColor());
            setBackground(null);
        }
    }

    public void setColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        setColor(color);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        ring.setStrokeWidth(radius / 6);
        canvas.drawCircle(cx, cy, isPressed() ? radius - radius / 6 : radius, fill);
        if (isPressed()) {
            canvas.drawCircle(cx, cy, radius - radius / 12, ring);
        }
        super.onDraw(canvas);
    }
}
