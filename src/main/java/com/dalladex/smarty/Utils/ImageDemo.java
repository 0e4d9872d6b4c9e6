/*
 * Shows an editable copy of a bitmap and paints a soft dot on it when the user taps. The
 * constructor copies the given bitmap into an ARGB_8888 bitmap that onDraw displays. A tap shorter
 * than MAX_CLICK_DURATION milliseconds samples the copy's pixel near the finger and paints a
 * blurred circle of that colour at the same spot. The brush radius comes from BrushSize or from a
 * local broadcast with action custom-message. Its receiver is registered in the constructor and on
 * attach, and removed on detach.
 */
package com.dalladex.smarty.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Calendar;

public class ImageDemo extends View {
    /**
     * Longest press, in milliseconds from ACTION_DOWN to ACTION_UP, that still counts as a
     * painting tap.
     */
    private static final int MAX_CLICK_DURATION = 200;
    private Paint mPaint;
    private android.view.ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Path mPath;
    public int touchX = 0;
    public int touchY = 0;
    /**
     * Both the radius of the painted dot and its blur radius, in pixels.
     */
    public int brushSize = 10;
    private long startClickTime;
    private float mScaleFactor = 1.f;


    /**
     * Mutable copy of the constructor's bitmap; taps read its pixels and paint into it through
     * canvas.
     */
    public final Bitmap bitmap;
    public final Canvas canvas;

    // constructor just instantiates the objects needed
    public ImageDemo( Context context, Bitmap bmp ) {

        super( context );
        Log.v( "Panel", ">>>>>>" );

        setFocusable( true );
        mPaint = new Paint();

        // This alpha is replaced on every tap, because setColor with an opaque Color.rgb value
        // sets alpha as well.
        mPaint.setAlpha( 0 );
        mPaint.setAntiAlias( true );
        this.getContext().getResources();

        final Bitmap b = bmp;

        // ARGB_8888 copy so dots can be drawn on it; the passed bitmap is drawn into it once and
        // left unchanged.
        bitmap = Bitmap.createBitmap( b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888 );
        canvas = new Canvas();
        canvas.setBitmap( bitmap );

        canvas.drawBitmap(b, 0, 0, null);
        // Registered here and flagged so the first onAttachedToWindow does not register the same
        // receiver a second time.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, new IntentFilter("custom-message"));
        mReceiverRegistered = true;

        mScaleDetector = new android.view.ScaleGestureDetector(context, new ScaleListener());
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a pos extra sets the brush size to 0.
            int pos = intent.getIntExtra("pos", 0);
            brushSize = pos;
        }
    };

    public void BrushSize(int brushSize) {
        this.brushSize = brushSize;
    }

    private boolean mReceiverRegistered;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach, which cleared the flag.
        if (!mReceiverRegistered) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, new IntentFilter("custom-message"));
            mReceiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mReceiverRegistered) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
            mReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    // draw shows the canvas, with its bitmap of the strokes, over the image
    @Override
    public final void onDraw( Canvas canvas ) {

        int ws = canvas.getWidth();
        final Bitmap a = bitmap;
        int wa = a.getWidth();

        int hs = canvas.getHeight();
        int ha = a.getHeight();

        // Draws the painted bitmap at its natural size at the top-left; mScaleFactor is not
        // applied here.
        canvas.drawBitmap( a, 0, 0, null );
        super.onDraw( canvas );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        try {
            // Offset 5 pixels from the finger, e.g. a touch at (100.7, 50.2) samples and paints at
            // (105, 55).
            touchX = (int) event.getX() + 5;
            touchY = (int) event.getY() + 5;


            switch (event.getAction()) {

                case MotionEvent.ACTION_UP:
                    // startClickTime is 0 until the first ACTION_DOWN, so an ACTION_UP without one
                    // gives a long duration and paints nothing.
                    long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                    if(clickDuration < MAX_CLICK_DURATION) {

                        if(touchY > 0 || touchX> 0) {
                            // getPixel throws IllegalArgumentException for a point outside the
                            // bitmap, such as a tap near the right or bottom edge; the catch below
                            // swallows it, so such taps paint nothing.
                            int pixColor = bitmap.getPixel(touchX, touchY);
                            // Only a pixel exactly equal to Color.TRANSPARENT (0) counts; any
                            // other value, even one with zero alpha, takes the painting branch.
                            if (pixColor == Color.TRANSPARENT) {
                                Toast.makeText(getContext(), "TRANSPARENT area touched", Toast.LENGTH_SHORT).show();
                            } else {
                                int red = Color.red(pixColor);
                                int blue = Color.blue(pixColor);
                                int green = Color.green(pixColor);
                                // Rebuilds the colour without its alpha, so the dot is opaque
                                // before blurring.
                                mPaint.setColor(Color.rgb(red, green, blue));
                                // The blur radius equals the circle radius, so the dot's edge is
                                // softened across a width as large as the dot's radius.
                                BlurMaskFilter filter = new BlurMaskFilter(brushSize, BlurMaskFilter.Blur.NORMAL);
                                mPaint.setMaskFilter(filter);
                                canvas.drawCircle(touchX, touchY, brushSize, mPaint);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    startClickTime = Calendar.getInstance().getTimeInMillis();

            }

        } catch (IllegalArgumentException ex) {

        }


        invalidate();
        return true;
    }

    public class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(android.view.ScaleGestureDetector detector) {
            // Multiplies in this gesture step's factor; e.g. 0.2 times 0.4 gives 0.08, which the
            // clamp below stores as 0.1.
            mScaleFactor *= detector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));

            invalidate();
            return true;
        }
    }
}
