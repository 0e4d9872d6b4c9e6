/*
 * Full-screen editor that blurs an image and lets the user work on it with brush, offset and zoom
 * tools. onCreate reads temp_img.png from the directory named by the image_Uri extra, scales it to
 * fit the screen above a 120 dp strip, hands it to the DrawingView and attaches the Blur$N
 * listeners. Those listeners share state through this activity's public fields, such as
 * originalBitmap, blurApplied, drawingView, seekbarLayout and selectedLayout. Done saves the
 * result to a private directory and returns that directory's path. Around the editor sit a
 * promoted-app card, plus a banner, native ad and delayed interstitial that are skipped for
 * premium users and depend on stored consent, and onDestroy releases all of them.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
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
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.DrawingView;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class Blur extends AppCompatActivity {

    /**
     * Screen size in pixels, read in onCreate. The height minus 120 dp bounds the scaled image.
     */
    public int screenWidth, screenHeight;
    public RelativeLayout parentLayout, seekbarLayout;
    public FrameLayout fullscreenAdLayout;
    /**
     * originalBitmap is the scaled, unblurred source that every blur starts from, and appIcon is
     * the promoted app's icon decoded from preferences. onDestroy recycles both.
     */
    public Bitmap originalBitmap, appIcon;

    /**
     * Display density, used to turn the 120 dp reserved strip into pixels.
     */
    public float density;
    /**
     * Runs the delayed interstitial and save tasks, and onDestroy removes every pending callback.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    /**
     * Set by the Blur button and cleared by Unblur; the intensity slider only reblurs while it is
     * true.
     */
    public boolean blurApplied = false;
    /**
     * Filled by GetSharedPreference for the promoted-app card and Blur$1.
     */
    public String appName, appDescription, appPlayStoreUrl;
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Preferences file in which ShredPreferenceName stores isCommingfromPreviousActivity.
     */
    public static String preferenceName = "OnBackPressed";
    public RelativeLayout exitActivityLayout, nativeAdLayout;
    public ImageButton nativeAdButton;
    public ImageButton blurButton, unBlurButton, brushButton, zoomBlurButton;
    public ImageButton backButton, doneButton;
    public SeekBar intensitySeekBar, brushSeekBar, offsetSeekBar;

    /**
     * Parent layout of the highlighted tool button, which ResetColour moves.
     */
    public RelativeLayout selectedLayout;
    public DrawingView drawingView;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Taken from MyApplicationClass in onCreate, and Blur$9 clears it once the ad shows.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created by the Done handler and dismissed on each path of its delayed task.
     */
    public ProgressDialog progressDialog;

    /**
     * Determine the adaptive banner width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Adaptive banners take their width in dp, so pixels are divided by density; for example,
        // 1080 px at density 2.75 truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Expects adView to be created and already added to its container, which onCreate does before
     * calling this.
     */
    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);


        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why these calls
        // come in this order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blur);

        // Company app
        if (isConnectingToInternet()) {
            try {
                // A failure while reading the preferences or decoding the icon is swallowed by the
                // catch, leaving the card partly filled.
                GetSharedPreference();
                ImageView ImageView_AppIcon = findViewById(R.id.company_app_icon);
                TextView textView_AppName = findViewById(R.id.company_app_name);
                TextView textView_AppExplan = findViewById(R.id.company_app_des);
                TextView textView_install = findViewById(R.id.company_app_install);

                ImageView_AppIcon.setImageBitmap(appIcon);
                textView_AppName.setText(appName);
                textView_AppExplan.setText(appDescription);

                // when click on install funcation called
                textView_install.setOnClickListener(new Blur$1(this));
            } catch (Exception ignored) {
            }
        } else {
            // When offline, the whole promoted-app card is hidden.
            RelativeLayout RelativeLayoutCompany = findViewById(R.id.company_ad_remote_config_layout);
            RelativeLayoutCompany.setVisibility(View.GONE);
        }

        // Fullscreen ad
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        // LottieAnimation Animation
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        // A 10-second 0-to-1 animator drives the Lottie view through Blur$2, and onDestroy cancels
        // it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(10000);
        animator.addUpdateListener(new Blur$2(animationView));
        animator.start();

        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        // Resets the stored time to 0, and onRestart and onResume repeat this whenever the
        // activity returns.
        sharedPreferenceStore.setTime(0);

        //  Exit alert dalog or screen
        exitActivityLayout = findViewById(R.id.exit_activity);
        exitActivityLayout.setVisibility(View.INVISIBLE);

        //  Yes and No button call
        View btn_yes = findViewById(R.id.yes);
        // These yes and no listeners stay in place until the back button runs Blur$14, which
        // replaces them.
        btn_yes.setOnClickListener(new Blur$3(this));

        View btn_no = findViewById(R.id.no);
        btn_no.setOnClickListener(new Blur$4(this));

        //  for native Ad --
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);
        nativeAdButton = findViewById(R.id.native_ad_new);
        nativeAdButton.setOnClickListener(new Blur$5(this));

        View btn_cancle = findViewById(R.id.close_ad);
        btn_cancle.setOnClickListener(new Blur$6(this));

        View btn_cancle_2 = findViewById(R.id.close_ad_2);
        btn_cancle_2.setOnClickListener(new Blur$7(this));

        // banner and fullscreen Ad --
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            // Premium users get no native ad button, banner or interstitial.
            nativeAdButton.setVisibility(View.INVISIBLE);
        } else {
            // Without consent preferences, only the consent flow is started. With preferences but
            // no consent, no ads are set up at all.
            SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;

            if (sharedPreferences != null) {
                if (sharedPreferences.getBoolean("consent", false)) {
                    // Only the banner needs a live connection here; the native ad and interstitial
                    // setup below runs either way.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        // Create the banner ad view.
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();

                    }
                    AdmobNativeAddLoadExit();


                    try {
                        // Prefers mInterstitialAd and falls back to interstitialAd_admo2.
                        interstitialAd = MyApplicationClass.mInterstitialAd;

                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }

                        if (interstitialAd != null) {
                            // The placeholder covers the editor until Blur$8 shows the ad 700 ms
                            // later. The callback below is attached synchronously, so it is in
                            // place before that task runs.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);

                            handler.postDelayed(new Blur$8(this), 700);


                            interstitialAd.setFullScreenContentCallback(new Blur$9(this));

                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            // When no interstitial is ready, an AdmobFullScreenAndNativeAds is
                            // created for this activity instead.
                            new AdmobFullScreenAndNativeAds(Blur.this);
                        }
                    } catch (Exception e) {
                        // Any error while setting up the interstitial just removes the
                        // placeholder.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                new AdmobConsent(this);
            }

        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        density = getResources().getDisplayMetrics().density;

           blurButton = findViewById(R.id.blur);
           unBlurButton = findViewById(R.id.un_blur);
           brushButton = findViewById(R.id.brush);
           zoomBlurButton = findViewById(R.id.zoom_blur);

           backButton = findViewById(R.id.back);
           doneButton = findViewById(R.id.done);

           drawingView = findViewById(R.id.drawing);
           TextView intensitySeektext = findViewById(R.id.intensity_seek_text);


        parentLayout = findViewById(R.id.parenrlayout);

           seekbarLayout     = findViewById(R.id.seekbar_layout);
           seekbarLayout.setVisibility(View.INVISIBLE);

           intensitySeekBar  = findViewById(R.id.intensity_seekbar);
           brushSeekBar      = findViewById(R.id.seek_brush);
           offsetSeekBar     = findViewById(R.id.seek_offset);



        // The extra is treated as a directory path, and the image is read from temp_img.png inside
        // it, the same file name saveToInternalStorage writes.
        String imagePath = getIntent().getStringExtra("image_Uri");
        Uri uri = Uri.parse(imagePath);
        try {
            File file = new File(imagePath, "temp_img.png");
            FileInputStream fis = new FileInputStream(file);
            try {
                originalBitmap = BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            // A missing or unreadable file leaves originalBitmap null, and the null check after
            // resizing ends the activity.
            e.printStackTrace();
        }

        // Fits the image into the full width and the height minus 120 dp. For example, on a
        // 1080x2340 screen at density 3 the box is 1080x1980, so a 4000x3000 photo scales by 0.27
        // to 1080x810.
        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, (int) (screenHeight - (density * 120)));


        // resizeImageToNewSize returns null for a null input, so a failed load finishes the
        // activity before any view uses the bitmap.
        if (originalBitmap == null) {
            finish();
            return;
        }

        // The drawing container is sized to exactly the scaled bitmap and centred in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(originalBitmap.getWidth(), originalBitmap.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentLayout.setLayoutParams(params);

        // setCanvasBitmap takes the height before the width.
        drawingView.setCanvasBitmap(originalBitmap,originalBitmap.getHeight(),originalBitmap.getWidth());
        // The Zoom button's parent starts highlighted and recorded as selectedLayout, so the first
        // ResetColour call clears it.
        View view = findViewById(R.id.zoom_blur);
        RelativeLayout relativeLayout = (RelativeLayout) view.getParent();
        selectedLayout = relativeLayout;
        relativeLayout.setBackgroundResource(R.drawable.gradient_selected);

        //defalut setup
        drawingView.TransparentCircleColors(false);
        // This is the same state Blur$13 sets, so the editor opens as if Zoom had been tapped.
        drawingView.flag = true;

        // Blur and Unblur both redraw from originalBitmap, so switching between them never stacks
        // blur.
        blurButton.setOnClickListener(new Blur$10(this));

        unBlurButton.setOnClickListener(new Blur$11(this));


        brushButton.setOnClickListener(new Blur$12(this));

        zoomBlurButton.setOnClickListener(new Blur$13(this));

        // The on-screen back button shows the exit overlay through Blur$14, while the system back
        // key goes through onBackPressed.
        backButton.setOnClickListener(new Blur$14(this));


        // Done saves the image and returns its directory to the calling activity through Blur$15.
        doneButton.setOnClickListener(new Blur$15(this));

        // Tints the brush slider's track and thumb with the app's selection colour; the other two
        // sliders are tinted the same way.
        brushSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        brushSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor),PorterDuff.Mode.SRC_IN);
        brushSeekBar.setVisibility(View.VISIBLE);

        brushSeekBar.setOnSeekBarChangeListener(new Blur$16(this));




        offsetSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor),PorterDuff.Mode.SRC_IN);
        offsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor),PorterDuff.Mode.SRC_IN );

        offsetSeekBar.setOnSeekBarChangeListener(new Blur$17(this));




        intensitySeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor),PorterDuff.Mode.SRC_IN);
        intensitySeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor),PorterDuff.Mode.SRC_IN );

        // The intensity slider only changes the image while blurApplied is true.
        intensitySeekBar.setOnSeekBarChangeListener(new Blur$18(this));

    }

    /**
     * Returns null when the bytes are not a decodable image, and a null array throws when its
     * length is read.
     */
    private Bitmap convertToBitmap(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }


        //-------- for delet chache and function  --------------
    public static void deleteCache(Context context) {
        // Errors during cleanup are ignored, so deleting the cache cannot interrupt onDestroy.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first, because a directory can only be removed once it is empty, and stops
     * with false at the first child that fails. A null path, or one that is neither a file nor a
     * directory, returns false.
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
            // This also removes dir itself, so deleteCache tries to delete the cache directory as
            // well as its contents.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
          // save image

    private String saveToInternalStorage(Bitmap bitmapImage) {
        // Writes temp_img.png into the app-private Smarty directory, replacing any earlier save,
        // and returns the directory path; callers rebuild the file path from it, as onCreate does.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img" + ".png");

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
                // A close failure also counts as a failed save, so the method returns null rather
                // than the path to a possibly incomplete file.
                saved = false;
                e.printStackTrace();
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Static entry point used by Blur$15 that hands the bitmap to the instance's private save
     * method.
     */
    public static String saveBitmap(Blur context, Bitmap scaleImage) {
        return context.saveToInternalStorage(scaleImage);
    }

    /**
     * Scales the bitmap to fit inside newWidth by newHeight while keeping its aspect ratio. A
     * bitmap already at exactly that size goes to createScaledBitmap with unchanged dimensions.
     * Any exception, such as a null bitmap or a ratio that rounds a side to zero, returns the
     * input unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {

        try {

            float width = bitmap.getWidth();
            float height = bitmap.getHeight();

            if (height != newHeight || width != newWidth) {

                float scaleWidth = newWidth / width;
                float scaleHeight = newHeight / height;
                // For example, fitting 2000x1000 into 1000x1000 compares 0.5 with 1.0 and picks
                // 0.5, which gives 1000x500.
                float ratio = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;//Choose smaller ratio
                newWidth = (int) (width * ratio);
                newHeight = (int) (height * ratio);
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        } catch (Exception ignored) {
        }
        return bitmap;
    }

    /**
     * When both builder3 and nativeAppInstallAd3 are set, this puts the cached native ad into
     * fl_adplaceholder3. Otherwise it asks AdmobFullScreenAndNativeAds to load one. Errors while
     * inflating or populating the ad are swallowed.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder3);

                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAd == null) {
                    return;
                }

                // nativeAdButton is passed to PopulateUnifiedNativeAdViewIcon together with the ad
                // and its view.
                new PopulateUnifiedNativeAdViewIcon(nativeAd, adView, nativeAdButton);

                // Clearing the frame first means it holds a single ad view if this method runs
                // again.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception ignored) {
            }

        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        }
    }
    /**
     * Reads the promoted app's name, description, store link and Base64 icon from MyPrefsFile; any
     * missing key falls back to the same placeholder text. Base64.decode throws on input it cannot
     * decode, and onCreate's try block absorbs that.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");

        String imageStr = prefs.getString("appUrl", "No name defined");

        byte[] imageAsBytes = Base64.decode(imageStr, Base64.DEFAULT);
        appIcon = convertToBitmap(imageAsBytes);

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appDescription + " appIcon " + appIcon);
    }

    /**
     * Moves the tool highlight. The previous selection is always reset to the default colour. When
     * buttonClick is true, the parent of view is highlighted and recorded as selectedLayout, so
     * that parent has to be a RelativeLayout.
     */
    public void ResetColour(View view, boolean buttonClick) {
        RelativeLayout newSelectedLayout;
        if (buttonClick) {
            if (null != selectedLayout){
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
            newSelectedLayout = (RelativeLayout) view.getParent();
            newSelectedLayout.setBackgroundResource(R.drawable.gradient_selected);
            selectedLayout = newSelectedLayout;
        } else {
            if (null != selectedLayout){
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }


    /**
     * Stores the given string under isCommingfromPreviousActivity in the OnBackPressed
     * preferences. commit blocks until the value is written, so it is stored before Blur$3 or
     * Blur$14 call finish.
     */
    public void ShredPreferenceName(String boolean_var) {
        SharedPreferences pref = getSharedPreferences(preferenceName, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("isCommingfromPreviousActivity", boolean_var);
        editor.apply();
        editor.commit();

    }

    /**
     * Returns true when the top activity of the most recent task belongs to another package; an
     * empty task list counts as still in the foreground. Blur$15 uses it to skip saving when the
     * user has left during its delay.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return !tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A missing service, a null list or no
     * connected network gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            @SuppressLint("MissingPermission") NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * System back first closes an open native ad panel, and otherwise shows the exit overlay with
     * whichever yes and no listeners were attached last.
     */
    @Override
    public void onBackPressed() {
        if (nativeAdLayout.getVisibility() == View.VISIBLE) {
            nativeAdLayout.setVisibility(View.INVISIBLE);
        } else {
            exitActivityLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending Blur$8 or Blur$15 task so that neither runs after destroy.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        // Resets the shared flag that Blur$8 and Blur$9 set.
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView != null) {
            adView.destroy();
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            // Nulling each field after recycle stops later code from drawing a recycled bitmap.
            originalBitmap = null;
        }
        if (appIcon != null) {
            appIcon.recycle();
            appIcon = null;
        }

        interstitialAd = null;
        RelativeLayout blurLayout = findViewById(R.id.blur_layout);
        blurLayout.removeAllViewsInLayout();
        // Only the cache directory is cleared; temp_img.png lives in the private Smarty directory,
        // so the returned image survives.
        deleteCache(this);
        // Both calls are only requests to the runtime, made after the bitmaps and ads have been
        // released.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call, and onResume resumes it after its own.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Repeats onCreate's time reset and hides the native ad button if the user has become
        // premium since the activity was created.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume the AdView.
        if (adView != null) {
            adView.resume();
        }

        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
    }





}
