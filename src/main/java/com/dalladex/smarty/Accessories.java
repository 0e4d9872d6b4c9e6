/*
 * Lets the user lay an accessory image over a photo read from temp_img.png, move, pinch and rotate
 * it with touch gestures, tint it, fade it and flip it, then bake it into the photo by drawing the
 * photo's layout into a new bitmap. Category buttons fill a grid in one of two ways: for a
 * category not yet downloaded, four built-in drawables plus thumbnails listed in a server JSON
 * file; once it has been downloaded, thumbnails stored in a small-image database. The
 * DownloadImage task fills both databases and records the category in a preferences file named
 * after it. The gesture listeners write the shared fields mScaleFactor, mRotationDegrees, mFocusX
 * and mFocusY, and onTouch and ResetImageView rebuild mMatrix from them, so RotatePanZoomHair must
 * create the detectors before any touch reaches onTouch. onCreate loads banner and interstitial
 * ads only for non-premium users whose stored consent is true.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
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
 * onTouch is registered only on addStylesImageView, in RotatePanZoomHair, so it handles events for
 * the accessory layer alone.
 */
public class Accessories extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Preferences file holding the promoted app's name, description, store URL and Base64 icon,
     * read by GetSharedPreference.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Preferences file into which ShredPreferenceName writes its status string, under the key
     * isCommingfromPreviousActivity.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Static, and reassigned to the current category name on every ShredPreferenceFirstTime or
     * GetSharepreference call, so each category gets its own preferences file named after it, for
     * example a file called cap for the cap category.
     */
    public static String MY_PREFERENCES;
    public String appStoreUrl;
    public Bitmap appIconBitmap;
    public String appName, appDescription;
    public ImageView addStylesImageView;
    public SeekBar fadeSeekBar;
    public HorizontalScrollView colorScrollView;
    public ImageButton backButton, doneButton;
    public ImageButton sunglassesButton, capButton, stoleButton, tieButton, chainButton, earringButton;
    public ImageButton cancelButton, doneStyleButton, flipButton;
    public ImageButton colourButton;
    /**
     * Colour swatch currently highlighted; colourClickListener clears its background before
     * highlighting a new one, and SelectImageFromDrawable clears it when a new accessory is
     * picked.
     */
    public ImageButton selectedColourButton;
    public RelativeLayout categoryLayout;
    /**
     * Parent layout of the last category button pressed; ResetColour highlights it, and it is
     * reset to button_default when a category closes.
     */
    public RelativeLayout selectedCategoryLayout;
    public RelativeLayout headerButtonsLayout;
    public RelativeLayout downloadAndAdLayout;
    public LinearLayout bottomButtonsLayout;
    public LinearLayout bottomSubButtonsLayout;
    public ImageButton firstButton, secondButton, thirdButton, fourthButton;
    public GridView gridView;
    public ImageButton hideButton;
    public ImageButton dontClickButton;
    public LinearLayout inbuiltImagesLayout;
    public ImageView categoryBannerImage;
    public TextView categoryPackNameText;
    public ImageButton categoryImageButton;
    public ImageButton categoryDialogCancelButton;
    public Button categoryDownloadButton;
    public RelativeLayout categoryAdsLayout;
    public ProgressDialog progressDialog;

    public NumberProgressBar downloadProgressBar;
    /**
     * Current category prefix such as sunglasses or cap; drawable names, database row names,
     * preference files and the JSON key are all built from it.
     */
    public String categoryName;

    public ImageView hairstyleImageView;

    public RelativeLayout rootLayout;

    /**
     * Photo being decorated. onCreate resizes it to fit the screen, it is replaced by the merged
     * screenshot after each done, and MoveListener uses it as the bounds for the accessory's focus
     * point.
     */
    public Bitmap originalBitmap;

    /**
     * Scratch bitmap reused for each thumbnail built in setImageInbuiltImages and in
     * DownloadImage's background loop.
     */
    public Bitmap resizedBitmap;

    /**
     * Accessory bitmap whose width and height are copied into mImageWidth and mImageHeight, the
     * sizes the matrix centring math uses.
     */
    public Bitmap displayBitmap;
    public Bitmap cachedBitmap;
    public int screenWidth, screenHeight;
    /**
     * Grid and built-in thumbnail box, a square a quarter of the screen wide: a 1080-pixel-wide
     * screen gives 270 by 270.
     */
    public int thumbWidth;
    public int thumbHeight;
    public Bitmap drawableBitmap;
    /**
     * Sized colourCodes.size() + 1 and filled from index 1, so index 0 stays null and button i
     * shows colourCodes entry i - 1.
     */
    public ImageButton[] colourButtons;
    public float density;
    public InterstitialAd interstitialAd;
    public FrameLayout fullscreenAdLayout;
    public RelativeLayout exitLayout, nativeAdLayout;
    public ImageButton nativeAdButton;
    /**
     * Banner taken from the layout; SelectImageFromDrawable sets its height to 60 dp and onDestroy
     * destroys it.
     */
    private AdView banner_ad_New;

    /**
     * Unscaled size of the current accessory, kept in step with displayBitmap so the matrix can
     * centre the scaled image on the focus point.
     */
    private int mImageWidth;
    private int mImageHeight;

    /**
     * The four detectors are created in RotatePanZoomHair and fed every event in onTouch; onTouch
     * would throw a NullPointerException if it ran before they exist.
     */
    private ScaleGestureDetector mScaleDetector;
    private MoveGestureDetector mMoveDetector;

    private ShoveGestureDetector mShoveDetector;

    private RotateGestureDetector mRotateDetector;

    /**
     * One flag per category button: isFlipped for sunglasses, isColourChanged for cap, isResized
     * for stole, isShaped for tie, isTouched for chain and isRotated for earring. Each holds the
     * last result of ButtonCheckAction for that button, and onBackPressed clears them all.
     */
    public Boolean isReadyFlag = true;
    public Boolean isFlipped = false;
    public Boolean isColourChanged = false;
    public Boolean isResized = false;
    public Boolean isShaped = false;
    public Boolean isTouched = false;
    public Boolean isRotated = false;

    /**
     * Transform of the accessory image, rebuilt in onTouch and ResetImageView in three steps:
     * scale, then rotation about the scaled centre, then translation to the focus point.
     */
    private Matrix mMatrix = new Matrix();

    /**
     * Current accessory scale; it starts at 0.6, is set to 0.4 when an accessory is picked, and is
     * multiplied by each pinch step in ScaleListener.
     */
    private float mScaleFactor = .6f;

    /**
     * Lower bound checked only once, in RotatePanZoomHair; pinches in ScaleListener are not
     * limited by it.
     */
    private float minScaleFactor = 0.3f;

    /**
     * Accumulated rotation in degrees, changed only by RotateListener and kept when a new
     * accessory is picked.
     */
    private float mRotationDegrees = 0.f;

    /**
     * Point in layout coordinates where the accessory's centre is placed. It starts at the layout
     * centre, then MoveListener moves it and clamps it to the photo's size.
     */
    private float mFocusX = 0.f;

    private float mFocusY = 0.f;

    /**
     * Accessory opacity from 0 (invisible) to 255 (opaque), driven by fadeSeekBar and reapplied on
     * every touch.
     */
    private int mAlpha = 255;
    /**
     * Main-thread handler shared by the delayed interstitial show, the click-blocking timeout and
     * the refresh after a download.
     */
    public final Handler handler = new Handler();
    /**
     * Thirty-two hex colour strings without the leading #, filled once by AddColorCodes;
     * ArrayColourButtons and colourClickListener prefix # before parsing.
     */
    public final ArrayList colourCodes = new ArrayList();
    private String TAG = "HairStyles";
    /**
     * The JSON document is expected to be an object keyed by category name, each value an array of
     * objects carrying an image_url field.
     */
    public final String stickersJsonUrl = HttpHandler.SERVER + "/maneditor/maneditor_stickers.json";
    /**
     * Remote image URLs of the current category, filled by GetImgaes and read by ImageAdapter and
     * DownloadImage. Its size is both the progress bar maximum and the count a download must reach
     * to succeed.
     */
    public final ArrayList imageUrls = new ArrayList();
    /**
     * Decoded thumbnails of a downloaded category, the data behind Imageshower; only the main
     * thread adds to it, in ImagesConvertArrayToBitmap.onPostExecute.
     */
    public final ArrayList smallBitmaps = new ArrayList();
    /**
     * Names returned by the databases; ImagesConvertArrayToBitmap uses them for the thumbnail
     * count and DownloadImage for its completeness check.
     */
    public ArrayList catNames = new ArrayList();
    /**
     * True from DownloadImage.onPreExecute until the task finishes or is cancelled; onBackPressed
     * refuses to close anything while it is set.
     */
    public Boolean isDownloading = false;
    /**
     * Holds full-size downloaded images and the record of completed categories.
     */
    public DBHelper dbHelper;
    /**
     * Holds WEBP thumbnails named category plus index: indexes 0 to 3 are the built-in drawables,
     * and 4 onward are the downloaded images.
     */
    public DB_for_Small_Images smallImagesDb;
    private ImageAdapter server_images_adapter;
    public Imageshower download_after_show_adapter;
    /**
     * Kept so Download_Layout_Related can cancel a running or pending download before starting a
     * new one.
     */
    public DownloadImage downloadTask;
    /**
     * Kept so CheckCatDownloadorNot can cancel an unfinished thumbnail load before starting the
     * next.
     */
    public ImagesConvertArrayToBitmap convertTask;

    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_accessories);

        // The promoted-app card is filled only when a network is connected; otherwise its
        // container is hidden.
        Boolean status = isConnectingToInternet();

        if (status) {
            try {
                // An exception while reading the promotion fields, such as a stored icon string
                // that is not valid Base64, skips the rest of this block. The card then keeps its
                // layout defaults and the install link gets no listener.
                GetSharedPreference();

                ImageView appicon = findViewById(R.id.company_app_icon);
                TextView appname = findViewById(R.id.company_app_name);
                TextView appdes = findViewById(R.id.company_app_des);
                TextView install = findViewById(R.id.company_app_install);

                appicon.setImageBitmap(appIconBitmap);
                appname.setText(appName);
                appdes.setText(appDescription);

                install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the Play Store app first by pinning the package. If no activity
                        // handles that, it falls back to any handler of the URL, and if none
                        // exists it shows a toast.
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl));
                        storeIntent.setPackage("com.android.vending");
                        try {
                            startActivity(storeIntent);
                        } catch (Exception e) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl)));
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(Accessories.this, "No app found to open the link", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

            } catch (Exception e) {
            }
        } else {

            // not showing app ad
            RelativeLayout ad_layout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            ad_layout.setVisibility(View.GONE);
        }

        // Fullscreen Ad
        fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
        // Stays invisible unless a preloaded interstitial is found below, and is set to GONE when
        // the ad fails to show or is dismissed.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        // Ad Loading Bar
        LottieAnimationView animationView = findViewById(R.id.animation_view);

        // Drives the Lottie loading animation from progress 0 to 1 over 10,000 ms, whether or not
        // an ad arrives.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.setDuration(10000);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationView.setProgress((Float) animation.getAnimatedValue());
            }
        });

        progressAnimator.start();

        //     Time Save
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Accessories.this);
        // The same zero is stored again in onResume and onRestart.
        sharedPreferenceStore.setTime(0);

        // Exit Activity
        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Clears the application-wide flag before finishAffinity closes this
                        // activity and every activity below it in the task.
                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                        ActivityCompat.finishAffinity(Accessories.this);
                    }
                });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        //    NATIVE ADS ON CLICK
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        // Hidden until the native ad button is tapped; onBackPressed and the two close buttons
        // hide it again.
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAdLayout.setVisibility(View.VISIBLE);
                // Each tap rebuilds the native ad view from the application's cached ad, or asks a
                // helper to load one.
                AdmobNativeAddLoadExit();
            }
        });

        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View um) {
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View um) {
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Bottom fixed Ad
        banner_ad_New = findViewById(R.id.adView_newBanner);

        // premium users get no ads
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            // Premium users get neither the native ad button nor any of the banner, interstitial
            // or native loads below.
            nativeAdButton.setVisibility(View.INVISIBLE);
        } else {
            // A null consent store means consent was never asked, so the else branch constructs
            // AdmobConsent; a stored false loads nothing.
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    AdRequest adRequest2 = new AdRequest.Builder().build();
                    // The layout banner loads first; its listener only logs the outcome.
                    banner_ad_New.loadAd(adRequest2);

                    // SET AD LOAD LISTENER

                    banner_ad_New.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                            System.out.println("&&&&&&&&&&&&&&&&&&&& Ad Loaded banner_ad_New ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {

                            System.out.println("&&&&&&&&&&&&&&&&&&&& Ad failed banner_ad_New ");
                        }
                    });

                    // The adaptive banner is created in code and added to its container before
                    // loadBanner, which needs adView non-null and attached.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }

                    AdmobNativeAddLoadExit();

                    // Admob full screen in app ad

                    try {
                        // Takes the first interstitial preloaded by the application class, falling
                        // back to the second slot.
                        interstitialAd = MyApplicationClass.mInterstitialAd;

                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }

                        if (interstitialAd != null) {
                            fullscreenAdLayout.setVisibility(View.VISIBLE);

                            //          Load that is ad on activity
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (interstitialAd != null) {
                                        interstitialAd.show(Accessories.this);
                                    }
                                }
                            }, 700);

                            // The callback is attached at once, before the delayed show, so both a
                            // failure and a dismissal hide the overlay.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {

                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    // Clearing both shared slots keeps another screen from showing
                                    // the same interstitial again.
                                    MyApplicationClass.mInterstitialAd = null;
                                    MyApplicationClass.interstitialAd_admo2 = null;

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                    // Called when fullscreen content is shown.
                                }
                            });

                        } else {
                            // With nothing preloaded, the overlay is removed and
                            // AdmobFullScreenAndNativeAds is constructed with this activity.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(Accessories.this);
                        }
                    } catch (Exception e) {
                        // Any exception in the interstitial setup just removes the overlay.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // ask for consent first
                new AdmobConsent(Accessories.this);
            }
        }

        // Default accessory, so that mImageWidth and mImageHeight are set before the first layout
        // pass calls RotatePanZoomHair.
        drawableBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sunglasses_1);
        mImageHeight = drawableBitmap.getHeight();
        mImageWidth = drawableBitmap.getWidth();
        displayBitmap = drawableBitmap;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        thumbWidth = thumbHeight = screenWidth / 4;

        hairstyleImageView = (ImageView) findViewById(R.id.hairstyle_imageview);
        addStylesImageView = (ImageView) findViewById(R.id.imageview_addStyles);
        fadeSeekBar = (SeekBar) findViewById(R.id.fade_seek);
        rootLayout = (RelativeLayout) findViewById(R.id.root_relaytive);
        colorScrollView = (HorizontalScrollView) findViewById(R.id.hair_color_scroll);
        categoryLayout = (RelativeLayout) findViewById(R.id.Category_layout);
        headerButtonsLayout = (RelativeLayout) findViewById(R.id.Header_buttons_layout);
        bottomButtonsLayout = (LinearLayout) findViewById(R.id.bottom_buttons);
        bottomSubButtonsLayout = (LinearLayout) findViewById(R.id.bottom_sub_buttons);
        gridView = (GridView) findViewById(R.id.gridView);
        hideButton = (ImageButton) findViewById(R.id.hide_buttons);
        dontClickButton = (ImageButton) findViewById(R.id.dont_click_buttons);
        // Start state: only the header, the main bottom buttons and the built-in images show; the
        // panels, colour strip, blocker and hide button open later.
        dontClickButton.setVisibility(View.INVISIBLE);
        hideButton.setVisibility(View.GONE);
        bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
        colorScrollView.setVisibility(View.INVISIBLE);
        categoryLayout.setVisibility(View.INVISIBLE);

        backButton = (ImageButton) findViewById(R.id.back);
        doneButton = (ImageButton) findViewById(R.id.done);
        sunglassesButton = (ImageButton) findViewById(R.id.sunglasses);
        capButton = (ImageButton) findViewById(R.id.cap);
        stoleButton = (ImageButton) findViewById(R.id.stole);
        tieButton = (ImageButton) findViewById(R.id.tie);
        chainButton = (ImageButton) findViewById(R.id.chain);
        earringButton = (ImageButton) findViewById(R.id.earring);
        cancelButton = (ImageButton) findViewById(R.id.cancel);
        flipButton = (ImageButton) findViewById(R.id.flip);
        colourButton = (ImageButton) findViewById(R.id.colour);
        doneStyleButton = (ImageButton) findViewById(R.id.done_style);
        firstButton = (ImageButton) findViewById(R.id.first);
        secondButton = (ImageButton) findViewById(R.id.second);
        thirdButton = (ImageButton) findViewById(R.id.third);
        fourthButton = (ImageButton) findViewById(R.id.fourth);
        downloadProgressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        downloadAndAdLayout = (RelativeLayout) findViewById(R.id.download_and_ad_layout);
        categoryImageButton = (ImageButton) findViewById(R.id.category_Image_button);
        categoryPackNameText = (TextView) findViewById(R.id.category_pack_name);
        categoryDialogCancelButton = (ImageButton) findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = (ImageView) findViewById(R.id.category_banner_image);
        categoryDownloadButton = (Button) findViewById(R.id.category_download_now);
        categoryAdsLayout = (RelativeLayout) findViewById(R.id.category_ads_layout);
        inbuiltImagesLayout = (LinearLayout) findViewById(R.id.inbuilt_images);
        inbuiltImagesLayout.setVisibility(View.VISIBLE);
        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        downloadProgressBar.setVisibility(View.GONE);

        // Must run before ArrayColourButtons, which sizes its button array from colourCodes.
        AddColorCodes();

        // The intent must carry image_Uri. The photo is read from temp_img.png inside that
        // directory, the same file name saveToInternalStorage writes, and a decode failure leaves
        // originalBitmap null.
        String imageDir = getIntent().getStringExtra("image_Uri");
        Uri.parse(imageDir);
        File file = new File(imageDir, "temp_img.png");
        try (FileInputStream fis = new FileInputStream(file)) {
            originalBitmap = BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fits the photo inside the screen width by the screen height minus 120 dp. For example, a
        // 2000x3000 photo on a 1080x2400, density-3 screen fits a 1080x2040 box at scale min(0.54,
        // 0.68) = 0.54, giving 1080x1620. A null photo comes back null from the resize, and the
        // activity finishes.
        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, (int) (screenHeight - density * 120));
        if (originalBitmap == null) {
            super.finish();
            return;
        }

        hairstyleImageView.setImageBitmap(originalBitmap);
        addStylesImageView.setImageBitmap(drawableBitmap);
        // The root layout takes the photo's exact size, so getScreenShot later captures a bitmap
        // that matches the photo.
        rootLayout.getLayoutParams().width = originalBitmap.getWidth();
        rootLayout.getLayoutParams().height = originalBitmap.getHeight();
        System.out.println("###### Original_image width " + originalBitmap.getWidth() + " #### Original_image height"
                + originalBitmap.getHeight());

        // place the style image once the layout has its size
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                RotatePanZoomHair(rootLayout.getMeasuredWidth(), rootLayout.getMeasuredHeight());
                return true;
            }
        });

        // Each category button passes its own flag into ButtonCheckAction and stores the result
        // back, so a second tap on the same button while the panel is open closes it.
        sunglassesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFlipped = ButtonCheckAction(isFlipped, "sunglasses", view);
            }
        });

        capButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isColourChanged = ButtonCheckAction(isColourChanged, "cap", view);
            }
        });

        stoleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isResized = ButtonCheckAction(isResized, "stole", view);
            }
        });

        tieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShaped = ButtonCheckAction(isShaped, "tie", view);
            }
        });

        chainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTouched = ButtonCheckAction(isTouched, "chain", view);
            }
        });

        earringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRotated = ButtonCheckAction(isRotated, "earring", view);
            }
        });

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 mirrors left to right; the flipped copy has the same size, so mImageWidth
                // and mImageHeight stay valid.
                Bitmap flipped = flip(drawableBitmap, 2);
                if (flipped != null) {
                    drawableBitmap = flipped;
                    addStylesImageView.setImageBitmap(drawableBitmap);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Discards the accessory without touching the photo and restores the main
                // controls.
                addStylesImageView.setImageBitmap(null);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                colorScrollView.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                headerButtonsLayout.setVisibility(View.VISIBLE);
            }
        });

        doneStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // merge the style into the photo
                Bitmap merged = getScreenShot();
                if (merged != null) {
                    originalBitmap = merged;
                    hairstyleImageView.setImageBitmap(originalBitmap);
                }
                addStylesImageView.setImageBitmap(null);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                colorScrollView.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                headerButtonsLayout.setVisibility(View.VISIBLE);
            }
        });

        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the colour strip between visible and invisible.
                if (colorScrollView.getVisibility() == View.VISIBLE) {
                    colorScrollView.setVisibility(View.INVISIBLE);
                } else {
                    colorScrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        doneButton.setOnClickListener(new Accessories$23(this));

        // Builds the 32 colour swatches. It must run only once, since a HorizontalScrollView
        // accepts a single child.
        ArrayColourButtons();

        // The adapters and databases exist before any category button can be tapped, which is when
        // CheckCatDownloadorNot and the tasks first use them.
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);
        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);

        gridView.setOnItemClickListener(new Accessories$24(this));

        // The 0 to 255 range matches the integer alpha that ImageView.setAlpha takes; starting at
        // 255 shows the accessory fully opaque.
        fadeSeekBar.setMax(255);
        fadeSeekBar.setProgress(255);
        Drawable progressDrawable = fadeSeekBar.getProgressDrawable();
        int seekColour = getResources().getColor(R.color.selectionAndMultiplyColor);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // SRC_IN replaces the track's and the thumb's own colours with selectionAndMultiplyColor
        // while keeping their shapes.
        progressDrawable.setColorFilter(seekColour, mode);
        fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), mode);
        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the value so onTouch and ResetImageView reapply the same alpha when they
                // redraw.
                mAlpha = progress;
                addStylesImageView.setAlpha(mAlpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Converts the display width from pixels to density-independent pixels and asks the ads
     * library for an anchored adaptive size at that width for the current orientation. For
     * example, 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requires adView to exist and already sit in its container, as onCreate arranges; the size
     * must be set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Inserts a thumbnail under imgname unless ExistSmallImageName returns that same name. It
     * returns true only after an insert and closes the database on every path, including an insert
     * that throws.
     */
    public boolean saveImageInDB_SmallImages(byte[] imgdata, String imgname, String catname) {
        smallImagesDb.Open();
        String db_str_return_value = smallImagesDb.ExistSmallImageName(imgname);

        // ExistSmallImageName is expected to echo the name when a row exists; any other return
        // value counts as absent.
        if (!db_str_return_value.equals(imgname)) {
            try {
                smallImagesDb.InsertImages(catname, imgname, imgdata);
                System.out.println("############## db saved image small" + imgdata);
                System.out.println("############## db saved image small" + imgname);
                System.out.println("############## db saved image small" + catname);

                smallImagesDb.Close();
                return true;
            } catch (Exception e) {
            }
        } else {
            System.out.println("############## db data exists" + imgname);
        }
        smallImagesDb.Close();
        return false;
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package.
     * True means another app is in front, and an empty task list gives false.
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
     * Builds one horizontal row of 32 square swatches, each 50 dp (150 px at density 3), all
     * showing the hair_multiply drawable tinted by its colour, and places the row in
     * colorScrollView.
     */
    public void ArrayColourButtons() {
        float densityf = getResources().getDisplayMetrics().density;

        LinearLayout horizontalLayout = new LinearLayout(this);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams colourButtonParams = new LinearLayout.
                LayoutParams((int) (50 * densityf), (int) (50 * densityf));
        horizontalLayout.setLayoutParams(colourButtonParams);

        // Looked up by name; getIdentifier returns 0 when the drawable does not exist.
        int multiply_res_id = getResources().getIdentifier("hair_multiply", "drawable", getPackageName());

        // Buttons
        colourButtons = new ImageButton[colourCodes.size() + 1];

        for (int i = 1; i < colourCodes.size() + 1; i++) {
            colourButtons[i] = new ImageButton(this.getApplicationContext());
            colourButtons[i].setLayoutParams(colourButtonParams);
            colourButtons[i].setPadding(4, 4, 4, 4);
            colourButtons[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            colourButtons[i].setBackgroundColor(Color.TRANSPARENT);
            // Tag and id both hold i, which colourClickListener turns back into colourCodes index
            // i - 1: tag 1 reads the first code.
            colourButtons[i].setTag(i);
            colourButtons[i].setId(i);
            colourButtons[i].setImageResource(multiply_res_id);
            // MULTIPLY is the same mode colourClickListener applies to the accessory, so each
            // swatch previews its tint.
            colourButtons[i].setColorFilter((Color.parseColor("#" + colourCodes.get(i -
                    1))), PorterDuff.Mode.MULTIPLY);

            System.out.println("********************* id  " + multiply_res_id);

            colourButtons[i].setOnClickListener(colourClickListener);

            horizontalLayout.addView(colourButtons[i]);

        }
        colorScrollView.addView(horizontalLayout);
    }

    /**
     * Moves the highlight from the previous swatch to the tapped one, then tints the accessory
     * with the swatch's colour in MULTIPLY mode. The tint lasts until SelectImageFromDrawable
     * resets it to white.
     */
    public final View.OnClickListener colourClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            ImageButton ColourButton = (ImageButton) v;
            if (selectedColourButton != null) {
                selectedColourButton.setBackgroundResource(0);
            }
            selectedColourButton = ColourButton;

            ColourButton.setBackgroundResource(R.drawable.bg_button_shape);

            // The tag was stored as an int in ArrayColourButtons, so this unboxing cast holds for
            // every swatch.
            int Colour_id = (int) (ColourButton.getTag());

            // working code for change colour
            addStylesImageView.setColorFilter(Color.parseColor("#" +
                    colourCodes.get(Colour_id - 1)), PorterDuff.Mode.MULTIPLY);

        }
    };

    /**
     * Appends exactly one code per i from 1 to 32, in order, so list index i - 1 holds the code of
     * case i. Every i in that range has its own case.
     */
    public void AddColorCodes() {

        for (int i = 1; i < 33; i++) {
            String cl = "FFFFFF";
            switch (i) {

                case 1:
                    cl = "FFFFFF";
                    break;
                case 2:
                    cl = "FF8000";
                    break;
                case 3:
                    cl = "F0E68C";
                    break;
                case 4:
                    cl = "00EEEE";
                    break;
                case 5:
                    cl = "FF83FA";
                    break;
                case 6:
                    cl = "E6CEA8";
                    break;
                case 7:
                    cl = "A56B46";
                    break;
                case 8:
                    cl = "B55239";
                    break;
                case 9:
                    cl = "FFAEB9";
                    break;
                case 10:
                    cl = "8D4A43";
                    break;
                case 11:
                    cl = "EEE9E9";
                    break;
                case 12:
                    cl = "91553D";
                    break;
                case 13:
                    cl = "EEE0E5";
                    break;
                case 14:
                    cl = "FF4040";
                    break;
                case 15:
                    cl = "D02090";
                    break;
                case 16:
                    cl = "8E8E38";
                    break;
                case 17:
                    cl = "71635A";
                    break;
                case 18:
                    cl = "D8BFD8";
                    break;
                case 19:
                    cl = "71C671";
                    break;
                case 20:
                    cl = "977961";
                    break;
                case 21:
                    cl = "7D9EC0";
                    break;
                case 22:
                    cl = "AB82FF";
                    break;
                case 23:
                    cl = "FFB90F";
                    break;
                case 24:
                    cl = "FFF5E1";
                    break;
                case 25:
                    cl = "4876FF";
                    break;
                case 26:
                    cl = "FFA07A";
                    break;
                case 27:
                    cl = "BCD2EE";
                    break;
                case 28:
                    cl = "7171C6";
                    break;
                case 29:
                    cl = "C1FFC1";
                    break;
                case 30:
                    cl = "B7A69E";
                    break;
                case 31:
                    cl = "BCEE68";
                    break;
                case 32:
                    cl = "404040";
                    break;
            }
            colourCodes.add(cl);
        }
    }

    /**
     * Loads the accessory named category_tag (category cap with tag 3 gives drawable cap_3) and
     * makes it the current accessory at scale 0.4. It also resets opacity to 255 and the tint to
     * white, which MULTIPLY leaves unchanged. The tag must name an existing drawable, since a
     * missing one decodes to null and getWidth then throws.
     */
    public void SelectImageFromDrawable(View v) {
        headerButtonsLayout.setVisibility(View.GONE);
        // The banner is set to 60 dp while an accessory is being edited.
        banner_ad_New.getLayoutParams().height = (int) (density * 60);

        String cat_name = categoryName;
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + cat_name + "_" + v.getTag());
        int Style_id = getResources().getIdentifier(cat_name + "_" + v.getTag(), "drawable", getPackageName());
        drawableBitmap = BitmapFactory.decodeResource(getResources(), Style_id);
        System.out.println("@@@@@ frame_image.getwidth" + drawableBitmap.getWidth() + " frame_image " +
                "" + drawableBitmap.getHeight());
        ResetImageView(addStylesImageView, .4f);
        addStylesImageView.setImageBitmap(drawableBitmap);
        categoryLayout.setVisibility(View.INVISIBLE);
        bottomSubButtonsLayout.setVisibility(View.VISIBLE);
        bottomButtonsLayout.setVisibility(View.INVISIBLE);

        displayBitmap = drawableBitmap;

        // getting the height and width of the combination
        mImageHeight = displayBitmap.getHeight();
        mImageWidth = displayBitmap.getWidth();

        mAlpha = 255;
        addStylesImageView.setAlpha(mAlpha);
        fadeSeekBar.setProgress(255);
        addStylesImageView.setColorFilter(Color.WHITE,
                PorterDuff.Mode.MULTIPLY);
        if (selectedColourButton != null) {
            selectedColourButton.setBackgroundResource(0);
        }
        // Passing false only clears the category highlight, since the panel is closing.
        ResetColour(v, false);
        // Frees the category thumbnails; they are reloaded from the database the next time the
        // category opens.
        smallBitmaps.clear();
    }

    /**
     * Places the accessory centred in a layout of the given size and creates the four gesture
     * detectors. For example, a 1080x1500 layout and a 400x300 accessory at scale 0.6 give focus
     * (540, 750), a scaled half-size of (120, 90) and a translation of (420, 660). The 240x180
     * image then spans 420 to 660 horizontally.
     */
    public void RotatePanZoomHair(int hair_style_width, int hair_style_height) {

        mFocusX = hair_style_width / 2.f;
        mFocusY = hair_style_height / 2.f;
        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        addStylesImageView.setOnTouchListener(this);
        float focusX = mImageWidth * mScaleFactor / 2.f;
        float focusY = mImageHeight * mScaleFactor / 2.f;

        // postScale composes with whatever mMatrix already holds, which is the identity on the
        // first call.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // With the starting scale of 0.6 this branch does not run.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.3f;
            mMatrix.postScale(0.3f, 0.3f);
        }

        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);
        addStylesImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - focusX)
                + "New Y:" + (mFocusY - focusY));

        // The listeners below update the shared transform fields, and onTouch turns those fields
        // into the matrix.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());

    }

    /**
     * Marks categoryName as downloaded by storing its image count under cat_size and its name
     * under cat_name in the preferences file named after it. GetSharepreference reads cat_name
     * back to decide whether the category is on the device.
     */
    public void ShredPreferenceFirstTime(int pos) {

        MY_PREFERENCES = categoryName;
        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putInt("cat_size", pos); // Storing integer
        editor.putString("cat_name", categoryName); // Storing string
        System.out.println("%%%%%%%%%%%%%%% cat_size " + pos + " cat_name " + categoryName);
        // apply schedules an asynchronous write, and commit then writes synchronously, so the
        // values are stored when this returns.
        editor.apply();
        editor.commit();
    }

    /**
     * Returns the cat_name stored for this category, or null when it was never marked downloaded;
     * cat_size is only logged.
     */
    public String GetSharepreference(String catname) {
        MY_PREFERENCES = catname;
        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);
        int cat_size = prefs.getInt("cat_size", 0);
        String catNAME = prefs.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size + " cat_name " + catNAME);

        return catNAME;
    }

    /**
     * Fills the grid for categoryName. A category whose preferences hold its own name loads its
     * thumbnails from the small-image database; any other shows the four built-in thumbnails and,
     * when online, fetches the remote URL list. Callers pass categoryName as catname, so the same
     * preferences file is both read and compared.
     */
    public void CheckCatDownloadorNot(String catname) {
        headerButtonsLayout.setVisibility(View.GONE);
        if (convertTask != null) {
            convertTask.cancel(true);
        }

        System.out.println("##### cat_name " + categoryName + " GetSharepreference " + GetSharepreference(catname));
        // equals on a null stored name is false, so a never-downloaded category takes the else
        // branch.
        if (categoryName.equals(GetSharepreference(catname))) {
            if (smallBitmaps != null) {
                smallBitmaps.clear();
            }

            // The adapter is detached before the task refills smallBitmaps, so the grid never
            // reads the list mid-update.
            gridView.setAdapter(null);
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            System.out.println("##### Downloded");
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(categoryName);

            categoryLayout.setVisibility(View.VISIBLE);
            // The built-in row ends up GONE, because the downloaded thumbnails already include the
            // four built-in images as indexes 0 to 3.
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            inbuiltImagesLayout.setVisibility(View.GONE);

        } else {
            // set image in inbuilt layout
            setImageInbuiltImages(thumbWidth, thumbHeight);
            inbuiltImagesLayout.setVisibility(View.VISIBLE);

            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            System.out.println("##### not Downloded");

            // check connection first
            if (isConnectingToInternet()) {
                if (smallBitmaps != null) {
                    smallBitmaps.clear();
                }

                // Detaching the adapter first keeps ImageAdapter from reading imageUrls while
                // GetImgaes rewrites it.
                gridView.setAdapter(null);
                new GetImgaes().execute();
            } else {
                gridView.setAdapter(null);
                Toast.makeText(Accessories.this, "Connect to internet to get more " + categoryName + " images ", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Rebuilds mMatrix from scratch at the given scale, keeping the current rotation and focus
     * point, and applies it with the current alpha to imvw. The order matters: scale first, then
     * rotate about the scaled centre (focusX, focusY), then translate that centre onto (mFocusX,
     * mFocusY).
     */
    public void ResetImageView(ImageView imvw, float scale) {
        mScaleFactor = scale;

        float focusX = mImageWidth * mScaleFactor / 2.f;
        float focusY = mImageHeight * mScaleFactor / 2.f;

        mMatrix.reset();

        mMatrix.postScale(mScaleFactor, mScaleFactor);

        mMatrix.postRotate(mRotationDegrees, focusX, focusY);

        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);

        imvw.setImageMatrix(mMatrix);
        imvw.setAlpha(mAlpha);

    }

    /**
     * Loads the promoted app's name, description and store URL and decodes the icon from a Base64
     * string stored under appUrl. Missing keys fall back to the literal text No name defined.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        // Base64.decode throws IllegalArgumentException on input that is not valid Base64, which
        // the catch around the call in onCreate absorbs.
        appIconBitmap = convertToBitmap(Base64.decode(prefs.getString("appUrl", "No name defined"), Base64.DEFAULT));

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription" + " " +
                "" + appDescription + " appPlayStoreUrl " + appDescription + " appIcon "
                + appIconBitmap);
    }

    /**
     * decodeByteArray returns null for bytes that are not an image; a null array throws.
     */
    private Bitmap convertToBitmap(byte[] image) {
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    // Static entry point that lets the listener classes reach the private save method.
    public static String saveBitmapToStorage(Accessories a, Bitmap b) {
        // Returns the directory path, or null, exactly as saveToInternalStorage does.
        return a.saveToInternalStorage(b);
    }

    // Static entry points that let the grid listener reach the private banner, size and alpha.
    static AdView getBannerAdLayout(Accessories a) {
        return a.banner_ad_New;
    }

    static void setImageHeight(Accessories a, int height) {
        a.mImageHeight = height;
    }

    static void setImageWidth(Accessories a, int width) {
        a.mImageWidth = width;
    }

    static void setAlpha(Accessories a, int alpha) {
        a.mAlpha = alpha;
    }

    static int getAlpha(Accessories a) {
        return a.mAlpha;
    }

    static Bitmap bitmapFromBytes(Accessories a, byte[] image) {
        return a.convertToBitmap(image);
    }

    /**
     * Writes the bitmap as temp_img.png in the app-private directory from getDir("Smarty") and
     * returns the directory's path, not the file's, because onCreate rebuilds the file from that
     * directory and the same name. It returns null if compress reports failure, the stream cannot
     * be opened, or closing it fails.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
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
     * Sends every event on the accessory to all four detectors, whose listeners update scale,
     * rotation and focus. The matrix is then rebuilt from those fields the same way ResetImageView
     * does and applied with the current alpha. Returning true consumes the down event, so the rest
     * of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        float focusX = mImageWidth * mScaleFactor / 2.f;
        float focusY = mImageHeight * mScaleFactor / 2.f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, focusX, focusY);
        mMatrix.postTranslate(mFocusX - focusX, mFocusY - focusY);

        ImageView view = (ImageView) v;
        view.setImageMatrix(mMatrix);
        view.setAlpha(mAlpha);
        return true;
    }

    // Opens the category when it is closed (returns true), closes it otherwise (returns false)
    public boolean ButtonCheckAction(boolean isresetrequired, String name, View v) {
        // The panel opens when this button's flag is false or the panel is hidden: the button's
        // parent is highlighted, the category recorded and the grid filled. With the flag true and
        // the panel showing, it closes. Either way the click blocker runs for 600 ms.
        boolean opened = false;
        if (!isresetrequired || categoryLayout.getVisibility() != View.VISIBLE) {
            ResetColour(v, true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName = name;

            CheckCatDownloadorNot(categoryName);
            opened = true;
        } else {
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            ResetColour(v, false);
        }
        Dont_click_buttons();
        return opened;
    }

    /**
     * Thumbnails are stored as WEBP at quality 50, smaller than the full images that dbHelper
     * keeps as downloaded.
     */
    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        return stream.toByteArray();
    }

    /**
     * Deletes the app's cache directory with everything in it; any exception is dropped.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first: each child must be removed before the directory itself, and the first
     * failure stops the walk and returns false. A null or nonexistent path returns false.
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
     * Captures the root layout, photo and accessory together, at its measured size in ARGB_8888.
     * The background is made transparent first, so only the drawn images land in the bitmap. A
     * layout not yet measured has size 0, createBitmap throws, and null is returned.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap;
        try {
            RelativeLayout currentScreenView = findViewById(R.id.root_relaytive);
            currentScreenView.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(currentScreenView.getMeasuredWidth(), currentScreenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            currentScreenView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" +
                    e.getMessage());
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Loads drawables category_1 to category_4, fits each into the width by height box and puts
     * them on the four fixed buttons, which are sized to the thumbnail square. A missing drawable
     * makes getDrawable throw Resources.NotFoundException.
     */
    public void setImageInbuiltImages(int width, int height) {

        for (int i = 1; i < 5; i++) {
            String cat_name = categoryName;
            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + cat_name + i);
            int Style_id = getResources().getIdentifier(cat_name + "_" + i, "drawable", getPackageName());
            resizedBitmap = ((BitmapDrawable) getResources().getDrawable(Style_id)).getBitmap();

            resizedBitmap = resizeImageToNewSize(resizedBitmap, width, height);
            switch (i) {
                case 1:
                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbHeight;
                    firstButton.setImageBitmap(resizedBitmap);
                    break;
                case 2:
                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbHeight;
                    secondButton.setImageBitmap(resizedBitmap);
                    break;
                case 3:
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbHeight;
                    thirdButton.setImageBitmap(resizedBitmap);
                    break;
                case 4:
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbHeight;
                    fourthButton.setImageBitmap(resizedBitmap);
                    break;

            }

        }
    }

    /**
     * Opens the download dialog for categoryName, showing its first built-in image and a banner
     * drawable named category plus banner with no separator, for example capbanner. The download
     * button always starts a fresh DownloadImage, cancelling one still running or pending.
     * imageUrls must already hold the category's URLs, since the task walks only that list.
     */
    public void Download_Layout_Related() {

        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        categoryDownloadButton.setVisibility(View.VISIBLE);

        String cat = categoryName + "_" + 1;
        int left_res_id = getResources().getIdentifier(cat, "drawable", getPackageName());
        categoryImageButton.setImageResource(left_res_id);

        categoryPackNameText.setText("Download " + categoryName + " pack now ");

        // set banner image
        String banner = categoryName + "banner";
        int banner_id = getResources().getIdentifier(banner, "drawable", getPackageName());
        categoryBannerImage.setImageResource(banner_id);

        categoryAdsLayout.setVisibility(View.GONE);

        categoryDialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);

        categoryDownloadButton.startAnimation(pulse);

        categoryDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // download all pictutes from the server

                Boolean status = isConnectingToInternet();

                if (status) {

                    if (downloadTask == null) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else if (downloadTask.getStatus() == AsyncTask.Status.RUNNING || downloadTask.getStatus() == AsyncTask.Status.PENDING) {
                        downloadTask.cancel(true);
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }

                    // The banner and button hide only when a download has started; offline they
                    // stay, so the user can retry.
                    categoryBannerImage.setVisibility(View.GONE);
                    categoryDownloadButton.setVisibility(View.GONE);
                } else {
                    Toast.makeText(Accessories.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    categoryBannerImage.setVisibility(View.VISIBLE);
                    categoryDownloadButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Stores the given status under isCommingfromPreviousActivity in the OnBackPressed preferences
     * file.
     */
    public void ShredPreferenceName(String status) {
        // shared preference
        SharedPreferences prefs = getSharedPreferences(preferenceName, MODE_PRIVATE);
        Editor editor = prefs.edit();
        editor.putString("isCommingfromPreviousActivity", status); // Storing string
        editor.apply();
        editor.commit();
    }

    /**
     * Shows dontClickButton and hides it again 600 ms later through the shared handler; each call
     * posts its own runnable.
     */
    public void Dont_click_buttons() {
        dontClickButton.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }

    /**
     * With SetNewColour true, moves the gradient highlight to v's parent, which must be a
     * RelativeLayout or the cast throws. With false, it only clears the current highlight and
     * leaves selectedCategoryLayout pointing at it.
     */
    public void ResetColour(View v, boolean SetNewColour) {
        if (SetNewColour) {
            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);
            }
            selectedCategoryLayout = (RelativeLayout) v.getParent();
            selectedCategoryLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Scales the image to fit inside maxWidth by maxHeight keeping the aspect ratio, using the
     * smaller of the two ratios. It enlarges as well as shrinks: 200x100 into 270x270 uses
     * min(1.35, 2.7) = 1.35 and gives 270x135. A null image returns null. A size that rounds to 0,
     * such as 1x1000 into 270x270, makes createScaledBitmap throw, so the unscaled image is
     * returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int maxWidth, int maxHeight) {
        int Myimage_width = 0;
        int Myimage_height = 0;
        try {
            float scalex = (float) maxWidth;

            float scaley = (float) maxHeight;
            Myimage_width = image.getWidth();
            Myimage_height = image.getHeight();
            // An image already exactly the target size skips the ratio step.
            if (Myimage_height != maxHeight || Myimage_width != maxWidth) {
                float scaleimage = Math.min(scalex / Myimage_width, scaley /
                        Myimage_height);

                Myimage_width = (int) (scaleimage * Myimage_width);

                Myimage_height = (int) (scaleimage * Myimage_height);
            }
            return Bitmap.createScaledBitmap(image, Myimage_width, Myimage_height, true);

        } catch (Exception e) {
            return image;
        }
    }

    // Returns the bitmap flipped vertically (type 1) or horizontally (type 2), null for any other type
    public static Bitmap flip(Bitmap src, int type) {

        // create new matrix object

        Matrix matrix = new Matrix();

        if (type == 1) {

            matrix.preScale(1.0f, -1.0f);

        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        // createBitmap shifts the mirrored bounds back to start at 0,0, so the flipped copy has
        // the source's width and height.
        Bitmap flipped_image = Bitmap.createBitmap(src, 0, 0,
                src.getWidth(),
                src.getHeight(),
                matrix, true);

        return flipped_image;

    }

    /**
     * Shows the application's second cached native ad in fl_adplaceholder2: it inflates
     * ad_unified_layout, passes it with the ad to PopulateUnifiedNativeAdView, and replaces the
     * placeholder's children. Any exception leaves the placeholder as it was. Without a cached ad
     * it calls AdmobNativeAddLoad on a new helper from the Common package and hides
     * categoryAdsLayout.
     */
    public void AdmobNativeAddLoad2() {

        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.builder2 !=
                null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout placeholder;
                NativeAdView view;

                placeholder = findViewById(R.id.fl_adplaceholder2);
                view = (NativeAdView)
                        getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                //      Advertisement Body

                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd2;

                if (unifiedNativeAd == null) {
                    return;
                }

                PopulateUnifiedNativeAdView unifiedNativeAdView = new PopulateUnifiedNativeAdView(unifiedNativeAd,
                        view);

                // removeAllViews comes first, so repeated calls do not stack ad views.
                placeholder.removeAllViews();
                placeholder.addView(view);

            } catch (Exception e) {
            }

        } else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");

            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(this);
            facebookAndAdmobAds.AdmobNativeAddLoad(this);
            categoryAdsLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Follows the same flow as AdmobNativeAddLoad2 for the third cached ad and fl_adplaceholder3,
     * using the icon variant that also receives nativeAdButton. Without a cached ad, it asks
     * AdmobFullScreenAndNativeAds to load one.
     */
    public void AdmobNativeAddLoadExit() {

        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.builder3 !=
                null && MyApplicationClass.nativeAppInstallAd3 != null) {

            try {
                FrameLayout placeholder;
                NativeAdView view;

                placeholder = findViewById(R.id.fl_adplaceholder3);
                view = (NativeAdView)
                        getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                //      Advertisement Body

                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd3;

                if (unifiedNativeAd == null) {
                    return;
                }

                PopulateUnifiedNativeAdViewIcon unifiedNativeAdView = new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd,
                        view, nativeAdButton);

                placeholder.removeAllViews();
                placeholder.addView(view);

            } catch (Exception e) {
            }

        } else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");

            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(this);
            admobFullScreenAndNativeAds.AdmobNativeAddLoad(this);

        }
    }

    // Internet Connection is checked here
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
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

    // When user presses back
    @Override
    public void onBackPressed() {
        if (isDownloading) {
            Toast.makeText(Accessories.this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        } else {
            if (downloadAndAdLayout.getVisibility() == View.VISIBLE || categoryLayout.getVisibility() ==
                    View.VISIBLE || (nativeAdLayout.getVisibility() == View.VISIBLE)) {
                hideButton.setVisibility(View.GONE);
                categoryDialogCancelButton.setVisibility(View.VISIBLE);

                System.out.println("%%%%%%%%%% onBackpressed Accesseries not ------- ");
                nativeAdLayout.setVisibility(View.INVISIBLE);
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
                categoryLayout.setVisibility(View.INVISIBLE);
                headerButtonsLayout.setVisibility(View.VISIBLE);
                bottomSubButtonsLayout.setVisibility(View.INVISIBLE);
                colorScrollView.setVisibility(View.INVISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);
                if (selectedCategoryLayout != null) {
                    selectedCategoryLayout.setBackgroundResource(R.color.button_default);
                }

                isFlipped = false;
                isColourChanged = false;
                isResized = false;
                isShaped = false;
                isTouched = false;
                isRotated = false;
            } else {
                exitLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The adaptive banner resumes here and pauses in onPause, matching the destroy in
        // onDestroy.
        if (adView != null) {
            adView.resume();
        }
        // Resume Time Save
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Accessories.this);
        sharedPreferenceStore.setTime(0);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // Time Save
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(Accessories.this);
        sharedPreferenceStore.setTime(0);

        // ImageAdapter and Imageshower read the premium flag inside getView, so notifying them
        // redraws the download symbols for a user who subscribed while away.
        if (MyApplicationClass.isSubscriptionPremiumUser) {

            // refresh the adapters so the download icons follow the subscription
            if (server_images_adapter != null) {
                server_images_adapter.notifyDataSetChanged();
            }
            if (download_after_show_adapter != null) {
                download_after_show_adapter.notifyDataSetChanged();
            }
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases what this screen holds: it destroys both banners, recycles its bitmaps, empties
        // the shared lists, removes the layout's views and deletes the cache directory, then asks
        // the runtime to finalize and collect.
        super.onDestroy();

        MyApplicationClass.App_Open_Ads_MainActivity = false;

        if (adView != null) {
            adView.destroy();
        }

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (displayBitmap != null) {
            displayBitmap.recycle();
            displayBitmap = null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }

        if (drawableBitmap != null) {
            drawableBitmap.recycle();
            drawableBitmap = null;
        }

        if (banner_ad_New != null) {
            banner_ad_New.destroy();
        }

        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }

        smallBitmaps.clear();
        colourCodes.clear();
        imageUrls.clear();
        catNames.clear();

        interstitialAd = null;

        RelativeLayout ll = findViewById(R.id.accessories_layout);
        ll.removeAllViewsInLayout();

        deleteCache(this);

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Fetches the stickers JSON and collects the image_url of every entry under categoryName into
     * imageUrls, then attaches ImageAdapter so the grid shows those URLs.
     */
    private class GetImgaes extends AsyncTask<Void, Void, Void> {

        @Override
        protected final void onPreExecute() {
            System.out.println("##### b Xmas Url size" + imageUrls.size());
            // Cleared on the main thread before the background fill, while the grid has no
            // adapter.
            imageUrls.clear();

            System.out.println("##### a Xmas Url size" + imageUrls.size());
            super.onPreExecute();

        }

        @Override
        protected final Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(stickersJsonUrl);

            Log.e(TAG, "Response from url: " + jsonStr);
            // A failed request, or a JSON file without this category's array, leaves imageUrls
            // empty; parsing stops at the first bad entry but keeps the URLs collected so far.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray contacts = jsonObj.getJSONArray(categoryName);

                    // collect the image urls of this category
                    for (int i = 0; i < contacts.length(); i++) {
                        JSONObject c = contacts.getJSONObject(i);

                        String image_id = c.getString("image_url");

                        imageUrls.add(image_id);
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
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);

            gridView.setAdapter(server_images_adapter);
        }
    }

    /**
     * Loads a downloaded category's thumbnails. The count comes from GetCatNames on the main
     * thread; the background decodes rows named category plus index, such as cap0 and cap1, into a
     * private list; onPostExecute moves them into smallBitmaps and attaches Imageshower.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {
        private ArrayList names;
        /**
         * A private buffer, so smallBitmaps is touched only on the main thread.
         */
        private final ArrayList loaded = new ArrayList();

        @Override
        protected final void onPreExecute() {
            catNames = smallImagesDb.GetCatNames(categoryName);
            names = catNames;

            System.out.println("########## Small Asyn " + catNames.size());
            super.onPreExecute();
        }

        @Override
        protected final String doInBackground(String... params) {

            // Only the number of names is used; rows are fetched by index from 0, matching how
            // DownloadImage names them. A row whose retrieval throws is skipped, so later
            // thumbnails move up one position.
            for (int i = 0; i < names.size(); i++) {

                // Stops early when CheckCatDownloadorNot cancels this task; a cancelled task never
                // reaches onPostExecute.
                if (isCancelled()) {
                    return null;
                }

                try {
                    byte[] signature = smallImagesDb.RetrieveSmartySmallImagesFromDB(params[0] + i);
                    loaded.add(convertToBitmap(signature));

                    System.out.println("Image coverted befor display : " + categoryName + i);

                    System.out.println("$$$$$$$$$$$$$$ bitmapArray A " + smallBitmaps.size());
                } catch (Exception E) {

                }
            }
            return null;
        }

        @Override
        protected final void onPostExecute(String result) {
            smallBitmaps.addAll(loaded);
            gridView.setAdapter(download_after_show_adapter);
            super.onPostExecute(result);
        }
    }

    /**
     * Downloads a category. It first stores thumbnails of the four built-in drawables, then for
     * each URL stores the full image and its thumbnail, with names that continue the built-in
     * numbering. For cap with 3 URLs, the thumbnails are cap0 to cap6 and the full images cap0 to
     * cap2. onPostExecute counts the stored full images to decide success.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {

        @Override
        protected final void onPreExecute() {
            downloadProgressBar.setVisibility(View.VISIBLE);
            // The bar's maximum is the URL count, and each stored image publishes i + 1, so the
            // bar reaches its maximum on the last one.
            downloadProgressBar.setMax(imageUrls.size());

            hideButton.setVisibility(View.VISIBLE);
            downloadProgressBar.setProgress(0);
            // Blocks onBackPressed until onPostExecute or onCancelled clears it.
            isDownloading = true;
            categoryDialogCancelButton.setVisibility(View.INVISIBLE);

            super.onPreExecute();

        }

        @Override
        protected final Void doInBackground(Void... voids) {
            try {

                // Built-in images are stored first under index i - 1, that is category0 to
                // category3.
                for (int i = 1; i < 5; i++) {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + i);
                    int Style_id = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
                    resizedBitmap = ((BitmapDrawable) getResources().getDrawable(Style_id)).getBitmap();

                    resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);

                    byte[] data = convertToBytes(resizedBitmap);
                    String name = categoryName + (i - 1);
                    saveImageInDB_SmallImages(data, name, categoryName);
                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + i);
                }

                for (int i = 0; i < imageUrls.size(); i++) {

                    // Checked before each image, so a cancel from the download button stops
                    // between images.
                    if (isCancelled()) {
                        return null;
                    }

                    byte[] data;

                    // A malformed URL shows a toast and leaves url null; downloadUrl(null) then
                    // throws, which the inner catch absorbs, so that image is skipped.
                    URL url = null;
                    try {
                        url = new URL((String) imageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(Accessories.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    try {

                        data = downloadUrl(url);
                        // A network read error ends the whole task here; the stored count then
                        // falls short and onPostExecute takes the failure branch.
                        if (data == null) {
                            return null;
                        }

                        // Full image under category plus i, for example cap0 for the first URL.
                        saveImageToDB(categoryName + i, categoryName, data);

                        System.out.println("############## db saving image of " + imageUrls.get(i));
                        System.out.println("############## db catname i " + categoryName + i);

                        // for small images
                        byte[] data2 = data;
                        resizedBitmap = convertToBitmap(data2);

                        System.out.println("############## BB resizedImage.getWidth() " + resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());

                        resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() " + resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());

                        data2 = convertToBytes(resizedBitmap);

                        // Thumbnail under category plus i + 4, for example cap4 for the first URL,
                        // after the four built-in ones.
                        saveImageInDB_SmallImages(data2, categoryName + (i + 4), categoryName);

                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i + 4));

                        publishProgress(i + 1);
                    } catch (Exception e) {

                    }
                }
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected final void onProgressUpdate(Integer... integers) {

            downloadProgressBar.setProgress(integers[0]);
            super.onProgressUpdate(integers);
        }

        @Override
        protected final void onCancelled(Void aVoid) {
            System.out.println("########################## Async Task Canceled");
            downloadProgressBar.setVisibility(View.INVISIBLE);
            hideButton.setVisibility(View.GONE);

            categoryDialogCancelButton.setVisibility(View.VISIBLE);
            isDownloading = false;
            super.onCancelled(aVoid);
        }

        @Override
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);

            catNames = dbHelper.getcatnames(categoryName);

            // Success means the full-image database holds as many names for the category as there
            // were URLs, for example 12 URLs and 12 rows.
            if (imageUrls.size() == catNames.size()) {
                // Marks the category downloaded, which switches CheckCatDownloadorNot to the
                // database path.
                ShredPreferenceFirstTime(imageUrls.size());
                downloadProgressBar.setVisibility(View.GONE);
                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && !MyApplicationClass.isSubscriptionPremiumUser) {
                        AdmobNativeAddLoad2();
                    }
                } else {
                    new AdmobConsent(Accessories.this);
                }

                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackNameText.setText("Download successfully ");
                hideButton.setVisibility(View.GONE);
                isDownloading = false;
                categoryDialogCancelButton.setVisibility(View.VISIBLE);

                // sqllite save for download complete
                dbHelper.open();
                // Records the category in dbHelper as completed.
                dbHelper.insertString(categoryName);
                dbHelper.close();

                // broadcast that the download completed
                Intent intent_notify_user = new Intent("DownloadCompleted");
                // You can also include some extra data.
                intent_notify_user.putExtra("adLoaded", true);
                // Sends a local broadcast named DownloadCompleted, with adLoaded set to true, to
                // receivers in this app.
                LocalBroadcastManager.getInstance(Accessories.this).sendBroadcast(intent_notify_user);

                // After 400 ms the grid reloads from the thumbnail database.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // show the downloaded category
                        CheckCatDownloadorNot(categoryName);
                    }
                }, 400);

            } else {
                downloadProgressBar.setVisibility(View.INVISIBLE);
                hideButton.setVisibility(View.GONE);

                isDownloading = false;
                categoryDialogCancelButton.setVisibility(View.VISIBLE);
                dbHelper.open();

                // On a short count, DeleteSubTable and DeleteSubTableSmall are called for the
                // category on both databases before the dialog offers the download again.
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();

                smallImagesDb.Open();

                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();

                Toast.makeText(Accessories.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                categoryBannerImage.setVisibility(View.VISIBLE);
                categoryDownloadButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts a row only when Exist does not echo imgname, opening and closing the database around
     * each step. It returns true only after an insert; a failed insert is logged and the database
     * closed.
     */
    public final Boolean saveImageToDB(String imgname, String catname, byte[] imgdata) {
        dbHelper.open();
        String db_str_return_value = dbHelper.Exist(imgname);

        dbHelper.close();

        if (!db_str_return_value.equals(imgname)) {
            try {
                dbHelper.open();
                dbHelper.insertImage(imgdata, imgname, catname);
                dbHelper.close();
                System.out.println("############## db saved image" + imgdata);
                System.out.println("############## db saved image" + imgname);
                System.out.println("############## db saved image" + catname);

                return true;
            } catch (Exception e) {
                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
        } else {
            System.out.println("############## db data exists" + imgname);
        }
        return false;
    }

    /**
     * Reads the stream in 4096-byte chunks until read returns no more bytes; a 10,000-byte image
     * arrives as 4096 + 4096 + 1808. Any IOException returns null, and try-with-resources closes
     * the stream either way.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (InputStream stream = toDownload.openStream()) {
            byte[] chunk = new byte[4096];
            int bytesRead;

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
     * Grid adapter over smallBitmaps for downloaded categories. Each cell shows a thumbnail fitted
     * to the thumbnail box, and positions 0 to 3, the built-in images, never show the download
     * symbol.
     */
    public class Imageshower extends BaseAdapter {
        private Context con;

        public Imageshower(Context c) {
            con = c;
        }

        public int getCount() {
            return smallBitmaps.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public class Holder {
            public ImageView imageView;
            public ImageView downloadSymbol;
        }

        public View getView(int pos, View convertView, ViewGroup parent) {

            Holder holder;

            // Inflates only when no recycled view is offered; the holder is rebuilt on every call
            // rather than stored in the view.
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) con.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.gridimagelist2, null);
            }

            holder = new Holder();
            RelativeLayout layout = convertView.findViewById(R.id.layout_shape);

            holder.imageView = convertView.findViewById(R.id.imageView1);
            holder.downloadSymbol = convertView.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;

            holder.imageView.getLayoutParams().height = thumbHeight;

            // Each bitmap is fitted again to the thumbnail box on every bind.
            holder.imageView.setImageBitmap(resizeImageToNewSize((Bitmap) smallBitmaps.get(pos),
                    thumbWidth, thumbHeight));

            System.out.println("Image set to pos : " + pos);
            // The download symbol is hidden for the first four built-in images, invisible for
            // premium users and visible otherwise.
            if (pos < 4) {
                holder.downloadSymbol.setVisibility(View.GONE);

            } else if (MyApplicationClass.isSubscriptionPremiumUser) {
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            } else {

                holder.downloadSymbol.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }

    /**
     * Grid adapter over imageUrls for a category not yet downloaded; Picasso fetches each URL,
     * resizes it to the thumbnail square, centre-crops it and loads it straight into the cell.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context con;

        public ImageAdapter(Context c) {
            con = c;
        }

        public int getCount() {
            return imageUrls.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public class Holder {
            public ImageView imageView;
            public ImageView downloadSymbol;
        }

        public View getView(int pos, View convertView, ViewGroup parent) {

            Holder holder;
            if (convertView == null) {
                LayoutInflater mInflater = (LayoutInflater) con.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.gridimagelist2, null);
            }

            holder = new Holder();
            RelativeLayout layout = convertView.findViewById(R.id.layout_shape);

            holder.imageView = convertView.findViewById(R.id.imageView1);
            holder.downloadSymbol = convertView.findViewById(R.id.new_image_download_symbol);

            holder.imageView.getLayoutParams().width = thumbWidth;

            holder.imageView.getLayoutParams().height = thumbHeight;

            Picasso.with(con)
                    .load((String) imageUrls.get(pos))
                    .resize(thumbWidth, thumbHeight)
                    .centerCrop()
                    .into(holder.imageView);

            // The download symbol shows on every remote image for non-premium users; onRestart
            // refreshes it if the flag changes.
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                holder.downloadSymbol.setVisibility(View.VISIBLE);
            } else {
                holder.downloadSymbol.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }

    /**
     * Multiplies the scale by each pinch step with no clamp: 0.6 followed by a step of 1.5 gives
     * 0.9.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    /**
     * Subtracts each rotation delta from the running angle, which ResetImageView keeps for the
     * next accessory.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the finger movement to the focus point and clamps it to the photo's bounds, so the
     * accessory centre stays on the photo. With a 1080-wide photo, 1000 plus a 200-pixel move
     * becomes 1080, and -30 becomes 0.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusX > originalBitmap.getWidth()) {
                mFocusX = originalBitmap.getWidth();
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusY > originalBitmap.getHeight()) {
                mFocusY = originalBitmap.getHeight();
            }
            return true;
        }
    }

    /**
     * Consumes shove gestures without changing any transform field.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }
}
