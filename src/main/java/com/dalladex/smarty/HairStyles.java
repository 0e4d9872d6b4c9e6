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
 * Serves as the touch listener for the sticker view only; RotatePanZoomHair registers it once the
 * layout exists, so onTouch can rely on the gesture detectors being built.
 */
public class HairStyles extends AppCompatActivity implements View.OnTouchListener
{

    /**
     * originalBitmap is the photo fitted to the screen and also the bounds for moving the sticker;
     * selectedBitmap is the sticker on addStylesImageView; currentBitmap is either set to the
     * sticker or to the composed photo after the done-style button. onDestroy recycles each one
     * that is not null.
     */
    public Bitmap originalBitmap,currentBitmap,cachedBitmap,selectedBitmap,resizedBitmap;
    public ImageView hairstyleImageView,addStylesImageView;
    /**
     * thumbWidth is a quarter of the screen width and thumbHeight copies it, so every thumbnail is
     * square; on a 1080 px wide screen each is 270 x 270.
     */
    public int screenWidth, screenHeight,lastIndex,lastCount,thumbWidth,thumbHeight;
    public float density;
    /**
     * Grid adapter over downloadedBitmaps, used once a category is stored; server_images_adapter
     * shows server URLs before that.
     */
    public Imageshower download_after_show_adapter;
    public ImagesConvertArrayToBitmap convertTask;
    public DownloadImage downloadTask;
    public TextView categoryPackName;
    public ProgressDialog progressDialog ;
    public ImageView categoryBannerImage;
    public Button downloadNowButton;
    public ImageButton categoryImageButton,categoryCancelButton,hairStylesButton,mustacheButton,beardButton,eyeBrowsButton,eyeBallButton,cancelButton,flipButton,
            doneStyleButton,colourButton,firstButton,secondButton,thirdButton,fourthButton,doneButton,backButton,dontClickButton,hideButton;
    public NumberProgressBar progressBar;
    public ImageButton nativeAdButton;
    public Button spikeButton;
    /**
     * Sized colourCodes.size() + 1 with slot 0 left empty, so a button's index, id and tag all
     * equal its 1-based position and colourCodes.get(tag - 1) gives its colour.
     */
    public ImageButton[] arrayColourButtons;
    public ImageButton selectedColourButton;
    public RelativeLayout selectedCategoryLayout,exitLayout,nativeAdLayout,headerButtonsLayout;
    public RelativeLayout rootLayout,downloadAndAdLayout,categoryAdsLayout,categoryLayout;
    public HorizontalScrollView hairColorScroll;
    public LinearLayout hairCategories,inbuiltImages,bottomButtons,bottomSubButtons;
    public SeekBar fadeSeek;
    public GridView gridView;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Reassigned to the current category name by GetSharepreference and ShredPreferenceFirstTime;
     * each category keeps its own preferences file named after it.
     */
    public static String MY_PREFERENCES;
    public static String preferenceName = "OnBackPressed";
    private int mImageHeight;
    private  int mImageWidth;
    /**
     * Used by every top button except the hairstyle one, which switches hairJsonUrl to
     * hairStickersUrl; GetImgaes reads whichever URL hairJsonUrl holds when it runs.
     */
    public final String stickersUrl = HttpHandler.SERVER + "/maneditor/maneditor_stickers.json";
    public String hairJsonUrl = null,categoryName;
    public final String hairStickersUrl = HttpHandler.SERVER + "/maneditor/maneditor_stickers_hair.json";
    /**
     * flagT to flagX record whether the hairstyle, mustache, beard, eyebrow and eye buttons
     * currently have their category panel open; each button clears the other four, so at most one
     * is open.
     */
    public Boolean flagS = true,flagT = false,flagU = false,flagV = false,flagW = false,flagX = false;
    private Matrix mMatrix = new Matrix();
    /**
     * mScaleFactor and mRotationDegrees are the sticker's scale and angle, and mFocusX and mFocusY
     * the point in rootLayout where its centre sits; the gesture listeners change them and onTouch
     * and ResetImageView turn them into mMatrix. minScaleFactor is only checked in
     * RotatePanZoomHair.
     */
    private float mScaleFactor = .6f, minScaleFactor = 0.3f,mRotationDegrees = 0.f, mFocusX = 0.f, mFocusY = 0.f;
    /**
     * Sticker opacity from 0 to 255, kept in step with fadeSeek and reapplied on every touch so a
     * rebuilt matrix never loses the chosen fade.
     */
    private int mAlpha = 255;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Created on the main thread, so posted runnables touch views there; onDestroy removes all
     * pending ones.
     */
    public final Handler handler = new Handler();
    private ValueAnimator anim;
    public final ArrayList<String> colourCodes = new ArrayList<>();
    private String TAG = "HairStyles";
    public DBHelper dbHelper;
    public DB_for_Small_Images smallImagesdb;
    /**
     * While true, onBackPressed only shows a toast, so the screen cannot be left mid-download;
     * DownloadImage sets and clears it.
     */
    public Boolean isDownloading = false;
    public FrameLayout fullscreenAdLayout;

    // Ads
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private AdView adView;
    private FrameLayout adContainerView;
    // Ads

    // Ads new
    private AdView banner_ad_New;
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The ad width is in dp: pixels divided by density, truncated. A 1080 px wide screen at
        // density 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Only called after adView has been created, given its unit id and added to adContainerView in
     * onCreate; otherwise adView is null here.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    // Ads new


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before setContentView because requesting
        // a window feature after content has been added throws.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hair_styles);

        // Load the common AD remote configs
        if (isConnectingToInternet()) {
            try {
                // Must run first: it fills appIcon, appName, appDescription and appPlayStoreUrl,
                // which the lines below read.
                GetSharedPreference();

                final ImageView company_app_icon_big = (ImageView) findViewById(R.id.company_app_icon);
                final TextView company_app_name_big = (TextView) findViewById(R.id.company_app_name);
                final TextView company_app_des_big = (TextView) findViewById(R.id.company_app_des);
                final TextView company_app_install_big = (TextView) findViewById(R.id.company_app_install);

                company_app_icon_big.setImageBitmap(appIcon);
                company_app_name_big.setText(appName);
                company_app_des_big.setText(appDescription);

                company_app_install_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // A failure to start the view intent, for example when no app can open
                            // the stored URL, is ignored.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                        } catch (Exception e) {
                        }
                    }
                });

            } catch (Exception e) {
            }
        }else{
            // Offline, the whole card is hidden rather than shown without data.
            final RelativeLayout companyAdLayoutBigRC = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            companyAdLayoutBigRC.setVisibility(View.GONE);
        }

        fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
        // Starts hidden; the ad branch below shows it only while an interstitial is about to
        // appear and hides it again on dismissal or failure.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        final LottieAnimationView animation_view = findViewById(R.id.animation_view);
        // Drives the Lottie view's progress from 0 to 1 over 10 seconds by hand; onDestroy cancels
        // it.
        anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        anim.setDuration(10000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                animation_view.setProgress(progress);
            }
        });
        anim.start();

        // Resets a time stored through SharedPreferenceStore to 0; onRestart and onResume do the
        // same.
        new SharedPreferenceStore(this).setTime(0);

        // Exit Dialog
        exitLayout = (RelativeLayout)findViewById(R.id.exit_activity);
        // exitLayout is an in-layout confirmation: onBackPressed shows it, "yes" finishes the
        // activity and "no" hides it again.
        exitLayout.setVisibility(View.INVISIBLE);
        View yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Exit Dialog End

        // Native Ad
        nativeAdLayout = (RelativeLayout)findViewById(R.id.native_ad_layout);
        // Hidden until nativeAdButton is tapped; either close button, or the back key, hides it
        // again.
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton = (ImageButton)findViewById(R.id.native_ad_new);
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refills the native ad before showing the layout, so each tap shows whatever ad
                // MyApplicationClass currently holds.
                AdmobNativeAddLoadExit();
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Native Ad End

        // Ad new Banner
        banner_ad_New = (AdView) findViewById(R.id.adView_newBanner);
        // Premium users get no ads and an invisible native-ad button. Others need the stored
        // "consent" flag: with no consent preferences at all AdmobConsent is started instead, and
        // with consent refused nothing ad-related runs.
        if(!MyApplicationClass.isSubscriptionPremiumUser) {
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    nativeAdButton.setVisibility(View.VISIBLE);
                    AdmobNativeAddLoadExit();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    banner_ad_New.loadAd(adRequest);

                    // The adaptive banner is created in code and only when online; without it
                    // adView stays null, which onPause, onResume and onDestroy check for.
                    if (isConnectingToInternet()) {
                        // Create a new ad view.
                        adContainerView = findViewById(R.id.banner_ad_adapting);

                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);

                        loadBanner();
                    }
                    try {
                        // Prefers the preloaded mInterstitialAd and falls back to
                        // interstitialAd_admo2; with neither, the overlay is hidden and
                        // AdmobFullScreenAndNativeAds is constructed with this activity.
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        if (interstitialAd != null) {
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            // Shows the ad 700 ms later, after fullscreenAdLayout has covered the
                            // screen; the inner null check covers a callback clearing the field
                            // before the delay ends.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (interstitialAd != null) {
                                        interstitialAd.show(HairStyles.this);
                                    }
                                }
                            }, 700);

                            // Set right after posting, so the callback is in place well before
                            // show runs on the handler.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Both shared slots are cleared, not only the one this ad came
                                    // from, and a non-premium user gets a new
                                    // AdmobFullScreenAndNativeAds.
                                    MyApplicationClass.interstitialAd_admo2 = null;
                                    MyApplicationClass.mInterstitialAd = null;
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                        new AdmobFullScreenAndNativeAds(HairStyles.this);
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    MyApplicationClass.interstitialAd_admo2 = null;
                                    MyApplicationClass.mInterstitialAd = null;
                                    // Called when fullscreen content failed to show.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                        new AdmobFullScreenAndNativeAds(HairStyles.this);
                                    }
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                }
                            });
                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }
                    } catch (Exception e) {
                        // Any exception while setting up the interstitial only removes the
                        // overlay, so the editor stays usable.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }//Consent End
            } else{
                new AdmobConsent(HairStyles.this);
            }
        }else{
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
        // Ad new Banner End

        selectedBitmap     = BitmapFactory.decodeResource(getResources(), R.drawable. spike_1);
        // Seeds the sticker size from the default drawable spike_1, which RotatePanZoomHair needs
        // to centre it on first layout.
        mImageHeight = selectedBitmap.getHeight();
        mImageWidth  = selectedBitmap.getWidth();
        currentBitmap = selectedBitmap;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth  = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;  //scale factor
        thumbWidth = screenWidth / 4; thumbHeight = thumbWidth;

        hairstyleImageView = (ImageView)findViewById(R.id.hairstyle_imageview);
        addStylesImageView = (ImageView)findViewById(R.id.imageview_addStyles);

        //Seekbar values changes
        fadeSeek = (SeekBar)findViewById(R.id.fade_seek);
        rootLayout = (RelativeLayout)findViewById(R.id.root_relaytive);
        hairColorScroll = (HorizontalScrollView)findViewById(R.id.hair_color_scroll);
        categoryLayout = (RelativeLayout)findViewById(R.id.Category_layout);
        headerButtonsLayout = (RelativeLayout)findViewById(R.id.Header_buttons_layout);
        bottomButtons = (LinearLayout)findViewById(R.id.bottom_buttons);
        bottomSubButtons = (LinearLayout)findViewById(R.id.bottom_sub_buttons);
        gridView = (GridView)findViewById(R.id.gridView);
        hairCategories = (LinearLayout)findViewById(R.id.hair_categories);
        hideButton = (ImageButton) findViewById(R.id.hide_buttons);
        hideButton.setVisibility(View.GONE);
        hairCategories.setVisibility(View.GONE);
        bottomSubButtons.setVisibility(View.INVISIBLE);
        hairColorScroll.setVisibility(View.INVISIBLE);
        categoryLayout.setVisibility(View.INVISIBLE);
        dontClickButton = (ImageButton) findViewById(R.id.dont_click_buttons);
        dontClickButton.setVisibility(View.INVISIBLE);
        backButton = (ImageButton) findViewById(R.id.back);
        doneButton = (ImageButton)findViewById(R.id.done);
        hairStylesButton = (ImageButton)findViewById(R.id.hair_styles);
        mustacheButton = (ImageButton)findViewById(R.id.mustache);
        beardButton = (ImageButton)findViewById(R.id.beard);
        eyeBrowsButton = (ImageButton)findViewById(R.id.eye_brows);
        eyeBallButton = (ImageButton)findViewById(R.id.eye_ball);
        cancelButton = (ImageButton)findViewById(R.id.cancel);
        flipButton = (ImageButton)findViewById(R.id.flip);
        colourButton = (ImageButton)findViewById(R.id.colour);
        doneStyleButton = (ImageButton)findViewById(R.id.done_style);
        firstButton = (ImageButton)findViewById(R.id.first);
        secondButton = (ImageButton)findViewById(R.id.second);
        thirdButton = (ImageButton)findViewById(R.id.third);
        fourthButton = (ImageButton)findViewById(R.id.fourth);
        progressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);

        downloadAndAdLayout = (RelativeLayout)findViewById(R.id.download_and_ad_layout);
        categoryImageButton = (ImageButton)findViewById(R.id.category_Image_button);
        categoryPackName = (TextView)findViewById(R.id.category_pack_name);
        categoryCancelButton = (ImageButton)findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = (ImageView)findViewById(R.id.category_banner_image);
        downloadNowButton = (Button) findViewById(R.id.category_download_now);
        categoryAdsLayout = (RelativeLayout)findViewById(R.id.category_ads_layout);
        inbuiltImages = (LinearLayout) findViewById(R.id.inbuilt_images);
        inbuiltImages.setVisibility(View.VISIBLE);
        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);

        AddColorCodes();

        // The extra is treated as a plain directory path, not a URI: the photo is read from
        // temp_img.png inside it, the same file name saveToInternalStorage writes.
        String _Uri = getIntent().getStringExtra("image_Uri");

        Uri.parse(_Uri);

        try {
            String path = _Uri;
            File file = new File(path,"temp_img.png");
            try (FileInputStream fis = new FileInputStream(file)) {
                originalBitmap = BitmapFactory.decodeStream(fis);
            }
        }catch (IOException e){
            // On a read failure originalBitmap stays null; the resize below passes null through
            // and the check after it finishes the activity.
            e.printStackTrace();
        }

           // Fits the photo inside the screen width and the screen height less 120 dp, keeping its
           // aspect. With a 1080 x 2400 screen at density 3 the box is 1080 x 2040; a 3000 x 4000
           // photo scales by min(0.36, 0.51) = 0.36 to 1080 x 1440.
           originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, (int)( screenHeight -120*density));

        if (originalBitmap == null) {
            // finish plus return stops setup here, so no code below sees a null photo.
            super.finish();
            return;
        }

        hairstyleImageView.setImageBitmap(originalBitmap);
        addStylesImageView.setImageBitmap(selectedBitmap);
        // rootLayout is sized to the fitted photo so the capture in getScreenShot and the focus
        // limits in MoveListener cover the same area as the photo.
        rootLayout.getLayoutParams().width = originalBitmap.getWidth();
        rootLayout.getLayoutParams().height = originalBitmap.getHeight();
        System.out.println("###### Original_image width "+originalBitmap.getWidth()+" #### Original_image height"+originalBitmap.getHeight());

        ViewTreeObserver vto = rootLayout.getViewTreeObserver();
        // Runs once after layout, since the listener removes itself first, so the sticker is
        // centred and the detectors built only when rootLayout has its final size; the centre
        // comes from the bitmap, which has that size.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                RotatePanZoomHair(originalBitmap.getWidth(),originalBitmap.getHeight());

                System.out.println("##### width height addstylesImageviews"+rootLayout.getWidth()+"----"+rootLayout.getHeight());

                return true;
            }
        });

        spikeButton = (Button)findViewById(R.id.spike);
        // Marks "spike" as the selected hair category at start; ShowHairStyles moves the highlight
        // when another is picked.
        spikeButton.setBackgroundResource(R.drawable.gradient_selected);

        //******************** Top Buttons Click events//******************************

        hairStylesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                // Only the hairstyle button loads the hair JSON and shows the row of hair
                // categories; it opens the "spike" category by default.
                hairJsonUrl = hairStickersUrl;
                hairCategories.setVisibility(View.VISIBLE);
                // ButtonCheckAction toggles the panel and returns the new state; clearing the
                // other four flags means a tap on another top button opens its panel instead of
                // first closing this one.
                flagT = ButtonCheckAction(flagT,"spike",v);
                flagU = false; flagV = false; flagW = false; flagX = false;
            }
        });


        mustacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                hairJsonUrl = stickersUrl;
                hairCategories.setVisibility(View.GONE);
                flagU = ButtonCheckAction(flagU,"mustache",v);
                flagT = false; flagV = false; flagW = false; flagX = false;
            }
        });

        beardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                hairJsonUrl = stickersUrl;
                hairCategories.setVisibility(View.GONE);
                flagV = ButtonCheckAction(flagV,"beard",v);
                flagT = false; flagU = false; flagW = false; flagX = false;
            }
        });

        eyeBrowsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                hairJsonUrl = stickersUrl;
                hairCategories.setVisibility(View.GONE);
                flagW = ButtonCheckAction(flagW,"eyebrow",v);
                flagT = false; flagU = false; flagV = false; flagX = false;
            }
        });

        eyeBallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                hairJsonUrl = stickersUrl;
                hairCategories.setVisibility(View.GONE);
                flagX = ButtonCheckAction(flagX,"eyebal",v);
                flagT = false; flagU = false; flagV = false; flagW = false;
            }
        });

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                // Direction 2 mirrors left to right; flip returns a new bitmap, which is read back
                // so later flips start from the mirrored one. Two taps restore the original
                // orientation.
                addStylesImageView.setImageBitmap(flip(selectedBitmap, 2));
                selectedBitmap = ((BitmapDrawable) addStylesImageView.getDrawable()).getBitmap();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the sticker without baking it in: image, tint and fade are reset and
                // the header and bottom buttons return.
                addStylesImageView.setImageBitmap(null);
                addStylesImageView.setColorFilter(null);
                hideButton.setVisibility(View.GONE);
                addStylesImageView.setAlpha(255);
                fadeSeek.setProgress(255);
                headerButtonsLayout.setVisibility(View.VISIBLE);
                // A height of 0 hides the banner while the header buttons are visible; panels that
                // hide the header give it 60 dp instead.
                banner_ad_New.getLayoutParams().height = 0;
                bottomSubButtons.setVisibility(View.INVISIBLE);
                hairColorScroll.setVisibility(View.INVISIBLE);
                categoryLayout.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                ResetColour(v, false);
                Dont_click_buttons();
            }
        });

        doneStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                headerButtonsLayout.setVisibility(View.VISIBLE);
                banner_ad_New.getLayoutParams().height = 0;
                categoryLayout.setVisibility(View.INVISIBLE);
                // The capture of rootLayout holds the photo with the sticker drawn on it; scaling
                // it to the photo's size makes it the new base image. It must be taken before the
                // sticker is cleared below.
                currentBitmap = resizeImageToNewSize(getScreenShot(),originalBitmap.getWidth(),originalBitmap.getHeight());
                hairstyleImageView.setImageBitmap(currentBitmap);
                addStylesImageView.setColorFilter(null);
                addStylesImageView.setImageBitmap(null);
                addStylesImageView.setAlpha(255);
                fadeSeek.setProgress(255);
                bottomSubButtons.setVisibility(View.INVISIBLE);
                hairColorScroll.setVisibility(View.INVISIBLE);
                categoryLayout.setVisibility(View.INVISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                ResetColour(v, false);
                Dont_click_buttons();
            }
        });


        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                categoryLayout.setVisibility(View.INVISIBLE);
                // Toggles between the colour strip with its sub-buttons and the header with the
                // bottom buttons, based on whether the strip is showing now.
                if (hairColorScroll.getVisibility() == View.VISIBLE) {
                    headerButtonsLayout.setVisibility(View.VISIBLE);
                    banner_ad_New.getLayoutParams().height = 0;
                    bottomSubButtons.setVisibility(View.INVISIBLE);
                    hairColorScroll.setVisibility(View.INVISIBLE);
                    bottomButtons.setVisibility(View.VISIBLE);
                } else if (hairColorScroll.getVisibility() != View.VISIBLE) {
                    headerButtonsLayout.setVisibility(View.GONE);
                    // 60 dp in pixels; at density 3 this is 180.
                    banner_ad_New.getLayoutParams().height = (int) (60* getResources().getDisplayMetrics().density);
                    hairColorScroll.setVisibility(View.VISIBLE);
                    bottomButtons.setVisibility(View.INVISIBLE);
                    bottomSubButtons.setVisibility(View.VISIBLE);
                }
                Dont_click_buttons();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideButton.setVisibility(View.GONE);
                onBackPressed();
            }
        });
        // The done button's click handling is given to HairStyles$21, constructed with this
        // activity.
        doneButton.setOnClickListener(new HairStyles$21(this));
        //  ****** Arrya Colour Buttons //******************
        ArrayColourButtons();

        // Both adapters read the activity's shared lists; the grid is switched between them by
        // GetImgaes and ImagesConvertArrayToBitmap.
        server_images_adapter = new ImageAdapter(this);	//image concerned
        download_after_show_adapter = new Imageshower(this);	//image concerned
        dbHelper = new DBHelper(this);
        smallImagesdb = new DB_for_Small_Images(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                hideButton.setVisibility(View.GONE);

                // Images that are not stored yet have to be downloaded first
                if (downloadedBitmaps.size()<=0 || downloadedBitmaps.get(position)==null){
                    // An empty list means the grid is showing server URLs through
                    // server_images_adapter, and a null entry means a stored thumbnail failed to
                    // decode; both open the download dialog.
                    Download_Layout_Related();
                    return;
                }

                categoryLayout.setVisibility(View.INVISIBLE);
                bottomSubButtons.setVisibility(View.VISIBLE);

                // Grid positions match downloadedBitmaps because Imageshower lists that same list.
                Bitmap unScaledBitmap = downloadedBitmaps.get(position);
                selectedBitmap = unScaledBitmap;

                // Caps the sticker at 400 x 400 keeping aspect; an 800 x 600 image scales by
                // min(0.5, 0.667) = 0.5 to 400 x 300.
                selectedBitmap = resizeImageToNewSize(selectedBitmap, 400,400);

                System.out.println("@@@@@ frame_image.getwidth" + selectedBitmap.getWidth() + " frame_image " + selectedBitmap.getHeight());

                mImageHeight = selectedBitmap.getHeight();
                mImageWidth  = selectedBitmap.getWidth();
                // ResetImageView must follow the size update above since it centres using
                // mImageWidth and mImageHeight; rotation and focus carry over from the previous
                // sticker.
                ResetImageView(addStylesImageView,0.4f);
                addStylesImageView.setImageBitmap(selectedBitmap);

                categoryLayout.setVisibility(View.INVISIBLE);
                headerButtonsLayout.setVisibility(View.GONE);
                banner_ad_New.getLayoutParams().height =(int) (60* density);
                bottomSubButtons.setVisibility(View.VISIBLE);
                bottomButtons.setVisibility(View.INVISIBLE);
                currentBitmap = selectedBitmap;
                mImageHeight = selectedBitmap.getHeight();
                mImageWidth  = selectedBitmap.getWidth();
                addStylesImageView.setTag(position);
                mAlpha = 255;
                addStylesImageView.setAlpha(255);
                fadeSeek.setProgress(255);

                // Multiplying by white leaves every pixel unchanged, so this clears any earlier
                // colour while keeping MULTIPLY mode in place.
                addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                // Clears the highlight left on the last colour swatch.
                if(selectedColourButton != null)
                    selectedColourButton.setBackgroundResource(0);

                ResetColour(v,false);

                // Drops the decoded list once a sticker is chosen; reopening a category through
                // CheckCatDownloadorNot decodes it again.
                downloadedBitmaps.clear();
                flagT = false; flagU = false; flagV = false; flagW = false; flagX = false;
            }
        });

        //********* Seek Bar to change the alpha*******//
        fadeSeek.setMax(255);
        // Progress is the sticker's alpha, 0 transparent to 255 opaque, matching
        // ImageView.setAlpha(int).
        fadeSeek.setProgress(255);
        fadeSeek.getProgressDrawable().setColorFilter( getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        fadeSeek.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        fadeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Log the progress
                Log.d("Progress ","Log "+i);
                int a = (int) i;
                // Stored so onTouch, which reapplies alpha after every matrix rebuild, keeps the
                // chosen fade.
                mAlpha=a;
                addStylesImageView.setAlpha(i);
            }

            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

    }


    //****** Loading hair style in cordinates

    public void  RotatePanZoomHair(int originalWidth, int originalHeight){

        // Focus is the photo's centre, and rootLayout has the photo's size, so the sticker starts
        // in the middle; a 1080 x 1440 photo gives 540, 720.
        mFocusX = originalWidth / 2f;
        mFocusY = originalHeight / 2f;

        System.out.println(" mFocusX : ++++ "+mFocusX+ " mFocusY : ++++ "+mFocusY);
        addStylesImageView.setOnTouchListener(this);

        //Center the hair image
        final float xOffset = (mImageWidth*mScaleFactor) / 2f;
        // Half the scaled sticker size. A 500 x 400 sticker at 0.6 gives offsets 150 and 120, so
        // with the focus above the translation is 390, 600 and the sticker's centre lands on the
        // focus.
        final float yOffset = (mImageHeight*mScaleFactor) / 2f;

        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // Starting at 0.6 this check is false; at or below 0.3 the factor would be set to 0.3 and
        // the matrix scaled a second time on top of the first.
        if (mScaleFactor <= minScaleFactor) {

            mScaleFactor = 0.3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate(mFocusX-xOffset,mFocusY-yOffset);
        addStylesImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:"+mFocusX+"MFocus y:"+mFocusY+"Nex x"+(mFocusX-xOffset)+"New Y:"+(mFocusY-yOffset));

        // The detectors are built after the touch listener is set but within the same main-thread
        // call, so no touch reaches onTouch before they exist.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    // Shows an inbuilt image of the current category, chosen by the view's tag
    public void SelectImageFromDrawable(View v) {
        // The view's tag, 1 to 4 on the inbuilt buttons, picks the drawable named
        // categoryName_tag, such as "spike_3" for the third "spike" button. getIdentifier returns
        // 0 for a missing name and getDrawable then throws.
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + categoryName + "_" + v.getTag());

        int imageId = getResources().getIdentifier(categoryName + "_" + v.getTag(), "drawable", getPackageName());
        selectedBitmap = ((BitmapDrawable) getResources().getDrawable(imageId)).getBitmap();
        selectedBitmap = resizeImageToNewSize(selectedBitmap, 400, 400);

        System.out.println("@@@@@ frame_image.getwidth" + selectedBitmap.getWidth() + " frame_image " + selectedBitmap.getHeight());

        mImageHeight = selectedBitmap.getHeight();
        mImageWidth = selectedBitmap.getWidth();
        // Same order as a grid tap: size fields first, then ResetImageView, then the bitmap.
        ResetImageView(addStylesImageView, 0.4f);
        addStylesImageView.setImageBitmap(selectedBitmap);

        categoryLayout.setVisibility(View.INVISIBLE);
        headerButtonsLayout.setVisibility(View.GONE);
        banner_ad_New.getLayoutParams().height = (int) (60 * density);
        bottomSubButtons.setVisibility(View.VISIBLE);
        bottomButtons.setVisibility(View.INVISIBLE);
        currentBitmap = selectedBitmap;
        mImageHeight = selectedBitmap.getHeight();
        mImageWidth = selectedBitmap.getWidth();
        mAlpha = 255;
        addStylesImageView.setAlpha(255);
        fadeSeek.setProgress(255);

        addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

        if (selectedColourButton != null)
            selectedColourButton.setBackgroundResource(0);

        // Clears the top-button highlight; the flags reset below so the next top-button tap opens
        // its panel.
        ResetColour(v, false);

        downloadedBitmaps.clear();
        flagT = false; flagU = false; flagV = false; flagW = false; flagX = false;
    }

    public void ResetImageView(ImageView view, float scaleFactor) {
        // Rebuilds mMatrix in the same order as onTouch: scale, rotate about the scaled sticker's
        // centre, then move that centre to the focus. A 400 x 300 sticker at 0.4 becomes 160 x
        // 120, turns about 80, 60, and is shifted by the focus minus 80, 60.
        mScaleFactor = scaleFactor;

        final float xOffset = (mImageWidth * mScaleFactor) / 2f;
        final float yOffset = (mImageHeight * mScaleFactor) / 2f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, xOffset, yOffset);
        mMatrix.postTranslate(mFocusX - xOffset, mFocusY - yOffset);

        view.setImageMatrix(mMatrix);
        // Reapplies mAlpha; callers choosing a new sticker set it to 255 right after.
        view.setAlpha(mAlpha);
    }

    // Shows the dialog offering the download of the current category pack
    public void Download_Layout_Related() {
        // Shows the download dialog for categoryName, using drawable categoryName_1 as its icon
        // and categoryName + "banner", with no underscore, as its banner.
        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        downloadNowButton.setVisibility(View.VISIBLE);

        int imageId = getResources().getIdentifier(categoryName + "_1", "drawable", getPackageName());
        categoryImageButton.setImageResource(imageId);
        categoryPackName.setText("Download " + categoryName + " pack now ");
        int bannerId = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
        categoryBannerImage.setImageResource(bannerId);
        // The ad area inside the dialog stays hidden until DownloadImage succeeds.
        categoryAdsLayout.setVisibility(View.GONE);

        // Listeners are set again on each call, replacing the earlier ones, so they always act on
        // the current category.
        categoryCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        System.out.println("**************** category_download_now.getHeight B " + downloadNowButton.getHeight());
        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        downloadNowButton.startAnimation(pulse);
        System.out.println("**************** category_download_now.getHeight A " + downloadNowButton.getHeight());

        downloadNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    // Only premium users download; others are sent to SubscriptionActivity.
                    if (MyApplicationClass.isSubscriptionPremiumUser) {
                        // A finished AsyncTask cannot be executed again, so a new DownloadImage is
                        // created each time; a running or pending one is cancelled first, which
                        // runs its onCancelled instead of onPostExecute.
                        if (downloadTask == null) {
                            downloadTask = new DownloadImage();
                            downloadTask.execute();
                        } else if (downloadTask.getStatus() != AsyncTask.Status.RUNNING
                                && downloadTask.getStatus() != AsyncTask.Status.PENDING) {
                            downloadTask = new DownloadImage();
                            downloadTask.execute();
                        } else {
                            downloadTask.cancel(true);
                            downloadTask = new DownloadImage();
                            downloadTask.execute();
                        }
                        // Banner and button are hidden while downloading; DownloadImage's failure
                        // path shows them again.
                        categoryBannerImage.setVisibility(View.GONE);
                        downloadNowButton.setVisibility(View.GONE);
                        System.out.println("**************** category_download_now.getHeight D " + downloadNowButton.getHeight());
                    } else {
                        startActivity(new Intent(HairStyles.this, SubscriptionActivity.class));
                    }
                } else {
                    Toast.makeText(HairStyles.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    categoryBannerImage.setVisibility(View.VISIBLE);
                    downloadNowButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    // Reads the promoted app's details from shared preferences

    public void GetSharedPreference(){

        // Absent keys give "No name defined". The icon is stored as a Base64 string under
        // "appUrl", decoded to bytes and then to a bitmap; BitmapFactory returns null for bytes
        // that are not an image.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);

        appName = (prefs.getString("AppName", "No name defined"));//"No name defined" is the default value.
        appDescription = (prefs.getString("AppDescription", "No name defined"));//"No name defined" is the default value.
        appPlayStoreUrl = (prefs.getString("appPlayStoreUrl", "No name defined"));//"No name defined" is the default value.
        String app_icon = (prefs.getString("appUrl", "No name defined"));
        // Base64.decode throws IllegalArgumentException on bad input, which reaches the try around
        // this call in onCreate.
        byte[] data = Base64.decode(app_icon, Base64.DEFAULT);
        appIcon = convertToBitmap(data);

        System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+" AppDescription "+appDescription+" appPlayStoreUrl "+appDescription+" appIcon "+appIcon);
    }

//************* Clear cache******************

    public static void deleteCache(Context context) {
        // Exceptions while clearing the cache are ignored; a partly deleted cache is left as is.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }

    /**
     * Deletes depth-first, children before their directory, since File.delete fails on a non-empty
     * directory. The first child that fails stops the walk and returns false; a null or missing
     * path returns false.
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

    public static Bitmap flip(Bitmap src, int direction) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // if vertical
        if(direction == 1){
            // direction 1 flips top to bottom, 2 left to right, and any other value returns null.
            // The result is a new filtered bitmap; src is left as it was.
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if(direction == 2){
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }
        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * With fh true the highlight moves from the previous category layout to v's parent, which must
     * be a RelativeLayout; with fh false it is only cleared. selectedCategoryLayout remembers the
     * highlighted layout between calls.
     */
    public void ResetColour( View v,boolean fh){

        if(fh){
            if (selectedCategoryLayout != null) {
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);
            }
            selectedCategoryLayout=(RelativeLayout)v.getParent();
            selectedCategoryLayout.setBackgroundResource(R.drawable.gradient_selected);

        }else{
            if(selectedCategoryLayout != null)
                selectedCategoryLayout.setBackgroundResource(R.color.button_default);
        }
    }

    public  void AddColorCodes(){
        // Adds 32 six-digit RGB hex strings without '#'; callers prefix it before
        // Color.parseColor. Entry i - 1 belongs to colour button i. Called once from onCreate; a
        // second call would append another 32.
        for (int i=1;i<=32;i++){

            switch (i){
                case 1:
                    colourCodes.add("FFFFFF");
                    break;		//Pure White
                case 2:
                    colourCodes.add("FF8000");
                    break;		//Bright Orange
                case 3:
                    colourCodes.add("F0E68C");
                    break;		//Khaki
                case 4:
                    colourCodes.add("00EEEE");
                    break;		//Turquoise
                case 5:
                    colourCodes.add("FF83FA");
                    break;
                case 6:
                    colourCodes.add("E6CEA8");
                    break;
                case 7:
                    colourCodes.add("A56B46");
                    break;		//Deep Brown
                case 8:
                    colourCodes.add("B55239");
                    break;
                case 9:
                    colourCodes.add("FFAEB9");
                    break;
                case 10:
                    colourCodes.add("8D4A43");
                    break;
                case 11:
                    colourCodes.add("EEE9E9");
                    break;		//Seashell
                case 12:
                    colourCodes.add("91553D");
                    break;
                case 13:
                    colourCodes.add("EEE0E5");
                    break;
                case 14:
                    colourCodes.add("FF4040");
                    break;		//Red
                case 15:
                    colourCodes.add("D02090");
                    break;		//Pink
                case 16:
                    colourCodes.add("8E8E38");
                    break;		//Mustard
                case 17:
                    colourCodes.add("71635A");
                    break;
                case 18:
                    colourCodes.add("D8BFD8");
                    break;		//Light Purple
                case 19:
                    colourCodes.add("71C671");
                    break;		//Fade Green
                case 20:
                    colourCodes.add("977961");
                    break;		//Fade Brown
                case 21:
                    colourCodes.add("7D9EC0");
                    break;		//Fade Blue
                case 22:
                    colourCodes.add("AB82FF");
                    break;		//Violet Blue
                case 23:
                    colourCodes.add("FFB90F");
                    break;		//Bright Yellow
                case 24:
                    colourCodes.add("FFF5E1");
                    break;
                case 25:
                    colourCodes.add("4876FF");
                    break;		//Blue
                case 26:
                    colourCodes.add("FFA07A");
                    break;
                case 27:
                    colourCodes.add("BCD2EE");
                    break;		//Light BLue
                case 28:
                    colourCodes.add("7171C6");
                    break;		//Grey Blue
                case 29:
                    colourCodes.add("C1FFC1");
                    break;
                case 30:
                    colourCodes.add("B7A69E");
                    break;		//Sepia
                case 31:
                    colourCodes.add("BCEE68");
                    break;		//Greenish Yellow
                case 32:
                    colourCodes.add("404040");
                    break;		//Very Dark Gray
            }
        }
    }


    public void  ArrayColourButtons(){

        // One horizontal row holds every swatch and goes into hairColorScroll, which takes a
        // single child.
        LinearLayout lay = new LinearLayout(this);
        lay.setOrientation(LinearLayout.HORIZONTAL);

        // The same 50 dp square params object is given to the row and to every button.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (50*density), (int) (50*density));
        lay.setLayoutParams(params);

        // "hair_multiply" is the swatch image; each copy is tinted with MULTIPLY by its own
        // colour.
        int imageId = getResources().getIdentifier("hair_multiply", "drawable", getPackageName());

        arrayColourButtons = new ImageButton[colourCodes.size() + 1];

        for(int i = 1; i < colourCodes.size()+1; i++){

            arrayColourButtons[i] = new ImageButton(getApplicationContext());
            arrayColourButtons[i].setLayoutParams(params);
            arrayColourButtons[i].setPadding(4,4, 4,4);
            arrayColourButtons[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            arrayColourButtons[i].setBackgroundColor(Color.TRANSPARENT);
            arrayColourButtons[i].setTag(i);
            arrayColourButtons[i].setId(i);
            arrayColourButtons[i].setImageResource(imageId);
            arrayColourButtons[i].setColorFilter(Color.parseColor("#" + colourCodes.get(i-1)), PorterDuff.Mode.MULTIPLY);
            System.out.println("********************* id  "+imageId);
            arrayColourButtons[i].setOnClickListener(colourClickListener);
            lay.addView(arrayColourButtons[i]);
        }

        hairColorScroll.addView(lay);
    }


    /**
     * Moves the swatch highlight to the tapped button and tints the sticker with its colour. Tag
     * 14 reads colourCodes.get(13), "FF4040", parsed as "#FF4040". The tint multiplies the
     * sticker's pixels, so white areas take the exact colour and dark areas stay dark.
     */
    public final View.OnClickListener colourClickListener = new View.OnClickListener(){
        public void onClick(View v){

            ImageButton clickedButton = (ImageButton)v;

            if(selectedColourButton != null)
                selectedColourButton.setBackgroundResource(0);

            selectedColourButton=clickedButton;

            selectedColourButton.setBackgroundResource(R.drawable.bg_button_shape);

            int id = (Integer)v.getTag();

            addStylesImageView.setColorFilter(Color.parseColor("#" + colourCodes.get(id-1)), PorterDuff.Mode.MULTIPLY);
        }
    };


    public void ShredPreferenceName(String c){

        // Writes c under "isCommingfromPreviousActivity" in the "OnBackPressed" preferences file.
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity",c);
        editor.apply();
        editor.commit();
    }


    public boolean isApplicationSentToBackground(final Context context) {
        // Asks for the single most recent running task and reports true when its top activity
        // belongs to another package; an empty list gives false.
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
    public final void onRestart(){
        super.onRestart();
        // onRestart runs when returning from another activity such as SubscriptionActivity;
        // premium users then get refreshed grids, so download symbols disappear, and the native-ad
        // button is hidden.
        new SharedPreferenceStore(this).setTime(0);
        if((MyApplicationClass.isSubscriptionPremiumUser) ){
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
    public void onPause(){
        // Pauses and resumes only the code-created adaptive banner; banner_ad_New is destroyed in
        // onDestroy but not paused here.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        new SharedPreferenceStore(this).setTime(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable, including the interstitial show and the hide of
        // dontClickButton, so none touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (anim != null) {
            anim.cancel();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        // Each bitmap field is recycled and nulled; the lists of bitmaps and strings are cleared
        // after.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (currentBitmap != null) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        if (selectedBitmap != null) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        if (banner_ad_New != null) {
            banner_ad_New.destroy();
        }
        if (appIcon != null) {
            appIcon.recycle();
            appIcon = null;
        }
        downloadedBitmaps.clear();
        colourCodes.clear();
        serverImageUrls.clear();
        catNames.clear();
        interstitialAd = null;
        ((RelativeLayout) findViewById(R.id.hair_styles_activity)).removeAllViewsInLayout();
        // Deletes the app's cache directory, then asks the runtime to finalize and collect.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onBackPressed() {

        // Three cases in order: a running download only shows a toast; an open dialog, category
        // panel or native ad is closed and every panel flag reset; otherwise the exit confirmation
        // appears. super.onBackPressed is never called, so the activity only finishes through
        // "yes".
        if(isDownloading){
            Toast.makeText(this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        }else if((downloadAndAdLayout.getVisibility() == View.VISIBLE)||(categoryLayout.getVisibility() == View.VISIBLE) || (nativeAdLayout.getVisibility() ==View.VISIBLE) ){

            hideButton.setVisibility(View.GONE);
            // The download dialog's cancel button is restored in case a download had hidden it.
            categoryCancelButton.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);

            bottomSubButtons.setVisibility(View.INVISIBLE);
            hairColorScroll.setVisibility(View.INVISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);

            if(selectedCategoryLayout != null)
            selectedCategoryLayout.setBackgroundResource(R.color.button_default);
            flagT = false; flagU = false; flagV = false; flagW = false; flagX = false;

        } else {

            // Exit Alert
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    public void Dont_click_buttons(){
        // Shows dontClickButton and hides it 600 ms later. Each call posts its own hide without
        // removing earlier ones, so two calls 300 ms apart hide it 600 ms after the first, not the
        // second.
        dontClickButton.setVisibility(View.VISIBLE);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dontClickButton.setVisibility(View.INVISIBLE);
            }
        };
        handler.postDelayed(runnable, 600);
    }


    // *************** DB ***********

    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // WEBP at quality 50, so stored images are lossy copies.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, bos);
        return bos.toByteArray();
    }



//************************  save In DB
    public final Boolean saveImageInDB(String image_name,String cat_name,byte[] image){

        // Exist's result is compared with the name: equal means a row already exists, so
        // duplicates are skipped and false returned. The database is opened and closed around the
        // check and again around the insert.
        dbHelper.open();
        String ExistanceOfRecord = dbHelper.Exist(image_name);
        dbHelper.close();
        if(!(ExistanceOfRecord.equals(image_name))) {
            try {
                dbHelper.open();
                dbHelper.insertImage(image, image_name, cat_name);
                dbHelper.close();

                System.out.println("############## db saved image" + image);
                System.out.println("############## db saved image" + image_name);
                System.out.println("############## db saved image" + cat_name);
                return true;

            } catch (Exception e) {
                // An insert failure is logged, the database closed and false returned;
                // DownloadImage's count check then sees the missing row.
                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
                return false;
            }
        }
        else{
            System.out.println("############## db data exists"+image_name);
            return false;
        }
    }

    public boolean saveImageInDB_SmallImages(byte[] small_image_byte,String small_image_name,String small_cat_name){

        // One Open covers both the check and the insert; every path closes before returning, and
        // insert exceptions are swallowed and reported as false.
        smallImagesdb.Open();

        String ExistOfRecord = smallImagesdb.ExistSmallImageName(small_image_name);

        if (!(ExistOfRecord.equals(small_image_name))) {
            try {
                smallImagesdb.InsertImages(small_cat_name, small_image_name, small_image_byte);
                System.out.println("############## db saved image small" + small_image_byte);
                System.out.println("############## db saved image small" + small_image_name);
                System.out.println("############## db saved image small" + small_cat_name);
                smallImagesdb.Close();
                return true;
            }catch (Exception e){
            }
        } else {
            System.out.println("############## db data exists"+small_image_name);
        }
        smallImagesdb.Close();
        return false;

    }

    //********  Set Image to Inbuilt images views

    public void setImageInbuiltImages(int imageWidth,int imageHeight){

        // Fills the four inbuilt buttons from drawables categoryName_1 to categoryName_4, each
        // image fitted to imageWidth x imageHeight while the buttons are sized to thumbWidth x
        // thumbHeight.
        for(int i=1;i<5;i++) {
            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  "+categoryName+i);

            int imageId = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
           // resizedBitmap is reused for each image, so after the loop it holds only the fourth.
           resizedBitmap = ((BitmapDrawable) getResources().getDrawable(imageId)).getBitmap();

            resizedBitmap = resizeImageToNewSize(resizedBitmap,imageWidth,imageHeight);

            switch (i){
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
     * Writes the bitmap as PNG to temp_img.png in the app-private directory "Smarty" and returns
     * that directory's path, the form onCreate expects in "image_Uri". It returns null when
     * compress fails, opening or writing throws, or closing throws.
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

    /**
     * Lets the done listener HairStyles$21 reach the private save method.
     */
    static String saveBitmap(HairStyles hairStyles, Bitmap bitmap) {
        return hairStyles.saveToInternalStorage(bitmap);
    }

    public Bitmap getScreenShot() {
        Bitmap bitmap=null;
        try {
            View v1 = (RelativeLayout)findViewById(R.id.root_relaytive);
            // The background is set transparent before drawing so only the photo and sticker end
            // up in the capture.
            v1.setBackgroundColor(Color.TRANSPARENT);
            // Uses the measured size, which matches the photo because onCreate sized rootLayout to
            // it. A zero size makes createBitmap throw; the catch logs it and null is returned.
            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v1.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        return bitmap;
    }

    public boolean isConnectingToInternet(){
        // True as soon as any network reports CONNECTED; no connectivity service or no networks
        // gives false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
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

    private ImageAdapter server_images_adapter;
    public Bitmap appIcon;
    public String appName,appDescription,appPlayStoreUrl;

    private Bitmap convertToBitmap(byte[] b){
        // A null array throws NullPointerException, which callers catch; bytes that are not an
        // image give null.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * serverImageUrls backs ImageAdapter and the download, and downloadedBitmaps backs Imageshower
     * and grid taps. Both are filled on the UI thread when their background task ends.
     */
    public final ArrayList<String> serverImageUrls = new ArrayList<>();
    public final ArrayList<Bitmap> downloadedBitmaps = new ArrayList<>();
    /**
     * Holds whichever list GetCatNames or getcatnames returned last; ImagesConvertArrayToBitmap
     * uses its size as the number of stored thumbnails, and DownloadImage compares its size with
     * the URL count.
     */
    public ArrayList catNames = new ArrayList();

    /**
     * Lists downloadedBitmaps as square thumbnails; positions 0 to 3 are the inbuilt images, which
     * DownloadImage stores first.
     */
    public class Imageshower extends BaseAdapter {
        private Context con;
        public class Holder {
            public ImageView imageView;
            public ImageView downloadSymbol;
        }
        public Imageshower(Context c) {
            this.con = c;
        }
        @Override
        public int getCount() {
            return downloadedBitmaps.size();
        }
        @Override
        public Object getItem(int arg0) {
            return arg0;
        }
        @Override
        public long getItemId(int arg0) {
            return arg0;
        }
        @Override
        public View getView(int arg0, View view, ViewGroup arg2) {
            // Reuses the recycled row; a Holder is built on each call rather than kept as the
            // view's tag.
            if(view == null){
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.gridimagelist2, null);
            }
            Holder h  = new Holder();
            RelativeLayout layout_shape = (RelativeLayout)view.findViewById(R.id.layout_shape);

            h.imageView = (ImageView) view.findViewById(R.id.imageView1);
            h.downloadSymbol = (ImageView) view.findViewById(R.id.new_image_download_symbol);

            h.imageView.getLayoutParams().width = thumbWidth;
            h.imageView.getLayoutParams().height = thumbHeight;

            // Each bind scales the stored thumbnail again to the thumb size.
            h.imageView.setImageBitmap(resizeImageToNewSize(downloadedBitmaps.get(arg0),thumbWidth,thumbHeight));
            System.out.println("Image set to pos : "+arg0);
            // Positions past 3 are downloaded images and get the symbol for non-premium users; the
            // first four are the inbuilt ones.
            if(arg0>3 && !MyApplicationClass.isSubscriptionPremiumUser)
                h.downloadSymbol.setVisibility(View.VISIBLE);
            else
                h.downloadSymbol.setVisibility(View.INVISIBLE);
            return view;
        }
    }
    /**
     * Shows server image URLs through Picasso, which loads, resizes to the thumb size and
     * centre-crops each one off the main thread.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context con;
        public class Holder {
            public ImageView imageView,downloadSymbol;
        }
        public ImageAdapter(Context c) {
            this.con = c;

        }
        @Override
        public int getCount() {
            return serverImageUrls.size();
        }
        @Override
        public Object getItem(int arg0) {
            return arg0;
        }
        @Override
        public long getItemId(int arg0) {
            return arg0;
        }
        @Override
        public View getView(int arg0, View view, ViewGroup arg2) {
            if(view == null){
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.gridimagelist2, null);
            }

            Holder h  = new Holder();
            RelativeLayout layout_shape = (RelativeLayout)view.findViewById(R.id.layout_shape);

            h.imageView = (ImageView) view.findViewById(R.id.imageView1);
            h.downloadSymbol = (ImageView) view.findViewById(R.id.new_image_download_symbol);

            h.imageView.getLayoutParams().width = thumbWidth;
            h.imageView.getLayoutParams().height = thumbHeight;

            Picasso.with(con).load(serverImageUrls.get(arg0)).resize(thumbWidth,thumbHeight).centerCrop().into(h.imageView);
            // Every entry here is marked for non-premium users, since none of them is stored yet.
            if(MyApplicationClass.isSubscriptionPremiumUser)
                h.downloadSymbol.setVisibility(View.INVISIBLE);
            else
                h.downloadSymbol.setVisibility(View.VISIBLE);
            return view;
        }
    }

    /**
     * Fetches the image URLs for categoryName and shows them through server_images_adapter, unless
     * another category was chosen meanwhile. The JSON is expected to be an object keyed by category
     * name, holding an array of objects with an "image_url" field.
     */
    private class GetImgaes extends AsyncTask<Void, Void, Void> {
        /**
         * Captured on the UI thread at construction, so the task remembers which category it was
         * started for.
         */
        private final String category = categoryName;
        private final ArrayList<String> urls = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            System.out.println("##### b Xmas Url size"+serverImageUrls.size());
            // Emptied straight away so the grid never counts old URLs while this request runs;
            // CheckCatDownloadorNot has already detached the adapter.
            serverImageUrls.clear();
            System.out.println("##### a Xmas Url size"+serverImageUrls.size());
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler httph = new HttpHandler();
            // hairJsonUrl is read on the background thread when the task runs, not when it was
            // created.
            String url = hairJsonUrl;
            String jsonStr = httph.makeServiceCall(url);

            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null)
            {
                try
                {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // A missing category key or "image_url" throws JSONException, which is logged;
                    // urls keeps any entries added before the error.
                    JSONArray images = jsonObj.getJSONArray(category);
                    for (int i = 0; i < images.length(); i++)
                    {
                        JSONObject img_obj = images.getJSONObject(i);
                        String img_url = img_obj.getString("image_url");
                        urls.add(img_url);
                        System.out.println("##### Xmas Url1 "+img_url);
                        System.out.println("##### Xmas Url2 "+urls.get(i));
                        System.out.println("##### Xmas Url3 "+urls.size());
                    }

                }catch (final JSONException e)
                {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            }else{
                Log.e(TAG, "Couldn't get json from server.");
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A result for a category the user has since left is dropped, so a slow response
            // cannot replace the newer category's grid.
            if (!category.equals(categoryName)) {
                return;
            }
            serverImageUrls.clear();
            // Filled on the UI thread, then the adapter is attached, which makes the grid read the
            // new list.
            serverImageUrls.addAll(urls);
            gridView.setAdapter(server_images_adapter);
        }
    }

    /**
     * Decodes the current category's stored thumbnails off the UI thread and shows them through
     * download_after_show_adapter. If cancelled, onPostExecute does not run, so its bitmaps never
     * reach downloadedBitmaps.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {
        private final ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            // Read on the UI thread before the background work starts; its size sets how many keys
            // are tried.
            catNames = smallImagesdb.GetCatNames(categoryName);
            System.out.println("########## Small Asyn "+catNames);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            for (int iCatIndex = 0; iCatIndex < catNames.size(); iCatIndex++) {
                if (isCancelled()) {
                    break;
                }
                byte[] imageByteRetrVal = null;
                try {

                    // Keys are categoryName followed by the index, so for "spike" with 14 stored
                    // names it reads "spike0" to "spike13".
                    imageByteRetrVal = smallImagesdb.RetrieveSmartySmallImagesFromDB(categoryName + iCatIndex);
                }catch (Exception e){
                }
                try {
                    // A failed read leaves null and convertToBitmap throws, so that image is
                    // skipped and later positions move down by one; an undecodable blob adds null,
                    // which a grid tap treats like an image not yet downloaded.
                    loadedBitmaps.add(convertToBitmap(imageByteRetrVal));
                    System.out.println("Image coverted befor display : " + categoryName + iCatIndex);

                    System.out.println("$$$$$$$$$$$$$$ bitmapArray A " + loadedBitmaps.size());
                }catch (Exception e){
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Appended on the UI thread; CheckCatDownloadorNot emptied the list before starting
            // this task.
            downloadedBitmaps.addAll(loadedBitmaps);
            gridView.setAdapter(download_after_show_adapter);
            super.onPostExecute(result);
        }
    }

    public class DownloadImage extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            // Progress runs from 0 to the number of server URLs, one step per image fully stored.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(serverImageUrls.size());
            hideButton.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // Blocks back navigation and hides the dialog's cancel button for the length of the
            // download.
            isDownloading = true;
            categoryCancelButton.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onCancelled(Void aVoid) {
            // Runs instead of onPostExecute after cancel, restoring the UI without touching either
            // database.
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButton.setVisibility(View.GONE);
            isDownloading = false;
            categoryCancelButton.setVisibility(View.VISIBLE);
            super.onCancelled(aVoid);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            downloadAll();
            return null;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            progressBar.setProgress(progress[0]);
            super.onProgressUpdate(progress);
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Success means the full-size table holds as many names for this category as there
            // were URLs; the inbuilt images go only to the small table. With 10 URLs and one
            // failed download the counts are 9 and 10, so the failure branch runs.
            catNames = dbHelper.getcatnames(categoryName);
            if(serverImageUrls.size() == catNames.size()) {
                // Records the category in its own preferences file, which CheckCatDownloadorNot
                // checks to take the stored path next time.
                ShredPreferenceFirstTime(serverImageUrls.size());
                progressBar.setVisibility(View.GONE);

                if(!MyApplicationClass.isSubscriptionPremiumUser) {
                    if (AdmobConsent.sharedPreferences_consent != null) {
                        if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                            AdmobNativeAddLoad2();
                        }
                    } else{
                        new AdmobConsent(HairStyles.this);
                    }
                }

                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackName.setText("Download successfully ");
                hideButton.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);
                dbHelper.open();
                // Records the category name in the full-size database through insertString.
                dbHelper.insertString(categoryName);
                dbHelper.close();

                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                // Sends "DownloadCompleted" with "adLoaded" true inside the app through
                // LocalBroadcastManager.
                LocalBroadcastManager.getInstance(HairStyles.this).sendBroadcast(intent);
                /* ---------------- Time Delay ------------------- */
                Runnable runnable = new Runnable() {
                    // Runs 400 ms later and picks the preloaded interstitial the same way onCreate
                    // does; with none available it constructs AdmobFullScreenAndNativeAds.
                    @Override
                    public void run() {
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        if (interstitialAd != null) {
                            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                // show and setFullScreenContentCallback run in the same
                                // main-thread call, so the callback is in place before any content
                                // event is delivered.
                                interstitialAd.show(HairStyles.this);
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApplicationClass.interstitialAd_admo2 = null;
                                        MyApplicationClass.mInterstitialAd = null;
                                        // Called when fullscreen content is dismissed.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                            new AdmobFullScreenAndNativeAds(HairStyles.this);
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        MyApplicationClass.interstitialAd_admo2 = null;
                                        MyApplicationClass.mInterstitialAd = null;
                                        // Called when fullscreen content failed to show.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        interstitialAd = null;
                                    }
                                });
                            }
                        } else {
                            new AdmobFullScreenAndNativeAds(HairStyles.this);
                        }
                    }

                };
                handler.postDelayed(runnable,400);
                /* ---------------- Time Delay ------------------- */
            }
            else {
                progressBar.setVisibility(View.INVISIBLE);
                hideButton.setVisibility(View.GONE);
                isDownloading = false;
                categoryCancelButton.setVisibility(View.VISIBLE);
                // On failure both tables for the category are deleted so a retry starts empty, and
                // the banner and download button return.
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();
                smallImagesdb.Open();
                smallImagesdb.DeleteSubTableSmall(categoryName);
                smallImagesdb.Close();
                Toast.makeText(HairStyles.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                categoryBannerImage.setVisibility(View.VISIBLE);
                downloadNowButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs on the background thread. Inbuilt drawables go only into the small-images database
         * as categoryName0 to categoryName3; server image i goes in full as categoryName + i and
         * as a thumbnail as categoryName + (i + 4). With 10 URLs for "spike", full images are
         * spike0 to spike9 and thumbnails spike0 to spike13.
         */
        public final void downloadAll(){
            try {

                //*************|| Buffering the inbuilt images*********************//
                for (int i = 1; i < 5; i++) {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + categoryName + "_" + i);
                    // Each inbuilt drawable is fitted to the thumb size and WEBP-compressed before
                    // storing.
                    int imageId = getResources().getIdentifier(categoryName + "_" + i, "drawable", getPackageName());
                    resizedBitmap = ((BitmapDrawable) getResources().getDrawable(imageId)).getBitmap();
                    resizedBitmap = resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                    saveImageInDB_SmallImages(convertToBytes(resizedBitmap), categoryName + (i - 1), categoryName);

                    System.out.println("############## db saving image of Drawable  cat_name+i " + categoryName + i);
                }

            for (int i = 0; i < serverImageUrls.size(); i++) {

                // Cancellation is only checked between images; one already downloading finishes
                // first.
                if (isCancelled()) {
                    break;
                }

                //*************|| Buffering the Dynamic images from the json *********************//
                URL page_url = null;
                try {
                    // A malformed URL leaves page_url null after a toast on the UI thread;
                    // downloadUrl then throws on it and the catch below skips that image.
                    page_url = new URL(serverImageUrls.get(i));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(HairStyles.this, "Please check your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                try {
                    byte[] bytes = null;
                    // A failed download returns null; convertToBitmap then throws, so no thumbnail
                    // or progress step follows for that image.
                    bytes = downloadUrl(page_url);
                    saveImageInDB(categoryName + i, categoryName, bytes);
                    System.out.println("############## db saving image of " + serverImageUrls.get(i));
                    System.out.println("############## db catname i " + categoryName + i);

                    // integer has to be publish should be array so that we can show progress
                    resizedBitmap = convertToBitmap(bytes);
                    System.out.println("############## BB resizedImage.getWidth() "+resizedBitmap.getWidth()+" resizedImage.getHeight "+resizedBitmap.getHeight());
                    resizedBitmap = resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                    System.out.println("############## AA resizedImage.getWidth() "+resizedBitmap.getWidth()+" resizedImage.getHeight "+resizedBitmap.getHeight());
                    saveImageInDB_SmallImages(convertToBytes(resizedBitmap), categoryName + (i+4), categoryName);

                    System.out.println("############## db saving image of DATABASE  cat_name+i " + categoryName + (i+4));
                    // Published only after both saves, so the bar counts fully stored images; i +
                    // 1 because i starts at 0.
                    publishProgress(i + 1);
                } catch (Exception e) {
                }
            }

            } catch (Exception e){
            }
        }
    }

    /**
     * Reads the stream in 4 KB chunks until read returns -1, appending to a byte buffer;
     * try-with-resources closes the stream. Any IOException, including a failed connection,
     * returns null.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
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

    public  void  CheckCatDownloadorNot(String cat_name){

        System.out.println("##### cat_name "+categoryName+" GetSharepreference "+GetSharepreference(cat_name));

        // Cancels a decode still running for the previous category; a cancelled task skips
        // onPostExecute, so its bitmaps never appear.
        if (convertTask != null)
            convertTask.cancel(true);

        headerButtonsLayout.setVisibility(View.GONE);

        // Callers set categoryName to cat_name first, so this is true only when that category's
        // preferences file names it, which ShredPreferenceFirstTime writes after a full download.
        if(categoryName.equals(GetSharepreference(cat_name))){

            if(downloadedBitmaps != null)
                downloadedBitmaps.clear();

            // Detached until ImagesConvertArrayToBitmap attaches download_after_show_adapter when
            // its decode ends.
            gridView.setAdapter(null);
            System.out.println("##### Downloded");
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(cat_name);
            gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            categoryLayout.setVisibility(View.VISIBLE);
            inbuiltImages.setVisibility(View.VISIBLE);
            // The net effect is hidden: the stored grid already includes the inbuilt images at
            // positions 0 to 3.
            inbuiltImages.setVisibility(View.GONE);

        }else {

            // Not downloaded: the four inbuilt drawables show in their own row and the grid waits
            // for GetImgaes; offline the grid stays empty and a toast appears.
            setImageInbuiltImages(thumbWidth,thumbHeight);
            inbuiltImages.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            if(isConnectingToInternet()) {
                if(downloadedBitmaps != null)
                downloadedBitmaps.clear();

                gridView.setAdapter(null);
                new GetImgaes().execute();
            }else {
                gridView.setAdapter(null);
                Toast.makeText(this, "Connect to internet to get more "+categoryName+" images ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public String GetSharepreference(String c){

        // Also sets the static MY_PREFERENCES to c. cat_size is only printed; the result is null
        // when the category was never recorded.
        MY_PREFERENCES = c;

        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);

        int cat_size = prefs.getInt ("cat_size", 0);
        String cat_name = prefs.getString("cat_name", null);

        System.out.println("%%%%%%%%%%%%%%% cat_size "+cat_size+" cat_name "+cat_name);

        return cat_name;
    }

    public void ShredPreferenceFirstTime(int cat_size){

        // The assignment inside the call sets MY_PREFERENCES to categoryName and opens that file;
        // apply and commit both run, and commit writes synchronously.
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFERENCES = categoryName, MODE_PRIVATE).edit();
        editor.putInt("cat_size",cat_size);
        editor.putString("cat_name", categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size "+cat_size+" cat_name "+categoryName);
        editor.apply();
        editor.commit();
    }

    public void ShowHairStyles(View v)
    {

        // Moves the selection highlight from the previous category button to v, which must be a
        // Button.
        if (spikeButton != null)
            spikeButton.setBackgroundResource(R.color.button_default);
        spikeButton  = (Button) v;
        spikeButton.setBackgroundResource(R.drawable.gradient_selected);
        Dont_click_buttons();
        // Each known id sets categoryName and opens that category; an unknown id changes only the
        // highlight.
        switch (v.getId())
        {
            case R.id.spike:
                categoryName = "spike";
                CheckCatDownloadorNot("spike");
                break;
            case R.id.trendy:
                categoryName = "trendy";
                CheckCatDownloadorNot("trendy");
                break;
            case R.id.side_face_hair:
                categoryName = "sidefacehair";
                CheckCatDownloadorNot("sidefacehair");
                break;
            case R.id.color_hair:	categoryName = "colorhair";
                CheckCatDownloadorNot("colorhair");
                break;
            case R.id.classic:
                categoryName = "classic";
                CheckCatDownloadorNot("classic");
                break;
            case R.id.curly:
                categoryName = "curly";
                CheckCatDownloadorNot("curly");
                break;
        }
    }

    public boolean ButtonCheckAction(boolean flag,String cat_name,View v)
    {
        // Toggles: a closed panel opens for cat_name with v's parent highlighted, an open one
        // closes and the header returns. The new state is returned for the caller to store: with
        // flagT false a tap returns true, and a second tap returns false.
        if(flag==false)
        {
            ResetColour(v, true);
            categoryLayout.setVisibility(View.VISIBLE);
            flag = true;
            categoryName = cat_name;
            CheckCatDownloadorNot(cat_name);
        }
        else
        {
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            flag = false;
            ResetColour(v, false);
        }
        Dont_click_buttons();
        return flag;
    }


    /**
     * Feeds every event to all four detectors, whose listeners update the shared fields, then
     * rebuilds mMatrix from scratch so nothing accumulates between events. Returning true keeps
     * the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {

        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        final float xOffset = (mImageWidth*mScaleFactor) / 2f;
        final float yOffset = (mImageHeight*mScaleFactor) / 2f;

        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, xOffset, yOffset);
        mMatrix.postTranslate(mFocusX - xOffset, mFocusY - yOffset);

        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);

        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Scale is multiplicative with no bounds here: 0.4 times a pinch factor of 1.25 gives
            // 0.5.
            mScaleFactor *= detector.getScaleFactor();

            return true;
        }
    }


    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The angle accumulates across gestures and carries over to new stickers through
            // ResetImageView.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus is the sticker's centre in rootLayout, which has the photo's size, so the
            // limits keep the centre on the photo while up to half the sticker can hang past an
            // edge; a drag to x = -30 is set to 0.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            // The checks are independent, so each move event can correct both axes, tested in
            // the order left, top, right, bottom. The bounds are the original bitmap's
            // size.
            if(mFocusX<=0){
                mFocusX = 0;
            }
            if (mFocusY<=0){
                mFocusY = 0;
            }
            if (mFocusX>originalBitmap.getWidth()){
                mFocusX = originalBitmap.getWidth();
            }
            if (mFocusY>originalBitmap.getHeight()){
                mFocusY = originalBitmap.getHeight();
            }
            return true;
        }
    }

    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            // Consumes shove gestures without changing any transform.
            return true;
        }
    }


    public  Bitmap resizeImageToNewSize( Bitmap image,int new_width,int new_height)
    {

        // Scales to fit inside new_width x new_height by the smaller of the two ratios, keeping
        // aspect and enlarging as well as shrinking. A 200 x 100 image in 400 x 400 gets min(2, 4)
        // = 2, so 400 x 200. A null image throws and the catch returns null.
        try {
            // --------------  Resize Image ========================
            int originalImageWidth = image.getWidth();
            int originalImageHeight = image.getHeight();
            int originalImageWidthNew = originalImageWidth;
            int originalImageHeightNew = originalImageHeight;


            float ratioScale;

            if (originalImageWidth != new_width || originalImageHeight != new_height) {
                float widthScale = ((float) new_width / (float) originalImageWidth);
                float heightScale = ((float) new_height / (float) originalImageHeight);
                if (widthScale < heightScale) {
                    ratioScale = widthScale;
                } else {
                    ratioScale = heightScale;
                }
                // The int cast truncates; a result of 0 makes createScaledBitmap throw and the
                // catch returns the image unscaled.
                originalImageWidthNew = (int) (originalImageWidth * ratioScale);
                originalImageHeightNew = (int) (originalImageHeight * ratioScale);
            }

            // If the size already matches, the same size is requested and no scaling factor is
            // computed.
            return  Bitmap.createScaledBitmap(image, originalImageWidthNew, originalImageHeightNew, true);


        }catch (Exception e){
            return  image;
        }

    }

    //  ********************* Native Add *******************//

    public void AdmobNativeAddLoad2() {

        System.out.println("!!!!!!!!!!! ------------------------ ");
        // Uses the native ad MyApplicationClass already loaded: a fresh ad_unified_layout is
        // filled by PopulateUnifiedNativeAdView and replaces whatever fl_adplaceholder2 held.
        // Without one, FacebookAndAdmobAds is asked to load and the dialog's ad area is hidden.
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {

            try {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAppInstallAd2 = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAppInstallAd2 == null) {
                    return;
                } else {
                    new PopulateUnifiedNativeAdView(nativeAppInstallAd2, adView);
                }


                frameLayout.removeAllViews();
                frameLayout.addView(adView);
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
        // Same pattern for the native-ad overlay: fl_adplaceholder3 is filled through
        // PopulateUnifiedNativeAdViewIcon, which also receives nativeAdButton; with no loaded ad,
        // AdmobFullScreenAndNativeAds is asked to load one.
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAppInstallAd3 = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAppInstallAd3 == null) {
                    return;
                } else {
                    new PopulateUnifiedNativeAdViewIcon(nativeAppInstallAd3, adView, nativeAdButton);
                }


                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }
    //  ********************* Native Add End  *******************//


}
