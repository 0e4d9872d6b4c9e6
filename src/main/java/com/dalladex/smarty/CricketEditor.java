/*
 * Runs a photo editing screen that places a segmented person image over a chosen background and
 * lets the user move, pinch and twist it, add up to five stickers, flip it, refine the cut-out in
 * the Eraser screen and save the composition for sharing. onCreate loads and fits the source
 * bitmap, then starts SegmentHelper. imageProcessed shows the mask result and, once the layout is
 * measured, RotatePanZoomHair attaches the touch listener and detectors. The gesture listeners
 * write shared focus, scale and rotation fields, and onTouch rebuilds the image matrix from them
 * on each event. Premium backgrounds are downloaded once into DataBaseForTrendy and read back from
 * there afterwards.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.icu.util.Calendar;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DataBaseForTrendy;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.dalladex.smarty.Utils.StickerImageViewCricket;
import com.dalladex.smarty.Utils.StickerView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.example.selfiesegmentation.util.ProcessedListener;
import com.example.selfiesegmentation.util.SegmentHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Acts as its own touch listener for galleryImageView, which is attached only in
 * RotatePanZoomHair. It is also the ProcessedListener whose imageProcessed runs when SegmentHelper
 * finishes.
 */
public class CricketEditor extends AppCompatActivity implements OnTouchListener, ProcessedListener {

    public ImageView backgroundImageView;
    public ImageView galleryImageView;
    public ImageButton flipButton;
    public GridView backgroundGrid, stickerGrid;
    /**
     * originalBitmap is the loaded, screen-fitted source. eraserBitmap holds the current cut-out,
     * either the segmentation result or the Eraser's output. editBitmap is what flip mirrors and
     * what is shown unflipped; it can point to the same object as originalBitmap or eraserBitmap.
     */
    public Bitmap originalBitmap, editBitmap, eraserBitmap, appIconBitmap;
    /**
     * stickerCount tracks the stickers currently on rootRelative_Layout, and addStickerImage
     * refuses new ones once it exceeds four. screenWidth and screenHeight start as display pixels
     * and are replaced by the root layout's measured size in imageProcessed.
     */
    public int screenWidth, screenHeight, stickerCount = 0;
    public RelativeLayout backgroundGridLayout, stickerGridLayout;
    public DataBaseForTrendy dataBase;
    public TextView downloadText;
    public ProgressDialog progressDialog;
    public RelativeLayout exitLayout;
    public String appName, appDescription, appPlayStoreUrl;
    public LinearLayout cricketButtonLayout;
    public FrameLayout fullscreenAdLayout;
    /**
     * The sticker currently in edit mode. setCurrentEdit and onEdit switch it, and tapping a
     * toolbar button or touching the photo turns its edit mode off.
     */
    public StickerImageViewCricket mCurrentView;
    /**
     * Parent of the last tapped toolbar button. It is highlighted while its panel is open and
     * reset to button_default when the panel closes.
     */
    public RelativeLayout selectedButtonParent;
    public CricketBgs bgsAdapter;
    // Background download layout
    public RelativeLayout downloadingLayout;
    public NumberProgressBar downloadProgressBar;
    public ImageButton closeDownloadButton;
    /**
     * Size of the bitmap shown in galleryImageView. RotatePanZoomHair and onTouch use it to find
     * the scaled image centre for the matrix.
     */
    public int imageWidth, imageHeight;
    public SegmentHelper segmentHelper;
    public InterstitialAd interstitialAd;
    /**
     * Request code that onActivityResult matches to recognise the Eraser's result.
     */
    public final int eraserRequestCode = 221;
    /**
     * true means editBitmap is shown as-is, and false means its horizontal mirror is shown.
     * onActivityResult applies the same state to a new cut-out.
     */
    public boolean flipped = true;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Static, so sticker callbacks and MoveListener reach the layout through the class to add,
     * remove and bound views.
     */
    public static RelativeLayout rootRelative_Layout;
    private Matrix mMatrix = new Matrix();
    /**
     * Gesture state shared by the listener classes and onTouch. mScaleFactor is multiplied by
     * pinch steps, mRotationDegrees accumulates twist, and mFocusX/mFocusY is where the image
     * centre is drawn. minScaleFactor is only checked in RotatePanZoomHair.
     */
    private float mScaleFactor = .8f;
    private float minScaleFactor = .3f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Image alpha passed to the ImageView on each touch; 255 keeps the photo fully opaque.
     */
    private int mAlpha = 255;
    /**
     * Stickers added by addStickerImage, in order of addition. onTop moves one to the end and
     * onDeleteClick removes it.
     */
    private ArrayList<View> mViews;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Main-thread handler used for every delayed step in this screen; onDestroy clears all its
     * pending callbacks.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    //Adaptive banner
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Holds the directory path returned by saveToInternalStorageTemp, parsed as a Uri. The eraser
     * button passes it to the Eraser as the image_Uri extra.
     */
    public Uri imageUri = null;

    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner API takes. For example, 1080 px at density 2.75 gives 392 after the int cast.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityDpi = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / densityDpi);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Only called from onCreate, after adView has been created and added to adContainerView, so
     * adView is non-null here.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    // Static accessors for the editor's state
    public static float getFocusX(CricketEditor editor) {
        return editor.mFocusX;
    }

    public static float getFocusY(CricketEditor editor) {
        return editor.mFocusY;
    }

    /**
     * These setters write the same fields the inner gesture listeners change, so a value set here
     * is used by the next onTouch matrix rebuild.
     */
    public static void setRotationDegrees(CricketEditor editor, float rotationDegrees) {
        editor.mRotationDegrees = rotationDegrees;
    }

    public static float getRotationDegrees(CricketEditor editor) {
        return editor.mRotationDegrees;
    }

    public static void setFocusX(CricketEditor editor, float focusX) {
        editor.mFocusX = focusX;
    }

    public static void setFocusY(CricketEditor editor, float focusY) {
        editor.mFocusY = focusY;
    }

    /**
     * Returns the live sticker list rather than a copy, so callers that change it change what
     * onTop and onDeleteClick work on.
     */
    public static ArrayList getViews(CricketEditor editor) {
        return editor.mViews;
    }

    public static void setScaleFactor(CricketEditor editor, float scaleFactor) {
        editor.mScaleFactor = scaleFactor;
    }

    public static float getScaleFactor(CricketEditor editor) {
        return editor.mScaleFactor;
    }

    /**
     * Writes the bitmap to temp_to_ShareImage.png. Returns the containing directory path, or null
     * when writing failed.
     */
    public static String saveShareImage(CricketEditor ShareStickerImage, Bitmap b) {
        return ShareStickerImage.saveToInternalStorage(b);
    }

    /**
     * Writes the bitmap to temp_img_eraser_cut.png and returns the containing directory path
     * whether or not the write succeeded.
     */
    public static String saveEraserCutImage(CricketEditor ShareStickerImage, Bitmap b) {
        return ShareStickerImage.saveToInternalStorageTempCut(b);
    }

    /**
     * Blocking network read, so it must be called off the main thread, as doInBackground does.
     * Returns null for an empty or failed download.
     */
    public static byte[] downloadBytes(CricketEditor ShareStickerImage, URL url) {
        return ShareStickerImage.downloadUrl(url);
    }

    /**
     * Returns null when the bytes are not a decodable image; a null array throws
     * NullPointerException at b.length.
     */
    private static Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    public static Bitmap bytesToBitmap(byte[] imageBytes) {
        return convertToBitmap(imageBytes);
    }

    /**
     * Empties the app cache directory and ignores any failure; called from onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth-first, so each directory is empty before its own delete. It stops and returns
     * false at the first entry that cannot be removed, leaving later entries in place. It also
     * returns false for null or for a path that is neither a file nor a directory.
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
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Centres the image in a width x height area and sets up the gestures; it must run after the
     * root layout is measured, which imageProcessed ensures. Example: 1080x1920 gives focus (540,
     * 960). A 1080x1350 image at scale 0.8 is 864x1080 with half-size (432, 540), so it is
     * translated by (108, 420).
     */
    public void RotatePanZoomHair(int width, int height) {

        mFocusX = width / 2.0f;
        mFocusY = height / 2.0f;
        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        // onTouch uses the four detectors created at the end of this method. Both happen in one
        // main-thread call, so no touch event can arrive between them.
        galleryImageView.setOnTouchListener(this);

        float scaledImageCenterX = (imageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (imageHeight * mScaleFactor) / 2;

        // mMatrix is not reset here, so this scale is applied on top of whatever the matrix held.
        // onTouch later resets it and rebuilds it from the fields.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // With the starting factor of 0.8 this branch does not run; it needs the factor already at
        // or below 0.3.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = .3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }

        mMatrix.postTranslate(mFocusX - scaledImageCenterX,
                mFocusY - scaledImageCenterY);
        galleryImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - scaledImageCenterX) + "New Y:" + (mFocusY - scaledImageCenterY));

        // Setup Scale Listener
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Sets up the screen in a fixed order: promo card and ads, then view lookup, then the source
     * image. If that image cannot be decoded, the activity finishes before any adapter or listener
     * below is created.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cricket_editor);

        //Company Remote Ad
        boolean isConnected = isConnectingToInternet();
        // The promo card is filled from values that GetSharedPreference reads from MyPrefsFile.
        // Any exception while doing so is swallowed, and the card stays visible with whatever was
        // already set.
        if (isConnected) {
            try {
                GetSharedPreference();

                ImageView company_app_icon = findViewById(R.id.company_app_icon);
                TextView company_app_name = findViewById(R.id.company_app_name);
                TextView company_app_des = findViewById(R.id.company_app_des);
                TextView company_app_install = findViewById(R.id.company_app_install);

                company_app_icon.setImageBitmap(appIconBitmap);
                company_app_name.setText(appName);
                company_app_des.setText(appDescription);
                company_app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Connectivity is checked again at tap time, since it may have changed
                        // since onCreate.
                        if (isConnectingToInternet()) {
                            try {
                                startActivity(new Intent(
                                        Intent.ACTION_VIEW, Uri
                                        .parse(appPlayStoreUrl)));
                            } catch (
                                    ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(), "Unable to open link", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            } catch (Exception ignored) {
            }
        } else {
            RelativeLayout company_ad_remote_config_layout = findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }

        // Full-screen overlay shown only while a preloaded interstitial is about to be displayed.
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        //Animation
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        // Drives the Lottie animation from 0 to 1 over ten seconds; onDestroy cancels it.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                animationView.setProgress(progress);
            }
        });
        animator.start();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Display size in pixels, used to fit bitmaps and size grid cells until imageProcessed
        // replaces it with the root layout's measured size.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);

        // Buttons of the exit confirmation, which onBackPressed shows; yes finishes the activity
        // and no only hides the overlay.
        findViewById(R.id.yes).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Ads run only for non-premium users who have granted consent and are online. When no
        // consent preference is stored yet, AdmobConsent is constructed with this activity
        // instead.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
            if (sharedPreferences_consent != null) {
                Boolean canRequestAds = sharedPreferences_consent.getBoolean("consent", false);
                if (canRequestAds && isConnectingToInternet()) {

                    //Adaptive Banner
                    adContainerView = findViewById(R.id.banner_ad_adapting);
                    adView = new AdView(this);
                    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                    adContainerView.addView(adView);
                    loadBanner();
                    InterstitialAd mIntersAd_start;
                    // Takes the preloaded interstitial from MyApplicationClass, falling back to
                    // the second one. Whichever is found is shown after 700 ms, with
                    // fullscreenAdLayout covering the screen until then.
                    try {
                        mIntersAd_start = MyApplicationClass.mInterstitialAd;
                        if (mIntersAd_start == null)
                            mIntersAd_start = MyApplicationClass.interstitialAd_admo2;
                        interstitialAd = mIntersAd_start;
                        if (interstitialAd != null) {
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    interstitialAd.show(CricketEditor.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            }, 700);
                            // Every outcome hides the overlay. App_Open_Ads_MainActivity is set
                            // true while the ad is on screen and false once it is dismissed or
                            // fails to show. The field is cleared after showing, so this screen
                            // holds no further reference to the ad.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    interstitialAd = null;
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            });
                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(this);
                        }

                    } catch (Exception ignored) {
                        // Any failure while setting up the interstitial just removes the overlay,
                        // so the screen stays usable.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                AdmobConsent admobConsent = new AdmobConsent(this);
            }

        }

        dataBase = new DataBaseForTrendy(this);

        // Assigned to the static field so sticker callbacks and MoveListener reach the current
        // layout.
        rootRelative_Layout = findViewById(R.id.rootRelative_Layout);

        cricketButtonLayout = findViewById(R.id.cricket_button_layout);

        backgroundImageView = findViewById(R.id.bg_imageView);
        galleryImageView = findViewById(R.id.gallery_imageView);

        flipButton = findViewById(R.id.flip);
        backgroundGrid = findViewById(R.id.grid_layout);
        stickerGrid = findViewById(R.id.grid_layout_stickers);
        backgroundGridLayout = findViewById(R.id.grid_RelativeLayout);
        stickerGridLayout = findViewById(R.id.grid_RelativeLayout_stickers);

        downloadingLayout = findViewById(R.id.downloading_layout);
        downloadText = findViewById(R.id.download_text);
        closeDownloadButton = findViewById(R.id.close_download_layout);

        downloadProgressBar = findViewById(R.id.number_progress_bar);

        // Hidden until DownloadSeasonAndProfileImages starts a background download.
        downloadingLayout.setVisibility(View.INVISIBLE);

        // The "image_Uri" extra is a directory path, and the source image is read from
        // temp_img_eraser_image.png inside it, the file the Eraser's done writes.
        String path = getIntent().getStringExtra("image_Uri");
        System.out.println("####### path " + path);

        File f = new File(path, "temp_img_eraser_image.png");
        // Try-with-resources closes the stream. A read failure leaves originalBitmap null, which
        // the next check handles.
        try (FileInputStream fis = new FileInputStream(f)) {
            originalBitmap = BitmapFactory.decodeStream(fis);
            if (originalBitmap != null)
                System.out.println("####### f " + f + " b.wi " + originalBitmap.getWidth() + " b.h " + originalBitmap.getHeight());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Nothing below can work without a source image, so the screen closes here.
        if (originalBitmap == null) { finish(); return; }

        // Fits the image inside the screen while keeping its aspect ratio; see
        // resizeImageToNewSize for the arithmetic.
        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, screenHeight);
        editBitmap = originalBitmap;
        // Saves a copy as temp_img_eraser.png. imageUri keeps the directory path, which the eraser
        // button passes on.
        String tempImgUri = saveToInternalStorageTemp(originalBitmap);
        imageUri = Uri.parse(tempImgUri);

        imageWidth = originalBitmap.getWidth();
        imageHeight = originalBitmap.getHeight();

        galleryImageView.setImageBitmap(originalBitmap);

        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background_1);
        backgroundImageView.setImageBitmap(resizeImageToNewSize(backgroundBitmap, screenWidth, screenHeight));

        segmentHelper = new SegmentHelper(this);
        progressDialog = ProgressDialog.show(CricketEditor.this, "Please wait", "Image is loading");
        // Starts segmentation after 3 seconds. imageProcessed dismisses the dialog shown above,
        // and onDestroy removes this callback if the screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (originalBitmap != null) {
                    segmentHelper.processImage(originalBitmap);
                }
            }
        }, 3000);

        // Starts with the flip button's container as the selected button parent, so later
        // highlight resets always have a target.
        selectedButtonParent = (RelativeLayout) flipButton.getParent();
        backgroundGridLayout.setVisibility(View.INVISIBLE);

        // Background cells are a third of the screen in each dimension, for example 360x640 on a
        // 1080x1920 display.
        bgsAdapter = new CricketBgs(this, screenWidth / 3, screenHeight / 3);
        backgroundGrid.setAdapter(bgsAdapter);

        mViews = new ArrayList<>();
        stickerGridLayout.setVisibility(View.INVISIBLE);
        stickerGrid.setAdapter(new CricketStickers(this,screenWidth / 4, screenWidth / 4));

        backgroundImageView.setImageResource(R.drawable.trendybg_0);

        closeDownloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadingLayout.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Downloads one premium background into the local database and refreshes the grid. The
     * constructor's position becomes the database key trendybg_<position>, and the single execute
     * argument is the file URL.
     */
    public class DownloadSeasonAndProfileImages extends AsyncTask<String, Integer, String> {

        public final int position;

        public DownloadSeasonAndProfileImages(int position) {
            this.position = position;
        }

        // Runs in UI before background thread is called
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download. It shows the progress panel at 0 and,
            // for consenting non-premium users, fills the native ad slot.
            downloadingLayout.setVisibility(View.VISIBLE);
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadProgressBar.setProgress(0);

            SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
            if (sharedPreferences_consent != null) {
                Boolean canRequestAds = sharedPreferences_consent.getBoolean("consent", false);
                if (canRequestAds && !MyApplicationClass.isSubscriptionPremiumUser) {
                    //AdmobNativeAddLoad
                    AdmobNativeAddLoad2();
                }
            } else {
                AdmobConsent admobConsent = new AdmobConsent(CricketEditor.this);
            }
        }

        // This is run in a background thread
        @Override
        public final String doInBackground(final String... f_url) {

            // Copies the task position and the activity reference into finals for the UI-thread
            // runnables below.
            final int downloadTaskPosition = position;
            final CricketEditor mainContext = CricketEditor.this;

            // isOnlineDataPass runs a ping and blocks, which is allowed here because this method
            // runs on a background thread. When offline it returns null at once and hides the
            // panel.
            boolean isOnline = mainContext.isOnlineDataPass();
            if (!isOnline) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(mainContext, "Something went wrong, Please check your internet connection", Toast.LENGTH_SHORT).show();
                        downloadingLayout.setVisibility(View.INVISIBLE);
                    }
                });
                return null;
            }
            try {

                URL url = new URL(f_url[0]);
                System.out.println("############# url " + url);
                // downloadUrl updates downloadProgressBar itself, and returns null for an empty or
                // failed download.
                byte[] image_dataTrendy = downloadBytes(mainContext, url);

                Bitmap bmp;
                if (image_dataTrendy != null) {
                    // Stores the raw bytes under trendybg_<position>. CricketBgs.getView checks
                    // this key to decide whether a cell is already downloaded.
                    boolean isSaved = SaveSeasonImageInDB("trendybg_" + downloadTaskPosition, image_dataTrendy);
                    bmp = bytesToBitmap(image_dataTrendy);
                    if (isSaved) {
                        System.out.println("############# isSaved " + isSaved);

                        mainContext.runOnUiThread(new Runnable() {
                            public void run() {
                                downloadText.setText(" Image downloaded successfully ");

                                // Builds a new adapter so every cell re-reads the database and the
                                // downloaded cell drops its download icon. The panel stays open
                                // with the success text until the user closes it.
                                bgsAdapter = new CricketBgs(mainContext, screenWidth / 3, screenHeight / 3);
                                backgroundGrid.setAdapter(bgsAdapter);
                                bgsAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // When the insert failed, the record under this key is deleted before the
                        // failure is reported.
                        dataBase.deleteRecordData("trendybg_" + downloadTaskPosition);
                        mainContext.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(mainContext, "Download failed, Please try again ", Toast.LENGTH_SHORT).show();
                                downloadingLayout.setVisibility(View.INVISIBLE);
                            }
                        });
                    }

                } else {
                    mainContext.runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(mainContext, "Download failed, Please try again ", Toast.LENGTH_SHORT).show();
                            downloadingLayout.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                mainContext.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(mainContext, "Download failed, Please try again ", Toast.LENGTH_SHORT).show();
                        downloadingLayout.setVisibility(View.INVISIBLE);
                    }
                });
            }
            return null;
        }

        /**
         * The bar in this screen is driven by downloadUrl posting to the UI thread; this override
         * only forwards values[0] to the bar.
         */
        @Override
        public final void onProgressUpdate(Integer... values) {
            // setting progress percentage
            System.out.println("############## values[0] " + values[0]);
            downloadProgressBar.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        public final void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Grid of 11 backgrounds. Cell 0 is free and applied straight from drawable trendybg_0. Other
     * cells need a premium subscription; for premium users they are loaded from the database if
     * already stored, or else downloaded by DownloadSeasonAndProfileImages.
     */
    public class CricketBgs extends BaseAdapter {
        public final Context context;
        public final int itemWidth;
        public final int itemHeight;

        public CricketBgs(Context context, int gridWidth, int gridHeight) {
            this.context = context;
            this.itemWidth = gridWidth;
            this.itemHeight = gridHeight;

        }

        @Override
        public int getCount() {
            int lengthOfBgImages = 11;
            return lengthOfBgImages;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new Holder is built on every call and convertView carries no tag, so lookups,
            // sizes and listeners are redone even for recycled views.
            CricketBgs.Holder holder;
            final String imgNameTrendyCat;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.cricket_bgs_grid, null);
            }
            holder = new CricketBgs.Holder();
            holder.imageView = convertView.findViewById(R.id.imageView1);
            holder.downloadButton = convertView.findViewById(R.id.download_bgs);

            holder.imageView.getLayoutParams().width = itemWidth;
            holder.imageView.getLayoutParams().height = itemHeight;
            holder.imageView.setScaleType(ScaleType.CENTER_CROP);

            // Thumbnails come from drawables named trendybg0 to trendybg10, without an underscore,
            // looked up by name at run time. A name that does not exist gives resource id 0.
            String mDrawableName = "trendybg" + (position);
            int resId = getResources().getIdentifier(mDrawableName, "drawable", getPackageName());
            holder.imageView.setImageResource(resId);

            // Opens the database for one lookup per cell. The result is compared with the key
            // trendybg_<position> to tell whether the full image is stored.
            dataBase.Open();
            imgNameTrendyCat = dataBase.ExistTrendyName("trendybg_" + position);
            dataBase.Close();

            // Badge rules: cell 0 has none. For non-premium users every other cell shows the
            // premium icon. For premium users, a stored cell hides the button and an unstored one
            // shows the download icon.
            if(position != 0){
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    holder.downloadButton.setImageResource(R.drawable.premium__icon);
                }else {
                    if (imgNameTrendyCat.equals("trendybg_" + position)) {
                        holder.downloadButton.setVisibility(View.INVISIBLE);
                    } else {
                        holder.downloadButton.setImageResource(R.drawable.download_icon);
                    }
                }
            }else {
                holder.downloadButton.setVisibility(View.INVISIBLE);
            }

            // Tapping the thumbnail and tapping its button run the same logic.
            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        backgroundImageView.setImageResource(R.drawable.trendybg_0);
                        backgroundGridLayout.setVisibility(View.INVISIBLE);
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {

                            // A stored image is decoded from the database bytes, fitted to the
                            // screen and set as the background, and the grid closes.
                            if (imgNameTrendyCat.equals("trendybg_" + position)) {
                                byte[] image_data;
                                image_data = dataBase.RetrieveProfileImagesFromDB("trendybg_" + position);
                                Bitmap bitmapBg = bytesToBitmap(image_data);
                                backgroundImageView.setImageBitmap(resizeImageToNewSize(bitmapBg, screenWidth, screenHeight));
                                backgroundGridLayout.setVisibility(View.INVISIBLE);
                                selectedButtonParent.setBackgroundResource(R.color.button_default);
                            } else {
                                boolean isConnected = isConnectingToInternet();
                                if (isConnected) {
                                    downloadText.setText("Image is Downloading");
                                    // The server file for cell n is trendyBg_n.webp under
                                    // HttpHandler.SERVER, for example trendyBg_3.webp for position
                                    // 3.
                                    new DownloadSeasonAndProfileImages(position).execute(HttpHandler.SERVER + "/maneditor/trendy/trendyBg" + "_" + position + ".webp");
                                } else {
                                    Toast.makeText(CricketEditor.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // Non-premium users are sent to the subscription screen, but only when
                            // online.
                            boolean isConnected = isConnectingToInternet();
                            if (isConnected) {
                                startActivity(new Intent(CricketEditor.this, SubscriptionActivity.class));
                            } else {
                                Toast.makeText(CricketEditor.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }//onClick
            });

            // Same handling as the thumbnail listener above; keep the two in step when changing
            // either.
            holder.downloadButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        backgroundImageView.setImageResource(R.drawable.trendybg_0);
                        backgroundGridLayout.setVisibility(View.INVISIBLE);
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                    } else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {

                            if (imgNameTrendyCat.equals("trendybg_" + position)) {
                                byte[] image_data;
                                image_data = dataBase.RetrieveProfileImagesFromDB("trendybg_" + position);
                                Bitmap bitmapBg = bytesToBitmap(image_data);
                                backgroundImageView.setImageBitmap(resizeImageToNewSize(bitmapBg, screenWidth, screenHeight));
                                backgroundGridLayout.setVisibility(View.INVISIBLE);
                                selectedButtonParent.setBackgroundResource(R.color.button_default);
                            } else {
                                boolean isConnected = isConnectingToInternet();
                                if (isConnected) {
                                    downloadText.setText("Image is Downloading");
                                    new DownloadSeasonAndProfileImages(position).execute(HttpHandler.SERVER + "/maneditor/trendy/trendyBg" + "_" + position + ".webp");
                                } else {
                                    Toast.makeText(CricketEditor.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            boolean isConnected = isConnectingToInternet();
                            if (isConnected) {
                                startActivity(new Intent(CricketEditor.this, SubscriptionActivity.class));
                            } else {
                                Toast.makeText(CricketEditor.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }//onClick
            });

            return convertView;
        }

        public class Holder {
            public ImageView imageView;
            public ImageButton downloadButton;
        }

    }

    /**
     * Grid of 20 sticker drawables named dhoni_1 to dhoni_20, where position p maps to
     * dhoni_(p+1). Tapping one adds it to the canvas through addStickerImage and closes the grid.
     */
    public class CricketStickers extends BaseAdapter {
        public final Context context;

        public CricketStickers(Context context, int gridWidth, int gridHeight) {
            this.context = context;
        }

        @Override
        public int getCount() {
            int lengthOfStickers = 20;
            return lengthOfStickers;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CricketStickers.Holder holder;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.cricket_sticker_layout, null);
            }
            holder = new CricketStickers.Holder();
            holder.imageView = convertView.findViewById(R.id.imageView_cricket);
            RelativeLayout root = convertView.findViewById(R.id.rootLayout_cricket_sticker);
            holder.imageView.setScaleType(ScaleType.CENTER_INSIDE);

            String mDrawableName = "dhoni_" + (position+1);
            int resId = getResources().getIdentifier(mDrawableName, "drawable", getPackageName());

            holder.imageView.setImageResource(resId);

            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The resource id is looked up again at tap time from the captured
                        // position.
                        String mDrawableName = "dhoni_" + (position+ 1);
                        int resId = getResources().getIdentifier(mDrawableName, "drawable", getPackageName());
                        addStickerImage(resId);
                        stickerGridLayout.setVisibility(View.INVISIBLE);
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                }//onClick
            });

            return convertView;
        }

        public class Holder {
            public ImageView imageView;
        }

    }

    /**
     * Click handler for the toolbar buttons, dispatched on the view id. The tapped button's parent
     * RelativeLayout becomes the highlighted selection, and any sticker leaves edit mode before
     * the action runs.
     */
    public void ClickCricketButtons(View view) {
        if (selectedButtonParent != null) {
            selectedButtonParent.setBackgroundResource(R.color.button_default);
        }
        selectedButtonParent = (RelativeLayout) view.getParent();
        selectedButtonParent.setBackgroundResource(R.drawable.gradient_selected);
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        switch (view.getId()) {
            // The two grids are mutually exclusive: opening one hides the other. Tapping the same
            // button again closes its grid and clears the highlight.
            case R.id.cricket_bg:
                stickerGridLayout.setVisibility(View.INVISIBLE);
                if (backgroundGridLayout.getVisibility() == View.INVISIBLE) {
                    backgroundGridLayout.setVisibility(View.VISIBLE);
                } else {
                    selectedButtonParent.setBackgroundResource(R.color.button_default);
                    backgroundGridLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.cricket_stickers:

                backgroundGridLayout.setVisibility(View.INVISIBLE);
                if (stickerGridLayout.getVisibility() == View.INVISIBLE) {
                    stickerGridLayout.setVisibility(View.VISIBLE);
                } else {
                    selectedButtonParent.setBackgroundResource(R.color.button_default);
                    stickerGridLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.cricket_eraser:

                // The eraser launch runs 500 ms later behind a progress dialog; onDestroy removes
                // the pending run if the screen closes first.
                progressDialog = ProgressDialog.show(CricketEditor.this, "Please Wait", "Image is processing");

                backgroundGridLayout.setVisibility(View.INVISIBLE);
                stickerGridLayout.setVisibility(View.INVISIBLE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first use seeds the cut-out from the full original. Later uses pass
                        // the last segmentation or Eraser result.
                        if (eraserBitmap == null) {
                            eraserBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                        }
                        String tempCutImageUri = saveEraserCutImage(CricketEditor.this, eraserBitmap);
                        // Skips the launch when another package's activity is on top; the
                        // highlight reset and dialog dismissal below still run.
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            Intent intent = new Intent(CricketEditor.this, Eraser.class);
                            // Both extras are directory paths. image_Uri points at the folder
                            // holding temp_img_eraser.png, and image_Uri_AutoCut at the one
                            // holding temp_img_eraser_cut.png.
                            intent.putExtra("image_Uri", imageUri.toString());
                            intent.putExtra("image_Uri_AutoCut", tempCutImageUri);
                            intent.putExtra("isComingFrom", "CricketEditor");
                            startActivityForResult(intent, eraserRequestCode);
                        }
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                        progressDialog.dismiss();
                    }
                }, 500);

                break;
            case R.id.flip:
                backgroundGridLayout.setVisibility(View.INVISIBLE);
                stickerGridLayout.setVisibility(View.INVISIBLE);

                // Flipping needs a bitmap in the image view; without one the flip state is left
                // unchanged.
                if (galleryImageView.getDrawable() == null) {
                    break;
                } else {
                    Bitmap bitmap = ((BitmapDrawable) galleryImageView.getDrawable()).getBitmap();
                    if (bitmap == null) {
                        break;
                    }
                }

                System.out.println("^^^^^ val " + flipped);
                // The flip always starts from editBitmap, so toggling twice returns to the
                // unmirrored image rather than mirroring a mirror.
                if (flipped) {
                    flipped = false;
                    System.out.println("^^^^^ val " + flipped);
                    galleryImageView.setImageBitmap(flip(editBitmap, 2));
                    flipButton.setImageResource(R.drawable.flip_2);
                } else {
                    flipped = true;
                    System.out.println("^^^^^ val " + flipped);
                    galleryImageView.setImageBitmap(editBitmap);
                    flipButton.setImageResource(R.drawable.flip);
                }
                selectedButtonParent.setBackgroundResource(R.color.button_default);
                break;
            case R.id.save:
                // Save captures the whole composed layout after 500 ms, writes it to internal
                // storage and opens ShareImage with the directory path.
                progressDialog = ProgressDialog.show(CricketEditor.this, "Please Wait", "Image is saving");

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap imageToShareBit = getScreenShot();

                        String tempImgUri = saveShareImage(CricketEditor.this, imageToShareBit);
                        // A null path covers both a failed write and a null screenshot. Compress
                        // on a null bitmap throws inside saveToInternalStorage, and that exception
                        // is caught there.
                        if (tempImgUri == null) {
                            progressDialog.dismiss();
                            Toast.makeText(CricketEditor.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            selectedButtonParent.setBackgroundResource(R.color.button_default);
                            return;
                        }

                        Intent intent = new Intent(CricketEditor.this, ShareImage.class);
                        intent.putExtra("imageToShare-uri", tempImgUri.toString());

                        startActivity(intent);
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                        progressDialog.dismiss();
                    }
                }, 500);

                break;
        }
    }

    /**
     * Returns the directory, not the file path, so receivers must append temp_to_ShareImage.png
     * themselves. The result is non-null only when compress returned true and the stream closed
     * without error. Each call overwrites the same file.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // path to the app's private "Smarty" directory
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_to_ShareImage.png");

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
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Writes temp_img_eraser.png and returns the directory path even when writing failed, so
     * callers cannot tell success from failure.
     */
    private String saveToInternalStorageTemp(Bitmap bitmap) {
        // path to the app's private "Smarty" directory
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_eraser.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Same pattern for temp_img_eraser_cut.png, the cut-out handed to the Eraser. The file is
     * overwritten on every eraser launch.
     */
    private String saveToInternalStorageTempCut(Bitmap bitmap) {
        // path to the app's private "Smarty" directory
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_eraser_cut.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Renders rootRelative_Layout into a new ARGB_8888 bitmap of its measured size, after making
     * its background transparent. Any failure is logged and null is returned; a zero measured size
     * makes createBitmap throw and takes the same path.
     */
    public Bitmap getScreenShot() {
        View view = null;
        Bitmap bitmap = null;
        try {
            view = (RelativeLayout) findViewById(R.id.rootRelative_Layout);
            view.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity",
                    "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * type 1 mirrors top to bottom, type 2 mirrors left to right, and any other value returns
     * null. The result is a new bitmap built through the matrix, with filtering on.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Takes the Eraser's result. The new cut-out is read from temp_img_eraser_image.png in this
     * activity's own image_Uri directory and refitted to the screen. It then becomes both
     * eraserBitmap and editBitmap, and the current flip state is applied again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == eraserRequestCode) {
            if (resultCode == RESULT_OK) {
                String fullImagePath = data.getStringExtra("erase_image");

                String path = getIntent().getStringExtra("image_Uri");

                File f = new File(path, "temp_img_eraser_image.png");
                try (FileInputStream fis = new FileInputStream(f)) {
                    // An IOException here keeps the previous eraserBitmap.
                    eraserBitmap = BitmapFactory.decodeStream(fis);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                eraserBitmap = resizeImageToNewSize(eraserBitmap, screenWidth, screenHeight);
                imageWidth = eraserBitmap.getWidth();
                imageHeight = eraserBitmap.getHeight();
                editBitmap = eraserBitmap;
                if (!flipped) {
                    galleryImageView.setImageBitmap(flip(editBitmap, 2));
                } else {
                    galleryImageView.setImageBitmap(editBitmap);
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes any open grid. Only when both grids are hidden does it show the exit
        // confirmation.
        if (backgroundGridLayout.getVisibility() == View.VISIBLE || stickerGridLayout.getVisibility() == View.VISIBLE) {
            backgroundGridLayout.setVisibility(View.INVISIBLE);
            stickerGridLayout.setVisibility(View.INVISIBLE);
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks real reachability by running the system ping binary for one packet and waiting for it
     * to exit; exit code 0 means a reply came back. It blocks for the whole ping, so it must run
     * off the main thread. The finally block logs the elapsed time in every case.
     */
    public boolean isOnlineDataPass() {
        long start = Calendar.getInstance().getTimeInMillis();
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int exitValue = 0;
            try {
                exitValue = process.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return false;
            }
            return (exitValue == 0);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            long end = Calendar.getInstance().getTimeInMillis();
            Log.i("NetWork check Time", (end - start) + "");
        }
    }

    /**
     * Returns true if any network reported by ConnectivityManager is in the CONNECTED state. This
     * reflects link state only, while isOnlineDataPass tests an actual round trip.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the promo card texts and a Base64-encoded icon from MyPrefsFile, with a fixed default
     * string for missing keys. Base64.decode throws IllegalArgumentException on malformed input,
     * which onCreate's surrounding catch absorbs. Bytes that do not form an image give a null
     * icon.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");

        String appIcon = prefs.getString("appUrl", "No name defined");

        byte[] imageBytes = Base64.decode(appIcon, Base64.DEFAULT);
        appIconBitmap = convertToBitmap(imageBytes);
        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appPlayStoreUrl + " appIcon " + appIconBitmap);
    }

    /**
     * On return to this screen, non-premium users get the background grid redrawn so the cell
     * badges match the current state.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if (bgsAdapter != null) {
                bgsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cleans up in order: pending delayed runnables are removed first so none can touch released
     * bitmaps, then the animator, the ad flag, the bitmaps, the banner and the cache directory.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (editBitmap != null) {
            editBitmap.recycle();
            editBitmap = null;
        }

        if (adView != null) {
            adView.destroy();
        }
        if (eraserBitmap != null) {
            eraserBitmap.recycle();
            eraserBitmap = null;
        }

        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }

        ((RelativeLayout) findViewById(R.id.cricket_editor)).removeAllViewsInLayout();

        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Adds a sticker that fills rootRelative_Layout and makes it the one being edited. At most
     * five can be on screen: with stickerCount at 5, the check 5 > 4 refuses and shows a toast,
     * and deleting one brings the count back to 4.
     */
    public void addStickerImage(int drawable) {

        if (stickerCount > 4) {
            Toast.makeText(CricketEditor.this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        } else {
            final StickerImageViewCricket sticker = new StickerImageViewCricket(getApplicationContext());
            sticker.setImageResource(drawable);

            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
            sticker.setOperationListener(new StickerImageViewCricket.OperationListener() {
                @Override
                public void onDeleteClick() {
                    // Deletion undoes all three parts of adding: the list entry, the layout child
                    // and the count.
                    mViews.remove(sticker);
                    rootRelative_Layout.removeView(sticker);
                    stickerCount--;
                }

                @Override
                public void onEdit(StickerImageViewCricket stickerImageView) {
                    // mCurrentView is non-null here, because setCurrentEdit set it when this
                    // sticker was added.
                    mCurrentView.setInEdit(false);
                    mCurrentView = stickerImageView;
                    stickerImageView.setInEdit(true);

                    mCurrentView.bringToFront();
                    if (selectedButtonParent != null) {
                        selectedButtonParent.setBackgroundResource(R.color.button_default);
                    }
                }

                @Override
                public void onTop(StickerImageViewCricket stickerImageView) {
                    // Moves the sticker to the end of mViews only. The view order in the layout
                    // changes through bringToFront in onEdit, not here.
                    int position = mViews.indexOf(stickerImageView);
                    if (position == mViews.size() - 1) {
                        return;
                    }
                    StickerView stickerView = (StickerView) mViews.remove(position);
                    mViews.add(mViews.size(), stickerView);
                }
            });
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.FILL_PARENT);
            rootRelative_Layout.addView(sticker, layoutParams);
            mViews.add(sticker);
            setCurrentEdit(sticker);
            stickerCount++;
        }
    }

    /**
     * Keeps a single sticker in edit mode by switching the previous one off before marking the new
     * one.
     */
    private void setCurrentEdit(StickerImageViewCricket stickerImageView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerImageView;
        stickerImageView.setInEdit(true);
    }

    /**
     * Called when SegmentHelper has finished processing originalBitmap. The generated mask image
     * becomes eraserBitmap and is shown, and editBitmap gets a separate mutable copy so flips work
     * on their own object.
     */
    @Override
    public void imageProcessed() {
        eraserBitmap = segmentHelper.generateMaskImage(originalBitmap);
        editBitmap = eraserBitmap.copy(eraserBitmap.getConfig(), true);
        galleryImageView.setImageBitmap(eraserBitmap);

        progressDialog.dismiss();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Waits for the next draw so the root layout has a measured size. The listener removes
        // itself first, so RotatePanZoomHair runs once per callback.
        rootRelative_Layout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        rootRelative_Layout.getViewTreeObserver().removeOnPreDrawListener(this);
                        screenHeight = rootRelative_Layout.getMeasuredHeight();
                        screenWidth = rootRelative_Layout.getMeasuredWidth();

                        System.out.println("###### width " + screenWidth + " #### height" + screenHeight);
                        //pass width and height to establish vertical xy co-ordinates

                        RotatePanZoomHair(screenWidth, screenHeight);
                        return true;
                    }
                });

    }

    /**
     * Looks at the top activity of the most recent task and returns true when it belongs to
     * another package. An empty task list counts as being in the foreground.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * Saves a bitmap as PNG to shared Pictures storage, named with a random number from 0 to 9999,
     * and returns its Uri. From API level Q it goes through MediaStore with relative path
     * Pictures/Smarty. Below Q it writes a file in a Smarty folder at the external storage root
     * and then registers it with MediaStore.
     */
    public Uri FinalSaveBitmap(Bitmap bit) {
        int n = 10000;
        Random generator = new Random();
        n = generator.nextInt(n);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri savedImageUri;
            FileOutputStream fos;
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "smarty" + n + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Smarty");

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            savedImageUri = uri;
            System.out.println("#### savedImageUri >Q " + savedImageUri);

            try {
                fos = (FileOutputStream) getContentResolver().openOutputStream(Objects.requireNonNull(uri));
                bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Returns the Uri created by insert whether or not the write above succeeded.
            return savedImageUri;
        } else {
            File file = new File(Environment.getExternalStorageDirectory() + "/Smarty");
            if (!file.exists()) {
                file.mkdirs();
            }
            // The legacy file name is smarty_<n>.png, for example smarty_42.png for n = 42.
            File file2 = new File(file, String.format("%s_%d.png", "smarty", n));

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file2);
                bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {

            }
            ContentValues contentValues = new ContentValues(3);
            contentValues.put(MediaStore.Images.Media.TITLE, "smarty");
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            contentValues.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
            Uri savedImageUri = Uri.fromFile(file2.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            System.out.println("#### savedImageUri <Q " + savedImageUri);
            return savedImageUri;
        }
    }

    // Scale the bitmap to fit inside the given size, keeping its aspect ratio
    public Bitmap resizeImageToNewSize(Bitmap bitmapSoile, int newWidth, int newHeight) {
        // Scales by the smaller of the two ratios so the whole image fits, and enlarges smaller
        // images. Example: 2000x1000 into 1080x1920 gives scaleX 0.54 and scaleY 1.92, so 0.54 is
        // used and the result is 1080x540. When the size already matches, the target size is used
        // directly. Any exception, including one from a null input, returns the input unchanged.
        Bitmap scaledBitmap = bitmapSoile;
        try {

            int bitmapWidth = bitmapSoile.getWidth();
            int bitmapHeight = bitmapSoile.getHeight();
            float scaleX = newWidth, scaleY = newHeight;
            float scaledWidth = scaleX;
            float scaledHeight = scaleY;

            if (bitmapHeight != newHeight || bitmapWidth != newWidth) {
                scaleX = newWidth / (float) bitmapWidth;
                scaleY = newHeight / (float) bitmapHeight;
                if (scaleX < scaleY) {
                    scaledHeight = scaleX * bitmapHeight;
                    scaledWidth = scaleX * bitmapWidth;
                } else {
                    scaledHeight = scaleY * bitmapHeight;
                    scaledWidth = scaleY * bitmapWidth;
                }
            }
            scaledBitmap = Bitmap.createScaledBitmap(bitmapSoile, (int) scaledWidth, (int) scaledHeight, true);
        } catch (Exception ignored) {
        }
        return scaledBitmap;
    }

    /**
     * Shows a preloaded native ad from MyApplicationClass in fl_adplaceholder2, replacing what the
     * slot held. When none is preloaded, FacebookAndAdmobAds.AdmobNativeAddLoad is asked to load
     * one for this activity.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout adplaceholder = findViewById(R.id.fl_adplaceholder2);
                LayoutInflater inflater = getLayoutInflater();
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_unified_layout, null);
                NativeAd ad = MyApplicationClass.nativeAppInstallAd2;
                if (ad == null) {
                    return;
                }
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(ad, adView);
                adplaceholder.removeAllViews();
                adplaceholder.addView(adView);
            } catch (Exception ignored) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");

            FacebookAndAdmobAds loadAdsDirectly = new FacebookAndAdmobAds(CricketEditor.this);
            loadAdsDirectly.AdmobNativeAddLoad(CricketEditor.this);

        }
    }

    @Override
    public void onPause() {
        // adView exists only when the banner was set up in onCreate.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Handles touches on galleryImageView. Each event goes to all four detectors, whose listeners
     * update the shared fields. The matrix is then rebuilt from scratch: scale, rotate about the
     * scaled image centre, and move that centre onto the focus point. Example: a 1000x1200 image
     * at scale 0.5 has centre (250, 300), so with focus (540, 960) it is moved by (290, 660).
     * Returning true keeps the gesture's later events coming here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }

        // Hides the toolbar from the first touch until the last finger lifts.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cricketButtonLayout.setVisibility(View.INVISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            cricketButtonLayout.setVisibility(View.VISIBLE);
        }

        float scaledImageCenterX = (imageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (imageHeight * mScaleFactor) / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX,
                mFocusY - scaledImageCenterY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);
        return true;
    }

    /**
     * Pinch steps multiply into mScaleFactor with no lower or upper bound, so 0.8 followed by a
     * step of 1.25 gives 1.0.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    /**
     * Accumulates the twist angle by subtracting each delta from RotateGestureDetector; onTouch
     * rotates by the running total.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the drag distance to the focus point, then moves it back onto an edge if it has crossed
     * one. The checks form one chain: x below 0, y below 0, x past the layout width, y past the
     * layout height. Only the first one that is true is applied on each event.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusX > rootRelative_Layout.getWidth()) {
                mFocusX = rootRelative_Layout.getWidth();
            } else if (mFocusY > rootRelative_Layout.getHeight()) {
                mFocusY = rootRelative_Layout.getHeight();
            }
            return true;
        }
    }

    /**
     * Consumes shove gestures without changing any state.
     */
    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }

    /**
     * Downloads the whole resource into memory. It reads the declared content length first and
     * returns null if that is zero. It then reads in 1 KB chunks and posts a percentage to
     * downloadProgressBar after each one; for example, 51200 of 102400 bytes gives 50. An
     * IOException shows a failure toast, hides the download panel and returns null.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            URLConnection conection = toDownload.openConnection();
            conection.connect();
            int lengthOfFile = conection.getContentLength();
            System.out.println("############ Length of file is : " + lengthOfFile);
            // download the file
            InputStream input = new BufferedInputStream(toDownload.openStream(),
                    8192);
            if (lengthOfFile == 0) {
                return null;
            }
            byte[] data = new byte[1024];

            long total = 0;

            int count = 0;
            while ((count = input.read(data)) != -1) {
                total += count;
                System.out.println("############ total " + total + " lenghtOfFile " + lengthOfFile);
                // publishing the progress....
                final int percent = (int) (total * 100) / lengthOfFile;

                runOnUiThread(new Runnable() {
                    public void run() {
                        downloadProgressBar.setProgress(percent);
                    }
                });
                // writing data to byte array stream
                outputStream.write(data, 0, count);
            }
            return outputStream.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
            final CricketEditor mainContext = CricketEditor.this;
            mainContext.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(mainContext, "Download failed, Please try again ", Toast.LENGTH_SHORT).show();
                    downloadingLayout.setVisibility(View.INVISIBLE);
                }
            });
            return null;
        }
    }

    /**
     * Writes the bytes under the given name and closes the database on both paths. It returns true
     * when InsertImages returned without throwing.
     */
    public boolean SaveSeasonImageInDB(String season_name, byte[] season_image) {
        System.out.println("####### season_image " + season_image);
        System.out.println("####### image_cat_name " + season_name);
        try {
            dataBase.Open();
            dataBase.InsertImages(season_name, season_image);
            dataBase.Close();
            return true;
        } catch (Exception e) {
            dataBase.Close();
            return false;
        }
    }
}
