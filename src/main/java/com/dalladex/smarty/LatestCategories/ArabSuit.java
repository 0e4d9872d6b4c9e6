/*
 * Lets the user place a photo under a chosen suit overlay, move, scale and rotate it by touch,
 * change its saturation, brightness and contrast, mirror it, and save the composed layout as a PNG
 * for sharing. onCreate loads the photo from a private directory and fits both the photo and the
 * suit image to the screen. A pre-draw callback then sizes both image views to the root layout and
 * calls RotatePanZoomHair, which installs the touch listener and the gesture detectors. onTouch
 * and ResetImageView rebuild one shared matrix from the scale, rotation and focus fields that the
 * gesture listeners update. Each slider rebuilds filteredBitmap from originalBitmap, and the
 * flipped flag decides whether a mirrored copy is shown.
 */
package com.dalladex.smarty.LatestCategories;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.EffectsActivity;
import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.R;
import com.dalladex.smarty.ShareImage;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Also the touch listener for the photo view; RotatePanZoomHair registers it only on galleryImage,
 * so onTouch always receives that view and can cast it to ImageView.
 */
public class ArabSuit extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Name of the private preferences file that GetSharedPreference reads the promoted app's name,
     * description, store link and encoded icon from.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    /**
     * Text for the promoted-app panel, filled by GetSharedPreference only when a network is
     * connected at start.
     */
    String appName,appDescription,appPlayStoreUrl;
    Bitmap appIcon;
    /**
     * Scratch bitmap for adjustments, rebuilt from originalBitmap on each change; each filter step
     * replaces it with the new bitmap that the call returns.
     */
    Bitmap workBitmap;
    /**
     * originalBitmap is the decoded photo fitted to the screen and the unmodified source for every
     * adjustment; filteredBitmap is the adjusted result that the display paths and the flip button
     * read; suitBitmap is the current overlay, whose size also bounds the pan focus.
     */
    Bitmap originalBitmap, filteredBitmap,suitBitmap;
    int screenWidth,screenHeight;
    RelativeLayout rootLayout;
    ImageView galleryImage,suitImage;
    /**
     * Matrix applied to the photo view; onTouch and ResetImageView reset it and rebuild it from
     * mScaleFactor, mRotationDegrees and the focus point.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Accumulated pinch scale. ScaleListener multiplies it on each event without a bound;
     * minScaleFactor is checked only in RotatePanZoomHair.
     */
    private float mScaleFactor = 1.0f;
    private float minScaleFactor = 0.2f;
    private float mRotationDegrees = 0.f;
    /**
     * Point in view pixels where the photo's scaled center is placed; it starts at the root
     * layout's center and is moved by MoveListener.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Size of the fitted photo, taken in onCreate and used to find the photo's scaled center for
     * rotation and centering.
     */
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Alpha given to the photo view on every matrix rebuild; 255 is fully opaque and nothing in
     * this class changes it.
     */
    private int mAlpha = 255;
    /**
     * Request code that onActivityResult matches for an image coming back from the eraser screen.
     */
    public static final int SEND_TO_ERASER = 501;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Main-thread handler for the delayed ad display, the save step and a layout check; onDestroy
     * removes all of its pending callbacks.
     */
    Handler handler = new Handler();
    ValueAnimator animator;
    ProgressDialog progressDialog;
    /**
     * The flip button toggles it: when true the display paths show filteredBitmap as it is, when
     * false they show a horizontally mirrored copy made by flip(..., 2).
     */
    Boolean flipped=true;
    /**
     * Screen density used to turn dp sizes into pixels, e.g. 49 dp at density 3 is 147 px.
     */
    float density;
    RelativeLayout exitLayout;
    ImageButton flipButton;
    /**
     * Thumbnail buttons indexed 1 to 9 to match the drawable names and their tags; slot 0 stays
     * null.
     */
    ImageButton[] suitButtons;
    HorizontalScrollView suitsScroll;
    RelativeLayout seekBarLayout;
    /**
     * Whether a touch has started on each slider; each flag is set in its slider's
     * onStartTrackingTouch and cleared only when another slider starts, since every
     * onStopTrackingTouch is empty.
     */
    RelativeLayout selectedTabLayout;boolean  isBrightnessTracking=false,isContrastTracking=false,isSaturationTracking=false;
    SeekBar saturationSeek,contrastSeek,brightnessSeek;
    ImageButton btnAdjust,btnSuits;
    /**
     * Suit index from the intent extra "image_po" (default 0); it picks the first overlay drawable
     * and the highlighted thumbnail.
     */
    int selectedPo;
    /**
     * Thumbnail that currently carries the highlight background; suitClickListener clears it
     * before highlighting the tapped one.
     */
    ImageButton selectedButton;
    InterstitialAd interstitialAd;
    FrameLayout adLayout;

    private Bitmap convertToBitmap(byte[] imageArray){
        // BitmapFactory returns null when the bytes are not a decodable image, so appIcon can be
        // null and the icon view then shows nothing.
        return BitmapFactory.decodeByteArray(imageArray, 0, imageArray.length);}

    /**
     * Deletes the app's cache directory tree; any exception is swallowed, so a failed delete never
     * interrupts onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }
    /**
     * Depth-first: entries are removed before their parent, because a directory can be deleted
     * only when empty. The first failure stops the walk and returns false, leaving the remaining
     * entries. A null path, or one that is neither a file nor a directory, returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Type 1 mirrors top to bottom and type 2 left to right; any other type returns null. The
     * negative scale goes through createBitmap, which returns a bitmap of the same size as src.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if(type == 1){
            matrix.preScale(1.0f, -1.0f);
        }else if(type == 2){
            matrix.preScale(-1.0f, 1.0f);
        }else { return null;}
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Overwrites one fixed file on each call. The return value is the directory path, not the file
     * path, so the reader must add the file name. The PNG quality argument has no effect because
     * PNG is lossless. Returns null when the picture could not be written.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates the private directory when it is absent, so the file can be opened
        // without a prior mkdir.
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_to_ShareImage.png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {

            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed close can leave the PNG incomplete, so the write counts as failed even
                // if compress succeeded.
                saved = false;
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }
    /**
     * Writes the bitmap to arab_eraser.png in the same private directory and returns the directory
     * path whether or not compress succeeded.
     */
    private String saveToInternalStorageEraser(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"arab_eraser.png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }
    /**
     * Same steps as saveToInternalStorageEraser, but the file is arab_suit.png.
     */
    private String saveToInternalStorageSuit(Bitmap bitmapImage){
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"arab_suit.png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * At 100 and above, a white layer is laid over the image with alpha (Brightness-100)*255/100;
     * below 100, a black layer is drawn with SRC_ATOP at alpha (100-Brightness)*255/100, which
     * darkens only where the image is opaque. Example: 150 gives white at alpha 127, 60 gives
     * black at alpha 102, and 100 gives alpha 0 with no visible change. Integer division
     * truncates.
     */
    public static PorterDuffColorFilter setBrightness(int Brightness){
        PorterDuffColorFilter filter=null;

        if (Brightness >= 100) {
            int v =(int)( (Brightness-100) * 255 / 100);
            filter = new PorterDuffColorFilter(Color.argb(v,255, 255, 255), PorterDuff.Mode.SRC_OVER);
        }
        else {
            int v = (int)( (100-Brightness) * 255 / 100);
            filter = new PorterDuffColorFilter(Color.argb(v,0,0,0), PorterDuff.Mode.SRC_ATOP);
        }

        return filter;
    }
    /**
     * Draws src through a saturation color matrix onto a new ARGB_8888 bitmap of the same size and
     * leaves src unchanged. 0 gives grayscale, 1 keeps the colors and values above 1 boost them.
     * The sliders pass progress/256, so the range is 0 to 2 with 1.0 at the default 256.
     */
    private Bitmap updateSat(Bitmap src, float saturation) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap bitmapResult =
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(saturation);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(filter);
        canvasResult.drawBitmap(src, 0, 0, paint);
        return bitmapResult;
    }


    /**
     * Builds the nine suit thumbnails in one horizontal row inside suitsScroll. s is the row width
     * at 49 dp per card. When that is wider than the screen, the cards keep a base size and the
     * row scrolls; otherwise each card grows by its share of the spare width. A
     * HorizontalScrollView accepts only one direct child, so a second call would throw at addView.
     */
    public void CreateBgFrames() {
        LinearLayout scrollLayoutItems = new LinearLayout(this);
        scrollLayoutItems.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollLayoutItems.setBackgroundColor(Color.TRANSPARENT);
        scrollLayoutItems.setLayoutParams(params);
        // The count must match the drawables named arab1 to arab9 for the thumbnails and arab_1 to
        // arab_9 for the full overlays.
        int size=9;
        System.out.println("$$$$$$$$$ size " + size);
        suitButtons=new ImageButton[size+1];
        for (int i = 1; i <=size; i++) {
            CardView cardView = new CardView(this);
            cardView.setCardElevation(5);
            cardView.setRadius(7);
            int s=(int)(49*density)*size;
            System.out.println("################# screen_width "+s+" width "+screenWidth);
            // The row at 49 dp per card is wider than the screen, so each card stays 49 by 80 dp.
            if(s>screenWidth){
                cardView.setLayoutParams(new LinearLayout.LayoutParams((int)(49*density),(int)(80*density)));
                // getIdentifier returns 0 when no drawable has that name.
                int drawableResourceId = getApplicationContext().getResources().getIdentifier("arab" + i, "drawable", getApplication().getPackageName());
                suitButtons[i]=new ImageButton(getApplicationContext());
                suitButtons[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                suitButtons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                suitButtons[i].setBackgroundResource(0);
                suitButtons[i].setPadding(3,3,3,3);
                // Tag and id both hold i; suitClickListener reads the tag to load the full-size
                // drawable arab_i.
                suitButtons[i].setTag(i);
                suitButtons[i].setId(i);
                suitButtons[i].setImageResource(drawableResourceId);
                suitButtons[i].setOnClickListener(suitClickListener);
                System.out.println("############# po "+i);
                // Only the button whose index equals selectedPo is highlighted and becomes
                // selectedButton; with the default selectedPo of 0, no button is highlighted.
                if(selectedPo==i){
                    System.out.println("############# arab_PO=1 "+i);
                    selectedButton=suitButtons[i];
                    suitButtons[i].setBackgroundResource(R.drawable.bg_button_shape2);
                }else if(selectedPo!=i)
                {
                    System.out.println("############# arab_PO=1-- other "+i);
                    suitButtons[i].setBackgroundResource(0);
                }
                else
                {
                    System.out.println("############# arab_PO=8 "+i);
                    selectedButton=suitButtons[i];
                    suitButtons[i].setBackgroundResource(R.drawable.bg_button_shape2);
                }
                cardView.addView(suitButtons[i]);
                scrollLayoutItems.addView(cardView);
            }else{
                // Worked example: on a 1080 px screen at density 2, s = 98*9 = 882, so a = -198,
                // then -22 per card, and b = -11. Each card becomes 100 + 44 = 144 px wide and 168
                // + 66 = 234 px tall, so both sides grow with the spare space.
                int a=s-screenWidth;
                System.out.println("################# a "+a+" density "+density);
                a=a/size;
                System.out.println("################# a2 "+a);
                int b=a/2;
                System.out.println("################# b "+b+" b*density "+(b*density));
                System.out.println("################# (49*density)+(a*density)  "+((49*density)+(a*density))+" (80*density)+((a+b)*density) "+((80*density)+((a+b)*density))
                        +" (a*density) "+(a*density)+" ((a+b)*density) "+((a+b)*density));

                int l_width=(int) (-a*density);
                System.out.println("################# l_width "+l_width);

                int l_width_a=(int) (49*density);
                System.out.println("################# l_width_a "+l_width_a);
                System.out.println("################# l_width_b "+(l_width+l_width_a));


                cardView.setLayoutParams(new LinearLayout.LayoutParams((int) ((int)(50*density)+(-a*density)),(int) ((int)(84*density)+((-a+-b)*density))));
                int drawableResourceId = getApplicationContext().getResources().getIdentifier("arab" + i, "drawable", getApplication().getPackageName());
                suitButtons[i]=new ImageButton(getApplicationContext());
                suitButtons[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                suitButtons[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                suitButtons[i].setBackgroundResource(0);
                suitButtons[i].setPadding(3,3,3,3);
                suitButtons[i].setTag(i);
                suitButtons[i].setId(i);
                suitButtons[i].setImageResource(drawableResourceId);
                suitButtons[i].setOnClickListener(suitClickListener);
                System.out.println("############# po "+i);
                if(selectedPo==i){
                    System.out.println("############# arab_PO=1 "+i);
                    selectedButton=suitButtons[i];
                    suitButtons[i].setBackgroundResource(R.drawable.bg_button_shape2);
                }else if(selectedPo!=i)
                {
                    System.out.println("############# arab_PO=1-- other "+i);
                    suitButtons[i].setBackgroundResource(0);
                }
                else
                {
                    System.out.println("############# arab_PO=8 "+i);
                    selectedButton=suitButtons[i];
                    suitButtons[i].setBackgroundResource(R.drawable.bg_button_shape2);
                }
                cardView.addView(suitButtons[i]);
                scrollLayoutItems.addView(cardView);
            }

        }
        // The single row becomes the scroll view's only child.
        suitsScroll.addView(scrollLayoutItems);
    }
    /**
     * Reads the promoted-app fields. The text stored under "appUrl" is Base64-decoded and then
     * decoded as an image into appIcon. Text that is not valid Base64 makes Base64.decode throw
     * IllegalArgumentException, which the try block around the call in onCreate absorbs.
     */
    public void GetSharedPreference(){
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName= prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription= prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        appPlayStoreUrl= prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        String    appUrl= prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.
        byte[] readBytes = Base64.decode(appUrl, Base64.DEFAULT);
        appIcon =  convertToBitmap(readBytes);
        System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+" AppDescription "+appDescription+" appPlayStoreUrl "+appPlayStoreUrl+" appIcon "+appIcon);
    }

    /**
     * Stores the given scale and rotation, then rebuilds the matrix the same way onTouch does:
     * scale, rotate about the scaled image center, then translate so that center lands on mFocusX
     * and mFocusY. Calling it after a new bitmap is set keeps the user's placement.
     */
    public void ResetImageView(ImageView imageView, float mScaleFactor, float mRotationDegrees) {
        this.mScaleFactor = mScaleFactor;
        this.mRotationDegrees = mRotationDegrees;

        // Example: a 900x1500 photo at scale 1.2 has its center at (540, 900); with the focus at
        // (540, 800) the translation is (0, -100).
        float focusX = mImageWidth * this.mScaleFactor / 2;
        float focusY = mImageHeight * this.mScaleFactor / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        imageView.setImageMatrix(mMatrix);
        imageView.setAlpha(mAlpha);
    }

    // on touch rotate, pan and zoom code for the gallery image
    public void RotatePanZoomHair(int width, int height){
        // The focus starts at the root layout's center, so the photo first appears centered.
        mFocusX = width / 2.0f;
        mFocusY = height / 2.0f;
        System.out.println(" mFocusX : ++++ "+mFocusX+" mFocusY : ++++ "+mFocusY);
        // onTouch uses the detectors created at the end of this method; both steps run in the same
        // main-thread call, so no touch can arrive before the detectors exist.
        galleryImage.setOnTouchListener(this);
        float focusX = mImageWidth * this.mScaleFactor / 2;
        float focusY = mImageHeight * this.mScaleFactor / 2;
        // The matrix is scaled as it stands, without a reset; this runs once from the
        // self-removing pre-draw callback, while the matrix is still identity.
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // With the starting factor of 1.0 this branch is skipped.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.2f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        // Example: a 1080x1600 view and a 900x1500 photo at scale 1 give focus (540, 800) and
        // translation (90, 50), which centers the photo.
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        galleryImage.setImageMatrix(mMatrix);
        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - focusX) + "New Y:" + (mFocusY - focusY));
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }
    /**
     * True as soon as any network the system reports is in the CONNECTED state; otherwise false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }

        }
        return false;
    }
    /**
     * Acts only on request SEND_TO_ERASER with result code 13131 and ignores every other result.
     * The extra "image_uri" names a directory holding temp_img_eraser.png, which replaces
     * originalBitmap. The three slider values and the mirror state are applied again, and the
     * current matrix is restored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if((requestCode==SEND_TO_ERASER) && (resultCode==13131)){
            // progressDialog is created in onCreate, so it is never null here.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String resultFromERaser=data.getStringExtra("image_uri");
            try {
                File imag_from_eraser = new File(resultFromERaser, "temp_img_eraser.png");
                FileInputStream eraserStream = new FileInputStream(imag_from_eraser);
                try {
                    originalBitmap = BitmapFactory.decodeStream(eraserStream);
                } finally {
                    eraserStream.close();
                }
            } catch (IOException e) {e.printStackTrace(); }

            // Fitted to the same bounds as the first photo: the screen width, and the screen
            // height less 120 dp.
            originalBitmap=resizeImageToNewSize(originalBitmap,screenWidth,(int)(screenHeight-120*density));
            // Here the adjustments run in the order saturation, brightness, contrast.
            workBitmap=originalBitmap.copy(originalBitmap.getConfig(), true);
            // Saturation
            workBitmap=updateSat(workBitmap, saturationSeek.getProgress() / 256.0f);
            //Brightness
            workBitmap=EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, ((float)brightnessSeek.getProgress() / 2));
            // Contrast progress 0 to 100 maps to 75 to 125 percent. The halving is integer
            // division, so 50 and 51 both give 100, a factor of 1.0.
            float convertToPercentage=((contrastSeek.getProgress()/2)+75);
            // Contrast
            workBitmap=EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
            filteredBitmap=workBitmap;
            if(flipped) {
                galleryImage.setImageBitmap(filteredBitmap);
            }
            else{
                // When mirrored, the stored filteredBitmap itself becomes the mirrored copy.
                filteredBitmap=flip(filteredBitmap,2);
                galleryImage.setImageBitmap(filteredBitmap);
            }
            // Applies the current scale, rotation and focus again so the new bitmap keeps the
            // user's placement.
            ResetImageView(galleryImage,mScaleFactor,mRotationDegrees);


        }
    }

    /**
     * Back does not close the screen; it shows the confirmation layout, whose yes button calls
     * finish.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_arab_suit);

        adLayout = findViewById(R.id.fullscreenAd_layout);
        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);
        // Drives the Lottie view's progress from 0 to 1 over ten seconds, once.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(10000);
        animator.addUpdateListener(animation -> lottieAnimationView.setProgress((Float) animation.getAnimatedValue()));
        // start the animation
        animator.start();

        try {
            // Takes the interstitial preloaded in the application class and falls back to the
            // second one. If either exists, the overlay layout shows and the ad is shown 700 ms
            // later. App_Open_Ads_MainActivity is true while the ad is on screen and false once
            // the ad is dismissed or fails.
            interstitialAd  = MyApplicationClass.mInterstitialAd;
            if (interstitialAd==null){
                interstitialAd  = MyApplicationClass.interstitialAd_admo2;
            }if (interstitialAd!=null){
                adLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adLayout.setVisibility(View.GONE);
                        interstitialAd.show(ArabSuit.this);
                        MyApplicationClass.App_Open_Ads_MainActivity=true;
                    }
                },700);
                // The callback is attached at once, before the delayed show runs, so it is in
                // place when the ad appears.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Code to be executed when the interstitial ad is closed.
                        super.onAdDismissedFullScreenContent();
                        adLayout.setVisibility(View.GONE);
                        AdmobFullScreenAndNativeAds ad= new AdmobFullScreenAndNativeAds(ArabSuit.this.getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity=false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        adLayout.setVisibility(View.GONE);
                        AdmobFullScreenAndNativeAds ad= new AdmobFullScreenAndNativeAds(ArabSuit.this.getApplicationContext());
                        MyApplicationClass.App_Open_Ads_MainActivity=false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Drops this activity's reference once the ad is shown; the application
                        // class's fields are not changed here.
                        interstitialAd=null;
                        AdmobFullScreenAndNativeAds ad= new AdmobFullScreenAndNativeAds(ArabSuit.this.getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity=true;
                    }
                });}
            else{
                adLayout.setVisibility(View.GONE);
                AdmobFullScreenAndNativeAds ad= new AdmobFullScreenAndNativeAds(ArabSuit.this);
            }

        }catch (Exception e){
            adLayout.setVisibility(View.GONE);
        }

        // The promoted-app panel is filled only when a network is connected and hidden otherwise;
        // an exception while filling it is swallowed and leaves whatever was already set.
        if(isConnectingToInternet()) {
            try {
                GetSharedPreference();
                ImageView app_icon = (ImageView) findViewById(R.id.company_app_icon);
                TextView app_name = (TextView) findViewById(R.id.company_app_name);
                TextView app_des = (TextView) findViewById(R.id.company_app_des);
                TextView app_install = (TextView) findViewById(R.id.company_app_install);

                app_icon.setImageBitmap(appIcon);
                app_name.setText(appName);
                app_des.setText(appDescription);
                app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isConnectingToInternet()) {
                            try {
                                // Opens the stored link with any app that handles ACTION_VIEW; if
                                // none does, the exception is only logged.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                            } catch (ActivityNotFoundException anfe) {
                                anfe.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
            }
        }else {
            RelativeLayout company_ad_layout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            company_ad_layout.setVisibility(View.GONE);
        }
        // Created here so onActivityResult can call isShowing; the done button replaces it with a
        // dialog that is showing.
        progressDialog=new ProgressDialog(this);
        exitLayout=findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // get screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Display size in pixels, used as the fitting bounds for both the photo and the overlay.
        screenWidth = displayMetrics.widthPixels;
        screenHeight= displayMetrics.heightPixels;
        density =getResources().getDisplayMetrics().density;

        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout_arab);
        galleryImage=findViewById(R.id.gallery_image);
        suitImage=findViewById(R.id.suit_arab_image);
        flipButton=findViewById(R.id.arab_flip);
        suitsScroll=findViewById(R.id.arab_suits_scrollview_new);
        suitsScroll.setVisibility(View.INVISIBLE);
        seekBarLayout=findViewById(R.id.seekBarLayout);
        seekBarLayout.setVisibility(View.INVISIBLE);
        saturationSeek=findViewById(R.id.saturationseek);
        contrastSeek=findViewById(R.id.contrastseek);
        brightnessSeek=findViewById(R.id.brightseek);
        btnSuits=findViewById(R.id.arab_suits);
        btnAdjust=findViewById(R.id.arab_adjust);
        TextView btnSuitText=findViewById(R.id.arab_suits_text);
        TextView btnAdjustText=findViewById(R.id.arab_adjust_text);
        Intent intent=getIntent();
        // The extra "image_Uri" is used as a directory path, and temp_img.png is read from it.
        String imageUri=intent.getStringExtra("image_Uri");
        selectedPo=getIntent().getIntExtra("image_po",0);
        Uri selectedImage = Uri.parse(imageUri);
        try {
            File imag = new File(imageUri, "temp_img.png");
            FileInputStream imagStream = new FileInputStream(imag);
            try {
                originalBitmap = BitmapFactory.decodeStream(imagStream);
            } finally {
                imagStream.close();
            }
        } catch (IOException e) {e.printStackTrace(); }

        // Closes the screen when no image could be decoded, before anything reads the bitmap.
        if (originalBitmap == null) {
            super.finish();
            return;
        }
        // Example: a 1200x2400 photo on a 1080x2340 screen at density 3 has bounds of 1080 by
        // 1980. The ratios are 0.9 and 0.825, so the photo becomes 990x1980.
        originalBitmap=resizeImageToNewSize(originalBitmap,screenWidth,(int)(screenHeight-120*density));
        // filteredBitmap and originalBitmap are the same object until the first adjustment.
        filteredBitmap= originalBitmap;
        workBitmap= originalBitmap.copy(originalBitmap.getConfig(), true);
        galleryImage.setImageBitmap(originalBitmap);
        // Full overlays are named "arab_" plus the index, while thumbnails are "arab" plus the
        // index.
        int drawableResourceId = getResources().getIdentifier("arab_"+selectedPo, "drawable", getApplicationContext().getPackageName());
        suitBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
        // The overlay is fitted within the whole screen, keeping its aspect ratio.
        suitBitmap=resizeImageToNewSize(suitBitmap,screenWidth,screenHeight);
        suitImage.setImageBitmap(suitBitmap);
        mImageWidth = originalBitmap.getWidth();
        mImageHeight = originalBitmap.getHeight();

        // The root layout takes the fitted overlay's pixel size, so the overlay, the photo view
        // and the saved image all share that size.
        rootLayout.getLayoutParams().width=suitBitmap.getWidth();
        rootLayout.getLayoutParams().height=suitBitmap.getHeight();
        System.out.println("###### Original_image width "+originalBitmap.getWidth()+" #### Original_image height "+originalBitmap.getHeight());
        ViewTreeObserver viewTreeObserver5 = rootLayout.getViewTreeObserver();
        // Runs once, before the first draw, when the root has been measured. It copies the root's
        // size onto both image views and starts gesture handling with the layout center as the
        // focus. Returning true lets the frame draw.
        viewTreeObserver5.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int height =rootLayout.getMeasuredHeight();
                int width = rootLayout.getMeasuredWidth();
                System.out.println("############ width, "+width+" height "+height);
                System.out.println("############ gallery_image Before width "+galleryImage.getWidth()+" height "+galleryImage.getHeight());
                galleryImage.getLayoutParams().width=width;
                galleryImage.getLayoutParams().height=height;
                System.out.println("############ gallery_image After width "+galleryImage.getWidth()+" height "+galleryImage.getHeight());

                suitImage.getLayoutParams().width=width;
                suitImage.getLayoutParams().height=height;
                RotatePanZoomHair(width,height);
                return true;
            }
        });

        // 500 ms later, adds another one-shot pre-draw listener that only reads sizes and logs the
        // photo view's size.
        handler.postDelayed(new Runnable() {
            public void run() {
                ViewTreeObserver viewTreeObserver4 = galleryImage.getViewTreeObserver();
                viewTreeObserver4.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        galleryImage.getViewTreeObserver().removeOnPreDrawListener(this);
                        int height = rootLayout.getMeasuredHeight();
                        int width = rootLayout.getMeasuredWidth();
                        System.out.println("############ gallery_image After --- width "+galleryImage.getWidth()+" height "+galleryImage.getHeight());


                        return true;
                    }
                });
            }
        }, 500);

        // Ignores taps until the photo view has a drawable. Otherwise it toggles between
        // filteredBitmap and its horizontal mirror and swaps the button icon. The matrix is not
        // touched, so the photo keeps its position.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(galleryImage.getDrawable() == null){
                    return;
                }
                System.out.println("##### flip value " + flipped);
                if (flipped) {
                    flipped = false;
                    galleryImage.setImageBitmap(flip(filteredBitmap, 2));
                    flipButton.setImageResource(R.drawable.flip_2);
                    System.out.println("##### flip value true " + flipped);
                }
                else {
                    flipped = true;
                    galleryImage.setImageBitmap(filteredBitmap);
                    flipButton.setImageResource(R.drawable.flip);
                    System.out.println("##### flip value false " + flipped);
                }
            }
        });
        findViewById(R.id.arab_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.VISIBLE);
            }
        });
        // Shows a progress dialog and highlights the button. After 500 ms it renders the root
        // layout, saves it and opens ShareImage with the directory path. If the save fails, no
        // screen opens, but the highlight and the dialog are still cleared.
        findViewById(R.id.arab_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog=ProgressDialog.show(ArabSuit.this, "Please Wait",
                        "Image is saving");
                RelativeLayout shapeIcons=(RelativeLayout)findViewById(R.id.arab_done).getParent();
                shapeIcons.setBackgroundResource(R.drawable.gradient_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // getScreenShot returns null when the capture fails, e.g. for an
                        // unmeasured root; saveToInternalStorage then catches the error and
                        // returns null.
                        String imagePath=saveToInternalStorage(getScreenShot());
                        if (imagePath != null) {
                            Intent intent=new Intent(ArabSuit.this, ShareImage.class);
                            intent.putExtra("imageToShare-uri",imagePath.toString());
                            startActivity(intent);
                        }
                        RelativeLayout shapeIcons=(RelativeLayout)findViewById(R.id.arab_done).getParent();
                        shapeIcons.setBackgroundResource(R.color.button_default);
                        progressDialog.dismiss();
                    }
                },500);
            }
        });
        // The suits and adjust buttons each toggle their own panel and hide the other;
        // selectedTabLayout remembers which button's parent has the highlight so it can be
        // cleared.
        btnSuits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBarLayout.setVisibility(View.INVISIBLE);
                if(selectedTabLayout!=null) {
                    selectedTabLayout.setBackgroundResource(0);
                }
                selectedTabLayout=(RelativeLayout)btnSuits.getParent();
                if(suitsScroll.getVisibility() == View.INVISIBLE) {
                    suitsScroll.setVisibility(View.VISIBLE);
                    selectedTabLayout.setBackgroundResource(R.drawable.gradient_selected);
                }
                else {
                    suitsScroll.setVisibility(View.INVISIBLE);
                    selectedTabLayout.setBackgroundResource(0);
                }
            }
        });
        btnAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suitsScroll.setVisibility(View.INVISIBLE);
                if(selectedTabLayout!=null) {
                    selectedTabLayout.setBackgroundResource(0);
                }
                selectedTabLayout=(RelativeLayout)btnAdjust.getParent();
                if(seekBarLayout.getVisibility() == View.INVISIBLE) {
                    seekBarLayout.setVisibility(View.VISIBLE);
                    selectedTabLayout.setBackgroundResource(R.drawable.gradient_selected);
                }
                else {
                    seekBarLayout.setVisibility(View.INVISIBLE);
                    selectedTabLayout.setBackgroundResource(0);
                }
            }
        });

        // Saturation runs from 0 to 512 with 256 as the default, and the value passed is
        // progress/256, so the default is 1.0.
        saturationSeek.setMax(512);
        saturationSeek.setProgress(256);
        saturationSeek.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        saturationSeek.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        // Each change rebuilds from originalBitmap, applying contrast and brightness first and
        // this slider's saturation last. Every slider applies its own effect last, so the order of
        // the three filters depends on which slider moved.
        saturationSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("@@@@@@ progress saturation  "+(progress/256));
                workBitmap= originalBitmap.copy(originalBitmap.getConfig(), true);
                float convertToPercentage=((contrastSeek.getProgress()/2)+75);
                // Contrast
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
                //Brightness
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, (((float)brightnessSeek.getProgress())/2));
                // Saturation
                workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                filteredBitmap=workBitmap;
                if(flipped) {
                    galleryImage.setImageBitmap(filteredBitmap);
                }else{
                    galleryImage.setImageBitmap(flip(filteredBitmap,2));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag here after another slider was touched renders once in this
                // slider's order, before any progress change. The other flags are then cleared, so
                // the next touch on this slider alone does not render again.
                isSaturationTracking=true;
                if(isContrastTracking || isBrightnessTracking) {
                    workBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                    float convertToPercentage=((contrastSeek.getProgress()/2)+75);
                    // Contrast
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
                    //Brightness
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, (((float)brightnessSeek.getProgress())/2));
                    // Saturation
                    workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                    filteredBitmap=workBitmap;
                    if(flipped) {
                        galleryImage.setImageBitmap(filteredBitmap);
                    }else{
                        galleryImage.setImageBitmap(flip(filteredBitmap,2));
                    }
                    isContrastTracking=isBrightnessTracking=false;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Brightness runs from 0 to 50 with 25 as the default. The value passed is progress/2, so
        // 0 to 25 with 12.5 at the default, with a contrast factor of 1.
        brightnessSeek.setMax(50);
        brightnessSeek.setProgress(25);
        brightnessSeek.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        brightnessSeek.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        brightnessSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("@@@@@@ progress brightness  "+(progress/2));
                workBitmap= originalBitmap.copy(originalBitmap.getConfig(), true);
                float convertToPercentage=((contrastSeek.getProgress()/2)+75);
                // Contrast
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
                // Saturation
                workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                //Brightness
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,1,progress/2.0f);

                filteredBitmap=workBitmap;

                if(flipped) {
                    galleryImage.setImageBitmap(filteredBitmap);
                }else{
                    galleryImage.setImageBitmap(flip(filteredBitmap,2));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Same rule as the saturation slider: a one-time render in this slider's order
                // when another slider was touched before.
                isBrightnessTracking=true;
                if(isContrastTracking || isSaturationTracking) {
                    workBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                    float convertToPercentage=((contrastSeek.getProgress()/2)+75);
                    // Contrast
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
                    // Saturation
                    workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                    //Brightness
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, (((float)brightnessSeek.getProgress())/2));
                    filteredBitmap=workBitmap;
                    if(flipped) {
                        galleryImage.setImageBitmap(filteredBitmap);
                    }else{
                        galleryImage.setImageBitmap(flip(filteredBitmap,2));
                    }
                    isContrastTracking=isSaturationTracking=false;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Contrast runs from 0 to 100 with 50 as the default, which maps to a factor of 0.75 to
        // 1.25, with 1.0 at the default.
        contrastSeek.setMax(100);
        contrastSeek.setProgress(50);
        contrastSeek.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        contrastSeek.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        contrastSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                workBitmap= originalBitmap.copy(originalBitmap.getConfig(), true);
                // Saturation
                workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                //Brightness
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, (((float)brightnessSeek.getProgress())/2));
                // progress/2 is integer division done before the addition: 33 gives 16 + 75 = 91,
                // a factor of 0.91.
                float convertToPercentage=((progress/2)+75);
                // Contrast
                workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);

                filteredBitmap=workBitmap;

                if(flipped) {
                    galleryImage.setImageBitmap(filteredBitmap);
                }else{
                    galleryImage.setImageBitmap(flip(filteredBitmap,2));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Same rule as the other sliders, with saturation and brightness applied before
                // contrast.
                isContrastTracking=true;
                if(isBrightnessTracking || isSaturationTracking) {
                    workBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                    // Saturation
                    workBitmap= updateSat(workBitmap, (saturationSeek.getProgress()/256.0f));
                    //Brightness
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap, 1, (((float)brightnessSeek.getProgress())/2));
                    float convertToPercentage=((contrastSeek.getProgress()/2)+75);
                    // Contrast
                    workBitmap= EffectsActivity.changeBitmapContrastBrightness(workBitmap,convertToPercentage/100,1);
                    filteredBitmap=workBitmap;
                    if(flipped) {
                        galleryImage.setImageBitmap(filteredBitmap);
                    }else{
                        galleryImage.setImageBitmap(flip(filteredBitmap,2));
                    }
                    isBrightnessTracking=isSaturationTracking=false;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Opens a fixed store listing when a network is connected; otherwise it shows a toast.
        findViewById(R.id.arab_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.suitapp")));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ArabSuit.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();

                }
            }
        });
        CreateBgFrames();
    }
    /**
     * The tag holds the thumbnail index. The listener moves the highlight to the tapped button and
     * loads the overlay drawable arab_ plus that index, fitted to the screen. The photo, its
     * matrix and selectedPo are left as they are.
     */
    View.OnClickListener suitClickListener= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int caption2_cations=(int)(Integer.parseInt(String.valueOf(v.getTag())));
            if (selectedButton != null) {
                selectedButton.setBackgroundResource(0);
            }
            selectedButton=(ImageButton) v;
            selectedButton.setBackgroundResource(R.drawable.bg_button_shape2);
            int drawableResourceId = getResources().getIdentifier("arab_"+caption2_cations, "drawable", getApplicationContext().getPackageName());
            suitBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
            suitBitmap=resizeImageToNewSize(suitBitmap,screenWidth,screenHeight);
            suitImage.setImageBitmap(suitBitmap);
        }
    };
    /**
     * Draws the root layout and its children into a new ARGB_8888 bitmap of the root's measured
     * size. The root's background is set transparent before drawing, and stays so, so areas where
     * no child paints are transparent in the PNG. If anything throws, e.g. createBitmap with a
     * zero size, the error is logged and null is returned.
     */
    public Bitmap getScreenShot() {
        View rootView;
        Bitmap bitmap = null;
        try {
            rootView = (RelativeLayout)findViewById(R.id.rootLayout_arab);
            rootView.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(rootView.getMeasuredWidth(),
                    rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            rootView.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }
    /**
     * True when the top activity of the one running task returned belongs to a package other than
     * this app's; otherwise false, including when the list is empty.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        // Pending handler work, such as the delayed ad display or the save step, is removed first
        // so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        MyApplicationClass.App_Open_Ads_MainActivity=false;
        // The bitmaps are recycled and nulled to release their pixel memory promptly.
        if (originalBitmap!=null){
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (filteredBitmap!=null){
            filteredBitmap.recycle();
            filteredBitmap=null;
        }
        if (suitBitmap!=null){
            suitBitmap.recycle();
            suitBitmap=null;
        }
        // Detaches the root's children without asking for a new layout pass.
        RelativeLayout parent = (RelativeLayout) findViewById(R.id.rootLayout_arab);
        parent.removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector reports a ratio per event, so the factor compounds: two events of 1.05
            // from 1.0 give 1.1025.
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The delta, in degrees, is subtracted from the running angle; onTouch rotates about
            // the scaled image center by that angle.
            mRotationDegrees -= detector.getRotationDegreesDelta();

            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus moves by the change in the fingers' center, in view pixels. The bounds are
            // 0 to the suit bitmap's size, which is also the root layout's size.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            // clamps at most one coordinate per move event
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusX > suitBitmap.getWidth()) {
                mFocusX = suitBitmap.getWidth();
            } else if (mFocusY > suitBitmap.getHeight()) {
                mFocusY = suitBitmap.getHeight();
            }

            return true;
        }
    }

    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }

    /**
     * Feeds each event to all four detectors, whose listeners update scale, rotation and focus.
     * The matrix is then reset and rebuilt, so repeated events do not compound the transform.
     * While a finger is down, the overlay is set to alpha 125 of 255 so the photo shows through
     * it. Returning true keeps the whole gesture coming to this view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        float focusX = mImageWidth * this.mScaleFactor / 2;
        float focusY = mImageHeight * this.mScaleFactor / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);

        // Extra fingers send ACTION_POINTER_DOWN and ACTION_POINTER_UP, which fall to the default
        // case, so only the first finger down and the last finger up change the overlay's alpha.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                suitImage.setAlpha(125);
                break;

            case MotionEvent.ACTION_UP:
                suitImage.setAlpha(255);
                break;

            default:
                break;
        }
        return true;
    }
    /**
     * Scales the image to fit within the bounds while keeping its aspect ratio, and can enlarge
     * it. Any exception, including one from a null image, returns the input unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int widthImage, int heightImage) {
        try {
            int srcWidth = image.getWidth();
            int srcHeight = image.getHeight();
            if (srcHeight != heightImage || srcWidth != widthImage) {
                float widthRatio = widthImage / (float) srcWidth;
                float heightRatio = heightImage / (float) srcHeight;
                // The smaller ratio wins, so neither side exceeds its bound: 500x500 into
                // 1080x1980 gives ratios 2.16 and 3.96, so the result is 1080x1080.
                float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
                heightImage = (int) (srcHeight * ratio);
                widthImage = (int) (srcWidth * ratio);
            }
            Bitmap dstBitmap = Bitmap.createScaledBitmap(image, widthImage, heightImage, true);
            return dstBitmap;
        } catch (Exception e) {
            return image;
        }
    }







}
