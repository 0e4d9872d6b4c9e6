/*
 * Shows the user's photo in a bottom image view that can be scaled, rotated and dragged with
 * gestures, and lays an overlay chosen from one of four categories over it in a top frame view. A
 * category button runs SelectionButtons, which sets the shared name prefix, category name and JSON
 * keys. It then calls CheckImageAvailableOrNot to fill the grid ids and the database caches,
 * starts GetImgaesFromServer when online to fetch thumbnail URLs, and the ImageAdapter is rebuilt
 * to draw the grid from that state. Premium users tapping a cell past the first two either load
 * the overlay from the database or start DowloadServerImage to store it there; other users are
 * sent to the subscription screen. Banner, interstitial and native ads load only for non-premium
 * users whose stored consent is true.
 */
package com.dalladex.smarty;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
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
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DataBaseForTemplates;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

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
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplatesActivity extends AppCompatActivity implements View.OnTouchListener ,OnUserEarnedRewardListener {

    /**
     * JSON document read by GetImgaesFromServer; it holds one array per category and size, keyed
     * by bigJsonKey and smallJsonKey, whose elements carry an "image_url" string.
     */
    public final String  templatesUrl  =  HttpHandler.SERVER + "/maneditor/smarty_templates_data.json";

    /**
     * Filled from the array under bigJsonKey; GetImgaesFromServer clears it in onPreExecute before
     * each fetch, so it only holds the current category's URLs.
     */
    public final ArrayList<String> bigImageUrls = new ArrayList<>();
    /**
     * Thumbnail URLs for the current category; grid position p (p >= 2) reads index p - 2, so
     * index 0 is the thumbnail for image number 3.
     */
    public final ArrayList<String> smallImageUrls = new ArrayList<>();
    /**
     * Image numbers shown in the grid; its size is the adapter count. Numbers 1 and 2 are bundled
     * drawables, and numbers from 3 up to categoryImagesSizeChecking are added by
     * CheckImageAvailableOrNot.
     */
    public final ArrayList<Integer>   availableImageIds = new ArrayList<>();
    /**
     * Names stored in the database for the current prefix; the offline paths of the adapter treat
     * an empty list as "nothing cached" and skip drawing or selecting.
     */
    public ArrayList<String>   imageNames = new ArrayList<>();
    /**
     * Full-size overlay bytes read from the database for the current prefix; offline clicks decode
     * index position - 2.
     */
    public ArrayList<byte[]>  bigImageBytes = new ArrayList<>();
    /**
     * Thumbnail bytes read from the database for the current category name; offline cells decode
     * index position - 2.
     */
    public ArrayList<byte[]>  smallImageBytes = new ArrayList<>();


    /**
     * Path segments inserted between the server's "/maneditor/" path and the file name when
     * DowloadServerImage builds its two URLs.
     */
    public final String bigImagesFolder = "template_bigImages";
    public final String smallImagesFolder = "template_smallImages";
    /**
     * Created with the activity on the main thread, so delayed runnables posted here (the
     * interstitial show and the button re-enable) run on the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * Preferences file holding the promoted app's name, description, store link and Base64 icon
     * read by GetSharedPreference.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

     private AdView adView;
     private  FrameLayout adContainerView;
    /**
     * Only its size is used: a blank 700x1000 bitmap scaled to fit the screen sets the template
     * layout's size, and half of it sets each grid cell.
     */
    public Bitmap templateBitmap;
     /**
      * User photo decoded from temp_img.png and scaled to fit the screen; the activity finishes in
      * onCreate if it stays null.
      */
     public Bitmap  sourceBitmap;
     /**
      * Bitmap currently shown in the bottom view; flip replaces it with a mirrored copy, and its
      * width and height feed imageWidth and imageHeight.
      */
     public Bitmap  resizedBitmap;
    /**
     * Last overlay or offline thumbnail decoded by the grid; it is overwritten on each decode and
     * recycled in onDestroy.
     */
    public Bitmap selectedBitmap;
    /**
     * Icon of the promoted app, decoded from the Base64 string stored under "appUrl" in
     * preferences.
     */
    public Bitmap appIconBitmap;

    /**
     * Template store used for existence checks, inserts and byte reads; some callers wrap calls in
     * Open and Close, others call it directly.
     */
    public DataBaseForTemplates database;


    public RelativeLayout templateParentLayout;

    /**
     * Full display size in pixels, used as the bounding box for every fit-to-screen resize in this
     * class.
     */
    public int screenHeight, screenWidth;

    public ImageView bottomImageView;
    public ImageView topFrameImageView;
    public TextView bottomBlendButton;
    public TextView templateFramesButton;
    public TextView maskButton;
    public TextView stickerBlendButton;
    public ImageView flipButton;
    public TextView selectedCategoryView;
    public FrameLayout fullscreenAdLayout;
    public GridView templatesGridView;
    public RelativeLayout gridViewLayout;

    public ProgressBar downloadProgressBar;
    public RelativeLayout downloadLayout;
    public TextView downloadStatusText;
    public ImageButton downloadDoneButton;
    public ImageButton downloadCancelButton;
    public ImageView downloadSymbolImage;

    public RelativeLayout nativeAdLayout;
    public InterstitialAd interstitialAd;
    public ImageButton adButton;
    public ImageAdapter imageAdapter;

    private RewardedInterstitialAd rewardedInterstitialAd;
    private RewardedInterstitialAd rewardedInterstitialAd2;


    public ProgressDialog progressDialog;

    // current scale of the image
    private float         mScaleFactor       = 0.80f;
    // smallest allowed scale of the image
    private float minScaleFactor  = 0.30f;

    /**
     * Transform applied to the bottom image view; RotatePanZoomHair builds the first one and
     * onTouch rebuilds it from the current gesture state on every event.
     */
    private             Matrix mMatrix            = new Matrix();
    // initial rotation in degrees
    private float mRotationDegrees = 0.f ;
    // initial translation of the image
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    private ScaleGestureDetector  mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector   mMoveDetector;
    private ShoveGestureDetector  mShoveDetector;
    /**
     * Size of the displayed bitmap taken once in onCreate; both gesture methods halve the scaled
     * size to find the image center used as pivot and offset.
     */
    public int imageWidth, imageHeight;
    /**
     * Full opacity (255) passed to ImageView.setAlpha(int) on each touch.
     */
    private int                   mAlpha             = 0xFF;

    /**
     * The four keys below are set together per category in SelectionButtons and must be set before
     * CheckImageAvailableOrNot, the JSON fetch or a download runs, because all three build names
     * or URLs from them.
     */
    public String  bigJsonKey;
    public String  smallJsonKey ;
    public String categoryName ;
    public String imageNamePrefix;

    public String appName;
    public String appDescription;
    public String appPlayStoreUrl;

    private String TAG = TemplatesActivity.class.getSimpleName();
    /**
     * True from the online branch of DowloadServerImage.onPreExecute until its onPostExecute;
     * while true, onBackPressed refuses to close anything.
     */
    public Boolean isDownloading = false;

    public RelativeLayout exitLayout;
    public boolean initialized = true;

    /**
     * One flag per category recording whether its grid is open; each is replaced by
     * GridViewVisibility's return value, which makes a second tap on the same button close the
     * grid.
     */
    public boolean bottomBlendSelected = false, templateFramesSelected = false, maskSelected = false, stickerBlendSelected=false;
    /**
     * Set true only when a download inserts a new full-size image;
     * DowloadServerImage.onPostExecute rebuilds the grid adapter only when it is still false.
     */
    public boolean imageDownloaded=false;
    /**
     * One-based image number of the last downloadable cell tapped; onUserEarnedReward starts a
     * download for this number, and it starts at 0 before any such tap.
     */
    public int gridViewClickedPosition = 0;
    /**
     * Highest image number the current category may show; SelectionButtons sets 10 for bottom
     * blend and frames and 7 for mask and sticker blend.
     */
    public int categoryImagesSizeChecking = 7;

    /**
     * Returns an adaptive banner size whose width is the display width in dp rather than pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp; for example 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs adView to exist and be attached first; onCreate creates it, sets the unit id and adds
     * it to the container before calling this.
     */
    private void loadBanner() {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder().build();

        // Set the adaptive ad size on the ad view.

        AdSize adSize = getAdSize();
        // The size has to be set before loadAd, since an AdView cannot load without one.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; the receiver is built with this
     * activity.
     */
    private BroadcastReceiver mNetworkReceiver = new NetworkChangeReceiver(this);

    /**
     * Loads a rewarded interstitial into rewardedInterstitialAd on success; on failure it only
     * logs, leaving the field with its previous value, which is null until a load succeeds.
     */
    public void loadAdReword1() {
        RewardedInterstitialAd.load(this, getResources().getString(R.string.native_templates_ad1),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad");
                    }
                });
    }

    /**
     * Same load flow as loadAdReword1, but with the second ad unit and storing into
     * rewardedInterstitialAd2.
     */
    public void loadAdReword2() {
        RewardedInterstitialAd.load(this, getResources().getString(R.string.native_templates_ad2),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        rewardedInterstitialAd2 = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad");
                    }
                });
    }

    /**
     * Builds the screen in a fixed order: window flags and layout, promotion block, receiver,
     * views, ads, exit dialog, the template size and then the user photo; an unreadable photo ends
     * the activity before any gesture or grid setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_templates);

        // The promotion block is filled only when some network is connected; any exception while
        // reading preferences or filling the views is swallowed, leaving the block with whatever
        // the layout shows.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();
                ImageView appIcon = (ImageView) findViewById(R.id.company_app_icon);
                TextView appNameTxt = (TextView) findViewById(R.id.company_app_name);
                TextView appDesTxt = (TextView) findViewById(R.id.company_app_des);
                TextView installBtn = (TextView) findViewById(R.id.company_app_install);

                // appIconBitmap may be null when the stored string is not a decodable image;
                // setImageBitmap(null) then just clears the view.
                appIcon.setImageBitmap(appIconBitmap);
                appNameTxt.setText(appName);
                appDesTxt.setText(appDescription);

                installBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // appPlayStoreUrl falls back to the preference default when nothing was
                        // stored, and the parsed URI is handed to whatever activity handles
                        // ACTION_VIEW.
                        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl));
                        try {
                            startActivity(myIntent);
                        } catch (ActivityNotFoundException e) {
                            // When no installed app can open the link, startActivity throws
                            // ActivityNotFoundException and a toast is shown instead.
                            Toast.makeText(TemplatesActivity.this, "No app found to open the link", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            // hide remote promotion layout
            RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            // Offline, the whole promotion block is removed from layout rather than shown with
            // stale data.
            adLayout.setVisibility(View.GONE);
        }
        // Registered before the photo check, so onDestroy can unregister it even when the activity
        // finishes early.
        registerNetworkBroadcastForNougat();

        progressDialog = new ProgressDialog(TemplatesActivity.this);

        // The database helper is built here; the grid code and the download task call it later, so
        // this must happen before any category button is used.
        database = new DataBaseForTemplates(TemplatesActivity.this);
        // screen size
        DisplayMetrics res = getResources().getDisplayMetrics();
        screenWidth = res.widthPixels;
        screenHeight = res.heightPixels;

        templateParentLayout = (RelativeLayout) findViewById(R.id.template_parent_layout);
        bottomImageView = (ImageView) findViewById(R.id.bottom_imageView);
        topFrameImageView = (ImageView)findViewById(R.id.top_frame_imageView);
        fullscreenAdLayout=(FrameLayout)findViewById(R.id.fullscreenAd_layout);
        // Hidden until LoadFullscreenAd finds a preloaded interstitial and briefly shows this
        // cover.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        templatesGridView = (GridView) findViewById(R.id.templates_gridView);
        gridViewLayout = (RelativeLayout) findViewById(R.id.templates_gridView_layout);
        gridViewLayout.setVisibility(View.INVISIBLE);
        bottomBlendButton=findViewById(R.id.bottom_blend);
        templateFramesButton=findViewById(R.id.template_frames);
        maskButton=findViewById(R.id.mask);
        stickerBlendButton=findViewById(R.id.sticker_blend);
        ImageView backButton = (ImageView) findViewById(R.id.templates_back);
        flipButton= (ImageView) findViewById(R.id.templates_flip);
        ImageView saveButton = (ImageView)findViewById(R.id.templates_save);

        //download text and layout
        downloadStatusText=findViewById(R.id.download_image_status_textView);
        downloadLayout=findViewById(R.id.download_image_and_ad_layout);
        downloadCancelButton=findViewById(R.id.image_dialog_cancel);
        downloadProgressBar=findViewById(R.id.progressBar);
        downloadDoneButton=findViewById(R.id.image_download_done);
        // The download overlay starts hidden with its progress bar ready, so the first download
        // only needs to show the layout.
        downloadLayout.setVisibility(View.INVISIBLE);
        downloadProgressBar.setVisibility(View.VISIBLE);

        try {
            nativeAdLayout=(RelativeLayout)findViewById(R.id.native_ad_layout);
            nativeAdLayout.setVisibility(View.INVISIBLE);
            adButton = (ImageButton) findViewById(R.id.templates_ad);
            adButton.setOnClickListener(new TemplatesActivity$2(this));
            //native ad exit
            View exitNativeAdBtn=findViewById(R.id.close_ad);
            exitNativeAdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nativeAdLayout.setVisibility(View.INVISIBLE);
                }
            });

            // Second close button on the download overlay: it hides the overlay, clears all
            // category flags and calls GridViewVisibility with true, which hides the grid and
            // resets the highlighted button to white.
            View exitNativeAdBtn2=findViewById(R.id.close_ad_2);
            exitNativeAdBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadLayout.setVisibility(View.INVISIBLE);
                    bottomBlendSelected = false;
                    maskSelected = false;
                    templateFramesSelected = false;
                    stickerBlendSelected = false;

                    GridViewVisibility(selectedCategoryView,true);
                }
            });
        }catch (Exception e){}

       // Premium users get no ads and a hidden ad button; others get ads only once AdmobConsent
       // has stored preferences and the "consent" value is true.
       if(!(MyApplicationClass.isSubscriptionPremiumUser)) {
           if (AdmobConsent.sharedPreferences_consent != null) {
               // A missing "consent" key reads as false, so no ads load until consent has been
               // stored.
               Boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
               if (consent) {
                   adButton.setVisibility(View.VISIBLE);
                   LoadFullscreenAd();
                   AdmobNativeAddLoadExit();
                   AdmobNativeAddLoad2();
                   //admob ads
                   if (isConnectingToInternet()) {
                       // The banner also needs a live connection; the view is created in code,
                       // given the unit id and attached before loadBanner sizes and loads it.
                       adContainerView = findViewById(R.id.banner_ad_adapting);
                       adView = new AdView(this);
                       adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                       adContainerView.addView(adView);
                       loadBanner();
                   }
               }
           } else {
               // With no consent preferences yet, an AdmobConsent is created for this activity and
               // no ad is loaded during this onCreate.
               AdmobConsent admobConsent = new AdmobConsent(TemplatesActivity.this);
           }
       }else {
           adButton.setVisibility(View.INVISIBLE);
       }
        // Exit confirmation shown by onBackPressed; "no" only hides it.
        exitLayout=findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the superclass directly skips this class's onBackPressed, which would
                // otherwise just show this layout again.
                TemplatesActivity.super.onBackPressed();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        // A 700x1000 blank bitmap fixes the 7:10 template shape; the resize below scales it to the
        // largest size that fits the screen.
        templateBitmap=Bitmap.createBitmap(700,1000, Bitmap.Config.ARGB_8888);
        // Example: on a 1080x2340 screen the width ratio 1.543 is smaller than the height ratio
        // 2.34, so both use 1.543 and the result is 1080x1543.
        templateBitmap=resizeImageToNewSize(templateBitmap,screenWidth,screenHeight);

        // The template parent layout takes the fitted size, so the photo, overlay and saved
        // screenshot share the 7:10 frame.
        templateParentLayout.getLayoutParams().width=templateBitmap.getWidth();
        templateParentLayout.getLayoutParams().height=templateBitmap.getHeight();



        // make Bitmap from saved picture on Phone.
        Intent intent=getIntent();
        // The "image_Uri" extra is used as a directory path, and the photo is read from
        // temp_img.png inside it.
        String imageUri=intent.getStringExtra("image_Uri");

        Uri imgUri=Uri.parse(imageUri);

        FileInputStream inputStream = null;
        try {
            // A missing file throws FileNotFoundException, an IOException, so it is caught here
            // and sourceBitmap stays null.
            File file = new File(imageUri,"temp_img.png");
            inputStream = new FileInputStream(file);
            sourceBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Resizing a null bitmap throws inside resizeImageToNewSize, which catches it and returns
        // the null input, so the null check below still sees null.
        sourceBitmap = resizeImageToNewSize(sourceBitmap,screenWidth,screenHeight);

        // Without a photo there is nothing to edit, so the activity ends and the rest of setup is
        // skipped.
        if(sourceBitmap==null) {
            super.finish();
            return;
        }
        // Both fields refer to the same bitmap until the first flip replaces resizedBitmap.
        resizedBitmap=sourceBitmap;

        imageWidth = resizedBitmap.getWidth();
        imageHeight = resizedBitmap.getHeight();


        bottomImageView.setImageBitmap(sourceBitmap);
        // making image fitting on parent layout
        ViewTreeObserver viewTreeObserver = templateParentLayout.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new TemplatesActivity$7(this));

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 mirrors left to right; the mirrored copy keeps the size, and the resize
                // fits it to the screen again.
                resizedBitmap  = flip(resizedBitmap,2);
                resizedBitmap=resizeImageToNewSize(resizedBitmap,screenWidth,screenHeight);
                bottomImageView.setImageBitmap(resizedBitmap);
            }
        });

        downloadCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadLayout.setVisibility(View.INVISIBLE);
            }
        });


        // Starts pointing at the bottom blend button so GridViewVisibility always has a view to
        // recolor when the grid is closed before any category was chosen.
        selectedCategoryView = (TextView) findViewById(R.id.bottom_blend);

        findViewById(R.id.templates_save).setOnClickListener(new TemplatesActivity$10(this));

        findViewById(R.id.templates_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
    }



/**
 * Releases what onCreate and the grid built: bitmaps are recycled, the shared lists cleared, the
 * receiver unregistered, the template views removed and the app cache directory deleted before the
 * superclass call.
 */
@Override
public final void onDestroy() {

    // Clears the application-wide flag that LoadFullscreenAd sets while an interstitial is
    // showing.
    MyApplicationClass.App_Open_Ads_MainActivity =false;
    if (templateBitmap != null) {
        templateBitmap.recycle();
        templateBitmap = null;
    }
    if (sourceBitmap != null) {
        sourceBitmap.recycle();
        sourceBitmap = null;
    }
    if (resizedBitmap != null) {
        resizedBitmap.recycle();
        resizedBitmap = null;
    }
    if (selectedBitmap != null) {
        selectedBitmap.recycle();
        selectedBitmap = null;
    }
    if (appIconBitmap != null) {
        appIconBitmap.recycle();
        appIconBitmap = null;
    }


    bigImageUrls.clear();
    smallImageUrls.clear();
    availableImageIds.clear();
    imageNames.clear();
    bigImageBytes.clear();
    smallImageBytes.clear();

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // catching it lets the rest of onDestroy run.
    try {
        unregisterReceiver(mNetworkReceiver);
    } catch (IllegalArgumentException e) {
        e.printStackTrace();
    }
    RelativeLayout layout = (RelativeLayout) findViewById(R.id.template_layout);
    layout.removeAllViewsInLayout();


    // Removes the whole cache directory tree recursively, not just files written by this screen.
    deleteCache(this);
    // Asks the runtime to run pending finalizers and collect; both calls are requests and may not
    // free memory at once.
    Runtime.getRuntime().runFinalization();
    Runtime.getRuntime().gc();
    super.onDestroy();
}

    /**
     * Deletes the context's cache directory; any exception during deletion is ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }
    /**
     * Deletes depth first: each child is removed before its parent, because File.delete fails on a
     * non-empty directory. The first failing child stops the walk and returns false, leaving the
     * remaining entries in place; a null or missing path also returns false.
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
     * decodeByteArray returns null when the bytes are not a decodable image, so callers may
     * receive null.
     */
    private Bitmap convertToBitmap(byte[] byteArray){
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        return bitmap;
    }

    /**
     * Static entry point to the private saveToInternalStorage for code holding an activity
     * instance.
     */
    static String storeBitmapPath(TemplatesActivity templatesActivity, Bitmap bitmap) {
        return templatesActivity.saveToInternalStorage(bitmap);
    }

    // writes the bitmap into the app-private "Smarty" directory and returns that directory's path
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // The file name is fixed, so each call overwrites the previous temp_to_ShareImage.png in
        // the app-private "Smarty" directory.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", MODE_PRIVATE);
        File path = new File(directory, "temp_to_ShareImage.png");
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(path);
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
        // Returns the directory path, not the file path, so callers must append
        // "temp_to_ShareImage.png"; null means the compress or the close failed.
        return saved ? directory.getAbsolutePath() : null;
    }



    /**
     * Fits the bitmap inside newWidth x newHeight keeping its aspect ratio, scaling up or down.
     * Example: 4000x3000 into 1080x2340 gives ratios 0.27 and 0.78, the smaller wins, and the
     * result is 1080x810. Any exception, including a null bitmap, returns the input unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // When the bitmap already has exactly the requested size, the ratios are not unified
            // and the requested size is passed straight to createScaledBitmap.
            if(height!=newHeight || width!=newWidth){
                // The smaller ratio is used for both axes so neither side exceeds its limit.
                if(scaleWidth<scaleHeight){
                    scaleHeight = scaleWidth;
                }else{
                    scaleWidth = scaleHeight;
                }
                newWidth = (int) (width * scaleWidth);
                newHeight = (int) (height * scaleHeight);
            }

            Bitmap newResizedBitmap =  Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            return newResizedBitmap;
        }catch (Exception e){
            return bitmap;
        }

    }

    // Flipping Image
    public static Bitmap flip(Bitmap src, int type) {
        // Type 1 mirrors top to bottom and type 2 mirrors left to right; createBitmap applies the
        // matrix to a copy, and any other type returns null.
        Matrix matrix = new Matrix();


        if(type==1){
            // Flip x
            matrix.preScale(1.0f, -1.0f);
        }else if(type==2){
            // Flip Y
            matrix.preScale(-1.0f, 1.0f);
        }else {
            return null;
        }

        // Create new bitmap with same property as src but flipped.
        Bitmap dest = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return dest;
    }

    /**
     * Returns true as soon as any network reports the CONNECTED state; if the connectivity service
     * or its list is null, it returns false.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) for (int i = 0; i < info.length; i++)
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }

        }
        return false;
    }

    /**-------------------------------------------------Calculating Blend Image Parameters-----------------------------------**/
    public void RotatePanZoomHair(int Xaxis,int Yaxis) {

        // use the center of the given area as the focus point
        mFocusX = Xaxis / 2.0f;
        mFocusY = Yaxis / 2.0f;

        System.out.println(" mFocusX : ++++ "+ mFocusX + " mFocusY : ++++ "+mFocusY);

        // Touch handling starts here, so onTouch can only run after this method has created the
        // four detectors below.
        bottomImageView.setOnTouchListener(this);

        // half of the scaled image size
        float sX = imageWidth * mScaleFactor / 2;
        float sY = imageHeight * mScaleFactor / 2;
        // The matrix is not reset here, so this scale composes with whatever mMatrix already held.
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // some sensible constraining
        if (mScaleFactor <= minScaleFactor) {
            // mScaleFactor is reset to 0.30 once it reaches minScaleFactor, so the stored factor
            // does not keep shrinking across events.
            mScaleFactor = 0.30f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }

        // Translating by focus minus half the scaled size puts the scaled image's center on the
        // focus point. Example: 1080x810 at 0.8 gives half sizes 432 and 324; with a 1080x1543
        // area the focus is (540, 771.5), so the offset is (108, 447.5).
        mMatrix.postTranslate(mFocusX - sX , mFocusY - sY );


        // set transformation ...
        bottomImageView.setImageMatrix(mMatrix);

        System.out.println("MFocus x:"+mFocusX+ "MFocus y:"+mFocusY+"Nex x"+(mFocusX-sX)+"New Y:"+(mFocusY-sY));

        // detectors
        mScaleDetector=new ScaleGestureDetector(getApplicationContext(),new ScaleListener());
        // Each detector is given a listener that writes straight into the scale, rotation or focus
        // fields that onTouch reads.
        mRotateDetector=new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector=new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector=new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Feeds every event to all four detectors, whose listeners update mScaleFactor,
     * mRotationDegrees and the focus; then it rebuilds the matrix from scratch in the order scale,
     * rotate about the scaled image center at the origin, translate to the focus. Rotating before
     * the translation keeps the pivot at the image center.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);

        // half of the scaled image size
        float sX = imageWidth * mScaleFactor / 2;
        float sY = imageHeight * mScaleFactor / 2;

        // Resetting first means each event applies the full accumulated state once, instead of
        // compounding with the previous frame's matrix.
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);

        // some sensible constraining
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = 0.30f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }

        // rotate it around the image center ...
        mMatrix.postRotate(mRotationDegrees, sX, sY);
        // then translate
        mMatrix.postTranslate(mFocusX - sX, mFocusY - sY);

        // The cast assumes the listener is attached only to an ImageView; RotatePanZoomHair
        // attaches it to bottomImageView.
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);

        // Returning true keeps the pointer stream coming to this listener, so the detectors see
        // every move of a gesture.
        return true; // indicate event was handled
    }

    /**
     * Consumes shove gestures without changing any state, so a two-finger vertical drag has no
     * effect on the image.
     */
    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }

    /**
     * RotateListener - Listener class of simple rotate matrix detection
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        /**
         * Accumulates the per-event rotation delta, subtracted, into mRotationDegrees, which
         * onTouch applies about the image center.
         */
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * MoveListener - Listener class of simple linear translation matrix detection
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus moves by the finger movement since the previous event.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            // The focus, and so the image center, is clamped to the template layout's bounds; for
            // example, on a 1080 px wide layout a focus pushed to 1200 is held at 1080.
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusX > templateParentLayout.getWidth()) {
                mFocusX = templateParentLayout.getWidth();
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusY > templateParentLayout.getHeight()) {
                mFocusY = templateParentLayout.getHeight();
            }
            return true;
        }
    }

    // ImageSelection Fullscreen Exit Ad
    public void AdmobNativeAddLoadExit() {

    System.out.println("!!!!!!!!!!! ------------------------ ");
    // Uses the application-wide preloaded native ad 3 only when its builder and ad both exist;
    // otherwise it asks AdmobFullScreenAndNativeAds to load one, and nothing is shown in this
    // call.
    if(MyApplicationClass.builder3!=null && MyApplicationClass.nativeAppInstallAd3!=null ){
        try {

            FrameLayout frameLayout =
                    (FrameLayout) findViewById(R.id.fl_adplaceholder3);
            com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_unified_layout, null);

            NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
            if (nativeAd == null) {
                return;
            }

            // The icon variant of the populate helper also receives adButton along with the ad
            // view.
            new PopulateUnifiedNativeAdViewIcon(nativeAd, adView,adButton);
            // The placeholder is cleared before adding so repeated calls do not stack ad views.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);

        }catch (Exception e){

        }
    }else {
        System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
        new AdmobFullScreenAndNativeAds(TemplatesActivity.this).AdmobNativeAddLoad(TemplatesActivity.this);
    }
}
    /**
     * Same flow as AdmobNativeAddLoadExit but with native ad 2, the second placeholder and the
     * plain populate helper; its fallback loader is FacebookAndAdmobAds.
     */
    public void AdmobNativeAddLoad2() {

        System.out.println("!!!!!!!!!!! ------------------------ ");
        if(MyApplicationClass.builder2 !=null && MyApplicationClass.nativeAppInstallAd2 !=null){
            try {

                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder2);
                com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAd == null) {
                    return;
                }
                com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }catch (Exception e){

            }
        }else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(TemplatesActivity.this).AdmobNativeAddLoad(TemplatesActivity.this);
        }

    }
    /**
     * Shows a preloaded interstitial after a 700 ms cover, preferring mInterstitialAd and falling
     * back to interstitialAd_admo2; with neither it just hides the cover. Any exception also hides
     * the cover.
     */
    public void LoadFullscreenAd(){
        try {
            interstitialAd = MyApplicationClass.mInterstitialAd;
            if(interstitialAd ==null){
                interstitialAd = MyApplicationClass.interstitialAd_admo2;
            }
            if (interstitialAd != null) {
                fullscreenAdLayout.setVisibility(View.VISIBLE);
                // The callback below is set right away, so it is in place before this delayed
                // runnable shows the ad.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fullscreenAdLayout.setVisibility(View.GONE);
                        interstitialAd.show(TemplatesActivity.this);
                        // The application flag is true while the interstitial is up; the dismiss
                        // and failure callbacks and onDestroy set it back to false.
                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                    }
                }, 700);

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        fullscreenAdLayout.setVisibility(View.GONE);
                        // After dismissal a new fullscreen ad is requested through the application
                        // context, so the request is not tied to this activity.
                        new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity = false;

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);

                        fullscreenAdLayout.setVisibility(View.GONE);
                        new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
                        MyApplicationClass.App_Open_Ads_MainActivity = false;

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        super.onAdShowedFullScreenContent();
                        // Dropping the reference after it is shown keeps this field from holding
                        // an ad that has already been used.
                        interstitialAd = null;
                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAdsadmobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity = true;


                    }

                });

            } else {
                fullscreenAdLayout.setVisibility(View.GONE);
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(TemplatesActivity.this);

            }
        }catch (Exception e){
            fullscreenAdLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Encodes as lossy WEBP at quality 50, which trades image quality for smaller byte arrays.
     */
    public byte[] convertToBytes(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }


    /**
     * Writes the bitmap as a PNG named with "smarty" plus a random number from 0 to 9999 and
     * returns its URI: on Android 10 and newer through a MediaStore entry in Pictures/Smarty, on
     * older versions as a file under external storage that is then registered with MediaStore.
     */
    public Uri FinalSaveBitmap(Bitmap bitmap){
        //generating some random value to prevent image file override
        Random rand = new Random();
        int rand_int = rand.nextInt(10000);
        Uri savedImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "smarty" + rand_int + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Smarty");
            // The MediaStore insert returns the content URI that the output stream below writes
            // into.
            savedImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            System.out.println("#### savedImageUri >Q " + savedImageUri);
            FileOutputStream fos = null;
            try {
                Objects.requireNonNull(savedImageUri);
                fos = (FileOutputStream) getContentResolver().openOutputStream(savedImageUri);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Before Android 10 the file goes straight into a "Smarty" folder at the external
            // storage root, created first if it is missing.
            File filePath = new File(Environment.getExternalStorageDirectory() + "/Smarty");
            FileOutputStream out = null;
            if (!filePath.exists()) {
                //  if the folder not exists, create a new one
                filePath.mkdirs();
            }
            File file = new File(filePath, String.format("%s_%d.png", "smarty", rand_int));
            try {
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
            }
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "smarty");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // The DATA column points MediaStore at the file already written, so galleries can list
            // it.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

            savedImageUri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            System.out.println("#### savedImageUri <Q " + savedImageUri);
        }

        return savedImageUri;
    }



    public void dialog(boolean check){
    }


    /**---------------------------------------------Bitmap From Canvas_--------------------------------**/
    public Bitmap getScreenShot() {
        // Draws the template parent layout, with the photo and overlay inside, into a new bitmap
        // at its measured size; null is returned if creation or drawing throws, for example when
        // the measured size is zero.
        Bitmap bitmap = null;
        try {
            // create bitmap screen capture
            View v1 = (RelativeLayout) findViewById(R.id.template_parent_layout);
            // Clearing the background first makes areas not covered by the images transparent in
            // the captured ARGB bitmap.
            v1.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(),v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v1.draw(canvas);

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    // code for obtaining bitmap from SavedSharedPreferences
    public  void GetSharedPreference() {

        // Each key falls back to the same placeholder text when it was never stored.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");

        String savedImageUrl = prefs.getString("appUrl", "No name defined");
        // The "appUrl" value holds a Base64-encoded image; decode throws IllegalArgumentException
        // on bad Base64, which onCreate's catch absorbs.
        byte[] data = Base64.decode(savedImageUrl, Base64.DEFAULT);
        appIconBitmap= BitmapFactory.decodeByteArray(data, 0, data.length);;

        System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+ " AppDescription "+ appDescription+ " appPlayStoreUrl "+ appDescription+" appIcon "+appIconBitmap);

    }


    @Override
    public void onBackPressed() {
        // A running download blocks back navigation entirely and only shows a toast.
        if(isDownloading){
            Toast.makeText(this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        }else {
            // If the download overlay, native ad or grid is visible, back closes all of them and
            // clears the category flags instead of leaving.
            if(downloadLayout.getVisibility()==View.VISIBLE || nativeAdLayout.getVisibility()==View.VISIBLE  || gridViewLayout.getVisibility()==View.VISIBLE){
                nativeAdLayout.setVisibility(View.INVISIBLE);
                downloadLayout.setVisibility(View.INVISIBLE);
                bottomBlendSelected = false;
                maskSelected = false;
                templateFramesSelected = false;
                stickerBlendSelected = false;
                GridViewVisibility(selectedCategoryView,true);
            }else{
                // Leaving only happens through the "yes" button of this layout.
                exitLayout.setVisibility(View.VISIBLE);
            }
        }




    }


    /**----------------------------Registering Network State Receiver----------------------**/
    private void registerNetworkBroadcastForNougat() {

        // Listens for connectivity-change broadcasts with mNetworkReceiver; onDestroy unregisters
        // it.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }



    /**---------------------------------------Checking If App Sent to Background----------------------**/
    public boolean isApplicationSentToBackground(final Context context) {
        // Looks at the top task only; the app counts as sent to the background when that task's
        // top activity belongs to another package, and an empty list gives false.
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
     * Toggles the grid: with false it shows the grid, makes v the selected button and highlights
     * it, returning true; with true it hides the grid and returns false. Example: tapping mask
     * with maskSelected false opens the grid and stores true; tapping it again closes it.
     */
    public boolean GridViewVisibility(View v,boolean boolgridViewLayoutVisibilitySelect) {

        // The previously selected button is reset to white first, so only one button is
        // highlighted at a time.
        if(selectedCategoryView!=null){
            selectedCategoryView.setTextColor(getResources().getColor(R.color.white));
        }
        if (!boolgridViewLayoutVisibilitySelect) {

            gridViewLayout.setVisibility(View.VISIBLE);
            selectedCategoryView=(TextView)v;
            selectedCategoryView.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            boolgridViewLayoutVisibilitySelect = true;
        } else {
            gridViewLayout.setVisibility(View.INVISIBLE);
            boolgridViewLayoutVisibilitySelect = false;

        }
        return boolgridViewLayoutVisibilitySelect;
    }

    /**
     * Downloads one image pair for the current category, given its one-based number, and stores
     * both in the database; the result is reported on the download overlay.
     */
    public class DowloadServerImage extends AsyncTask<Integer, Void, Void> {

        /**
         * Runs off the UI thread, so every view change below goes through runOnUiThread.
         */
        @Override
        public final Void doInBackground(Integer... integers) {
            System.out.println("#### integers[0] " + integers[0]);

            // Example for mask and number 5: big is ".../maneditor/template_bigImages/mask_5.webp"
            // and small is ".../maneditor/template_smallImages/mask5.webp", since the big name
            // uses imageNamePrefix and the small one uses categoryName.
            String imageUrlBig = HttpHandler.SERVER + "/maneditor/" + bigImagesFolder + "/" + imageNamePrefix + integers[0] + ".webp";
            String imageUrlSmall = HttpHandler.SERVER + "/maneditor/" + smallImagesFolder + "/" + categoryName + integers[0] + ".webp";
            System.out.println("#### imageUrlBig " + imageUrlBig);
            System.out.println("#### imageUrlSmall " + imageUrlSmall);


            //Downloading small size first
            URL urlSmall = null;
            // A malformed URL leaves the URL null; the download below then throws, and the outer
            // catch reports "Failed".
            try {
                urlSmall = new URL(imageUrlSmall);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            URL urlBig = null;
            try {
                urlBig = new URL(imageUrlBig);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            try {

                // The thumbnail is fetched before the full-size image, and both must succeed
                // before anything is stored.
                byte[] imageDataSmall = downloadUrl(urlSmall);
                byte[] imageDataBig = downloadUrl(urlBig);


                // When either download returns null nothing is saved, so the database never holds
                // half of a pair from this task.
                if (imageDataBig != null && imageDataSmall != null) {
                    boolean resultSmall = saveImageToDatabase((categoryName + integers[0]), categoryName, imageDataSmall);
                    // The full-size insert decides the message: false means the name was already
                    // stored or the insert threw.
                    boolean resultBig = saveImageToDatabase((imageNamePrefix + integers[0]), imageNamePrefix, imageDataBig);


                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // imageDownloaded becomes true here only, which makes onPostExecute
                            // skip rebuilding the grid.
                            if (resultBig) {

                                downloadStatusText.setText("Image added to available section");
                                downloadStatusText.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                                imageDownloaded=true;
                            } else {
                                downloadStatusText.setText("Already available in database");
                                downloadStatusText.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                            }

                            System.out.println("#### grid run onUI ");
                            Toast.makeText(getApplicationContext(), "Add to your favorite image", Toast.LENGTH_LONG).show();
                            downloadSymbolImage.setVisibility(View.INVISIBLE);

                        }

                    });
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            downloadStatusText.setText("Image download failed");
                            downloadStatusText.setTextColor(Color.RED);
                            Toast.makeText(getApplicationContext(), "Image download failed", Toast.LENGTH_LONG).show();

                            System.out.println("#### grid run onUI ");

                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("### e " + e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "ERROR DOWNLOADING IMAGE!", Toast.LENGTH_LONG).show();
                        downloadStatusText.setText("Failed");
                        downloadStatusText.setTextColor(Color.RED);
                    }
                });
            }
            return null;
        }


        /**
         * Runs on the UI thread after doInBackground: it stops the progress bar, re-enables cancel
         * and clears isDownloading so back works again.
         */
        @Override
        public final void onPostExecute(Void aVoid) {
            downloadProgressBar.setVisibility(View.INVISIBLE);
            downloadCancelButton.setVisibility(View.VISIBLE);
            downloadCancelButton.setClickable(true);
            isDownloading = false;
            // The adapter is rebuilt only when no new image was added, which redraws the cells
            // from the current lists.
            if(!imageDownloaded) {
                imageAdapter = new ImageAdapter(TemplatesActivity.this);
                imageAdapter.notifyDataSetChanged();
                templatesGridView.setAdapter(imageAdapter);
            }
            super.onPostExecute(aVoid);

        }

        /**
         * Offline, this only warns and redraws the grid; doInBackground still runs afterwards, and
         * its download fails and reports the failure.
         */
        @Override
        public final void onPreExecute() {
            // Online, the progress UI is shown and cancel hidden, and isDownloading blocks back
            // until onPostExecute.
            if (!isConnectingToInternet()) {
                Toast.makeText(TemplatesActivity.this, "Please Connect to Internet", Toast.LENGTH_SHORT).show();
                imageAdapter = new ImageAdapter(TemplatesActivity.this);
                imageAdapter.notifyDataSetChanged();
                templatesGridView.setAdapter(imageAdapter);

            } else {
                downloadProgressBar.setVisibility(View.VISIBLE);
                downloadDoneButton.setVisibility(View.VISIBLE);
                downloadCancelButton.setVisibility(View.INVISIBLE);
                isDownloading = true;

                downloadStatusText.setText("Image downloading started");
                downloadStatusText.setTextColor(Color.GRAY);
            }
            super.onPreExecute();
        }
    }
    /**
     * Reads the whole stream into memory in 4 KB chunks and returns the bytes, or null on any
     * IOException; try-with-resources closes the stream either way.
     */
    private byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (InputStream stream = toDownload.openStream()) {
            byte[] chunk = new byte[4096];
            int bytesRead;
            // read returns -1 at end of stream, which ends the loop.
            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // null is how callers tell a failed download from an empty one.
            return null;
        }

        return outputStream.toByteArray();
    }
    /**
     * Inserts an image only when its name is not yet stored, opening and closing the database
     * around each step; it returns true only when a new row was inserted.
     */
    public Boolean saveImageToDatabase(String Name, String category, byte[] imageData){
        // check if image name exist in database or not
        database.Open();
        // The lookup returns a string that is compared to the name; equality means the row already
        // exists.
        String dbimageUrl = database.ExistTemplateName(Name);
        database.Close();
        Boolean result = false;
        // Example: saving "mask_5" when the lookup returns "mask_5" skips the insert and returns
        // false.
        if (!(dbimageUrl.equals(Name))) {
            try {
                System.out.println("############## db saved image"+ imageData);
                System.out.println("############## db saved image"+ Name);
                System.out.println("############## db saved image"+ category);

                //Inserting values to database.
                database.Open();
                database.InsertImages(Name, imageData, category);
                database.Close();
                result = true;

            } catch (Exception ex) {
                Log.e(TAG, "<SaveImageToDB> Error : " + ex.getLocalizedMessage());
                database.Close();

            }
        } else {
            System.out.println("############## db data exists"+ Name);
        }

        return result;
    }


    /**
     * Fetches the JSON index and fills bigImageUrls and smallImageUrls for the current keys;
     * onPreExecute clears both lists on the UI thread before the fetch, and onPostExecute rebuilds
     * the grid and dismisses the dialog opened by CheckImageAvailableOrNot.
     */
    public class GetImgaesFromServer extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            System.out.println("######### template_sticker_url "+templatesUrl);
            // A null response means the request failed; it is reported with a toast and the lists
            // stay empty.
            String jsonStr = sh.makeServiceCall(templatesUrl);

            Log.e(TAG, "Response from url: " + jsonStr);

            // A missing key or a malformed element throws JSONException, which stops parsing;
            // entries added before the error stay in the lists.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Getting JSON Array node
                    JSONArray categoryBig_images = jsonObj.getJSONArray(bigJsonKey);
                    // looping through All images
                    for (int i = 0; i < categoryBig_images.length(); i++) {
                        // Each element of the array must be an object carrying "image_url".
                        String  bigImageUrl = categoryBig_images.getJSONObject(i).getString("image_url");

                        System.out.println("#### big urls "  + bigImageUrl);
                        bigImageUrls.add(bigImageUrl);
                    }

                    JSONArray categorySmall_images = jsonObj.getJSONArray(smallJsonKey);
                    // looping through All images
                    for (int i = 0; i < categorySmall_images.length(); i++) {
                        String smallImageUrl = categorySmall_images.getJSONObject(i).getString("image_url");

                        System.out.println("#### small urls "  + smallImageUrl);
                        smallImageUrls.add(smallImageUrl);
                    }

                    System.out.println("#### categoryBig_images.size() " + bigImageUrls.size());
                    System.out.println("#### categorySmall_images.size() " + smallImageUrls.size());



                } catch (JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),
                                    "Json parsing error",
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    });
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG)
                                .show();
                    }
                });
            }

            return null;
        }

        /**
         * The adapter is rebuilt after the fetch so the online cells can read their thumbnail
         * URLs.
         */
        @Override
        public final void onPostExecute(Void result) {

            imageAdapter = new ImageAdapter(TemplatesActivity.this);
            templatesGridView.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }

        /**
         * Clearing here, before doInBackground runs, keeps URLs from the previous category out of
         * the new list.
         */
        @Override
        public final void onPreExecute() {
            bigImageUrls.clear();
            smallImageUrls.clear();
            super.onPreExecute();
        }
    }

    /**
     * Prepares the grid for the current category: it shows a blocking dialog, rebuilds the id
     * list, loads the database caches and then either fetches the JSON index (online) or builds
     * the adapter at once (offline). Example: bottom blend online gives ids 1 to 10 and ten cells;
     * offline with only images 3 and 5 stored it gives [1, 2, 3, 5] and four cells.
     */
    public void CheckImageAvailableOrNot() {


        // Showing progress dialog
        progressDialog = ProgressDialog.show(TemplatesActivity.this, "Please Wait", "Images are loading");

        availableImageIds.clear();
        imageNames.clear();
        bigImageBytes.clear();
        smallImageBytes.clear();

        // Images 1 and 2 are bundled drawables, so they are listed with or without a connection.
        for(int i=1; i<3; i++){
            availableImageIds.add(i);
        }


        // The bound is inclusive, so for a maximum of 7 the numbers 3 to 7 are checked.
        for (int i = 3; i <= (categoryImagesSizeChecking); i++) {

            System.out.println("#### imageName_big+i " + imageNamePrefix + i);
            // Online, every number is listed whether or not it is stored, because undownloaded
            // ones can be shown from the server.
            if (isConnectingToInternet()) {
                System.out.println("#### OnLine");

                if (database.ExistTemplateImageName(imageNamePrefix + i)) {
                    System.out.println("#### db match "+i);
                    availableImageIds.add(i);
                } else {
                    System.out.println("#### db not match "+i);
                    availableImageIds.add(i);
                }

            } else {
                System.out.println("#### No OnLine "+ imageNamePrefix + i);

                // Offline, only numbers already stored in the database are listed.
                if (database.ExistTemplateImageName(imageNamePrefix + i)) {
                    availableImageIds.add(i);

                }
            }

        }

        System.out.println("##### arrayListSize.size " + availableImageIds.size());
        // These caches are read in database order; offline cells pick entries by position - 2, not
        // by the image number in availableImageIds.
        imageNames = database.getAllNames(imageNamePrefix);
        bigImageBytes = database.getByteArrayImage(imageNamePrefix);
        smallImageBytes = database.getByteArrayImageSmall(categoryName);

        // Online, the dialog stays up until GetImgaesFromServer.onPostExecute dismisses it.
        if (isConnectingToInternet()) {

            new GetImgaesFromServer().execute();

        } else {
            imageAdapter = new ImageAdapter(this);
            templatesGridView.setAdapter(imageAdapter);
            progressDialog.dismiss();

        }

    }

    /**------------------------------------grid view adapting-----------------------------------**/
    public class ImageAdapter extends BaseAdapter {
        /**
         * The adapter holds no data of its own; every call reads the activity's lists, prefix and
         * category fields, so it reflects them as they are at draw time.
         */
        private Context con;

        public ImageAdapter(Context con) {
            this.con = con;

        }

        @Override
        public int getCount() {
            return availableImageIds.size();
        }

        @Override
        public Object getItem(int i) {
            // Items are identified by position only; getItem returns the position itself.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * A plain bundle of the three cell views, built again on every getView call.
         */
        public class Holder {

            public RelativeLayout layoutShape;
            public ImageView imageView;
            public ImageView downloadSymbol;
        }

        /**
         * Fills one cell: positions 0 and 1 show bundled drawables, later positions show a stored
         * thumbnail, a remote thumbnail or a cached one depending on subscription and
         * connectivity, and each image view gets a click listener.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // Recycled cells are reused, so only new cells are inflated.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.templates_grid_layout, null);
            }

            final Holder viewHolder = new Holder();

            viewHolder.layoutShape = (RelativeLayout) view.findViewById(R.id.layout_shape);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.imageView1);
            viewHolder.downloadSymbol = (ImageView) view.findViewById(R.id.new_image_download_symbol);


            // Cells are half the template's size in both directions.
            viewHolder.layoutShape.getLayoutParams().width = templateBitmap.getWidth() / 2;
            viewHolder.layoutShape.getLayoutParams().height = templateBitmap.getHeight() / 2;


             viewHolder.imageView.getLayoutParams().width = templateBitmap.getWidth() / 2;
            viewHolder.imageView.getLayoutParams().height = templateBitmap.getHeight() / 2;


            System.out.println("#### grid position "+position  +" imageName_small " + categoryName);
            // showing default images upto 2 index and images from acloud..
            if (position >= 2) {
                // Premium users see stored thumbnails without a marker and undownloaded ones from
                // the server with a save marker.
                if(MyApplicationClass.isSubscriptionPremiumUser) {
                    if (isConnectingToInternet()) {
                        //first checking the image already downloaded or not
                        if (database.ExistTemplateImageName(categoryName + (position + 1))) {
                            // The stored thumbnail name is categoryName plus the one-based number,
                            // e.g. "mask3" for position 2.
                            Bitmap bitmap = convertToBitmap(database.RetrieveTemplateImageFromDB(categoryName + (position + 1)));
                            Glide.with(getApplicationContext())
                                    .load(bitmap)
                                    .centerCrop()
                                    .into(viewHolder.imageView);
                            viewHolder.downloadSymbol.setVisibility(View.GONE);
                        } else {
                            // Position p uses smallImageUrls index p - 2, which
                            // GetImgaesFromServer must have filled; the error drawable shows while
                            // loading.
                            Glide.with(getApplicationContext())
                                    .load(smallImageUrls.get(position - 2))
                                    .centerCrop()
                                    .placeholder(R.drawable.baseline_error_outline_24)
                                    .into(viewHolder.imageView);
                            viewHolder.downloadSymbol.setVisibility(View.VISIBLE);
                            viewHolder.downloadSymbol.setImageResource(R.drawable.baseline_save_alt_24);
                        }

                    } else {
                        // Offline, a cell is drawn from the cached bytes only when names were
                        // cached for this prefix.
                        if (imageNames.size() != 0) {
                            // The cached thumbnail is decoded and fitted to a third of the screen
                            // before Glide draws it.
                            selectedBitmap = convertToBitmap(smallImageBytes.get(position - 2));
                            selectedBitmap = resizeImageToNewSize(selectedBitmap, screenWidth / 3, screenHeight / 3);
                            Glide.with(getApplicationContext())
                                    .load(selectedBitmap)
                                    .centerCrop()
                                    .into(viewHolder.imageView);
                            viewHolder.downloadSymbol.setVisibility(View.GONE);
                        }

                    }
                }else{
                    // Non-premium users see every server thumbnail with the premium marker instead
                    // of the save marker.
                    if (isConnectingToInternet()) {
                        Glide.with(getApplicationContext())
                                .load(smallImageUrls.get(position - 2))
                                .centerCrop()
                                .placeholder(R.drawable.baseline_error_outline_24)
                                .into(viewHolder.imageView);
                        viewHolder.downloadSymbol.setVisibility(View.VISIBLE);
                        viewHolder.downloadSymbol.setImageResource(R.drawable.premium__icon);

                    } else {
                      // Offline non-premium cells past the first two get no image, only a toast.
                      Toast.makeText(TemplatesActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    }

                }
        } else {
                // Bundled thumbnails are looked up by resource name, e.g. "mask1" for position 0
                // of the mask category.
                int  imageId = getResources().getIdentifier((categoryName+ ((position + 1))), "drawable", getPackageName());
                Glide.with(getApplicationContext())
                        .load(imageId)
                        .centerCrop()
                        .into(viewHolder.imageView);
                viewHolder.downloadSymbol.setVisibility(View.GONE);

            }

            // The click listener captures this cell's position and holder, so each click acts on
            // the cell that was drawn.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    System.out.println("#### position "+position);
                    // Positions 0 and 1 load the bundled full-size drawable, e.g. "mask_1", for
                    // any user.
                    if(position <2) {
                        System.out.println("#### onClick grid <2 " +(position+ 1));
                        // getIdentifier looks the drawable up by name each time, so the naming of
                        // prefix plus number must match the bundled resources.
                        int id = getResources().getIdentifier((imageNamePrefix + ((position + 1))), "drawable", getPackageName());
                        selectedBitmap = BitmapFactory.decodeResource(getResources(), id);
                        selectedBitmap = resizeImageToNewSize(selectedBitmap, screenWidth, screenHeight);
                        Glide.with(getApplicationContext())
                                .load(selectedBitmap)
                                .centerInside()
                                .into(topFrameImageView);
                        gridViewLayout.setVisibility(View.INVISIBLE);
                        bottomBlendSelected = false;
                        maskSelected = false;
                        templateFramesSelected = false;
                        stickerBlendSelected = false;
                        GridViewVisibility(selectedCategoryView,true);
                    }else if(MyApplicationClass.isSubscriptionPremiumUser){
                        System.out.println("#### position 2 "+position);
                        try {
                            if (isConnectingToInternet()) {
                                System.out.println("#### position 3 "+position);
                                //first checking the image already downloaded or not
                                if (!database.ExistTemplateImageName(imageNamePrefix + (position + 1))) {
                                    // The cell's marker view and the one-based number are recorded
                                    // so the download's UI step can hide the marker and
                                    // onUserEarnedReward can reuse the number.
                                    downloadSymbolImage=viewHolder.downloadSymbol;
                                    imageDownloaded=false;
                                    System.out.println("#### position 5 "+position);
                                    System.out.println("#### onClick grid position+1 " + (position + 1));
                                    // Example: tapping position 4 stores 5 and downloads image
                                    // number 5.
                                    gridViewClickedPosition = position + 1;
                                    downloadLayout.setVisibility(View.INVISIBLE);
                                    if(imageDownloaded){
                                        System.out.println("#### imageDownloaded true "+imageDownloaded);
                                        viewHolder.downloadSymbol.setVisibility(View.GONE);
                                    }else{
                                        System.out.println("#### imageDownloaded false "+imageDownloaded);}
                                    // The task runs asynchronously; the overlay is shown right
                                    // after it starts to display its progress and status.
                                    new DowloadServerImage().execute(position + 1);
                                    downloadLayout.setVisibility(View.VISIBLE);
                                } else {
                                    System.out.println("#### position 4 "+position);
                                    System.out.println("#### onClick grid DB " + (position + 1));
                                    // A stored full-size image is decoded from the database and
                                    // placed in the top frame without any network access.
                                    selectedBitmap = convertToBitmap(database.RetrieveTemplateImageFromDB(imageNamePrefix + (position + 1)));
                                    Glide.with(getApplicationContext())
                                            .load(selectedBitmap)
                                            .centerInside()
                                            .into(topFrameImageView);
                                    gridViewLayout.setVisibility(View.INVISIBLE);
                                    bottomBlendSelected = false;
                                    maskSelected = false;
                                    templateFramesSelected = false;
                                    stickerBlendSelected = false;
                                    GridViewVisibility(selectedCategoryView,true);
                                }
                            }else {
                                System.out.println("#### position 6 "+position);
                                System.out.println("#### onClick grid No Internet " + (position + 1));
                                // With nothing cached for this prefix the click is ignored.
                                if (((ArrayList) imageNames).size() == 0) {
                                    return;
                                } else {
                                    System.out.println("#### position 7 "+position);
                                    // Offline clicks pick the cached full-size bytes at position -
                                    // 2, fitted to the screen before display.
                                    selectedBitmap = convertToBitmap(bigImageBytes.get(position - 2));
                                    selectedBitmap = resizeImageToNewSize(selectedBitmap, screenWidth, screenHeight);
                                    Glide.with(getApplicationContext())
                                            .load(selectedBitmap)
                                            .centerInside()
                                            .into(topFrameImageView);
                                    gridViewLayout.setVisibility(View.INVISIBLE);
                                    bottomBlendSelected = false;
                                    maskSelected = false;
                                    templateFramesSelected = false;
                                    stickerBlendSelected = false;
                                    GridViewVisibility(selectedCategoryView,true);
                                }
                            }
                        }catch (Exception e){}
                        }else {
                        // Non-premium taps on positions 2 and up open the subscription screen when
                        // online.
                        if (isConnectingToInternet()) {
                            Intent intent =new  Intent(TemplatesActivity.this, SubscriptionActivity.class);
                            startActivity(intent);
                        }else {
                            Toast.makeText(TemplatesActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            return view;
        }

    }

    /**
     * Multiplies the running scale by each event's factor, e.g. 0.8 times 1.25 gives 1.0; onTouch
     * applies the result and its 0.30 reset.
     */
    public class ScaleListener extends android.view.ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    /**----------------------------Getting Selection Button status to handle gridView active buttons--------------------------**/
    public void SelectionButtons(View view) {
        // CheckImageAvailableOrNot replaces progressDialog with a new one, so any dialog still
        // showing is dismissed first to avoid leaving an unreachable one on screen.
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Handles the four category buttons by view id; any other id returns without changing
        // state.
        switch (view.getId()) {


            case R.id.bottom_blend:
                categoryImagesSizeChecking = 10;
                templateFramesSelected=false;
                maskSelected=false;
                stickerBlendSelected=false;
                imageNamePrefix="bottom_blend_";
                categoryName="bottom_blend";
                bigJsonKey="BottomBlendBig";
                smallJsonKey="BottomBlendSmall";
                bottomBlendButton.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                // The prefix, category and keys set just above must be in place before this call,
                // since it and the fetch it starts read them.
                CheckImageAvailableOrNot();
                // The returned flag records whether this category's grid is now open, so the next
                // tap on the same button closes it.
                bottomBlendSelected = GridViewVisibility(view, bottomBlendSelected);
                // All four buttons are disabled for one second so repeated taps cannot start
                // overlapping dialogs and fetches.
                bottomBlendButton.setClickable(false);
                templateFramesButton.setClickable(false);
                maskButton.setClickable(false);
                stickerBlendButton.setClickable(false);

                // Re-enabling runs on the main-thread handler after 1000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomBlendButton.setClickable(true);
                        templateFramesButton.setClickable(true);
                        maskButton.setClickable(true);
                        stickerBlendButton.setClickable(true);
                    }
                }, 1000);
                break;


            // Same sequence as bottom blend with the frame prefix, category and keys and a maximum
            // of 10.
            case R.id.template_frames:
                categoryImagesSizeChecking = 10;
                bottomBlendSelected=false;
                maskSelected=false;
                stickerBlendSelected=false;
                imageNamePrefix="template_frame_";
                categoryName="template_frame";
                bigJsonKey="TemplateFrameBig";
                smallJsonKey="TemplateFrameSmall";
                CheckImageAvailableOrNot();
                templateFramesSelected = GridViewVisibility(view, templateFramesSelected);
                bottomBlendButton.setClickable(false);
                templateFramesButton.setClickable(false);
                maskButton.setClickable(false);
                stickerBlendButton.setClickable(false);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomBlendButton.setClickable(true);
                        templateFramesButton.setClickable(true);
                        maskButton.setClickable(true);
                        stickerBlendButton.setClickable(true);
                    }
                }, 1000);
                break;

            // Same sequence for masks, with a maximum of 7.
            case R.id.mask:
                categoryImagesSizeChecking = 7;
                bottomBlendSelected=false;
                templateFramesSelected=false;
                stickerBlendSelected=false;
                imageNamePrefix="mask_";
                categoryName="mask";
                bigJsonKey="MaskBig";
                smallJsonKey="MaskSmall";
                CheckImageAvailableOrNot();
                maskSelected = GridViewVisibility(view, maskSelected);
                bottomBlendButton.setClickable(false);
                templateFramesButton.setClickable(false);
                maskButton.setClickable(false);
                stickerBlendButton.setClickable(false);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomBlendButton.setClickable(true);
                        templateFramesButton.setClickable(true);
                        maskButton.setClickable(true);
                        stickerBlendButton.setClickable(true);
                    }
                }, 1000);
                break;

            // Same sequence for sticker blends, with a maximum of 7.
            case R.id.sticker_blend:
                categoryImagesSizeChecking = 7;
                bottomBlendSelected=false;
                templateFramesSelected=false;
                maskSelected=false;
                imageNamePrefix="sticker_blend_";
                categoryName="sticker_blend";
                bigJsonKey="StickerBlendBig";
                smallJsonKey="StickerBlendSmall";
                CheckImageAvailableOrNot();
                stickerBlendSelected = GridViewVisibility(view, stickerBlendSelected);
                bottomBlendButton.setClickable(false);
                templateFramesButton.setClickable(false);
                maskButton.setClickable(false);
                stickerBlendButton.setClickable(false);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomBlendButton.setClickable(true);
                        templateFramesButton.setClickable(true);
                        maskButton.setClickable(true);
                        stickerBlendButton.setClickable(true);
                    }
                }, 1000);
                break;
            default:
                return;
        }
    }


    /**
     * When returning to this screen as a non-premium user, the grid is redrawn so cells reflect
     * the current subscription state, and the ad button is hidden.
     */
    @Override
    public final void onRestart() {
    super.onRestart();
                  if(!(MyApplicationClass.isSubscriptionPremiumUser)) {
                      if (imageAdapter != null) {
                          imageAdapter.notifyDataSetChanged();
                      }
                      adButton.setVisibility(View.INVISIBLE);
                  }


}

    /**
     * Reward callback: the overlay is hidden and a download starts for gridViewClickedPosition,
     * which a cell click must have set earlier; before any click it is still 0.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i(TAG, "onUserEarnedReward");
        Toast.makeText(this, "Image Unlocked, Download Started ", Toast.LENGTH_SHORT).show();
        downloadLayout.setVisibility(View.INVISIBLE);
        new DowloadServerImage().execute(gridViewClickedPosition);

    }
}
