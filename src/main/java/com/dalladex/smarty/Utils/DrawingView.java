/*
 * Shows a bitmap the user can pinch-zoom, pan and paint on with an offset brush, and renders the
 * result to a PNG. The host passes the image to setCanvasBitmap before layout. onSizeChanged then
 * wraps it in drawCanvas, and onDraw scales, pans and draws it each frame while recording
 * clipBounds. onTouchEvent maps each touch into bitmap coordinates through mScaleFactor and
 * clipBounds. With flag true, touches drive pinch zoom and one-finger panning; with flag false,
 * they build drawPath and commit it to the bitmap on release. changeScalefactorTranslate resets
 * the zoom and renders the view into eraseBitmap for saving.
 */
package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;

public class DrawingView extends View {
    private Paint cirle_offset;
    private Paint cirle;
    /**
     * Where the stroke lands, in bitmap coordinates. Each touch sets it to circleX and to circleY
     * minus offsetRadius, so the painted point sits above the finger; -100 keeps it outside the
     * view before the first touch.
     */
    public float touchX = -100f;
    public float touchY = -100f;
    public boolean changed = false;
    /**
     * Radius of the red finger marker: 10 divided by the zoom, so it stays about 10 screen pixels
     * at any zoom.
     */
    public float pointRadius;
    /**
     * brushSize divided by the zoom. It is used as the stroke width on each touch and as the
     * diameter of the offset ring drawn in onDraw.
     */
    public float brushWidth;
    public int offsetRadius;
    private Canvas New_Canvas_Circle_draw;
    /**
     * Finger position in bitmap coordinates: the view-space touch divided by mScaleFactor, plus
     * the clip origin.
     */
    public float circleX;
    public float circleY;
    /**
     * Unscaled gap between the finger and the stroke point; offsetRadius is this value divided by
     * mScaleFactor.
     */
    public int offsetDistance;
    private Paint drawPaint1;
    private boolean isTouched = false;
    public float brushSize;
    public int scree_w;
    public int screen_h;
    public final TextPaint textPaint;
    public Path drawPath;
    private Paint drawPaint;
    /**
     * Mode switch read by onTouchEvent: true sends touches to zoom and pan, false to drawing.
     */
    public boolean flag;
    private static final String TAG = "PaintView";
    private BlurMaskFilter blurMaskFilter;
    private Paint canvasPaint;
    private int paintColor = 0xFFFFFF;
    private int paintAlpha = 255;
    /**
     * The image being painted. It must be mutable, because drawCanvas draws committed strokes
     * straight into it.
     */
    public Bitmap canvasBitmap;
    /**
     * Export target, created at canvasWidth by canvasHeight in changeScalefactorTranslate and
     * filled by EraseImage.
     */
    public Bitmap eraseBitmap;
    /**
     * Writes committed strokes into canvasBitmap; created in onSizeChanged and again in clear.
     */
    private Canvas drawCanvas;
    private float mX, mY;
    public Path tempPath;
    private Canvas tempcanvas;
    private static final float TOUCH_TOLERANCE = 5f;
    /**
     * Static, so every instance shares it; setupDrawing and firstsetupdrawing replace it with a
     * new list holding the current drawPath.
     */
    public static ArrayList<Path> drawPathList;

    public int canvasHeight;
    public int canvasWidth;

    /**
     * Visible region in bitmap coordinates, captured in onDraw after scaling and panning. It stays
     * null until the first draw.
     */
    public Rect clipBounds;
    private ScaleGestureDetector mScaleDetector;
    private float scaleFactor = 1.f;

    private ScaleGestureDetector detector;
    private boolean zoomEnabled;
    private static float MIN_ZOOM = 0.1f;
    private static float MAX_ZOOM = 8f;
    private float startX = 1f;
    private float startY = 1f;
    private float translateX = 0f;
    private float translateY = 0f;

    private float previousTranslateX = -1;
    private float previousTranslateY = -1;

    // The ‘active pointer’ is the one currently moving our object.
    private static final int INVALID_POINTER_ID = -1;
    private int mActivePointerId = INVALID_POINTER_ID;

    private boolean dragged = false;


    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Pan offset in screen pixels, summed from one-finger drags; onDraw clamps it and divides it
     * by mScaleFactor before translating.
     */
    private float mPosX;
    private float mPosY;
    /**
     * Cumulative zoom, kept between 1 and 2.3 by onScale and set back to 1 by rescalecanvas.
     */
    private float mScaleFactor = 1.f;
    /**
     * Last pinch focus. Once the gesture ends, onDraw keeps scaling around it, so the pivot stays
     * where the pinch left it; it starts at (0, 0).
     */
    private float mLastGestureX;
    private float mLastGestureY;
    /**
     * Set to 1 while an export renders, so onDraw hides the markers and redraws the bitmap at the
     * clip origin; EraseImage sets it back to 0.
     */
    public int eraseState=0;
    private LinkedList<Path> paths;

    /**
     * Renders the whole view into eraseBitmap, writes it as a PNG named sign.png in external
     * storage, and returns it. eraseBitmap must already exist, which changeScalefactorTranslate
     * ensures before calling this.
     */
    public Bitmap EraseImage() {
        SystemClock.sleep(1000);
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        setDrawingCacheEnabled(false);
        Canvas canvas1 = new Canvas(eraseBitmap);
        // This runs onDraw with eraseState still 1, so the markers are transparent in the output.
        this.draw(canvas1);
        String path = Environment.getExternalStorageDirectory() + "/sign.png";
        File imageFile = new File(path);

        try {
            // Any failure opening or writing the file is only printed; the rendered bitmap is
            // still returned.
            FileOutputStream fout = new FileOutputStream(imageFile);
            eraseBitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.close();

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Later frames return to normal drawing.
        eraseState=0;
        return eraseBitmap;
    }

    public void Magniify(Bitmap bitmap) {
        drawPaint = new Paint();
        drawPath = new Path();
        Matrix mat = new Matrix();
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(50);
        BitmapShader fillPaint = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    }
    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint =  new TextPaint();
        drawPath = new Path();
        tempPath = new Path();
        offsetRadius = 100;
        pointRadius = 10f;
        brushWidth = 40f;
        brushSize = 30f;
        offsetDistance = 100;
        circleX = 100f;
        circleY = 250f;
        // Must precede setupDrawing, which adds drawPath to this list.
        paths = new LinkedList<>();
        // Starts in zoom and pan mode; drawing needs flag set to false.
        flag=true;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        setupDrawing();
    }


    /**
     * Delegates to the three-argument constructor, then creates the detector and runs setupDrawing
     * again, which replaces the paths and paints built there.
     */
    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        setupDrawing();

    }


    /**
     * Builds the paints: drawPaint commits strokes to the bitmap, drawPaint1 previews the stroke
     * in progress, and cirle and cirle_offset draw the finger marker and the offset ring.
     */
    private void setupDrawing() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        drawPath = new Path();
        drawPaint = new Paint();
        tempPath = new Path();
        drawPaint1 = new Paint();
        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(brushWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint1.setColor(Color.parseColor("#8140FF4A"));
        drawPaint1.setAntiAlias(true);
        drawPaint1.setStrokeWidth(brushWidth);
        drawPaint1.setStyle(Paint.Style.STROKE);
        drawPaint1.setStrokeJoin(Paint.Join.ROUND);
        drawPaint1.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint = new Paint();
        paths.add(drawPath);
        Paint textPaint;
        textPaint = this.textPaint;
        textPaint.setColor(Color.parseColor("#218c97"));
        textPaint.setStyle(Paint.Style.FILL); // fill text
        textPaint.setAntiAlias(true);     // anti-aliasing
        textPaint.setTextSize(40f);       // pixel size
        textPaint.setTextAlign(Paint.Align.LEFT); // anchor on the left
        textPaint.setLinearText(true);

        cirle = new Paint();
        cirle.setAntiAlias(true);
        cirle.setColor(Color.RED);
        cirle.setStyle(Paint.Style.FILL_AND_STROKE);

        cirle_offset = new Paint();
        cirle_offset.setColor(Color.BLUE);
        cirle_offset.setAntiAlias(true);
        cirle_offset.setStyle(Paint.Style.STROKE);
        cirle_offset.setStrokeWidth(2);

        cirle_offset.setStrokeJoin(Paint.Join.ROUND);
        cirle_offset.setStrokeCap(Paint.Cap.ROUND);
        drawPathList = new ArrayList<Path>();
        drawPathList.add(drawPath);
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            tempPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
            tempPath.lineTo(x, y);
            tempcanvas.drawPath(tempPath, drawPaint1);

        }
    }

    private void touchStart(float x, float y) {
        tempPath = new Path();
        tempPath.reset();
        tempPath.moveTo(x, y);
        mX = x;
        mY = y;
        drawPaint1.setColor(Color.parseColor("#FFB6C1"));
        tempcanvas.drawPath(tempPath, drawPaint1);
    }

    private void touchUp() {
        tempPath.lineTo(mX, mY);
        drawPaint1.setColor(Color.TRANSPARENT);
        tempcanvas.drawPath(tempPath, drawPaint1);
        tempPath.reset();
    }


    public void rescalecanvas() {
        mScaleFactor = mScaleDetector.getScaleFactor();
        System.out.println("##################### mScaleFactor " + mScaleFactor);
        // Resets the cumulative zoom to 1 so the export is drawn unscaled.
        mScaleFactor = 1f;
        System.out.println("##################### 1f/mScaleFactor " + mScaleFactor);
        invalidate();
    }

    /**
     * Recomputes the marker radius and brush width for the current zoom. For example, brushSize 30
     * at zoom 2.3 gives brushWidth about 13.04 and pointRadius about 4.35. New_Canvas_Circle_draw
     * is created in onSizeChanged, so the view must be sized before this runs.
     */
    public void resizePontCircle_OffsetCircle() {
        pointRadius = 10/ mScaleFactor;
        brushWidth = brushSize/ mScaleFactor;
        // Both paints get the unscaled brushSize here; onTouchEvent sets them to the scaled
        // brushWidth on the next touch.
        drawPaint.setStrokeWidth(brushSize);
        drawPaint1.setStrokeWidth(brushSize);
        System.out.println("########## x" + touchX + "  Y  " + touchY + "  brushsize  " + brushSize);
        New_Canvas_Circle_draw.drawCircle(circleX, circleY,
                pointRadius, cirle);
        New_Canvas_Circle_draw.drawCircle(touchX, touchY,
                brushWidth, cirle_offset);
        invalidate();
    }

    /**
     * Takes height before width, yet scales to canvasWidth by canvasHeight with filtering. It then
     * copies the result into a mutable ARGB_8888 bitmap so a Canvas can draw on it. It must run
     * before layout, since onSizeChanged reads canvasBitmap.
     */
    public void setCanvasBitmap(Bitmap canvasBitmap, int canvasHeight, int canvasWidth) {
        this.canvasBitmap = canvasBitmap;
        this.canvasHeight = canvasHeight;
        this.canvasWidth = canvasWidth;
        System.out.println("Canvas canvasBitmap@@@@@@@@@@" + this.canvasBitmap + "Canvas canvasBitmap" + this.canvasBitmap.getByteCount());
        this.canvasBitmap = Bitmap.createScaledBitmap(this.canvasBitmap, this.canvasWidth, this.canvasHeight, true);
        this.canvasBitmap = this.canvasBitmap.copy(Bitmap.Config.ARGB_8888,true);

    }
/**
 * Gets pinch updates from mScaleDetector and turns them into a clamped cumulative zoom.
 */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{

    private ScaleListener() {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The detector reports the change since the previous event, so multiplying builds up the
        // total zoom.
        mScaleFactor *= detector.getScaleFactor();

        // Don't let the object get too small or too large.
        float smalest_zoom = 1f;
        float largest_zoom = 2.3f;
        // Example: 2.0 times a step of 1.5 gives 3.0, stored as 2.3; 1.2 times 0.5 gives 0.6,
        // stored as 1.
        mScaleFactor = Math.max(smalest_zoom, Math.min(mScaleFactor, largest_zoom));

        System.out.println("############# ScaleListener " + mScaleFactor);

        // Rescales the markers and brush so they keep their on-screen size at the new zoom.
        resizePontCircle_OffsetCircle();
        ResizeDustanceOffset();
        invalidate();
        return true;
    }
}
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without clipBounds, a touch cannot be mapped into bitmap coordinates, so touches are
        // refused until the first draw.
        if (clipBounds == null) {
            return false;
        }
        if (mScaleFactor == 1.0f) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            System.out.println("Path -------------- " + touchX + "  " +touchY);
        } else {
            touchX = (int) (event.getX() / mScaleFactor) ;
            touchY = (int) (event.getY() / mScaleFactor) ;
        }

        // Example: at zoom 2 with clip origin (50, 100), a touch at (300, 500) gives circleX 200
        // and circleY 350.
        circleX = (int) (event.getX()  / mScaleFactor + clipBounds.left) ;
        circleY = (int) (event.getY()  / mScaleFactor + clipBounds.top) ;


        // These replace the values set above. With offsetRadius 100, the example gives touchY 250.
        touchX = circleX;
        touchY = circleY - offsetRadius;

        // The zoom-adjusted width is applied before any stroke is previewed or committed.
        drawPaint.setStrokeWidth(brushWidth);
        drawPaint1.setStrokeWidth(brushWidth);
        cirle.setColor(Color.RED);
        cirle_offset.setColor(Color.BLUE);
        int action = event.getAction();

        //zoom on image
        if(flag) {
            // Zoom and pan mode hides both markers on every event.
            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);

            // Let the ScaleGestureDetector inspect all events.
            mScaleDetector.onTouchEvent(event);
            final int action1 = event.getAction();

            // The raw action holds the pointer index above the low byte, so ANDing it with the
            // masked action leaves the masked value. For example, a second finger down (0x0105)
            // gives 5, ACTION_POINTER_DOWN.
            switch (action1 & event.getActionMasked()) {

                case MotionEvent.ACTION_DOWN: {
                    if (!mScaleDetector.isInProgress()) {
                        final float x = event.getX();
                        final float y = event.getY();
                        mLastTouchX = x;
                        mLastTouchY = y;
                        mActivePointerId = event.getPointerId(0);
                    }
                    break;
                }

                case MotionEvent.ACTION_POINTER_DOWN:
                    // When a second finger lands during scaling, the pivot is seeded with the
                    // pinch focus.
                    if (mScaleDetector.isInProgress()) {

                        final float x = mScaleDetector.getFocusX();
                        final float y = mScaleDetector.getFocusY();

                        mLastGestureX = x;
                        mLastGestureY = y;
                    }
                    break;


                case MotionEvent.ACTION_MOVE: {


                    // While a pinch is in progress, only the pivot follows the focus, and panning
                    // is suspended.
                    if (mScaleDetector.isInProgress()) {

                        //Zooming
                        final float x = mScaleDetector.getFocusX();
                        final float y = mScaleDetector.getFocusY();

                        invalidate();
                        mLastGestureX = x;
                        mLastGestureY = y;
                        System.out.println("move1:" + x + "move2:" + y);

                    } else {
                        // Panning follows only the active pointer, so other fingers do not move
                        // the image.
                        final int pointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(pointerIndex);
                        final float y = event.getY(pointerIndex);

                        final float dx = x - mLastTouchX; //get the distance of movement on X axis
                        final float dy = y - mLastTouchY; //get the distance of movement on Y axis
                        //Moving
                        mPosX += dx;
                        mPosY += dy;

                        // The new offsets are clamped later, in onDraw.
                        invalidate();
                        // Remember this touch position for the next move event.
                        mLastTouchX = x;
                        mLastTouchY = y;
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    // Clearing the active pointer ends the drag; the next ACTION_DOWN picks a new
                    // one.
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    // Pulls the index of the lifted finger out of the raw action bits.
                    final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                            >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        // Taking the remaining finger's position as the last touch keeps the next
                        // move from jumping.
                        mLastTouchX = event.getX(newPointerIndex);
                        mLastTouchY = event.getY(newPointerIndex);
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    } else {
                        // Another finger lifted, and indices can shift, so the active pointer is
                        // found again by its id.
                        final int tempPointerIndex = event.findPointerIndex(mActivePointerId);
                        mLastTouchX = event.getX(tempPointerIndex);
                        mLastTouchY = event.getY(tempPointerIndex);
                    }
                    break;
                }
            }
        }else {
            // Drawing mode shows both markers.
            cirle.setColor(Color.RED);
            cirle_offset.setColor(Color.BLUE);
            int actionIndex = event.getAction();
            switch (actionIndex & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Strokes follow the offset point, not the finger.
                    drawPath.moveTo(touchX, touchY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move extends the preview path, which onDraw draws with drawPaint1.
                    drawPath.lineTo(touchX, touchY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    drawPath.lineTo(touchX, touchY);
                    // On release, the path is painted into canvasBitmap with drawPaint and then
                    // reset, so the preview disappears.
                    drawCanvas.drawPath(drawPath, drawPaint);
                    drawPath.reset();
                    invalidate();

                    break;
            }
        }
        System.out.println("############## mScaleDetector OnTouch " + mScaleDetector+ " mScaleFactor "+ mScaleFactor);

        // Once clipBounds exists, each event is consumed, so the view keeps receiving the rest of
        // the gesture.
        return true;
    }


    /**
     * Scales the offset gap and the marker by the zoom, and moves the stroke point to match. For
     * example, offsetDistance 100 at zoom 2.3 truncates to offsetRadius 43, so touchY becomes
     * circleY minus 43. It needs onSizeChanged to have run first.
     */
    public void ResizeDustanceOffset() {
        pointRadius = 10/ mScaleFactor;
        offsetRadius= (int) (offsetDistance/ mScaleFactor);

        touchY = circleY - offsetRadius;
        System.out.println("########## x" + touchX + "  Y  " + touchY + " offsetDistance " + offsetDistance);
        New_Canvas_Circle_draw.drawCircle(touchX, touchY,
                offsetRadius, cirle_offset);//offset circle
        New_Canvas_Circle_draw.drawCircle(circleX, circleY,
                pointRadius, cirle);
        invalidate();

    }


    /**
     * Changes only brushSize; brushWidth follows on the next zoom step or setBrushSize call.
     */
    public void Setstrokesize(int stroke) {
        brushSize = stroke;
    }

    /**
     * The colors last only until the next touch, since onTouchEvent sets them again on every
     * event.
     */
    public void TransparentCircleColors(boolean aBoolean) {

        if (aBoolean) {
            cirle.setColor(Color.RED);
            cirle_offset.setColor(Color.BLUE);
        } else {
            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    // Hides the circles and saves the view into a new bitmap
    public Bitmap changeScalefactorTranslate() {
        // Set before rendering, so onDraw takes the export branch.
        eraseState=1;
        cirle.setColor(Color.TRANSPARENT);
        cirle_offset.setColor(Color.TRANSPARENT);
        // Only the zoom is reset; the pan offsets mPosX and mPosY are kept.
        rescalecanvas();

        // Sized to the dimensions passed to setCanvasBitmap, not to the view.
        eraseBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        System.out.println("canvasWidth0canvasHeight0");

        return EraseImage();
    }


    /**
     * Discards all strokes: it points drawCanvas at a blank canvasWidth by canvasHeight bitmap and
     * rebuilds drawPaint as a red stroke. Any shader or blur set by firstsetupdrawing or
     * setPaintAlpha is dropped.
     */
    public void clear() {
        drawPaint = new Paint(Paint.DITHER_FLAG);
        canvasBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();
        drawPaint = paint;
        paint.setAntiAlias(true);
        drawPaint.setDither(true);
        drawPaint.setColor(Color.RED);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        // Width 0 draws one-pixel hairlines until onTouchEvent applies brushWidth on the next
        // touch.
        drawPaint.setStrokeWidth(0);
        Paint textPaint;
        textPaint = this.textPaint;
        textPaint.setColor(Color.BLUE);
        textPaint.setStyle(Paint.Style.FILL); // fill text
        textPaint.setAntiAlias(true);     // anti-aliasing
        textPaint.setTextSize(30f);       // pixel size
        textPaint.setTextAlign(Paint.Align.LEFT); // anchor on the left
        textPaint.setLinearText(true);
        invalidate();
    }

    public void setBrushSize(int strokesize) {
        brushSize = strokesize;
        resizePontCircle_OffsetCircle();
    }

    public void setOffsetDistanceSize(int offsetDistance) {
        this.offsetDistance = offsetDistance;
        ResizeDustanceOffset();
    }

    /**
     * Maps p from a 0 to 40 scale onto 0 to 255; for example, p 20 gives 127.5, rounded to 128.
     * Strokes then paint the pixels of my_hole_bitmap at the same coordinates, with edge pixels
     * stretched beyond its bounds.
     */
    public void setPaintAlpha(int p, Bitmap my_hole_bitmap) {
        paintAlpha = Math.round((float) p / 40 * 255);

        drawPaint.setColor(paintColor);
        drawPaint.setAlpha(paintAlpha);

        BitmapShader fillPaint = new BitmapShader(my_hole_bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(fillPaint);
    }

    /**
     * Rebuilds drawPath, both paints and drawPathList. Committed strokes then reveal the matching
     * pixels of mask, with edges blurred over a radius of 20 pixels; drawPaint1 keeps its plain
     * preview color.
     */
    public void firstsetupdrawing(Bitmap mask) {
        //get drawing area setup for interaction
        drawPath = new Path();
        drawPaint = new Paint();
        tempPath = new Path();
        drawPaint1 = new Paint();
        setFocusable(true);
        setFocusableInTouchMode(true);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(brushWidth);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint1.setColor(Color.parseColor("#8140FF4A"));
        drawPaint1.setAntiAlias(true);
        drawPaint1.setStrokeWidth(brushWidth);
        drawPaint1.setStyle(Paint.Style.STROKE);
        drawPaint1.setStrokeJoin(Paint.Join.ROUND);
        drawPaint1.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint = new Paint();
        drawPathList = new ArrayList<Path>();
        drawPathList.add(drawPath);
        float blurRadius = 20.0f;
        blurMaskFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        drawPaint.setMaskFilter(blurMaskFilter);
        drawPaint.setColor(paintColor);

        BitmapShader fillPaint = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        drawPaint.setColor(Color.WHITE);
        drawPaint.setShader(fillPaint);
    }

    public void setScree_w(int scree_w) {
        this.scree_w = scree_w;
    }

    public void setScreen_h(int screen_h) {
        this.screen_h = screen_h;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    /**
     * Inverse of setPaintAlpha: 128 gives 20.08, rounded to 20.
     */
    public int getPaintAlpha() {
        return Math.round((float) paintAlpha / 255 * 40);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("hiyt wid-----------", scree_w + "dsgvdfg user u will be happy" + screen_h);
        // Requires setCanvasBitmap to have run. Each call rescales the image, and any strokes
        // already in it, to one pixel larger than canvasWidth by canvasHeight.
        canvasBitmap = Bitmap.createScaledBitmap(canvasBitmap, canvasWidth+1, canvasHeight+1, true);
        Bitmap.createBitmap(canvasBitmap.getWidth()+1,canvasBitmap.getHeight()+1, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
        // Has no bitmap attached; the two resize methods draw their circles onto it.
        New_Canvas_Circle_draw = new Canvas();
    }

    public void text() {
        cirle.setColor(Color.TRANSPARENT);
        cirle_offset.setColor(Color.TRANSPARENT);

        Paint p = new Paint();
        Canvas c = new Canvas();
        c.drawPaint(p);
//Set the text color
        p.setColor(Color.RED);
//Set the size of the font
        p.setTextSize(16);
//Draw the text, with origin at (x,y), using the specified paint
        c.drawText("My Text", 100, 100, p);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The zoom and pan transform applies only up to the matching restore at the end.
        canvas.save();

        // While scaling, the pivot is the live pinch focus; otherwise it is the last focus that
        // onTouchEvent recorded.
        if (mScaleDetector.isInProgress()) {
            canvas.scale(mScaleFactor, mScaleFactor, mScaleDetector.getFocusX(), mScaleDetector.getFocusY());
        } else {
            canvas.scale(mScaleFactor, mScaleFactor, mLastGestureX, mLastGestureY);
        }

        // clamp the pan offset while zoomed
        if(mScaleFactor <= 2.3) {
            // onScale caps the zoom at 2.3f, just below the double 2.3, so this clamp runs on
            // every frame. The pan limits come from half the gap between the zoomed bitmap and the
            // view, with a 50-pixel margin.
            int myMarginX = (int) (50);
            int myMarginY = (int) (50);

            //Horizontal center calculations...
            int canvasWidth = canvas.getWidth();
            float scaledBitmapWidth = canvasBitmap.getWidth() / mScaleFactor;
            // Example: bitmap and view both 1080 wide at zoom 2 give (540 - 1080) / 2 = -270, so
            // mPosX is held between -320 and 760.
            int centerX = (int) (scaledBitmapWidth - canvasWidth) / 2;


            canvasWidth+=centerX ;

            if (mPosX > -myMarginX + canvasWidth) {

                mPosX = -myMarginX + canvasWidth;
            }
            if (mPosX < centerX-(myMarginX)) {
                mPosX = centerX-(myMarginX);
            }

            //Vertical center calculations...

            int canvasHeight = canvas.getHeight();
            float scaledBitmapHeight = canvasBitmap.getHeight() / mScaleFactor;
            // Same idea vertically, but the lower limit uses the full bitmap height. With 1920 for
            // both at zoom 2, centerY is -480 and mPosY stays between -1390 and 1390.
            int centerY = (int) (scaledBitmapHeight - canvasHeight) / 2;

            canvasHeight+=centerY ;
            if (mPosY > -myMarginY + canvasHeight) {
                mPosY = -myMarginY + canvasHeight;
            }
            if (mPosY < myMarginY - canvasBitmap.getHeight()-centerY ) {
                mPosY = myMarginY - canvasBitmap.getHeight()-centerY;
            }
            // Dividing by the zoom turns the screen-pixel pan into the scaled coordinate space.
            canvas.translate(mPosX/mScaleFactor, mPosY/mScaleFactor);

        }

        //Calculate Horizontal and Vertical
        int canvasWidth1 = canvas.getWidth();
        int bitmapWidth = (int) ((canvasBitmap.getWidth()));
        int centeredbitmapWidth = (canvasWidth1 - bitmapWidth) / 2;

        int canvasHeight1 = canvas.getHeight();
        int bitmapHeight = (int) ((canvasBitmap.getHeight() ));
        int centeredbitmapHeight = (canvasHeight1 - bitmapHeight) / 2;


        // The bitmap sits at the origin of the transformed canvas, which the markers and stroke
        // coordinates share.
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);

        // Captured after the transform, so it gives the visible area in bitmap coordinates that
        // onTouchEvent adds to each touch.
        clipBounds = canvas.getClipBounds();


        // Export branch: clears the frame and redraws the bitmap shifted by the clip origin, with
        // both markers transparent.
        if(eraseState==1){
            cirle.setColor(Color.TRANSPARENT);
            cirle_offset.setColor(Color.TRANSPARENT);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.translate(clipBounds.left,clipBounds.top);
            canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
            int width=canvasBitmap.getWidth();
            int height=canvasBitmap.getHeight();

        }
        // Markers and the live preview are drawn last, so they sit on top of the image.
        canvas.drawCircle(circleX, circleY,
                pointRadius, cirle);
        // offset circle above the touch point
        canvas.drawCircle(circleX, circleY - offsetRadius, brushWidth / 2, cirle_offset);
        // The stroke in progress; it is empty after release, because onTouchEvent resets drawPath.
        canvas.drawPath(drawPath, drawPaint1);

        canvas.restore();

    }


}
