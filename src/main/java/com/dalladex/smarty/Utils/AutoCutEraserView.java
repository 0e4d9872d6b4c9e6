/*
 * Lets the user remove an image's background in three ways: by drawing strokes, by tapping a
 * color, or by repairing erased spots; the user can also pinch-zoom and pan. Edits live in a
 * working bitmap, mEditImage, which init rebuilds from OriginalImage and which editCanvas draws
 * into. onDraw shows that bitmap over the cropped image and records the visible bitmap region in
 * clipBounds; onTouch needs clipBounds to turn screen touches into bitmap coordinates. Each
 * committed edit clears the redo list and queues a PNG-and-Base64 snapshot onto UndoArray, whose
 * last entry is the current state. undo and redo move entries between the two lists and decode one
 * back into OriginalImage, while the mode flags and mode number decide how a touch behaves.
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
import android.view.View;

import com.dalladex.smarty.Eraser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class AutoCutEraserView extends View implements View.OnTouchListener{

    /**
     * Minimum move, in bitmap pixels along either axis, before a new stroke segment is added;
     * smaller jitters are ignored.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private android.view.ScaleGestureDetector mScaleDetector;
    /**
     * Three indicator paints: the dot at the finger, the ring at the offset cursor and the
     * crosshair ring shown while auto-erasing; their colors are set to transparent to hide them.
     */
    private Paint cirle, cirle_offset, auto_erase_circle;
    public Paint brushPaint = new Paint();
    /**
     * Draws CroppedImage under the edits; alpha 0 hides it, and mode 1 raises it to 150 so the
     * image shows through faintly.
     */
    public final Paint overlayPaint = new Paint();
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Pan offset in bitmap units, applied after scaling in onDraw and clamped in the zoom branch
     * of onTouch.
     */
    private float mPosX;
    private float mPosY;
    private float cX, cY;
    public Bitmap mBitmap;
    public final Canvas editCanvas;
    private float scalePointX; //zoom x coodinate
    private float scalePointY; // zoom y coodinate
    /**
     * OriginalImage is the source that init copies into mEditImage; it starts as the same object
     * as mBitmap and is replaced by undo, redo and auto-erase. CroppedImage is drawn underneath
     * and supplies the repair shader.
     */
    public Bitmap OriginalImage, CroppedImage;
    public int bitmapWidth, bitmapHeight;
    /**
     * Filled as a side effect of getBitmap with the size and pixels of the latest snapshot.
     */
    public int[] pixels;
    private int mX, mY;
    public final Paint editPaint = new Paint();
    /**
     * resizeBeush holds the brush width chosen by the user; mStrokeWidth is that width divided by
     * the zoom factor, so the brush keeps its size on screen.
     */
    private int mStrokeWidth = 30, resizeBeush = 30;
    public float circleRadius = 5;
    /**
     * Finger position (circleX, circleY) and the cursor drawn offsetDistance above it, both in
     * bitmap coordinates; edits happen at the cursor so the finger does not cover them.
     */
    public int cursorX = 100, cursorY = 100, circleX = 100, circleY = 200;
    /**
     * offsetRaw is the offset in screen pixels and offsetDistance is the same offset divided by
     * zoom; blurRadius softens the eraser edge, and thresholdSize is the per-channel tolerance for
     * auto-erase.
     */
    public int offsetDistance = 100, offsetRaw = 100, blurRadius = 5, thresholdSize = 20;
    /**
     * Base64 PNG snapshots. The last UndoArray entry is the current image, and the first is the
     * baseline queued by the constructor, which undo never removes.
     */
    public ArrayList<String> UndoArray = new ArrayList<>();
    public ArrayList<String> RedoArray = new ArrayList<>();
    /**
     * Zoom factor, kept between 1 and 5 by ScaleListener.
     */
    private float mScaleFactor = 1.f;
    public final Paint eraserPaint = new Paint();

    public final Eraser eraser;
    /**
     * 0 erases, 1 repairs from CroppedImage and 2 only hides the overlay; see setMode.
     */
    public int mode;
    /**
     * onTouch checks these in the order eraser-or-repair, auto-erase, zoom, so only the first true
     * flag takes effect.
     */
    public boolean eraserState = false, autoeraserState = false, repairState = false, zoomState = false;
    /**
     * Visible region in bitmap coordinates, set on every onDraw; touches are ignored until the
     * first draw has set it.
     */
    public Rect clipBounds;
    /**
     * The stroke in progress; onDraw paints it with brushPaint as a live preview, and ACTION_UP
     * commits it into mEditImage.
     */
    public final Path strokePath = new Path();
    public int scaledWidth, scaledHeight;
    public int viewWidth, viewHeight;
    public class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(android.view.ScaleGestureDetector detector) {
            // Multiplies in the gesture's step and clamps the result; for example 4.0 times 1.5
            // gives 6.0, which is cut to 5.0.
            mScaleFactor *= detector.getScaleFactor();
            mScaleFactor = Math.max(1.0f, Math.min(mScaleFactor, 5.0f));
            invalidate();
            return true;
        }
    }

    public AutoCutEraserView(Context context, Bitmap mBitmap, Bitmap CroppedImage) {

        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setOnTouchListener(this);
        // The context must be the Eraser host, whose layouts SeekBarVisibility toggles; any other
        // context fails this cast.
        this.eraser = ((Eraser) context);
        this.mBitmap = mBitmap;//the edit image
        OriginalImage = this.mBitmap;
        this.CroppedImage = CroppedImage;
        System.out.println("#### mBitmap " + this.mBitmap + " he " + this.mBitmap.getHeight());
        System.out.println("#### OriginalImage " + OriginalImage + " he " + OriginalImage.getHeight());
        System.out.println("#### CroppedImage " + CroppedImage + " he " + CroppedImage.getHeight());
        editCanvas = new Canvas();
        // Software rendering is used because hardware-accelerated canvases on older Android
        // versions ignore mask filters such as the brush's blur.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // initPaint must run before init, since init draws OriginalImage through brushPaint.
        initPaint();
        init();
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        // eraserPaint has no xfermode, and modes 0 and 1 give it alpha 0, so the drawPath calls
        // made during a gesture leave mEditImage's pixels as they are; the visible preview comes
        // from onDraw.
        eraserPaint.setXfermode(null);
        eraserPaint.setAntiAlias(true);
        mScaleDetector = new android.view.ScaleGestureDetector(context, new ScaleListener());
        //Initially add into list
        new SaveEditBitmap().execute();
        /****circle at the touch point**/
        cirle = new Paint();
        cirle.setAntiAlias(true);
        cirle.setColor(Color.RED);
        cirle.setStrokeWidth(5);
        cirle.setStyle(Paint.Style.FILL);
        cirle.setStrokeJoin(Paint.Join.ROUND);
        cirle.setStrokeCap(Paint.Cap.ROUND);
        /*****circle for user cursor*****/
        cirle_offset = new Paint();
        cirle_offset.setColor(Color.BLUE);
        cirle_offset.setAntiAlias(true);
        cirle_offset.setStyle(Paint.Style.STROKE);
        cirle_offset.setStrokeJoin(Paint.Join.ROUND);
        cirle_offset.setStrokeCap(Paint.Cap.ROUND);
        /******Auto erase circle ****/
        auto_erase_circle = new Paint();
        auto_erase_circle.setColor(Color.RED);
        auto_erase_circle.setAntiAlias(true);
        auto_erase_circle.setStrokeWidth(2);
        auto_erase_circle.setStyle(Paint.Style.STROKE);
        auto_erase_circle.setStrokeJoin(Paint.Join.ROUND);
        auto_erase_circle.setStrokeCap(Paint.Cap.ROUND);
        // Hides the cropped image until repair mode shows it.
        overlayPaint.setAlpha(0);
        invalidate();
    }

    /**
     * The snapshot is copied in onPreExecute, which runs on the calling thread inside execute(),
     * so it captures the image at that moment even if edits follow. Only PNG compression and
     * Base64 encoding run in the background, and the string is appended to UndoArray back on the
     * UI thread.
     */
    public class SaveEditBitmap extends AsyncTask<Void, Integer, Void> {
        private Bitmap snapshot;
        private String encoded;

        @Override
        protected void onPreExecute() {
            snapshot = getBitmap();
        }

        @Override
        public final Void doInBackground(Void... params) {
            encoded = encodeTobase64(snapshot);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // Entries are appended in completion order; AsyncTask.execute runs tasks one after
            // another by default, which keeps snapshots in the order they were queued.
            UndoArray.add(encoded);
            System.out.println("%%%%%% AutoErase_undo.size " + UndoArray.size());
        }
    }

    public void redo() {
        System.out.println("%%%%%% AutoErase_redo.size() " + RedoArray.size());
        // Does nothing when no undo has happened since the last edit, because each edit clears
        // RedoArray.
        if (RedoArray.size() > 0) {
            String mylastRemoveditem1 = RedoArray.remove(RedoArray.size() - 1);
            System.out.println("%%%%%% AutoErase_redo.size()-1  ==  " + RedoArray.size());
            // The restored state goes back on top of UndoArray, so it becomes the current state
            // again.
            UndoArray.add(mylastRemoveditem1);
            System.out.println("%%%%%% AutoErase_redo.size()-1 show ==  " + (RedoArray.size() - 1 ));
            OriginalImage = decodeBase64(mylastRemoveditem1);
            // As in undo: a touch since the last stroke may have left the CLEAR xfermode on.
            brushPaint.setXfermode(null);
            // init replaces mEditImage with a fresh copy of the decoded image and rebinds
            // editCanvas to it.
            init();
            editPaint.setAlpha(0xFF);
            editCanvas.drawBitmap(mEditImage, 0, 0, editPaint);
            invalidate();
        }
    }

    /**
     * Steps back one snapshot: the current top moves to RedoArray, and the new top is decoded and
     * shown. At least two entries are needed so the baseline stays; for example, with three
     * entries one undo leaves two and shows the second.
     */
    public void undo() {
        System.out.println("%%%%%% AutoErase_undo.size() " + UndoArray.size());
        if (UndoArray.size() > 1) {
            String mylastRemoveditem = UndoArray.remove(UndoArray.size() - 1);
            System.out.println("%%%%%% AutoErase_undo.size()-1  ==  " + UndoArray.size());
            RedoArray.add(mylastRemoveditem);
            if (UndoArray.size() > 0) {
                String mylastobj = UndoArray.get(UndoArray.size() - 1);
                System.out.println("%%%%%% AutoErase_undo.size()-1 show  ==  " + (UndoArray.size() - 1));
                OriginalImage = decodeBase64(mylastobj);
                // Cleared because init draws OriginalImage through brushPaint, and a CLEAR
                // xfermode left over from mode 0 would wipe the restored image.
                brushPaint.setXfermode(null);
                init();
                editPaint.setAlpha(0xFF);
                editCanvas.drawBitmap(mEditImage, 0, 0, editPaint);
                invalidate();
            }
        }
    }

    /**
     * Takes the user's offset in screen pixels and converts it to bitmap units for the current
     * zoom; for example, 100 at zoom 2 puts the cursor 50 bitmap pixels, still 100 screen pixels,
     * above the finger.
     */
    public void OffsetDistance(int dustanceValue) {
        offsetDistance = dustanceValue;
        offsetRaw = dustanceValue;
        cursorX = circleX;
        cursorY = circleY - dustanceValue;
        ResizeDustanceOffset();
        invalidate();
    }

    /**
     * Recomputed on every touch so the on-screen offset stays fixed as the zoom changes; the int
     * cast truncates, so 100 at zoom 3 gives 33.
     */
    public void ResizeDustanceOffset() {
        offsetDistance = (int) (offsetRaw / mScaleFactor);
        cursorY = circleY - offsetDistance;
        invalidate();
    }

    /**
     * With show false, all three seek bar layouts are hidden. With show true, the layouts follow
     * the active tool: auto-erase shows threshold and offset, manual erase shows offset and
     * smoothness, and repair shows offset only. The shared last line hides smoothness in every
     * case except erase, which returns early; with no tool active, nothing changes.
     */
    public void SeekBarVisibility(boolean show) {
        if (show) {
            if (autoeraserState) {
                eraser.threshold_layout.setVisibility(View.VISIBLE);
                eraser.brush_offset_layout.setVisibility(View.VISIBLE);
            } else if (eraserState) {
                eraser.threshold_layout.setVisibility(View.INVISIBLE);
                eraser.brush_offset_layout.setVisibility(View.VISIBLE);
                eraser.smoothness_layout.setVisibility(View.VISIBLE);
                return;
            } else if (repairState) {
                eraser.threshold_layout.setVisibility(View.INVISIBLE);
                eraser.brush_offset_layout.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            eraser.threshold_layout.setVisibility(View.INVISIBLE);
            eraser.brush_offset_layout.setVisibility(View.INVISIBLE);
        }
        eraser.smoothness_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * With showBrush true, shows the blue offset ring and red dot. With showBrush false, shows the
     * red dot and crosshair if showTarget is set, or no indicator at all if it is not.
     */
    public void UpdateCategoryBrush(boolean showBrush, boolean showTarget) {
        if (showBrush) {
            cirle_offset.setColor(Color.BLUE);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.TRANSPARENT);
        } else {
            cirle_offset.setColor(Color.TRANSPARENT);
            if (showTarget) {
                cirle.setColor(Color.RED);
                auto_erase_circle.setColor(Color.RED);
            } else {
                cirle.setColor(Color.TRANSPARENT);
                auto_erase_circle.setColor(Color.TRANSPARENT);
            }
        }
        invalidate();
    }

    public Bitmap decodeBase64(String input) {
        try {
            // Uses Base64.DEFAULT, matching encodeTobase64. Returns null if decoding fails.
            byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
            // decodeByteArray also returns null when the bytes are not an image.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Lossless PNG keeps the transparency that erasing creates, and the quality argument is
     * ignored for PNG. Returns null if compression throws, for example on a null bitmap.
     */
    public String encodeTobase64(Bitmap bmp) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns an independent ARGB_8888 copy of mEditImage, built through an int pixel array, so
     * later edits to mEditImage don't change a queued snapshot. The array alone takes width times
     * height ints, about 4 MB for a 1000 by 1000 image.
     */
    public Bitmap getBitmap() {
        if (mEditImage == null) {
            return null;
        }

        bitmapWidth = mEditImage.getWidth();
        bitmapHeight = mEditImage.getHeight();
        pixels = new int[bitmapWidth * bitmapHeight];
        mEditImage.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        return Bitmap.createBitmap(pixels, bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    }

    public Bitmap mEditImage;

    /**
     * Builds a new mutable ARGB_8888 bitmap of OriginalImage's size, points editCanvas at it and
     * copies OriginalImage in. The previous mEditImage is dropped, so each call resets the working
     * image to OriginalImage.
     */
    public void init() {
        mEditImage = Bitmap.createBitmap(OriginalImage.getWidth(), OriginalImage.getHeight(), Bitmap.Config.ARGB_8888);
        editCanvas.setBitmap(mEditImage);
        editCanvas.drawBitmap(OriginalImage, 0, 0, brushPaint);
        invalidate();
    }

    /**
     * Replaces brushPaint with a plain round stroke paint, dropping any xfermode, blur or shader;
     * setColor after setAlpha makes it opaque white. It is called after every committed stroke,
     * and setMode at the start of the next touch puts the mode's settings back.
     */
    public void initPaint() {
        brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brushPaint.setAlpha(0);
        brushPaint.setColor(Color.WHITE);
        brushPaint.setStrokeWidth(mStrokeWidth);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getScaledWidth converts the bitmap size to the canvas density; these sizes serve as the
        // zoom pivot and as pan limits.
        scaledWidth = mEditImage.getScaledWidth(canvas);
        scaledHeight = mEditImage.getScaledHeight(canvas);
        // Zooms around the bitmap center and then pans; the pan is in bitmap units because
        // translate comes after scale.
        canvas.scale(mScaleFactor, mScaleFactor, scaledWidth / 2, scaledHeight / 2);
        canvas.translate(mPosX, mPosY);
        canvas.drawBitmap(CroppedImage, 0, 0, overlayPaint);
        canvas.drawBitmap(mEditImage, 0, 0, editPaint);//To load previous bitmap
        // Read after the transforms, so the rectangle is the visible area in bitmap coordinates;
        // onTouch adds its left and top to scaled touch positions.
        clipBounds = canvas.getClipBounds();
        canvas.drawPath(strokePath, brushPaint);
        if (autoeraserState == true) {
            cirle_offset.setColor(Color.TRANSPARENT);
            // Four short lines leave a 2-pixel gap at the center, forming a crosshair inside the
            // brush ring that marks the pixel whose color will be sampled.
            canvas.drawLine(cursorX - mStrokeWidth / 2, cursorY, cursorX - 2, cursorY, auto_erase_circle);
            canvas.drawLine(cursorX + 2, cursorY, cursorX + mStrokeWidth / 2, cursorY, auto_erase_circle);
            canvas.drawLine(cursorX, cursorY - mStrokeWidth / 2, cursorX, cursorY - 2, auto_erase_circle);
            canvas.drawLine(cursorX, cursorY + 2, cursorX, cursorY + mStrokeWidth / 2, auto_erase_circle);
            canvas.drawCircle(cursorX, cursorY, mStrokeWidth / 2, auto_erase_circle);
        }
        canvas.drawCircle(circleX, circleY, circleRadius, cirle);
        canvas.drawCircle(cursorX, cursorY, mStrokeWidth / 2, cirle_offset);
        // Cached for the pan limits in onTouch.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Reapplies the mode's paint settings, because the previous stroke's initPaint left a
        // plain brushPaint.
        setMode(mode);
        if (clipBounds == null) {
            return false;
        }

        // Converts the touch to bitmap coordinates: divide by zoom, then add the visible origin.
        // For example, zoom 2, clipBounds.left 100 and touch x 300 give circleX 250.
        circleX = (int) ((event.getX() / mScaleFactor) + clipBounds.left);
        circleY = (int) ((event.getY() / mScaleFactor) + clipBounds.top);
        cursorX = circleX;
        cursorY = circleY - offsetDistance;
        // Rescales the radius, brush width and offset for the current zoom before cursorX and
        // cursorY are used.
        resizePontCircle_OffsetCircle();
        ResizeDustanceOffset();
        if (eraserState == true || repairState == true) {
            brushPaint.setStrokeWidth(mStrokeWidth);
            cirle_offset.setColor(Color.BLUE);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.TRANSPARENT);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Hides the seek bars for the length of the stroke; ACTION_UP shows them
                    // again.
                    SeekBarVisibility(false);
                    strokePath.reset();
                    strokePath.moveTo(cursorX, cursorY);
                    mX = cursorX;
                    mY = cursorY;
                    editCanvas.drawPath(strokePath, eraserPaint);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(cursorX - mX);
                    float dy = Math.abs(cursorY - mY);
                    // Moves smaller than TOUCH_TOLERANCE on both axes are skipped, and mX and mY
                    // stay put, so small steps add up.
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // Curves to the midpoint, using the previous point as the control, which
                        // smooths the line; the int division rounds down, so going from (100,100)
                        // to (109,104) ends at (104,102).
                        strokePath.quadTo(mX, mY, (cursorX + mX) / 2, (cursorY + mY) / 2);
                        mX = cursorX;
                        mY = cursorY;
                        editCanvas.drawPath(strokePath, eraserPaint);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    SeekBarVisibility(true);
                    // Extends the path to the lift point, then commits it into mEditImage with
                    // brushPaint. In mode 0 this clears pixels with a blurred edge; in mode 1 the
                    // shader paints CroppedImage's pixels back at the same place.
                    strokePath.lineTo(cursorX, cursorY);
                    editCanvas.drawPath(strokePath, brushPaint);
                    initPaint();
                    strokePath.reset();
                    // A new edit starts a new branch, so states that were undone can no longer be
                    // redone.
                    RedoArray.clear();
                    new SaveEditBitmap().execute();
                    break;
                // Any other action value, such as a second finger or a cancel, is not consumed.
                default:
                    return false;
            }
            invalidate();
        } else if (autoeraserState == true) {
            cirle_offset.setColor(Color.TRANSPARENT);
            cirle.setColor(Color.RED);
            auto_erase_circle.setColor(Color.RED);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    SeekBarVisibility(false);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    SeekBarVisibility(false);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    if (cursorY > mEditImage.getHeight()){
                        System.out.println("     ");
                    }
                    try {
                        // Samples the color under the cursor, not under the finger.
                        int touchColor = mEditImage.getPixel(cursorX, cursorY);
                        int r = Color.red(touchColor);
                        int g = Color.green(touchColor);
                        int b = Color.blue(touchColor);
                        System.out.println("### r g b " + r + " " + g + " " + b);
                        // Builds a per-channel window around the sample; for example, red 120 with
                        // threshold 20 accepts red from 100 to 140. Bounds below 0 or above 255
                        // only widen the match.
                        int auto_erase_red_min = r - thresholdSize, auto_erase_red_max = r + thresholdSize;
                        int auto_erase_green_min = g - thresholdSize, auto_erase_green_max = g + thresholdSize;
                        int auto_erase_blue_min = b - thresholdSize, auto_erase_blue_max = b + thresholdSize;
                        // Skips samples whose red, green and blue are all zero, which covers black
                        // and already erased transparent pixels, so tapping a cleared area does
                        // nothing.
                        if ((r != 0) || (g != 0) || (b != 0)) {
                            // The undo snapshot is queued once init has swapped in the erased
                            // bitmap.
                            OriginalImage = repleceIntervalColor(mEditImage, auto_erase_red_min,
                                        auto_erase_red_max,
                                        auto_erase_green_min,
                                        auto_erase_green_max,
                                        auto_erase_blue_min,
                                        auto_erase_blue_max, Color.TRANSPARENT);
                            // Cleared so init copies the new image without a CLEAR xfermode wiping
                            // it.
                            brushPaint.setXfermode(null);
                            init();
                            RedoArray.clear();
                            new SaveEditBitmap().execute();
                            editPaint.setAlpha(0xFF);
                            editCanvas.drawBitmap(mEditImage, 0, 0, editPaint);
                            invalidate();
                        }
                        // Runs whether or not anything was erased.
                        SeekBarVisibility(true);
                    } catch (Exception e) {
                        // the touched point may lie outside the image; nothing is erased then
                    }

                    break;
            }
        } else if (zoomState == true) {
            // The scale detector sees every event first so that pinches update mScaleFactor; the
            // pan logic below uses its isInProgress to avoid moving during a pinch.
            mScaleDetector.onTouchEvent(event);
            final int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    // Converts the touch to bitmap units relative to scalePointX and scalePointY,
                    // and records the start point for the first move delta.
                    final float x = (event.getX() - scalePointX) / mScaleFactor;
                    final float y = (event.getY() - scalePointY) / mScaleFactor;
                    cX = x - mPosX + scalePointX;
                    cY = y - mPosY + scalePointY;
                    mLastTouchX = x;
                    mLastTouchY = y;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final float x = (event.getX() - scalePointX) / mScaleFactor;
                    final float y = (event.getY() - scalePointY) / mScaleFactor;
                    cX = x - mPosX + scalePointX;
                    cY = y - mPosY + scalePointY;
                    // Pans only while no pinch is running; the last point is updated either way,
                    // so the next delta starts from here.
                    if (!mScaleDetector.isInProgress()) {
                        final float dx = x - mLastTouchX;
                        final float dy = y - mLastTouchY;
                        mPosX += dx;
                        mPosY += dy;
                        // Clamps the pan: left and up by at most half the scaled bitmap, right by
                        // at most half the view width, and down by 35 percent of the view height
                        // above zoom 2.2 or 55 percent otherwise. For example, a view height of
                        // 1000 at zoom 3 caps mPosY at 350.
                        if (mPosX <= -(scaledWidth * 0.5)) {
                            mPosX = -(float) (scaledWidth * 0.5);
                        }
                        if (mPosY <= -(scaledHeight * 0.5)) {
                            mPosY = -(float) (scaledHeight * 0.5);
                        }
                        if (mPosX >= (viewWidth * 0.5)) {
                            mPosX = (float) (viewWidth * 0.5);
                        }
                        if (mScaleFactor > 2.2) {
                            if (mPosY >= (viewHeight * 0.35)) {
                                mPosY = (float) (viewHeight * 0.35);
                            }
                        } else {
                            if (mPosY >= (viewHeight * 0.55)) {
                                mPosY = (float) (viewHeight * 0.55);
                            }
                        }
                        invalidate();
                    }
                    mLastTouchX = x;
                    mLastTouchY = y;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    final float x = (event.getX() - scalePointX) / mScaleFactor;
                    final float y = (event.getY() - scalePointY) / mScaleFactor;
                    cX = x - mPosX + scalePointX;
                    cY = y - mPosY + scalePointY;
                    mLastTouchX = 0;
                    mLastTouchY = 0;
                    invalidate();
                    break;
                }
            }
        }
        // Every touch is consumed except when clipBounds is unset or when the erase branch gets an
        // action it does not handle.
        invalidate();
        return true;
    }

    /**
     * Replaces every pixel whose red, green and blue each fall within their inclusive range with
     * goalColor, wherever the pixel lies, not only pixels connected to the tap; alpha is not
     * tested. Works on a pixel array and returns a new bitmap, leaving oldBitmap as it was, in one
     * pass over width times height pixels.
     */
    public Bitmap repleceIntervalColor(Bitmap oldBitmap, int redMin, int redMax, int greenMin, int greenMax, int blueMin, int blueMax, int goalColor) {
        int bmpWidth = oldBitmap.getWidth();
        int bmpHeigth = oldBitmap.getHeight();
        int[] pix = new int[bmpWidth * bmpHeigth];
        oldBitmap.getPixels(pix, 0, bmpWidth, 0, 0, bmpWidth, bmpHeigth);
        for (int y = 0; y < bmpHeigth; y++)
            for (int x = 0; x < bmpWidth; x++) {
                // Row-major index; the stride equals the width because getPixels was given
                // bmpWidth as its stride.
                int index = y * bmpWidth + x;
                if (Color.red(pix[index]) >= redMin && Color.red(pix[index]) <= redMax) {
                    if (Color.green(pix[index]) >= greenMin && Color.green(pix[index]) <= greenMax) {
                        if (Color.blue(pix[index]) >= blueMin && Color.blue(pix[index]) <= blueMax) {
                            pix[index] = goalColor;
                        }
                    }
                }
            }
        return Bitmap.createBitmap(pix, bmpWidth, bmpHeigth, Bitmap.Config.ARGB_8888);
    }

    /**
     * Keeps the touch dot and brush the same size on screen; for example, at zoom 4 the dot radius
     * becomes 2.5 and a 30-pixel brush becomes 7 (7.5 truncated).
     */
    public void resizePontCircle_OffsetCircle() {
        circleRadius = 10 / mScaleFactor;
        mStrokeWidth = (int) (resizeBeush / mScaleFactor);
        brushPaint.setStrokeWidth(mStrokeWidth);
        invalidate();
    }

    /**
     * Applies the mode's settings to the shared paints. Unknown modes change nothing and skip the
     * redraw, and mode 2 hides the overlay and also returns without a redraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                return;

            case 0:
                overlayPaint.setAlpha(0);
                brushPaint.setColor(Color.WHITE);
                // CLEAR makes the stroke punch transparent pixels, and the blur, scaled to the
                // zoom, feathers the edge; for example, blurRadius 5 at zoom 2 gives 2.5.
                brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                brushPaint.setMaskFilter(new BlurMaskFilter(blurRadius / mScaleFactor, BlurMaskFilter.Blur.NORMAL));

                eraserPaint.setAlpha(0);
                eraserPaint.setColor(Color.TRANSPARENT);
                break;

            case 1:
                overlayPaint.setAlpha(150);

                brushPaint.setXfermode(null);
                brushPaint.setMaskFilter(null);

                eraserPaint.setAlpha(0x00);
                brushPaint.setColor(Color.WHITE);
                // A CLAMP shader anchored at the bitmap origin, so each stroke pixel takes
                // CroppedImage's pixel at the same coordinates, restoring what was erased there.
                BitmapShader shader = new BitmapShader(CroppedImage,
                        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                brushPaint.setShader(shader);
                break;

            case 2:
                overlayPaint.setAlpha(0);
                return;
        }
        invalidate();
    }

    /**
     * Stores the width as the unscaled base and then rescales it for the current zoom.
     */
    public void setPaintStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        resizeBeush = strokeWidth;
        resizePontCircle_OffsetCircle();
        brushPaint.setStrokeWidth(mStrokeWidth);
        invalidate();
    }

    /**
     * Takes effect at once on the current brushPaint; in mode 0, setMode rebuilds the filter from
     * blurRadius on the next touch.
     */
    public void setSmoothness(int smoothness) {
        blurRadius = smoothness;
        brushPaint.setMaskFilter(new BlurMaskFilter(blurRadius / mScaleFactor, BlurMaskFilter.Blur.NORMAL));
        invalidate();
    }

    /**
     * Read only when the next auto-erase tap builds its color window.
     */
    public void sethresoldSize(int tresholdSize) {
        thresholdSize = tresholdSize;
        invalidate();
    }
}
