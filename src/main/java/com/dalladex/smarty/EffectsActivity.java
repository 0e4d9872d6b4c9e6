/*
 * Loads temp_img.png from the directory given in the image_Uri extra and fits it to the screen
 * less 120 dp. The user restyles it with three filter strips, overlay textures with opacity, three
 * adjust bars and a mirror flip, all drawn into effectImageView. Done renders root_effect_layout
 * to a bitmap, saves it as temp_img.png in the private Smarty directory and returns that directory
 * under erase_image. Banner, interstitial, native and promoted-app ads depend on the premium flag,
 * a stored consent boolean and connectivity. onDestroy drops queued handler work, recycles the
 * bitmaps and empties the cache directory.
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
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.ImageFilters;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubfilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Edits one image passed in by directory path and returns the edited capture the same way. Each
 * tool strip and the overlay list redraws the on-screen image from sourceBitmap, while the three
 * adjust bars draw from workingBitmap, so only the latest choice is visible.
 */
public class EffectsActivity extends AppCompatActivity {
//Admob
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    // promoted app details read from preferences
    private String appName;
    /**
     * Text and Play Store link for the promoted-app card, filled by GetSharedPreference. Each
     * falls back to the same default string when its key is absent from MyPrefsFile.
     */
    private String appDescription;
    private String appPlayStoreUrl;
    /**
     * Decoded from a Base64 string kept in preferences. It is null when the bytes are not a
     * decodable image, and the card's icon view then shows nothing. Recycled in onDestroy.
     */
    private Bitmap appIconBitmap;


    /**
     * A fresh render of sourceBitmap made by GetOrizinalImage for each photofilters choice in
     * applyFilter. It is replaced on every such choice and serves as the input to
     * Filter.processFilter.
     */
    Bitmap drawnBitmap;
    /**
     * Result of the latest ProcessImage or Process2ndFilters run, written in the background step
     * and handed to onPostExecute. After effect0 or filter2_0 it is the same object as
     * sourceBitmap, not a copy.
     */
    Bitmap processedBitmap;
    /**
     * Base image after load, screen fit and any flips. Every strip, overlay and adjust rebuild
     * starts from it, and only the flip button ever replaces it.
     */
    public Bitmap sourceBitmap;
    /**
     * Overlay texture decoded at its resource size in applyOverlay. overlay() scales it to the
     * base size on every draw. It stays null until an overlay is chosen, and the opacity toggle
     * checks for that.
     */
    public Bitmap overlayBitmap;
    /**
     * Paint alpha for the overlay blend, from 0 to 255, so 125 is roughly 49 percent. The opacity
     * bar writes it, and applyOverlay reuses it, so the last opacity carries over to a newly
     * picked texture.
     */
    int overlayAlpha = 125;

    /**
     * The only view the tools draw into. Whatever drawable and colour filter it holds when done is
     * pressed is what ends up in the saved capture.
     */
    ImageView effectImageView;

    /**
     * rootEffectLayout is resized to the fitted bitmap in onCreate, which gives the done capture
     * the picture's dimensions. progressLayout is the spinner shown while an AsyncTask filter
     * runs.
     */
    RelativeLayout rootEffectLayout, colorEffectSeekBarLayout, progressLayout;
// Resize image
    private int screenWidth, screenHeight;
    /**
     * Display width, height and density, read once in onCreate. Only the fit box for the loaded
     * image is computed from them.
     */
    float screenDensity;

    // screen shot
    Bitmap screenShot;

    // Adview

    InterstitialAd interstitialAd;
    /**
     * Placeholder shown for 700 ms before the interstitial appears. It is hidden once the ad is
     * dismissed or fails, or right away when no interstitial exists.
     */
    FrameLayout fullScreenAdLayout;
    /**
     * Banner host and banner view. They stay null unless the user is non-premium, consent is
     * stored as true and the device is online during onCreate, so every later use of adView checks
     * for null first.
     */
    private FrameLayout adContainerView;
    private AdView adView;
    //  native add
    RelativeLayout nativeAdLayout, exitShareLayout;
    /**
     * Toggle that opens the native ad panel. It is handed to PopulateUnifiedNativeAdViewIcon with
     * the ad, and it is hidden for premium users.
     */
    ImageButton nativeAdButton;

    /**
     * Bottom tool buttons. ResetColour highlights the parent layout of each one, not the button
     * itself.
     */
    ImageButton backButton, doneButton, adjustButton, effectButton,
            effectTwoButton, effectThreeButton, overlayButton, overlaySeekButton;

    /**
     * Currently highlighted choice of each selection group. Every apply method clears the
     * highlight of the other three groups before marking its own, so at most one choice across all
     * groups looks selected.
     */
    ImageButton selectedEffectButton;
    ImageButton selectedFilterButton;
    ImageButton selectedFilterSecondButton;
    ImageButton selectedOverlayButton;

    /**
     * Parent layout of the tool button last passed to ResetColour with true. It is kept after
     * being un-highlighted, so the next selection resets it again, which changes nothing visible.
     */
    RelativeLayout selectedToolLayout;
    /**
     * Each group's label is taken as child index 1 of the button's parent RelativeLayout. The
     * layout must keep that child order and parent type, or the cast throws.
     */
    TextView selectedEffectText;
    TextView selectedFilterText;
    TextView selectedFilterSecondText;
    TextView selectedOverlayText;

    /**
     * Label of the opacity toggle. It is recoloured together with the button to show whether the
     * bar is open.
     */
    TextView overlaySeekText;

    /**
     * Name of the preference file ShredPreferenceName writes to. It is public and static, so it
     * can be read without an instance.
     */
    public static String preferenceName="OnBackPressed";

    /**
     * Panels toggled by the strip buttons. Each of the five tool buttons hides the other four
     * panels before toggling its own, so at most one is open.
     */
    HorizontalScrollView filterScrollView, filterSecondScrollView, overlayScrollView, filterThreeScrollView;

    /**
     * Modal wait dialog for the done action. Every exit path of the delayed capture dismisses it.
     */
    ProgressDialog progressDialog;


   //Temporary bitmap storage to avoid delay...when Saturation, Brightness, Contrast update
    public Bitmap workingBitmap;

    /**
     * Adjust bars with neutral positions of 256 of 512, 25 of 50 and 50 of 100. Every apply method
     * puts all three back there before drawing its choice.
     */
    SeekBar saturationSeekBar, brightnessSeekBar, contrastSeekBar;
    /**
     * Overlay opacity bar. Its progress is used directly as a paint alpha.
     */
    SeekBar opacitySeekBar;

    /**
     * Main-thread handler that carries the delayed interstitial show and the delayed done capture.
     * onDestroy removes everything still queued on it.
     */
    final Handler handler = new Handler();
    /**
     * Drive the two Lottie views by hand from 0 to 1 over ten seconds. Both are cancelled in
     * onDestroy so they stop touching the views of a destroyed activity.
     */
    private ValueAnimator fullScreenAnimator, animator;
    /**
     * Each flag is set when its bar starts a drag. When a different bar is grabbed next, that
     * bar's start handler rebakes the flagged bars' values into workingBitmap and clears their
     * flags.
     */
    boolean brightnessTouched = false, contrastTouched = false, saturationTouched = false;

    /**
     * Converts the window width from pixels to dp, because the anchored adaptive banner size is
     * requested in dp for the current orientation. For example, 1080 px at density 2.75 gives 392
     * dp after truncation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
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
     * Order matters here. The image must be loaded, fitted and found non-null before workingBitmap
     * and the container size are taken from it. Each bar gets its range and start position before
     * its listener, so setting them draws nothing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set. Together with the fullscreen flag it gives the editor the whole screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_effects);
        // Internet Connection
        if (isConnectingToInternet())
        {

            // Fills the promoted-app card only when online. Any exception from reading preferences
            // or finding its views is swallowed, and the card stays as inflated.
            try {
                GetSharedPreference();
                ImageView company_app_icon = (ImageView) findViewById(R.id.company_app_icon);
                TextView company_app_name = (TextView) findViewById(R.id.company_app_name);
                TextView company_app_des = (TextView) findViewById(R.id.company_app_des);
                final TextView company_app_install = (TextView) findViewById(R.id.company_app_install);

                company_app_icon.setImageBitmap(appIconBitmap);
                company_app_name.setText(appName);
                company_app_des.setText(appDescription);

                company_app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Connectivity is checked again at tap time rather than trusting the
                        // onCreate result. With no app able to open the stored link, a toast is
                        // shown instead of letting the exception escape.
                        if (isConnectingToInternet()) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(appPlayStoreUrl));
                                startActivity(intent);
                            }
                            catch (ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            catch (Exception e){}
        }
        // no Internet Connection
        else
        {
            // Offline at start, the whole promoted-app card is taken out of the layout and never
            // filled.
            RelativeLayout company_ad_remote_config_layout =(RelativeLayout)findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }
        //Full Screen Ad Admob
        fullScreenAdLayout = (FrameLayout)findViewById(R.id.fullscreenAd_layout);
        fullScreenAdLayout.setVisibility(View.INVISIBLE);
        //lottie animation
        final LottieAnimationView fullScreenAnimationView = (LottieAnimationView)findViewById(R.id.animation_view_fullscreen);
        // Ten-second animator from 0 to 1 with no repeat. It sets the Lottie view's progress on
        // each frame, so the placeholder animation plays through once.
        fullScreenAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        fullScreenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                fullScreenAnimationView.setProgress(progress);
            }
        });
        fullScreenAnimator.start();

        // Native ad button icon and unified ad
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);

        nativeAdButton=(ImageButton) findViewById(R.id.native_ad_new);
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-premium users get a response. With no consent preferences yet,
                // constructing AdmobConsent is the only action. Otherwise the panel opens only
                // when consent is stored as true and the native ad flag says one is loaded.
                if(MyApplicationClass.isSubscriptionPremiumUser == false){
                    Context context =EffectsActivity.this;
                    if (isConnectingToInternet()) {
                        if (AdmobConsent.sharedPreferences_consent ==null){
                            new AdmobConsent(context);
                        }else {
                            boolean getDatafrompref_consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                            if (getDatafrompref_consent){
                                if (MyApplicationClass.native_ad_loaded){
                                    nativeAdLayout.setVisibility(View.VISIBLE);
                                }
                            }else {
                                Toast.makeText(context, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }else {
                        Toast.makeText(context.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Both close buttons act the same way: they construct a new AdmobFullScreenAndNativeAds
        // with this activity and hide the panel.
        findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdmobFullScreenAndNativeAds(EffectsActivity.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });

        findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdmobFullScreenAndNativeAds(EffectsActivity.this);
                nativeAdLayout.setVisibility(View.INVISIBLE);
            }
        });


        // exit
        exitShareLayout = findViewById(R.id.exit_activity_share);
        // The exit prompt starts hidden. Yes finishes without calling setResult, so the caller
        // gets the default cancelled result; no just hides the prompt again.
        exitShareLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitShareLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitShareLayout.setVisibility(View.INVISIBLE);
            }
        });

        //Admob
        if(MyApplicationClass.isSubscriptionPremiumUser==false) {
            // Ads need the consent preferences to exist and hold true. If they do not exist yet,
            // AdmobConsent is constructed and no ad is set up in this pass. A stored false sets up
            // nothing at all.
            if (AdmobConsent.sharedPreferences_consent!=null) {
                boolean getDatafrompref_consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (getDatafrompref_consent) {
                    // The banner is only built when online, but the native ad and interstitial
                    // steps below run either way.
                    if (isConnectingToInternet()) {
                        //Admob banner ad
                        // Create an ad.
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // The banner view is created in code and added to banner_ad_adapting
                        // before loadBanner sizes it and starts the request.
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }
                    // Either shows a native ad already held by MyApplicationClass or asks for one
                    // to be loaded.
                    AdmobNativeAddLoadExit();
                    try{
                        // Prefers the primary interstitial and falls back to the second one held
                        // by MyApplicationClass.
                        if (MyApplicationClass.mInterstitialAd != null) {
                            interstitialAd = MyApplicationClass.mInterstitialAd;
                        } else {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        if (interstitialAd!= null) {
                            fullScreenAdLayout.setVisibility(View.VISIBLE);
                            // The show is deferred 700 ms so the placeholder appears first. The
                            // runnable runs later on this same main thread, so the callback set
                            // just below is always registered before show is called.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fullScreenAdLayout.setVisibility(View.GONE);
                                    interstitialAd.show(EffectsActivity.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            }, 700L);
                            // On dismiss or failure, the placeholder is hidden, a new
                            // AdmobFullScreenAndNativeAds is built with the application context,
                            // and App_Open_Ads_MainActivity goes back to false. The flag is true
                            // only while this interstitial is up.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    fullScreenAdLayout.setVisibility(View.GONE);
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    fullScreenAdLayout.setVisibility(View.GONE);
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    // Drops this activity's reference once the ad has shown, since
                                    // a shown interstitial is not shown again.
                                    interstitialAd = null;
                                    new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            });
                        } else {
                            fullScreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }
                    }catch(Exception e){
                        fullScreenAdLayout.setVisibility(View.GONE);
                    }

                }
            }else {
                new AdmobConsent(EffectsActivity.this);
            }
        } else {
            // Premium users never see the native ad toggle, and no banner or interstitial is ever
            // created for them.
            nativeAdButton.setVisibility(View.INVISIBLE);
        }


        // Getting Screen Size
        screenWidth =getResources().getDisplayMetrics().widthPixels;
        screenHeight =getResources().getDisplayMetrics().heightPixels;
        // The fit box height is the screen height minus 120 dp in pixels. For example, 2340 px at
        // density 3 gives a box of 1080 by 1980 px.
        screenDensity =getResources().getDisplayMetrics().density;

        effectImageView = findViewById(R.id.effect_imageview);
        rootEffectLayout = findViewById(R.id.root_effect_layout);

        filterScrollView = findViewById(R.id.effect_scrollView);


        progressLayout =findViewById(R.id.progress_layout);
        filterSecondScrollView = findViewById(R.id.effect_scrollView_second);
        colorEffectSeekBarLayout = findViewById(R.id.ColorEffect_seekBar_layout);
        filterThreeScrollView = findViewById(R.id.effect_scrollView_three);

        overlayScrollView = findViewById(R.id.overlay_scrollView);
        opacitySeekBar = findViewById(R.id.opacity_bar);
        overlaySeekButton = findViewById(R.id.overlay_seek);
        overlaySeekText = findViewById(R.id.overlay_seek_text);

        // disabling selection
        colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
        // Panels and the opacity bar start as INVISIBLE. The toggles compare against INVISIBLE
        // exactly, so a panel hidden with GONE would need two taps to open.
        progressLayout.setVisibility(View.INVISIBLE);
        filterScrollView.setVisibility(View.INVISIBLE);
        filterSecondScrollView.setVisibility(View.INVISIBLE);
        filterThreeScrollView.setVisibility(View.INVISIBLE);
        overlayScrollView.setVisibility(View.INVISIBLE);
        opacitySeekBar.setVisibility(View.INVISIBLE);

        // main buttons
        backButton = (ImageButton) findViewById(R.id.back_effects);
        doneButton = (ImageButton) findViewById(R.id.done);

        adjustButton = (ImageButton) findViewById(R.id.adjust);
        effectButton = (ImageButton) findViewById(R.id.effect);
        effectTwoButton = (ImageButton) findViewById(R.id.effect_two);
        effectThreeButton = (ImageButton) findViewById(R.id.effect_three);
        overlayButton = (ImageButton) findViewById(R.id.overlay);

        // Flip has no panel and no highlight, and it acts as soon as it is tapped.
        ImageButton flipButton = findViewById(R.id.flip);

        //text views
        TextView effectonText=findViewById(R.id.back_text);
        TextView effecttwoText=findViewById(R.id.done_text);
        TextView effectthreeText=findViewById(R.id.adjust_text);
        TextView effectfourText=findViewById(R.id.effect_text);
        TextView effectfiveText=findViewById(R.id.effect_two_text);
        TextView effectsixText=findViewById(R.id.effect_three_text);

        TextView effectsevenText=findViewById(R.id.overlay_text);
        TextView effectEightText=findViewById(R.id.flip_text);


        saturationSeekBar = findViewById(R.id.saturationseek);
        contrastSeekBar = findViewById(R.id.contrastseek);
        brightnessSeekBar = findViewById(R.id.brightseek);

        // getting image path from the intent
        Intent i = getIntent();
        // The extra holds a directory path. The image is read from temp_img.png inside it, the
        // same file name saveToInternalStorage writes.
        String imagePath = i.getStringExtra("image_Uri");
        Uri iUri = Uri.parse(imagePath);


        // A missing or unreadable file only prints the stack trace. sourceBitmap then stays null
        // and the check after resizing ends the activity.
        try {
            File image = new File(imagePath, "temp_img.png");
            try (FileInputStream imageStream = new FileInputStream(image)) {
                sourceBitmap = BitmapFactory.decodeStream(imageStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Resize bitmap to fit the screen
        sourceBitmap = resizeImageToNewSize(sourceBitmap, screenWidth, (int) (screenHeight - (screenDensity * 120)));
        // resizeImageToNewSize returns null for a null input, so this one check covers both a
        // missing file and undecodable data. super.finish() closes the screen with no result set.
        if (sourceBitmap == null) {super.finish(); return; }

        effectImageView.setImageBitmap(sourceBitmap);

        // Mutable copy that serves as the adjust bars' base, so dragging them never alters
        // sourceBitmap. It is rebuilt from sourceBitmap whenever a different bar is grabbed.
        workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);


        // Resizing layout
        rootEffectLayout.getLayoutParams().width = sourceBitmap.getWidth();
        // Sizing the container to the fitted bitmap lets getScreenShot produce an image the size
        // of the picture rather than of the screen.
        rootEffectLayout.getLayoutParams().height = sourceBitmap.getHeight();

        // Done Button
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Shown before the delay, so it is visible during the 500 ms wait. Every branch of
                // the runnable dismisses it.
                progressDialog = ProgressDialog.show(EffectsActivity.this, "Please Wait",
                        "Image is processing");
                ResetColour(view,true);
                // The capture and PNG write run 500 ms later on the main thread, after the dialog
                // and highlight have had a chance to draw.
                handler.postDelayed(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.Q)
                    public void run() {
                        // If another package's activity is on top, nothing is saved and the
                        // activity stays open, with the dialog dismissed.
                        boolean isAppInBackground = isApplicationSentToBackground(getApplicationContext());
                        if (isAppInBackground) {
                            ResetColour(view,false);
                            progressDialog.dismiss();
                        } else {
                            // Captures the container as drawn, so a drawable colour filter or an
                            // overlay blend on screen ends up in the saved pixels.
                            String imgPath = saveToInternalStorage(getScreenShot());
                            if (imgPath == null) {
                                Toast.makeText(EffectsActivity.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                                ResetColour(view,false);
                                progressDialog.dismiss();
                                return;
                            }
                            // RESULT_OK carries the directory path under erase_image, then the
                            // activity finishes.
                            Intent i = new Intent();
                            i.putExtra("erase_image", imgPath.toString());
                            setResult(RESULT_OK, i);
                            ResetColour(view,false);
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, 500);
            }
        });

        // Effect Button
        effectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each strip button hides the other panels and the opacity bar, then toggles its
                // own panel and moves the tool highlight. A second tap closes the panel and
                // un-highlights the tool.
                overlayScrollView.setVisibility(View.INVISIBLE);
                colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
                filterSecondScrollView.setVisibility(View.INVISIBLE);
                filterThreeScrollView.setVisibility(View.INVISIBLE);
                OverlayEffectColorDisable();
                if (filterScrollView.getVisibility() == View.INVISIBLE) {
                    ResetColour(view,true);
                    filterScrollView.setVisibility(View.VISIBLE);
                } else {
                    filterScrollView.setVisibility(View.INVISIBLE);
                    ResetColour(view,false);
                }
            }
        });

        // Effect Two Button
        effectTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the effect button, applied to the second strip.
                colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
                filterScrollView.setVisibility(View.INVISIBLE);
                filterThreeScrollView.setVisibility(View.INVISIBLE);
                overlayScrollView.setVisibility(View.INVISIBLE);
                OverlayEffectColorDisable();
                if (filterSecondScrollView.getVisibility() == View.INVISIBLE) {
                    filterSecondScrollView.setVisibility(View.VISIBLE);
                    ResetColour(view,true);
                } else {
                    filterSecondScrollView.setVisibility(View.INVISIBLE);
                    ResetColour(view,false);
                }
            }
        });

        // Effect three button
        effectThreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, applied to the third strip.
                colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
                filterScrollView.setVisibility(View.INVISIBLE);
                filterSecondScrollView.setVisibility(View.INVISIBLE);
                overlayScrollView.setVisibility(View.INVISIBLE);
                OverlayEffectColorDisable();
                if (filterThreeScrollView.getVisibility() == View.INVISIBLE) {
                    filterThreeScrollView.setVisibility(View.VISIBLE);
                    ResetColour(view,true);
                } else {
                    filterThreeScrollView.setVisibility(View.INVISIBLE);
                    ResetColour(view,false);
                }
            }
        });

        // Adjust button
        adjustButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same toggle, applied to the adjust bars layout.
                filterScrollView.setVisibility(View.INVISIBLE);
                filterSecondScrollView.setVisibility(View.INVISIBLE);
                filterThreeScrollView.setVisibility(View.INVISIBLE);
                overlayScrollView.setVisibility(View.INVISIBLE);
                OverlayEffectColorDisable();
                if (colorEffectSeekBarLayout.getVisibility() == View.INVISIBLE) {
                    colorEffectSeekBarLayout.setVisibility(View.VISIBLE);
                    ResetColour(view,true);
                } else {
                    colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
                    ResetColour(view,false);
                }
            }
        });
        // Overlay button
        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle, applied to the overlay list. The opacity bar is closed here too and
                // opens only through its own toggle.
                filterScrollView.setVisibility(View.INVISIBLE); filterSecondScrollView.setVisibility(View.INVISIBLE);
                filterThreeScrollView.setVisibility(View.INVISIBLE); colorEffectSeekBarLayout.setVisibility(View.INVISIBLE);
                OverlayEffectColorDisable();
                if (overlayScrollView.getVisibility() == View.INVISIBLE) { overlayScrollView.setVisibility(View.VISIBLE);
                    ResetColour(view,true);
                } else {overlayScrollView.setVisibility(View.INVISIBLE);
                    ResetColour(view,false);
                }
            }
        });

        // Flip mirrors the picture shown, tint included, and the bases the tools redraw from, so
        // later choices keep the flip.
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both bases are replaced with new mirrored bitmaps. overlayBitmap is not flipped,
                // so the next blend lays the unflipped texture over the mirrored picture.
                sourceBitmap = flip(sourceBitmap, 2);
                workingBitmap = flip(workingBitmap, 2);
                Drawable shown = effectImageView.getDrawable();
                // The cast needs the view to hold a BitmapDrawable, and both setImageBitmap and
                // the tint cases provide one. Copying the colour filter keeps a multiply tint
                // after the mirror.
                BitmapDrawable flipped = new BitmapDrawable(getResources(), flip(((BitmapDrawable) shown).getBitmap(), 2));
                flipped.setColorFilter(shown.getColorFilter());
                effectImageView.setImageDrawable(flipped);
            }
        });

        // Overlay seek bar button
        overlaySeekButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bar only opens once an overlay has been decoded and the view has a drawable.
                // Otherwise a toast explains why.
                if(effectImageView.getDrawable() != null && overlayBitmap != null) {
                if (opacitySeekBar.getVisibility() == View.INVISIBLE) {
                    opacitySeekBar.setVisibility(View.VISIBLE);
                    overlaySeekButton.setBackgroundResource(R.drawable.bg_button_shape);
                    overlaySeekText.setTextColor(EffectsActivity.this.getResources().getColor(R.color.effect_selected));
                } else {
                    opacitySeekBar.setVisibility(View.INVISIBLE);
                    overlaySeekButton.setBackgroundResource(0);
                    overlaySeekText.setTextColor(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor));
                }
            }else
                {
                    Toast.makeText(EffectsActivity.this, "Please select overlay image to update opacity", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Overlay SeekBar Update
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Stored first, so a later overlay choice reuses this opacity even when the blend
                // below is skipped.
                overlayAlpha = progress;
            if(overlayBitmap!=null) {
                // Blends from sourceBitmap on every step, so a filter or adjustment shown
                // beforehand is replaced by the plain image plus the overlay.
                effectImageView.setImageBitmap(overlay(sourceBitmap, overlayBitmap, progress));
            }
            else {
                Toast.makeText(EffectsActivity.this, "Please select overlay image to update opacity", Toast.LENGTH_SHORT).show();
            }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // adding listener on Back button
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button never finishes directly; it opens the exit prompt, just like the
                // system back handler.
                exitShareLayout.setVisibility(View.VISIBLE);

            }
        });

        // initial selections

        selectedFilterText = findViewById(R.id.filter0_text);
        selectedFilterText.setTextColor(
                this.getResources().getColor(R.color.effect_selected));

        // filter0 is the unfiltered choice, highlighted at start to match the untouched image.
        selectedFilterButton = (ImageButton) findViewById(R.id.filter0);
        selectedFilterButton.setBackgroundResource(R.drawable.bg_button_shape);
        final LottieAnimationView animationView = (LottieAnimationView)findViewById(R.id.animation_view);
        // Second Lottie driver, with the same single ten-second run as the placeholder one.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                animationView.setProgress(progress);
            }
        });
        animator.start();


        // The 512 steps map to saturation 0 to 2. Progress 256 gives 1.0, the unchanged image, 384
        // gives 1.5 and 0 gives greyscale.
        saturationSeekBar.setMax(512);

        saturationSeekBar.setProgress(256);
        saturationSeekBar.getProgressDrawable().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        saturationSeekBar.getThumb().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("@@@@@@ progress saturation  " + (progress / 256));
                // Renders a new bitmap from workingBitmap on every step and leaves workingBitmap
                // as it is, so dragging back and forth never compounds.
                effectImageView.setImageBitmap(updateSat(workingBitmap, (saturationSeekBar.getProgress() / 256.0f)));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                saturationTouched = true;
                if(contrastTouched||brightnessTouched){
                    // Bakes contrast, then brightness, into a fresh copy of sourceBitmap so the
                    // saturation preview stacks on them. For example, contrast at 70 gives 70 / 2
                    // + 75 = 110, a factor of 1.10 (71 also gives 110 through integer halving),
                    // and brightness at 30 adds 15 to each channel.
                    workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                    float value1 = (float) (contrastSeekBar.getProgress() / 2 + 75);
                    workingBitmap = changeBitmapContrastBrightness(workingBitmap, value1 / 100.0f, 1f);
                    workingBitmap = changeBitmapContrastBrightness(workingBitmap, 1f, (float) (brightnessSeekBar.getProgress() / 2f));
                    effectImageView.setImageBitmap(updateSat( workingBitmap, (saturationSeekBar.getProgress() / 256.0f)));
                    // With the other flags cleared, grabbing saturation again skips this rebuild
                    // until another bar has been dragged.
                    brightnessTouched = false;
                    contrastTouched = false;
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The brightness offset is progress / 2 as a float, so 0 to 50 maps to 0 to 25 added to
        // each channel. The starting 25 adds 12.5.
        brightnessSeekBar.setMax(50);
        brightnessSeekBar.setProgress(25);
        brightnessSeekBar.getProgressDrawable().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        brightnessSeekBar.getThumb().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                System.out.println("@@@@@@ progress brightness  " + progress / 2);
                // A contrast factor of 1 leaves each channel's scale unchanged, so only the offset
                // moves while this bar is dragged.
                effectImageView.setImageBitmap(changeBitmapContrastBrightness(workingBitmap,1, (float) progress / 2));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Flagged before the check, so a later grab of another bar knows brightness must
                // be rebaked.
                brightnessTouched = true;
                    // Same rebuild, but here contrast and saturation are baked into
                    // workingBitmap, in that order, and brightness is shown on top at once.
                    if(contrastTouched||saturationTouched) {
                        workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                        float value1 = (float) (contrastSeekBar.getProgress() / 2 + 75);
                        workingBitmap = changeBitmapContrastBrightness(workingBitmap, value1 / 100.0f, 1f);
                        workingBitmap = updateSat( workingBitmap, (saturationSeekBar.getProgress() / 256.0f));
                        effectImageView.setImageBitmap(changeBitmapContrastBrightness(workingBitmap, 1f, (float) (brightnessSeekBar.getProgress() / 2f)));
                        contrastTouched = false;
                        saturationTouched = false;
                    }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The contrast factor is (progress / 2 + 75) / 100 with integer halving, so 0 to 100 maps
        // to 0.75 to 1.25 and the starting 50 gives 1.0. The brightness argument of 1 adds 1 to
        // each channel.
        contrastSeekBar.setMax(100);
        contrastSeekBar.setProgress(50);
        contrastSeekBar.getProgressDrawable().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        contrastSeekBar.getThumb().setColorFilter(EffectsActivity.this.getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value1 = (float) (progress / 2 + 75);
                effectImageView.setImageBitmap(changeBitmapContrastBrightness( workingBitmap, value1 / 100.0f, 1f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Rebakes saturation, then brightness, and shows contrast on top. Each bar bakes
                // the other two in its own order, so the final pixels can depend on which bar was
                // grabbed last.
                contrastTouched = true;
                    if(brightnessTouched||saturationTouched) {
                        workingBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
                        workingBitmap = updateSat( workingBitmap, (saturationSeekBar.getProgress() / 256.0f));
                        workingBitmap = changeBitmapContrastBrightness(workingBitmap, 1f, (float) (brightnessSeekBar.getProgress() / 2f));
                        float value1 = (float) (contrastSeekBar.getProgress() / 2 + 75);
                        effectImageView.setImageBitmap(changeBitmapContrastBrightness(workingBitmap, value1 / 100.0f, 1f));
                        brightnessTouched = false;
                        saturationTouched = false;
                    }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // System back also just opens the exit prompt; finishing goes through its yes button.
        exitShareLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With x true, returns the previous tool layout to button_default and highlights the parent of
     * v, which must be a RelativeLayout. With x false, it only un-highlights the current layout
     * and keeps the reference.
     */
    public void ResetColour(View v,boolean x){

        if(x) {
            if (selectedToolLayout != null) {
                selectedToolLayout.setBackgroundResource(R.color.button_default);
            }

            selectedToolLayout = (RelativeLayout) v.getParent();
            selectedToolLayout.setBackgroundResource(R.drawable.gradient_selected);

        } else
        {
            if (selectedToolLayout != null) {
                selectedToolLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Puts the adjust bars back to neutral and starts ProcessImage on the tapped button. Changing
     * their progress fires the bar listeners, which briefly show images built from workingBitmap
     * until the task's result replaces them.
     */
    public void applyEffect(View view) {

        saturationSeekBar.setProgress(256);
        brightnessSeekBar.setProgress(25);
        contrastSeekBar.setProgress(50);
        // The task works off the main thread. The highlight changes below take effect right away,
        // before its result arrives.
        new ProcessImage().execute(new View[]{view});

        if (selectedEffectButton != null) {
            selectedEffectButton.setBackgroundResource(0);
        }

        selectedEffectButton = (ImageButton) view;
        selectedEffectButton.setBackgroundResource(R.drawable.bg_button_shape);

        if (selectedEffectText != null) {
            selectedEffectText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        // The label is child index 1 of the button's parent RelativeLayout.
        selectedEffectText = (TextView) ((RelativeLayout) selectedEffectButton.getParent()).getChildAt(1);
        selectedEffectText.setTextColor(this.getResources().getColor(R.color.effect_selected));


        // Clears the other three groups so only this effect looks selected.
        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundResource(0);
        }
        if (selectedFilterText != null) {
            selectedFilterText.setTextColor(
                    this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if (selectedFilterSecondButton != null){
            selectedFilterSecondButton.setBackgroundResource(0);
        }
        if (selectedFilterSecondText != null) {
            selectedFilterSecondText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if(selectedOverlayButton != null)
        {
            selectedOverlayButton.setBackgroundResource(0);
        }
        if(selectedOverlayText != null) { selectedOverlayText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
    }

    /**
     * Same reset and highlight steps as applyEffect, but it runs Process2ndFilters on the tapped
     * button.
     */
    public void applyFilterSecond(View view) {

        saturationSeekBar.setProgress(256);
        brightnessSeekBar.setProgress(25);
        contrastSeekBar.setProgress(50);

        // The task is started before the highlight updates, which happen at once on the main
        // thread.
        new Process2ndFilters().execute(new View[]{view});


        if (selectedFilterSecondButton != null) {
            selectedFilterSecondButton.setBackgroundResource(0);
        }

        selectedFilterSecondButton = (ImageButton) view;
        selectedFilterSecondButton.setBackgroundResource(R.drawable.bg_button_shape);

        if (selectedFilterSecondText != null) {
            selectedFilterSecondText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        // The label is again child index 1 of the button's parent.
        selectedFilterSecondText = (TextView) ((RelativeLayout) selectedFilterSecondButton.getParent()).getChildAt(1);
        selectedFilterSecondText.setTextColor(this.getResources().getColor(R.color.effect_selected));


        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundResource(0);
        }
        if (selectedFilterText != null) {
            selectedFilterText.setTextColor(
                    this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if (selectedEffectButton != null){
            selectedEffectButton.setBackgroundResource(0);
        }
        if (selectedEffectText != null) {
            selectedEffectText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if(selectedOverlayButton != null)
        {
            selectedOverlayButton.setBackgroundResource(0);
        }
        if(selectedOverlayText != null) { selectedOverlayText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
    }


    /**
     * Unlike the two task-based strips, this strip renders synchronously on the main thread, after
     * resetting the bars and moving the highlight.
     */
    public void applyFilter(View view) {
        saturationSeekBar.setProgress(256);
        brightnessSeekBar.setProgress(25);
        contrastSeekBar.setProgress(50);
        // Unselect previous selection
        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundResource(0);
        }

        selectedFilterButton = (ImageButton) view;
        selectedFilterButton.setBackgroundResource(R.drawable.bg_button_shape);

        if (selectedFilterText != null) {
            selectedFilterText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        selectedFilterText = (TextView) ((RelativeLayout) selectedFilterButton.getParent()).getChildAt(1);
        selectedFilterText.setTextColor(this.getResources().getColor(R.color.effect_selected));

        if (selectedFilterSecondButton != null) {
            selectedFilterSecondButton.setBackgroundResource(0);
        }
        if (selectedFilterSecondText != null) {
            selectedFilterSecondText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if (selectedEffectButton != null) {
            selectedEffectButton.setBackgroundResource(0);
        }
        if (selectedEffectText != null) {
            selectedEffectText.setTextColor(
                    this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if(selectedOverlayButton != null)
        {
            selectedOverlayButton.setBackgroundResource(0);
        }
        if(selectedOverlayText != null) { selectedOverlayText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }

        // Each filter redraws the original image into drawnBitmap and starts from a new Filter.
        Filter filterY;
        //Apply a SubFilter. these change the Filter parameters.
        Point[] rgbKnots;
        SubFilter currentSubFilter;
        // Unknown ids return after the highlight change without drawing, which also keeps filterY
        // from being read while unassigned.
        switch (view.getId()) {
            case R.id.filter0:
                // filter0 skips any render and shows sourceBitmap itself.
                effectImageView.setImageBitmap(sourceBitmap);
                return;
            case R.id.filter1:
                // Each case first redraws the plain image into drawnBitmap and then builds a new
                // Filter holding one subfilter.
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new SaturationSubfilter(2.3f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter2:
                GetOrizinalImage();
                filterY = new Filter();
                // All colour overlay choices pass the same first argument of 100 and differ only
                // in their three fractional arguments.
                currentSubFilter = new ColorOverlaySubfilter(100, .7f, 0.0f, 1.0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter3:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .2f, .2f, 0.0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter4:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ContrastSubfilter(1.2f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter5:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new BrightnessSubfilter(30);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter6:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, 0f, .4f, 1f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter7:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .5f, .5f, .5f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter8:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .1f, 1f, .8f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter9:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .3f, .5f, 0);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter10:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .8f, 0f, .5f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter11:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, 1.0f, 0.5f, 0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter12:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, 0.0f, 0.0f, 1.0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter13:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, 1.0f, .5f, 0.0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter14:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .3f, 0.0f, .8f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter15:
                GetOrizinalImage();
                filterY = new Filter();
                // This subfilter takes a context, unlike the others here, plus the constant 200.
                VignetteSubfilter vinfilt = new VignetteSubfilter(getApplicationContext(), 200);
                filterY.addSubFilter(vinfilt);
                break;
            case R.id.filter16:
                GetOrizinalImage();
                filterY = new Filter();
                // Three knots pin 0 and 255 in place and raise input 100 to 159, so the curve sits
                // above the diagonal and the darker and middle tones get lighter.
                rgbKnots = new Point[3];
                rgbKnots[0] = new Point(0, 0);
                rgbKnots[1] = new Point(100, 159);
                rgbKnots[2] = new Point(255, 255);
                currentSubFilter = new ToneCurveSubfilter(rgbKnots, null, null, null);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter17:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .8f, 0.0f, 0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter18:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new ColorOverlaySubfilter(100, .0f, .6f, 0f);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter19:
                GetOrizinalImage();
                filterY = new Filter();
                rgbKnots = new Point[3];
                rgbKnots[0] = new Point(0, 0);
                // Same curve shape, but input 100 is raised to 200 for a stronger lift than
                // filter16.
                rgbKnots[1] = new Point(100, 200);
                rgbKnots[2] = new Point(255, 255);
                currentSubFilter = new ToneCurveSubfilter(rgbKnots, null, null, null);
                filterY.addSubFilter(currentSubFilter);
                break;
            case R.id.filter20:
                GetOrizinalImage();
                filterY = new Filter();
                currentSubFilter = new SaturationSubfilter(4.3f);
                filterY.addSubFilter(currentSubFilter);
                break;
            default:
                return;
        }
        // drawnBitmap is the input, and the result goes straight to the view. The Filter object is
        // not kept after this call.
        Bitmap filteredBitmap = filterY.processFilter(drawnBitmap);
        effectImageView.setImageBitmap(filteredBitmap);
    }

    /**
     * Same reset and deselection as the strips. It then picks the overlay drawable named after the
     * button's tag and blends it over sourceBitmap.
     */
    public void applyOverlay(View view) {
        saturationSeekBar.setProgress(256);
        brightnessSeekBar.setProgress(25);
        contrastSeekBar.setProgress(50);

        // Unselect previous selection
        if (selectedFilterButton != null) {
            selectedFilterButton.setBackgroundResource(0);
        }
        if (selectedFilterText != null) {
            selectedFilterText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if (selectedFilterSecondButton != null){
            selectedFilterSecondButton.setBackgroundResource(0);
        }
        if (selectedFilterSecondText != null) {
            selectedFilterSecondText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }
        if (selectedEffectButton != null){
            selectedEffectButton.setBackgroundResource(0);
        }
        if (selectedEffectText != null) {
            selectedEffectText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }

        if(selectedOverlayButton != null)
        {
            selectedOverlayButton.setBackgroundResource(0);
        }

        selectedOverlayButton = (ImageButton) view;
        selectedOverlayButton.setBackgroundResource(R.drawable.bg_button_shape);

        if (selectedOverlayText != null) {
            selectedOverlayText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));
        }

        selectedOverlayText = (TextView) ((RelativeLayout)selectedOverlayButton.getParent()).getChildAt(1);
        selectedOverlayText.setTextColor(this.getResources().getColor(R.color.effect_selected));

        // The tag must be an integer string, or parseInt throws NumberFormatException.
        int i = Integer.parseInt(String.valueOf(view.getTag()));

        //Set name of the overlaying image from drawables here
        String newname="overlay_b_";
        // For example, tag 3 gives the drawable name overlay_b_3.
        newname=newname.concat(String.valueOf(i));
        int id = getResources().getIdentifier(newname, "drawable", getPackageName());

        overlayBitmap = BitmapFactory.decodeResource(getResources(), id);

        // getIdentifier returns 0 when no drawable has that name, and the plain image is then
        // shown instead of a blend.
        if(id==0)
        {
            effectImageView.setImageBitmap(sourceBitmap);
        }
        else {
            // Uses the stored overlayAlpha, so the opacity chosen earlier carries over.
            effectImageView.setImageBitmap(overlay(sourceBitmap, overlayBitmap, overlayAlpha));
        }

    }

    // Applying overlay effect logic
    public Bitmap overlay(Bitmap bmp1, Bitmap bmp2, int alpha) {
        // The output has the base bitmap's size and config. The texture is stretched to exactly
        // that size, ignoring its own aspect ratio.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        bmp2 = Bitmap.createScaledBitmap(bmp2,bmp1.getWidth(),bmp1.getHeight(),true);

        System.out.println("#### bmp1.w " + bmp1.getWidth() + " bmp1.h " + bmp1.getHeight() + " bmp2.w " + bmp2.getWidth() + " bmp2.h " + bmp2.getHeight());

        Canvas canvas = new Canvas(bmOverlay);
        Paint paint = new Paint();

        // OVERLAY mode blends the texture with the base already on the canvas, and the paint alpha
        // sets its strength: 255 is full, 125 about half, and 0 leaves the base alone.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        paint.setAlpha(alpha);
        // The base is drawn first with no paint, so it lands unchanged before the texture is drawn
        // on top.
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, paint);

        return bmOverlay;
    }
    // scaling image to fit the given size, keeping its aspect ratio
    public Bitmap resizeImageToNewSize(Bitmap old, int newWidth, int newHeight) {
        // Scales by the smaller of the two ratios so both sides fit. For example, 3000 by 4000
        // into 1080 by 1980 gives ratios 0.36 and 0.495, so 0.36 wins and the result is 1080 by
        // 1440. Smaller images are scaled up the same way.
        try {
            int width = old.getWidth();
            int height = old.getHeight();
            float w2 = (float) newWidth;
            float h2 = (float) newHeight;
            // An exact size match skips the ratio math and passes the target size through
            // unchanged.
            if (!(height == newHeight && width == newWidth)) {
                float f = (float) width;
                float wRatio = w2 / f;
                float f2 = (float) height;
                float hRatio = h2 / f2;
                // Keeps wRatio unless it is the larger one, so the minimum of the two ratios is
                // used.
                if (!(wRatio < hRatio)) {
                    wRatio = hRatio;
                }
                h2 = f2 * wRatio;
                w2 = f * wRatio;
            }
            old = Bitmap.createScaledBitmap(old, (int) w2, (int) h2, true);
        } catch (Exception e) {

        }
        // Any exception, including one from a null input, returns old as it was, so callers must
        // check the result for null.
        return old;
    }


    // APPLYING EFFECTS
    public class ProcessImage extends AsyncTask {
        /**
         * Runs on a worker thread. It picks an ImageFilters call by button id and stores the
         * result in the shared processedBitmap. An id not listed leaves processedBitmap as the
         * previous run left it.
         */
        @Override
        public final Object doInBackground(Object[] objects) {
            // The single argument is the tapped button, passed in by applyEffect as a one-element
            // View array.
            View view = ((View[]) objects)[0];
            // The cast to ImageButton means only image buttons may start this task.
            switch (((ImageButton) view).getId()) {
                case R.id.effect1:
                    processedBitmap = ImageFilters.applyBoostEffect(sourceBitmap, 1, 40);
                    break;
                case R.id.effect10:
                    processedBitmap = ImageFilters.applyContrastEffect(sourceBitmap, 30.0d);
                    break;
                case R.id.effect11:
                    processedBitmap = ImageFilters.applyGammaEffect(sourceBitmap, 1.8d, 1.8d, 1.8d);
                    break;
                case R.id.effect12:
                    processedBitmap = ImageFilters.applyGreyscaleEffect(sourceBitmap);
                    break;
                case R.id.effect13:
                    processedBitmap = ImageFilters.applyHueFilter(sourceBitmap, 2);
                    break;
                case R.id.effect14:
                    processedBitmap = ImageFilters.applyInvertEffect(sourceBitmap);
                    break;
                case R.id.effect15:
                    processedBitmap = ImageFilters.applyMeanRemovalEffect(sourceBitmap);
                    break;
                case R.id.effect16:
                    processedBitmap = ImageFilters.applySepiaToningEffect(sourceBitmap, 10, 1.5d, 0.6d, 0.12d);
                    break;
                case R.id.effect17:
                    processedBitmap = ImageFilters.applySepiaToningEffect(sourceBitmap, 10, 0.88d, 2.45d, 1.43d);
                    break;
                case R.id.effect18:
                    processedBitmap = ImageFilters.applySepiaToningEffect(sourceBitmap, 10, 1.2d, 0.87d, 2.1d);
                    break;
                case R.id.effect2:
                    processedBitmap = ImageFilters.applyBoostEffect(sourceBitmap, 2, 30);
                    break;
                case R.id.effect3:
                    processedBitmap = ImageFilters.applyBoostEffect(sourceBitmap, 3, 67);
                    break;
                case R.id.effect4:
                    processedBitmap = ImageFilters.applyBrightnessEffect(sourceBitmap, 80);
                    break;
                case R.id.effect5:
                    processedBitmap = ImageFilters.applyColorFilterEffect(sourceBitmap, 255.0d, 0.0d, 0.0d);
                    break;
                case R.id.effect6:
                    processedBitmap = ImageFilters.applyColorFilterEffect(sourceBitmap, 0.0d, 255.0d, 0.0d);
                    break;
                case R.id.effect7:
                    processedBitmap = ImageFilters.applyColorFilterEffect(sourceBitmap, 0.0d, 0.0d, 255.0d);
                    break;
                case R.id.effect8:
                    processedBitmap = ImageFilters.applyDecreaseColorDepthEffect(sourceBitmap, 64);
                    break;
                case R.id.effect9:
                    processedBitmap = ImageFilters.applyDecreaseColorDepthEffect(sourceBitmap, 32);
                    break;
                case R.id.effect0:
                    // effect0 returns sourceBitmap itself rather than a copy, which shows the
                    // unedited image.
                    processedBitmap = sourceBitmap;
                    break;
            }
            return processedBitmap;
        }

        @Override
        public final void onPreExecute() {
            // onPreExecute and onPostExecute run on the main thread, so the spinner is shown and
            // hidden there.
            progressLayout.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Object result) {

            Bitmap bitmap = (Bitmap) result;
            progressLayout.setVisibility(View.INVISIBLE);
            // Replaces whatever was shown, including the interim images caused by the bar resets
            // in applyEffect.
            effectImageView.setImageBitmap(bitmap);
            super.onPostExecute(bitmap);

        }
    }


    public class Process2ndFilters extends AsyncTask {
        /**
         * Set in doInBackground and read in onPostExecute. They carry the tapped button and an
         * untinted drawable of sourceBitmap from one step to the other.
         */
        ImageButton button = null;
        BitmapDrawable drawable = null;
        @Override
        public final Object doInBackground(Object[] objects)
        {
            button = (ImageButton) ((View[]) objects)[0];
            // Built on every run but only shown for the tint ids handled in onPostExecute.
            drawable = new BitmapDrawable(getResources(), sourceBitmap);
            // filter2_14 to filter2_20 have no case here. For those ids processedBitmap keeps its
            // previous value, which is shown briefly before the tinted drawable replaces it.
            switch(button.getId()) {
                case R.id.filter2_0:
                    processedBitmap = sourceBitmap;
                    break;
                case R.id.filter2_1:
                    processedBitmap = ImageFilters.applyRoundCornerEffect(sourceBitmap, 45);
                    break;
                case R.id.filter2_2:
                    processedBitmap = ImageFilters.applyBlackFilter(sourceBitmap);
                    break;
                case R.id.filter2_3:
                    processedBitmap = ImageFilters.applySnowEffect(sourceBitmap);
                    break;
                case R.id.filter2_4:
                    processedBitmap = ImageFilters.applyTintEffect(sourceBitmap, 100);
                    break;
                case R.id.filter2_5:
                    // Shading colours are passed as packed ARGB ints.
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -12303292);
                    break;
                case R.id.filter2_6:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -16711936);
                    break;
                case R.id.filter2_7:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -16711681);
                    break;
                case R.id.filter2_8:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -256);
                    break;
                case R.id.filter2_9:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -16776961);
                    break;
                case R.id.filter2_10:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -3355444);
                    break;
                case R.id.filter2_11:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -7829368);
                    break;
                case R.id.filter2_12:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -65281);
                    break;
                case R.id.filter2_13:
                    processedBitmap = ImageFilters.applyShadingFilter(sourceBitmap, -65536);
                    break;
            }
            return processedBitmap;
        }
        @Override
        public final void onPreExecute() {
            progressLayout.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
        @Override
        public final void onPostExecute(Object result) {
            // The bitmap result is shown first. For the tint ids, the drawable then replaces it in
            // the switch below.
            Bitmap bitmap = (Bitmap) result;
            progressLayout.setVisibility(View.INVISIBLE);
            effectImageView.setImageBitmap(bitmap);
            // multiply colour filters drawn over the original image
            switch (button.getId()) {
                case R.id.filter2_14:
                    drawable.setColorFilter(Color.parseColor("#283593"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_15:
                    drawable.setColorFilter(Color.parseColor("#D500F9"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_16:
                    drawable.setColorFilter(Color.parseColor("#DD2C00"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_17:
                    drawable.setColorFilter(Color.parseColor("#004D40"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_18:
                    drawable.setColorFilter(Color.parseColor("#C0CA33"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_19:
                    drawable.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
                case R.id.filter2_20:
                    drawable.setColorFilter(Color.parseColor("#6200EA"), PorterDuff.Mode.MULTIPLY );
                    effectImageView.setImageDrawable(drawable);
                    break;
            }
            super.onPostExecute(bitmap);

        }
    }


//Saturation
    private Bitmap updateSat(Bitmap sourceBitmap, float saturation){
        // Always renders into a new ARGB_8888 bitmap, whatever the input's config.
        // setSaturation(0) gives greyscale, 1 keeps the colours and values above 1 strengthen
        // them.
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        paint.setColorFilter(filter);
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return bitmap;
    }
//Contrast and Brightness
    public static Bitmap changeBitmapContrastBrightness(Bitmap bmp, float contrast, float brightness) {
        // Each colour channel becomes contrast times itself plus brightness, alpha is left alone,
        // and results are clamped to 0 to 255. For example, a red of 200 with contrast 1.1 and
        // brightness 12.5 comes out near 232.
        ColorMatrix cMatrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,

                0, contrast, 0, 0, brightness,

                0, 0, contrast, 0, brightness,

                0, 0, 0, 1, 0});

        // Keeps the input's config, unlike updateSat, and never modifies bmp.
        Bitmap ret = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());

        Canvas canvas = new Canvas(ret);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        canvas.drawBitmap(bmp, 0, 0, paint);

        return ret;
    }

    /**
     * Needs root_effect_layout to be laid out, since a zero width or height makes createBitmap
     * throw. The result is also kept in screenShot so onDestroy can recycle it.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.root_effect_layout);
        view.setDrawingCacheEnabled(true);
        // ARGB_8888 keeps any transparent parts of the container transparent in the saved PNG.
        screenShot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenShot);
        view.draw(canvas);
        return screenShot;
    }



    /**
     * Looks only at the top running task. It returns true when that task's top activity belongs to
     * another package, and false when the list is empty or this app is on top.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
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

    // Checking for Internet Connection
    public boolean isConnectingToInternet(){
        // Returns true as soon as any reported network is in the CONNECTED state. A missing
        // service or network list counts as offline.
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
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

    private String saveToInternalStorage(Bitmap bitmapImage){
        String imageFileName = "temp_img" + ".png";

        ContextWrapper cw = new ContextWrapper(getApplicationContext());

        // getDir creates the directory when needed, inside the app's private data area, and
        // Android adds an app_ prefix to its name.
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath=new File(directory,imageFileName);

        FileOutputStream fos = null;
        boolean saved = false;
        try {

            // PNG is lossless, so the quality of 100 passed below does not change the output.
            // compress returns false when encoding fails, and saved then stays false.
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
                // A failed close also counts as a failed save, since the file may be incomplete.
                saved = false;
                e.printStackTrace();
            }
        }
        if (!saved) {
            return null;
        }
        // Returns the directory, not the file, or null when the write fails; readers append
        // temp_img.png, matching how onCreate loads its input. Every save overwrites the same file.
        return directory.getAbsolutePath();
    }


    /**
     * Queued handler work is dropped first, so a delayed interstitial show or done capture cannot
     * run against a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (fullScreenAnimator != null) {
            fullScreenAnimator.cancel();
        }
        if (animator != null) {
            animator.cancel();
        }

        // Reset here as well, so the flag cannot stay true after this screen is gone.
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView !=null){
            adView.destroy();
        }

        // Bitmaps are recycled after super.onDestroy. processedBitmap may be the same object as
        // sourceBitmap after effect0 or filter2_0.
        if (sourceBitmap != null) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (drawnBitmap != null) {
            drawnBitmap.recycle();
            drawnBitmap = null;
        }
        if (workingBitmap != null) {
            workingBitmap.recycle();
            workingBitmap = null;
        }
        if (processedBitmap != null) {
            processedBitmap.recycle();
            processedBitmap = null;
        }
        if (screenShot != null) {
            screenShot.recycle();
            screenShot = null;
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        // Removing the strips' children and effect_layout's children releases their views and
        // drawables along with this activity.
        filterScrollView.removeAllViews();
        filterSecondScrollView.removeAllViews();
        filterThreeScrollView.removeAllViews();
        overlayScrollView.removeAllViews();
        RelativeLayout relativeLayout=findViewById(R.id.effect_layout);
        relativeLayout.removeAllViewsInLayout();
        // Empties the app's whole cache directory, not only files made by this screen.
        deleteCache(this);
        // Asks for finalization and a collection. Both are hints the runtime may defer.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }
    /**
     * Any exception from the recursive delete is swallowed, including a null child list.
     */
    public static void deleteCache(Context context)
    {
        try
        {
            File dir = context.getCacheDir();
            deleteDir(dir);
        }

        catch (Exception e)
        {
        }
    }

    /**
     * Works depth first, deleting children before their directory. The first failure stops the
     * walk and returns false, leaving the rest in place. For cache/a/b.png it deletes b.png, then
     * a, then cache itself. A null path, or one that is neither file nor directory, returns false.
     */
    public static boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return dir.delete();
        } else
        {
            if (dir != null && dir.isFile())
            {
                return dir.delete();
            } else
            {
                return false;
            }
        }
    }

    // Admob native ad
    public void AdmobNativeAddLoadExit() {
        // When either the stored builder or the stored native ad is missing, it asks for a load.
        // Otherwise it shows the stored ad in fl_adplaceholder3. The local NativeAdView below is
        // also named adView and shadows the banner field, which stays untouched.
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if(MyApplicationClass.builder3 ==null || MyApplicationClass.nativeAppInstallAd3 == null){
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(EffectsActivity.this).AdmobNativeAddLoad(EffectsActivity.this);
        }else {
            try {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAd != null) {
                    new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, nativeAdButton);
                } else {
                    return;
                }
                // Clears any ad placed earlier, so repeated calls leave a single ad view in the
                // placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }catch (Exception e){}
        }
    }
/**
 * Stores name under isCommingfromPreviousActivity in the OnBackPressed preferences. apply
 * schedules an asynchronous write, and the commit after it writes synchronously before returning.
 */
public void ShredPreferenceName(String name){
    SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
    editor.putString("isCommingfromPreviousActivity", name);
    editor.apply();
    editor.commit();
}
/**
 * Shows sourceBitmap, then draws the view's drawable into a new ARGB_8888 drawnBitmap at the
 * drawable's intrinsic size, replacing the previous one. The plain image stays on screen until the
 * caller sets the filtered result.
 */
public void GetOrizinalImage()
{
    effectImageView.setImageBitmap(sourceBitmap);
    Drawable d = effectImageView.getDrawable();
    drawnBitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(drawnBitmap);
    d.draw(canvas);
}


    /**
     * Reads the promoted app's name, description, link and Base64 icon from MyPrefsFile, and any
     * missing key yields the same default string. Base64.decode throws IllegalArgumentException on
     * malformed input, and the catch in onCreate absorbs it.
     */
    public void GetSharedPreference(){
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String appEncodedIcon = prefs.getString("appUrl", "No name defined");
        byte[] encodeByte = Base64.decode(appEncodedIcon, Base64.DEFAULT);
        appIconBitmap = convertToBitmap(encodeByte);
        System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+" AppDescription "+appDescription+" appPlayStoreUrl "+appDescription+" appIcon "+appIconBitmap);

    }

    // byte array to Bitmap
    private Bitmap convertToBitmap(byte[] b) {
        // Returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * Type 1 mirrors top to bottom, type 2 left to right, and any other value returns null. Every
     * caller here passes 2. The result is a new filtered bitmap, and src is left as it was.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix object
        Matrix matrix = new Matrix();

        if (type == 1) {
            // if vertical
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            // if horizontal
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
/**
 * Closes the opacity bar and resets the look of its toggle. Every tool panel button calls it, so
 * the bar never stays open over another panel.
 */
public void OverlayEffectColorDisable()
{
    opacitySeekBar.setVisibility(View.INVISIBLE);
    overlaySeekButton.setBackgroundResource(0);
    overlaySeekText.setTextColor(this.getResources().getColor(R.color.selectionAndMultiplyColor));

}
    @Override
    public void onPause() {
        // Pausing and resuming the banner follow the activity lifecycle, and both are skipped when
        // no banner was created.
        if (adView !=null){adView.pause();}
        super.onPause();
    }
      @Override
        public void onResume() {
            super.onResume();
        if (adView !=null){adView.resume();}
       // Resets a stored time to 0 through SharedPreferenceStore on every resume, and onRestart
       // does the same.
       new SharedPreferenceStore(EffectsActivity.this).setTime(0);

        } @Override
    public final void onRestart() {
        // Reads the premium flag again and hides the native ad toggle if the flag became true
        // while the activity was stopped.
        super.onRestart();
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
        new SharedPreferenceStore(EffectsActivity.this).setTime(0);

    }

    /**
     * Must run after adView exists with its unit id and sits in its container. The size comes from
     * getAdSize, and the request is built with no extra options.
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

}
