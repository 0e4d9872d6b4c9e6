/*
 * Implements an image eraser view in which the user erases pixels with a brush, paints them back
 * from the source image, removes every pixel near a tapped color, or pans and zooms. Touch events
 * arrive in onTouch, which maps screen points into bitmap coordinates using clipBounds captured by
 * the previous onDraw. It then edits mEditImage through editCanvas according to the active state
 * flag and the paint prepared by setMode. onDraw stacks the source bitmap, the edit image, the
 * in-progress stroke and the cursor markers under one scale and translation. Finished edits push a
 * Base64 PNG snapshot onto UndoArray through SaveEditBitmap, and undo and redo move entries
 * between the two lists and rebuild the edit image from the decoded one.
 */
package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dalladex.smarty.Eraser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class EraserView  extends View
        implements View.OnTouchListener {
    /**
     * Visible area in bitmap coordinates, taken from the transformed canvas in onDraw; onTouch
     * ignores events while it is still null.
     */
    public Rect clipBounds;
    private float cX;
    private float cY;
    private Paint cirle;
    private Paint cirle_offset;
    /**
     * Draws into mEditImage; init rebinds it to each newly created edit bitmap, so edits always
     * land on the current one.
     */
    public final Canvas editCanvas;
    public final Paint editBitmapPaint;
    /**
     * Paints the untouched source bitmap underneath the edit image; setMode sets its alpha to 0 to
     * hide it or to 100 for repair.
     */
    public final Paint originalBitmapPaint = new Paint();
    public final Path pathpaint;
    public final Eraser eraserActivity;
    private Paint auto_erase_circle;
    public Paint brushPaint;
    /**
     * Radius of the red touch dot, recomputed as 10 divided by the zoom factor.
     */
    public float circleRadius = 5f;
    public final  Paint strokePaint = new Paint();
    private ScaleGestureDetector mScaleDetector;
    /**
     * Zoom level, kept between 1 and 5 by ScaleListener; several sizes are divided by it so they
     * stay constant on screen.
     */
    private float mScaleFactor = 1f;
    public  int bitmapWidth, bitmapHeight, viewWidth, viewHeight;
    public boolean eraserState = false;
    public boolean autoeraserState = false;
    public boolean repairState = false;
    public boolean zoomState = false;
    /**
     * Image that init copies into a fresh edit bitmap; undo, redo and auto-erase replace it, while
     * mBitmap keeps the starting image.
     */
    public Bitmap OriginalImage;
    public int scaledHeight;
    public int scaledWidth;
    /**
     * Brush mode applied by setMode on every touch: 0 erases, 1 repairs, 2 only hides the source
     * layer.
     */
    public int mode;
    /**
     * Touch point in bitmap coordinates; the offset circle sits offsetDistance above it and is
     * where strokes and color samples actually apply.
     */
    public int touchCircleX;
    public int touchCircleY;
    public int offsetCircleX;
    public int offsetCircleY;
    /**
     * Offset chosen by the user in screen terms; offsetDistance is this value divided by the zoom
     * factor.
     */
    public int baseOffset;
    public int offsetDistance;
    private float scalePointX;
    private float scalePointY;
    public int smoothness;
    public int threshold;
    /**
     * Stack of Base64 PNG snapshots whose last entry is the current image; the first entry, from
     * the constructor, is never removed by undo.
     */
    public ArrayList<String> UndoArray;
    public ArrayList<String> RedoArray;
    public Bitmap mEditImage;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mPosX;
    private float mPosY;
    /**
     * Starting bitmap, drawn beneath the edit image and used as the repair shader.
     */
    public Bitmap mBitmap;
    private int mStrokeWidth;
    /**
     * Last point added to the stroke path, used as the next quadratic control point.
     */
    private int mX;
    private int mY;
    public int[] pixels;

    public EraserView(Context context, Bitmap bitmap) {
        super(context);
        this.brushPaint = new Paint();
        this.pathpaint = new Path();
        this.editBitmapPaint = new Paint();
        this.mStrokeWidth = 30;
        this.offsetCircleX = 100;
        this.offsetCircleY = 100;
        this.touchCircleX = 100;
        this.touchCircleY = 200;
        this.offsetDistance = 100;
        this.baseOffset = 100;
        this.smoothness = 15;
        this.threshold = 20;
        this.UndoArray = new ArrayList();
        this.RedoArray = new ArrayList();
        this.mEditImage = null;
        this.mLastTouchX = 0.0f;
        this.mLastTouchY = 0.0f;
        this.mPosX = 0.0f;
        this.mPosY = 0.0f;
        this.mBitmap = null;
        this.mX = 0;
        this.mY = 0;
        this.editCanvas = new Canvas();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        // The hosting context must be an Eraser activity, because SeekBarVisibility reaches its
        // layouts through this field.
        this.eraserActivity = (Eraser) context;
        this.mBitmap = bitmap;
        this.OriginalImage = bitmap;
        // Software rendering is needed for BlurMaskFilter, which hardware acceleration does not
        // support, and for the CLEAR preview stroke in onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // initPaint must come before init, because init draws the source image with brushPaint.
        initPaint();
        init();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setXfermode(null);
        this.strokePaint.setAntiAlias(true);
        this.mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        // execute runs onPreExecute immediately, so this first snapshot reads the edit image init
        // just built and becomes the base undo entry.
        new SaveEditBitmap().execute();
        this.cirle = new Paint();
        this.cirle.setAntiAlias(true);
        this.cirle.setColor(Color.RED);
        this.cirle.setStrokeWidth(5.0f);
        this.cirle.setStyle(Paint.Style.FILL);
        this.cirle.setStrokeJoin(Paint.Join.ROUND);
        this.cirle.setStrokeCap(Paint.Cap.ROUND);
        this.cirle_offset = new Paint();
        this.cirle_offset.setColor(Color.BLUE);
        this.cirle_offset.setAntiAlias(true);
        this.cirle_offset.setStyle(Paint.Style.STROKE);
        this.cirle_offset.setStrokeJoin(Paint.Join.ROUND);
        this.cirle_offset.setStrokeCap(Paint.Cap.ROUND);
        this.auto_erase_circle = new Paint();
        this.auto_erase_circle.setColor(Color.RED);
        this.auto_erase_circle.setAntiAlias(true);
        this.auto_erase_circle.setStrokeWidth(2.0f);
        this.auto_erase_circle.setStyle(Paint.Style.STROKE);
        this.auto_erase_circle.setStrokeJoin(Paint.Join.ROUND);
        this.auto_erase_circle.setStrokeCap(Paint.Cap.ROUND);
        invalidate();
    }

    /**
     * Stores the screen-space offset and then rescales it, so at zoom 2 a value of 100 puts the
     * circle 50 bitmap pixels above the touch point, still 100 on screen.
     */
    public void OffsetDistance(int dustanceValue) {
        this.offsetDistance = dustanceValue;
        this.baseOffset = dustanceValue;
        this.offsetCircleX = this.touchCircleX;
        this.offsetCircleY = this.touchCircleY - dustanceValue;
        ResizeDustanceOffset();
        invalidate();
    }

    public void ResizeDustanceOffset() {
        // Integer division by the zoom factor; for example, base 100 at zoom 3 gives 33.
        this.offsetDistance = (int) (this.baseOffset / this.mScaleFactor);
        this.offsetCircleY = this.touchCircleY - this.offsetDistance;
        invalidate();

    }


    /**
     * Pops the newest redo entry, pushes it back onto UndoArray so undo can return to it, and
     * rebuilds the edit image from it.
     */
    public void redo() {
        System.out.println("%%%%%% AutoErase_redo.size() " + this.RedoArray.size());
        if (RedoArray.size() > 0) {
            String removed = RedoArray.remove(RedoArray.size()-1);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("%%%%%% AutoErase_redo.size()-1  ==  ");
            sb2.append(RedoArray.size());
            System.out.println(sb2.toString());
            UndoArray.add(removed);
            System.out.println("%%%%%% AutoErase_redo.size()-1 show ==  " + (RedoArray.size() - 1));
            OriginalImage = decodeBase64(removed);
            init();
            this.editBitmapPaint.setAlpha(255);
            // init has already rebound editCanvas to the new mEditImage, so this draws that bitmap
            // onto its own canvas at full alpha.
            this.editCanvas.drawBitmap(this.mEditImage, 0.0f, 0.0f, this.editBitmapPaint);
            invalidate();
        }
    }

    /**
     * Requires two or more entries so the base snapshot stays; the top entry moves to RedoArray
     * and the one below it becomes the shown image.
     */
    public void undo() {
        System.out.println("%%%%%% AutoErase_undo.size() " + this.UndoArray.size());
        if (UndoArray.size() > 1) {
            String removed = UndoArray.remove(UndoArray.size()-1);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("%%%%%% AutoErase_undo.size()-1  ==  ");
            sb2.append(UndoArray.size());
            System.out.println(sb2.toString());
            RedoArray.add(removed);
            if (UndoArray.size() > 0) {
                String str = UndoArray.get(UndoArray.size() - 1);
                System.out.println("%%%%%% AutoErase_undo.size()-1 show  ==  " + (UndoArray.size() - 1));
                OriginalImage = decodeBase64(str);
                // The brush may still carry the CLEAR mode from erasing; removing it lets init
                // copy the restored image instead of clearing it.
                this.brushPaint.setXfermode(null);
                init();
                this.editBitmapPaint.setAlpha(255);
                this.editCanvas.drawBitmap(this.mEditImage, 0.0f, 0.0f, this.editBitmapPaint);
                invalidate();
            }
        }
    }

    /**
     * With show true, controls are shown for the active tool. Auto-erase shows threshold and
     * offset; the eraser shows offset and smoothness; repair shows offset only. With no tool
     * active, nothing changes. With show false, all three are hidden.
     */
    public void SeekBarVisibility(boolean show) {
        if (show) {
            if (this.autoeraserState) {
                this.eraserActivity.threshold_layout.setVisibility(View.VISIBLE);
            } else if (this.eraserState) {
                this.eraserActivity.threshold_layout.setVisibility(View.INVISIBLE);
                this.eraserActivity.brush_offset_layout.setVisibility(View.VISIBLE);
                this.eraserActivity.smoothness_layout.setVisibility(View.VISIBLE);
                return;
            } else if (!this.repairState) {
                return;
            } else {
                this.eraserActivity.threshold_layout.setVisibility(View.INVISIBLE);
            }
            this.eraserActivity.brush_offset_layout.setVisibility(View.VISIBLE);
        } else {
            this.eraserActivity.threshold_layout.setVisibility(View.INVISIBLE);
            this.eraserActivity.brush_offset_layout.setVisibility(View.INVISIBLE);
        }
        this.eraserActivity.smoothness_layout.setVisibility(View.INVISIBLE);

    }

    /**
     * Uses Base64.DEFAULT, matching encodeTobase64. Returns null when decoding fails.
     */
    public Bitmap decodeBase64(String str) {
        try {
            byte[] decode = Base64.decode(str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * PNG ignores the quality value of 100 and is lossless, so decodeBase64 restores the pixels
     * exactly; returns null when compression or encoding throws.
     */
    public String encodeTobase64(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns an independent ARGB_8888 copy of the edit image through the pixels array, updating
     * bitmapWidth, bitmapHeight and pixels as a side effect.
     */
    public Bitmap getBitmap() {
        if (this.mEditImage == null) {
            return null;
        }
        this.bitmapWidth = this.mEditImage.getWidth();
        this.bitmapHeight = this.mEditImage.getHeight();
        this.pixels = new int[(this.bitmapWidth * this.bitmapHeight)];
        this.mEditImage.getPixels(this.pixels, 0, this.bitmapWidth, 0, 0, this.bitmapWidth, this.bitmapHeight);
        return Bitmap.createBitmap(this.pixels, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Replaces mEditImage with a new blank bitmap the size of OriginalImage and copies
     * OriginalImage into it with the current brush paint.
     */
    public void init() {
        this.mEditImage = Bitmap.createBitmap(this.OriginalImage.getWidth(), this.OriginalImage.getHeight(), Bitmap.Config.ARGB_8888);
        this.editCanvas.setBitmap(this.mEditImage);
        this.editCanvas.drawBitmap(this.OriginalImage, 0.0f, 0.0f, this.brushPaint);
        invalidate();
    }

    /**
     * Builds a fresh brush with no xfermode, shader or mask filter; setMode adds those back on the
     * next touch.
     */
    public void initPaint() {
        this.brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.brushPaint.setAlpha(0);
        this.brushPaint.setColor(Color.WHITE);
        this.brushPaint.setStrokeWidth(this.mStrokeWidth);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.scaledWidth = this.mEditImage.getScaledWidth(canvas);
        this.scaledHeight = this.mEditImage.getScaledHeight(canvas);
        // Scales about half the image's scaled size, using integer division, before panning by
        // mPosX and mPosY, so clipBounds below is expressed in bitmap pixels.
        canvas.scale(this.mScaleFactor, this.mScaleFactor, this.scaledWidth / 2, this.scaledHeight / 2);
        canvas.translate(this.mPosX, this.mPosY);
        canvas.drawBitmap(this.mBitmap, 0.0f, 0.0f, this.originalBitmapPaint);
        canvas.drawBitmap(this.mEditImage, 0.0f, 0.0f, this.editBitmapPaint);
        this.clipBounds = canvas.getClipBounds();
        // Preview of the stroke in progress; in erase mode the CLEAR brush cuts through the layer
        // so the user sees what will be removed.
        canvas.drawPath(this.pathpaint, this.brushPaint);
        if (this.autoeraserState) {
            this.cirle_offset.setColor(Color.TRANSPARENT);
            // The four segments form a crosshair around the sample point, each starting 2 pixels
            // from the center and ending on the circle; with width 30 they run from 2 to 15 pixels
            // out.
            canvas.drawLine(this.offsetCircleX - (this.mStrokeWidth / 2), this.offsetCircleY, this.offsetCircleX - 2, this.offsetCircleY, this.auto_erase_circle);
            canvas.drawLine(this.offsetCircleX + 2, this.offsetCircleY, this.offsetCircleX + (this.mStrokeWidth / 2), this.offsetCircleY, this.auto_erase_circle);
            canvas.drawLine(this.offsetCircleX, this.offsetCircleY - (this.mStrokeWidth / 2), this.offsetCircleX, this.offsetCircleY - 2, this.auto_erase_circle);
            canvas.drawLine(this.offsetCircleX, this.offsetCircleY + 2, this.offsetCircleX, this.offsetCircleY + (this.mStrokeWidth / 2), this.auto_erase_circle);
            canvas.drawCircle(this.offsetCircleX, this.offsetCircleY, this.mStrokeWidth / 2, this.auto_erase_circle);
        }
        canvas.drawCircle(this.touchCircleX, this.touchCircleY, this.circleRadius, this.cirle);
        canvas.drawCircle(this.offsetCircleX, this.offsetCircleY, this.mStrokeWidth / 2, this.cirle_offset);
        // Stored so the pan limits in onTouch can refer to the view size.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    private static final float TOUCH_TOLERANCE = 4f;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reapplies the mode's paints on every event, because initPaint wiped them after the
        // previous stroke and the blur radius depends on zoom.
        setMode(this.mode);
        if (this.clipBounds == null) {
            return false;
        }
        // Screen to bitmap mapping; for example, at zoom 2 with clipBounds.left 50, a touch at x
        // 300 maps to 300 / 2 + 50 = 200.
        touchCircleX = (int) ((event.getX() / this.mScaleFactor) + this.clipBounds.left);
        touchCircleY = (int) ((event.getY() / this.mScaleFactor) + this.clipBounds.top);
        this.offsetCircleX = this.touchCircleX;
        this.offsetCircleY = this.touchCircleY - this.offsetDistance;
        resizePontCircle_OffsetCircle();
        ResizeDustanceOffset();
        if (this.eraserState || this.repairState) {
            this.brushPaint.setStrokeWidth(this.mStrokeWidth);
            this.cirle_offset.setColor(Color.BLUE);
            this.cirle.setColor(Color.RED);
            this.auto_erase_circle.setColor(Color.TRANSPARENT);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    SeekBarVisibility(false);
                    pathpaint.reset();
                    // Strokes start at the offset circle, not under the finger, so the finger does
                    // not hide the area being edited.
                    pathpaint.moveTo(this.offsetCircleX, this.offsetCircleY);
                    this.mX = this.offsetCircleX;
                    this.mY = this.offsetCircleY;
                    editCanvas.drawPath(pathpaint, this.strokePaint);
                    break;
                case MotionEvent.ACTION_UP:
                    SeekBarVisibility(true);
                    // Commits the stroke to the edit image with the brush: CLEAR erases in mode 0,
                    // and the source-bitmap shader restores pixels in mode 1.
                    pathpaint.lineTo(this.offsetCircleX, this.offsetCircleY);
                    editCanvas.drawPath(pathpaint, this.brushPaint);
                    // Resets the brush right after committing; the next touch's setMode call
                    // restores the mode settings.
                    initPaint();
                    pathpaint.reset();
                    // A new edit discards redo history, then a snapshot of the changed image is
                    // queued for UndoArray.
                    RedoArray.clear();
                    new SaveEditBitmap().execute();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float mTouchX = (this.offsetCircleX-this.mX);
                    if(mTouchX < 0)mTouchX = -mTouchX;
                    float mTouchY = (this.offsetCircleY-this.mY);
                    if(mTouchY < 0)mTouchY = -mTouchY;
                    // Moves under 4 pixels on both axes are skipped without updating mX and mY, so
                    // small jitter accumulates until it passes the tolerance.
                    if (mTouchX >= TOUCH_TOLERANCE || mTouchY >= TOUCH_TOLERANCE) {
                        // Curves to the midpoint with the previous point as control, which smooths
                        // the line; from (100,100) to (110,100) this is quadTo(100,100,105,100).
                        pathpaint.quadTo(this.mX, this.mY, (this.offsetCircleX + this.mX) / 2, (this.offsetCircleY + this.mY) / 2);
                        this.mX = this.offsetCircleX;
                        this.mY = this.offsetCircleY;
                        editCanvas.drawPath(pathpaint, this.strokePaint);
                    }
                    break;
                // Other actions are not consumed and skip the redraw.
                default:
                    return false;
            }
            invalidate();
        } else if (this.autoeraserState) {
            cirle_offset.setColor(Color.TRANSPARENT);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.RED);
            // In auto-erase, down and move only move the crosshair, and the color is sampled when
            // the finger lifts.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    SeekBarVisibility(false);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.offsetCircleY > this.mEditImage.getHeight()) {
                        System.out.println("     ");
                    }
                    try {
                        // getPixel throws when the offset point lies outside the bitmap, which
                        // sends control to the catch below.
                        int pixel = this.mEditImage.getPixel(this.offsetCircleX, this.offsetCircleY);
                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        int blue = Color.blue(pixel);
                        System.out.println("### r g b " + red + " " + green + " " + blue);
                        // Builds a box of plus or minus threshold per channel; a pixel of
                        // (200,150,90) with threshold 20 matches red 180 to 220, green 130 to 170
                        // and blue 70 to 110.
                        int red2 = red - this.threshold;
                        int red3 = red + this.threshold;
                        int green2 = green - this.threshold;
                        int green3 = green + this.threshold;
                        int blue2 = blue - this.threshold;
                        int blue3 = blue + this.threshold;
                        // A sample with all three channels 0, which includes pixels already
                        // cleared to fully transparent, leaves the image unchanged.
                        if (red == 0 && green == 0 && blue == 0) {
                            SeekBarVisibility(true);
                            break;
                        }
                        // Every matching pixel in the whole image becomes transparent, not only
                        // those connected to the tapped point.
                        this.OriginalImage = repleceIntervalColor(this.mEditImage, red2, red3, green2, green3, blue2, blue3, Color.TRANSPARENT);
                        this.brushPaint.setXfermode(null);
                        init();
                        RedoArray.clear();
                        new SaveEditBitmap().execute();
                        this.editBitmapPaint.setAlpha(255);
                        this.editCanvas.drawBitmap(this.mEditImage, 0.0f, 0.0f, this.editBitmapPaint);
                        invalidate();
                        SeekBarVisibility(true);
                        break;
                    } catch (final Exception e) {
                        // a touch outside the image leaves it unchanged
                        break;
                    }
            }
        } else if (this.zoomState) {
            mScaleDetector.onTouchEvent(event);
            // Masking with ACTION_MASK drops the pointer index, so a second finger's events match
            // none of these cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Converts the touch into zoom-independent units so pan deltas follow the
                    // finger at any zoom level.
                    float downX = (event.getX() - scalePointX) / this.mScaleFactor;
                    float downY = (event.getY() - scalePointY) / this.mScaleFactor;
                    cX = downX - mPosX + scalePointX;
                    cY = downY - mPosY + scalePointY;
                    mLastTouchX = downX;
                    mLastTouchY = downY;

                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = (event.getX()-(scalePointX))/this.mScaleFactor;
                    float y =  (event.getY()-(scalePointY))/this.mScaleFactor;
                    cX = x-mPosX+scalePointX;
                    cY = y-mPosY+scalePointY;
                    // While a pinch is in progress the position is frozen, but the last touch
                    // point below is still updated so panning does not jump once the pinch ends.
                    if (!mScaleDetector.isInProgress()) {
                        float dx = x - mLastTouchX; // change in X
                        float dy = y - mLastTouchY; // change in Y
                        mPosX += dx;
                        mPosY += dy;
                        // Pan limits: the image may move left or up by half its scaled size and
                        // right by half the view width; the downward limit is tighter above zoom
                        // 2.2.
                        if(mPosX <= -scaledWidth*0.5){
                            mPosX = (float) -(scaledWidth*0.5);
                        }
                        if(mPosY <= -scaledHeight*0.5){
                            mPosY = (float) -(scaledHeight*0.5);
                        }
                        if(mPosX >= viewWidth*0.5){
                            mPosX = (float) (viewWidth*0.5);
                        }
                        if(mScaleFactor >2.2){
                            if(mPosY >= viewHeight*0.35){
                                mPosY = (float) (viewHeight*0.35);
                            }
                        }else{
                            if(mPosY >= viewHeight*0.55){
                                mPosY = (float) (viewHeight*0.55);
                            }
                        }
                        invalidate();
                    }

                    mLastTouchX = x;
                    mLastTouchY = y;
                    break;

                case MotionEvent.ACTION_UP:
                    float scaledx = (event.getX() - scalePointX)/mScaleFactor ;
                    float scaledy = (event.getY() - scalePointY)/mScaleFactor ;
                    cX= (scaledx - (mPosX) ) + scalePointX;
                    cY= (scaledy -  (mPosY) ) + scalePointY;
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    invalidate();
                    break;

            }
        }
        // Once clipBounds exists, all handled events are consumed and followed by a redraw.
        invalidate();
        return true;
    }

    /**
     * Returns a new bitmap in which every pixel whose red, green and blue all fall in the
     * inclusive ranges [redMin, redMax], [greenMin, greenMax] and [blueMin, blueMax] is set to
     * goalColor, which is transparent when 0. The input bitmap is not modified.
     */
    public Bitmap repleceIntervalColor(Bitmap bitmap, int redMin, int redMax, int greenMin, int greenMax, int blueMin, int blueMax, int goalColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pix = new int[(width * height)];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        int y = 0;
        while (y < height) {
            int x = 0;
            while (x < width) {
                int index = (y * width) + x;
                if (Color.red(pix[index]) >= redMin && Color.red(pix[index]) <= redMax && Color.green(pix[index]) >= greenMin && Color.green(pix[index]) <= greenMax && Color.blue(pix[index]) >= blueMin && Color.blue(pix[index]) <= blueMax) {
                    pix[index] = goalColor;
                }
                x++;
            }
            y++;
        }
        return Bitmap.createBitmap(pix, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Keeps the dot and brush the same size on screen; a base width of 30 at zoom 2.5 gives a
     * bitmap stroke of 12 after truncation.
     */
    public void resizePontCircle_OffsetCircle() {
        this.circleRadius = 10.0f / this.mScaleFactor;
        this.mStrokeWidth = (int) (this.resizeBeush / this.mScaleFactor);
        this.brushPaint.setStrokeWidth(this.mStrokeWidth);
        invalidate();
    }

    /**
     * Brush width chosen by the user before dividing by zoom.
     */
    private int resizeBeush = 30;


    public void setMode(int mode) {
        this.mode = mode;
        if (mode != 0) {
            if (mode == 1) {
                this.originalBitmapPaint.setAlpha(100);
                this.brushPaint.setXfermode(null);
                this.brushPaint.setMaskFilter(null);
                this.strokePaint.setAlpha(0);
                this.brushPaint.setColor(Color.WHITE);
                // The shader maps the source bitmap at the edit canvas origin, so a repair stroke
                // copies back the original pixels at the same positions.
                this.brushPaint.setShader(new BitmapShader(this.mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            } else if (mode == 2) {
                this.originalBitmapPaint.setAlpha(0);
                return;
            } else {
                return;
            }
        } else {
            this.originalBitmapPaint.setAlpha(0);
            this.brushPaint.setColor(Color.WHITE);
            this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The blur radius shrinks with zoom so softness looks the same on screen; smoothness
            // 15 at zoom 3 gives a radius of 5.
            this.brushPaint.setMaskFilter(new BlurMaskFilter(this.smoothness / this.mScaleFactor, BlurMaskFilter.Blur.NORMAL));
            this.strokePaint.setAlpha(0);
            this.strokePaint.setColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * The width passed in becomes the base value; resizePontCircle_OffsetCircle then divides it by
     * zoom, so 40 at zoom 2 yields a brush of 20.
     */
    public void setPaintStrokeWidth(int strokeWidth) {
        this.mStrokeWidth = strokeWidth;
        this.resizeBeush = strokeWidth;
        resizePontCircle_OffsetCircle();
        this.brushPaint.setStrokeWidth(this.mStrokeWidth);
        invalidate();
    }

    public static float getScaleFactor(EraserView view) {
        return view.mScaleFactor;
    }

    /**
     * Takes effect at once on the current brush; setMode replaces or clears the filter on the next
     * touch.
     */
    public void setSmoothness(int smoothness) {
        this.smoothness = smoothness;
        this.brushPaint.setMaskFilter(new BlurMaskFilter(this.smoothness / this.mScaleFactor, BlurMaskFilter.Blur.NORMAL));
        invalidate();
    }

    /**
     * Only stored; the next auto-erase release reads it.
     */
    public void sethresoldSize(int tresholdSize) {
        this.threshold = tresholdSize;
        invalidate();
    }

    public static void setScaleFactor(EraserView view, float f) {
        view.mScaleFactor = f;
    }

    /**
     * With showBrush true, the manual brush shows: blue offset circle, red touch dot, no
     * crosshair. With showBrush false and showTarget true, only the crosshair and dot show. With
     * both false, all markers are hidden.
     */
    public void UpdateCategoryBrush(boolean showBrush, boolean showTarget) {
        if (showBrush) {
            this.cirle_offset.setColor(Color.BLUE);
            this.cirle.setColor(Color.RED);
            this.auto_erase_circle.setColor(Color.TRANSPARENT);
        } else {
            this.cirle_offset.setColor(Color.TRANSPARENT);
            if (showTarget) {
                this.cirle.setColor(Color.RED);
                this.auto_erase_circle.setColor(Color.RED);
            } else {
                this.cirle.setColor(Color.TRANSPARENT);
                this.auto_erase_circle.setColor(Color.TRANSPARENT);
            }
        }
        invalidate();
    }

    public class SaveEditBitmap extends AsyncTask<Void, Void, Void> {

        private Bitmap snapshot;
        private String encoded;

        @Override
        protected void onPreExecute() {
            // Taken on the calling thread before the background step, so later edits to mEditImage
            // cannot change what gets encoded.
            snapshot = getBitmap();
        }

        /**
         * Runs off the UI thread and encodes a Base64 PNG snapshot of the edit image taken in
         * onPreExecute; onPostExecute appends it to UndoArray.
         */
        @Override
        public final Void doInBackground(Void... voidArr) {
            encoded = encodeTobase64(snapshot);
            return null;
        }

        @Override
        public final void onPostExecute(Void unused) {
            // Runs back on the UI thread, so UndoArray is only modified on that thread.
            UndoArray.add(encoded);
            StringBuilder sb = new StringBuilder();
            sb.append("%%%%%% AutoErase_undo.size ");
            sb.append(UndoArray.size());
            System.out.println(sb.toString());
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Multiplies by the gesture's step factor and then clamps to between 1 and 5; for
            // example, 4.5 times 1.2 gives 5.4, which is stored as 5.
            EraserView.setScaleFactor(EraserView.this, EraserView.getScaleFactor(EraserView.this) * scaleGestureDetector.getScaleFactor());
            EraserView.setScaleFactor(EraserView.this, Math.max(1.0f, Math.min(EraserView.getScaleFactor(EraserView.this), 5.0f)));
            EraserView.this.invalidate();
            return true;
        }
    }
}
