/*
 * Lets the user lay a masked copy of a photo over one of several bundled backgrounds, adjust its
 * opacity, edge fade and mirroring, and save the composed screen as a PNG before opening a share
 * screen. onCreate does all setup: it reads temp_img.png from the directory named by the
 * "image_Uri" extra, fits it to the screen, masks it with resizeImageToNewSize and toHeartBitmap,
 * and keeps a copy for flipping. It then loads the background chosen by the "image_po" extra and
 * wires the seek bars, flip, save and exit controls. For non-premium users it also shows a banner
 * and interstitial ads, and it fills a promotional card from shared preferences. The bitmaps are
 * held in fields so that onDestroy can recycle them and clear the cache.
 */
package com.dalladex.smarty.LatestCategories;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.R;
import com.dalladex.smarty.ShareImage;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.MultiTouchListener;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BlendMe extends AppCompatActivity {

    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public String appName, appDescription, appPlayStoreUrl;
    public Bitmap appIcon;
    public RelativeLayout exitLayout;
    public RelativeLayout rootLayout;
    public ImageView backgroundImageView;
    public ImageView blendImageView;
    public SeekBar opacitySeekBar;
    public SeekBar edgeFadeSeekBar;
    public ImageButton selectedButton;
    public FadingEdgeLayout fadingEdgeLayout;
    public ProgressDialog progressDialog;
    public ImageButton flipButton;
    public InterstitialAd interstitialAd;
    public FrameLayout fullscreenAdLayout;
    /**
     * Photo decoded from the incoming temp file and fitted to the screen; it is the input to the
     * mask and fixes the overlay size.
     */
    public Bitmap originalImage;
    /**
     * originalImage after the fade mask, shown in blendImageView when the activity opens.
     */
    public Bitmap maskedImage;
    public Bitmap backgroundBitmap;
    /**
     * Mutable copy of maskedImage that the flip button always starts from, so repeated taps
     * alternate between mirrored and unmirrored instead of compounding.
     */
    public Bitmap imageCopy;
    public int screenWidth;
    public int screenHeight;
    /**
     * Runs the delayed interstitial show and the delayed save on the main thread; onDestroy
     * removes all its callbacks so neither runs after the activity is gone.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    private FrameLayout adContainerView;
    private AdView adView;

    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = .6f;
    private float minScaleFactor = .3f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Overlay opacity on the 0 to 255 scale that ImageView.setAlpha(int) uses; onCreate sets it to
     * 175 and the opacity bar overwrites it.
     */
    private int mAlpha = 255;
    /**
     * True while blendImageView shows imageCopy unmirrored; the flip listener toggles it on each
     * tap.
     */
    public Boolean isFlipped = true;

    /**
     * Fade length in dp when the edge fade bar is at progress 100.
     */
    private static final int MAX_FADE_LENGTH = 100;

    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive banner of that
     * width; for example 1080 px at density 3.0 gives 360 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Background picker click handler: the clicked button's tag must parse as an integer, and it
     * picks drawable "blend_me_<tag>", so tag "5" loads blend_me_5. A tag that is not numeric
     * throws NumberFormatException.
     */
    public void onClickBg(View view) {

        // Removes the highlight from the previously selected button before highlighting the new
        // one, so only one button looks selected.
        if (selectedButton != null){
            selectedButton.setBackgroundResource(0);
        }
        selectedButton = (ImageButton) view;
        selectedButton.setBackgroundResource(R.drawable.bg_button_shape);
        int viewId = Integer.parseInt(String.valueOf(view.getTag()));
        String drawableResourceName = "blend_me_" + viewId;
        int imageResId = getResources().getIdentifier(
                drawableResourceName,
                "drawable",
                getApplicationContext().getPackageName());
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        // Fits the background within the screen size while keeping its aspect ratio, the same box
        // the photo was fitted to.
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, screenWidth, screenHeight);
        backgroundImageView.setImageBitmap(backgroundBitmap);
    }

    /**
     * Setup runs in this order: window flags, loading animation, ads, promo card, exit dialog,
     * screen size, images, then listeners. The image steps depend on screenWidth and screenHeight
     * being read first.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blend_me);
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // Drives the Lottie animation's progress from 0 to 1 over 10 seconds; onDestroy cancels
        // it.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationView.setProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        String drawableResourceName;
        int imageResId;
        // Ads run only for non-premium users who have a stored consent flag set to true. If the
        // consent preferences object does not exist yet, an AdmobConsent is created instead and no
        // ad is shown here.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // The banner is built and added only when a connected network exists;
                    // otherwise adView stays null, which onDestroy checks.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }
                    try {
                        // Uses the shared mInterstitialAd and falls back to interstitialAd_admo2;
                        // if both are null, a new AdmobFullScreenAndNativeAds is created so that
                        // an ad can be ready later.
                        interstitialAd = MyApplicationClass.mInterstitialAd != null ? MyApplicationClass.mInterstitialAd : MyApplicationClass.interstitialAd_admo2;
                        if (interstitialAd != null) {
                            // The fullscreen placeholder stays visible for 700 ms and is then
                            // hidden just as the interstitial is shown; the
                            // App_Open_Ads_MainActivity flag set here is reset to false in
                            // onDestroy.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    interstitialAd.show(BlendMe.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            }, 700);
                            // Clears both shared interstitial slots once an ad is shown, so the
                            // same ad is not shown twice; on dismissal a new
                            // AdmobFullScreenAndNativeAds is created for each slot found empty.
                            interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            MyApplicationClass.mInterstitialAd = null;
                                            MyApplicationClass.interstitialAd_admo2 = null;
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {

                                            if (MyApplicationClass.mInterstitialAd == null) {
                                                new AdmobFullScreenAndNativeAds(BlendMe.this);
                                            }
                                            if (MyApplicationClass.interstitialAd_admo2 == null) {
                                                new AdmobFullScreenAndNativeAds(BlendMe.this);
                                            }
                                        }
                                    });

                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }

                    }catch (Exception ignore) {
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }

                }
            }
            else {

                new AdmobConsent(this);
            }
        }

        // The promo card is filled only when online, and any exception while reading preferences
        // or decoding the icon is swallowed, so the card keeps its layout defaults. Offline, the
        // card is hidden.
        if (isConnectingToInternet()){
            try {
                GetSharedPreference();
                ImageView appIconImage = (ImageView) findViewById(R.id.company_app_icon);
                TextView appNameTextView = (TextView) findViewById(R.id.company_app_name);
                TextView appDescriptionTextView = (TextView) findViewById(R.id.company_app_des);
                TextView appInstallTextView = (TextView) findViewById(R.id.company_app_install);

                appIconImage.setImageBitmap(appIcon);
                appNameTextView.setText(appName);
                appDescriptionTextView.setText(appDescription);

                appInstallTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored URL falls back to "No name defined" when unset, so it is
                        // normally non-null here; an intent that no app can handle is only logged.
                        if (appPlayStoreUrl != null) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                anfe.printStackTrace();
                            }
                        }
                    }
                });
            }catch (Exception ignore){}
        }else{
            RelativeLayout adRemoteLayout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            adRemoteLayout.setVisibility(View.GONE);
        }
        progressDialog = new ProgressDialog(BlendMe.this);
        // Confirmation overlay shown by onBackPressed: "yes" finishes the activity, while "no" and
        // the blend_me_app view only hide the overlay again.
        exitLayout = (RelativeLayout) findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BlendMe.super.finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.blend_me_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Screen size in pixels, used as the bounding box for every resize in this activity.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        float scaleFactor = getResources().getDisplayMetrics().density;
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout_blendMe);
        backgroundImageView = (ImageView) findViewById(R.id.background_blend_image);
        blendImageView = (ImageView) findViewById(R.id.blend_image);
        opacitySeekBar = (SeekBar) findViewById(R.id.opacity_seekbar);
        edgeFadeSeekBar = (SeekBar) findViewById(R.id.edge_fade_seekbar);
        flipButton = (ImageButton) findViewById(R.id.blend_me_flip);
        fadingEdgeLayout = (FadingEdgeLayout) findViewById(R.id.fading_edge_layout);




        // The "image_Uri" extra holds a directory path, not a file; the photo is read from
        // temp_img.png inside it.
        String imagLocationUri = getIntent().getStringExtra("image_Uri");
        int backGroundNum = getIntent().getIntExtra("image_po", 0);
        Uri originalImageUri = Uri.parse(imagLocationUri);
        try {
            File f = new File(imagLocationUri, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                originalImage = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        originalImage = resizeImageToNewSize(originalImage, screenWidth, screenHeight);
        if (originalImage == null) {
            super.finish();
            return;
        }

        maskedImage = toHeartBitmap(originalImage, BlendMe.this);

        // Copied with the same config as the masked image and made mutable; this copy is the
        // source for every later flip.
        imageCopy = maskedImage.copy(maskedImage.getConfig(), true);

        // A default background is shown first and is then replaced by the one chosen by the
        // "image_po" extra.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blend_me_1);
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, screenWidth, screenHeight);
        backgroundImageView.setImageBitmap(backgroundBitmap);
        blendImageView.setImageBitmap(maskedImage);

        drawableResourceName = "blend_me_" + backGroundNum;
        imageResId = getResources().getIdentifier(
                drawableResourceName,
                "drawable",
                getApplicationContext().getPackageName());
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, screenWidth, screenHeight);
        backgroundImageView.setImageBitmap(backgroundBitmap);
        // Only background numbers 8 and 22 highlight their own buttons; every other value
        // highlights background1, even when a different background is displayed.
        if (backGroundNum == 8){
            selectedButton = (ImageButton) findViewById(R.id.background8);
        } else if (backGroundNum == 22) {
            selectedButton = (ImageButton) findViewById(R.id.background22);
        }else {
            selectedButton = (ImageButton) findViewById(R.id.background1);
        }
        selectedButton.setBackgroundResource(R.drawable.bg_button_shape);

        mImageWidth = originalImage.getWidth();
        mImageHeight = originalImage.getHeight();

        // The root layout takes the scaled background's size, so the saved screenshot, which uses
        // the root's measured size, matches the background dimensions.
        int rootLayoutWidth = backgroundBitmap.getWidth();
        int rootLayoutHeight = backgroundBitmap.getHeight();
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = rootLayoutWidth;
        layoutParams.height = rootLayoutHeight;
        System.out.println("###### Original_image width " + backgroundBitmap.getWidth() + " #### Original_image height" + backgroundBitmap.getHeight());

        // Returns true so every draw pass goes ahead.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                return true;
            }
        });
        // Opacity starts at 175 out of 255. The listener is attached after setProgress, so this
        // value is not run through the mapping below.
        mAlpha = 175;
        blendImageView.setAlpha(mAlpha);
        opacitySeekBar.setProgress(mAlpha);
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int max = opacitySeekBar.getMax();
                // Maps the bar position onto 0 to 255 with integer division; for example, with a
                // max of 100, progress 50 gives 12750 / 100 = 127.
                mAlpha = (255 * progress) / max;
                blendImageView.setAlpha(mAlpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // All four edges start with a 270 px fade. The bar is set to 10 before its listener is
        // attached, so the 270 px fade stays until the user moves the bar.
        fadingEdgeLayout.setFadeEdges(true, true, true, true);
        fadingEdgeLayout.setFadeSizes(270, 270, 270, 270);
        // Touches on the fading layout are handed to MultiTouchListener.
        fadingEdgeLayout.setOnTouchListener(new MultiTouchListener());
        edgeFadeSeekBar.setProgress(10);
        edgeFadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                // Turns progress into a dp length and then into pixels; for example, progress 40
                // gives 0.4, then 40 dp, which at density 2.75 becomes 110 px on every edge.
                float percentage = progress / 100.0f;
                int pixels = (int) (MAX_FADE_LENGTH * percentage);
                float pixels2;
                pixels2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, getResources().getDisplayMetrics());
                fadingEdgeLayout.setFadeSizes((int)pixels2, (int)pixels2, (int)pixels2, (int)pixels2);
            }
        });
        flipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Does nothing when no image is displayed.
                if (blendImageView.getDrawable() == null){
                    return;
                }
                if (isFlipped) {
                    isFlipped = false;
                    // Mirrors horizontally (type 2), creating a new bitmap from imageCopy on each
                    // tap rather than transforming the one on screen.
                    blendImageView.setImageBitmap(flip(imageCopy, 2));
                    flipButton.setImageResource(R.drawable.flip_2);
                } else {
                    isFlipped = true;
                    blendImageView.setImageBitmap(imageCopy);
                    flipButton.setImageResource(R.drawable.flip);
                }
            }
        });

        findViewById(R.id.blend_me_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a progress dialog and highlights the save button's parent. After 500 ms it
                // captures the root layout, saves it, and opens ShareImage with the returned path
                // under "imageToShare-uri". The highlight and the dialog are cleared whether or
                // not the save worked.
                progressDialog = ProgressDialog.show(BlendMe.this, "Please Wait", "Image is saving");
                ((RelativeLayout) findViewById(R.id.blend_me_save).getParent()).setBackgroundResource(R.drawable.gradient_selected);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        String imagePath = saveImageAndGetPath(BlendMe.this, getScreenShot());
                        if (imagePath != null) {
                            Intent intent = new Intent(BlendMe.this, ShareImage.class);
                            intent.putExtra("imageToShare-uri", imagePath.toString());
                            startActivity(intent);
                        }
                        ((RelativeLayout) findViewById(R.id.blend_me_save).getParent()).setBackgroundResource(R.color.button_default);
                        progressDialog.dismiss();
                    }
                }, 500);

            }
        });
    }

    /**
     * Decodes image bytes; BitmapFactory returns null when the bytes are not a decodable image.
     */
    private Bitmap convertToBitmap(byte[] b){
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Scales an image to fit inside newWidth by newHeight, keeping its aspect ratio and also
     * enlarging small images. For example, 4000x3000 into 1080x2340 gives ratios 0.27 and 0.78, so
     * the min 0.27 yields 1080x810, while 500x500 yields 1080x1080. A null input throws inside the
     * try and is returned unchanged as null.
     */
    public Bitmap resizeImageToNewSize(Bitmap originalImage, int newWidth, int newHeight) {

        try {
            int originalWidth = originalImage.getWidth();
            int originalHeight = originalImage.getHeight();

            if (originalHeight != newHeight || originalWidth != newWidth) {
                float widthRatio = (float) newWidth / originalWidth;
                float heightRatio = (float) newHeight / originalHeight;
                float scaleFactor = Math.min(widthRatio, heightRatio);
                newWidth = (int) (originalWidth * scaleFactor);
                newHeight = (int) (originalHeight * scaleFactor);
            }

            return Bitmap.createScaledBitmap(originalImage, newWidth, newHeight, true);
        } catch (Exception ignore) {

        }
        return originalImage;
    }

    /**
     * Stretches drawable "fade_2" to the photo's exact size, draws the photo, then draws the mask
     * with DST_IN. The output keeps the photo's pixels only where the mask has alpha, scaled by
     * that alpha, in a new ARGB_8888 bitmap of the same size.
     */
    public Bitmap toHeartBitmap(Bitmap bitmap, Context context) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        System.out.println("width : " + bitmapWidth + "  height : " + bitmapHeight);
        String drawableResourceName = "fade_2";
        int imageResId = getResources().getIdentifier(
                drawableResourceName,
                "drawable",
                getApplicationContext().getPackageName());
        Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), imageResId);
        Bitmap newMaskBitmap = Bitmap.createScaledBitmap(maskBitmap, bitmapWidth, bitmapHeight, true);
        System.out.println("width mask : " + maskBitmap.getWidth() + "  height mask : " + maskBitmap.getHeight());

        Bitmap bitmapOut = Bitmap.createBitmap(newMaskBitmap.getWidth(), newMaskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapOut);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.drawBitmap(newMaskBitmap, 0f, 0f, paint);
        // Clearing the transfer mode leaves the Paint without DST_IN; the paint is not reused
        // after this method.
        paint.setXfermode(null);

        return bitmapOut;
    }
    /**
     * Deletes the app's cache directory recursively, ignoring any failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Depth-first delete that stops at the first child it cannot delete, leaving the remaining
     * entries in place; it returns false for null or for a path that is neither a directory nor a
     * file.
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
     * Static entry point that delegates to the given activity's private save method.
     */
    public static String saveImageAndGetPath(BlendMe context, Bitmap scrBitmap) {
        return context.saveToInternalStorage(scrBitmap);
    }

    /**
     * Writes the bitmap as PNG to temp_to_ShareImage.png in the app's private "Smarty" directory,
     * overwriting the previous save. The quality value has no effect for lossless PNG. It returns
     * the directory's absolute path, not the file's, and returns null if compress reports failure,
     * an exception occurs, or close fails.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_to_ShareImage.png");
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            try {
                fos = new FileOutputStream(myPath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Mirrors a bitmap into a new filtered bitmap: type 1 flips vertically, type 2 horizontally,
     * and any other value returns null.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // if vertical
        if (type == 1) {
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type  == 2) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        // return transformed image
        Bitmap flippedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

        return flippedBitmap;
    }

    /**
     * Loads the promo card fields, each falling back to "No name defined". The "appUrl" entry is
     * Base64 image data decoded into appIcon. Decoding failures are not caught here; onCreate
     * swallows them.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, BlendMe.MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String appImage = prefs.getString("appUrl", "No name defined");
        byte[] imageAsBytes = Base64.decode(appImage.getBytes(), Base64.DEFAULT);
        appIcon = convertToBitmap(imageAsBytes);
        System.out.println("@@@@@@@@@@@@@@@@ AppName "+ appName + " AppDescription " + appDescription + " appPlayStoreUrl "+ appPlayStoreUrl + " appIcon " + appIcon);
    }
    /**
     * Draws the root layout at its measured size into a new ARGB_8888 bitmap after setting its
     * background to transparent, which stays in place after the capture. If the layout has not
     * been measured, createBitmap throws, null is returned, and saveToInternalStorage then reports
     * null.
     */
    public Bitmap getScreenShot() {
        Bitmap b = null;
        try {
            RelativeLayout v = (RelativeLayout) findViewById(R.id.rootLayout_blendMe);
            v.setBackgroundColor(Color.TRANSPARENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return b;
    }
    /**
     * Returns true when the top activity of the most recent task belongs to another package.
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
    /**
     * Returns true as soon as any reported network is in the CONNECTED state, and false if the
     * connectivity service or its list is null.
     */
    public boolean  isConnectingToInternet(){

        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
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
     * Back shows the exit confirmation overlay instead of finishing; only its "yes" button closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Teardown order: pending handler callbacks, the animator and the banner are stopped first,
     * the ad flag is reset, every held bitmap is recycled and nulled, the root's children are
     * removed, the cache directory is deleted and a collection is requested, all before
     * super.onDestroy.
     */
    @Override
    public final void onDestroy() {

        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;

            if (originalImage != null) {
                originalImage.recycle();
                originalImage = null;
            }
            if (maskedImage != null) {
                maskedImage.recycle();
                maskedImage = null;
            }
            if (backgroundBitmap != null) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
            if (imageCopy != null) {
                imageCopy.recycle();
                imageCopy = null;
            }
        if (appIcon != null){
            appIcon.recycle();
            appIcon = null;
        }
        RelativeLayout baseLayout = (RelativeLayout) findViewById(R.id.rootLayout_blendMe);
            baseLayout.removeAllViewsInLayout();
            BlendMe.deleteCache(this);
            Runtime.getRuntime().runFinalization();
            Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Requires adView to be created first; the ad size is set before loadAd because a banner needs
     * its size before loading.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

}
