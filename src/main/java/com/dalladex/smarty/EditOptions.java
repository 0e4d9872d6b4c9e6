/*
 * Acts as the photo-editing hub: it reads an image from the directory path passed in as
 * "image_Uri", shows it, and starts one of several editor activities for a result. After an editor
 * returns, the displayed bitmap is replaced with the temp_img.png that editor wrote. Every tool
 * button follows the same pattern: show a progress dialog, wait 500 ms, start the editor only if
 * this app is still in front, then dismiss the dialog. Most buttons also start a fresh
 * AdTimerCount. Saving draws the screenshot layout into a bitmap, writes it as a private PNG and
 * passes the folder to ShareImage. Around this the activity shows a promo card read from
 * preferences, plus an adaptive banner and an interstitial for non-premium users who gave consent;
 * an "OnBackPressed" preference flag tells onRestart whether to stop the ad timer.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdTimerCount;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DataBaseCreation;
import com.dalladex.smarty.Common.DownloadSeasonAndProfilePicImages;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.bumptech.glide.Glide;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * State is kept in public fields shared by onCreate, the click dispatcher and onActivityResult.
 * Each successful editor result overwrites editBitmap and imageUri, so the next tool and the save
 * button work on the latest edit rather than the first image.
 */
public class EditOptions extends AppCompatActivity implements ComponentCallbacks2 {


    /**
     * The adaptive banner API takes its width in density-independent pixels, so the screen width
     * in pixels is divided by the density. For example, 1080 px at density 2.75 gives 392.7, which
     * the int cast truncates to 392 dp.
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
     * Reads the flag that ShredPreferenceName writes to the "OnBackPressed" preferences. It
     * returns null if the key was never written, and onRestart calls equals on the result, so it
     * depends on its catch block for that case.
     */
    public String GetSharepreFerenceName() {
        String isComingfromMainCategory = getSharedPreferences(preferenceName, MODE_PRIVATE).getString("isCommingfromPreviousActivity", null);
        System.out.println("!!!!!!!!!!!!! checkFirst " + isComingfromMainCategory);
        return isComingfromMainCategory;
    }

    /**
     * Shared onClick handler for the tool buttons, chosen by the clicked view's id. There is no
     * default branch, so a view id not listed here does nothing.
     */
    @SuppressLint("ResourceAsColor")
    public void onClickCategories(View view) {

        switch (view.getId()) {
            // Opens the season-frame picker, but only once the downloaded season images are
            // complete. "Complete" means the database list is the same size as getSize();
            // otherwise a download is started, or the user is told to wait.
            case R.id.season_frames:
                MainActivity.he_is_bgEraser = false;
                timerEnabled = true;
                // The shared static list is cleared and then replaced by the database result, so
                // its size always reflects the current database contents.
                season_images.clear();
                season_images = EditOptions.dataBaseCreation.SeasonImagesSize();
                System.out.println("@@@@@@@@@@ edit season_images.size " + season_images.size());
                // No images stored yet, so SetDownloadThings starts a download or shows a toast
                // explaining why it cannot.
                if (season_images.size() == 0) {
                    SetDownloadThings();
                } else {
                    // All expected images are present. The picker is opened only if MainActivity
                    // is not still reading or downloading them.
                    if (season_images.size() == EditOptions.dataBaseCreation.getSize()) {
                        if (!MainActivity.isReadingAndDownloadingImages) {

                            progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                            // The 500 ms delay lets the progress dialog appear before the picker
                            // starts. The same delay and check pattern is repeated by every tool
                            // case below.
                            handler.postDelayed(new Runnable() {
                                public void run() {

                                    // If the user has left the app during the delay, the picker is
                                    // not started. The dialog is still dismissed below in both
                                    // cases.
                                    if (!isApplicationSentToBackground(EditOptions.this)) {
                                        Intent i = new Intent(EditOptions.this, SeasonAndProfilePic.class);
                                        i.putExtra("image_Uri", imageUri.toString());
                                        i.putExtra("season", true);
                                        // SEASON_URI is the request code that onActivityResult
                                        // matches to read the framed image back.
                                        startActivityForResult(i, SEASON_URI);
                                        // Hides the in-screen season chooser once the picker has
                                        // been started.
                                        seasonLayout.setVisibility(View.INVISIBLE);
                                    }
                                    progressDialog.dismiss();
                                }
                            }, 500);

                        } else {
                            Toast.makeText(EditOptions.this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        System.out.println("@@@@@@@@@@ MainCategory.isReadingAndDownloadingImages " + MainActivity.isReadingAndDownloadingImages);
                        // Some images are missing. A new download starts only when none is already
                        // running; if one is running, this branch does nothing and shows no toast.
                        if (!MainActivity.isReadingAndDownloadingImages) {
                            SetDownloadThings();
                        }
                    }
                }

                // A new AdTimerCount replaces any earlier one. onRestart later calls stop on
                // whichever instance was created last.
                adTimer = new AdTimerCount(EditOptions.this);
                break;

            // Same flow as the season case, but the picker is told season=false. When a partial
            // set is being downloaded it only logs, instead of starting another download.
            case R.id.profile_pic:
                MainActivity.he_is_bgEraser = false;
                timerEnabled = true;

                season_images.clear();
                season_images = dataBaseCreation.SeasonImagesSize();
                System.out.println("@@@@@@@@@@ edit season_images.size " + season_images.size());
                if (season_images.size() == 0) {
                    SetDownloadThings();
                    System.out.println("@@@@@@@@@@ season_images.size()==0 ");
                } else {
                    if (season_images.size() == dataBaseCreation.getSize()) {
                        if (!MainActivity.isReadingAndDownloadingImages) {
                            System.out.println("@@@@@@@@@@ season_images.size()==dataBaseCreation.getSize()  MainCategory.isReadingAndDownloadingImages==false ");
                            progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                            handler.postDelayed(new Runnable() {
                                public void run() {

                                    if (!isApplicationSentToBackground(EditOptions.this)) {
                                        Intent i = new Intent(EditOptions.this, SeasonAndProfilePic.class);
                                        i.putExtra("image_Uri", imageUri.toString());
                                        i.putExtra("season", false);
                                        startActivityForResult(i, SEASON_URI);
                                        seasonLayout.setVisibility(View.INVISIBLE);
                                    }
                                    progressDialog.dismiss();
                                }
                            }, 500);
                        } else {
                            System.out.println("@@@@@@@@@@ season_images.size()==dataBaseCreation.getSize()  MainCategory.isReadingAndDownloadingImages==true ");
                            Toast.makeText(EditOptions.this, "Please wait images are downloading", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        if (!MainActivity.isReadingAndDownloadingImages) {
                            SetDownloadThings();
                            System.out.println("@@@@@@@@@@ !!!!!!! MainCategory.isReadingAndDownloadingImages==false ");
                        } else {
                            System.out.println("@@@@@@@@@@ !!!!!!! MainCategory.isReadingAndDownloadingImages==true ");
                        }


                    }
                }
                adTimer = new AdTimerCount(EditOptions.this);

                break;

            // Loads the season icon from the downloaded URL when one is known, using the bundled
            // season frame as the Glide placeholder. The same drawable is used directly when no
            // URL is set.
            case R.id.season_icon:
                if (DownloadSeasonAndProfilePicImages.season_icon_url != null) {
                    Glide.with(this)
                            .asBitmap()
                            .load(DownloadSeasonAndProfilePicImages.season_icon_url)
                            .centerInside()
                            .placeholder(R.drawable.season_frame_aug)
                            .into(seasonIcon);
                } else {
                    seasonIcon.setImageResource(R.drawable.season_frame_aug);
                }
                seasonIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Each tap on the icon toggles the season chooser. onBackPressed also hides it
                // when visible.
                if (seasonLayout.getVisibility() == View.INVISIBLE) {
                    seasonLayout.setVisibility(View.VISIBLE);
                } else {
                    seasonLayout.setVisibility(View.INVISIBLE);
                }
                break;

            // Opens MakeOver with the current image directory. The result is matched by
            // MAKEOVER_URI in onActivityResult.
            case R.id.makeover:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, MakeOver.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            startActivityForResult(i, MAKEOVER_URI);
                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;
            // Opens Frames; the result is matched by FRAME_URI.
            case R.id.frames:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, Frames.class);
                            i.putExtra("image_Uri", imageUri.toString());

                            startActivityForResult(i, FRAME_URI);
                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;


            // Effects sets timerEnabled to false and creates no AdTimerCount. onRestart therefore
            // treats a return from this editor differently from the timed tools.
            case R.id.effects:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = false;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, EffectsActivity.class);
                            i.putExtra("image_Uri", imageUri.toString());

                            startActivityForResult(i, EFFECTS_ADJUST);
                        }
                        progressDialog.dismiss();
                    }
                }, 500);

                break;

            // Opens HairStyles with the current image; the result comes back under HAIR_STYLE_URI.
            case R.id.man_styles:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, HairStyles.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            startActivityForResult(i, HAIR_STYLE_URI);
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);


                break;


            // Opens Accessories; the result comes back under ACCESSORIES_URI.
            case R.id.accessories:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, Accessories.class);
                            i.putExtra("image_Uri", imageUri.toString());

                            startActivityForResult(i, ACCESSORIES_URI);
                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;

            // Streak goes through HandCropView, which is told which effect to continue with by
            // "activity_name". Its result is read from the "erase_image_crop_streak" extra instead
            // of "erase_image".
            case R.id.streak_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, HandCropView.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            i.putExtra("activity_name", "streak");
                            startActivityForResult(i, STREAK_URI);

                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;
            // Color echo also goes through HandCropView, with "activity_name" set to "color_echo".
            // Its result is read from "erase_image_crop_color_echo".
            case R.id.color_echo_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, HandCropView.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            i.putExtra("activity_name", "color_echo");
                            startActivityForResult(i, COLOR_ECHO);

                        }
                        progressDialog.dismiss();
                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;

            // Opens Blur; the result is matched by BLUR_URI.
            case R.id.blur_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, Blur.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            startActivityForResult(i, BLUR_URI);
                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;
            // Opens MotionBlur; the result is matched by MOTION_URI.
            case R.id.motion_blur_activity:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, MotionBlur.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            startActivityForResult(i, MOTION_URI);
                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                adTimer = new AdTimerCount(EditOptions.this);

                break;

            // Sets the shared he_is_bgEraser flag before BgEraser starts. The season and profile
            // cases and onDestroy clear it again. Like effects and suits, this case starts no ad
            // timer.
            case R.id.background_changer:
                MainActivity.he_is_bgEraser = true;
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = false;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, BgEraser.class);
                            i.putExtra("image_Uri", imageUri.toString());
                            startActivityForResult(i, BG_CHANGER);

                        }
                        progressDialog.dismiss();

                    }
                }, 500);


                break;


            // Opens Suits without an ad timer; the result is matched by SUITS_URI.
            case R.id.suits:
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is processing");
                timerEnabled = false;
                handler.postDelayed(new Runnable() {
                    public void run() {

                        if (!isApplicationSentToBackground(EditOptions.this)) {
                            Intent i = new Intent(EditOptions.this, Suits.class);
                            i.putExtra("image_Uri", imageUri.toString());

                            startActivityForResult(i, SUITS_URI);

                        }
                        progressDialog.dismiss();

                    }
                }, 500);
                break;

        }

    }

    /**
     * Promo-card text and the store link, filled from the "MyPrefsFile" preferences by
     * GetSharedPreference.
     */
    public String AppName, AppDescription, appPlayStoreUrl;
    public Bitmap appIconBitmap, seasonIconBitmap;
    public int screenWidth, screenHeight;
    /**
     * The image currently shown. Set in onCreate, replaced after each editor result, recycled in
     * onDestroy.
     */
    public Bitmap editBitmap;
    /**
     * Set true by tools that start an ad timer and false by effects, background changer and suits.
     * onRestart reads it to decide whether to stop the timer.
     */
    public boolean timerEnabled = false;
    public ImageView galleryImage, outputImage;
    /**
     * Holds the directory path of the current image, not a content Uri. Every editor receives it
     * as the "image_Uri" string extra.
     */
    public Uri imageUri;
    public ImageView seasonIcon;
    public ImageButton backButton, saveButton;
    public RelativeLayout screenshotLayout, seasonLayout;
    public AdTimerCount adTimer;
    public FrameLayout fullscreenAdLayout;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public RelativeLayout exitLayout;
    /**
     * Name of the preferences file that holds the exit flag read and written by
     * GetSharepreFerenceName and ShredPreferenceName.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Created during construction, so posted runnables run on the UI thread's looper. onDestroy
     * removes all of them so no delayed launch or save fires after the activity is gone.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Static and reassigned in every onCreate, so the click handler always queries the instance
     * created by the most recent EditOptions.
     */
    public static DataBaseCreation dataBaseCreation;
    /**
     * Request codes passed to startActivityForResult. onActivityResult compares them in the order
     * of its branches.
     */
    private int HAIR_STYLE_URI = 71, ACCESSORIES_URI = 72, MAKEOVER_URI = 73, SUITS_URI = 73, BG_CHANGER = 74, EFFECTS_ADJUST = 75,FRAME_URI=76,BLUR_URI=77,SEASON_URI=77,MOTION_URI=78,COLOR_ECHO=79,STREAK_URI=80;

    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Static list shared with other code through the class. The season and profile cases refresh
     * it from the database before checking its size.
     */
    public static ArrayList<String> season_images = new ArrayList<>();


    /**
     * Builds the screen, the promo card and the ads, then loads the image. The image is read from
     * temp_img.png inside the directory named by the "image_Uri" extra.
     */
    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi", "CutPasteId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes must happen before setContentView, because a window feature cannot
        // be requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_options);

        seasonIcon = (ImageView) findViewById(R.id.season_icon);

        // The promo card is filled only when some network is connected; otherwise the whole promo
        // layout is hidden.
        if (isConnectingToInternet()) {
            try {
                // Any failure while reading or decoding the stored promo data goes to the empty
                // catch below, which leaves the promo views unfilled instead of crashing.
                GetSharedPreference();

                ImageView appIcon = (ImageView) findViewById(R.id.company_app_icon);
                TextView appName = (TextView) findViewById(R.id.company_app_name);
                TextView company_app_des = (TextView) findViewById(R.id.company_app_des);
                TextView companyAppInstall = (TextView) findViewById(R.id.company_app_install);

                appIcon.setImageBitmap(appIconBitmap);
                appName.setText(AppName);
                company_app_des.setText(AppDescription);
                companyAppInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Connectivity is checked again at click time, since the network may have
                        // dropped after the card was shown.
                        if (isConnectingToInternet()) {
                            try {
                                String appUrl = appPlayStoreUrl;
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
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
            RelativeLayout companyLayout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            companyLayout.setVisibility(View.GONE);
        }

        // Gives progressDialog a non-null value from the start, so the isShowing check in
        // onRestart works even if no tool has been opened yet.
        progressDialog = new ProgressDialog(getApplicationContext());

        fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // Drives the Lottie animation's progress from 0 to 1 over 10 seconds by hand, running
        // once.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();
                animationView.setProgress(progress);
            }
        });
        animator.start();

        // Resets the stored time counter to zero. onResume and onRestart do the same.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(EditOptions.this);
        int timeCount = 0;
        sharedPreferenceStore.setTime(timeCount);

        exitLayout = (RelativeLayout) findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);

        // Confirming the exit dialog writes "true" to the exit flag. It then calls the superclass
        // back handling directly, because the overridden onBackPressed would only show this dialog
        // again.
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                ShredPreferenceName("true");
                EditOptions.super.onBackPressed();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });


        // Ads are only set up for non-premium users. If the consent preferences do not exist yet,
        // an AdmobConsent is created instead, and neither the banner nor the interstitial loads on
        // this pass.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    // The banner needs a connection, but the interstitial step runs whenever
                    // consent is given, because it only shows an ad that was already loaded
                    // elsewhere.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }

                    LoadFullscreenAd();
                }

            } else {
                new AdmobConsent(EditOptions.this);
            }
        }

        // Resets the exit flag to "false" each time the screen is created, so only a later
        // yes-click marks it "true".
        ShredPreferenceName("false");
        dataBaseCreation = new DataBaseCreation(EditOptions.this);

        galleryImage = (ImageView) findViewById(R.id.gallery_image);
        backButton = (ImageButton) findViewById(R.id.back);
        saveButton = (ImageButton) findViewById(R.id.save);
        RelativeLayout editRootLayout = (RelativeLayout) findViewById(R.id.root_Layout);

        screenshotLayout = (RelativeLayout) findViewById(R.id.ScreenShort_Layout);
        outputImage = (ImageView) findViewById(R.id.imageView_output);
        screenshotLayout.setVisibility(View.INVISIBLE);


        seasonLayout = (RelativeLayout) findViewById(R.id.season_layout);
        seasonLayout.setVisibility(View.INVISIBLE);


        // The full display size in pixels is the bounding box used to fit the loaded image.
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        String img_Uri = getIntent().getStringExtra("image_Uri");

        // The extra is parsed as-is. The same string is also used below as a file-system directory
        // path.
        imageUri = Uri.parse(img_Uri);

        try {
            File f = new File(img_Uri, "temp_img.png");
            // If the file is missing, editBitmap stays null and the resize below returns null.
            editBitmap = decodeFile(f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // finish only schedules the activity to close. The rest of onCreate still runs and sets a
        // null bitmap on both image views.
        editBitmap = resizeImageToNewSize(editBitmap, screenWidth, screenHeight);
        if (editBitmap == null) {
            finish();
        }


        galleryImage.setImageBitmap(editBitmap);
        outputImage.setImageBitmap(editBitmap);
        // The button's parent is highlighted for 300 ms as visual feedback before the exit
        // confirmation appears.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((RelativeLayout) view.getParent()).setBackgroundResource(R.drawable.gradient_selected);

                handler.postDelayed(new Runnable() {
                    public void run() {
                        ((RelativeLayout) view.getParent()).setBackgroundResource(R.color.button_default);
                        exitLayout.setVisibility(View.VISIBLE);
                    }
                }, 300);

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog = ProgressDialog.show(EditOptions.this, "Please Wait", "Image is saving");

                ((RelativeLayout) view.getParent()).setBackgroundResource(R.drawable.gradient_selected);
                // The hidden screenshot layout is sized to the bitmap, so the capture contains
                // only the image and no screen padding.
                outputImage.setImageBitmap(editBitmap);
                screenshotLayout.getLayoutParams().width = editBitmap.getWidth();
                screenshotLayout.getLayoutParams().height = editBitmap.getHeight();
                // The capture runs 500 ms later, after the view hierarchy has had a chance to lay
                // out with the new size.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Bitmap screenShot = getScreenShot();
                        String filepathToShare = saveToInternalStorage(screenShot);
                        // A null path means capture or writing failed. The dialog is dismissed and
                        // the button colour restored before returning.
                        if (filepathToShare == null) {
                            progressDialog.dismiss();
                            Toast.makeText(EditOptions.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            ((RelativeLayout) view.getParent()).setBackgroundResource(R.color.button_default);
                            return;
                        }
                        Intent in = new Intent(EditOptions.this, ShareImage.class);
                        // ShareImage receives the folder path that saveToInternalStorage returns,
                        // not the full file path.
                        in.putExtra("imageToShare-uri", filepathToShare.toString());
                        startActivity(in);
                        ((RelativeLayout) view.getParent()).setBackgroundResource(R.color.button_default);
                        progressDialog.dismiss();
                    }
                }, 500);

            }
        });
    }

    /**
     * Reads the promo name, description and link as plain strings. The app icon and season icon
     * are stored as Base64 text and are decoded into bitmaps here.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = EditOptions.this.getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        AppName = prefs.getString("AppName", "No name defined");
        AppDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String imgUri = prefs.getString("appUrl", "No name defined");
        String season_icon = prefs.getString("appSeason_icon", "No name defined");
        // Base64.decode throws IllegalArgumentException on malformed input. When called from
        // onCreate, that exception is absorbed by its catch block.
        byte[] byteArray = Base64.decode(imgUri, Base64.DEFAULT);

        appIconBitmap = convertToBitmap(byteArray);

        byteArray = Base64.decode(season_icon, Base64.DEFAULT);
        seasonIconBitmap = convertToBitmap(byteArray);

        // BitmapFactory returns null for bytes it cannot decode, so the bundled season frame is
        // shown in that case.
        if (seasonIconBitmap != null) {
            seasonIcon.setImageBitmap(seasonIconBitmap);

        } else {
            seasonIcon.setImageResource(R.drawable.season_frame_aug);

        }

        System.out.println("@@@@@@@@@@@@@@@@ AppName " + AppName + " AppDescription " + AppDescription + " appPlayStoreUrl " + AppDescription + " appIcon " + appIconBitmap);
    }

    /**
     * Returns null, without throwing, when the bytes are not a supported image format.
     */
    private Bitmap convertToBitmap(byte[] byteArray) {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Shows an interstitial that was already loaded elsewhere, preferring
     * MyApplicationClass.mInterstitialAd and falling back to interstitialAd_admo2. Nothing is
     * shown if both are null.
     */
    public void LoadFullscreenAd() {

        try {
            interstitialAd = MyApplicationClass.mInterstitialAd;
            if (MyApplicationClass.mInterstitialAd == null) {
                interstitialAd = MyApplicationClass.interstitialAd_admo2;
            }

            if (interstitialAd != null) {
                // A full-screen overlay covers the screen for 700 ms before the ad is shown.
                fullscreenAdLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {

                        fullscreenAdLayout.setVisibility(View.GONE);
                        interstitialAd.show(EditOptions.this);
                        // App_Open_Ads_MainActivity stays true while the interstitial is on
                        // screen. The dismiss and failure callbacks and onDestroy set it back to
                        // false.
                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                    }

                }, 700);


                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        // After dismissal a new full-screen ad load is requested, so another
                        // interstitial may be ready for the next screen.
                        fullscreenAdLayout.setVisibility(View.GONE);

                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());

                        admobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // A failure to show is handled like a dismissal: the overlay is hidden,
                        // the flag is cleared and a new ad load is requested.
                        fullscreenAdLayout.setVisibility(View.GONE);
                        MyApplicationClass.App_Open_Ads_MainActivity = false;

                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());
                        admobFullScreenAndNativeAds.loadAdmobFullScreenAd(getApplicationContext());

                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        // Drops this activity's reference once the ad has appeared, so it cannot
                        // be shown twice from here.
                        interstitialAd = null;
                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(getApplicationContext());

                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                    }
                });
            } else {
                fullscreenAdLayout.setVisibility(View.GONE);
                AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(EditOptions.this);

            }
        } catch (Exception e) {
            // Any exception while setting up the ad just hides the overlay.
            fullscreenAdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The ad size must be set on the AdView before loadAd, since a banner cannot load without a
     * size.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Pass the AdRequest object to load a banner ad.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);

    }

    /**
     * The back key closes the season chooser if it is open, and otherwise shows the exit
     * confirmation. This method never closes the activity itself; only the yes button does.
     */
    @Override
    public void onBackPressed() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        if(seasonLayout.getVisibility() == View.VISIBLE){
            seasonLayout.setVisibility(View.INVISIBLE);
        }
        else{
            exitLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * apply queues an asynchronous write, and commit then writes synchronously, so the value is
     * stored before this method returns.
     */
    public void ShredPreferenceName(String isComingfromMainCategory) {
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity", isComingfromMainCategory);

        editor.apply();
        editor.commit();
    }


    @Override
    public final void onStop() {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        super.onStop();
    }

    /**
     * Runs when the user comes back from an editor or from another app. It dismisses a dialog left
     * open by a delayed launch, then checks the exit flag.
     */
    @Override
    public final void onRestart() {

        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&");
        try {

            if (progressDialog.isShowing())
                progressDialog.dismiss();

            String isComingfromMainCategory = GetSharepreFerenceName();
            if (isComingfromMainCategory.equals("true")) {
                System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& true ");
                // When the flag is "true", the timer is stopped unless timerEnabled is set and
                // Count_minutes is exactly 60.
                if (!(timerEnabled && MyApplicationClass.Count_minutes == 60)) {
                    // adTimer is null if only effects, background changer or suits were used. The
                    // exception then jumps to the empty catch, skipping the flag reset below.
                    adTimer.stop();
                }

                ShredPreferenceName("false");
                System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& ----- false ");
            } else {
                System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&& false ");
            }

        } catch (Exception e) {
        }
        // Like onResume, this resets the stored time counter to zero whether or not the flag
        // branch succeeded.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(EditOptions.this);
        int timeCount = 0;
        sharedPreferenceStore.setTime(timeCount);

        super.onRestart();
    }

    /**
     * Releases everything this screen holds: pending runnables, the animator, the banner and its
     * three bitmaps. It then clears the shared flags, deletes the app cache directory and requests
     * a garbage collection.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including delayed editor
        // launches and saves.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        MainActivity.he_is_bgEraser = false;
        MyApplicationClass.App_Open_Ads_MainActivity = false;

        if (adView != null) {
            adView.destroy();
        }
        // Recycled bitmaps cannot be drawn again, so fields are set to null to avoid reuse after
        // destroy.
        if (editBitmap != null) {
            editBitmap.recycle();
            editBitmap = null;
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        if (seasonIconBitmap != null) {
            seasonIconBitmap.recycle();
            seasonIconBitmap = null;
        }
        // Removes child views without requesting a layout, since the activity is being destroyed
        // anyway.
        RelativeLayout editOptions_layout = findViewById(R.id.editOption_layout);
        editOptions_layout.removeAllViewsInLayout();
        deleteCache(EditOptions.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

    }

    /**
     * Deletes the whole cache directory of the given context. Any exception is swallowed, so
     * callers get no success signal.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children first, then the directory itself. It returns false as soon as
     * any child fails, leaving the rest in place. It also returns false for null or a path that is
     * neither a file nor a directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                    return false;
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Starts a season/profile image download by constructing DownloadSeasonAndProfilePicImages.
     * This happens only when a network is connected and no download is already running; that path
     * returns without a toast.
     */
    public void SetDownloadThings(){
        try{
            String message="Please connect to internet to download Images";
            if (isConnectingToInternet()) {

                System.out.println("%%%%%%%%%% MainCategory.isReadingAndDownloadingImages " + MainActivity.isReadingAndDownloadingImages);
                if (!MainActivity.isReadingAndDownloadingImages) {
                    MainActivity.isReadingAndDownloadingImages = false;
                    DownloadSeasonAndProfilePicImages downloadSeasonAndProfilePicImages = new DownloadSeasonAndProfilePicImages(EditOptions.this);
                    return;

                } else {
                    // Already downloading: the toast changes to a wait message instead of the
                    // connect message.
                    message="Please wait images are downloading";
                }
            }
            Toast.makeText(EditOptions.this, message, Toast.LENGTH_SHORT).show();
        }
        catch (Exception e){}
    }

    /**
     * Returns true as soon as any network reports CONNECTED. It returns false if the service or
     * its list is null.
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

    /**
     * Resumes the banner paused in onPause and resets the stored time counter to zero.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.resume();
        }
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(EditOptions.this);
        int timeCount = 0;

        sharedPreferenceStore.setTime(timeCount);

    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call, matching the resume order in onResume.
        if (adView != null) {
            adView.pause();
        }
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        super.onPause();
    }

    /**
     * Draws the hidden screenshot layout into an ARGB_8888 bitmap of its measured size. If that
     * size is zero, createBitmap throws, the error is logged and null is returned;
     * saveToInternalStorage then reports failure.
     */
    public Bitmap getScreenShot() {//setting screen image to bitmap
        View view = null;
        Bitmap bitmap = null;
        try {
            view = (RelativeLayout) findViewById(R.id.ScreenShort_Layout);

            // A transparent background keeps any area around the image transparent in the PNG.
            view.setBackgroundColor(0x00000000);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a full-quality PNG into a "Smarty" pictures folder, with a random
     * 0–9999 suffix in the file name. On Android Q and later it inserts through MediaStore with a
     * relative path; on earlier versions it writes the file directly and then registers it with
     * the gallery.
     */
    public Uri FinalSaveBitmap(Bitmap bitmap) {
        //random number added to the filename to make it unique
        int i = new Random().nextInt(10000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            final String relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "Smarty";

            final ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "smarty" + i + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);

            // On Q and later the MediaStore row is created first, and its Uri is then opened for
            // writing. requireNonNull throws if the insert returned null.
            final Uri savedImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            System.out.println("#### savedImageUri >Q " + savedImageUri);
            FileOutputStream fos = null;
            try {
                fos = (FileOutputStream) getContentResolver().openOutputStream(Objects.requireNonNull(savedImageUri));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return savedImageUri;
        } else {
            // Before Q the file goes under the root of external storage. The folder is created
            // when missing.
            File folder = new File(Environment.getExternalStorageDirectory() + "/Smarty");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File savedImage = new File(folder, String.format("%s_%d.png", "smarty", i));
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(savedImage);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Add the image to the system gallery
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "smarty");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // Registering the absolute path in the DATA column lets the media gallery list the
            // file written above.
            values.put(MediaStore.MediaColumns.DATA, savedImage.getAbsolutePath());
            Uri savedImageUri = Uri.fromFile(savedImage.getAbsoluteFile());

            this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            System.out.println("#### savedImageUri <Q " + savedImageUri);
            return savedImageUri;
        }

    }

    /**
     * Writes the bitmap as temp_to_ShareImage.png in the app's private "Smarty" directory and
     * returns that directory's path. Because the file name is fixed, each save overwrites the
     * previous one.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        File f = null;
        ContextWrapper cw = new ContextWrapper(getApplicationContext());

        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);

        f = new File(directory, "temp_to_ShareImage.png");
        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(f);
            // compress returns false when it cannot encode. A null bitmap throws here and is
            // caught, so saved stays false in both cases.
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                // A failed close also counts as failure, so the caller receives null.
                saved = false;
                e.printStackTrace();
            }
        }
        // Success yields the directory path, not the file path; the receiver must append the file
        // name itself.
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * A missing file throws FileNotFoundException to the caller. Unreadable image data instead
     * returns null from decodeStream, and the stream is closed either way.
     */
    private Bitmap decodeFile(File f) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(f);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only RESULT_OK results with a known request code reach the shared display step at the end.
     * Any other result falls through to super and returns with the shown image unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String results = null;

        // Each editor returns a directory path, and the edited image is read from temp_img.png
        // inside that directory. Unlike onCreate, the decoded bitmap is not resized before it is
        // shown.
        if (requestCode == HAIR_STYLE_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);
            try {
                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == ACCESSORIES_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);
            try {
                File f = new File(results, "temp_img.png");
                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == MAKEOVER_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);
            try {
                File f = new File(results, "temp_img.png");
                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == SUITS_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            System.out.println("########## selectedImage " + imageUri);
            try {
                File f = new File(results, "temp_img.png");
                System.out.println("########## f " + f);
                editBitmap = decodeFile(f);

                System.out.println("########## OriginalImages.w " + editBitmap.getWidth() + " he " + editBitmap.getHeight());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == BG_CHANGER && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

        } else if (requestCode == EFFECTS_ADJUST && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == FRAME_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == BLUR_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == SEASON_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }  else if (requestCode == MOTION_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }  else if (requestCode == COLOR_ECHO && resultCode == RESULT_OK) {
            // The crop-based tools return their folder under their own extra keys instead of
            // "erase_image".
            results = data.getStringExtra("erase_image_crop_color_echo");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if (requestCode == STREAK_URI && resultCode == RESULT_OK) {
            results = data.getStringExtra("erase_image_crop_streak");

            imageUri = Uri.parse(results);

            try {

                File f = new File(results, "temp_img.png");

                editBitmap = decodeFile(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        else {
            // Cancelled editors and unknown request codes leave both editBitmap and imageUri as
            // they were.
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // Only the gallery view is updated here; outputImage is refreshed when the save button is
        // pressed.
        galleryImage.setImageBitmap(editBitmap);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Scales the bitmap to fit inside newWidth by newHeight while keeping its aspect ratio, using
     * the smaller of the two ratios. For example, 2000x1000 into 1080x1920 gives ratios 0.54 and
     * 1.92, so the result is 1080x540.
     */
    public Bitmap resizeImageToNewSize(Bitmap yourBitmap, int newWidth, int newHeight) {
        float ratio;
        float widthRatio;
        float heightRatio;
        float resizedWidth;
        float resizedHeight;
        try {
            int width = yourBitmap.getWidth();
            int height = yourBitmap.getHeight();
            resizedWidth = newWidth;
            resizedHeight = newHeight;

            // When the size already matches, the ratios are skipped and the target size is used
            // unchanged.
            if (height != newHeight || width != newWidth) {
                //For width
                widthRatio = newWidth / (float) width;

                //For height
                heightRatio = newHeight / (float) height;
                if (widthRatio < heightRatio) {
                    ratio = widthRatio;
                } else {
                    ratio = heightRatio;
                }

                resizedHeight = height * ratio;
                resizedWidth = width * ratio;
            }

            // The float sizes are truncated to int. Any exception, such as from a null bitmap, is
            // swallowed and the input is returned as it was.
            yourBitmap = Bitmap.createScaledBitmap(yourBitmap, (int) resizedWidth, (int) resizedHeight, true);
        } catch (Exception e) {
        }
        return yourBitmap;
    }

    /**
     * Compares the package of the top activity in the first running task with this app's package.
     * It returns true only when another app is on top, and false when the task list is empty.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
