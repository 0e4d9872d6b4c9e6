/*
 * Shows an image file from the directory passed in the intent, lets the user move, scale and
 * rotate it by touch, and lays a garment overlay picked from a per-category grid over it. Before a
 * category's pack is downloaded, four bundled drawables fill buttons and the grid lists server
 * thumbnails named in a remote JSON file. Afterwards the grid shows thumbnails from a small-image
 * database, with full images kept in a second database. A pack counts as downloaded once a
 * preferences file named after the category stores that name. The UI handlers and three AsyncTasks
 * share categoryName and the URL and bitmap lists.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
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
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DBHelper;
import com.dalladex.smarty.Common.DB_for_Small_Images;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the touch listener of suitImageView in RotatePanZoomHair, so each touch on
 * that view goes through onTouch, which feeds the four gesture detectors and rebuilds the image
 * matrix.
 */
public class Suits extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Preferences file read by GetSharedPreference for the promoted app's name, description, store
     * package id and Base64-encoded icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";


    /**
     * Holds a directory path, not a file: setSuitImage opens temp_img.png inside it, the same file
     * name and directory that saveToInternalStorage writes and returns.
     */
    public String imageUri;
    public ImageView suitImageView, dressImageView, categoryBannerImage;
    public RelativeLayout categoryLayout, rootLayout;
    public RelativeLayout nativeAdLayout, headerButtonsLayout, downloadAndAdLayout;
    public LinearLayout bottomButtons, inbuiltImages;
    public RelativeLayout exitLayout, categoryAdsLayout;
    public NumberProgressBar progressBar;
    public ImageButton backButton, doneButton, blazerButton, traditionalButton;
    public ImageButton formalButton, jacketButton, suitsButton, hideButton;
    public ImageButton winterButton, eraserButton, flipButton, nativeAdButton;
    public ImageButton firstButton, secondButton, thirdButton, fourthButton;
    public ImageButton categoryImageButton, dontClickButton, categoryCancelButton;

    public Button downloadNowButton;
    public TextView categoryPackName;
    public ProgressDialog progressDialog;

    /**
     * Base image for flipping; starts as the decoded temp_img.png and is replaced by a mutable
     * copy when the eraser result comes back in onActivityResult.
     */
    public Bitmap originalBitmap;
    public Bitmap suitBitmap;
    /**
     * selectedBitmap is the overlay in dressImageView and also bounds the move gesture;
     * inbuiltBitmap is reused for each thumbnail built, so after a loop it holds only the last
     * one.
     */
    public Bitmap selectedBitmap, inbuiltBitmap, erasedBitmap;
    public Bitmap autoCutBitmap;

    /**
     * True while suitImageView shows a horizontally mirrored copy of originalBitmap;
     * onActivityResult reads it so an erased image keeps the current orientation.
     */
    public Boolean isFlipped= false;
    /**
     * One toggle per category button, flipped by ButtonCheckAction; a grid selection or the
     * panel-closing path of onBackPressed clears all six.
     */
    public Boolean suitsSelected = false, blazerSelected = false, traditionalSelected = false, formalSelected = false, jacketSelected = false, winterSelected = false;
    /**
     * Parent layout of the highlighted category button; ResetColour restores its default colour
     * before moving or clearing the highlight.
     */
    public RelativeLayout selectedLayout;

    //dimensions of the screen, of the measured root layout and of the grid thumbnails
    public int screenWidth, screenHeight, viewWidth, viewHeight;
    /**
     * Thumbnail box: a quarter of each screen dimension minus 16 dp. On a 1080 x 1920 screen at
     * density 3 this gives 270 - 48 = 222 by 480 - 48 = 432 pixels.
     */
    public int thumbWidth, thumbHeight;

    public float density;
    /**
     * Name of the preferences file that ShredPreferenceName writes to.
     */
    public static String preferenceName = "OnBackPressed";

    public InterstitialAd interstitialAd;
    public FrameLayout fullscreenAdLayout;

    /**
     * Image matrix for suitImageView, rebuilt from the scale, rotation and focus fields on every
     * touch.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * mScaleFactor accumulates pinch factors; minScaleFactor is checked only once, in
     * RotatePanZoomHair.
     */
    private float mScaleFactor = 1.f, minScaleFactor = 0.3f;
    private float mRotationDegrees = 0.f;
    /**
     * The focus is the point in view coordinates where the centre of the scaled image is placed;
     * RotatePanZoomHair starts it at the view centre.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Applied through setAlpha on each touch; 255 keeps the view fully opaque.
     */
    private int mAlpha = 255;
    /**
     * Size of originalBitmap as recorded in setSuitImage; onTouch multiplies it by the scale and
     * halves it to find the image centre.
     */
    private int mImageWidth;
    private int mImageHeight;

    private MoveGestureDetector mMoveDetector;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private ShoveGestureDetector mShoveDetector;

    private AdView adView;
    private FrameLayout adContainerView;

    /**
     * The response is one JSON object keyed by category name, each key holding an array of objects
     * with an "image_url" string, as GetImgaes reads it.
     */
    public final String jsonUrl = HttpHandler.SERVER + "/maneditor/maneditor_stickers_dresses.json";


    /**
     * Created on the main thread along with the activity, so its delayed runnables touch views
     * there; onDestroy removes all of them.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;

    public GridView gridView;


    private String TAG = "HairStyles";


    /**
     * serverImageUrls holds the current category's URLs from GetImgaes and is the source list for
     * DownloadImage; downloadedBitmaps holds decoded thumbnails for Imageshower; catNames is
     * reloaded from a database before each use.
     */
    public final ArrayList serverImageUrls = new ArrayList();
    public final ArrayList downloadedBitmaps = new ArrayList();
    public ArrayList catNames = new ArrayList();

    /**
     * ImageAdapter backs the grid before a pack is downloaded, Imageshower after.
     */
    private ImageAdapter server_images_adapter;
    public Imageshower download_after_show_adapter;
    public DBHelper dbHelper;
    public DB_for_Small_Images smallImagesDb;

    public String appName, appDescription;
    public String appPlayStoreUrl;
    public Bitmap appIcon;

    /**
     * Set while DownloadImage runs; while it is true, onBackPressed and grid taps only show a wait
     * message.
     */
    public Boolean isDownloading = false;

    /**
     * Reassigned to the category name by each category preference read or write, so it names the
     * file used last.
     */
    public static String MY_PREFERENCES;
    public String categoryName;
    /**
     * Set by any touch on the image or by an eraser result; onRestart reloads the image from
     * storage only while it is false.
     */
    public boolean isImageEdited = false;
    /**
     * Makes RotatePanZoomHair run once: setSuitImage adds a new pre-draw listener on each call
     * from onRestart, and without this guard the initial scale and offset would be added to
     * mMatrix again.
     */
    public boolean isPanZoomReady = false;

    public ImagesConvertArrayToBitmap convertTask;
    public DownloadImage downloadTask;
    /**
     * Request code 211 for the eraser screen; onActivityResult matches it and getEraseRequestCode
     * exposes it to the listener classes.
     */
    private int ERASE_IMAGE_URI = 211;

    /**
     * Converts the display width from pixels to density-independent pixels for the adaptive
     * banner: 1080 px at density 3 gives 360 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates, so 1080 px at density 2.625 gives 411 dp rather than 411.4.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Suits.this, adWidth);
    }


    /**
     * Requires adView to exist with its unit id set and to be attached to adContainerView;
     * onCreate does both before calling it.
     */
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Places the image with its centre at the centre of a width x height area, applies
     * mScaleFactor, then creates the four detectors that onTouch drives. Example with a 1080 x
     * 1560 view and a 1080 x 1200 image at scale 1: focus (540, 780), translation (0, 180).
     */
    public void RotatePanZoomHair(int width, int height) {
        mFocusX = width / 2f;
        mFocusY = height / 2f;
        System.out.println( " mFocusX : ++++ " +mFocusX + " mFocusY : ++++ " + mFocusY);
        // Touch events are delivered on the main thread after this method returns, by which time
        // the detectors created below exist.
        suitImageView.setOnTouchListener(Suits.this);

        float deltaScaledWidth = (mImageWidth * mScaleFactor) / 2.f;
        float deltaScaledHeight = (mImageHeight * mScaleFactor) / 2.f;

        // mMatrix is not reset here, so this scale and the translation below add to whatever it
        // already holds; on the first call it is the identity.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        /* Scale the image when it goes below the minimum scale */
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.3f;
            mMatrix.postScale(0.3f, 0.3f);
        }

        // Offsets the top-left corner so the scaled image's centre lands on the focus point.
        mMatrix.postTranslate(mFocusX - deltaScaledWidth,
                mFocusY - deltaScaledHeight);
        suitImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x"
                + (mFocusX - deltaScaledWidth) + "New Y:"
                + (mFocusY - deltaScaledHeight));

        mScaleDetector = new ScaleGestureDetector(getApplicationContext(),
                new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(),
                new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(),
                new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(),
                new ShoveListener());
        isPanZoomReady = true;
    }

    /**
     * Loads temp_img.png from imageUri, fits it inside the screen width and the screen height
     * minus 120 dp, shows it and records its size, then defers overlay setup until layout. On a
     * 1080 x 1920 screen at density 3 the box is 1080 x 1560.
     */
    public void setSuitImage(){

        Uri.parse(imageUri);

        try {
            File f=new File(imageUri,"temp_img.png");
            // A missing or unreadable file is only logged; suitBitmap then keeps its previous
            // value, which is null on the first call.
            try (FileInputStream in = new FileInputStream(f)) {
                suitBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // resizeImageToNewSize swallows the exception it gets for a null bitmap and returns null,
        // which the next check turns into finishing the activity.
        suitBitmap = resizeImageToNewSize(suitBitmap,screenWidth,(int)(screenHeight-(density*120f)));

        if(suitBitmap == null){
            super.finish();
            return;
        }
        suitImageView.setImageBitmap(suitBitmap);


        // originalBitmap and suitBitmap refer to the same object until an eraser result replaces
        // originalBitmap.
        originalBitmap = suitBitmap;
        mImageWidth = originalBitmap.getWidth();
        mImageHeight = originalBitmap.getHeight();

        // Sizes the root layout to the same box as the fitted image, so the pre-draw pass measures
        // it at that size.
        rootLayout.getLayoutParams().width = screenWidth;
        rootLayout.getLayoutParams().height = (int) (screenHeight-(density*120f));

        System.out.println( "###### Original_image width " + originalBitmap.getWidth() + " #### Original_image height" +  originalBitmap.getHeight());

        // Runs after layout so measured sizes are known; the listener removes itself first so it
        // acts once per registration, and returning true lets this frame draw.
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                viewHeight = rootLayout.getMeasuredHeight();
                viewWidth = rootLayout.getMeasuredWidth();
                System.out.println( "###### width " + viewWidth + " #### height" +  viewHeight);

                // Both image views span the whole measured root, so the overlay and the image
                // share one coordinate space.
                suitImageView.getLayoutParams().width = viewWidth;
                suitImageView.getLayoutParams().height = viewHeight;
                dressImageView.getLayoutParams().width = viewWidth;
                dressImageView.getLayoutParams().height = viewHeight;

                // Resets the overlay to the bundled suits_1 drawable fitted to the view on every
                // run, including the one after onRestart.
                selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.suits_1);
                selectedBitmap = resizeImageToNewSize(selectedBitmap,viewWidth,viewHeight);
                dressImageView.setImageBitmap(selectedBitmap);
                if (!isPanZoomReady) { RotatePanZoomHair(viewWidth, viewHeight); }
                return true;
            }
        });




    }

    /**
     * The window flags are set before setContentView, as the platform requires. The body then
     * wires the promo card, exit dialog and ads, computes screen metrics, finds views, loads the
     * image and attaches the button and grid listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_suits);

        // The promoted-app card is filled only when online; any exception in this block is
        // swallowed, leaving the card as it stands.
        if (isConnectingToInternet()) {


            try {
                GetSharedPreference();
                ImageView icon = findViewById(R.id.company_app_icon);
                TextView name = findViewById(R.id.company_app_name);
                TextView description = findViewById(R.id.company_app_des);
                TextView install = findViewById(R.id.company_app_install);

                icon.setImageBitmap(appIcon);
                name.setText(appName);
                description.setText(appDescription);


                install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The stored value is used as a package id: the market: scheme opens the
                        // store app, and when no activity handles it the same id goes into a web
                        // store link.
                        String appPackageName = appPlayStoreUrl;
                        try {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                        }


                    }
                });


            } catch (Exception e) {

            }

        } else {
            // Offline, the promo card is removed from the layout entirely.
            RelativeLayout adIcon = findViewById(R.id.company_ad_remote_config_layout);
            adIcon.setVisibility(View.GONE);
        }

        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        LottieAnimationView lottieAnimation = findViewById(R.id.animation_view);
        // Plays the Lottie animation once over ten seconds by driving its progress from 0 to 1;
        // onDestroy cancels it.
        animator = ValueAnimator.ofFloat(0f, 1f)
                .setDuration(10000);
        animator.addUpdateListener(valueAnimator -> lottieAnimation.setProgress((Float) valueAnimator.getAnimatedValue()));
        animator.start();



        // Resets a stored time value to 0; onResume and onRestart do the same.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);




        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);

            }
        });
        // Exceptions while wiring the native-ad panel are ignored.
        try {
            nativeAdLayout = findViewById(R.id.native_ad_layout);
            nativeAdLayout.setVisibility(View.INVISIBLE);

            nativeAdButton = findViewById(R.id.native_ad_new);
            nativeAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitLayout.setVisibility(View.INVISIBLE);
                    nativeAdLayout.setVisibility(View.VISIBLE);
                }
            });


            findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nativeAdLayout.setVisibility(View.INVISIBLE);
                }
            });

            findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nativeAdLayout.setVisibility(View.INVISIBLE);
                }
            });

        }
        catch (Exception e){

        }

        // Ads run only for non-premium users. With no consent preferences yet, an AdmobConsent is
        // created; with consent stored as true, the banner (online only), the exit native ad and
        // the interstitial are set up; with consent false nothing is loaded.
        if(!MyApplicationClass.isSubscriptionPremiumUser) {

            if (AdmobConsent.sharedPreferences_consent != null) {
                if(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)){

                    if(isConnectingToInternet()) {
                        /** banner ads */
                        adContainerView = findViewById(R.id.banner_ad_adapting);

                        // Create a new ad view.
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }




                    AdmobNativeAddLoadExit();


                    try {

                        // Takes the interstitial preloaded in MyApplicationClass, falling back to
                        // the second one when the first is null.
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if(MyApplicationClass.mInterstitialAd == null){
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;

                        }

                        if (interstitialAd != null) {
                            // The overlay covers the screen for 700 ms before show; the callback
                            // registered below is in place before the delayed show runs and hides
                            // the overlay again on failure or dismissal.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.show(Suits.this);
                                    fullscreenAdLayout.setVisibility(View.INVISIBLE);
                                    View adDismiss = findViewById(R.id.ad_dismiss);
                                    adDismiss.setVisibility(View.INVISIBLE);
                                }
                            }, 700);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    fullscreenAdLayout.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    fullscreenAdLayout.setVisibility(View.INVISIBLE);
                                }

                            });

                        } else {
                            // Without a preloaded interstitial the overlay is removed and an
                            // AdmobFullScreenAndNativeAds is constructed for this activity.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            final AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Suits.this);
                        }
                    }catch (Exception e){
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }
            }
            else {
                final AdmobConsent admobConsent = new AdmobConsent(Suits.this);
            }

        }
        else {
            // Premium users get no native-ad button.
            nativeAdButton.setVisibility(View.INVISIBLE);
        }

        // Must run before setSuitImage, which sizes the image from screenWidth, screenHeight and
        // density; the thumb size feeds the grids and the bundled buttons.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        thumbWidth = (screenWidth / 4) - (int)(16 * density);
        thumbHeight = (screenHeight / 4) - (int)(16 * density);

        System.out.println("@@@@@ img_width " + thumbWidth + " img_height " + thumbHeight);


        suitImageView = findViewById(R.id.imageview_zoom);
        dressImageView = findViewById(R.id.imageview_suit);
        rootLayout = findViewById(R.id.root_relative);
        categoryLayout = findViewById(R.id.Category_layout);
        headerButtonsLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtons =findViewById(R.id.bottom_buttons);
        gridView = findViewById(R.id.gridView);

        categoryLayout.setVisibility(View.INVISIBLE);

        hideButton = findViewById(R.id.hide_buttons);
        hideButton.setVisibility(View.GONE);

        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);

        blazerButton = findViewById(R.id.blazer);
        traditionalButton = findViewById(R.id.traditional);

        formalButton = findViewById(R.id.formal);
        jacketButton = findViewById(R.id.jacket);
        suitsButton = findViewById(R.id.suits);
        winterButton = findViewById(R.id.winter);

        flipButton = findViewById(R.id.flip);
        eraserButton = findViewById(R.id.suit_eraser);

        // The four buttons that show a category's bundled drawables, filled by
        // setImageInbuiltImages.
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);

        progressBar = findViewById(R.id.number_progress_bar);
        downloadAndAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackName = findViewById(R.id.category_pack_name);
        categoryCancelButton = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        downloadNowButton = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);

        inbuiltImages = findViewById(R.id.inbuilt_images);
        // Made visible for 600 ms after category and grid taps, through Dont_click_buttons or the
        // inline runnable in the grid listener.
        dontClickButton = findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);


        inbuiltImages.setVisibility(View.VISIBLE);
        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);

        // The "image_Uri" extra must hold the directory containing temp_img.png; setSuitImage
        // finishes the activity if nothing can be decoded from it.
        Intent intent = getIntent();
        imageUri = intent.getStringExtra("image_Uri");
        setSuitImage();



        // Each button passes a category string that names its drawables (<category>_1 to _4 and
        // <category>banner), its JSON key and its preferences file. The strings differ from the
        // button names: blazerButton uses "formal", formalButton "vest" and jacketButton "blazer".
        suitsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "suits";
                suitsSelected = ButtonCheckAction(suitsSelected, "suits", suitsButton);

            }
        });

        blazerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "formal";
                blazerSelected = ButtonCheckAction(blazerSelected, "formal", blazerButton);

            }
        });

        traditionalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "traditional";
                traditionalSelected = ButtonCheckAction(traditionalSelected, "traditional", traditionalButton);
            }
        });

        formalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "vest";
                formalSelected = ButtonCheckAction(formalSelected, "vest", formalButton);
            }
        });

        jacketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "blazer";
                jacketSelected = ButtonCheckAction(jacketSelected, "blazer", jacketButton);
            }
        });

        winterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryName = "winter";
                winterSelected = ButtonCheckAction(winterSelected, "winter", winterButton);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Toggles between originalBitmap and a new mirrored copy; the gesture matrix is left as it
        // is, so position, scale and rotation carry over.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlipped) {
                    suitImageView.setImageBitmap(originalBitmap);
                    isFlipped = false;
                } else {
                    suitImageView.setImageBitmap(flip(originalBitmap,2));
                    isFlipped = true;
                }
            }
        });


        // Done returns the whole composed picture (photo and dress) under "erase_image".
        doneButton.setOnClickListener(new Suits$18(this));

        eraserButton.setOnClickListener(new Suits$19(this));


        // Adapters and database helpers are created after setSuitImage and before any grid tap or
        // category button can use them.
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);
        dbHelper = new DBHelper(Suits.this);
        smallImagesDb = new DB_for_Small_Images(Suits.this);

        // A tap shows the dontClickButton view for 600 ms and then picks an overlay, opens the
        // download panel or sends a non-premium user to the subscription screen.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView,
                                        View view, int pos, long id) {
                    dontClickButton.setVisibility(View.VISIBLE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dontClickButton.setVisibility(View.INVISIBLE);
                        }
                    }, 600);

                    if (isDownloading) {
                        Toast.makeText(Suits.this, "Please wait until download complete", Toast.LENGTH_LONG).show();
                    } else {
                        // When the stored name does not match, the grid lists the server
                        // thumbnails and a tap opens the pack download panel.
                        if (!categoryName.equals(GetSharepreference(categoryName))) {

                            categoryLayout.setVisibility(View.VISIBLE);
                            Download_Layout_Related();
                        } else if (pos < 4) {
                            // The first four items are the bundled dresses <category>_1..4.
                            view.setTag(pos + 1);
                            // The tag set above makes SelectImageFromDrawable load <category>_1
                            // for position 0 through <category>_4 for position 3.
                            SelectImageFromDrawable(view);
                        } else if (MyApplicationClass.isSubscriptionPremiumUser) {
                            // The others are the downloaded dresses, <category>0.. in boys.db.
                            selectedBitmap = resizeImageToNewSize(convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + (pos - 4))), viewWidth, viewHeight);
                            // The full image above is looked up as categoryName + (pos - 4):
                            // position 6 in "suits" reads "suits2", the name saveAllImagesToDb
                            // gave the third server URL, whose thumbnail sits at small index 6.
                            dressImageView.setImageBitmap(selectedBitmap);
                            categoryLayout.setVisibility(View.INVISIBLE);
                            headerButtonsLayout.setVisibility(View.VISIBLE);
                            // Clears the category button highlight; selectedLayout itself stays
                            // set.
                            ResetColour(view, false);
                            suitsSelected = false; blazerSelected = false; traditionalSelected = false; formalSelected = false; jacketSelected = false; winterSelected = false;
                        } else {
                            // Non-premium users who tap a downloaded item beyond the first four
                            // are sent to the subscription screen instead.
                            startActivity(new Intent(Suits.this, SubscriptionActivity.class));
                        }

                    }
                }
        });



    }

    /**
     * While downloading, back only shows a wait message. With no panel open it shows the exit
     * confirmation instead of leaving; otherwise it closes all panels, restores the header and
     * bottom buttons, clears the highlight and resets every category toggle.
     */
    @Override
    public void onBackPressed() {
        if (isDownloading) {
            Toast.makeText(Suits.this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        } else if (downloadAndAdLayout.getVisibility() != View.VISIBLE
                && categoryLayout.getVisibility() != View.VISIBLE
                && nativeAdLayout.getVisibility() != View.VISIBLE) {
            exitLayout.setVisibility(View.VISIBLE);
        } else {
            hideButton.setVisibility(View.GONE);
            categoryCancelButton.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);
            if(selectedLayout!=null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }

            suitsSelected = false; blazerSelected = false; traditionalSelected = false; formalSelected = false; jacketSelected = false; winterSelected = false;
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing pending runnables first stops the 600 ms and 700 ms callbacks from reaching
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView != null) {
            adView.destroy();
        }
        if(suitBitmap!=null) {
            suitBitmap.recycle();
            suitBitmap=null;
        }
        if(originalBitmap!=null) {
            originalBitmap.recycle();
            originalBitmap=null;
        }
        if(selectedBitmap !=null){
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
        if(inbuiltBitmap !=null){
            inbuiltBitmap.recycle();
            inbuiltBitmap = null;
        }if(erasedBitmap !=null){
            erasedBitmap.recycle();
            erasedBitmap = null;
        }
        if(appIcon !=null){
            appIcon.recycle();
            appIcon = null;
        }
        downloadedBitmaps.clear();
        serverImageUrls.clear();//holds server image urls
        catNames.clear();
        // Removes the children of suits_layout without requesting a new layout pass.
        RelativeLayout suitLayout = findViewById(R.id.suits_layout);
        suitLayout.removeAllViewsInLayout();

        // Deletes the whole cache directory, then asks the runtime for finalization and a garbage
        // collection.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
    }

    /**
     * Deletes the app cache directory and its contents; any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth-first, every child of a directory before the directory itself. It returns
     * false as soon as one deletion fails, leaving the remaining entries, and false for null or a
     * path that is neither a file nor a directory. For cache/a/b.png it deletes b.png, then a,
     * then cache.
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
     * Pauses the banner before the superclass call; onResume resumes it after.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Reloads the image from storage unless it was edited, so a newer temp_img.png is shown;
     * premium users also get refreshed grids without download badges and no native-ad button.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
        if(!isImageEdited) {
            setSuitImage();
        }

        if(MyApplicationClass.isSubscriptionPremiumUser) {
            if(server_images_adapter!=null) {
                server_images_adapter.notifyDataSetChanged();
            }
            if(download_after_show_adapter!=null) {
                download_after_show_adapter.notifyDataSetChanged();
            }
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the eraser result: the "erase_image" extra is a directory holding
     * temp_img_eraser_image.png, which is fitted to the same box as the original image and copied
     * as a mutable bitmap into originalBitmap. The flip state is reapplied so the view keeps its
     * orientation.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        if (requestCode == ERASE_IMAGE_URI && resultCode == RESULT_OK) {

            // Marked edited first, so a later onRestart will not reload temp_img.png over the
            // erased image.
            isImageEdited = true;

            String path = imageReturnedIntent.getStringExtra("erase_image");

            try {
                File f=new File(path,"temp_img_eraser_image.png");
                System.out.println("#### f " + f);
                try (FileInputStream in = new FileInputStream(f)) {
                    erasedBitmap = BitmapFactory.decodeStream(in);
                }
                System.out.println("#### Original_image.getWidth " + erasedBitmap.getWidth() + " Original_image.getHeight " + erasedBitmap.getHeight());

            } catch (IOException e) {
                e.printStackTrace();
            }

            erasedBitmap = resizeImageToNewSize(erasedBitmap,screenWidth,(int)(screenHeight-(density*120f)));
            originalBitmap = erasedBitmap.copy(erasedBitmap.getConfig(), true);
            if(isFlipped) {
                suitImageView.setImageBitmap(flip(originalBitmap, 2));
            } else {
                suitImageView.setImageBitmap(originalBitmap);
            }

        }
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }


    /**
     * Returns a new bitmap of the same size; any type other than 1 or 2 gives null. Only type 2 is
     * used in this class.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // if vertical
        if(type == 1){
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if(type == 2){
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
            // unknown type
        }else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Reads the URL into memory in 4 KB chunks until read reports end of stream, returning the
     * whole body, or null after an I/O error. A null URL throws NullPointerException, which is not
     * an IOException and so reaches the caller.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int bytesRead;
        try (InputStream stream = toDownload.openStream()) {

            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Decodes compressed image bytes; decodeByteArray returns null for data it cannot decode, and
     * a null array throws.
     */
    private Bitmap convertToBitmap(byte[] b){

        return BitmapFactory.decodeByteArray(b, 0, b.length);

    }

    /**
     * Loads drawable <category>_<tag> as the overlay, fits it to the measured view, closes the
     * grid and restores the header. Tag 3 in "vest" loads vest_3. Clearing downloadedBitmaps
     * empties the data behind the Imageshower grid.
     */
    public void SelectImageFromDrawable(View view) {
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + categoryName + "_" + view.getTag());

        int img_resource = getResources().getIdentifier(categoryName+"_"+view.getTag(), "drawable", getPackageName());
        selectedBitmap = ((BitmapDrawable)getResources().getDrawable(img_resource)).getBitmap();
        System.out.println("@@@@@ frame_image.getwidth" +selectedBitmap.getWidth() + " frame_image " + selectedBitmap.getHeight());
        selectedBitmap = resizeImageToNewSize(selectedBitmap,viewWidth,viewHeight);
        dressImageView.setImageBitmap(selectedBitmap);
        categoryLayout.setVisibility(View.INVISIBLE);
        headerButtonsLayout.setVisibility(View.VISIBLE);
        ResetColour(view,false);


        downloadedBitmaps.clear();

        // Every category selection flag is cleared here.
        suitsSelected = false; blazerSelected = false; traditionalSelected = false; formalSelected = false; jacketSelected = false; winterSelected = false;





    }

    /**
     * With true, clears the old highlight and highlights the view's parent, which must be a
     * RelativeLayout; with false, only clears the old highlight.
     */
    public void ResetColour(View view, boolean isFalseReset){

        if(isFalseReset) {
            if(selectedLayout!=null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
            selectedLayout = (RelativeLayout) view.getParent();
            selectedLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if(selectedLayout!=null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
        }

    }


    /**
     * Shows dontClickButton for 600 ms on the main-thread handler; overlapping calls each post
     * their own hide.
     */
    public void Dont_click_buttons(){
        dontClickButton.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }

    /**
     * Marks the category pack as downloaded by writing its image count and name into a preferences
     * file named after the category, which GetSharepreference reads back. In this class it is
     * called only after DownloadImage's count check passes. apply writes asynchronously and commit
     * synchronously, so the values are on disk when this returns.
     */
    public void ShredPreferenceFirstTime(int cat_size_s) {

        SharedPreferences sharedPreferences = Suits.this.getSharedPreferences(MY_PREFERENCES=categoryName, Context.MODE_PRIVATE);
        SharedPreferences.Editor myPreferenceEditor = sharedPreferences.edit();
        myPreferenceEditor.putInt("cat_size", cat_size_s);
        myPreferenceEditor.putString("cat_name",categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size_s + " cat_name " + categoryName);

        myPreferenceEditor.apply();
        myPreferenceEditor.commit();

    }

    /**
     * Stores the name under "isCommingfromPreviousActivity" in the preferences file named by
     * preferenceName.
     */
    public void ShredPreferenceName(String name) {

        SharedPreferences sharedPreferences = Suits.this.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor myPreferenceEditor = sharedPreferences.edit();
        myPreferenceEditor.putString("isCommingfromPreviousActivity",name);

        myPreferenceEditor.apply();
        myPreferenceEditor.commit();

    }



    /**
     * Loads the promoted app's details; each missing key falls back to the same placeholder text,
     * and the icon string is Base64-decoded into a bitmap.
     */
    public void GetSharedPreference() {

        SharedPreferences prefs = Suits.this.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        String appIconString = prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.
        // Base64.decode throws IllegalArgumentException for invalid input; the try in onCreate
        // catches it before the card's views are filled.
        appIcon = convertToBitmap(Base64.decode(appIconString, Base64.DEFAULT));

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription "  + appDescription + " appPlayStoreUrl "+appPlayStoreUrl
                +  " appIcon "   + appIcon
        );


    }
    /**
     * Returns the "cat_name" stored in the category's preferences file, or null when none was
     * saved, and points MY_PREFERENCES at that file. Callers test categoryName.equals(result):
     * after a completed "winter" download the result is "winter" and matches; before it, null does
     * not.
     */
    public String GetSharepreference(String name){

        MY_PREFERENCES = name;
        SharedPreferences prefs = Suits.this.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int prevSize = prefs.getInt("cat_size",0);//0 is the default value.
        String catname = prefs.getString("cat_name",null);//null is the default value.
        System.out.println("%%%%%%%%%%%%%%% cat_size " + prevSize + " cat_name " + catname);

        return  catname;
    }


    /**
     * Toggles one category button: when off, highlights it, opens the category layout and loads
     * its content; when on, closes the layout and clears the highlight. Returns the new state for
     * the caller to store; the other buttons' flags are not touched.
     */
    public boolean ButtonCheckAction(boolean flag, String btnName, View btnView){


        if (!flag) {
            ResetColour(btnView,true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName = btnName;
            CheckCatDownloadorNot(btnName);
            flag =true;
        }
        else{
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            ResetColour(btnView , false);
            flag = false;
        }



        Dont_click_buttons();



        return flag;
    }

    /**
     * Chooses the grid source for a category. Downloaded: clears the grid and old thumbnails,
     * hides the bundled buttons and decodes stored thumbnails in ImagesConvertArrayToBitmap. Not
     * downloaded: fills the four bundled buttons and, when online, fetches the server list with
     * GetImgaes; offline it leaves the grid empty and shows a message.
     */
    public void CheckCatDownloadorNot(final String name) {


        // GetSharepreference is called here for logging and again below for the check; both reads
        // return the same value.
        System.out.println("##### cat_name " + categoryName + " GetSharepreference " + GetSharepreference(name));

        headerButtonsLayout.setVisibility(View.GONE);

        if (categoryName.equals(GetSharepreference(name))) {
            if(downloadedBitmaps!=null){
                downloadedBitmaps.clear();
            }
            gridView.setAdapter(null);
            // The grid background colour tells the downloaded state apart from the server state.
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            System.out.println("##### Downloded");
            categoryLayout.setVisibility(View.VISIBLE);
            inbuiltImages.setVisibility(View.GONE);
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(name);

        } else {
            setImageInbuiltImages();
            inbuiltImages.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            if (isConnectingToInternet()) {
                if(downloadedBitmaps!=null){
                    downloadedBitmaps.clear();
                }
                gridView.setAdapter(null);
                new GetImgaes().execute();
            } else {
                gridView.setAdapter(null);
                Toast.makeText(Suits.this, "Connect to internet to get more " + categoryName + " images ", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Fills the four bundled buttons with <category>_1 to _4, each fitted to the thumb box. With a
     * 222 x 432 box a 600 x 800 drawable becomes 222 x 296, since 222/600 = 0.37 is smaller than
     * 432/800 = 0.54.
     */
    public void setImageInbuiltImages() {

        for (int i = 1; i < 5; i++) {

            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + i);


            int img_resource_path = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());

            inbuiltBitmap = ((BitmapDrawable)getResources().getDrawable(img_resource_path)).getBitmap();
            inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap,thumbWidth,thumbHeight);

            switch (i) {


                case 1:

                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbHeight;
                    firstButton.setImageBitmap(inbuiltBitmap);

                    break;

                case 2:
                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbHeight;
                    secondButton.setImageBitmap(inbuiltBitmap);

                    break;
                case 3:
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbHeight;
                    thirdButton.setImageBitmap(inbuiltBitmap);

                    break;
                case 4:
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbHeight;
                    fourthButton.setImageBitmap(inbuiltBitmap);
                    break;


            }

        }


    }


    /**
     * Opens the download panel for categoryName, with <category>_1 as its icon and
     * <category>banner as its banner. The click listeners are replaced on each call, and the
     * download reads categoryName when it runs.
     */
    public void Download_Layout_Related() {

        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        downloadNowButton.setVisibility(View.VISIBLE);

        int img_resource_path = getResources().getIdentifier(categoryName + "_" + 1, "drawable", getPackageName());
        categoryImageButton.setImageResource(img_resource_path);


        categoryPackName.setText("Download " + categoryName + " pack now ");

        int img_resource_path_second = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
        categoryBannerImage.setImageResource(img_resource_path_second);
        categoryAdsLayout.setVisibility(View.GONE);


        categoryCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);

            }
        });


        // The pulse animation restarts each time the panel opens.
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
               downloadNowButton.startAnimation(bounce);


        downloadNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {

                    // An AsyncTask instance can execute only once, so each press creates a new
                    // DownloadImage; a running or pending one is cancelled first, and its loop
                    // stops at its next cancellation check.
                    if (downloadTask == null) {
                        // There is no async task being executed; start a new one.
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else if (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        // Cancel the currently executing async task
                        downloadTask.cancel(true);
                        // Start the task again
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else {
                        // The async task is finished but not null, so create a new one and execute it
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }


                    // The banner and button are hidden while the download runs; the failure path
                    // shows them again.
                    categoryBannerImage.setVisibility(View.GONE);
                    downloadNowButton.setVisibility(View.GONE);


                } else {
                    Toast.makeText(Suits.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    categoryBannerImage.setVisibility(View.VISIBLE);
                    downloadNowButton.setVisibility(View.VISIBLE);


                }


            }
        });


    }


    /**
     * Returns true if any network the system lists is in the CONNECTED state, and false when none
     * is or the service is unavailable.
     */
    public boolean isConnectingToInternet() {


        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;


    }


    /**
     * Grid adapter over downloadedBitmaps after a pack is stored. Positions 0 to 3 hold the
     * bundled drawables saved first, so they never show the download badge; later positions show
     * it only to non-premium users.
     */
    public class Imageshower extends BaseAdapter {
        private Context con;

        public Imageshower(Context c) {
            con = c;
        }

        @Override
        public int getCount() {

            return downloadedBitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int pos, View view, ViewGroup parent) {

            if (view == null) {
                LayoutInflater inflator = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Recycled views are reused, but a new Holder is built on each call rather than
                // stored as a tag.
                view = inflator.inflate(R.layout.grid_for_suits, null);
            }

            Holder holder = new Holder();

            RelativeLayout shapeItemLayout = view.findViewById(R.id.layout_shape);
            holder.imageView = view.findViewById(R.id.imageView1);
            holder.downloadSymbol = view.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;
            holder.imageView.setImageBitmap((Bitmap) downloadedBitmaps.get(pos));
            System.out.println("Image set to pos : " + pos);

            if (pos < 4 ) {
                holder.downloadSymbol.setVisibility(View.GONE);
            }
            else if(MyApplicationClass.isSubscriptionPremiumUser){
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            }
            else {
                holder.downloadSymbol.setVisibility(View.VISIBLE);
            }

            return view;
        }

        public class Holder {
            public ImageView imageView;
            public ImageView downloadSymbol;
        }
    }

    /**
     * Grid adapter over serverImageUrls before download; Picasso fetches each URL and scales it to
     * fit inside the thumb box. Every item shows the download badge to non-premium users.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context con;

        public ImageAdapter(Context c) {
            con = c;
        }

        @Override
        public int getCount() {

            return serverImageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int pos, View view, ViewGroup parent) {

            if (view == null) {
                LayoutInflater inflator = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                view = inflator.inflate(R.layout.grid_for_suits, null);
            }

            Holder holder = new Holder();

            RelativeLayout shapeItemLayout = view.findViewById(R.id.layout_shape);
            holder.imageView = view.findViewById(R.id.imageView1);


            holder.downloadSymbol = view.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;


            Picasso.with(con).load((String) serverImageUrls.get(pos)).resize(thumbWidth, thumbHeight).centerInside().into(holder.imageView);

            if (MyApplicationClass.isSubscriptionPremiumUser){
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            } else {
                holder.downloadSymbol.setVisibility(View.VISIBLE);
            }

            return view;
        }

        public class Holder {
            public ImageView imageView;
            public ImageView downloadSymbol;
        }
    }


    /**
     * onPreExecute empties the URL list on the UI thread. doInBackground reads the JSON array named
     * after the category the task was created for, and onPostExecute copies those URLs into the
     * list only if that category is still selected. Every item must have "image_url". After a parse error,
     * the URLs read so far are kept and shown.
     */
    public class GetImgaes extends AsyncTask<Void, Void, Void> {
        /**
         * Captured when the task object is created on the main thread, so the background query and
         * the stale-result check both use the category that started it.
         */
        private final String category = categoryName;
        /**
         * Background results go into this private list, so serverImageUrls is changed only on the
         * main thread.
         */
        private final ArrayList urls = new ArrayList();
        @Override
        public final void onPreExecute() {

            System.out.println("##### b Xmas Url size" + serverImageUrls.size());
            // Emptied before the request so nothing from the previous category remains during the
            // fetch.
            serverImageUrls.clear();

            System.out.println("##### a Xmas Url size" + serverImageUrls.size());


            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void[] params) {
            HttpHandler sh = new HttpHandler();
            // A null response is logged below and leaves the list empty.
            String jsonStr = sh.makeServiceCall(jsonUrl);
            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {

                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // getJSONArray throws when the key is missing, so a category absent from the
                    // file yields an empty grid.
                    JSONArray temp_items = jsonObj.getJSONArray(category);
                    for (int i = 0; i < temp_items.length(); i++) {

                        JSONObject item = temp_items.getJSONObject(i);

                        String image_url_small = item.getString("image_url");


                        urls.add(image_url_small);

                    }
                } catch (final JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A different category was chosen while this ran, so these URLs are dropped. Example:
            // start on "suits", tap "winter" before the reply arrives, and the "suits" result is
            // discarded.
            if (!category.equals(categoryName)) {
                return;
            }
            serverImageUrls.clear();
            serverImageUrls.addAll(urls);

            gridView.setAdapter(server_images_adapter);

        }

    }

    /**
     * Stores every URL of the current category in the databases behind a progress bar, then checks
     * the stored count, marks the pack downloaded and shows the stored thumbnails; on a mismatch
     * it deletes what was stored for the category.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {
        @Override
        public final void onPreExecute() {


            progressBar.setVisibility(View.VISIBLE);
            // Progress runs from 0 to the URL count, one step per stored item.
            progressBar.setMax(serverImageUrls.size());
            progressBar.setProgress(0);
            hideButton.setVisibility(View.VISIBLE);
            isDownloading = true;
            categoryCancelButton.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }


        @Override
        public final Void doInBackground(Void[] unused) {

            saveAllImagesToDb();


            return null;
        }



        /**
         * Runs instead of onPostExecute after a cancel; it restores the controls but keeps images
         * already stored, without marking the pack downloaded.
         */
        @Override
        public final void onCancelled(Void result) {


            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButton.setVisibility(View.GONE);
            isDownloading = false;
            categoryCancelButton.setVisibility(View.VISIBLE);

            super.onCancelled(result);
        }

        @Override
        public final void onProgressUpdate(Integer[] values) {
            progressBar.setProgress(values[0]);
            super.onProgressUpdate(values);
        }


        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The pack is accepted only when the list dbHelper.getcatnames returns for the
            // category has as many entries as there were URLs: 12 URLs and 12 names succeed, 12
            // URLs and 11 names fail.
            catNames = dbHelper.getcatnames(categoryName);

            if (serverImageUrls.size() == catNames.size()) {
                ShredPreferenceFirstTime(serverImageUrls.size());
                progressBar.setVisibility(View.GONE);

                // Non-premium users get the second native ad in the success panel when consent is
                // stored as true.
                if (!MyApplicationClass.isSubscriptionPremiumUser) {

                    if (AdmobConsent.sharedPreferences_consent != null) {
                        if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                            AdmobNativeAddLoad2();
                        }
                    }
                    else {
                        final AdmobConsent admobConsent = new AdmobConsent(Suits.this);
                    }
                }
                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackName.setText("Download successfully ");

                hideButton.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);


                // Records the category in dbHelper through insertString, then broadcasts
                // "DownloadCompleted" with adLoaded set to true to local receivers.
                dbHelper.open();
                dbHelper.insertString(categoryName);
                dbHelper.close();
                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(Suits.this).sendBroadcast(intent);
                // After 400 ms the panel closes and the stored thumbnails are decoded into the
                // grid.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadAndAdLayout.setVisibility(View.INVISIBLE);
                        categoryLayout.setVisibility(View.VISIBLE);
                        convertTask = new ImagesConvertArrayToBitmap();
                        convertTask.execute(categoryName);
                    }
                }, 400);


            } else {
                progressBar.setVisibility(View.INVISIBLE);
                hideButton.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);
                // Removes the category's partial rows from both databases so the next try starts
                // empty, and shows the download controls again.
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();

                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();


                Toast.makeText(Suits.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();

                categoryBannerImage.setVisibility(View.VISIBLE);
                downloadNowButton.setVisibility(View.VISIBLE);


            }

        }

        /**
         * Stores thumbnails for the four bundled drawables as small images <category>0 to
         * <category>3, then for each URL stores the full bytes in dbHelper as <category><pos> and
         * a thumbnail as small image <category><pos + 4>. For "suits" with three URLs: big suits0
         * to suits2, small suits0 to suits6. The loop stops early when cancelled.
         */
        private void saveAllImagesToDb(){

            try {
                // the four bundled drawables become the first four thumbnails
                for(int i = 1; i < 5; i++){
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + i);
                    int img_resource = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
                    inbuiltBitmap = ((BitmapDrawable)getResources().getDrawable(img_resource)).getBitmap();
                    inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap,thumbWidth,thumbHeight);
                    saveImageInDB_SmallImages(convertToBytes(inbuiltBitmap), categoryName+(i-1), categoryName);

                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + (i));
                }
                for (int pos= 0; pos < serverImageUrls.size() && !isCancelled(); pos++) {
                    URL toDownload;
                    try {
                        toDownload = new URL((String) serverImageUrls.get(pos));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                hideButton.setVisibility(View.GONE);
                                isDownloading = false;
                                categoryCancelButton.setVisibility(View.VISIBLE);
                                Toast.makeText(Suits.this, "Error " + e, Toast.LENGTH_LONG).show();


                            }
                        });
                        toDownload = null;
                    }

                    try {
                        // Any exception for one item skips it without publishing progress, so the
                        // count check in onPostExecute can then fail.
                        byte[] img64 = downloadUrl(toDownload);
                        saveImageToDb(categoryName+pos, categoryName, img64);
                        System.out.println("############## db saving image of " + serverImageUrls.get(pos));
                        System.out.println("############## db catname i " + categoryName + pos);
                        inbuiltBitmap = convertToBitmap(img64);
                        System.out.println("############## BB resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());
                        inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap,thumbWidth,thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());
                        byte[] currentEditFresh = convertToBytes(inbuiltBitmap);
                        // small images come after the four bundled ones
                        int smallIndex = pos + 4;
                        saveImageInDB_SmallImages(currentEditFresh, categoryName+smallIndex, categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + smallIndex);


                        // Progress is the number of the item just stored, from 1 up to the URL
                        // count.
                        publishProgress(pos+1);
                    } catch (Exception e) {

                    }

                }
            }catch (Exception e){

            }



        }





    }


    /**
     * Inserts a thumbnail under Img_NAME unless the small-image database already has that name,
     * returning true only when inserted. An existing name leaves the old bytes in place.
     */
    public boolean saveImageInDB_SmallImages(byte[] byteImage, String Img_NAME, String cATNAME) {


        byte[] img2 = byteImage;

        smallImagesDb.Open();
        String s = smallImagesDb.ExistSmallImageName(Img_NAME);
        if (!s.equals(Img_NAME)) {
            try {
                smallImagesDb.InsertImages(cATNAME, Img_NAME, img2);
                System.out.println("############## db saved image small" + img2);
                System.out.println("############## db saved image small" + Img_NAME);
                System.out.println("############## db saved image small" + cATNAME);
                smallImagesDb.Close();
                return true;
            } catch (Exception e) {

            }
        } else {
            System.out.println("############## db data exists" + Img_NAME);
        }
        smallImagesDb.Close();
        return false;
    }


    /**
     * Rebuilds downloadedBitmaps from the small-image database and hands them to the grid through
     * Imageshower.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {

        @Override
        public final void onPreExecute() {


            // Read on the main thread before the background loop, which then loads names
            // <category>0 up to <category><count - 1>: with 7 names, suits0 to suits6.
            catNames = smallImagesDb.GetCatNames(categoryName);
            System.out.println("########## Small Asyn " + catNames.size());
            super.onPreExecute();
        }


        @Override
        public final String doInBackground(String[] params) {

            for (int j = 0; j < catNames.size(); j++) {
                try {
                    byte[] img64 = smallImagesDb.RetrieveSmartySmallImagesFromDB(categoryName+j);

                    // Appends without clearing the list; an item that throws is skipped.
                    downloadedBitmaps.add(convertToBitmap(img64));

                    System.out.println("Image coverted befor display : " + categoryName + j);
                } catch (Exception e) {

                }
            }

            return null;
        }


        @Override
        public final void onPostExecute(String result) {


            gridView.setAdapter(download_after_show_adapter);

            super.onPostExecute(result);
        }

    }

    /**
     * Encodes as lossy WEBP at quality 50, the form stored for thumbnails.
     */
    public byte[] convertToBytes(Bitmap bitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);

        return byteArrayOutputStream.toByteArray();

    }

    /**
     * Draws the root layout at its measured size into a new ARGB_8888 bitmap. The background is
     * set transparent first and stays so afterwards. Returns null if creation fails, for example
     * when the layout has zero size.
     */
    public Bitmap getScreenShot() {
        Bitmap screenshot = null;
        try {
            RelativeLayout screenView = findViewById(R.id.root_relative);
            screenView.setBackgroundColor(Color.TRANSPARENT);
            screenshot = Bitmap.createBitmap(screenView.getMeasuredWidth(), screenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            screenView.draw(new Canvas(screenshot));
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenshot;
    }

    /**
     * Inserts full image bytes under Img_NAME unless dbHelper already has that name, opening and
     * closing the helper around each step; returns true only when inserted.
     */
    public final Boolean saveImageToDb(String Img_NAME, String cATNAME, byte[] img2) {



        dbHelper.open();
        String s = dbHelper.Exist(Img_NAME);
        dbHelper.close();
        if (!s.equals(Img_NAME)) {
            try {

                dbHelper.open();
                dbHelper.insertImage(img2, Img_NAME, cATNAME);
                dbHelper.close();
                System.out.println("############## db saved image" + img2);
                System.out.println("############## db saved image" + Img_NAME);
                System.out.println("############## db saved image" + cATNAME);
                return true;

            } catch (Exception e) {

                Log.e(TAG, "<SaveImageToDB> Error : "+e.getLocalizedMessage());
                dbHelper.close();
            }
        }else {
            System.out.println("############## db data exists" + Img_NAME);
        }
        return false;
    }



    /**
     * Multiplies the running scale by each pinch step: 1.0 then a 1.2 step gives 1.2, then a 0.5
     * step gives 0.6. No lower bound is applied here or in onTouch.
     */
    public class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            return true;
        }
    }

    /**
     * The running angle changes by the negative of each step the detector reports.
     */
    public class RotateListener
            extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Consumes shove gestures without changing any state.
     */
    public class ShoveListener
            extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }

    /**
     * Adds each drag offset to the focus point, where the image centre is drawn.
     */
    public class MoveListener
            extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF point = detector.getFocusDelta();

            mFocusX += point.x;
            mFocusY += point.y;

            // Keeps the focus inside 0..width and 0..height of selectedBitmap, which is the dress
            // overlay, not the suit image. Each coordinate is clamped on its own on every move.
            if (mFocusX <= 0.f) {
                mFocusX = 0.f;
            } else if (mFocusX > selectedBitmap.getWidth()) {
                mFocusX = selectedBitmap.getWidth();
            }
            if (mFocusY <= 0.f) {
                mFocusY = 0;
            } else if (mFocusY > selectedBitmap.getHeight()) {
                mFocusY = selectedBitmap.getHeight();
            }
            return true;
        }
    }

    /**
     * Feeds the event to all four detectors, whose listeners update scale, rotation and focus,
     * then rebuilds the matrix from scratch: scale, rotate about the scaled image centre, and move
     * that centre to the focus. Example: a 1000 x 800 image at scale 0.5 has half-size 250 x 200;
     * with focus (540, 780) the translation is (290, 580). Returning true keeps the gesture's
     * later events coming.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Any touch marks the image edited, so onRestart no longer reloads it.
        isImageEdited = true;

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        float deltaScaledWidth = (mImageWidth * mScaleFactor) / 2.f;
        float deltaScaledHeight = (mImageHeight * mScaleFactor) / 2.f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, deltaScaledWidth, deltaScaledHeight);
        mMatrix.postTranslate(mFocusX - deltaScaledWidth, mFocusY
                - deltaScaledHeight);


        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        // setAlpha(int) takes 0 to 255, and mAlpha is 255.
        view1.setAlpha(mAlpha);

        return true;
    }



    /**
     * Scales to fit inside maxWidth x maxHeight with the aspect ratio kept, using the smaller of
     * the two ratios, and can enlarge as well as shrink. Example: 2000 x 1000 into 1080 x 1560
     * gives ratios 0.54 and 1.56, so 1080 x 540. Sizes are truncated to whole pixels. On any
     * exception, including a null source, it returns the source unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap sourceBitmap, int maxWidth, int maxHeight) {

        try {
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();



            float newWidth = ((float) maxWidth);
            float newHeight =  ((float) maxHeight);


            // keep the aspect ratio and fit inside maxWidth x maxHeight
            if (height != maxHeight || width != maxWidth) {
                float ratio = newWidth / width;
                float ratioHeight = newHeight / height;
                // With equal ratios the height ratio is taken, which is the same value.
                if (!(ratio < ratioHeight)) {
                    ratio = ratioHeight;
                }
                newHeight = height * ratio;
                newWidth = width * ratio;
            }

            sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, (int) newWidth, (int) newHeight, true);

        } catch (Exception e) {

        }

        return sourceBitmap;

    }

    /**
     * Shows the exit native ad preloaded in MyApplicationClass in fl_adplaceholder3, populated
     * together with nativeAdButton; when none is preloaded, asks AdmobFullScreenAndNativeAds to
     * load one. Errors while inflating or populating are ignored.
     */
    public void AdmobNativeAddLoadExit() {



        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {

            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                if(nativeAd == null)return;
                PopulateUnifiedNativeAdViewIcon populate = new PopulateUnifiedNativeAdViewIcon(nativeAd, adView,nativeAdButton);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            } catch (Exception e) {

            }



        } else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            final AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(Suits.this);
            admobFullScreenAndNativeAds.AdmobNativeAddLoad(Suits.this);


        }

    }
    /**
     * Same pattern for the native ad in the download-success panel, placed in fl_adplaceholder2;
     * without a preloaded ad it starts a load through another helper and hides categoryAdsLayout.
     */
    public void AdmobNativeAddLoad2() {



        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {

            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder2);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if(nativeAd == null)return;
                PopulateUnifiedNativeAdView populate = new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }catch (Exception e){

            }




        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            final FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(Suits.this);
            facebookAndAdmobAds.AdmobNativeAddLoad(Suits.this);
            categoryAdsLayout.setVisibility(View.GONE);
        }

    }

    /** Returns true if the application is sent to background else false. */
    public boolean isApplicationSentToBackground(final Context context) {
        // Looks only at the top activity of the most recent task; a different package means
        // another app is in front, and an empty task list gives false.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (!runningTasks.isEmpty()) {
            final ComponentName topActivity = runningTasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static entry points that let the listener classes reach the private save helpers and the
     * eraser's request code.
     */
    public static String saveBitmapToStorage(Suits suits, Bitmap bitmapImage) {
        return suits.saveToInternalStorage(bitmapImage);
    }

    public static String saveBitmapToTempStorage(Suits suits, Bitmap bitmapImage) {
        return suits.saveToInternalStorageTemp(bitmapImage);
    }

    public static String saveEraserCutBitmap(Suits suits, Bitmap bitmapImage) {
        return suits.saveToInternalStorageTempCut(bitmapImage);
    }

    public static int getEraseRequestCode(Suits suits) {
        return suits.ERASE_IMAGE_URI;
    }

    /**
     * Writes temp_img_eraser.png as PNG into the app's private "Smarty" directory, which getDir
     * creates if needed, and returns the directory path even if writing failed. PNG is lossless,
     * so the quality value 100 has no effect.
     */
    private String saveToInternalStorageTemp(Bitmap bitmapImage){

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img_eraser.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Writes temp_img.png, the file setSuitImage reads from the returned directory. It returns
     * null when compress reports failure, when opening the file throws or when the stream cannot
     * be closed.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img.png");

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
                saved = false;
                e.printStackTrace();
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Writes temp_img_eraser_cut.png, the image handed to Eraser.
     */
    private String saveToInternalStorageTempCut(Bitmap bitmapImage){

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,"temp_img_eraser_cut.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns the directory path whether or not the write succeeded.
        return directory.getAbsolutePath();
    }

}
