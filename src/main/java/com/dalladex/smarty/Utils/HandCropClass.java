/*
 * Lets the user trace a freehand outline over a bitmap by touch and shows a magnified preview near
 * the finger. While points are accepted, touches inside the image bounds add points to the static
 * points list. onDraw turns that list into a curve over the scaled bitmap, drawn with a dashed,
 * shadowed white stroke and a translucent red fill. The outline closes, and new points stop, when
 * a touch lands within 3 pixels of the first point after at least 10 points, or when the finger
 * lifts with more than 12 points. onDraw sets pathDrawn and onTouch clears it, so the magnifier is
 * refreshed only after a draw since the previous touch event. resetView empties the list and
 * accepts points again.
 */
package com.dalladex.smarty.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalladex.smarty.R;

import java.util.ArrayList;
import java.util.List;

public class HandCropClass extends View implements View.OnTouchListener {

    /**
     * Cleared once the outline is closed; while false, touches add no points and only hide the
     * preview, until resetView sets it back.
     */
    public boolean acceptingPoints = true;
    public ImageView previewView;
    /**
     * Zoom applied in onDraw; changed only by ScaleListener, which keeps it within 0.1 to 5.
     */
    private float mScaleFactor = 1.f;
    /**
     * Touch position, clamped to the image and then shifted to the top-left corner of the
     * magnified square before it is used as a crop origin.
     */
    public float touchX, touchY;
    public Bitmap sourceBitmap;
    private Paint paint;
    private Paint color_paint;
    /**
     * First touch of the outline; comparepoint measures later touches against it, and it is
     * appended again to close the outline.
     */
    public Point startPoint = null;
    public boolean hasStartPoint = false;
    public Point lastPoint = null;
    /**
     * Static, so all instances share one outline; each constructor replaces it with a new empty
     * list.
     */
    public static List<Point> points;

    /**
     * Identity matrix passed to Bitmap.createBitmap, so the magnified crop is copied without
     * scaling or rotation.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Same size as the source bitmap; getBitmapFromView renders a view into it through cropCanvas
     * and hands back this same object each time.
     */
    public Bitmap cropBitmap;
    public Canvas cropCanvas;
    /**
     * Side of the square magnifier crop in pixels and half of it; the bitmap constructor picks the
     * value from the screen width.
     */
    public int cropSize = 300, halfCropSize = 150, imageWidth, imageHeight;
    public RelativeLayout cropLayout;
    /**
     * Set by onDraw and cleared at the end of each accepted touch, so magnifier updates follow
     * completed draws.
     */
    public boolean pathDrawn = false;

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies in this gesture step's factor and then clamps, e.g. 4.0 times 1.5 gives
            // 6.0, which is stored as 5.0.
            HandCropClass.this.mScaleFactor = HandCropClass.this.mScaleFactor * detector.getScaleFactor();
            HandCropClass.this.mScaleFactor = Math.max(0.1f, Math.min(HandCropClass.this.mScaleFactor, 5.0f));
            HandCropClass.this.invalidate();
            return true;
        }
    }

    private ScaleGestureDetector mScaleDetector;
    public int screenHeight;

    /**
     * Layout-inflation constructor: builds plain paints, the touch listener and a new empty point
     * list, while the bitmap, preview, layout and scale detector fields keep their defaults.
     */
    public HandCropClass(Context context, AttributeSet attr) {
        super(context, attr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.color_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.color_paint.setColor(Color.parseColor("#50ff0000"));
        this.paint.setStrokeWidth(2.0f);
        setOnTouchListener(this);
        points = new ArrayList();
        this.hasStartPoint = false;
    }

    /**
     * True only when both coordinates differ by less than 3 pixels and the list already holds at
     * least 10 points, e.g. (100,100) against (102,98) with 10 points matches, while (103,100)
     * never does; the tests are symmetric, so argument order does not matter.
     */
    private boolean comparepoint(Point checkpoint, Point startpoint) {
        if (startpoint.x - 3 >= checkpoint.x || checkpoint.x >= startpoint.x + 3) {
            return false;
        }
        if (startpoint.y - 3 < checkpoint.y && checkpoint.y < startpoint.y + 3 && points.size() >= 10) {
            return true;
        }
        return false;
    }

    public static boolean GetValue() {
        return true;
    }

    /**
     * Main constructor: puts the source bitmap in the hidden preview, records the image size,
     * sizes the magnifier from the screen, builds the outline paints and allocates the bitmap the
     * magnifier is cut from.
     */
    public HandCropClass(Context context, Bitmap minImage, ImageView previewView, RelativeLayout cropLayout) {
        super(context);
        this.cropSize = 300;
        this.halfCropSize = 150;
        this.pathDrawn = false;
        sourceBitmap = minImage;
        this.previewView = previewView;
        this.cropLayout = cropLayout;


        previewView.setImageBitmap(minImage);
        previewView.setVisibility(View.INVISIBLE);

        Canvas scanResult = new Canvas();
        this.imageWidth = this.sourceBitmap.getWidth();

        this.imageHeight = this.sourceBitmap.getHeight();


        System.out.println("img_width" + this.imageWidth + "img_height" + this.imageHeight);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;

        // magnifier size depends on the screen width
        if (displayWidth < 500) {
            // Widths below 500 get 100, 500 to 799 get 200, 1100 and up get 400, and 800 to 1099
            // fall through to 300; halfCropSize is always half of it.
            this.cropSize = 100;
            this.halfCropSize = this.cropSize / 2;
        } else if (displayWidth < 800) {
            this.cropSize = 200;
            this.halfCropSize = this.cropSize / 2;
        } else if (displayWidth >= 1100 || displayWidth < 800) {
            this.cropSize = 400;
            this.halfCropSize = this.cropSize / 2;
        } else {
            this.cropSize = 300;
            this.halfCropSize = this.cropSize / 2;
        }
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        // Dashes of 5 pixels on and 10 off, starting 3 pixels into the pattern.
        this.paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 10.0f}, 3.0f));
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.WHITE);
        // Software layer so the shadow layer set on the paint below is rendered for paths as well
        // as text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, this.paint);
        this.paint.setShadowLayer(5.5f, 6.0f, 6.0f, 0x80000000);
        this.color_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Default fill style, so drawing the path with it shades the enclosed area in translucent
        // red.
        this.color_paint.setColor(Color.parseColor("#50ff0000"));

        new ViewGroup.LayoutParams(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight());


        setOnTouchListener(this);
        points = new ArrayList();
        this.hasStartPoint = false;
        this.mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // RGB_565 has no alpha channel, so anything rendered into it comes out opaque.
        this.cropBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), Bitmap.Config.RGB_565);
        this.cropCanvas = new Canvas(this.cropBitmap);
    }

    /**
     * Appends a copy of the first point so the drawn curve returns to its start; on an empty list
     * get(0) throws IndexOutOfBoundsException.
     */
    public void fillinPartofPath() {
        Point p1 = new Point();
        p1.x = points.get(0).x;
        p1.y = points.get(0).y;
        points.add(p1);
        invalidate();
    }

    public boolean getBooleanValue() {
        return false;
    }

    /**
     * Draws the given view into cropCanvas, overwriting cropBitmap in place, and returns that
     * shared bitmap rather than a new one.
     */
    public Bitmap getBitmapFromView(View v) {
        v.draw(this.cropCanvas);
        return this.cropBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Scaling first means the bitmap and the outline are both drawn in image coordinates and
        // zoom together.
        canvas.scale(this.mScaleFactor, this.mScaleFactor);

        canvas.drawBitmap(this.sourceBitmap, 0, 0, null);
        Path path = new Path();
        boolean first = true;
        // Walks even indices only: the first point starts the path, each later even point is a
        // quadratic control point ending at the odd point after it, and a final even point with no
        // follower gets a straight line and is kept as lastPoint. With 5 points this gives moveTo
        // p0, quadTo p2 to p3, lineTo p4, and p1 is not used.
        for (int i = 0; i < points.size(); i += 2) {
            Point point = points.get(i);
            if (first) {
                first = false;
                path.moveTo((float) point.x, (float) point.y);
            } else if (i < points.size() - 1) {
                Point next = points.get(i + 1);
                path.quadTo((float) point.x, (float) point.y, (float) next.x, (float) next.y);
            } else {
                this.lastPoint = points.get(i);
                path.lineTo((float) point.x, (float) point.y);
            }
        }
        // Outline stroke first, then the translucent fill over the same path.
        canvas.drawPath(path, this.paint);
        canvas.drawPath(path, this.color_paint);
        // Tells onTouch that a frame with the current outline has been drawn.
        this.pathDrawn = true;
    }



    @Override
    @SuppressLint("LongLogTag")
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates for the outline point; touchX and touchY below are clamped copies used
        // only for the magnifier.
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();
        this.previewView.setVisibility(View.VISIBLE);
        this.touchX = event.getX();
        this.touchY = event.getY();
        // Only the far edges are clamped here; negative positions are screened by the bounds
        // checks further down.
        if (this.touchX >= (float) this.imageWidth) {
            this.touchX = (float) this.imageWidth;
        }
        if (this.touchY >= (float) this.imageHeight) {
            this.touchY = (float) this.imageHeight;
        }
        if (this.acceptingPoints) {
            if (this.hasStartPoint) {
                // Closing touch: the start point is appended in place of this one, and further
                // points are refused.
                if (comparepoint(this.startPoint, point)) {
                    points.add(this.startPoint);
                    this.acceptingPoints = false;
                    GetValue();
                } else if (point.x >= 0 && point.y >= 0 && point.x <= this.imageWidth && point.y <= this.imageHeight) {
                    points.add(point);
                }
            } else if (point.x >= 0 && point.y >= 0 && point.x <= this.imageWidth && point.y <= this.imageHeight) {
                points.add(point);
            }
            // The very first touch becomes the start point even when it lay outside the image and
            // was not added to the list.
            if (!this.hasStartPoint) {
                this.startPoint = point;
                this.hasStartPoint = true;
            }
            Log.e("Hi  ==>", "Size: " + point.x + " " + point.y);
            // Updates the magnifier only if a draw happened since the last touch and the clamped
            // touch lies inside the image, with x strictly above 0.
            if (this.pathDrawn && this.touchX > 0.0f && this.touchY >= 0.0f && this.touchX <= ((float) this.imageWidth) && this.touchY <= ((float) this.imageHeight)) {
                // Centres the crop square on the finger and then clamps it inside the image, e.g.
                // width 1000, cropSize 300 and touch x 950 give 800, and since 800 + 300 reaches
                // 1000, x becomes 700.
                this.touchX -= (float) this.halfCropSize;
                this.touchY -= (float) this.halfCropSize;
                if (this.touchX <= 0.0f) {
                    this.touchX = 0.0f;
                }
                if (this.touchY <= 0.0f) {
                    this.touchY = 0.0f;
                }
                if (this.touchX + ((float) this.cropSize) >= ((float) this.imageWidth)) {
                    this.touchX = (float) Math.max(0, this.imageWidth - this.cropSize);
                }
                if (this.touchY + ((float) this.cropSize) >= ((float) this.imageHeight)) {
                    this.touchY = (float) Math.max(0, this.imageHeight - this.cropSize);
                }
                RelativeLayout.LayoutParams layoutParams = null;

                // Renders the crop_it view from the root view into cropBitmap and cuts the square
                // from it; the side is limited to the image size when the image is smaller than
                // the crop.
                Bitmap src = getBitmapFromView(getRootView().findViewById(R.id.crop_it));
                this.previewView.setImageBitmap(Bitmap.createBitmap(src, (int) this.touchX, (int) this.touchY, Math.min(this.cropSize, this.imageWidth), Math.min(this.cropSize, this.imageHeight), this.matrix, true));
                // When the crop square sits in the top-left area the preview covers, the preview
                // layout moves down to screenHeight minus 130 minus halfCropSize times display
                // density; otherwise it returns to the top-left corner.
                if (this.touchX >= 0.0f && this.touchX <= ((float) this.cropSize) && this.touchY <= ((float) this.cropSize)) {
                    layoutParams = (android.widget.RelativeLayout.LayoutParams) this.cropLayout.getLayoutParams();
                    layoutParams.leftMargin = 1;
                    layoutParams.topMargin = (int) (((float) (this.screenHeight - 130)) - (((float) this.halfCropSize ) * getResources().getDisplayMetrics().density));
                } else {
                    layoutParams = (android.widget.RelativeLayout.LayoutParams) this.cropLayout.getLayoutParams();
                    layoutParams.leftMargin = 1;
                    layoutParams.topMargin = 1;
                }
                this.cropLayout.setLayoutParams(layoutParams);
            } else if (this.pathDrawn) {
                this.previewView.setVisibility(View.INVISIBLE);
            }
            // Cleared so the next touch waits for another onDraw before the magnifier updates.
            this.pathDrawn = false;
        } else {
            // Once the outline is closed, touches only hide the preview.
            this.previewView.setVisibility(View.INVISIBLE);
        }
        invalidate();
        // Lifting the finger closes an open outline of more than 12 points by appending the start
        // point, even when the finger ended far from it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("Action up*******~~~~~~~>>>>", "called");
            this.lastPoint = point;
            if (this.acceptingPoints && points.size() > 12 && !comparepoint(this.startPoint, this.lastPoint)) {
                this.acceptingPoints = false;
                points.add(this.startPoint);
                GetValue();
            }
            this.previewView.setVisibility(View.INVISIBLE);
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // sourceBitmap becomes cropBitmap itself, so later getBitmapFromView calls draw into
            // the bitmap that onDraw displays.
            this.sourceBitmap = getBitmapFromView(getRootView().findViewById(R.id.crop_it));
        }
        return true;
    }

    /**
     * Empties the shared point list, restores the white stroke style and accepts points again.
     */
    public void resetView() {
        points.clear();
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.acceptingPoints = true;
        invalidate();
    }
}
