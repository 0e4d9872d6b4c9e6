/*
 * Lets the user lay a style picture from a chosen category (sixPack, eightPack, chest or tattoo)
 * over a photo read from the app's private storage, then move, scale, rotate, fade, tint and flip
 * it with touch gestures before merging it into the photo. onCreate wires up the ads, the views
 * and the listeners. A one-shot pre-draw listener then calls RotatePanZoomHair, which centres the
 * overlay and creates the gesture detectors. Their listeners update the shared fields mFocusX,
 * mFocusY, mScaleFactor and mRotationDegrees, and onTouch turns those fields into the overlay's
 * image matrix. Picking a category checks a per-category preference: a downloaded category shows
 * stored thumbnails through ImagesConvertArrayToBitmap, while any other fetches a JSON list of
 * URLs with GetImgaes, which DownloadImage can then save into two databases. The merged picture is
 * captured from the root layout, and it can be sent to BlendMish and read back in
 * onActivityResult.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
 * Implements OnTouchListener so that RotatePanZoomHair can register the activity itself as the
 * touch listener of the overlay view.
 */
public class MakeOver extends AppCompatActivity  implements View.OnTouchListener{

    /**
     * Sized in onCreate to the resized photo. Its measured size centres the overlay, and
     * getScreenShot draws this same view (R.id.root_relaytive) to merge photo and overlay.
     */
    RelativeLayout rootLayout;


    /**
     * Filled from the MY_PREFS_NAME preferences by GetSharedPreference and shown in the promotion
     * panel that onCreate sets up while online.
     */
    String appName, appDescription, appPlayStoreUrl;
    Bitmap appIcon;
    /**
     * thumbWidth and thumbHeight are both a quarter of the screen width: a 1080 px wide screen
     * gives 270 x 270 px grid thumbnails.
     */
    int screenWidth, screenHeight, thumbWidth, thumbHeight, spareInt, spareCounter;
    /**
     * hairstyleImageView shows the base photo (or the merged result), and addStylesImageView shows
     * the overlay being positioned through its image matrix.
     */
    ImageView hairstyleImageView, addStylesImageView;

    /**
     * originalImage is the photo fitted to the screen. imageBitmap is the current overlay, and
     * baseBitmap is pointed at it each time a new one is chosen. pimpleBitmap holds the last
     * merged screenshot, and resizedBitmap is reused as scratch space while thumbnails are made.
     */
    Bitmap originalImage, baseBitmap, pimpleBitmap, imageBitmap, resizedBitmap;
    ProgressDialog progressDialog;
    LinearLayout inbuiltImages;

    // These matrices will be used to scale points of the image
    private Matrix mMatrix = new Matrix();

    // The scale Factor used by the pinch gesture detector
    private float mScaleFactor = 1.f;
    /**
     * Read only by RotatePanZoomHair; the pinch listener multiplies mScaleFactor with no lower
     * bound.
     */
    private float minScaleFactor = 0.3f ;


    // The degrees used by the rotate gesture detector
    private float mRotationDegrees = 0.f;


    /**
     * Centre of the overlay in root-layout pixels. It starts at the layout centre, MoveListener
     * shifts it and clamps it to the photo's bounds, and every matrix rebuild translates the
     * scaled centre onto it.
     */
    private float mFocusX = 0.0f;
    private float mFocusY = 0.0f;

    // These hold the dimensions of the bitmap being manipulated
    private int mImageHeight, mImageWidth;

    /**
     * Overlay opacity from 0 to 255, set by the fade seek bar and reapplied on every touch and
     * reset.
     */
    private int mAlpha = 255;

    // Detectors that will be used to capture gestures
    private ScaleGestureDetector mScaleDetector;
    /**
     * The rotate, move and shove detectors come from the app's Utils package and, like the scale
     * detector, are created only in RotatePanZoomHair, which must therefore run before onTouch
     * gets events.
     */
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;


    /**
     * Key of the open category. Drawable names such as "chest_1", preference file names and
     * database record names such as "chest4" are all built from it.
     */
    public String categoryName;

    /**
     * Panels whose visibility is switched as the user moves between the main buttons, the category
     * grid, the download prompt, the native ad and the exit prompt.
     */
    RelativeLayout downloadAdLayout, nativeAdLayout, exitActivityLayout, categoryLayout, headerButtonsLayout, categoryAdsLayout, selectedColourLayout, colourLayout;
    FrameLayout fullscreenAdLayout;
    NumberProgressBar progressBar;
    TextView categoryPackName;
    ImageButton backButton, pimpleEraserButton, dontClickButtons, nativeAdButton;
    ImageButton doneButton, sixPackButton, eightPackButton, chestButton, tattooButton, cancelButton, doneStyleButton, flipButton, hideButtons, categoryImageButton, categoryCancelButton, selectedColourButton;
    /**
     * Filled by ArrayColourButtons from index 1 onward; slot 0 stays empty, and button j shows
     * colourCodes entry j - 1.
     */
    ImageButton[] colourButtons;
    ImageView categoryBannerImage;
    Button categoryDownloadButton;
    ImageButton colourButton;
    ImageButton firstButton;
    ImageButton secondButton;
    ImageButton thirdButton;
    ImageButton fourthButton;
    HorizontalScrollView hairColorScroll;
    GridView gridView;
    LinearLayout  bottomButtons, bottomSubButtons;
    SeekBar fadeSeekBar;
    DBHelper dbHelper;
    DB_for_Small_Images smallImagesDb;
    /**
     * isReady is one toggle shared by the four category buttons, so a second press on any of them
     * closes the open category panel instead of opening another.
     */
    public Boolean isReady = false, isStyleSelected = false, isColourSelected = false, isFlipped = false, isEditing = false;
    /**
     * Name of the preferences file from which GetSharedPreference reads the promoted app's name,
     * description, store link and icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    float screenDensity;

    /**
     * Expected to return a JSON object keyed by category name, each key holding an array of
     * objects with an "image_url" string, as parsed in GetImgaes.
     */
    public final String stickersJsonUrl = HttpHandler.SERVER + "/maneditor/maneditor_stickers2_temp.json";
    /**
     * Request code passed to startActivityForResult for BlendMish and checked again in
     * onActivityResult.
     */
    private int BLENDMISH_URI = 61;

    private String TAG = "HairStyles";

    private InterstitialAd interstitialAd;
    /**
     * server_images_adapter pages through imageUrls, and download_after_show_adapter pages through
     * thumbnailBitmaps; both are created once in onCreate and swapped onto the grid as needed.
     */
    private ImageAdapter server_images_adapter ;
    public Imageshower download_after_show_adapter ;

    /**
     * Runs every delayed UI task here: interstitial display, tap blocking, the BlendMish launch
     * and the cancel icon change. onDestroy clears its queue so none runs after the activity is
     * gone.
     */
    public final Handler handler = new Handler();
    /**
     * Drives the Lottie animation's progress from 0 to 1 over ten seconds; onDestroy cancels it.
     */
    private ValueAnimator lottieAniamtionValue;
    /**
     * Preferences file written by ShredPreferenceName when a style is applied.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Static and overwritten with the current category name before each per-category preferences
     * read or write.
     */
    public static String MY_PREFERENCES;

    /**
     * adContainerView and adView are the adaptive banner, created in onCreate only when the user
     * is not premium, consent is stored and a network is connected; otherwise adView stays null.
     */
    private FrameLayout adContainerView;
    private AdView adView;


    /**
     * Determine the anchored adaptive ad size based on the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Reads the display metrics to size the banner from the screen width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The banner width is given in density-independent pixels: 1080 px at density 2.75 gives
        // (int) 392.7 = 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //variables for banner ads
    private AdView banner_ad_New;





    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new  AdRequest. Builder().build();

        // Start loading the ad in the background.
        AdSize adSize = getAdSize();
        // Needs adView to be created already, so onCreate calls loadBanner only right after
        // building it.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // adView is null whenever the banner was never created, so each lifecycle call on it is
        // guarded.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Calls setTime(0) on SharedPreferenceStore on every restart, as onCreate, onResume and
        // the interstitial dismissal also do.
        new SharedPreferenceStore(this).setTime(0);
        // A user who became premium while away gets both grids redrawn, so their getView calls
        // hide the download badges, and the native ad button is hidden.
        if (MyApplicationClass.isSubscriptionPremiumUser) {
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
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        new SharedPreferenceStore(this).setTime(0);
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping queued runnables first keeps delayed tasks such as the interstitial show or the
        // BlendMish launch from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (lottieAniamtionValue != null) {
            lottieAniamtionValue.cancel();
        }

        // Clears the application-wide flag MyApplicationClass.App_Open_Ads_MainActivity when this
        // screen goes away.
        MyApplicationClass.App_Open_Ads_MainActivity = false;

        if (adView != null) {
            adView.destroy();
        }
        // Every bitmap held by the activity is recycled and its field nulled so the pixel memory
        // is released.
        if (originalImage != null) {
            originalImage.recycle();
            originalImage = null;
        }
        if (baseBitmap != null) {
            baseBitmap.recycle();
            baseBitmap = null;
        }
        if (pimpleBitmap != null) {
            pimpleBitmap.recycle();
            pimpleBitmap = null;
        }
        if (imageBitmap != null) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
        if (banner_ad_New != null) {
            banner_ad_New.destroy();
        }
        if (appIcon != null) {
            appIcon.recycle();
            appIcon = null;
        }

        // Clearing the shared lists leaves both grid adapters with a count of zero.
        thumbnailBitmaps.clear();
        colourCodes.clear();
        imageUrls.clear();
        catNames.clear();

        interstitialAd = null;

        RelativeLayout layout = findViewById(R.id.makeover_layout);
        // Removes the child views of the activity's top layout without requesting a new layout
        // pass.
        layout.removeAllViewsInLayout();

        // Deletes the app's cache directory recursively, then asks the runtime for finalization
        // and garbage collection.
        deleteCache(this);

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

    }

    public static void deleteCache(Context context) {
        // Any exception thrown while deleting is swallowed, so a failed cleanup never interrupts
        // onDestroy.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be removed, returning false
     * without touching the remaining siblings. A null or nonexistent path returns false, and a
     * plain file is deleted directly.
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


    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // All four detectors see each event first; their listeners update the shared focus, scale
        // and rotation fields that the matrix below reads.
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        // Centre of the scaled overlay: a 400 x 300 picture at scale 0.4 gives (80, 60).
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        // The matrix is rebuilt from zero on every event: scale, then rotate about the scaled
        // centre, then translate so that centre lands on the focus. With focus (540, 720) and
        // centre (80, 60), the translation is (460, 660).
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);

        ImageView img=(ImageView)view;

        // Only views with a matrix scale type honour setImageMatrix, and this listener is attached
        // only to addStylesImageView.
        img.setImageMatrix(mMatrix);
        img.setAlpha(mAlpha);

        // Returning true consumes the gesture, so the view keeps getting the following move and up
        // events.
        return true;
    }

    /**
     * @return bitmap (from given bytes)
     */
    private Bitmap convertToBitmap(byte[] blob) {
        // BitmapFactory returns null when the bytes do not form an image; a null array throws when
        // its length is read.
        return BitmapFactory.decodeByteArray( blob, 0, blob.length );

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar can only be removed before setContentView, so both window calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_makeover);


        // The promotion panel is filled only while a network is connected; offline, the whole
        // panel is hidden.
        if(isConnectingToInternet()) {
            try {
                // Any failure while reading or showing the promotion data is caught and ignored,
                // leaving the panel with whatever was set before the failure.
                GetSharedPreference();

                ImageView companyIcon = (ImageView) findViewById(R.id.company_app_icon);
                TextView companyName = (TextView) findViewById(R.id.company_app_name);
                TextView companyDesc = (TextView) findViewById(R.id.company_app_des);
                TextView companyInstall = (TextView) findViewById(R.id.company_app_install);

                companyIcon.setImageBitmap(appIcon);
                companyName.setText(appName);
                companyDesc.setText(appDescription);

                // Opens the stored store link with ACTION_VIEW; with no app able to handle it, a
                // toast is shown instead of crashing.
                companyInstall.setOnClickListener(view -> {
                    String url = appPlayStoreUrl;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No app found to open the link", Toast.LENGTH_SHORT).show();
                    }
                });
            }catch (Exception e ){

            }
        }else {

            RelativeLayout layout = (RelativeLayout)findViewById(R.id.company_ad_remote_config_layout);
            layout.setVisibility(View.GONE);

        }

        //fullscreenAdLayout
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        // The full-screen ad cover starts hidden and is shown only when a cached interstitial is
        // about to be displayed.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);



        LottieAnimationView anim = (LottieAnimationView) findViewById(R.id.animation_view);
        lottieAniamtionValue = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);

        lottieAniamtionValue.addUpdateListener(valueAnimator -> {
            anim.setProgress((float)valueAnimator.getAnimatedValue());
        });

        // The animator starts at once, so the Lottie view advances even while the cover is hidden.
        lottieAniamtionValue.start();

        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(MakeOver.this);
        sharedPreferenceStore.setTime(0);

        // Exit confirmation shown by onBackPressed when nothing else is open: "yes" finishes the
        // activity, "no" just hides the prompt.
        exitActivityLayout = findViewById(R.id.exit_activity);
        exitActivityLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(view -> {
            exitActivityLayout.setVisibility(View.INVISIBLE);
            finish();

        });

        findViewById(R.id.no).setOnClickListener(view -> {
            exitActivityLayout.setVisibility(View.INVISIBLE);
        });

        // Native ad panel opened by nativeAdButton and closed by close_ad; AdmobNativeAddLoadExit
        // fills it.
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);


        nativeAdButton = (ImageButton) findViewById(R.id.native_ad_new);
        nativeAdButton.setOnClickListener(view -> {
            nativeAdLayout.setVisibility(View.VISIBLE);
        });

        ImageButton nativeAdBackbutton  = findViewById(R.id.close_ad);
        nativeAdBackbutton.setOnClickListener(view -> {
            nativeAdLayout.setVisibility(View.INVISIBLE);
        });

        // The second close button belongs to the download prompt, not to the native ad panel.
        ImageButton nativeAdBackbutton2  = findViewById(R.id.close_ad_2);
        nativeAdBackbutton2.setOnClickListener(view -> {
            downloadAdLayout.setVisibility(View.INVISIBLE);
        });


        /**
         *
         *  Banner Adaptive code method call
         *
         */
        banner_ad_New = findViewById(R.id.adView_newBanner);

        // Ads load only for non-premium users who have stored consent. When the consent
        // preferences object is null, an AdmobConsent is created instead and no ad is loaded this
        // time.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            SharedPreferences consentPreferences = AdmobConsent.sharedPreferences_consent;
            if (consentPreferences != null){
                if (consentPreferences.getBoolean("consent",false)){
                    AdRequest adRequest = new AdRequest.Builder().build();
                    banner_ad_New.loadAd(adRequest);
                    // The adaptive banner is built and added only when online; the fixed banner
                    // above is requested regardless.
                    if(isConnectingToInternet()){
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }


                    /**
                     *
                     *          Calling Admob native ads
                     *
                     */


                    AdmobNativeAddLoadExit();



                    /**
                     *
                     *          Calling Admob Fullscreen ads
                     *
                     */
                    try {
                        // Uses the cached interstitial from MyApplicationClass, falling back to
                        // the second cached one when the first is null.
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        if (interstitialAd != null) {

                            // The cover appears at once and the ad shows 1.5 s later. The callback
                            // set below is therefore in place before show runs, and both of its
                            // paths hide the cover and drop the reference so the ad is not shown
                            // twice.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> {
                                if (interstitialAd != null) {
                                    interstitialAd.show(MakeOver.this);
                                }
                            }, 1500);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(MakeOver.this);
                                    sharedPreferenceStore.setTime(0);
                                    interstitialAd = null;
                                    fullscreenAdLayout.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    interstitialAd = null;
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // With no cached interstitial, the cover is removed and an
                            // AdmobFullScreenAndNativeAds is created with this activity.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);

                        }


                    } catch (Exception e) {
                        // Any failure in the interstitial setup also removes the cover so it can
                        // never block the screen.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }



                }
            }else {
                new AdmobConsent(this);
            }
        }
        else {

            nativeAdButton.setVisibility(View.INVISIBLE);
        }

        // A default overlay is decoded up front so that mImageWidth and mImageHeight are valid
        // when RotatePanZoomHair first centres it.
        imageBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.spike_1);
        mImageHeight = imageBitmap.getHeight();
        mImageWidth = imageBitmap.getWidth();
        baseBitmap = imageBitmap;


        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        // Thumbnails are square, so both sides use the screen width.
        thumbWidth = screenWidth / 4;
        thumbHeight = screenWidth / 4;


        hairstyleImageView = findViewById(R.id.hairstyle_imageview);
        addStylesImageView = findViewById(R.id.imageview_addStyles);
        fadeSeekBar = findViewById(R.id.fade_seek);
        rootLayout = findViewById(R.id.root_relaytive);
        hairColorScroll = findViewById(R.id.hair_color_scroll);

        categoryLayout = findViewById(R.id.Category_layout);
        headerButtonsLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtons = findViewById(R.id.bottom_buttons);
        bottomSubButtons = findViewById(R.id.bottom_sub_buttons);
        gridView = findViewById(R.id.gridView);

        hideButtons = (ImageButton) findViewById(R.id.hide_buttons);
        dontClickButtons = (ImageButton) findViewById(R.id.dont_click_buttons);
        // The tap-blocking button stays hidden until Dont_click_buttons shows it for a moment.
        dontClickButtons.setVisibility(View.INVISIBLE);
        hideButtons.setVisibility(View.GONE);

        // Sub-buttons, colour strip and category panel all start hidden; only the main bottom
        // buttons show at first.
        bottomSubButtons.setVisibility(View.INVISIBLE);
        hairColorScroll.setVisibility(View.INVISIBLE);

        categoryLayout.setVisibility(View.INVISIBLE);

        backButton = (ImageButton) findViewById(R.id.back);
        doneButton = (ImageButton) findViewById(R.id.done);
        pimpleEraserButton = (ImageButton) findViewById(R.id.pimple_eraser);
        sixPackButton = (ImageButton) findViewById(R.id.six_pack);
        eightPackButton = (ImageButton) findViewById(R.id.eight_pack);
        chestButton = (ImageButton) findViewById(R.id.chest);
        tattooButton = (ImageButton) findViewById(R.id.tattoo);
        cancelButton = (ImageButton) findViewById(R.id.cancel);
        flipButton = (ImageButton) findViewById(R.id.flip);
        colourButton = (ImageButton) findViewById(R.id.colour);
        doneStyleButton = (ImageButton) findViewById(R.id.done_style);

        colourLayout = findViewById(R.id.colour_layout);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);

        progressBar = findViewById(R.id.number_progress_bar);
        downloadAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackName = findViewById(R.id.category_pack_name);
        categoryCancelButton = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        categoryDownloadButton = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);
        inbuiltImages = findViewById(R.id.inbuilt_images);

        inbuiltImages.setVisibility(View.VISIBLE);
        // The download prompt and its progress bar start hidden; Download_Layout_Related and
        // DownloadImage show them.
        downloadAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);

        // Must run before ArrayColourButtons, which sizes its button array from colourCodes.
        AddColorCodes();

        Intent intent = getIntent();
        // The "image_Uri" extra is a directory path; the photo is read from temp_img.png inside
        // it. The parsed Uri is not used.
        String stringUri = intent.getStringExtra("image_Uri");
        Uri.parse(stringUri);

        // If the file cannot be opened, the exception is printed and originalImage stays null.
        try {
            File f = new File(stringUri, "temp_img.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                originalImage = BitmapFactory.decodeStream(fis);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fits the photo into the screen width and the screen height less 120 dp. On a 1080 x 2340
        // screen at density 2.75 the box is 1080 x 2010, so a 3000 x 4000 photo scales by
        // min(0.36, 0.5025) = 0.36 to 1080 x 1440.
        originalImage = resizeImageToNewSize(originalImage, screenWidth, (int) (screenHeight - (120 * screenDensity)));
        // A null photo passes through the resize unchanged because its exception is caught there,
        // so this check ends the activity before any view uses it.
        if (originalImage == null) {
            super.finish();
            return;
        }


        hairstyleImageView.setImageBitmap(originalImage);
        addStylesImageView.setImageBitmap(imageBitmap);
        // The root layout takes the photo's exact size, so the overlay's coordinates, the move
        // clamp and the screenshot all match the photo.
        rootLayout.getLayoutParams().width = originalImage.getWidth();
        rootLayout.getLayoutParams().height = originalImage.getHeight();

        System.out.println("###### Original_image width " + originalImage.getWidth() + " #### Original_image height" + originalImage.getHeight());

        // Layout sizes are known only after measuring, so centring waits for the first pre-draw.
        ViewTreeObserver observer = rootLayout.getViewTreeObserver();

        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Place the style image once the layout size is known
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // The listener removes itself first so the overlay is centred once, not on every
                // frame.
                RotatePanZoomHair(rootLayout.getWidth(), rootLayout.getHeight());
                return true;
            }
        });

        /*//#################################################################### Click ####################################*/


        pimpleEraserButton.setOnClickListener(view -> {
            // Clears the download UI and the category icon before handing the current picture to
            // BlendMish.
            progressBar.setVisibility(View.GONE);
            categoryAdsLayout.setVisibility(View.GONE);
            downloadAdLayout.setVisibility(View.INVISIBLE);
            SendToPimpleEraser();

            categoryImageButton.setImageDrawable(null);
        });

        // Each category button passes the shared isReady flag and its own category key, and stores
        // the toggled value that comes back.
        sixPackButton.setOnClickListener(view -> {
            isReady = ButtonCheckAction(isReady, "sixPack", view);

        });

        eightPackButton.setOnClickListener(view -> {
            isReady = ButtonCheckAction(isReady, "eightPack", view);

        });

        chestButton.setOnClickListener(view -> {
            isReady = ButtonCheckAction(isReady, "chest", view);

        });

        tattooButton.setOnClickListener(view -> {
            isReady = ButtonCheckAction(isReady, "tattoo", view);

        });


        flipButton.setOnClickListener(view -> {
            // Mirrors the current overlay horizontally (type 2). isFlipped only picks the button
            // icon, and a second press mirrors the picture back.
            imageBitmap = flip(imageBitmap, 2);
            addStylesImageView.setImageBitmap(imageBitmap);
            if (!isFlipped) {
                flipButton.setImageResource(R.drawable.ic_flip_black_24dp);
                isFlipped = true;
            } else {
                flipButton.setImageResource(R.drawable.ic_flip_grey_24dp);
                isFlipped = false;
            }

        });
        cancelButton.setOnClickListener(view -> {

            onBackPressed();
        });
        doneStyleButton.setOnClickListener(view -> {
            // Draws the root layout, that is the photo plus the positioned overlay, into a bitmap,
            // then makes it the new base picture and empties the overlay view.
            pimpleBitmap = getScreenShot();
            hairstyleImageView.setImageBitmap(pimpleBitmap);
            addStylesImageView.setImageBitmap(null);

            isStyleSelected = true;
            isEditing = false;
            categoryName = "";
            // Writes "0" to the isCommingfromPreviousActivity preference once a style has been
            // applied.
            ShredPreferenceName(0+"");
            // Rotation returns to zero for the next overlay; scale and focus carry over until
            // ResetImageView or RotatePanZoomHair sets them.
            mRotationDegrees = 0;
            addStylesImageView.setClickable(false);
            addStylesImageView.setFocusable(false);


            addStylesImageView.setClickable(false);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            bottomSubButtons.setVisibility(View.INVISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            // Briefly shows the tap-blocking button after the panels switch back.
            Dont_click_buttons();

        });

        colourButton.setOnClickListener(view -> {
            hairColorScroll.setVisibility(View.VISIBLE);
        });
        backButton.setOnClickListener(view -> onBackPressed());

        doneButton.setOnClickListener(new MakeOver$21(this));


        // Adds the tint buttons to the colour scroll strip.
        ArrayColourButtons();


        //Server images
        server_images_adapter = new ImageAdapter(MakeOver.this);
        //Download And show images
        download_after_show_adapter = new Imageshower(MakeOver.this);

        // dbHelper stores full-size downloads and smallImagesDb stores thumbnails; both are opened
        // and closed around each use.
        dbHelper = new DBHelper(MakeOver.this);
        smallImagesDb = new DB_for_Small_Images(MakeOver.this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {

                progressBar.setVisibility(View.GONE);
                categoryAdsLayout.setVisibility(View.GONE);

                hideButtons.setVisibility(View.GONE);
                downloadAdLayout.setVisibility(View.INVISIBLE);
                categoryImageButton.setImageDrawable(null);

                // The first four items are the category's inbuilt drawables
                if (pos < 4) {
                    // Detaching the adapter empties the grid before the thumbnail list is cleared
                    // below.
                    gridView.setAdapter(null);
                    gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));

                    int drawableResourceId = getResources().getIdentifier(categoryName + "_" + (pos + 1), "drawable", getPackageName());
                    imageBitmap = ((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();

                    // Fits the overlay within 400 x 400: a 1000 x 500 drawable becomes 400 x 200.
                    imageBitmap = resizeImageToNewSize(imageBitmap, 400, 400);

                    mImageHeight = imageBitmap.getHeight();
                    mImageWidth = imageBitmap.getWidth();
                    // Sets scale 0.4 and rebuilds the matrix around the current focus and
                    // rotation; a 400 x 200 overlay then shows at 160 x 80.
                    ResetImageView(addStylesImageView, 0.4f);
                    addStylesImageView.setImageBitmap(imageBitmap);
                    categoryLayout.setVisibility(View.INVISIBLE);
                    headerButtonsLayout.setVisibility(View.GONE);
                    // Sets the fixed banner's layout height to 60 dp while the sub-buttons are
                    // shown.
                    banner_ad_New.getLayoutParams().height = (int) (60 * screenDensity);
                    bottomSubButtons.setVisibility(View.VISIBLE);
                    bottomButtons.setVisibility(View.INVISIBLE);
                    baseBitmap = imageBitmap;
                    // The new overlay starts fully opaque, and the seek bar is moved to match.
                    mAlpha = 255;
                    addStylesImageView.setAlpha(mAlpha);
                    fadeSeekBar.setProgress(255);
                    // Multiplying by white leaves every pixel as it is, which clears any earlier
                    // tint.
                    addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);


                    if (selectedColourButton != null) {
                        selectedColourButton.setBackgroundResource(0);
                    }
                    // With showLayout false, this only removes the highlight from the selected
                    // category button's layout.
                    ResetColour(v, false);
                    thumbnailBitmaps.clear();
                    // Resetting the shared toggle lets the next category press open the panel
                    // again.
                    isReady = false;

                } else if (isDownloading) {
                    Toast.makeText(MakeOver.this, "Please wait until download complete", Toast.LENGTH_LONG).show();
                } else if (isConnectingToInternet()) {
                    Download_Layout_Related();
                } else {
                    Toast.makeText(MakeOver.this, "Connect to internet to get more" + " " + categoryName + " " + "images ", Toast.LENGTH_LONG).show();
                }

            }
        });

        //Seekbar progress changed
        fadeSeekBar.setMax(255);
        fadeSeekBar.setProgress(255);


        // Tints the bar and its thumb with the app's selection colour.
        fadeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);


        fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is applied as opacity at once, whether the change came from the user or
                // from code.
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
     * Resizes a bitmap to fit the specified dimensions, keeping its aspect ratio.
     *
     * @param bitmap        The bitmap to resize.
     * @param targetWidth   The target width of the resized bitmap.
     * @param targetHeight  The target height of the resized bitmap.
     * @return              The resized bitmap, or the given one if resizing fails.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Scales by the smaller of the two ratios, so the result fits inside the target and keeps
        // its aspect ratio; smaller pictures are enlarged. Fitting 1000 x 500 into 400 x 400 gives
        // scale min(0.4, 0.8) = 0.4 and 400 x 200. Any exception, such as from a null bitmap or a
        // zero result size, returns the input unchanged.
        try {
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();

            // Calculate the actual target size based on the aspect ratio.
            float scaleWidth = (float) targetWidth / originalWidth;
            float scaleHeight = (float) targetHeight / originalHeight;
            float scale = Math.min(scaleWidth, scaleHeight);

            int finalWidth = (int) (originalWidth * scale);
            int finalHeight = (int) (originalHeight * scale);

            // Create the resized bitmap.
            bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
        } catch (Exception e) {
        }
        return bitmap;
    }


    /**
     * Shows the download prompt for the current category, using drawable categoryName_1 as its
     * icon and categoryName + "banner" (for example "chestbanner") as its banner.
     */
    public void Download_Layout_Related() {
        //Changing UI
        downloadAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        categoryDownloadButton.setVisibility(View.VISIBLE);

        int identifier = getResources().getIdentifier(categoryName + "_" + 1, "drawable", getPackageName());
        categoryImageButton.setImageResource(identifier);

        categoryPackName.setText("Download " + categoryName + " pack now ");

        int identifier2 = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
        categoryBannerImage.setImageResource(identifier2);
        categoryAdsLayout.setVisibility(View.GONE);

        categoryCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Loops the pulse animation on the download button to draw attention to it.
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(MakeOver.this, R.anim.heartpulseanimation);
        categoryDownloadButton.startAnimation(myFadeInAnimation);


        categoryDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isConnectingToInternet()) {

                    // An AsyncTask instance can run only once, so each start builds a new
                    // DownloadImage: when none exists, when the last one finished, or after
                    // cancelling one that is pending or running.
                    if (downloadTask == null) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else if (downloadTask.getStatus() != AsyncTask.Status.RUNNING &&
                            downloadTask.getStatus() != AsyncTask.Status.PENDING) {

                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else {
                        // The task is already running: restart it
                        downloadTask.cancel(true);

                        downloadTask = new DownloadImage();
                        downloadTask.execute();

                    }

                    // The banner and button stay hidden during the download; onPostExecute shows
                    // them again only if it fails.
                    categoryBannerImage.setVisibility(View.GONE);
                    categoryDownloadButton.setVisibility(View.GONE);


                } else {
                    Toast.makeText(MakeOver.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    categoryBannerImage.setVisibility(View.VISIBLE);
                    categoryDownloadButton.setVisibility(View.VISIBLE);
                }


            }
        });

    }


    /**
     * Downloads the current category's images off the UI thread and saves them to both databases,
     * with progress and completion handled on the UI thread.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            //Show progressBar

            progressBar.setVisibility(View.VISIBLE);
            // The bar's maximum is the URL count, and each saved image reports i + 1, so twelve
            // URLs fill it at twelve.
            progressBar.setMax(imageUrls.size());
            hideButtons.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // isDownloading blocks grid taps and the back button until onPostExecute or
            // onCancelled clears it.
            isDownloading = true;
            // The cancel button is hidden so the prompt cannot be dismissed mid-download.
            categoryCancelButton.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            downloadAndSaveImages();
            return null;
        }


        /**
         * Saves the category's inbuilt drawables as thumbnails, then downloads each server image
         * and stores it both in full size and as a thumbnail.
         */
        public final void downloadAndSaveImages() {

            try {

                //Save Images from App Drawable
                for (int i = 1; i < 5; i++) {


                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + i);


                    // The four inbuilt drawables become thumbnails named categoryName0 to
                    // categoryName3, so "chest_1" is stored as "chest0".
                    int drawableResourceId = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
                    resizedBitmap = ((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
                    resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                    byte[] blob = convertToBytes(resizedBitmap);

                    /**Save record in Small Smarty Images DB*/
                    saveImageInDB_SmallImages(blob, categoryName + (i - 1), categoryName);

                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + i);
                }


                //Download images from Server
                for (int i = 0; i < imageUrls.size(); i++) {
                    // Cancellation is checked once per image, so a cancelled task stops after the
                    // image in progress.
                    if (isCancelled()) {
                        break; // Exit the loop if the task is cancelled
                    }
                    // A malformed URL leaves url null, so the download below throws, the inner
                    // catch skips the image and no progress is published for it.
                    URL url = null;

                    try {
                        url = new URL(imageUrls.get(i));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MakeOver.this, "No Internet in app", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                    try {

                        // Full-size records use categoryName + i, and thumbnails use categoryName
                        // + (i + 4) after the four inbuilt ones. URL 0 of "chest" is stored as
                        // "chest0" in the large database and "chest4" in the small one, which
                        // keeps the thumbnail names contiguous.
                        byte[] bytes = downloadUrl(url);

                        /**Save record in Big Smarty Images DB*/
                        String cat_int_name = categoryName + i;
                        saveImageToDb(cat_int_name, categoryName, bytes);

                        System.out.println("############## db saving image of " + imageUrls.get(i));
                        System.out.println("############## db catname i " + cat_int_name);


                        /**Convert Image to small bytes and save record in Small Smarty Images DB*/
                        resizedBitmap = convertToBitmap(bytes);
                        System.out.println("############## BB resizedImage.getWidth() " +
                                resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());

                        resizedBitmap = resizeImageToNewSize(resizedBitmap, thumbWidth, thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() " +
                                resizedBitmap.getWidth() + " resizedImage.getHeight " + resizedBitmap.getHeight());


                        bytes = convertToBytes(resizedBitmap);
                        saveImageInDB_SmallImages(bytes, categoryName + (i + 4), categoryName);

                        System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i + 4));



                        // Published only after both saves succeed, so the bar shows how many
                        // images got through.
                        publishProgress(i + 1);

                    } catch (Exception e) {
                    }

                }

            } catch (Exception e) {

            }

        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

            progressBar.setProgress(progress[0]);
            super.onProgressUpdate(progress);


        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The download counts as complete only when dbHelper.getcatnames returns as many names
            // for the category as there are URLs, for example 12 of 12.
            catNames = dbHelper.getcatnames(categoryName);

            if (imageUrls.size() == catNames.size()) {
                // Writing cat_size and cat_name makes CheckCatDownloadorNot treat this category as
                // downloaded from now on.
                ShredPreferenceFirstTime(imageUrls.size());

                progressBar.setVisibility(View.GONE);


                // On success, non-premium users with consent get a native ad in the category ads
                // panel; a null consent object creates an AdmobConsent instead.
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    SharedPreferences consentPreferences = AdmobConsent.sharedPreferences_consent;
                    if (consentPreferences != null){
                        if (consentPreferences.getBoolean("consent",false)){
                            AdmobNativeAddLoad2();
                        }
                    }else {
                        new AdmobConsent(MakeOver.this);
                    }

                }

                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackName.setText("Download successfully ");
                hideButtons.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);

                dbHelper.open();
                // Passes the category name to dbHelper.insertString once every image is saved.
                dbHelper.insertString(categoryName);
                dbHelper.close();


                // Sends a local "DownloadCompleted" broadcast whose "adLoaded" extra is always
                // true.
                Intent intent = new Intent("DownloadCompleted");
                //Inform who invoked to remove dialog
                boolean adLoaded = true;
                intent.putExtra("adLoaded", adLoaded);
                LocalBroadcastManager.getInstance(MakeOver.this).sendBroadcast(intent);

                // After 400 ms, the cancel button's image and background become the
                // "ims_ic_button_close" drawable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        int identifier = getResources().getIdentifier("ims_ic_button_close", "drawable", getPackageName());
                        categoryCancelButton.setImageResource(identifier);
                        categoryCancelButton.setBackgroundResource(identifier);

                    }
                }, 400);

            } else {

                // On a short count, the category's rows are deleted from both databases so the
                // next attempt starts empty, and the download prompt is shown again.
                progressBar.setVisibility(View.INVISIBLE);
                hideButtons.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();
                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();

                Toast.makeText(MakeOver.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                categoryBannerImage.setVisibility(View.VISIBLE);
                categoryDownloadButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onCancelled(Void result) {

            // Runs in place of onPostExecute after cancel, so it must clear isDownloading and
            // restore the cancel button itself.
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            isDownloading = false;
            categoryCancelButton.setVisibility(View.VISIBLE);

            super.onCancelled(result);
        }
    }

    /**
     * To Save Images in SQL DB_for_Small_Images
     */
    public boolean saveImageInDB_SmallImages(byte[] bytes, String categoryName_i, String categoryName) {

        // Inserts only when ExistSmallImageName does not return the same name, and returns true
        // only for a new insert. An existing name or a failed insert returns false, and the
        // database is closed on every path.
        boolean savedRecord = false;
        smallImagesDb.Open();
        // Image name to check
        String SfilePath = smallImagesDb.ExistSmallImageName(categoryName_i);

        if (SfilePath.equals(categoryName_i)) {
            System.out.println("############## db data exists" + categoryName_i);
        } else {
            try {

                smallImagesDb.InsertImages(categoryName, categoryName_i, bytes);

                System.out.println("############## db saved image small" + bytes);
                System.out.println("############## db saved image small" + categoryName_i);
                System.out.println("############## db saved image small" + categoryName);
                savedRecord = true;
            } catch (Exception e) {
            }

        }
        smallImagesDb.Close();
        return savedRecord;
    }


    /**
     * Load Images to imageviews which are from drawable
     */
    public void setImageInbuiltImages(int width, int height) {


        // Loads drawables categoryName_1 to categoryName_4 into the four fixed thumbnail buttons,
        // fitting each picture into width x height and sizing each button to the thumbnail box.
        for (int i = 1; i < 5; i++) {

            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + categoryName + i);
            int identifier2 = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
            resizedBitmap = ((BitmapDrawable) getResources().getDrawable(identifier2)).getBitmap();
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
     * Shows dontClickButtons and hides it again 600 ms later through the shared handler.
     */
    public void Dont_click_buttons() {

        dontClickButtons.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButtons.setVisibility(View.INVISIBLE);
            }
        }, 600);


    }


    /**
     * Checks for the name with the database opened and closed, then reopens it to insert. Returns
     * TRUE only when a new row was written; an existing name or a logged failure returns false.
     */
    public final Boolean saveImageToDb(String categoryName_i, String categoryName, byte[] bytes) {

        dbHelper.open();

        // Image name to check
        String filePath = dbHelper.Exist(categoryName_i);
        dbHelper.close();

        if (filePath.equals(categoryName_i)) {
            System.out.println("############## db data exists" + categoryName_i);
        } else {
            try {

                dbHelper.open();
                dbHelper.insertImage(bytes, categoryName_i, categoryName);
                dbHelper.close();

                System.out.println("############## db saved image" + bytes);
                System.out.println("############## db saved image" + categoryName_i);
                System.out.println("############## db saved image" + categoryName);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
        }

        return false;
    }

    /**
     * @param bitmap
     * @return byteArrayOutputStream
     */
    public byte[] convertToBytes(final Bitmap bitmap) {
        // Compresses to lossy WebP at quality 50, so the stored bytes are smaller than the
        // bitmap's pixels and not an exact copy.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();

    }


    /**
     * Reads the stream in 4 KB chunks until read reports no more bytes, and returns null if
     * opening or reading fails. Only IOException is caught here.
     */
    private byte[] downloadUrl(URL url) {
        ByteArrayOutputStream bis = new ByteArrayOutputStream();
        try {
            byte[] byteChunk = new byte[4096];
            try (InputStream is = url.openStream()) {
                int n;

                while ((n = is.read(byteChunk)) > 0) {
                    bis.write(byteChunk, 0, n);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bis.toByteArray();
    }


    /**
     * Flip  Bitmap
     *
     * @param src
     * @param type
     * @return
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // if vertical
        if (type == 1) {
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if (type == 2) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
            // unknown type
        } else {
            // Callers in this class use only type 2, so the null result is never reached from
            // here.
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }


    public Bitmap getScreenShot() {
        Bitmap screenshot = null;
        try {
            // create bitmap screen capture
            View v1 = (RelativeLayout) findViewById(R.id.root_relaytive);
            // With a transparent background, any area of the root layout not covered by the photo
            // stays transparent in the capture.
            v1.setBackgroundColor(Color.TRANSPARENT);
            // Uses the measured size, so a capture before layout, when the size is zero, throws,
            // is logged and returns null.
            screenshot = Bitmap.createBitmap(v1.getMeasuredWidth(),
                    v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenshot);
            v1.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity",
                    "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenshot;
    }


    public void ArrayColourButtons() {
        // Builds one horizontal row of 50 dp buttons, one per colour code, inside the colour
        // scroll strip.
        LinearLayout rowLinearLayout = new LinearLayout(this);
        rowLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams((int) (50 * screenDensity), (int) (50 * screenDensity));
        rowLinearLayout.setLayoutParams(lparam);
        int identifier = getResources().getIdentifier("white_circle", "drawable", getPackageName());
        // One extra slot because the buttons start at index 1: the 43 codes give an array of 44.
        colourButtons = new ImageButton[colourCodes.size() + 1];
        for (int j = 1; j < colourCodes.size() + 1; j++) {

            colourButtons[j] = new ImageButton(getApplicationContext());
            colourButtons[j].setLayoutParams(lparam);

            colourButtons[j].setPadding(4, 4, 4, 4);
            colourButtons[j].setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            colourButtons[j].setBackgroundColor(Color.TRANSPARENT);

            // Both tag and id hold j; the click listener reads the tag back to find the colour.
            colourButtons[j].setTag(j);
            colourButtons[j].setId(j);


            colourButtons[j].setImageResource(identifier);
            // The white circle multiplied by the colour shows as that colour, so each button
            // previews its tint.
            colourButtons[j].setColorFilter(Color.parseColor("#" + colourCodes.get(j - 1)), PorterDuff.Mode.MULTIPLY);

            System.out.println("********************* id  " + identifier);
            colourButtons[j].setOnClickListener(colourClickListener);

            rowLinearLayout.addView(colourButtons[j]);
        }
        hairColorScroll.addView(rowLinearLayout);
    }


    public final View.OnClickListener colourClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Moves the highlight from the previously selected colour button to this one.
            ImageButton imageButton = (ImageButton) v;
            if (selectedColourButton != null) {
                selectedColourButton.setBackgroundResource(0);
            }
            selectedColourButton = imageButton;
            imageButton.setBackgroundResource(R.drawable.bg_button_shape);

            int tag = (int) v.getTag();
            // Tag j selects colourCodes entry j - 1, so tag 1 uses the first code; MULTIPLY
            // darkens the overlay toward that colour.
            addStylesImageView.setColorFilter(Color.parseColor("#" + colourCodes.get(tag - 1)), PorterDuff.Mode.MULTIPLY);

        }

    };

    /**
     * Hex colour strings without a leading "#", added when parsed. Filled by AddColorCodes in
     * onCreate.
     */
    public final ArrayList<String> colourCodes = new ArrayList<>();

    public void AddColorCodes() {
        // Every index from 0 to 42 has a case, so each of the 43 entries gets a code.
        for (int i = 0; i < 43; i++) {
            String code = null;
            switch (i) {
                case 0:
                    code = "FFDBAC";
                    break;
                case 1:
                    code = "DBB399";
                    break;
                case 2:
                    code = "F1C27D";
                    break;
                case 3:
                    code = "E0AC69";
                    break;
                case 4:
                    code = "E1AC88";
                    break;
                case 5:
                    code = "FFDFC4";
                    break;

                case 6:
                    code = "E5B08D";
                    break;
                case 7:
                    code = "F0D5BE";
                    break;
                case 8:
                    code = "FFC299";
                    break;
                case 9:
                    code = "EECEB3";
                    break;
                case 10:
                    code = "E1B899";
                    break;
                case 11:
                    code = "FFD3B5";
                    break;
                case 12:
                    code = "C1A692";
                    break;
                case 13:
                    code = "DBCCC1";
                    break;
                case 14:
                    code = "E5C298";
                    break;
                case 15:
                    code = "FFDCB2";
                    break;

                case 16:
                    code = "D7BFAE";
                    break;
                case 17:
                    code = "EFD2BD";
                    break;
                case 18:
                    code = "F4E1D4";
                    break;
                case 19:
                    code = "E5B887";
                    break;
                case 20:
                    code = "E7CEC9";
                    break;
                case 21:
                    code = "F6E4DD";
                    break;
                case 22:
                    code = "E7955A";
                    break;

                case 23:
                    code = "F0DDD0";
                    break;
                case 24:
                    code = "F0D0CA";
                    break;
                case 25:
                    code = "E1BFBF";
                    break;
                case 26:
                    code = "FCDDF2";
                    break;
                case 27:
                    code = "FFE0BD";
                    break;
                case 28:
                    code = "EAC086";
                    break;
                case 29:
                    code = "E0AB8B";
                    break;
                case 30:
                    code = "FFE39F";
                    break;
                case 31:
                    code = "A3866A";
                    break;
                case 32:
                    code = "efe0ce";
                    break;
                case 33:
                    code = "FFE6DE";
                    break;

                case 34:
                    code = "F0C8C9";
                    break;
                case 35:
                    code = "FEB6B7";
                    break;

                case 36:
                    code = "FCCABF";
                    break;

                case 37:
                    code = "FAFAFA";
                    break;

                case 38:
                    code = "F5F5F5";
                    break;
                case 39:
                    code = "BDBDBD";
                    break;
                case 40:
                    code = "E0E0E0";
                    break;
                case 41:
                    code = "444444";
                    break;

                case 42:
                    code = "212121";
                    break;

            }
            colourCodes.add(code);
        }
    }

    public void SelectImageFromDrawable(View v) {

        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + categoryName + "_" + v.getTag());
        // The clicked view's tag supplies the drawable suffix: tag "2" in the "tattoo" category
        // loads "tattoo_2". The steps after mirror the grid's inbuilt branch.
        int identifier2 = getResources().getIdentifier(categoryName + "_" + v.getTag(), "drawable", getPackageName());
        imageBitmap = ((BitmapDrawable) getResources().getDrawable(identifier2)).getBitmap();
        imageBitmap = resizeImageToNewSize(imageBitmap, 400, 400);
        System.out.println("@@@@@ frame_image.getwidth" + imageBitmap.getWidth() + " frame_image " + imageBitmap.getHeight());

        mImageHeight = imageBitmap.getHeight();
        mImageWidth = imageBitmap.getWidth();
        ResetImageView(addStylesImageView, 0.4f);
        addStylesImageView.setImageBitmap(imageBitmap);
        categoryLayout.setVisibility(View.INVISIBLE);
        headerButtonsLayout.setVisibility(View.GONE);
        banner_ad_New.getLayoutParams().height = (int) (60 * screenDensity);
        bottomSubButtons.setVisibility(View.VISIBLE);
        bottomButtons.setVisibility(View.INVISIBLE);
        baseBitmap = imageBitmap;
        mAlpha = 255;
        addStylesImageView.setAlpha(mAlpha);
        fadeSeekBar.setProgress(255);
        addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        if (selectedColourButton != null) {
            selectedColourButton.setBackgroundResource(0);
        }
        ResetColour(v, false);
        thumbnailBitmaps.clear();
        isReady = false;


        // The tattoo category hides the colour controls; every other category shows them.
        if (categoryName.equals("tattoo")) {
            System.out.println("@@@@@@@@@@ tattoo ");
            colourLayout.setVisibility(View.GONE);
        } else {
            System.out.println("@@@@@@@@@@ no tattoo ");
            colourLayout.setVisibility(View.VISIBLE);
        }


    }

    public void RotatePanZoomHair(int width, int height) {

        // Centres the overlay in the laid-out root: a 1080 x 1440 layout gives focus (540, 720).
        mFocusX = width / 2.0f;
        mFocusY = height / 2.0f;

        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);

        // The touch listener is attached here, next to the detectors that onTouch needs.
        addStylesImageView.setOnTouchListener(this);

        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        // Adds to the matrix as it stands instead of resetting it. A scale at or below 0.3 is set
        // to 0.3 and applied once more.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        if (mScaleFactor <= minScaleFactor){
            mScaleFactor = 0.3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }

        // The offset uses the scaled centre computed before any scale change above.
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);
        addStylesImageView.setImageMatrix(mMatrix);


        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - scaledImageCenterX) + "New Y:" + (mFocusY - scaledImageCenterY));

        // Setup gesture listeners
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        // The detectors get the application context and one listener each; their callbacks write
        // the shared gesture fields.
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }


    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the package of the first running task's top activity with this app's package
        // and returns true when they differ.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Integer, Void> {

        @Override
        protected void onPreExecute() {

            // Reads the thumbnail names on the UI thread before the background loop uses their
            // count.
            catNames = smallImagesDb.GetCatNames(categoryName);
            System.out.println("########## Small Asyn " + catNames);

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            // Decodes thumbnails categoryName0 up to one less than the name count, in order, so
            // grid positions match stored names. A failed entry is skipped, and later thumbnails
            // move up one place.
            for (int i = 0; i < catNames.size(); i++) {

                if (isCancelled()) {
                    break; // Exit the loop if the task is cancelled
                }

                try {
                    String catname = categoryName + i;
                    byte[] bytes = smallImagesDb.RetrieveSmartySmallImagesFromDB(catname);

                    thumbnailBitmaps.add(convertToBitmap(bytes));
                    System.out.println("Image coverted befor display : " + catname);

                } catch (Exception e) {

                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // The adapter is attached only after every thumbnail is decoded, so the grid appears
            // in one step.
            gridView.setAdapter(download_after_show_adapter);

            super.onPostExecute(result);
        }

    }


    public void GetSharedPreference() {
        // All four values default to "No name defined" when missing.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");


        String appIconStr = prefs.getString("appUrl", "No name defined");
        // The icon is stored as Base64; if decoding throws, the try in onCreate catches it.
        byte[] byteArrayBmp = Base64.decode(appIconStr, android.util.Base64.DEFAULT);

        appIcon = convertToBitmap(byteArrayBmp);

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName
                + " AppDescription " + appDescription
                + " appPlayStoreUrl " + appPlayStoreUrl
                + " appIcon " + appIcon);

    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));

        // Returns true as soon as any network reports CONNECTED, and false if none does or no
        // manager is available.
        if (connectivity != null) {
            @SuppressWarnings("deprecation")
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
     * Grid adapter for a category that is not downloaded: one cell per URL in imageUrls, filled by
     * Picasso.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context context;


        public ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public class Holder {
            public ImageView thumbnail, downloadIcon;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            Holder holder = null;

            // A recycled row from the grid is reused; a new one is inflated only when none is
            // given.
            if (row == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = vi.inflate(R.layout.gridimagelist2, null);
            }

            holder = new Holder();
            RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.layout_shape);
            holder.thumbnail = (ImageView) row.findViewById(R.id.imageView1);
            holder.downloadIcon = (ImageView) row.findViewById(R.id.new_image_download_symbol);

            // Each cell's image is forced to the square thumbnail size.
            ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
            params.width = thumbWidth;
            holder.thumbnail.getLayoutParams().height = thumbHeight;

            // Picasso loads the URL, resizes it to the thumbnail box and centre-crops it into the
            // cell.
            Picasso.with(context)
                    .load(imageUrls.get(position))
                    .resize(thumbWidth, thumbHeight)
                    .centerCrop()
                    .into(holder.thumbnail);

            // Non-premium users see the download badge on every server image.
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                holder.downloadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.downloadIcon.setVisibility(View.INVISIBLE);
            }


            return row;
        }

    }

    /**
     * Grid adapter for a downloaded category: one cell per decoded thumbnail in thumbnailBitmaps.
     */
    public class Imageshower extends BaseAdapter {
        private Context context;

        public Imageshower(Context context) {
            this.context = context;

        }

        @Override
        public int getCount() {
            return thumbnailBitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public class Holder {
            public ImageView thumbnail, downloadIcon;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            Holder holder = null;

            if (row == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = vi.inflate(R.layout.gridimagelist2, null);
            }

            holder = new Holder();

            RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.layout_shape);
            holder.thumbnail = (ImageView) row.findViewById(R.id.imageView1);
            holder.downloadIcon = (ImageView) row.findViewById(R.id.new_image_download_symbol);


            ViewGroup.LayoutParams params = holder.thumbnail.getLayoutParams();
            params.width = thumbWidth;
            holder.thumbnail.getLayoutParams().height = thumbHeight;


            // Each bind refits the stored thumbnail to the current thumbnail box.
            holder.thumbnail.setImageBitmap(resizeImageToNewSize(thumbnailBitmaps.get(position), thumbWidth, thumbHeight));

            System.out.println("Image set to pos : " + position);


            // The first four cells are the inbuilt pictures, so they never show the download
            // badge.
            if (position < 4) {
                holder.downloadIcon.setVisibility(View.GONE);
            } else {
                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    holder.downloadIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                }
            }

            return row;
        }

    }

    /**
     * Handle adding Shoves
     */
    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        /**
         * Consumes a two-finger shove and changes nothing, so shoves leave the overlay as it is.
         */
        @Override
        public boolean onShove(ShoveGestureDetector detector) {

            return true;
        }
    }


    /**
     * Handle movement of the style image
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Adds the finger's movement to the focus and clamps it to the photo. A focus at x =
            // 1070 moved 20 px on a 1080 px photo stops at 1080.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusX > originalImage.getWidth()) {
                mFocusX = originalImage.getWidth();
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusY > originalImage.getHeight()) {
                mFocusY = originalImage.getHeight();

            }


            return true;
        }
    }

    /**
     * The listener for listening to a Rotation
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The delta is subtracted to turn the detector's angle into the matrix's rotation
            // direction.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * The listener for listening to a Scale
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Scale accumulates by multiplying: 0.4 then a 1.1 pinch gives 0.44.
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    public String GetSharepreference(String categoryName) {

        // Each category has its own preferences file named after it; the file name is also stored
        // in the static field.
        MY_PREFERENCES = categoryName;

        SharedPreferences sharedPreferences = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        int cat_size = sharedPreferences.getInt("cat_size", 0);
        // Returns the stored category name, or null when no download of this category was ever
        // recorded.
        String cat_name = sharedPreferences.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size + " cat_name " + cat_name);

        return cat_name;

    }

    public void ShredPreferenceFirstTime(int number) {


        // Records the image count and category name after a complete download;
        // CheckCatDownloadorNot compares against the name.
        MY_PREFERENCES = categoryName;
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt("cat_size", number);
        editor.putString("cat_name", categoryName);

        System.out.println("%%%%%%%%%%%%%%% cat_size " + number + " cat_name " + categoryName);
        // apply queues the write and commit then writes synchronously.
        editor.apply();
        editor.commit();

    }

    public void ShredPreferenceName(String name) {


        // Writes the given value under isCommingfromPreviousActivity in the OnBackPressed
        // preferences file.
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity", name);

        editor.apply();
        editor.commit();

    }

    //Storing Images in Internal Storage
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // Writes the bitmap as PNG to temp_img.png in the app's private "Smarty" directory. It
        // returns the directory path, not the file path, or null if compress or close failed;
        // readers append the file name themselves.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path to the app's private "Smarty" directory
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        // Create imageDir
        File mypath = new File(directory, "temp_img.png");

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
     * Lets the done listener MakeOver$21 reach the private save method.
     */
    static String saveBitmap(MakeOver makeOver, Bitmap bitmap) {
        // Package-level entry point so code outside the class can call the private save method.
        return makeOver.saveToInternalStorage(bitmap);
    }

    //storing bitmap in internal storage
    private String saveToInternalStorageTemp(Bitmap bitmapImage) {
        // Same as saveToInternalStorage but writes temp_img_pimple.png, the file onActivityResult
        // reads back. The directory path is returned even if the write failed.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path to the app's private "Smarty" directory
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        // Create imageDir
        File mypath = new File(directory, "temp_img_pimple.png");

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


    public void SendToPimpleEraser() {
        // Hides the download prompt and category panel before leaving for BlendMish.
        if (downloadAdLayout.getVisibility() == View.VISIBLE) {
            downloadAdLayout.setVisibility(View.INVISIBLE);
        }
        categoryLayout.setVisibility(View.INVISIBLE);

        // Sends the merged picture when a style was applied, otherwise the fitted original photo.
        String erase_img = saveToInternalStorageTemp(pimpleBitmap == null ? originalImage : pimpleBitmap);

        // BlendMish is started 500 ms later through the shared handler, with the result routed to
        // onActivityResult by BLENDMISH_URI.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent showDetail = new Intent(MakeOver.this, BlendMish.class);
                showDetail.putExtra("image_Uri", erase_img);
                startActivityForResult(showDetail, BLENDMISH_URI);

            }
        }, 500);

    }

    /**
     * imageUrls feeds ImageAdapter and DownloadImage, and thumbnailBitmaps feeds Imageshower. All
     * of them are read and replaced from the UI thread, except thumbnailBitmaps, which
     * ImagesConvertArrayToBitmap fills in the background.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final ArrayList<Bitmap> thumbnailBitmaps = new ArrayList<>();
    public ImagesConvertArrayToBitmap imagesConvertArrayToBitmap;
    public DownloadImage downloadTask;
    /**
     * Replaced by whichever database was last queried: names of stored thumbnails or of downloaded
     * full-size images.
     */
    public ArrayList<String> catNames = new ArrayList<>();
    public  Boolean isDownloading = false;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful BlendMish result is handled; any other result leaves the current
        // picture unchanged.
        if (requestCode == BLENDMISH_URI && resultCode == RESULT_OK) {

            // The extra holds a directory path; the edited picture is read from
            // temp_img_pimple.png inside it.
            String stringUri = data.getStringExtra("erase_image_blendmish");
            Uri.parse(stringUri);
            try {
                File f = new File(stringUri, "temp_img_pimple.png");
                try (FileInputStream fis = new FileInputStream(f)) {
                    originalImage = BitmapFactory.decodeStream(fis);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The edited picture is fitted to the same screen box as in onCreate.
            originalImage = resizeImageToNewSize(originalImage, screenWidth, (int) (screenHeight - (120 * screenDensity)));
            // pimpleBitmap is cleared so the next eraser trip sends this edited photo instead of
            // an old merge.
            pimpleBitmap = null;
            hairstyleImageView.setImageBitmap(originalImage);
        }
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public void onBackPressed() {
        // Back works in three stages: blocked with a toast during a download, then closing any
        // open panel, and only then asking whether to exit.
        if (isDownloading) {
            Toast.makeText(MakeOver.this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        }

        else if (downloadAdLayout.getVisibility() == View.VISIBLE || categoryLayout.getVisibility() == View.VISIBLE || nativeAdLayout.getVisibility()==View.VISIBLE) {
            // Closing the panels also resets every selection flag, so the next category press
            // opens its panel again.
            hideButtons.setVisibility(View.GONE);
            categoryCancelButton.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            bottomSubButtons.setVisibility(View.INVISIBLE);
            hairColorScroll.setVisibility(View.INVISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);
            if (selectedColourLayout != null) {
                selectedColourLayout.setBackgroundResource(R.color.button_default);
            }
            isStyleSelected = false;
            isColourSelected = false;
            isFlipped = false;
            isEditing = false;
            isReady = false;
        }
        else {
            // Nothing is open, so back shows the exit confirmation instead of leaving at once.
            exitActivityLayout.setVisibility((View.VISIBLE));
        }
    }


    public void ResetImageView(ImageView view, float scale) {
        // Sets a new scale and rebuilds the matrix the same way onTouch does, keeping the current
        // rotation, focus and alpha.
        mScaleFactor = scale;
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX, mFocusY - scaledImageCenterY);

        view.setImageMatrix(mMatrix);
        view.setAlpha(mAlpha);
    }

    /**
     * With showLayout true, moves the highlight to the clicked view's parent, which must be a
     * RelativeLayout for the cast. With false, it only clears the old highlight.
     */
    public void ResetColour(View view, boolean showLayout) {
        if (showLayout) {


            if (selectedColourLayout != null) {
                selectedColourLayout.setBackgroundResource(R.color.button_default);
            }
            selectedColourLayout = (RelativeLayout) view.getParent();

            selectedColourLayout.setBackgroundResource(R.drawable.gradient_selected);

        } else {
            if (selectedColourLayout != null) {
                selectedColourLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    public boolean ButtonCheckAction(boolean isPosition1, String cat_selection_txt, View view) {
        // A closed state opens the category panel, sets categoryName and loads its pictures; an
        // open state closes the panel and restores the header. Both return the new state.
        if (!isPosition1) {
            ResetColour(view, true);
            categoryLayout.setVisibility(View.VISIBLE);
            categoryName = cat_selection_txt;
            CheckCatDownloadorNot(cat_selection_txt);
            isPosition1 = true;
        } else {
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            ResetColour(view, false);
            isPosition1 = false;
        }
        // Either way, the tap-blocking button is shown briefly after the panel changes.
        Dont_click_buttons();
        return isPosition1;
    }

    public void CheckCatDownloadorNot( String cat_name_txt) {
        System.out.println("##### cat_name " + categoryName + " GetSharepreference " + GetSharepreference(cat_name_txt));
        headerButtonsLayout.setVisibility(View.GONE);
        // The category counts as downloaded when its preferences file holds the same name, which
        // DownloadImage writes only after a complete download.
        if (categoryName.equals(GetSharepreference(cat_name_txt))) {

            if (thumbnailBitmaps != null) {
                thumbnailBitmaps.clear();
            }

            if (gridView != null) {
                gridView.setAdapter(null);
            }
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            System.out.println("##### Downloded");
            // Thumbnails are rebuilt from the small-image database in the background and appear
            // when the adapter is attached.
            imagesConvertArrayToBitmap = new ImagesConvertArrayToBitmap();
            imagesConvertArrayToBitmap.execute(cat_name_txt);
            categoryLayout.setVisibility(View.VISIBLE);
            inbuiltImages.setVisibility(View.VISIBLE);
            // The fixed four-button row ends hidden, because the decoded grid already includes the
            // four inbuilt thumbnails.
            inbuiltImages.setVisibility(View.GONE);

        } else {

            // A category that is not downloaded shows its four inbuilt pictures in the fixed
            // buttons and, while online, fetches the list of server URLs.
            setImageInbuiltImages(thumbWidth, thumbHeight);
            inbuiltImages.setVisibility(View.VISIBLE);
            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            System.out.println("##### not Downloded");
            if (isConnectingToInternet()) {
                if (thumbnailBitmaps != null) {
                    thumbnailBitmaps.clear();
                }
                if (gridView != null) {
                    gridView.setAdapter(null);
                }
                GetImgaes gatimages = new GetImgaes();
                gatimages.execute();
            } else {
                if (gridView != null) {
                    gridView.setAdapter(null);
                }
                Toast.makeText(MakeOver.this, "Connect to internet to get more" + " " + categoryName + " " + "images ", Toast.LENGTH_LONG).show();
            }


        }
    }

    public class GetImgaes extends AsyncTask<Void, Void, Void> {
        /**
         * The category is captured at creation, so a reply that arrives after the user switched
         * categories can be recognised and dropped.
         */
        private final String category = categoryName;
        private final ArrayList<String> urls = new ArrayList<>();

        public GetImgaes() {
        }

        @Override
        protected void onPreExecute() {

            System.out.println("##### b Xmas Url size" + imageUrls);
            // Emptying the list now gives ImageAdapter a count of zero until the new URLs arrive.
            imageUrls.clear();
            System.out.println("##### a Xmas Url size" + imageUrls);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(stickersJsonUrl);

            Log.e(TAG, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject main_object = new JSONObject(jsonStr);
                    // A missing key or malformed entry throws JSONException; URLs read before the
                    // failure are kept.
                    JSONArray comments = main_object.getJSONArray(category);

                    for (int i = 0; i < comments.length(); i++) {

                        JSONObject c = comments.getJSONObject(i);
                        String imgUrls = c.getString("image_url");

                        urls.add(imgUrls);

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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A reply for a category the user has already left is ignored, so it cannot overwrite
            // the current list.
            if (!category.equals(categoryName)) {
                return;
            }
            // The list is replaced in place because both ImageAdapter and DownloadImage read this
            // same object.
            imageUrls.clear();
            imageUrls.addAll(urls);
            if (gridView != null) {
                gridView.setAdapter(server_images_adapter);
            }

        }
    }


    public void AdmobNativeAddLoad2(){
        System.out.println("!!!!!!!!!!! ------------------------ ");

        // Uses the cached second native ad, filled into an ad_unified_layout and placed in
        // fl_adplaceholder2. Without it, another load is requested through FacebookAndAdmobAds and
        // the category ads panel is hidden.
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout fl = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;

                if (nativeAd == null) {
                    return;
                }
                // PopulateUnifiedNativeAdView is given the native ad and the inflated view before
                // the view is added to the placeholder.
                new PopulateUnifiedNativeAdView(nativeAd, adView);
                // Old children are removed first so repeated calls leave a single ad view in the
                // placeholder.
                fl.removeAllViews();
                fl.addView(adView);
            } catch (Exception e) {
            }

        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);
            categoryAdsLayout.setVisibility(View.GONE);

        }
    }

    public void AdmobNativeAddLoadExit() {

        System.out.println("!!!!!!!!!!! ------------------------ ");

        // Same pattern with the third cached native ad and fl_adplaceholder3. nativeAdButton is
        // also passed to PopulateUnifiedNativeAdViewIcon, and a missing ad falls back to
        // AdmobFullScreenAndNativeAds.
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {

            try {

                FrameLayout fl = findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAd == null) {
                    return;
                }
                new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, nativeAdButton);


                fl.removeAllViews();

                fl.addView(adView);

            } catch (Exception e) {

            }


        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);

        }

    }

}
