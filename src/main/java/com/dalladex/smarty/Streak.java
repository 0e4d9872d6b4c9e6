/*
 * Loads a cropped photo and its original from two directory paths passed in the launching intent
 * and shows them scaled to the screen, then lays a back and front light-effect overlay pair over
 * them that the user drags, pinches and rotates as one. Four gesture detectors write into shared
 * scale, rotation and focus fields, and onTouch rebuilds a single Matrix from those fields for
 * both overlay views. Overlay pairs for grid positions 0 to 11 come from bundled drawables; later
 * positions come from a local database that an AsyncTask fills from the server. Stickers are added
 * as child views of the root layout. Saving renders that root layout to a PNG and returns its
 * directory as the activity result. Banner, interstitial and native ads are set up only for
 * non-premium users who have stored consent.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.Common.MyApplicationClass.App_Open_Ads_MainActivity;
import static com.dalladex.smarty.Common.MyApplicationClass.builder3;
import static com.dalladex.smarty.Common.MyApplicationClass.interstitialAd_admo2;
import static com.dalladex.smarty.Common.MyApplicationClass.isSubscriptionPremiumUser;
import static com.dalladex.smarty.Common.MyApplicationClass.mInterstitialAd;
import static com.dalladex.smarty.Common.MyApplicationClass.nativeAppInstallAd3;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DataBaseForLightEffect;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.dalladex.smarty.Utils.StickerImageView;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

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

/**
 * Implements View.OnTouchListener so that both overlay image views send their touches to onTouch,
 * which feeds the gesture detectors.
 */
public class Streak extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Name of the SharedPreferences file that GetSharedPreference reads the promoted app's name,
     * description, store link and Base64 icon from.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * The sticker currently in edit mode. Save and every overlay touch take it out of edit mode,
     * and setCurrentEdit and onEdit replace it.
     */
    public StickerImageView mCurrentView;
    /**
     * Stickers in the order they were added. onDeleteClick removes them from this list, and onTop
     * compares an index in it with the last position.
     */
    private ArrayList<View> mViews;
    /**
     * Incremented by each sticker added and decremented by each one deleted. addStickerImage
     * refuses new stickers once the count is above 4, so at most five are on screen.
     */
    public int stickerCount = 0;

    /**
     * The root_Layout container. Stickers are added to it, its size is set to the scaled original
     * bitmap, ScreenOut uses its width and height as the focus bounds, and getScreenShot captures
     * it.
     */
    public static RelativeLayout relativeLayout;
    public RelativeLayout gridView_layout, grid_RelativeLayout_stickers;
    public RelativeLayout download_light_effect_layout;
    /**
     * Parent of the last clicked toolbar button, highlighted with a gradient. It is reset to
     * transparent when its panel closes or its action finishes.
     */
    public RelativeLayout current_layout;

    public ImageView originalImageView, backImageView, croppedImageView, topImageView,
            downloadImageDisplay;
    public GridView grid_layout_stickers;

    public NumberProgressBar numberProgressBar;
    public ImageButton closeDownloadButton;
    public Button download_now;
    private Imageshower download_after_show_adapter;
    public GridView gridView_light_effect_images;
    /**
     * back_bitmap and front_bitmap hold the overlay pair currently shown. company_app_bitmap is
     * the decoded promoted-app icon. onDestroy recycles all five bitmaps.
     */
    public Bitmap imageBitmap, imageBitmap_ori, back_bitmap, front_bitmap, company_app_bitmap;
    public TextView light_effect_pack;
    public RelativeLayout exitLayout;
    /**
     * One matrix shared by the back and front overlay views, so the two layers always get the same
     * transform.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * The scale starts at 1.5 and ScaleListener keeps it between 0.1 and 10. minScaleFactor is
     * read only in RotatePanZoomHair.
     */
    private float mScaleFactor = 1.5f, mRotationDegrees = 0.f, mFocusX = 0.f, mFocusY = 0.f,
            minScaleFactor = 0.1f;
    /**
     * 255 is fully opaque; onTouch passes it to setAlpha on both overlay views on every touch.
     */
    private int mAlpha = 255;
    /**
     * Size of the back overlay bitmap. onTouch uses half of its scaled size as the image centre
     * for the rotation pivot and for the translation to the focus point.
     */
    private int mImageWidth, mImageHeight;

    public ArrayList<String> light_effect_back_image_urls = new ArrayList<String>();
    public ArrayList<String> light_effect_front_image_urls = new ArrayList<String>();
    public ArrayList<String> light_effect_small_image_urls_size_check = new ArrayList<String>();
    /**
     * One-based index of the overlay pair chosen for download, set to position + 1 by the grid
     * click. It builds both download URLs and both database names. Its default of 13 equals the
     * first downloadable cell, position 12, plus one.
     */
    public int url_position = 13;
    public String backImageUrl, frontImageUrl;
    public ProgressDialog progressDialog;
    public int screenWidth;
    public int screenHeight;
    public float screenDensity;
    public LightEffectStickers cricketStickers;
    /**
     * Posts the delayed interstitial show. onDestroy removes all its pending callbacks, so a show
     * that has not run yet is dropped when the activity goes away.
     */
    public final Handler handler = new Handler();
    /**
     * Drives the Lottie animation's progress from 0 to 1. onDestroy cancels it.
     */
    private ValueAnimator va;
    /**
     * True while a light-effect download runs. onBackPressed shows a toast instead of closing
     * anything while it is set.
     */
    public Boolean downloading = false;
    private FrameLayout adContainerView;
    private AdView adView;
    public DataBaseForLightEffect dataBaseForLightEffect;

    public String appName, appDescription, appPlayStoreUrl;

    /**
     * The interstitial chosen in onCreate. onAdShowedFullScreenContent sets it to null once it has
     * been shown.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout fullscreenAdLayout;


    /**
     * RotatePanZoomHair creates all four detectors. onTouch calls them without a null check, so
     * they must exist before the first overlay touch.
     */
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;

    /**
     * Static accessors that take the activity as an argument and read or write its private fields
     * directly, with no checks.
     */
    public static Imageshower getDownloadAfterShowAdapter(Streak streak) {
        return streak.download_after_show_adapter;
    }

    public static float getFocusX(Streak streak) {
        return streak.mFocusX;
    }

    public static float getFocusY(Streak streak) {
        return streak.mFocusY;
    }

    public static float getRotationDegrees(Streak streak) {
        return streak.mRotationDegrees;
    }

    public static float getScaleFactor(Streak streak) {
        return streak.mScaleFactor;
    }

    public static ArrayList getViews(Streak streak) {
        return streak.mViews;
    }

    public static void setDownloadAfterShowAdapter(Streak streak, Imageshower value) {
        streak.download_after_show_adapter = value;
    }

    public static void setFocusX(Streak streak, float value) {
        streak.mFocusX = value;
    }

    public static void setFocusY(Streak streak, float value) {
        streak.mFocusY = value;
    }

    public static void setImageHeight(Streak streak, int value) {
        streak.mImageHeight = value;
    }

    public static void setImageWidth(Streak streak, int value) {
        streak.mImageWidth = value;
    }

    public static void setRotationDegrees(Streak streak, float value) {
        streak.mRotationDegrees = value;
    }

    public static void setScaleFactor(Streak streak, float value) {
        streak.mScaleFactor = value;
    }

    /**
     * Passes the bytes to BitmapFactory.decodeByteArray, which returns null when they do not
     * decode. A null array throws a NullPointerException when its length is read.
     */
    public static Bitmap convertBytesToBitmap(Streak streak, byte[] bytes) {
        return streak.convertToBitmap(bytes);
    }

    /**
     * Returns the directory path from saveToInternalStorage, or null when the write failed.
     */
    public static String saveBitmapToStorage(Streak streak, Bitmap value) {
        return streak.saveToInternalStorage(value);
    }

    /**
     * Converts the screen width from pixels to dp by dividing by the density, then asks for an
     * anchored adaptive banner of that width in the current orientation. For example, 1080 px at
     * density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Handles the toolbar buttons. It clears the previous highlight and highlights the clicked
     * button's parent, which must be a RelativeLayout or the cast throws. Each case then acts on
     * the clicked button's id.
     */
    public void OnClickButton(View view) {
        if (current_layout != null) {
            current_layout.setBackgroundResource(R.color.transparent);
        }
        current_layout = (RelativeLayout) view.getParent();
        current_layout.setBackgroundResource(R.drawable.gradient_selected);

        switch (view.getId()) {
            // Takes the current sticker out of edit mode before the capture.
            case R.id.save_button:
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                progressDialog = ProgressDialog.show(this, "Please Wait",
                        "Image is processing");
                // The 500 ms delay is posted to the main thread, so the progress dialog can appear
                // and the layout can redraw before getScreenShot runs.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // The value returned is the private directory path, not a file path. The
                        // file in that directory is always named temp_img.png.
                        String filename = saveToInternalStorage(getScreenShot());

                        // If another app's task is on top, the dialog is dismissed, no result is
                        // set and the activity stays open.
                        if (isApplicationSentToBackground(Streak.this)) {
                            progressDialog.dismiss();
                        } else if (filename == null) {
                            progressDialog.dismiss();
                            Toast.makeText(Streak.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                        } else {
                            // A successful save returns result code 3333, with the directory path
                            // under the extra "erase_image_color_streak", and finishes the
                            // activity.
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("erase_image_color_streak", filename.toString());
                            setResult(3333, returnIntent);

                            progressDialog.dismiss();
                            finish();
                        }

                        // Runs after each of the three branches, including the one that has
                        // already called finish.
                        current_layout.setBackgroundResource(R.color.transparent);
                    }
                }, 500);

                break;

            // Hides the light-effect grid first, then toggles the sticker grid, so at most one of
            // the two panels is visible. Closing the panel also drops the button highlight.
            case R.id.stickers_button:
                gridView_layout.setVisibility(View.INVISIBLE);
                if (grid_RelativeLayout_stickers.getVisibility() == View.INVISIBLE) {
                    grid_RelativeLayout_stickers.setVisibility(View.VISIBLE);
                } else {
                    grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                    current_layout.setBackgroundResource(R.color.transparent);
                }

                break;

            // The mirror of the sticker case: hides the sticker panel, then toggles the
            // light-effect grid.
            case R.id.light_effects_button:
                grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                if (gridView_layout.getVisibility() == View.INVISIBLE) {
                    gridView_layout.setVisibility(View.VISIBLE);
                } else {
                    gridView_layout.setVisibility(View.INVISIBLE);
                    current_layout.setBackgroundResource(R.color.transparent);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Writes the bitmap as PNG to temp_img.png in the app-private directory returned by
     * getDir("Smarty"), replacing any earlier file there. PNG is lossless, so the quality argument
     * of 100 does not change the output. It returns the directory's absolute path when compress
     * reported success, and null when the write failed or the stream failed to close.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_streak);

        // The promoted-app card is filled only when a network is connected; offline it is hidden.
        // Any exception in between is swallowed, which leaves the card partly filled, for example
        // when the stored icon string is not valid Base64.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();

                ImageView company_app_icon = (ImageView) findViewById(R.id.company_app_icon);
                TextView company_app_name = (TextView) findViewById(R.id.company_app_name);
                TextView company_app_des = (TextView) findViewById(R.id.company_app_des);
                TextView company_app_install = (TextView) findViewById(R.id.company_app_install);

                // company_app_bitmap is null when the decoded bytes are not an image, which leaves
                // the icon view empty.
                company_app_icon.setImageBitmap(company_app_bitmap);
                company_app_name.setText(appName);
                company_app_des.setText(appDescription);

                company_app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isConnectingToInternet()) {
                            try {
                                // appPlayStoreUrl is the stored link, or the preference default
                                // when no link was stored. When no activity can handle the
                                // resulting intent, the user gets a toast.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl));
                                startActivity(intent);
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(), "Unable to open link", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            RelativeLayout company_ad_remote_config_layout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }

        // Placeholder layer shown between choosing an interstitial and showing it, then hidden
        // again.
        fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        LottieAnimationView lottieView = findViewById(R.id.animation_view);
        // Animates from 0 to 1 over 10 000 ms and copies each animated value into the Lottie
        // view's progress.
        va = ValueAnimator.ofFloat(0, 1)
                .setDuration(10_000);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                lottieView.setProgress(value);
            }
        });
        va.start();

        // Ads run only for non-premium users. When the consent preferences are not loaded yet, an
        // AdmobConsent is constructed instead and no ad is set up in this call.
        if (!isSubscriptionPremiumUser) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // The banner is added and loaded only when a network is connected. The
                    // interstitial step below runs regardless.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }

                    try {
                        // Prefers mInterstitialAd and falls back to interstitialAd_admo2 when the
                        // first is null.
                        interstitialAd = mInterstitialAd == null ? interstitialAd_admo2 : mInterstitialAd;
                        if (interstitialAd != null) {
                            // The placeholder is shown for 700 ms, after which it is hidden and
                            // the ad is shown.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    interstitialAd.show(Streak.this);
                                    App_Open_Ads_MainActivity = true;
                                }
                            }, 700);

                            // The callback is attached in the same main-thread pass that posted
                            // the delayed show, so it is in place before show runs. Dismissal and
                            // show failure both hide the placeholder, construct a new
                            // AdmobFullScreenAndNativeAds and clear App_Open_Ads_MainActivity.
                            // Showing drops this activity's reference to the ad.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    interstitialAd = null;
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    App_Open_Ads_MainActivity = true;
                                }
                            });
                        } else {
                            // With no interstitial available, it constructs
                            // AdmobFullScreenAndNativeAds with this activity.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }
                    } catch (Exception e) {
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                new AdmobConsent(this);
            }
        }

        // Exit confirmation layer shown by onBackPressed. "Yes" hides it and finishes the
        // activity; "no" only hides it.
        exitLayout = (RelativeLayout) findViewById(R.id.exit_activity_streak);
        exitLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitLayout.setVisibility(View.INVISIBLE);
                        finish();
                    }
                });

        findViewById(R.id.no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitLayout.setVisibility(View.INVISIBLE);
                    }
                });

        dataBaseForLightEffect = new DataBaseForLightEffect(this);
        mViews = new ArrayList<View>();

        // Screen size and density are stored for sizing grid cells and photos.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        relativeLayout = (RelativeLayout) findViewById(R.id.root_Layout);
        gridView_layout = (RelativeLayout) findViewById(R.id.gridView_layout);
        gridView_layout.setVisibility(View.INVISIBLE);
        originalImageView = (ImageView) findViewById(R.id.original_imageView);
        backImageView = (ImageView) findViewById(R.id.back_imageView);
        croppedImageView = (ImageView) findViewById(R.id.cropped_imageView);
        topImageView = (ImageView) findViewById(R.id.top_imageView);
        grid_layout_stickers = (GridView) findViewById(R.id.grid_layout_stickers);
        download_now = (Button) findViewById(R.id.download_now);
        closeDownloadButton = (ImageButton) findViewById(R.id.close_download_layout);
        gridView_light_effect_images = (GridView) findViewById(R.id.gridView_light_effect_images);
        grid_RelativeLayout_stickers = (RelativeLayout) findViewById(R.id.grid_RelativeLayout_stickers);
        download_light_effect_layout = (RelativeLayout) findViewById(R.id.download_light_effect_layout);
        light_effect_pack = (TextView) findViewById(R.id.light_effect_pack);
        numberProgressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        downloadImageDisplay = (ImageView) findViewById(R.id.download_image_display);
        grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
        download_light_effect_layout.setVisibility(View.INVISIBLE);
        numberProgressBar.setVisibility(View.INVISIBLE);

        // Sticker cells are square, a quarter of the screen width; for example, 1080 px gives 270
        // px cells.
        cricketStickers = new LightEffectStickers(this, screenWidth / 4, screenWidth / 4);
        grid_layout_stickers.setAdapter(cricketStickers);

        final Animation heartPulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);

        // The extra is a directory, and the file name temp_img_101.png is fixed. A read failure
        // leaves imageBitmap null, which the check further down handles.
        final String filepath = getIntent().getStringExtra("image_Uri");

        try {
            File f = new File(filepath, "temp_img_101.png");
            try (FileInputStream in = new FileInputStream(f)) {
                imageBitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fits the photo inside the screen width and the screen height minus 60 dp. For example,
        // 2340 px high at density 3 gives 2160 px. A null bitmap comes back null, because
        // resizeImageToNewSize catches the failure.
        imageBitmap = resizeImageToNewSize(imageBitmap, screenWidth, (int) (screenHeight - 60 * screenDensity));
        croppedImageView.setImageBitmap(imageBitmap);

        // Same steps for the original photo, read from temp_img_102.png in the second directory.
        final String filepath_ori = getIntent().getStringExtra("image_Uri_original");
        try {
            File f = new File(filepath_ori, "temp_img_102.png");
            try (FileInputStream in = new FileInputStream(f)) {
                imageBitmap_ori = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageBitmap_ori = resizeImageToNewSize(imageBitmap_ori, screenWidth, (int) (screenHeight - 60 * screenDensity));
        originalImageView.setImageBitmap(imageBitmap_ori);

        // Closes the screen if either photo failed to load. The return skips all setup below,
        // including the listeners and the gesture setup.
        if (imageBitmap == null || imageBitmap_ori == null) {
            finish();
            return;
        }

        System.out.println("**** imageBitmap.getWidth " + imageBitmap.getWidth()
                + " imageBitmap.getHeight " + imageBitmap.getHeight()
                + " imageBitmap_ori.getWidth " + imageBitmap_ori.getWidth()
                + " imageBitmap_ori.getHeight " + imageBitmap_ori.getHeight()
        );

        // The default overlay pair l_e_back_1 and l_e_front_1, each fitted inside 480 by 800.
        back_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_e_back_1);
        front_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_e_front_1);

        back_bitmap = resizeImageToNewSize(back_bitmap, 480, 800);
        front_bitmap = resizeImageToNewSize(front_bitmap, 480, 800);

        backImageView.setImageBitmap(back_bitmap);
        topImageView.setImageBitmap(front_bitmap);

        // Thumbnail grid of 40 overlay pairs. Its adapter reads the database to decide which
        // download badges to show.
        download_after_show_adapter = new Imageshower(this);
        gridView_light_effect_images.setAdapter(download_after_show_adapter);
        gridView_light_effect_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                System.out.println("##### position " + position);

                // Positions 0 to 11 use bundled drawables; from position 12 on, only premium users
                // get past this point, and everyone else is sent to SubscriptionActivity.
                if (position > 11) {
                    if (!isSubscriptionPremiumUser) {
                        startActivity(new Intent(Streak.this, SubscriptionActivity.class));
                        return;
                    }
                    System.out.println("##### position > " + position);
                    System.out.println("####### dataBaseForLightEffect.LightEffectBackTableImages().size() " + dataBaseForLightEffect.LightEffectBackTableImages().size());

                    // The pair counts as downloaded only when both lookups return the requested
                    // name. For example, position 12 checks "light_effect_front_image_13" and
                    // "light_effect_back_image_13".
                    String frontName = dataBaseForLightEffect.ExistLightEffectFrontName("light_effect_front_image_" + (position + 1));
                    String backName = dataBaseForLightEffect.ExistLightEffectBackName("light_effect_back_image_" + (position + 1));
                    if (frontName.equals("light_effect_front_image_" + (position + 1)) && backName.equals("light_effect_back_image_" + (position + 1))) {
                        System.out.println("######## images available");

                        System.out.println("####### light_effect_back_image_" + (position + 1));
                        // Decodes the stored bytes and fits them inside 480 by 800. The back
                        // bitmap's size then becomes the image size that onTouch centres on.
                        back_bitmap = convertBytesToBitmap(Streak.this, dataBaseForLightEffect.RetrieveBigBackImagesFromDB("light_effect_back_image_" + (position + 1)));
                        back_bitmap = resizeImageToNewSize(back_bitmap, 480, 800);
                        front_bitmap = convertBytesToBitmap(Streak.this, dataBaseForLightEffect.RetrieveBigFrontImagesFromDB("light_effect_front_image_" + (position + 1)));
                        front_bitmap = resizeImageToNewSize(front_bitmap, 480, 800);
                        setImageWidth(Streak.this, back_bitmap.getWidth());
                        setImageHeight(Streak.this, back_bitmap.getHeight());
                    } else {

                        if (!isSubscriptionPremiumUser) {
                            if (AdmobConsent.sharedPreferences_consent != null) {
                                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                                    AdmobNativeAddLoadForDownload();
                                }
                            } else {
                                new AdmobConsent(Streak.this);
                            }
                        }


                        // Not downloaded yet: shows the download panel and builds the two .webp
                        // URLs. For example, position 12 gives url_position 13 and the files
                        // l_e_back_13.webp and l_e_front_13.webp under the server path.
                        download_light_effect_layout.setVisibility(View.VISIBLE);
                        url_position = position + 1;
                        backImageUrl = HttpHandler.SERVER + "/lighteffectapp/LightEffectImages/l_e_back_" + url_position + ".webp";
                        frontImageUrl = HttpHandler.SERVER + "/lighteffectapp/LightEffectImages/l_e_front_" + url_position + ".webp";
                        System.out.println("######## images not available");
                        download_now.setVisibility(View.VISIBLE);
                        download_now.startAnimation(heartPulseAnimation);
                        numberProgressBar.setVisibility(View.INVISIBLE);
                        light_effect_pack.setText("Light Effect Image");

                        // Shows the bundled thumbnail l_e_small_N in the download panel. The
                        // return leaves the current overlays on screen and the grid open.
                        int resIdentifier = getApplication().getResources().getIdentifier("l_e_small_" + (url_position), "drawable", getApplication().getPackageName());
                        downloadImageDisplay.setImageResource(resIdentifier);
                        return;
                    }

                } else {
                    // Looks up the bundled drawables by name, where N is position + 1; for
                    // example, position 0 gives l_e_back_1 and l_e_front_1.
                    int resId = getApplication().getResources().getIdentifier("l_e_back_" + (position + 1), "drawable", getApplication().getPackageName());
                    int resId_2 = getApplication().getResources().getIdentifier("l_e_front_" + (position + 1), "drawable", getApplication().getPackageName());

                    back_bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    front_bitmap = BitmapFactory.decodeResource(getResources(), resId_2);

                    back_bitmap = resizeImageToNewSize(back_bitmap, 480, 800);
                    front_bitmap = resizeImageToNewSize(front_bitmap, 480, 800);
                }

                // Applies the chosen pair to both overlay views, closes the grid and drops the
                // toolbar highlight.
                backImageView.setImageBitmap(back_bitmap);
                topImageView.setImageBitmap(front_bitmap);
                gridView_layout.setVisibility(View.INVISIBLE);
                current_layout.setBackgroundResource(R.color.transparent);

            }
        });

        // Starts a download only when a network is connected. The progress bar replaces the
        // pulsing button and starts from 0.
        download_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    // Cancelling the set leaves its endlessly repeating scale running (and the
                    // hidden button drawn), so the animation is taken off the button.
                    download_now.clearAnimation();
                    download_now.setVisibility(View.INVISIBLE);
                    numberProgressBar.setVisibility(View.VISIBLE);
                    numberProgressBar.setProgress(0);
                    new DownloadLightEffectImageFromServer().execute();
                } else {
                    Toast.makeText(Streak.this, "Please connect to Internet ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The close button is made unclickable while a download runs, so this listener takes
        // effect only between downloads.
        closeDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download_light_effect_layout.setVisibility(View.INVISIBLE);
            }
        });


        // Sizes the root layout to the scaled original photo, so its bounds and the saved capture
        // match the photo area.
        relativeLayout.getLayoutParams().width = imageBitmap_ori.getWidth();
        relativeLayout.getLayoutParams().height = imageBitmap_ori.getHeight();

        // Starting image size for the overlay transform, from the default back bitmap.
        mImageWidth = back_bitmap.getWidth();
        mImageHeight = back_bitmap.getHeight();

        // Runs once, at the first draw after layout, when the measured size is known. Removing the
        // listener first keeps it from running on later frames.
        relativeLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        relativeLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        int finalWidth = relativeLayout.getMeasuredWidth();
                        int finalHeight = relativeLayout.getMeasuredHeight();
                        RotatePanZoomHair(finalWidth, finalHeight);
                        return true;
                    }
                });
    }

    /**
     * Reads the promoted app's name, description, store link and icon. The icon is stored as a
     * Base64 string; Base64.decode throws on invalid input, and the try block in onCreate catches
     * that.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        String app_icon_string = prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.
        company_app_bitmap = convertToBitmap(Base64.decode(app_icon_string, Base64.DEFAULT));
        System.out.println("@@@@@@@@@@@@@@@@" + " AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appPlayStoreUrl + " appIcon " + company_app_bitmap);

    }

    /**
     * Shows a native ad in the download panel's placeholder. If builder3 and nativeAppInstallAd3
     * are both ready, it inflates ad_unified_layout, fills it through PopulateUnifiedNativeAdView
     * and replaces the placeholder's children with it. Otherwise it asks
     * AdmobFullScreenAndNativeAds to load one. Exceptions during inflation are swallowed.
     */
    public void AdmobNativeAddLoadForDownload() {
        System.out.println("!!!!!!!!!!! " + "------------------------ ");
        if (builder3 != null && nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder3);
                @SuppressWarnings("ConstantConditions") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd ad = nativeAppInstallAd3;
                if (ad == null) {
                    return;
                }

                new PopulateUnifiedNativeAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        } else {
            System.out.println("!!!!!!!!!!! " + "Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }


    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Throws a NullPointerException on a null array, and returns null when the bytes are not a
     * decodable image.
     */
    private Bitmap convertToBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Keeps the focus point inside the layout bounds. Each axis is clamped independently on every
     * call.
     */
    public void ScreenOut() {
        // For example, with a layout 1080 px wide, a focus x of 1100 becomes 1080 and a focus x of
        // -5 becomes 0.
        if (mFocusX <= 0) {
            mFocusX = 0;
        } else if (mFocusX > relativeLayout.getWidth()) {
            mFocusX = relativeLayout.getWidth();
        }
        if (mFocusY <= 0) {
            mFocusY = 0;
        } else if (mFocusY > relativeLayout.getHeight()) {
            mFocusY = relativeLayout.getHeight();
        }
    }

    /**
     * Consumes shove gestures without changing any state.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }

    /**
     * Multiplies the scale cumulatively, then clamps it. For example, 1.5 × 1.2 gives 1.8, while 9
     * × 1.5 gives 13.5, which is clamped to 10.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            return true;
        }
    }

    /**
     * Subtracts each rotation delta, which accumulates the total angle that onTouch passes to
     * postRotate.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {

        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the finger movement to the focus point, then clamps it to the root layout with
     * ScreenOut.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            ScreenOut();

            return true;
        }
    }

    /**
     * Runs once from the pre-draw listener. It centres the focus in the measured layout, places
     * the overlays with their scaled centre on that focus, and creates the gesture detectors. For
     * example, a 480 by 800 back image at scale 1.5 becomes 720 by 1200; with a focus of (540,
     * 1000) the translation is (180, 400). The matrix is not reset here, so the scale and
     * translation build on the matrix's current state.
     */
    public void RotatePanZoomHair(int finalWidth, int finalHeight) {
        mFocusX = finalWidth / 2f;
        mFocusY = finalHeight / 2f;
        System.out.println("### " + "mImageWidth" + mImageWidth + "mImageHeight" + mImageHeight);
        System.out.println("### " + " mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);

        // The touch listeners are attached before the detectors exist, but both steps run in one
        // main-thread call, so no touch can arrive between them.
        backImageView.setOnTouchListener(this);
        topImageView.setOnTouchListener(this);

        float scaleSize = mScaleFactor;

        float adjustedWidth = mImageWidth * scaleSize;
        float adjustedHeight = mImageHeight * scaleSize;

        float translateX = adjustedWidth / 2.f;
        float translateY = adjustedHeight / 2.f;

        float adj_x = mFocusX - translateX;
        float adj_y = mFocusY - translateY;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // Not taken with the default scale of 1.5. At 0.1 or below, a second scale of 0.2 is
        // applied on top of the first.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.2f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate(adj_x, adj_y);
        backImageView.setImageMatrix(mMatrix);
        topImageView.setImageMatrix(mMatrix);

        System.out.println("###  " + "MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + adj_x + "New Y:" + adj_y);
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Consumes activity-level touches that no view handled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        System.out.println("****" + v);
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);
        System.out.println("################################");

        float scaleSize = mScaleFactor;

        float adjustedWidth = mImageWidth * scaleSize;
        float adjustedHeight = mImageHeight * scaleSize;
        float translateX = adjustedWidth / 2.f;
        float translateY = adjustedHeight / 2.f;

        // Resetting first makes the transform depend only on the current fields, not on earlier
        // events.
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, translateX, translateY);
        float adj_x = mFocusX - translateX;
        float adj_y = mFocusY - translateY;
        mMatrix.postTranslate(adj_x, adj_y);
        System.out.println("### " + "x_position" + (mFocusX - translateX) + "y_position" + (mFocusY - translateY));

        // Both overlay views get the same matrix and alpha, so the two layers stay aligned.
        topImageView.setImageMatrix(mMatrix);
        topImageView.setAlpha(mAlpha);

        backImageView.setImageMatrix(mMatrix);
        backImageView.setAlpha(mAlpha);

        return true;
    }

    /**
     * Deletes a directory tree depth first. It returns false for null or for a path that is
     * neither a file nor a directory, and it stops at the first child that fails, leaving the
     * remaining entries and the directory itself in place.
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
     * Deletes the app cache directory and everything in it. Any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (va != null) {
            va.cancel();
        }
        App_Open_Ads_MainActivity = false;
        light_effect_back_image_urls.clear();
        light_effect_front_image_urls.clear();
        light_effect_small_image_urls_size_check.clear();
        if (imageBitmap != null) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        if (imageBitmap_ori != null) {
            imageBitmap_ori.recycle();
            imageBitmap_ori = null;
        }
        if (back_bitmap != null) {
            back_bitmap.recycle();
            back_bitmap = null;
        }
        if (front_bitmap != null) {
            front_bitmap.recycle();
            front_bitmap = null;
        }
        if (company_app_bitmap != null) {
            company_app_bitmap.recycle();
            company_app_bitmap = null;
        }
        ((RelativeLayout) findViewById(R.id.streak_layout)).removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (isSubscriptionPremiumUser) {
            if (download_after_show_adapter != null) {
                download_after_show_adapter.notifyDataSetChanged();
            }
            cricketStickers.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the back image only when the name lookup does not return this name, so a second
     * download of the same pair adds no duplicate row. It returns true only after an insert. An
     * exception during the insert is swallowed, and the method returns false after closing the
     * database. The download task calls it on its worker thread.
     */
    public boolean SaveLightEffectBigBackImage(int set_id, byte[] image, String name, int total) {

        dataBaseForLightEffect.Open();
        String pollName = dataBaseForLightEffect.ExistLightEffectBackName(name);
        if (!pollName.equals(name)) {
            try {
                dataBaseForLightEffect.Open();
                dataBaseForLightEffect.InsertBigBackImages(set_id, image, name, total);
                dataBaseForLightEffect.Close();
                return true;
            } catch (Exception e) {

            }
        }
        dataBaseForLightEffect.Close();
        return false;
    }

    /**
     * Same steps for the front-image table.
     */
    public boolean SaveLightEffectBigFrontImage(int set_id, byte[] image, String name, int total) {

        dataBaseForLightEffect.Open();
        String pollName = dataBaseForLightEffect.ExistLightEffectFrontName(name);
        if (!pollName.equals(name)) {
            try {
                dataBaseForLightEffect.Open();
                dataBaseForLightEffect.InsertBigFrontImages(set_id, image, name, total);
                dataBaseForLightEffect.Close();
                return true;
            } catch (Exception e) {

            }
        }
        dataBaseForLightEffect.Close();
        return false;
    }

    /**
     * Reads the whole response into memory in 8 KB chunks and returns null on any IOException. The
     * loop ends when read returns -1 at the end of the stream.
     */
    public byte[] downloadUrl(URL toDownload) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {

            byte[] chunk = new byte[8192];
            int bytesRead;
            try (InputStream stream = toDownload.openStream()) {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    outputStream.write(chunk, 0, bytesRead);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    /**
     * Same body as downloadUrl; the download task uses it for the front image.
     */
    public byte[] downloadUr2(URL toDownload) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {

            byte[] chunk = new byte[8192];
            int bytesRead;
            try (InputStream stream = toDownload.openStream()) {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    outputStream.write(chunk, 0, bytesRead);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return outputStream.toByteArray();
    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadLightEffectImageFromServer extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Max of 2 steps, one per image. Disabling the close button and setting downloading
            // together keep the panel open until the task ends.
            numberProgressBar.setMax(2);
            numberProgressBar.setProgress(0);
            light_effect_pack.setText("Download started");
            closeDownloadButton.setClickable(false);
            downloading = true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            numberProgressBar.setProgress(values[0]);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            downloadImages();
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            light_effect_pack.setText("Download failed, try again");
            closeDownloadButton.setClickable(true);
            downloading = false;
        }

        /**
         * Builds a new grid adapter, so each cell looks up the database again and a finished pair
         * loses its download badge. The close button is enabled again here even when the download
         * failed.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            closeDownloadButton.setClickable(true);
            downloading = false;
            download_after_show_adapter = new Imageshower(Streak.this);
            gridView_light_effect_images.setAdapter(download_after_show_adapter);
            getDownloadAfterShowAdapter(Streak.this).notifyDataSetChanged();
        }

        /**
         * Downloads the back image, then the front image, for the current url_position. For
         * example, 13 stores them as light_effect_back_image_13 and light_effect_front_image_13,
         * with a set id of 1 and a total of 40. Both images must return data before anything is
         * saved; otherwise the text shows a failure.
         */
        private void downloadImages() {
            try {
                System.out.println("### " + "Url 1 " + backImageUrl);
                System.out.println("### " + "Url 2 " + frontImageUrl);

                byte[] back_image_byte = downloadUrl(new URL(backImageUrl));
                // Called whether or not the back download returned data.
                publishProgress(1);
                byte[] front_image_byte = downloadUr2(new URL(frontImageUrl));

                if (back_image_byte != null && front_image_byte != null) {
                    publishProgress(2);
                    SaveLightEffectBigBackImage(1, back_image_byte, "light_effect_back_image_" + url_position, 40);
                    SaveLightEffectBigFrontImage(1, front_image_byte, "light_effect_front_image_" + url_position, 40);
                    // Text views may only be changed on the main thread, so the result is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            light_effect_pack.setText("Downloaded Successfully");
                            downloading = false;
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            light_effect_pack.setText("Download failed, try again");
                            downloading = false;
                        }
                    });
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        light_effect_pack.setText("Download failed, try again");
                        closeDownloadButton.setClickable(true);
                        downloading = false;
                    }
                });
            } catch (Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        light_effect_pack.setText("Download failed, try again");
                        closeDownloadButton.setClickable(true);
                        downloading = false;
                    }
                });
            }
        }
    }

    /**
     * Grid of 76 light stickers. Each cell shows the thumbnail drawable light_stickerN and, on
     * click, adds the drawable light_sticker_N, where N is position + 1. The first eight are free;
     * the rest need premium.
     */
    public class LightEffectStickers extends BaseAdapter {
        public final Context context;
        public final int itemWidth;
        public final int itemHeight;


        public LightEffectStickers(Context context, int itemWidth, int itemHeight) {
            this.context = context;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
        }

        @Override
        public int getCount() {
            return 76;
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            Holder holder = null;
            // Views are reused, but a new Holder is built and the child views are looked up again
            // on every call.
            if (view == null) {

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                //noinspection ConstantConditions
                view = layoutInflater.inflate(R.layout.gridview_sticker_layout, null);
            }
            holder = new Holder();
            holder.image = (ImageView) view.findViewById(R.id.light_effect_imageView);
            holder.downloadSymbol = (ImageView) view.findViewById(R.id.new_image_download_symbol);
            holder.image.getLayoutParams().width = itemWidth;
            holder.image.getLayoutParams().height = itemHeight;
            holder.image.setPadding(5, 5, 5, 5);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            // The lock badge is hidden for the first eight cells and for premium users.
            if (position < 8 || isSubscriptionPremiumUser) {
                holder.downloadSymbol.setVisibility(View.GONE);
            } else {
                holder.downloadSymbol.setVisibility(View.VISIBLE);
            }

            final int resourceID = getResources().getIdentifier("light_sticker" + (position + 1), "drawable", getPackageName());
            holder.image.setImageResource(resourceID);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For example, position 9 for a non-premium user opens SubscriptionActivity
                    // and leaves the panel open. Position 3 adds light_sticker_4 and closes the
                    // panel.
                    if (position < 8) {
                        int resIdentifier = getStreak().getResources().getIdentifier("light_sticker_" + (position + 1), "drawable", getStreak().getPackageName());
                        addStickerImage(resIdentifier);
                    } else {
                        if (isSubscriptionPremiumUser) {
                            int resIdentifier = getStreak().getResources().getIdentifier("light_sticker_" + (position + 1), "drawable", getStreak().getPackageName());
                            addStickerImage(resIdentifier);
                        } else {
                            getStreak().startActivity(new Intent(getStreak(), SubscriptionActivity.class));
                            return;
                        }
                    }
                    getStreak().current_layout.setBackgroundResource(R.color.transparent);
                    getStreak().grid_RelativeLayout_stickers.setVisibility(View.INVISIBLE);
                }
            });
            return view;
        }

        /**
         * Gives the click listener a way to reach the enclosing activity.
         */
        final Streak getStreak() {
            return Streak.this;
        }

        public class Holder {
            public ImageView image;
            public ImageView downloadSymbol;
        }
    }

    /**
     * Captures what root_Layout draws, including the stickers added to it. The drawing-cache copy
     * supplies the size; a new ARGB_8888 bitmap of that size is then drawn by the view itself.
     */
    public Bitmap getScreenShot() {
        View screenView = findViewById(R.id.root_Layout);

        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
        screenView.setDrawingCacheEnabled(false);
        Bitmap fullBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(fullBitmap);
        screenView.draw(canvas);
        return fullBitmap;
    }

    /**
     * Returns true only when the top running task's top activity belongs to another package. An
     * empty task list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Returns true when any network reported by the connectivity service is in the CONNECTED
     * state, and false otherwise.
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

    @Override
    public void onBackPressed() {
        if (downloading) {
            Toast.makeText(this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        } else {
            if (download_light_effect_layout.getVisibility() == View.VISIBLE) {
                download_light_effect_layout.setVisibility(View.INVISIBLE);
            } else {
                exitLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adapter for the 40-cell light-effect grid. Each cell shows the thumbnail l_e_small_N, where
     * N is position + 1. Cells from position 12 on show a lock badge for non-premium users and a
     * download badge when the pair is not in the database.
     */
    public class Imageshower extends BaseAdapter {

        private Context con;
        public LayoutInflater inflater = null;


        public Imageshower(Context c) {
            con = c;

            // layout inflater used to create the grid cells
            inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public int getCount() {

            // 40 cells means positions 0 to 39, so N runs from 1 to 40.
            return 40;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int id) {
            return id;
        }

        public class Holder {
            public ImageView image;
            public ImageView downloadImage;
            public ImageView newSymbol;
        }


        public View getView(final int position, View v, ViewGroup parent) {
            Holder holder = null;
            if (v == null) {
                holder = new Holder();
                v = inflater.inflate(R.layout.grid_view_streak_layout, null);

                // initialise our view holder
                holder.image = (ImageView) v.findViewById(R.id.light_effect_imageView);
                holder.downloadImage = (ImageView) v.findViewById(R.id.light_effect_download_imageView);
                holder.newSymbol = (ImageView) v.findViewById(R.id.new_image_download_symbol);
                // Cells are a quarter of the screen width on each side, the same as the sticker
                // grid.
                holder.image.getLayoutParams().width = screenWidth / 4;
                holder.image.getLayoutParams().height = screenWidth / 4;
                // add the view holder to the view tag object
                v.setTag(holder);

            } else {
                // retrieve the stored holder in the case that the view already exists
                holder = (Holder) v.getTag();
            }

            int resIdentifier = getApplication().getResources().getIdentifier("l_e_small_" + (position + 1), "drawable", getApplication().getPackageName());
            holder.image.setImageResource(resIdentifier);

            if (position > 11) {
                if (!isSubscriptionPremiumUser) {
                    holder.newSymbol.setVisibility(View.VISIBLE);
                } else {
                    holder.newSymbol.setVisibility(View.INVISIBLE);
                }
                // Two database lookups run for every cell bound at position 12 or above.
                String frontName = dataBaseForLightEffect.ExistLightEffectFrontName("light_effect_front_image_" + (position + 1));
                String backName = dataBaseForLightEffect.ExistLightEffectBackName("light_effect_back_image_" + (position + 1));

                // The download badge shows when either image of the pair is missing from the
                // database.
                if (!frontName.equals("light_effect_front_image_" + (position + 1)) || !backName.equals("light_effect_back_image_" + (position + 1))) {
                    holder.downloadImage.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadImage.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.newSymbol.setVisibility(View.GONE);
                holder.downloadImage.setVisibility(View.INVISIBLE);
            }
            System.out.println("Image set to pos : " + position);
            return v;
        }

    }


    /**
     * Takes the previous sticker out of edit mode, then puts the given one in it.
     */
    private void setCurrentEdit(StickerImageView imageView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = imageView;
        mCurrentView.setInEdit(true);
    }

    /**
     * Adds a sticker that fills the root layout and makes it the one being edited. With
     * stickerCount at 5 the user gets a toast instead, so at most five stickers can exist at once.
     * Deleting a sticker removes it from both the list and the layout and frees one slot.
     */
    public void addStickerImage(int res) {
        if (stickerCount > 4) {
            Toast.makeText(Streak.this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        } else {
            final StickerImageView iv = new StickerImageView(getApplicationContext());
            iv.setImageResource(res);
            iv.setOperationListener(new StickerImageView.OperationListener() {
                @Override
                public void onDeleteClick() {
                    mViews.remove(iv);
                    relativeLayout.removeView(iv);
                    stickerCount--;
                }

                @Override
                public void onEdit(StickerImageView imageView) {
                    // mCurrentView is set whenever a sticker has been added, so it is non-null
                    // here. The edited sticker is brought to the front of the root layout.
                    mCurrentView.setInEdit(false);
                    mCurrentView = imageView;
                    mCurrentView.setInEdit(true);
                    mCurrentView.bringToFront();
                }

                @Override
                public void onTop(StickerImageView imageView) {
                    int position = mViews.indexOf(imageView);
                    if (position == mViews.size() - 1) {
                        return;
                    }
                }
            });
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.addView(iv, lp);
            mViews.add(iv);
            setCurrentEdit(iv);
            stickerCount++;
        }
    }


    /**
     * Scales the bitmap to fit inside the target box while keeping its aspect ratio, enlarging it
     * if it is smaller. For example, 3000 by 4000 into 1080 by 2160 gives ratios of 0.36 and 0.54;
     * the smaller one wins, giving 1080 by 1440. When the target is square, the bitmap is first
     * scaled to a screen-width square and then to the computed size. A null bitmap makes getWidth
     * throw, the exception is caught, and the input comes back unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {

        try {
            Bitmap originalBitmap = bm;

            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();


            // The ratio is computed only when the size differs from the target; an exact match
            // keeps its dimensions.
            if (height != newHeight || width != newWidth) {
                float ratio = Math.min(
                        (float) newWidth / width,
                        (float) newHeight / height);
                width = (int) ((width * ratio));
                height = (int) (height * ratio);
            }

            if (newWidth == newHeight) {
                bm = Bitmap.createScaledBitmap(bm, screenWidth, screenWidth, true);
            }
            bm = Bitmap.createScaledBitmap(bm, (int) width, (int) height, true);

        } catch (Exception e) {

        }
        return bm;
    }
}
