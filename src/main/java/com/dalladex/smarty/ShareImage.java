/*
 * Shows an image handed over by another screen, saves a captured copy of it to shared storage and
 * lets the user share it, set it as wallpaper or remove the watermark by watching a rewarded ad.
 * onCreate loads the image from a path passed in the intent and wires the numbered listener
 * classes. For non-premium users with consent it also loads banner, native and interstitial ads,
 * and it opens the rate-us dialog after the interstitial or directly. Two view-tree steps then
 * scale a preview and capture the hidden layout into savedImageUri, which the share methods send.
 * Fields are public so those listener classes can read and set them.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.dalladex.smarty.Utils.ViewHelpers;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * The activity is also the reward listener for the rewarded interstitial, and the watermark is
 * removed in onUserEarnedReward.
 */
public class ShareImage extends AppCompatActivity implements OnUserEarnedRewardListener {

    /**
     * Display width in pixels from onCreate; the source bitmap is first scaled to fit within this
     * width and screenHeight.
     */
    public int screenWidth;
    /**
     * Overlay shown while an interstitial is about to appear; ShareImage$5 or the ad callbacks
     * hide it.
     */
    public FrameLayout fullscreenAdLayout;
    private AdView adView;
    /**
     * Preferences file holding the promoted app's name, description, store link and icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Preferences file name used by ShredPreferenceName.
     */
    public static String preferenceName = "OnBackPressed";
    public String appName;
    public String appDescription;
    /**
     * Store link of the promoted app, read in GetSharedPreference and opened by the install-link
     * handlers.
     */
    public String appPlayStoreUrl;
    public ImageButton facebookButton;
    public ImageButton instagramButton;
    public ImageButton wallpaperButton;
    public ImageButton multipleButton;
    public Button watermarkRemoverButton;
    public TextView appNameText;
    public TextView appNameOutputText;
    public ImageView outputImage;
    public RelativeLayout screenShotLayout;
    /**
     * Image loaded from the intent path and scaled to the screen. It sizes the capture layout,
     * becomes the wallpaper and is re-saved after a reward.
     */
    public Bitmap sourceBitmap;
    /**
     * sourceBitmap scaled to fit takeScreenShotParent and shown in outputImageView.
     */
    public Bitmap previewBitmap;
    /**
     * Promoted app icon, decoded from Base64 text stored in preferences.
     */
    public Bitmap appIcon;
    public RelativeLayout exitLayout;
    /**
     * Where the captured image was saved. ShareImage$14 sets it and SaveBitmap replaces it after a
     * reward; it is null until the capture has run.
     */
    public Uri savedImageUri;
    public ImageView outputImageView;
    public RelativeLayout takeScreenShotParent;
    public RelativeLayout takeScreenShotLayout;
    public final ShareImage context = this;
    /**
     * Value stored under isFirstTime once the user taps rate us; when present, later dialogs hide
     * the rate section.
     */
    public final String firstTimeKey = "IsFirstTimeclicked";
    public int screenHeight;
    /**
     * Cleared in onDestroy so a native ad arriving late is not inflated into a destroyed layout.
     */
    public boolean isActive = true;
    /**
     * Main-thread handler for the delayed interstitial and capture tasks; its queue is emptied in
     * onDestroy.
     */
    public final Handler handler = new Handler();
    private ValueAnimator anim;
    /**
     * Interstitial chosen in onCreate; ShareImage$6 sets it to null once it has been shown.
     */
    public InterstitialAd interstitialAd;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private FrameLayout adContainerView;

    /**
     * Converts the display width to density-independent pixels for an adaptive banner. For
     * example, 1080 px at density 2.625 gives 411.4, which the int cast truncates to 411 dp.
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

    // Static access to private members for the listener classes
    public static RewardedInterstitialAd getRewardedInterstitialAd(ShareImage image) {
        return image.rewardedInterstitialAd;
    }

    public static void setRewardedInterstitialAd(ShareImage image, RewardedInterstitialAd rewardedInterstitialAd) {
        image.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    public static void shareViaFacebook(ShareImage image) {
        image.shareAppLinkViaFacebook();
    }

    /**
     * Stops pending work first: handler callbacks and the animator are cancelled so the posted
     * interstitial and capture tasks cannot touch released views or bitmaps. Then the banner is
     * destroyed, the bitmaps recycled, native ads marked inactive and the cache directory removed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (anim != null) {
            anim.cancel();
        }

        if (adView != null) {
            adView.destroy();
        }

        // Recycling frees pixel memory at once, and the fields are nulled so later reads find null
        // rather than a recycled bitmap.
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }

        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }

        if (appIcon != null) {
            appIcon.recycle();
            appIcon = null;
        }

        isActive = false;

        // Resets the shared full-screen-ad flag in case the activity goes away while an ad was
        // marked as showing.
        MyApplicationClass.App_Open_Ads_MainActivity = false;

        // Drops the share layout's children without requesting a new layout pass.
        RelativeLayout linearLayout = findViewById(R.id.share_layout);
        linearLayout.removeAllViewsInLayout();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
    }

    // Asks the runtime to release heap memory
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    // to delete application cache directory
    public static void deleteCache(Context context) {
        // Any failure during deletion is ignored, so cache cleanup never stops onDestroy.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    // to delete an item
    public static boolean deleteDir(File dir) {
        // Recurses depth first, because File.delete removes only empty directories; for example, a
        // cache holding a.png loses a.png and then the emptied directory. The first child that
        // fails stops the walk and returns false, leaving the rest in place. Null or a path that
        // does not exist also returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory is now empty so delete it
            return dir.delete();
        }
        if (dir != null && dir.isFile()) {
            return dir.delete();
        } else return false;
    }

    /**
     * Needs adView to have been created and given its unit id first, as onCreate does; the size
     * comes from the current display width.
     */
    private void loadBanner() {

        AdRequest adRequest = ViewHelpers.newAdRequest();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    private Bitmap convertToBitmap(byte[] b) {

        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * True for premium users from onCreate and after a reward; it decides whether the watermark
     * button opens the store or offers an ad.
     */
    public boolean watermarkRemoved = false;

    private final String TAG = ShareImage.class.getSimpleName();

    /**
     * Latest loaded rewarded interstitial, set by loadAd's callback and read by ShareImage$3
     * through the static accessor.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Sets the screen up in a fixed order: layout, then connection-dependent company details,
     * display size, buttons, ads and dialogs, then the image load, and finally the two view-tree
     * steps that scale the preview and capture the result.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        this.getWindow().setFlags(1024,
                1024);
        setContentView(R.layout.activity_share_image);

        // The company details and install link are filled only when online. A failure reading or
        // decoding the stored details is swallowed and leaves the views unfilled, and offline the
        // whole section is hidden.
        if (isConnectingToInternet()) {

            try { //company details start
                GetSharedPreference();
                ImageView companyAppIcon = findViewById(R.id.company_app_icon);
                TextView companyAppName = findViewById(R.id.company_app_name);
                TextView companyAppDescription = findViewById(R.id.company_app_des);
                TextView companyAppInstallLink = findViewById(R.id.company_app_install);
                companyAppIcon.setImageBitmap(appIcon);
                companyAppName.setText(appName);
                companyAppDescription.setText(appDescription);

                companyAppInstallLink.setOnClickListener(new ShareImage$1(this));

            } catch (Exception ignored) {
            }

        } else {
            RelativeLayout companyAppInstallAdLayout = findViewById(R.id.company_ad_remote_config_layout);
            companyAppInstallAdLayout.setVisibility(View.GONE);
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;

        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        // Replaces the VM policy with one that has no checks enabled, so the file Uris
        // FinalSaveBitmap returns on older versions can be put in share intents.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        System.out.println("@@@@@@@@@@ ShareImage ");

        facebookButton = findViewById(R.id.facebook);
        instagramButton = findViewById(R.id.instagram);
        wallpaperButton = findViewById(R.id.wallpaper);
        multipleButton = findViewById(R.id.multiple);
        watermarkRemoverButton = findViewById(R.id.watermark_remover);

        outputImage = findViewById(R.id.imageView_output);
        screenShotLayout = findViewById(R.id.ScreenShort_Layout_share);
        screenShotLayout.setVisibility(View.INVISIBLE);

        appNameText = findViewById(R.id.appName);
        appNameOutputText = findViewById(R.id.appName_output);
        // Non-premium users see the app name over the image and get the ad-based remover. Premium
        // users start with the watermark removed and the button turned into More Apps.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            appNameText.setText("Smarty");
            appNameOutputText.setText("Smarty");

            if (!watermarkRemoved) {
                watermarkRemoverButton.setText("Watermark Remover (AD)");
            }

            appNameOutputText.setVisibility(View.VISIBLE);

            // Rewarded ads are preloaded only after the SDK reports it is ready, in ShareImage$2.
            MobileAds.initialize(this, new ShareImage$2(this));
        } else {
            watermarkRemoved = true;
            appNameText.setText("");
            appNameOutputText.setText("");
            watermarkRemoverButton.setText("More Apps");
        }

        watermarkRemoverButton.setOnClickListener(new ShareImage$3(this));

        LottieAnimationView animationView = findViewById(R.id.animation_view);
        // Animates the Lottie view once over ten seconds; the animator is kept in a field so
        // onDestroy can cancel it.
        anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(10000);
        anim.addUpdateListener(new ShareImage$4(animationView));
        anim.start();

        // Without loaded consent an AdmobConsent is created and neither ads nor the rate-us dialog
        // appear here, and with consent refused nothing is shown either. Premium users go straight
        // to the rate-us dialog.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (AdmobConsent.sharedPreferences_consent == null) {
                AdmobConsent admobConsent = new AdmobConsent(ShareImage.this);
            } else {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // The banner is created only when online, while the native ad is requested
                    // regardless.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }

                    AdmobNativeAddLoad();

                    InterstitialAd interstitialAdPlaceHolder;

                    try {
                        // Prefers the primary cached interstitial from MyApplicationClass and
                        // falls back to the second one.
                        if (MyApplicationClass.mInterstitialAd == null) {
                            interstitialAdPlaceHolder = MyApplicationClass.interstitialAd_admo2;
                        } else {
                            interstitialAdPlaceHolder = MyApplicationClass.mInterstitialAd;
                        }

                        if (interstitialAdPlaceHolder != null) {
                            interstitialAd = interstitialAdPlaceHolder;

                            // The overlay appears at once and the ad 700 ms later in ShareImage$5;
                            // the callback set below opens the rate-us dialog afterwards.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new ShareImage$5(this), 700);

                            interstitialAd.setFullScreenContentCallback(new ShareImage$6(this));

                        } else {
                            // With no cached interstitial, the overlay is hidden and the rate-us
                            // dialog opens directly.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(ShareImage.this);
                            loadRateUs();
                        }
                    } catch (Exception ex) {
                        // Any exception while preparing the ad takes the same no-ad path.
                        fullscreenAdLayout.setVisibility(View.GONE);
                        loadRateUs();
                    }

                }
            }
        } else {
            loadRateUs();
        }

        // The exit confirmation starts hidden; onBackPressed shows it, and the yes and no
        // listeners close the activity or hide it again.
        exitLayout = findViewById(R.id.exit_activity_share);
        exitLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new ShareImage$7(this));

        findViewById(R.id.no).setOnClickListener(new ShareImage$8(this));

        // The extra holds a directory path, and the image is read from a fixed file name inside
        // it. If the file is missing or unreadable, sourceBitmap stays null and the later scaling
        // returns null.
        String imageUrl = getIntent().getStringExtra("imageToShare-uri");

        // Load from file system
        FileInputStream fis;
        try {
            File loadFile = new File(imageUrl, "temp_to_ShareImage.png");
            fis = new FileInputStream(loadFile);
            sourceBitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        multipleButton.setOnClickListener(new ShareImage$9(this));
        instagramButton.setOnClickListener(new ShareImage$10(this));

        wallpaperButton.setOnClickListener(new ShareImage$11(this));
        facebookButton.setOnClickListener(new ShareImage$12(this));

        takeScreenShotParent = findViewById(R.id.take_screen_short_layout_parent);
        takeScreenShotLayout = findViewById(R.id.take_screen_short_layout);
        outputImageView = findViewById(R.id.out_put_image_show);

        // Scales to fit the screen while keeping the aspect ratio; for example, a 2000 x 1000
        // image on a 1080 x 2340 screen becomes 1080 x 540.
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, screenHeight);
        outputImage.setImageBitmap(sourceBitmap);

        // ShareImage$13 sizes the preview at the parent's first pre-draw. ShareImage$14 registers
        // its capture for a pre-draw two seconds later, after those sizes have been requested.
        ViewTreeObserver viewTreeObserver = takeScreenShotParent.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ShareImage$13(this));
        handler.postDelayed(new ShareImage$14(this), 2000);

    }

    /**
     * Requests one native ad whose video starts muted. When it arrives, it inflates the unified ad
     * layout, fills it through PopulateUnifiedNativeAdView and replaces whatever the placeholder
     * view held; nothing is inflated once isActive is false.
     */
    public void AdmobNativeAddLoad() {

        AdLoader.Builder builder = new AdLoader.Builder(ShareImage.this, getResources().getString(R.string.native_share_screen_ad));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                if (isActive) {
                    FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                    if (nativeAd != null) {
                        new PopulateUnifiedNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                }
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        // The attached listener, ShareImage$17, only defers to its base class.
        AdLoader adLoader = builder.withAdListener(new ShareImage$17()).build();
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adLoader.loadAd(adBuilder.build());
    }

    /**
     * Loads a rewarded interstitial asynchronously. On success the field is replaced; on failure
     * only a log line is written and any earlier ad stays in the field.
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                ViewHelpers.newAdRequest(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "onAdFailedToLoad");
                    }
                });
    }

    public void loadRateUs() {
        // The rate-us dialog is shown only with a connection; offline this call does nothing.
        if (isConnectingToInternet()) {
            DialogBoxClass_Back_2();
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and false when there is no
     * connectivity service or no connected network.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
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
     * Makes the hidden capture layout's background transparent and renders it at its measured size
     * into a new ARGB bitmap, so uncovered areas stay transparent in the saved PNG. If the layout
     * has not been measured, the zero size makes createBitmap throw; the error is logged and null
     * is returned.
     */
    public Bitmap getScreenShot() {
        View tempTab = null;
        Bitmap mScreenBitmap = null;
        try {
            tempTab = findViewById(R.id.ScreenShort_Layout_share);
            tempTab.setBackgroundColor(0x00000000);
            mScreenBitmap = Bitmap.createBitmap(tempTab.getMeasuredWidth(), tempTab.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mScreenBitmap);
            tempTab.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return mScreenBitmap;
    }

    /**
     * Reads the promoted app's name, description, store link and Base64 icon text from
     * MY_PREFS_NAME; a missing key yields the default string given in the call. The icon text is
     * decoded into appIcon, and text that is not valid Base64 makes Base64.decode throw to the
     * caller.
     */
    public void GetSharedPreference() {

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        String getAppName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        String getAppDescription = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        String getAppPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        String getAppIcon = prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.

        appName = getAppName;
        appDescription = getAppDescription;
        appPlayStoreUrl = getAppPlayStoreUrl;
        appIcon = convertToBitmap(Base64.decode(getAppIcon, Base64.DEFAULT));

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appPlayStoreUrl + " appIcon " + appIcon);
    }

    /**
     * Looks only at the top activity of the most recent task. It returns true when that activity
     * belongs to another package, and false when it is this app's or the task list is empty.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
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
     * Sends savedImageUri as a PNG, with the share text, straight to the Facebook app. If that
     * start fails for any reason, it opens the Facebook web sharer in a view intent instead;
     * nothing happens when another app's activity is on top.
     */
    private void shareAppLinkViaFacebook() {
        try {
            if (!isApplicationSentToBackground(this)) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setPackage("com.facebook.katana");
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TITLE, "Smarty App");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Created using Smarty App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.smarty");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by Smarty App");
                    // This second setType replaces text/plain, so the intent goes out as
                    // image/png.
                    sendIntent.setType("image/png");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, savedImageUri);
                    startActivity(sendIntent);
                } catch (Exception ignored) {
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=com.dalladex.motionphoto"));
                    shareIntent.putExtra(Intent.EXTRA_TITLE, "Smarty App");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Created using Smarty App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.smarty");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by Smarty App");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, savedImageUri);
                    startActivity(shareIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks that the Instagram app is installed, through its launch intent, before sending
     * savedImageUri to it; otherwise a toast explains why nothing opened.
     */
    public void Instagram(View v) {
        try {
            PackageManager pm = getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage("com.instagram.android");

            if (launchIntent != null) {

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage("com.instagram.android");
                shareIntent.putExtra(Intent.EXTRA_STREAM, savedImageUri);
                shareIntent.setType("image/jpeg");
                startActivity(shareIntent);
            } else {
                Toast.makeText(this, "Instagram not installed, Please try later", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please install", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the bitmap as a full-quality PNG and returns its Uri, with a random number from 0 to
     * 9999 in the name. For n = 42, Android 10 and later get smarty42.png in Pictures/Smarty
     * through MediaStore. Older versions get smarty_42.png in a Smarty folder on external storage,
     * registered with MediaStore and returned as a file Uri.
     */
    public Uri FinalSaveBitmap(Bitmap bitmap) {

        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "smarty" + n + ".png";

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            final String folder_name = "Smarty";

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fname);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder_name);

            // The MediaStore row is inserted first, the image is written through its content Uri,
            // and that Uri is returned.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            System.out.println("#### savedImageUri >Q " + uri);

            try {
                FileOutputStream fos = (FileOutputStream) getContentResolver().openOutputStream(Objects.requireNonNull(uri));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            File sd = new File(Environment.getExternalStorageDirectory() + "/Smarty");

            if (!sd.exists()) {
                sd.mkdirs();
            }

            File dest = new File(sd, String.format("%s_%d.png", "smarty", n));

            try {
                FileOutputStream fos = new FileOutputStream(dest);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception ignore) {
            }

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "smarty");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // The DATA column points the MediaStore row at the path that was just written.
            values.put(MediaStore.Images.ImageColumns.DATA, dest.getAbsolutePath());

            uri = Uri.fromFile(dest.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            System.out.println("#### savedImageUri <Q " + uri);
        }

        return uri;
    }

    /**
     * Opens the system chooser with savedImageUri and the promotional text, and does nothing when
     * another app's activity is on top. The second EXTRA_TEXT replaces the first, and the
     * receiving app is granted read and write permission on the Uri.
     */
    public void ShareImage(View v) {
        if (!isApplicationSentToBackground(getApplicationContext())) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, savedImageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Smarty App");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome Smarty app");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Created using Smarty App. Use following install link to download :- https://play.google.com/store/apps/details?id=com.dalladex.smarty");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Smarty App"));
        }

    }

    /**
     * Rewrites the image after the watermark is removed. On Android 10 and later it overwrites the
     * content at the given Uri and returns that Uri. On older versions it deletes the old file,
     * deletes it again on a background thread and rescans its path, then writes a new file under a
     * new random name, registers it and returns the new file Uri.
     */
    public Uri SaveBitmap(Bitmap b, Uri savedImageUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                FileOutputStream fos = (FileOutputStream) getContentResolver().openOutputStream(Objects.requireNonNull(savedImageUri));
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(savedImageUri.getPath());
            if (file.exists()) {
                if (file.delete()) {
                    System.out.println("file Deleted :" + savedImageUri.getPath());
                } else {
                    System.out.println("file not Deleted :" + savedImageUri.getPath());
                }
            }

            final String imagePath = savedImageUri.toString();
            final File imgFile = new File(savedImageUri.getPath());

            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {

                    File file = imgFile;
                    System.out.println("file not Deleted :");
                    file.delete();
                    if (file.exists()) {
                        file.delete();
                        System.out.println("file not Deleted ,started:");
                    }

                    MediaScannerConnection.scanFile(
                            ShareImage.this,
                            new String[]{imagePath},
                            null,
                            null
                    );
                    return null;
                }
            }.execute();

            // A new random number is drawn, so the re-saved image goes to a different file name
            // than the deleted one.
            Random generator = new Random();
            int n = 10000;
            n = generator.nextInt(n);

            File sd = new File(Environment.getExternalStorageDirectory() + "/Smarty");

            if (!sd.exists()) {
                sd.mkdirs();
            }

            File dest = new File(sd, String.format("%s_%d.png", "smarty", n));

            try {
                FileOutputStream fos = new FileOutputStream(dest);
                b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception ignore) {
            }

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "smarty");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            values.put(MediaStore.Images.ImageColumns.DATA, dest.getAbsolutePath());

            Uri uri = Uri.fromFile(dest.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            savedImageUri = uri;
            System.out.println("#### savedImageUri <Q " + savedImageUri);
        }
        return savedImageUri;
    }

    /**
     * Stores the value under isFirstTime in the FirstTime preferences, the key GetShareFreFerence
     * reads; ShareImage$22 calls it with firstTimeKey.
     */
    public void ShredPreferenceFirstTime(String sharedText) {
        SharedPreferences sharedPreferences = getSharedPreferences("FirstTime", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isFirstTime", sharedText);
        editor.apply();
        editor.commit();
    }

    /**
     * Stores the value under isCommingfromPreviousActivity in the preferences named by
     * preferenceName.
     */
    public void ShredPreferenceName(String sharedText) {
        SharedPreferences sharedPreferences = getSharedPreferences(preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isCommingfromPreviousActivity", sharedText);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns null until ShredPreferenceFirstTime has written the key.
     */
    public String GetShareFreFerence() {

        SharedPreferences shared = getSharedPreferences("FirstTime", MODE_PRIVATE);
        String isFirstTime = (shared.getString("isFirstTime", (null)));

        return isFirstTime;
    }

    /**
     * Builds the dialog with its rate, feedback and promoted-app sections, resetting the rate and
     * feedback flags from the stored preference. ShareImage$20, $21 and $22 close it once the
     * promoted-app link and either rate or feedback have both been used.
     */
    public void DialogBoxClass_Back_2() {//rate us dialog box
        final Dialog dialog = new Dialog(this, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialogbox_share);

        Button suggestionBtn = dialog.findViewById(R.id.suggestions);
        Button rateUsBtn = dialog.findViewById(R.id.rate_now);

        ImageButton cancelBtn = dialog.findViewById(R.id.close_view);

        LottieAnimationView animationView = dialog.findViewById(R.id.animation_view);

        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(10000);
        anim.addUpdateListener(new ShareImage$18(animationView));
        anim.start();

        cancelBtn.setOnClickListener(new ShareImage$19(dialog));

        RelativeLayout rateUsLayout = dialog.findViewById(R.id.rate_us_layout);


        // If the user has already rated, both flags count as done, so the install link alone
        // closes the dialog; otherwise both start false for this dialog.
        if (firstTimeKey.equals(GetShareFreFerence())) {
            feedbackClicked = true;
            rateUsClicked = true;
            rateUsLayout.setVisibility(View.GONE);
        } else {
            feedbackClicked = false;
            rateUsClicked = false;
            rateUsLayout.setVisibility(View.VISIBLE);
        }

        // The promoted-app section follows the connection state at the moment the dialog is built.
        RelativeLayout companyAppInstallAdLayout = dialog.findViewById(R.id.company_app_layout);


        if (!isConnectingToInternet()) {
            companyAppInstallAdLayout.setVisibility(View.GONE);
        } else {
            companyAppInstallAdLayout.setVisibility(View.VISIBLE);
        }

        ImageView companyAppIcon = dialog.findViewById(R.id.company_app_icon);
        TextView companyAppName = dialog.findViewById(R.id.company_app_name);
        TextView companyAppDescription = dialog.findViewById(R.id.company_app_des);
        TextView companyAppInstallLink = dialog.findViewById(R.id.company_app_install);

        // Uses the details that GetSharedPreference loaded in onCreate, which is called only when
        // online.
        companyAppIcon.setImageBitmap(appIcon);
        companyAppName.setText(appName);
        companyAppDescription.setText(appDescription);


        System.out.println("#### isClickedReteUs " + rateUsClicked);

        companyAppInstallLink.setOnClickListener(new ShareImage$20(dialog, companyAppInstallAdLayout, this));

        suggestionBtn.setOnClickListener(new ShareImage$21(dialog, rateUsLayout, this));

        rateUsBtn.setOnClickListener(new ShareImage$22(dialog, rateUsLayout, this));

        // Showing a dialog on a finishing activity fails, so the dialog is skipped then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Back does not leave the screen; it only shows the exit confirmation, and ShareImage$7
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {

        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Progress flags read by the dialog listeners; DialogBoxClass_Back_2 resets rateUsClicked and
     * feedbackClicked but not installLinkClicked.
     */
    public boolean installLinkClicked = false;
    public boolean rateUsClicked = false;
    public boolean feedbackClicked = false;

    /**
     * Resets the time kept by SharedPreferenceStore to 0 and, when online, creates an AdmobConsent
     * again.
     */
    @Override
    public final void onRestart() {
        super.onRestart();

        SharedPreferenceStore distroy_shared_pre = new SharedPreferenceStore(ShareImage.this);
        distroy_shared_pre.setTime(0);

        if (isConnectingToInternet()) {

            AdmobConsent admobConsent = new AdmobConsent(ShareImage.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed only if onCreate created it.
        if (adView != null) {
            adView.resume();
        }
        SharedPreferenceStore distroy_shared_pre = new SharedPreferenceStore(ShareImage.this);
        distroy_shared_pre.setTime(0);
    }

    @Override
    public void onPause() {
        // The banner is paused before the base class handles the pause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Applies the reward: it clears the on-screen app name, switches the button to More Apps and
     * marks the watermark removed. It then re-saves sourceBitmap over the saved image and keeps
     * the Uri SaveBitmap returns.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.i(TAG, "onUserEarnedReward");
        Toast.makeText(ShareImage.this, "Removed Watermark", Toast.LENGTH_SHORT).show();
        watermarkRemoverButton.setText("More Apps");
        appNameText.setText("");
        watermarkRemoved = true;
        savedImageUri = SaveBitmap(sourceBitmap, savedImageUri);
    }

    /**
     * Fits the bitmap inside newWidth by newHeight with its aspect ratio kept, using the smaller
     * scale factor. For example, 1000 x 500 into 800 x 800 gives factors 0.8 and 1.6, so 0.8 is
     * used and the result is 800 x 400, with dimensions truncated to ints. A bitmap already at the
     * target size is rescaled to that same size. Any exception, including one from a null bitmap,
     * is swallowed and the input is returned unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap b, int newWidth, int newHeight) {

        try {
            int width = b.getWidth();
            int height = b.getHeight();

            float scaleWidth;
            float scaleHeight;

            if (height == newHeight && width == newWidth) {
                scaleWidth = newWidth;
                scaleHeight = newHeight;

            } else {
                // calculate the scale
                scaleWidth = ((float) newWidth) / width;
                scaleHeight = ((float) newHeight) / height;

                if (scaleWidth < scaleHeight) {
                    scaleHeight = scaleWidth;
                } else {
                    scaleWidth = scaleHeight;
                }
                scaleWidth = (int) (width * (scaleWidth));
                scaleHeight = (int) (height * (scaleHeight));

            }
            // RESIZE THE BIT MAP
            b = Bitmap.createScaledBitmap(b, (int) scaleWidth, (int) scaleHeight, true);

        } catch (Exception e) {
        }
        return b;
    }
}
