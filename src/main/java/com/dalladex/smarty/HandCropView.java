/*
 * Lets the user trace a freehand outline over a photo, cuts that region out, and hands it to a
 * follow-up editing screen. onCreate reads the photo from temp_img.png in the directory named by
 * the "image_Uri" extra, scales it to fit the screen less fixed margins, and places a
 * HandCropClass view over it. The done button runs CropAction, which checks the traced point count
 * and builds the masked bitmap in FinalImage; saveImage then writes it to private storage and
 * opens ColorEcho or Streak, depending on the "activity_name" extra. When that screen returns its
 * expected result code, onActivityResult reloads the edited image, saves it again, and finishes
 * with its directory path as the result. The traced points live in the static HandCropClass.points
 * list, and Reset swaps in a fresh crop view; onCreate may also show a promotion card, a banner
 * and an interstitial ad, depending on connectivity, subscription state and stored consent.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.dalladex.smarty.Utils.HandCropClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

public class HandCropView extends AppCompatActivity {

    /**
     * The photo being cut. onCreate scales it to fit cropWidth by cropHeight, FinalImage masks it,
     * Reset hands it to each new HandCropClass, and onActivityResult replaces it with the image
     * the next screen returns.
     */
    public Bitmap OriginalImages;
    /**
     * Holds the latest FinalImage output. For the color_echo source it is replaced by the trimmed
     * copy, and onDestroy recycles whatever it still holds.
     */
    public Bitmap resultingImage;
    public Bitmap Temp;
    /**
     * cropWidth and cropHeight form the box that every bitmap here is scaled into: the screen size
     * minus 40dp across and 100dp down, set in onCreate.
     */
    public int screenWidth, screenHeight, cropHeight, cropWidth;
    public String manufacturer;
    public RelativeLayout cropItLayout, closeViewLayout, cropRootLayout, rootLayout, exitPromptView, magnifierLayout, exitShareView;
    public ImageView magnifierImageView, ourImageView;
    public Button noButton, yesButton;
    public ImageButton resetButton, closeButton, doneButton;
    public InterstitialAd interstitialAd;
    private FrameLayout adContainerView;
    public FrameLayout fullscreenAdLayout;
    private AdView adView;
    public HandCropClass cropView;
    private Animation mShakeAnimation;
    /**
     * Created on the thread that builds the activity, so its runnables run on the UI thread.
     * onDestroy empties its queue, so the delayed ad, reset and result steps posted through it do
     * not fire after teardown.
     */
    public final Handler uiHandler = new Handler();
    private ValueAnimator progressAnimator;
    private int mInterval = 2200;
    private Handler mHandler = new Handler();
    /**
     * Request codes given to startActivityForResult in saveImage and matched in onActivityResult,
     * which tells a Streak return from a ColorEcho return.
     */
    public static final int STREAK_RESULT_IMAGE = 1112;
    public static final int COLOR_ECHO_RESULT_IMAGE = 1111;
    public ProgressDialog progressDialog;

    //-------------------------- Company App Promotion ---------------------------------
    public String companyAppName, companyAppDescription, companyPlayStoreUrl;
    public Bitmap company_app_bitmap;
    /**
     * Preference file that GetSharedPreference reads for the promotion texts, link and Base64
     * icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    //-------------------------- Company App Promotion ---------------------------------

    public Uri originalImageUri;
    /**
     * Read from the activity_name extra in onCreate. "ArabSuit" selects the small blur in
     * FinalImage, "color_echo" adds trimming and routes to ColorEcho, and "streak" routes to
     * Streak.
     */
    public String comingFromActivity = "";
    /**
     * Set by saveBitmap to a file URI for the PNG it writes; it stays null until that method has
     * run with a usable bitmap.
     */
    public Uri savedBitmapUri;

    public HandCropView() {
    }

    /**
     * Converts the display width from pixels to density-independent units, which the adaptive
     * banner size call takes. For example, 1080 pixels at density 2.75 gives 392 after truncation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature has to be requested before setContentView. The fullscreen flag hides
        // the status bar, so the window covers the full display height that cropHeight is derived
        // from.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_hand_crop_view);

        // The promotion card is filled only when some network reports itself connected; otherwise
        // the whole card is hidden. Any exception while filling it is swallowed, which leaves the
        // card with whatever was set before the failure.
        if (isConnectingToInternet()) {
            try {
                //-------- Company app promotion -----
                GetSharedPreference();
                ImageView company_app_icon = findViewById(R.id.company_app_icon);
                TextView company_app_name = findViewById(R.id.company_app_name);
                TextView company_app_des = findViewById(R.id.company_app_des);
                TextView company_app_install = findViewById(R.id.company_app_install);
                company_app_icon.setImageBitmap(company_app_bitmap);
                company_app_name.setText(companyAppName);
                company_app_des.setText(companyAppDescription);
                company_app_install.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checking whether the device in connected to Internet
                        if (isConnectingToInternet()) {

                            try {
                                // The stored link is opened with a generic view intent. If no
                                // installed app can handle it, the user gets a toast instead of a
                                // crash.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(companyPlayStoreUrl)));
                            } catch (ActivityNotFoundException anfe) {
                                Toast.makeText(getApplicationContext(), "Unable to open the link", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Toast.makeText(getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                //-------- Company app promotion -----
            } catch (Exception e) {

            }
        } else {
            RelativeLayout company_ad_remote_config_layout = findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }

        /// ************************ Fullscreen ad Now *************************************

        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        // The overlay stays hidden unless an interstitial is about to show. In that case it is
        // made visible for the 700 ms before the ad appears.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        LottieAnimationView mLoveLottieAnimationView = findViewById(R.id.animation_view);
        // Drives the Lottie animation's progress from 0 to 1 over ten seconds, one update per
        // animation frame. onDestroy cancels it, so the listener stops touching the view.
        progressAnimator = ValueAnimator.ofFloat(0, 1)
                .setDuration(10000);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updateValue = (float) animation.getAnimatedValue();
                mLoveLottieAnimationView.setProgress(updateValue);
            }
        });
        progressAnimator.start();

        // Ads are skipped for subscribers. For everyone else, nothing is requested until the
        // consent preferences object exists and its consent flag is true. When that object is
        // absent, AdmobConsent is constructed with this activity instead, and this pass shows no
        // ad.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
            if (sharedPreferences != null) {
                boolean mAdmobConsent = sharedPreferences.getBoolean("consent", false);
                if (mAdmobConsent) {

                    //------------------------- Show Ad Start ---------------------------- //
                    //Show Adaptive Banner now start
                    adContainerView = findViewById(R.id.banner_ad_adapting);
                    adView = new AdView(this);
                    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                    adContainerView.addView(adView);
                    loadBanner();
                    //Show Adaptive Banner End

                    //Show Fullscreen Ad now start
                    try {
                        // Prefers the application-wide interstitial and falls back to the second
                        // one held there. Either may be null; when the chosen one is null, no
                        // fullscreen ad is shown and the overlay is hidden.
                        if (MyApplicationClass.mInterstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        } else {
                            interstitialAd = MyApplicationClass.mInterstitialAd;
                        }

                        if (interstitialAd != null) {

                            fullscreenAdLayout.setVisibility(View.VISIBLE);

                            // The ad is shown 700 ms later, after the overlay has been on screen.
                            // App_Open_Ads_MainActivity is set true around the show and reset to
                            // false in the dismiss and failure callbacks and in onDestroy.
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    fullscreenAdLayout.setVisibility(View.GONE);

                                    interstitialAd.show(HandCropView.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            }, 700);


                            // The callback is attached now, before the delayed show runs, so
                            // dismissal, failure and display are all reported to it.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    super.onAdDismissedFullScreenContent();
                                    // After dismissal the overlay is hidden and the next
                                    // fullscreen ad is requested through
                                    // AdmobFullScreenAndNativeAds using the application context.
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    admobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;

                                    AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                                    admobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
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
                    } catch (Exception e) {
                        // Any failure while setting up the interstitial only hides the overlay;
                        // the activity carries on without a fullscreen ad.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }
                    //Show FullScreen Ad now End
                    //------------------------- Show Ad End ---------------------------- //
                }
            } else {
                AdmobConsent admobConsent = new AdmobConsent(this);
            }
        }


        // Back presses show this prompt instead of leaving the screen. Yes finishes the activity,
        // and no only hides the prompt.
        exitPromptView = findViewById(R.id.exit_activity_share);
        exitPromptView.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPromptView.setVisibility(View.INVISIBLE);
                finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPromptView.setVisibility(View.INVISIBLE);
                // Don't exit
            }
        });

        manufacturer = Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);
        cropItLayout = findViewById(R.id.crop_it);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        closeViewLayout = findViewById(R.id.closeView);
        closeButton = findViewById(R.id.CloseView);

        ImageView imageView = findViewById(R.id.show);
        ourImageView = findViewById(R.id.our_image);
        TextView txt_reset = findViewById(R.id.reset_text);
        TextView txt_done = findViewById(R.id.done_text);
        rootLayout = findViewById(R.id.rootRelative_hand_crop);
        rootLayout.setVisibility(View.INVISIBLE);
        magnifierImageView = findViewById(R.id.imageview_magnifire);
        magnifierLayout = findViewById(R.id.magnifire_layout);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        final float scale = getResources().getDisplayMetrics().density;
        System.out.println("************" + scale);
        // The crop box leaves a 40dp margin across and 100dp down, converted to pixels with the
        // display density. For example, 1080 by 2340 pixels at density 2.75 gives 1080 - 110 = 970
        // wide and 2340 - 275 = 2065 high.
        cropWidth = screenWidth - (int) (40 * scale);
        cropHeight = screenHeight - (int) (100 * scale);

        Intent intent_getbundle = getIntent();
        // The value is later compared with equals in FinalImage and saveImage, so the caller has
        // to supply this extra as a non-null string.
        comingFromActivity = intent_getbundle.getStringExtra("activity_name");
        System.out.println("#### isComingFrom " + comingFromActivity);

        // The image_Uri extra is used as a directory path, not as a content URI: the photo is read
        // from the file temp_img.png inside that directory.
        String uriOfImage = getIntent().getStringExtra("image_Uri");
        Uri photoUri = Uri.parse(uriOfImage);
        try {
            File f = new File(uriOfImage, "temp_img.png");

            try (FileInputStream fis = new FileInputStream(f)) {
                OriginalImages = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the file is missing or does not decode, there is nothing to crop, so the activity
        // closes before any crop view is built.
        if (OriginalImages == null) {
            finish();
            return;
        }
        // Scaling here fixes the pixel size that the crop layout, the crop view and the mask in
        // FinalImage all work in.
        OriginalImages = resizeImageToNewSize(OriginalImages, cropWidth, cropHeight);
        System.out.println("&&&&&& OriginalImages " + OriginalImages.getWidth() + " height " + OriginalImages.getHeight());

        mShakeAnimation = AnimationUtils.loadAnimation(this,
                R.anim.shake_animation_ad);

        // The crop layout is sized to exactly the scaled bitmap. FinalImage uses
        // HandCropClass.points directly as pixel coordinates on a bitmap of this same size.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropItLayout.getLayoutParams();
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();
        cropItLayout.setLayoutParams(params);

        cropView = new HandCropClass(this, OriginalImages, magnifierImageView, magnifierLayout);

        cropItLayout.addView(cropView);


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog and highlighted background cover a 300 ms window. Reset itself runs
                // at once, before the delayed step dismisses the dialog and restores the default
                // background.
                progressDialog = ProgressDialog.show(HandCropView.this, "Please Wait", "Image is processing");
                RelativeLayout layout = (RelativeLayout) resetButton.getParent();
                layout.setBackgroundResource(R.drawable.gradient_selected);
                Reset();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        RelativeLayout layout = (RelativeLayout) resetButton.getParent();
                        layout.setBackgroundResource(R.color.button_default);
                    }
                }, 300);
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeViewLayout.setVisibility(View.INVISIBLE);
            }
        });

        // The highlight set here stays until CropAction's rejection branches or saveImage restore
        // the default background.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                layout.setBackgroundResource(R.drawable.gradient_selected);

                CropAction();
            }
        });


        ImageButton done_button = findViewById(R.id.draw_on_image);
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HandCropView.this, "Draw on Image ", Toast.LENGTH_SHORT).show();
            }
        });


        // These lookups return the same views that were wired above. Calling setOnClickListener
        // again replaces the earlier listeners, which did the same thing.
        noButton = (Button) findViewById(R.id.no);
        yesButton = (Button) findViewById(R.id.yes);
        exitShareView = (RelativeLayout) findViewById(R.id.exit_activity_share);
        exitShareView.setVisibility(View.INVISIBLE);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitShareView.setVisibility(View.INVISIBLE);
                // Don't exit
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitShareView.setVisibility(View.INVISIBLE);
                finish();
            }
        });

        // Writes the scaled photo to temp_img_102.png in the private Smarty directory.
        // originalImageUri keeps that directory path, and saveImage passes it to Streak as
        // image_Uri_original.
        String saveOutputUri = saveToInternalStorageTemp2(OriginalImages);
        originalImageUri = Uri.parse(saveOutputUri);

        cropRootLayout = findViewById(R.id.rootRelative_hand_crop);
        // rootRelative_hand_crop is the same view as rootLayout, which CropAction reveals and
        // getScreenShot draws; here it is given the crop box size.
        cropRootLayout.getLayoutParams().width = cropWidth;
        cropRootLayout.getLayoutParams().height = cropHeight;

    }

    /**
     * Decodes encoded image bytes; BitmapFactory returns null rather than throwing when the bytes
     * are not an image.
     */
    private Bitmap convertToBitmap(byte[] b) {

        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);

        return bitmap;
    }

    /**
     * Deletes the app cache directory itself along with its contents. Any exception is swallowed,
     * so callers get no sign of failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Removes a file or a directory tree depth first, because a directory can only be deleted once
     * it is empty. The first child that fails to delete stops the walk and returns false, leaving
     * the rest in place; a null or nonexistent path also returns false.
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
     * Writes a lossless PNG to temp_img.png under the app's private Smarty directory, which getDir
     * creates when absent. It returns the directory path, not the file path, matching the
     * directory-plus-fixed-name convention onCreate and onActivityResult use when reading. It
     * returns null when compression reports failure, when any exception occurs (a null bitmap
     * included), or when closing the stream fails.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mypath);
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
     * Does the same write as saveToInternalStorage but to temp_img_101.png, and returns the
     * directory path in every case; a failed write is only printed.
     */
    private String saveToInternalStorageTemp(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_101.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
     * Writes temp_img_102.png, the copy of the scaled original made in onCreate, and returns the
     * directory path in every case.
     */
    private String saveToInternalStorageTemp2(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_102.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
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
     * Checks how many points were traced before doing the heavy work. No points, or up to ten, is
     * treated as no usable outline: the crop view is rebuilt and the done button's highlight is
     * cleared. For example, a quick tap that records 8 points lands in the second branch. With
     * more than ten points, the dialog is shown first and the masking runs 500 ms later on the UI
     * thread, which lets the dialog appear before the work occupies that thread.
     */
    public void CropAction() {
        // rootLayout starts invisible in onCreate and is revealed here on the first done press,
        // whatever the point count.
        rootLayout.setVisibility(View.VISIBLE);
        //TODO: Use AsyncTask for Heavy Calculation and Mask+Crop
        int points = HandCropClass.points.size();

        if (points == 0) {
            Toast.makeText(HandCropView.this, "Please crop it", Toast.LENGTH_SHORT).show();
            Reset();
            RelativeLayout exitLayout = (RelativeLayout) doneButton.getParent();
            exitLayout.setBackgroundResource(R.color.button_default);
        } else if (points <= 10) {
            Toast.makeText(HandCropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
            RelativeLayout exitLayout = (RelativeLayout) doneButton.getParent();
            exitLayout.setBackgroundResource(R.color.button_default);
        } else {
            progressDialog = ProgressDialog.show(HandCropView.this, "Please Wait", "Image is processing");
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The value from HandCropClass.GetValue decides whether FinalImage keeps the
                    // inside of the outline (true) or everything outside it (false).
                    boolean boolean_value = HandCropClass.GetValue();

                    System.out.println("boolean_value" + boolean_value);
                    Bitmap image_bitmap = FinalImage(boolean_value);

                    if (image_bitmap != null) {

                        // The cut-out is scaled to fit the crop box again before saving, so a
                        // trimmed piece grows to fill it. For example, 300 by 200 in a 970 by 2065
                        // box scales by min(3.23, 10.3) to 970 by 646.
                        image_bitmap = resizeImageToNewSize(image_bitmap, cropWidth, cropHeight);
                        saveImage(image_bitmap);

                    } else {
                        // A null result means no usable cut-out. The dialog and highlight are
                        // cleared, and a new crop view is built for another try.
                        Toast.makeText(HandCropView.this, "Please crop it properly", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                        RelativeLayout exitLayout = (RelativeLayout) doneButton.getParent();
                        exitLayout.setBackgroundResource(R.color.button_default);
                        Reset();
                    }

                }
            }, 500);
        }
    }


    /**
     * Builds the cut-out with two draws on a transparent canvas the size of OriginalImages. First
     * the traced points, joined by straight segments, are filled as a blurred shape; the paint's
     * default fill style closes the outline. Then the photo is drawn with SRC_IN, which keeps
     * pixels only where the shape has alpha, or with SRC_OUT, which keeps them only where it has
     * none. The blur therefore becomes a soft edge whose opacity follows the mask.
     */
    public Bitmap FinalImage(boolean boolean_value) {

        resultingImage = Bitmap.createBitmap(OriginalImages.getWidth(), OriginalImages.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultingImage);
        Paint paint = new Paint();
        // The blur radius sets how wide the feathered edge is: 3 pixels for the ArabSuit source
        // and 40 for every other source.
        if (comingFromActivity.equals("ArabSuit")) {
            paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL));
        } else {
            paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        }
        paint.setAntiAlias(true);
        // The mask's colour does not reach the result; only its alpha matters to the SRC_IN and
        // SRC_OUT draws.
        paint.setColor(Color.BLUE);
        Path path = new Path();

        // The first point starts the path and each later point adds a straight segment, so the
        // outline follows the touches in the order they were recorded.
        for (int i = 0; i < HandCropClass.points.size(); i++) {
            if (i == 0)
                path.moveTo(HandCropClass.points.get(i).x, HandCropClass.points.get(i).y);
            else
                path.lineTo(HandCropClass.points.get(i).x, HandCropClass.points.get(i).y);

        }

        System.out.println("points" + HandCropClass.points.size());
        canvas.drawPath(path, paint);

        if (boolean_value)
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        else
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        canvas.drawBitmap(OriginalImages, 0, 0, paint);

        // Only the color_echo source trims the result to the bounds of its non-zero pixels. A
        // failure there, such as a mask that left every pixel zero, recycles the bitmap and
        // returns null, so CropAction asks for a new outline.
        if (comingFromActivity.equals("color_echo")) {

            try {
                resultingImage = TrimBitmap(resultingImage);
                return resultingImage;
            } catch (Exception e) {
                resultingImage.recycle();
                resultingImage = null;
                return null;
            }

        }

        if (resultingImage == null) {

            return null;
        } else {
            return resultingImage;
        }
    }

    /**
     * Loads the promotion card's name, description, link and icon from MY_PREFS_NAME; each falls
     * back to the same placeholder text when unset. The icon is stored as Base64 text, decoded to
     * bytes and then to a bitmap, which may be null when the bytes are not an image. Base64.decode
     * throws on malformed input, and the catch around the call in onCreate absorbs that.
     */
    public void GetSharedPreference() {

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        companyAppName = prefs.getString("AppName", "No name defined");
        companyAppDescription = prefs.getString("AppDescription", "No name defined");
        companyPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String encodedString = prefs.getString("appUrl", "No name defined");
        byte[] imageAsBytes = Base64.decode(encodedString, Base64.DEFAULT);
        company_app_bitmap = convertToBitmap(imageAsBytes);

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + companyAppName + " AppDescription " + companyAppDescription + " appPlayStoreUrl " + companyPlayStoreUrl + " appIcon " + company_app_bitmap);

    }

    /**
     * Throws away the current crop view and builds a new one on OriginalImages. It clears the
     * preview image and re-applies the crop layout size from the current bitmap, so the view and
     * the mask keep sharing one pixel space.
     */
    public void Reset() {
        cropItLayout.removeAllViews();
        ourImageView.setImageBitmap(null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropItLayout.getLayoutParams();
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();
        cropItLayout.setLayoutParams(params);
        cropView = new HandCropClass(this, OriginalImages, magnifierImageView, magnifierLayout);
        cropItLayout.addView(cropView);
    }

    /**
     * Crops to the smallest box holding pixels whose colour value is not 0. Each scan stops at the
     * first column or row where such a pixel appears. If every pixel is 0, no start bound is found
     * and createBitmap gets a negative start and throws; FinalImage catches this.
     */
    public Bitmap TrimBitmap(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        //TRIM WIDTH - LEFT
        int startWidth = -1;
        // Scans columns from left to right, and top to bottom within each column, keeping -1 until
        // a non-zero pixel is found. The outer else break stops the loop at the next column after
        // that.
        for (int x = 0; x < imgWidth; x++) {
            if (startWidth == -1) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bmp.getPixel(x, y) != 0) {
                        startWidth = x;
                        break;
                    }
                }
            } else break;
        }

        //TRIM WIDTH - RIGHT
        int endWidth = 0;
        // endWidth uses 0 to mean not found. If the rightmost content is in column 0, the scan
        // reaches that column last anyway, so the bound is still right.
        for (int x = imgWidth - 1; x >= 0; x--) {
            if (endWidth == 0) {
                for (int y = 0; y < imgHeight; y++) {
                    if (bmp.getPixel(x, y) != 0) {
                        endWidth = x;
                        break;
                    }
                }
            } else break;
        }

        //TRIM HEIGHT - TOP
        int startHeight = -1;
        // Same pattern row by row from the top; -1 stays only when no row holds a non-zero pixel.
        for (int y = 0; y < imgHeight; y++) {
            if (startHeight == -1) {
                for (int x = 0; x < imgWidth; x++) {
                    if (bmp.getPixel(x, y) != 0) {
                        startHeight = y;
                        break;
                    }
                }
            } else break;
        }

        //TRIM HEIGHT - BOTTOM
        int endHeight = 0;
        // Bottom scan mirrors the right one. Here 0 means not found, and row 0 is checked last, so
        // content only in the first row still ends with endHeight 0.
        for (int y = imgHeight - 1; y >= 0; y--) {
            if (endHeight == 0) {
                for (int x = 0; x < imgWidth; x++) {
                    if (bmp.getPixel(x, y) != 0) {
                        endHeight = y;
                        break;
                    }
                }
            } else break;
        }

        // The width is endWidth - startWidth + 1. For example, content in columns 10 to 50 gives a
        // width of 41, starting at column 10.
        return Bitmap.createBitmap(bmp, startWidth, startHeight, endWidth - startWidth + 1, endHeight - startHeight + 1);
    }

    /**
     * Renders rootRelative_hand_crop into a new ARGB bitmap at its measured size, after making its
     * background transparent, so areas with no drawn content stay transparent. It returns null if
     * the view has not been measured, since a zero size makes createBitmap throw, or on any other
     * failure, which is only logged.
     */
    public Bitmap getScreenShot() {
        View v1 = null;
        Bitmap bitmap = null;

        try {
            v1 = cropRootLayout;
            v1.setBackgroundColor(Color.TRANSPARENT);

            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(),
                    v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v1.draw(c);

        } catch (Exception e) {

            Log.d("ScreenShotActivity", "Failed to capture screenshot because:"
                    + e.getMessage());
        }
        return bitmap;
    }


    /**
     * Needs adView to exist already. The size is set before loadAd because the ads SDK does not
     * load a banner without one.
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
     * Compares the package of the top activity in the most recent task with this app's package; a
     * different package means the app counts as backgrounded. An empty task list or any exception
     * counts as foreground.
     */
    public boolean isApplicationSentToBackground(Context context) {
        boolean isInBackGround = false;
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (!taskInfo.isEmpty()) {
                ComponentName topActivity = taskInfo.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    isInBackGround = true;
                }
            }
        } catch (Exception e) {
            isInBackGround = false;
        }
        return isInBackGround;
    }

    //------------------------ Check Internet Connection -----------------------
    public boolean isConnectingToInternet() {

        // Returns true as soon as any network reported by the connectivity service is in the
        // CONNECTED state; a null service or list counts as offline. It checks connection state
        // only, not whether a remote host can be reached.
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

    //------------------------ Check Internet Connection -----------------------

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both branches run the same sequence 500 ms after showing the dialog. They read
        // temp_img.png from the directory in the returned extra into OriginalImages and save it to
        // this activity's temp_img.png. If the app is in front, they then return that directory
        // path under a source-specific key and finish. Any other request or result code is
        // ignored.
        super.onActivityResult(requestCode, resultCode, intent);


        //-------------------------- After result from Color Echo Activity -----------------------------------//
        if (requestCode == COLOR_ECHO_RESULT_IMAGE) {
            // Only result code 2222 from ColorEcho triggers this. The extra erase_image_color
            // names the directory holding the edited image.
            if (resultCode == 2222) {
                progressDialog = ProgressDialog.show(HandCropView.this, "Please Wait", "Image is processing");
                RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                layout.setBackgroundResource(R.drawable.gradient_selected);

                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String imageUri = intent.getStringExtra("erase_image_color");
                        Uri photoUri = Uri.parse(imageUri);
                        try {
                            File f = new File(imageUri, "temp_img.png");

                            try (FileInputStream fis = new FileInputStream(f)) {
                                OriginalImages = BitmapFactory.decodeStream(fis);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // If decoding gave null, compress throws inside saveToInternalStorage,
                        // which then returns null, and this error path runs. An IOException while
                        // reading leaves the previous OriginalImages in place, and that bitmap is
                        // saved instead.
                        String Output = saveBitmapToInternal(HandCropView.this, OriginalImages);
                        if (Output == null) {
                            progressDialog.dismiss();
                            Toast.makeText(HandCropView.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
                            return;
                        }

                        // When the app is judged to be in the background, no result is set: the
                        // dialog is dismissed and the activity stays open.
                        if (isApplicationSentToBackground(HandCropView.this)) {
                            progressDialog.dismiss();
                        } else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("erase_image_crop_color_echo", Output.toString());
                            setResult(RESULT_OK, returnIntent);

                            progressDialog.dismiss();
                            finish();
                        }
                        RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                        layout.setBackgroundResource(R.color.button_default);

                    }
                }, 500);

            }
        }
        //-------------------------- After result from Color Echo Activity -----------------------------------//

        //-------------------------- After result from Streak Activity -----------------------------------//
        if (requestCode == STREAK_RESULT_IMAGE) {
            // The streak branch differs only in result code 3333 and its extra keys:
            // erase_image_color_streak coming in and erase_image_crop_streak going out.
            if (resultCode == 3333) {
                progressDialog = ProgressDialog.show(HandCropView.this, "Please Wait", "Image is processing");
                RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                layout.setBackgroundResource(R.drawable.gradient_selected);
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        String imageUri = intent.getStringExtra("erase_image_color_streak");
                        Uri photoUri = Uri.parse(imageUri);
                        System.out.println("###### uri " + photoUri);
                        try {
                            File f = new File(imageUri, "temp_img.png");

                            try (FileInputStream fis = new FileInputStream(f)) {
                                OriginalImages = BitmapFactory.decodeStream(fis);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        String Output = saveBitmapToInternal(HandCropView.this, OriginalImages);
                        if (Output == null) {
                            progressDialog.dismiss();
                            Toast.makeText(HandCropView.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            ((RelativeLayout) doneButton.getParent()).setBackgroundResource(R.color.button_default);
                            return;
                        }

                        if (isApplicationSentToBackground(HandCropView.this)) {
                            progressDialog.dismiss();
                        } else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("erase_image_crop_streak", Output.toString());
                            setResult(RESULT_OK, returnIntent);

                            progressDialog.dismiss();
                            finish();
                        }


                        RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                        layout.setBackgroundResource(R.color.button_default);
                    }
                }, 500);

            }
        }
        //-------------------------- After result from Streak Activity -----------------------------------//

    }


    /**
     * Static entry point that delegates to the instance method and returns the directory path, or
     * null when that save fails.
     */
    public static String saveBitmapToInternal(HandCropView activity, Bitmap bitmapImage) {
        return activity.saveToInternalStorage(bitmapImage);
    }


    /**
     * Static entry point to the temp_img_101.png save; it returns the directory path in every
     * case.
     */
    public static String saveBitmapToTemp(HandCropView activity, Bitmap bitmapImage) {
        return activity.saveToInternalStorageTemp(bitmapImage);
    }


    /**
     * Does not call super, so back never closes the screen directly; the user has to confirm with
     * the yes button.
     */
    @Override
    public void onBackPressed() {

        exitPromptView.setVisibility(View.VISIBLE);

    }

    /**
     * Runnables posted through uiHandler are removed first, so a delayed ad, reset or result step
     * from that handler cannot touch the bitmaps recycled below. The app cache directory is
     * deleted on every destroy of this activity.
     */
    @Override
    public final void onDestroy() {

        uiHandler.removeCallbacksAndMessages(null);
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;

        if (OriginalImages != null) {
            OriginalImages.recycle();
            OriginalImages = null;
        }
        if (resultingImage != null) {
            resultingImage.recycle();
            resultingImage = null;
        }
        if (Temp != null) {
            Temp.recycle();
            Temp = null;
        }

        if (company_app_bitmap != null) {
            company_app_bitmap.recycle();
            company_app_bitmap = null;
        }

        // The children of hand_crop_view are detached without a layout pass before the activity is
        // torn down.
        RelativeLayout rootCustomShape = findViewById(R.id.hand_crop_view);
        rootCustomShape.removeAllViewsInLayout();

        HandCropView.deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }

    @Override
    public final void onRestart() {
        super.onRestart();

    }

    /**
     * Scales srcImg to fit inside newWidth by newHeight while keeping its aspect ratio, using the
     * smaller of the two scale factors; it can enlarge as well as shrink. For example, 1000 by
     * 2000 into 970 by 2065 gives factors 0.97 and 1.0325, so 0.97 wins and the result is 970 by
     * 1940. If scaling throws, the unscaled input is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap srcImg, int newWidth, int newHeight) {
        try {
            int srcWidth = srcImg.getWidth();
            int srcHeight = srcImg.getHeight();
            float dstWidth = newWidth;
            float dstHeight = newHeight;
            // When the size already matches, the target size is used as it is, and
            // createScaledBitmap is still called.
            if (!(srcHeight == newHeight && srcWidth == newWidth)) {
                float wScale = ((float) newWidth) / srcWidth;
                float hScale = ((float) newHeight) / srcHeight;
                // Keep the aspect ratio by using the smaller scale factor
                float scale = wScale < hScale ? wScale : hScale;
                dstHeight = ((float) srcHeight) * scale;
                dstWidth = ((float) srcWidth) * scale;
            }
            srcImg = Bitmap.createScaledBitmap(srcImg, (int) dstWidth, (int) dstHeight, true);
        } catch (Exception e) {

        }
        return srcImg;
    }

    //---------------- Save image to temp folder --------------------------

    public Uri saveBitmap(Bitmap bitmap) {
        // Writes a PNG to Smarty/Temp on external storage and registers it with the media store.
        // The name is always temp_101.png, so each call overwrites the previous file. A failed
        // write is only printed; the media entry is still inserted and the file URI still
        // returned. A null or recycled bitmap skips everything and returns whatever savedBitmapUri
        // held before.
        if (bitmap != null && !bitmap.isRecycled()) {
            File folder = new File(Environment.getExternalStorageDirectory() + "/Smarty/Temp");
            folder.mkdirs();
            new Random().nextInt(1000);
            File file = new File(folder, String.format("%s_%d.png", "temp", 101));
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "temp");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            savedBitmapUri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return savedBitmapUri;
    }

    //---------------- Save image to temp folder --------------------------


    public void saveImage(Bitmap bitmap) {
        // Saving and navigation run 500 ms later through a Handler of their own, not uiHandler.
        // The cut-out goes to temp_img_101.png, and the next screen gets that directory as
        // image_Uri: color_echo opens ColorEcho, streak opens Streak with originalImageUri as
        // well, and any other source opens nothing. The dialog is dismissed and the crop view
        // rebuilt in every case, ready for another outline.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.Q)
            public void run() {

                String saveOutputUri = HandCropView.saveBitmapToTemp(HandCropView.this, bitmap);
                Uri uri_temp = Uri.parse(saveOutputUri);

                System.out.println("**** image_bitmap.getWidth " + bitmap.getWidth() + " image_bitmap.getHeight " + bitmap.getHeight() + " OriginalImages.getWidth " + OriginalImages.getWidth() + " OriginalImages.getHeight " + OriginalImages.getHeight());
                // When the app is judged to be in the background, no screen is started, but the
                // dialog, highlight and crop view are still reset.
                if (!isApplicationSentToBackground(getApplicationContext())) {
                    if (comingFromActivity.equals("color_echo")) {
                        Intent intent = new Intent(HandCropView.this, ColorEcho.class);
                        intent.putExtra("image_Uri", uri_temp.toString());

                        startActivityForResult(intent, COLOR_ECHO_RESULT_IMAGE);

                    } else if (comingFromActivity.equals("streak")) {
                        Intent intent = new Intent(HandCropView.this, Streak.class);
                        intent.putExtra("image_Uri", uri_temp.toString());
                        intent.putExtra("image_Uri_original", originalImageUri.toString());

                        startActivityForResult(intent, STREAK_RESULT_IMAGE);
                    }
                }
                progressDialog.dismiss();

                RelativeLayout layout = (RelativeLayout) doneButton.getParent();
                layout.setBackgroundResource(R.color.button_default);
                Reset();
            }
        }, 500);

    }

}
