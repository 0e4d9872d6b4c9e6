/*
 * Lets the user place a photo behind a decorative frame overlay, move, pinch-zoom and rotate the
 * photo with gestures, and pick frames from categories that are partly bundled as drawables and
 * partly downloaded from a server. onCreate reads the photo from "temp_img.png" inside the
 * directory given in the "image_Uri" extra, sizes the photo and the frame to the same box, and
 * wires each category button to ButtonCheckAction. That calls CheckCatDownloadorNot, which reads a
 * per-category SharedPreferences file. For a stored category it runs ImagesConvertArrayToBitmap to
 * show thumbnails from the small-images database; otherwise it shows the four bundled frames and
 * runs GetImgaes to fetch the category's URL list, which DownloadImage later stores in both
 * databases. catName, serverImageUrls, localBitmaps and isDownloading are shared by the UI thread
 * and these tasks, and banner, native and interstitial ads are shown only for non-premium users
 * with stored consent.
 */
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

//Category buttons
//Category click window
//Convert frames to Bitmap
//Save into internal storage
//download frames
public class Frames extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Preferences file read by GetSharedPreference for the promoted app's name, description, store
     * link and Base64-encoded icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * JSON fetched by GetImgaes; it must hold one array per category name whose objects each carry
     * an "image_url" string.
     */
    public final String jsonUrl = HttpHandler.SERVER + "/maneditor/maneditor_bg_frames.json";
    /**
     * Preferences file that ShredPreferenceName writes its "isCommingfromPreviousActivity" string
     * into.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Static and overwritten with a category name every time per-category preferences are read or
     * written, so each category gets a preferences file named after it.
     */
    public static String MY_PREFERENCES;
    /**
     * Created while the activity is constructed on the main thread, so every runnable posted here
     * (delayed interstitial, post-download re-check, 600 ms tap shield) runs on the UI thread.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Screen size in pixels from the display metrics, taken once in onCreate.
     */
    public int screenWidth, screenHeight, targetHeight, targetWidth;
    public ImageView zoomImageView, suitImageView;
    /**
     * originalBitmap is the user's photo and frameBitmap the overlay; inbuiltBitmap is scratch
     * space for thumbnails; appIconBitmap is decoded from preferences. onDestroy recycles each one
     * that is non-null.
     */
    public Bitmap originalBitmap, imageCopy, frameBitmap, inbuiltBitmap, appIconBitmap;
    public RelativeLayout rootLayout, categoryLayout, exitLayout, headerButtonsLayout;
    public FrameLayout fullscreenAdLayout;
    public LinearLayout bottomButtons;
    /**
     * Parent layout of the highlighted category button; ResetColour swaps its background and
     * replaces it when another button is chosen.
     */
    public RelativeLayout selectedCategoryButton;
    //DB
    public DBHelper dbHelper;
    public DB_for_Small_Images smallImagesDb;
    // json
    public int imageCount = 0;
    private String TAG = "HairStyles";
    /**
     * URL strings of the current category; ImageAdapter displays them and DownloadImage downloads
     * them and uses their count as the progress maximum. GetImgaes clears it before fetching and
     * refills it on the UI thread only when the category hasn't changed.
     */
    public final ArrayList serverImageUrls = new ArrayList();
    /**
     * Thumbnails decoded from the small-images database for Imageshower; entries 0 to 3 are the
     * bundled drawables that DownloadImage stores first.
     */
    public final ArrayList localBitmaps = new ArrayList();
    /**
     * Category entries read from a database; after a download, its size is compared with the URL
     * count to decide success.
     */
    public ArrayList catNames = new ArrayList();
    public ImageButton categoryImageButton, backButton, doneButton, borderButton, flipButton, dontClickButtons, hideButtonsImage;
    public ImageButton attitudeButton, fashionButton, machoButton, loveButton;
    public ImageButton firstButton, secondButton, thirdButton, fourthButton, nativeAdButton;
    public Button categoryDownloadNow;
    public TextView categoryPackName;
    public RelativeLayout categoryAdsLayout, downloadAndAdLayout, nativeAdLayout;
    public ImageButton categoryDialogCancel;
    public ImageView categoryBannerImage;
    // progress bar and adapters for gridView
    public NumberProgressBar progressBar;
    private ImageAdapter server_images_adapter;
    public Imageshower download_after_show_adapter;
    public LinearLayout inbuiltImagesLayout;
    public GridView gridView;
    public String catName, appName, appDescription, playStoreUrl;
    public ProgressDialog progressDialog;
    public Boolean autoDownloadEnabled = true;
    /**
     * These flags are reset together when a frame is picked and when back closes an open panel.
     */
    public Boolean categoryOpen = false, imageSelected = false, adShown = false, pendingAction = false, dialogShown = false;
    /**
     * Thumbnail box, a quarter of the screen minus 16 dp; for a 1080 px wide screen at density 3
     * the width is 270 - 48 = 222 px.
     */
    public int thumbHeight;
    public int thumbWidth;
    /**
     * Kept so a running conversion can be cancelled before a new one starts for another category.
     */
    public ImagesConvertArrayToBitmap convertTask;
    /**
     * Kept so the download button can cancel a pending or running download before starting a new
     * one.
     */
    public DownloadImage downloadTask;
    /**
     * True from DownloadImage.onPreExecute until it finishes or is cancelled; while true, grid
     * clicks are ignored and back only shows a toast.
     */
    public Boolean isDownloading = false;
    //Scaling Values
    public float density;

    public Frames() {
    }

    /**
     * BitmapFactory returns null for bytes it can't decode; a null array throws
     * NullPointerException on b.length, which callers catch.
     */
    private Bitmap convertToBitmap(byte[] b) {

        return BitmapFactory.decodeByteArray(b, 0, b.length);

    }

    /**
     * Deletes the app's cache directory tree; any exception is swallowed so exit and teardown
     * continue.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: children go first because File.delete fails on a non-empty directory,
     * and the walk stops with false at the first entry that can't be removed, leaving the rest in
     * place.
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
     * Reads the whole resource into memory in 4 KB chunks until read returns 0 or -1. It returns
     * null on any IOException, and DownloadImage then skips that image.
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

    /**
     * Orientation 1 mirrors top to bottom and 2 mirrors left to right; any other value returns
     * null. createBitmap returns a new bitmap, so the input is left as it was.
     */
    public static Bitmap flip(Bitmap d, int orientation) {
        Matrix m = new Matrix();
        if (orientation == 1) { // flip in vertical direction
            m.preScale(1, -1);
        } else if (orientation == 2) {
            m.preScale(-1, 1); // flip horizontal direction
        } else {
            return null;
        }

        return Bitmap.createBitmap(d, 0, 0, d.getWidth(), d.getHeight(), m, true);
    }

    /**
     * Writes the bitmap as PNG to "temp_img.png" in the app-private "Smarty" directory and
     * overwrites any earlier file. It returns the directory path, not the file path, which matches
     * how onCreate rebuilds the file from a directory extra. It returns null if compressing or
     * closing the stream failed.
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
        String path = saved ? directory.getAbsolutePath() : null;
        return path;
    }

    /**
     * Static entry point that runs the private save on the given activity instance.
     */
    static String saveBitmapToInternal(Frames frames, Bitmap bitmap) {
        return frames.saveToInternalStorage(bitmap);
    }

    /**
     * Static entry point that runs the private decode on the given activity instance.
     */
    static Bitmap bytesToBitmap(Frames frames, byte[] bytes) {
        return frames.convertToBitmap(bytes);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // The adaptive banner takes its width in dp, so pixels are divided by density; for
        // example, 1080 px at density 2.75 gives 392 dp.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and pass it to setAdSize.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Get Ad Size.
        AdSize adSize = getAdSize();
        // adView must already exist and be attached; onCreate creates it and adds it to the
        // container before calling this.
        adView.setAdSize(adSize);

        // Load the ad.
        adView.loadAd(adRequest);

    }

    public void Download_Layout_Related() {
        // Shows the download prompt for catName; the preview and banner drawables are looked up by
        // name as catName + "_1" and catName + "banner".
        downloadAndAdLayout.setVisibility(View.VISIBLE);
        categoryBannerImage.setVisibility(View.VISIBLE);
        categoryDownloadNow.setVisibility(View.VISIBLE);
        int resId = getResources().getIdentifier((catName + "_" + 1),
                "drawable", getPackageName());
        categoryImageButton.setImageResource(resId);
        categoryPackName.setText("Download " + catName + " pack now ");
        int imageBanner = getResources().getIdentifier((catName + "banner"),
                "drawable", getPackageName());
        categoryBannerImage.setImageResource(imageBanner);
        categoryAdsLayout.setVisibility(View.GONE);
        categoryDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadAndAdLayout.setVisibility(View.INVISIBLE);
            }
        });
        Animation heartPulse = android.view.animation.AnimationUtils.loadAnimation(this, com.dalladex.smarty.R.anim.heartpulseanimation);
        categoryDownloadNow.startAnimation(heartPulse);
        categoryDownloadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    // Every branch ends with exactly one new task executing. A finished task is
                    // simply replaced, while a pending or running one is cancelled first so two
                    // downloads never write the same category at once.
                    if (downloadTask == null) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else if (downloadTask.getStatus() != AsyncTask.Status.RUNNING && downloadTask.getStatus() != AsyncTask.Status.PENDING) {
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    } else {
                        downloadTask.cancel(true);
                        downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }
                    // The prompt hides only when a download started; offline it stays visible so
                    // the user can retry.
                    categoryBannerImage.setVisibility(View.GONE);
                    categoryDownloadNow.setVisibility(View.GONE);
                } else {
                    Toast.makeText(Frames.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    categoryBannerImage.setVisibility(View.VISIBLE);
                    categoryDownloadNow.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private int mImageWidth, mImageHeight;
    private Matrix mMatrix = new Matrix();
    private float mScaleFactor = 1.1f, minScaleFactor = .3f;
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    private int mAlpha = 255;
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;

    public void RotatePanZoomHair(int width, int height) {
        //Intialize the image mid values to transform
        mFocusX = width / 2f;
        mFocusY = height / 2f;
        System.out.println(" mFocusX : ++++ " + mFocusX + " mFocusY : ++++ " + mFocusY);
        zoomImageView.setOnTouchListener(this);
        // With mScaleFactor 1.1 and a 1080 px wide photo in a 1080 px box, the scaled width is
        // 1188, its centre 594, and the x translation 540 - 594 = -54, which puts the scaled
        // centre at the focus point.
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // postScale multiplies onto the matrix, so when this clamp fires the 0.3 scale is applied
        // on top of the scale already posted.
        if (mScaleFactor <= minScaleFactor) {
            mScaleFactor = .3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate(mFocusX - scaledImageCenterX,
                mFocusY - scaledImageCenterY);
        zoomImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:" + mFocusX + "MFocus y:" + mFocusY + "Nex x" + (mFocusX - scaledImageCenterX) + "New Y:" + (mFocusY - scaledImageCenterY));

        // Setup Gesture Detectors
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    public void SelectImageFromDrawable(View view) {

        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  " + catName + "_" + view.getTag());
        // The tapped view's tag gives the frame number, and the drawable is resolved as catName +
        // "_" + tag.
        int id = getResources().getIdentifier(catName + "_" + view.getTag(),
                "drawable", getPackageName());
        Drawable tempDraw = getResources().getDrawable(id);
        frameBitmap = ((BitmapDrawable) tempDraw).getBitmap();
        System.out.println("@@@@@ frame_image.getwidth" + frameBitmap.getWidth() + " frame_image " + frameBitmap.getHeight());
        frameBitmap = resizeImageToNewSize(frameBitmap, targetWidth, targetHeight);
        suitImageView.setImageBitmap(frameBitmap);
        // Closes the category panel, restores the header, clears the selection state and empties
        // localBitmaps so the next category starts from an empty grid.
        categoryLayout.setVisibility(View.INVISIBLE);
        headerButtonsLayout.setVisibility(View.VISIBLE);
        ResetColour(view, false);
        rootLayout.setBackgroundColor(Color.parseColor("#50444444"));
        categoryOpen = false;
        imageSelected = false;
        adShown = false;
        pendingAction = false;
        dialogShown = false;
        localBitmaps.clear();
        GridLayoutBgChange();
    }

    public void ShredPreferenceFirstTime(int a) {
        // Records the image count and the category name in a preferences file named after the
        // category. A stored "cat_name" equal to the category is what CheckCatDownloadorNot treats
        // as "already downloaded", so this runs only after a complete download. apply writes
        // asynchronously and commit then writes synchronously.
        MY_PREFERENCES = catName;
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE).edit();
        editor.putInt("cat_size", a);
        editor.putString("cat_name", catName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + a + " cat_name " + catName);
        editor.apply();
        editor.commit();
    }

    public String GetSharepreference(String CatName) {
        // Returns the stored category name, or null when the category was never fully downloaded;
        // cat_size is read only for logging.
        MY_PREFERENCES = CatName;
        SharedPreferences p2 = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE);
        int b = p2.getInt("cat_size", 0);
        String c = p2.getString("cat_name", null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + b + " cat_name " + c);

        return c;
    }

    public void ShredPreferenceName(String name) {
        // Stores the given name under "isCommingfromPreviousActivity" in the OnBackPressed
        // preferences file.
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity", name);
        editor.apply();
        editor.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.dalladex.smarty.R.layout.activity_frames);
        // The promoted-app card is filled only when online. Any exception while reading
        // preferences or decoding the icon is swallowed, and the card keeps whatever the layout
        // shows.
        if (isConnectingToInternet()) {
            try {
                // Shared preference
                GetSharedPreference();
                ImageView companyIcon = (ImageView) findViewById(com.dalladex.smarty.R.id.company_app_icon);
                TextView companyName = (TextView) findViewById(com.dalladex.smarty.R.id.company_app_name);
                TextView companyDes = (TextView) findViewById(com.dalladex.smarty.R.id.company_app_des);
                TextView installApp = (TextView) findViewById(com.dalladex.smarty.R.id.company_app_install);

                companyIcon.setImageBitmap(appIconBitmap);
                companyName.setText(appName);
                companyDes.setText(appDescription);
                installApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String playstoreUrl = playStoreUrl;
                        try {
                            // An exception, for example when no app can open the stored link, is
                            // ignored and the tap does nothing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreUrl)));
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception AppNfoExc) {
            }
        } else {
            RelativeLayout AdApprovedLayout;
            // Offline, the promoted-app card is hidden.
            AdApprovedLayout = (RelativeLayout) findViewById(R.id.company_ad_remote_config_layout);
            AdApprovedLayout.setVisibility(View.GONE);
        }
        fullscreenAdLayout = findViewById(com.dalladex.smarty.R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);
        LottieAnimationView loadingGif = findViewById(com.dalladex.smarty.R.id.animation_view);
        // Drives the Lottie animation's progress from 0 to 1 over ten seconds, once.
        ValueAnimator frameAnimationController = ValueAnimator.ofFloat(0f, 1f);
        frameAnimationController.setDuration(10000);//10 second GIF
        frameAnimationController.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                loadingGif.setProgress(progress);//progress goes from 0 to 1
            }
        });
        frameAnimationController.start();
        SharedPreferenceStore mySharedPreferenceStore = new SharedPreferenceStore(this);
        // SharedPreferenceStore.setTime(0) is also called in onRestart and onResume, so each
        // return to this screen stores 0 again.
        mySharedPreferenceStore.setTime(0);
        exitLayout = findViewById(com.dalladex.smarty.R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        // The exit dialog's yes button closes the activity and clears the cache; no only hides the
        // dialog.
        findViewById(com.dalladex.smarty.R.id.yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        exitLayout.setVisibility(View.INVISIBLE);
                        finish();
                        deleteCache(Frames.this);
                    }
                });
        findViewById(com.dalladex.smarty.R.id.no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        exitLayout.setVisibility(View.INVISIBLE);
                    }
                });
        nativeAdLayout = findViewById(com.dalladex.smarty.R.id.native_ad_layout);
        nativeAdLayout.setVisibility(View.INVISIBLE);
        nativeAdButton = findViewById(com.dalladex.smarty.R.id.native_ad_new);
        // The native-ad button swaps the exit dialog for the native-ad panel; close_ad hides the
        // panel, and close_ad_2 also clears the cache and finishes.
        nativeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitLayout.setVisibility(View.INVISIBLE);
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(com.dalladex.smarty.R.id.close_ad).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                    }
                });
        findViewById(com.dalladex.smarty.R.id.close_ad_2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                        deleteCache(Frames.this);
                        finish();
                    }
                });
        // Ads load only for non-premium users. When no consent preferences exist yet, AdmobConsent
        // is constructed instead, and when consent is stored as false nothing loads.
        if (MyApplicationClass.isSubscriptionPremiumUser == false) {
            SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
            if (sharedPreferences != null) {
                boolean isConsentGiven = sharedPreferences.getBoolean("consent", false);
                if (isConsentGiven) {
                    // Banner ad.
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(com.dalladex.smarty.R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(com.dalladex.smarty.R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }
                    // Ad mob Full Screen Ad on exit
                    AdmobNativeAddLoadExit();
                    try {
                        // Takes whichever of the two preloaded interstitials is present,
                        // preferring mInterstitialAd.
                        InterstitialAd admobFullScreenAd = MyApplicationClass.mInterstitialAd;
                        if (admobFullScreenAd == null) {
                            admobFullScreenAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        interstitialAd = admobFullScreenAd;
                        if (interstitialAd != null) {
                            // show Full screen Admob ad
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            // The overlay shows for 700 ms before the ad. Once the ad is shown,
                            // both shared references and their loaded flags are cleared so the
                            // same ad isn't shown again, and the shared counter is reset.
                            uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    interstitialAd.show(Frames.this);
                                    MyApplicationClass.interstitialAd_admo2 = null;
                                    MyApplicationClass.mInterstitialAd = null;
                                    MyApplicationClass.isInterstialLoaded = false;
                                    MyApplicationClass.isInterstialLoaded2 = false;
                                    fullscreenAdLayout.setVisibility(View.INVISIBLE);
                                    AdmobFullScreenAndNativeAds.count = 0;
                                }
                            }, 700);

                            // Set on the UI thread before the delayed runnable runs, so the
                            // callback is attached before show is called.
                            interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Set the ad reference to null so you don't show the ad a second time.
                                            interstitialAd = null;
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when ad fails to show.
                                            interstitialAd = null;
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    });
                        } else {
                            // With no preloaded interstitial, the overlay is hidden and the work
                            // is handed to AdmobFullScreenAndNativeAds.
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
        } else {
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
        DisplayMetrics displayMetrics = Frames.this.getResources()
                .getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        // For example, a 1080 x 2340 screen at density 3 gives thumbnails of 270 - 48 = 222 by 585
        // - 48 = 537 px.
        thumbWidth = (screenWidth / 4) - ((int) (16 * density));
        thumbHeight = (screenHeight / 4) - ((int) (16 * density));
        System.out.println("@@@@@ img_width " + thumbWidth + " img_height " + thumbHeight);
        //ImageViews
        zoomImageView = findViewById(R.id.imageview_zoom);
        suitImageView = findViewById(R.id.imageview_suit);
        // Layouts
        rootLayout = findViewById(R.id.root_relaytive);
        categoryLayout = findViewById(com.dalladex.smarty.R.id.Category_layout);
        headerButtonsLayout = findViewById(R.id.Header_buttons_layout);
        bottomButtons = findViewById(R.id.bottom_buttons);
        gridView = findViewById(R.id.gridView);
        categoryLayout.setVisibility(View.INVISIBLE);
        hideButtonsImage = findViewById(R.id.hide_buttons);
        hideButtonsImage.setVisibility(View.GONE);
        // initializing buttons
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        attitudeButton = findViewById(R.id.attitudeframe);
        fashionButton = findViewById(R.id.fashionframe);
        machoButton = findViewById(R.id.machoframe);
        loveButton = findViewById(R.id.loveframe);
        borderButton = findViewById(R.id.borderframe);
        flipButton = findViewById(R.id.flip);
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);
        fourthButton = findViewById(R.id.fourth);
        // Category download
        progressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        downloadAndAdLayout = findViewById(R.id.download_and_ad_layout);
        categoryImageButton = findViewById(R.id.category_Image_button);
        categoryPackName = findViewById(R.id.category_pack_name);
        categoryDialogCancel = findViewById(R.id.category_dialog_cancel);
        categoryBannerImage = findViewById(R.id.category_banner_image);
        categoryDownloadNow = findViewById(R.id.category_download_now);
        categoryAdsLayout = findViewById(R.id.category_ads_layout);
        inbuiltImagesLayout = findViewById(R.id.inbuilt_images);
        dontClickButtons = findViewById(R.id.dont_click_buttons);
        dontClickButtons.setVisibility(View.INVISIBLE);
        inbuiltImagesLayout.setVisibility(View.VISIBLE);
        downloadAndAdLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.GONE);
        // Setting default image
        frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.attitudeframe_1);
        frameBitmap = resizeImageToNewSize(frameBitmap, screenWidth, (int) (screenHeight - 120 * density));
        suitImageView.setImageBitmap(frameBitmap);
        String imageUri = getIntent().getStringExtra("image_Uri");
        Uri.parse(imageUri);

        File passedFile = null;
        try {
            // The extra holds a directory, and the photo is always the fixed file name inside it.
            passedFile = new File(imageUri,"temp_img.png");
            // try-with-resources closes the stream. An IOException, such as a missing file, leaves
            // originalBitmap null.
            try (FileInputStream passedStream = new FileInputStream(passedFile)) {
                originalBitmap = BitmapFactory.decodeStream(passedStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // resizeImageToNewSize returns its input when it throws, so a null photo stays null and
        // the activity finishes before any view uses it.
        originalBitmap = resizeImageToNewSize(originalBitmap, frameBitmap.getWidth(), frameBitmap.getHeight());
        if (originalBitmap == null) {
            super.finish();
            return;
        }
        // Setting default zoom one 
        zoomImageView.setImageBitmap(originalBitmap);
        // imageCopy refers to the same bitmap object as originalBitmap, not a copy.
        imageCopy = originalBitmap;

        mImageWidth = imageCopy.getWidth();
        mImageHeight = originalBitmap.getHeight();
        // The root, photo and frame views all take the frame's size so the photo and overlay share
        // one coordinate space; MoveListener clamps the focus to this root size.
        rootLayout.getLayoutParams().width = frameBitmap.getWidth();
        rootLayout.getLayoutParams().height = frameBitmap.getHeight();
        zoomImageView.getLayoutParams().width = frameBitmap.getWidth();
        zoomImageView.getLayoutParams().height = frameBitmap.getHeight();
        suitImageView.getLayoutParams().width = frameBitmap.getWidth();
        suitImageView.getLayoutParams().height = frameBitmap.getHeight();

        System.out.println("###### Original_image width " + originalBitmap.getWidth() + " #### Original_image height" + originalBitmap.getHeight());
        rootLayout.getViewTreeObserver().addOnPreDrawListener(new Frames$10(this));

        // Bottom buttons layout
        attitudeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryLayout.setBackgroundResource(R.color.bg_color);
                categoryOpen = ButtonCheckAction(categoryOpen, "attitudeframe", attitudeButton);
            }
        });
        fashionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryLayout.setBackgroundResource(R.color.bg_color);
                categoryOpen = ButtonCheckAction(categoryOpen, "fashionframe", fashionButton);
            }
        });
        machoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryLayout.setBackgroundResource(R.color.bg_color);
                categoryOpen = ButtonCheckAction(categoryOpen, "machoframe", machoButton);

            }
        });
        loveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryLayout.setBackgroundResource(R.color.bg_color);
                categoryOpen = ButtonCheckAction(categoryOpen, "loveframe", loveButton);
            }
        });
        borderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryLayout.setBackgroundResource(R.color.effect_selected);
                categoryOpen = ButtonCheckAction(categoryOpen, "borderframe", borderButton);
            }
        });
        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the frame left to right and shows the new bitmap.
                Bitmap flippedIMage = flip(frameBitmap, 2);
                suitImageView.setImageBitmap(flippedIMage);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        doneButton.setOnClickListener(new Frames$18(this));
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);
        // DB initialization
        dbHelper = new DBHelper(this);
        smallImagesDb = new DB_for_Small_Images(this);
        // Category images listener
        final Frames$19 frameChooser = new Frames$19(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (!isDownloading) {
                    frameChooser.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    public void GetSharedPreference() {
        // Each value falls back to "No name defined". The icon string is Base64-decoded, and
        // Base64.decode throws IllegalArgumentException on bad input, which onCreate's surrounding
        // catch absorbs.
        SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        playStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.
        String strbitmap = prefs.getString("appUrl", "No name defined");//"No name defined" is the default value.
        //retrive bitmap from string
        byte[] b = Base64.decode(strbitmap, Base64.DEFAULT);
        appIconBitmap = convertToBitmap(b);
        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appDescription + " appIcon " + appIconBitmap);
    }

    /**
     * Grid adapter for the remote thumbnails of the current category, backed by serverImageUrls.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context con;

        public ImageAdapter(Context q) {
            con = q;
        }

        public int getCount() {

            return serverImageUrls.size();
        }

        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {

            return position;
        }

        /**
         * A fresh Holder is built and its views are looked up on every bind, because it isn't
         * stored on the recycled view. Picasso loads each URL resized into the thumbnail box, and
         * non-premium users see the download badge on every cell.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            View child = convertView;
            final LayoutInflater inflater = (LayoutInflater) con
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {
                child = inflater.inflate(com.dalladex.smarty.R.layout.grid_for_suits, null);
            }
            ImageAdapter.Holder holder = new ImageAdapter.Holder();

            RelativeLayout layout = (RelativeLayout) child.findViewById(R.id.layout_shape);
            holder.imageView = (ImageView) child.findViewById(R.id.imageView1);
            holder.new_download = (ImageView) child.findViewById(R.id.new_image_download_symbol);
            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;
            Picasso.with(con).load((String) serverImageUrls.get(position)).resize(thumbWidth, thumbHeight).centerInside().into(holder.imageView);

            if (MyApplicationClass.isSubscriptionPremiumUser == false) {
                holder.new_download.setVisibility(View.VISIBLE);
            } else {
                holder.new_download.setVisibility(View.INVISIBLE);
            }

            return child;
        }

        public class Holder {
            public ImageView imageView, new_download;

        }


    }

    /**
     * Grid adapter for thumbnails already stored in the small-images database, backed by
     * localBitmaps.
     */
    public class Imageshower extends BaseAdapter {
        private Context con;

        public Imageshower(Context q) {
            con = q;
        }

        public int getCount() {
            System.out.println("====================== " + localBitmaps);

            return localBitmaps.size();
        }

        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            View child = convertView;
            final LayoutInflater inflater = (LayoutInflater) con
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (convertView == null) {

                child = inflater.inflate(R.layout.grid_for_suits, null);
            }
            Imageshower.Holder holder = new Imageshower.Holder();
            RelativeLayout layout = (RelativeLayout) child.findViewById(R.id.layout_shape);
            holder.imageView = (ImageView) child.findViewById(R.id.imageView1);
            holder.new_download = (ImageView) child.findViewById(R.id.new_image_download_symbol);
            holder.imageView.getLayoutParams().width = thumbWidth;
            holder.imageView.getLayoutParams().height = thumbHeight;

            // Each bind rescales the stored bitmap into the thumbnail box.
            holder.imageView.setImageBitmap(resizeImageToNewSize((Bitmap) localBitmaps.get(position), thumbWidth, thumbHeight));
            System.out.println("Image set to pos : " + position);
            // Positions 0 to 3 hold the bundled frames, so they never show the download badge;
            // later positions show it only to non-premium users.
            if (position < 4) {
                holder.new_download.setVisibility(View.GONE);
            } else {
                if (MyApplicationClass.isSubscriptionPremiumUser == false) {
                    holder.new_download.setVisibility(View.VISIBLE);
                } else {
                    holder.new_download.setVisibility(View.INVISIBLE);
                }
            }
            return child;
        }

        public class Holder {
            public ImageView imageView, new_download;

        }


    }

    /**
     * Loads a category's stored thumbnails off the UI thread and then puts them in the grid.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String> {
        private final ArrayList converted = new ArrayList();

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread first to learn how many entries the category has; that count
            // bounds the loop below.
            catNames = smallImagesDb.GetCatNames(catName);
            System.out.println("########## Small Asyn " + catNames);

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... co) {
            // Rows are keyed catName + index from 0 upward, matching how DownloadImage saves them.
            // A row that can't be read or decoded is skipped silently, so the grid can be shorter
            // than the count.
            for (int i = 0; i < catNames.size(); i++) {
                if (isCancelled()) {
                    break;
                } else {
                    byte[] image = null;
                    try {
                        image = smallImagesDb.RetrieveSmartySmallImagesFromDB(catName + i);
                        converted.add(convertToBitmap(image));
                        System.out.println("Image coverted befor display : " + catName + i);
                    } catch (Exception e) {
                    }
                }


            }
            return null;
        }

        @Override
        protected void onPostExecute(String r) {
            // A cancelled AsyncTask gets onCancelled instead of this method, so when
            // CheckCatDownloadorNot cancels an older task, its thumbnails never reach localBitmaps
            // or the grid.
            localBitmaps.addAll(converted);
            gridView.setAdapter(download_after_show_adapter);
            super.onPostExecute(r);
        }
    }

    /**
     * Stores a whole category in both databases off the UI thread and reports progress per URL.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            downloadAllImages();
            return null;
        }

        public final void downloadAllImages() {
            try {
                // The four bundled drawables catName_1 to catName_4 go into the small-images
                // database first, under keys catName0 to catName3.
                for (int i = 1; i < 5; i++) {
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i " + catName + "_" + i);
                    int id = getResources().getIdentifier(catName + "_" + i,
                            "drawable", getPackageName());
                    inbuiltBitmap = ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
                    inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, thumbWidth, thumbHeight);
                    byte[] image = convertToBytes(inbuiltBitmap); //and saving them to db as bytes
                    saveImageInDB_SmallImages(image, catName + (i - 1), catName);
                    System.out.println("############## db saving image of Drawable  cat_name+i " + catName + i);
                }
                // For URL i the full image is stored under catName + i and its thumbnail under
                // catName + (i + 4), after the bundled ones. With 6 URLs, full keys run 0 to 5 and
                // small keys 0 to 9.
                for (int i = 0; i < serverImageUrls.size(); i++) {
                    if (isCancelled()) {
                        break;
                    } else {
                        byte[] image = null;
                        URL url = null;
                        try {
                            // A malformed URL shows a toast and leaves url null; downloadUrl then
                            // throws NullPointerException, which the catch below swallows, and the
                            // loop moves on.
                            url = new URL((String) serverImageUrls.get(i));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(Frames.this, "Error :- urls", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        try {
                            image = downloadUrl(url);
                            if (image == null) {
                                continue;
                            }
                            System.out.println("############## db saving image of " + serverImageUrls.get(i));
                            System.out.println("############## db catname i " + catName + i);
                            saveImageToDb(catName + i, catName, image); // saving bytes to db
                            inbuiltBitmap = convertToBitmap(image);
                            System.out.println("############## BB resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());
                            inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, thumbWidth, thumbHeight);
                            System.out.println("############## AA resizedImage.getWidth() " + inbuiltBitmap.getWidth() + " resizedImage.getHeight " + inbuiltBitmap.getHeight());
                            image = convertToBytes(inbuiltBitmap); //and saving them to db as bytes
                            saveImageInDB_SmallImages(image, catName + (i + 4), catName);
                            System.out.println("############## db saving image of DATABASE  cat_name+i " + catName + (i + 4));
                            // Progress counts URLs processed, so it reaches
                            // serverImageUrls.size(), the maximum set in onPreExecute.
                            publishProgress(i + 1);
                        } catch (Exception e) {
                        }

                    }


                }
            } catch (Exception e) {
            }
        }


        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
            // The download counts as complete only when the full-image database holds as many
            // entries for the category as there were URLs; skipped or failed images make the
            // counts differ.
            catNames = dbHelper.getcatnames(catName);

            if (serverImageUrls.size() == catNames.size()) {
                // Marking the category in preferences is what later makes CheckCatDownloadorNot
                // take the stored-thumbnail branch.
                ShredPreferenceFirstTime(serverImageUrls.size());
                progressBar.setVisibility(View.GONE);

                if (MyApplicationClass.isSubscriptionPremiumUser == false) {
                    SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
                    if (sharedPreferences != null) {
                        boolean isConsentGiven = sharedPreferences.getBoolean("consent", false);
                        if (isConsentGiven) {
                            AdmobNativeAddLoad2();
                        }
                    } else {
                        new AdmobConsent(Frames.this);
                    }
                }
                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackName.setText("Download successfully ");
                hideButtonsImage.setVisibility(View.GONE);
                isDownloading = false;
                categoryDialogCancel.setVisibility(View.VISIBLE);

                dbHelper.open();
                dbHelper.insertString(catName);
                dbHelper.close();

                // Tells local listeners that a download finished.
                Intent i = new Intent("DownloadCompleted");
                i.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(Frames.this).sendBroadcast(i);

                // After 400 ms the category is checked again; since it is now marked, the grid
                // switches to the stored thumbnails.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CheckCatDownloadorNot(catName);
                    }
                }, 400);


            } else {
                progressBar.setVisibility(View.INVISIBLE);
                hideButtonsImage.setVisibility(View.GONE);
                isDownloading = false;
                categoryDialogCancel.setVisibility(View.VISIBLE);

                // On a count mismatch both databases lose this category's rows, so a partial
                // download is never left half-stored and the user can retry from the start.
                dbHelper.open();
                dbHelper.DeleteSubTable(catName);
                dbHelper.close();

                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(catName);
                smallImagesDb.Close();
                Toast.makeText(Frames.this, "Download failed, please try again", Toast.LENGTH_SHORT).show();
                categoryBannerImage.setVisibility(View.VISIBLE);
                categoryDownloadNow.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            // The progress maximum is the URL count, and the overlay plus isDownloading block
            // other input until the task ends.
            progressBar.setMax(serverImageUrls.size());
            progressBar.setProgress(0);
            hideButtonsImage.setVisibility(View.VISIBLE);
            isDownloading = true;
            categoryDialogCancel.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer[] values) {
            progressBar.setProgress(values[0]);

            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled(Void aVoid) {
            System.out.println("########################## Async Task Canceled");
            progressBar.setVisibility(View.INVISIBLE);
            hideButtonsImage.setVisibility(View.GONE);
            isDownloading = false;
            categoryDialogCancel.setVisibility(View.VISIBLE);
            super.onCancelled(aVoid);
        }
    }

    /**
     * Inserts a thumbnail unless a row with the same name exists, and returns true only when it
     * inserted one. The database is closed on every path.
     */
    public boolean saveImageInDB_SmallImages(byte[] image, String name, String category) {
        smallImagesDb.Open();
        String tableNanme = smallImagesDb.ExistSmallImageName(name);
        if (!tableNanme.equals(name)) {
            try {

                smallImagesDb.InsertImages(category, name, image);
                System.out.println("############## db saved image small" + image);
                System.out.println("############## db saved image small" + name);
                System.out.println("############## db saved image small" + category);
                smallImagesDb.Close();
                return true;
            } catch (Exception e) {
            }
        } else {
            System.out.println("############## db data exists" + name);
        }
        smallImagesDb.Close();
        return false;
    }

    /**
     * Same rule for the full-image database: an existing name is left alone, and the connection is
     * opened and closed around each call. It returns true only when a row was inserted.
     */
    public final Boolean saveImageToDb(String name, String category, byte[] image) {

        dbHelper.open();
        String tableNanme = dbHelper.Exist(name);
        dbHelper.close();
        if (!tableNanme.equals(name)) {

            try {

                dbHelper.open();
                dbHelper.insertImage(image, name, category);
                dbHelper.close();
                System.out.println("############## db saved image" + image);
                System.out.println("############## db saved image" + name);
                System.out.println("############## db saved image" + category);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());
                dbHelper.close();
            }
        } else {
            System.out.println("############## db data exists" + name);
        }
        return false;
    }

    // Convert Bitmap to bytes
    public byte[] convertToBytes(Bitmap file) {
        // WEBP at quality 50 is lossy, so the stored thumbnails are smaller but not pixel-exact
        // copies.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Compress image
        file.compress(Bitmap.CompressFormat.WEBP, 50, stream);

        return stream.toByteArray();
    }

    /**
     * Fetches the URL list for the category that was current when the task was created.
     */
    class GetImgaes extends AsyncTask<Void, Void, Void> {
        /**
         * Captured at construction so a reply that arrives after the user switched category can be
         * recognised and dropped.
         */
        private final String requestedCat = catName;
        private final ArrayList fetchedUrls = new ArrayList();


        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(jsonUrl);
            Log.e(TAG, "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // A missing category key throws JSONException, which is logged, and the list
                    // stays empty; a null response also leaves it empty, so the grid ends up with
                    // no cells.
                    JSONArray result = jsonObject.getJSONArray(requestedCat);
                    for (int i = 0; i < result.length(); i++) {
                        fetchedUrls.add(result.getJSONObject(i).getString("image_url"));
                        System.out.println("##### Xmas Url" + fetchedUrls.get(i));
                        System.out.println("##### Xmas Url" + fetchedUrls.size());
                    }
                    imageCount = fetchedUrls.size();
                    System.out.println("##### Xmas  out of bound Url" + imageCount);
                } catch (JSONException e) {
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            System.out.println("##### b Xmas Url size" + serverImageUrls.size());
            // Cleared on the UI thread before the request; the background thread fills only its
            // own fetchedUrls list.
            serverImageUrls.clear();
            System.out.println("##### a Xmas Url size" + serverImageUrls.size());
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Discards a late reply for a category the user has already left, so it can't
            // overwrite the current grid.
            if (!requestedCat.equals(catName)) {
                return;
            }
            serverImageUrls.clear();
            serverImageUrls.addAll(fetchedUrls);
            gridView.setAdapter(server_images_adapter);
        }

    }

    public boolean isConnectingToInternet() {
        // Returns true as soon as any network reports CONNECTED, and false when the service or the
        // list is unavailable.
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

    public Bitmap getScreenShot() {
        // Makes the root background transparent so the tint doesn't end up in the result, then
        // draws the root view into an ARGB_8888 bitmap at its measured size. A zero measured size
        // makes createBitmap throw, and the method then returns null.
        Bitmap b = null;
        try {
            View v = findViewById(R.id.root_relaytive);
            v.setBackgroundColor(Color.TRANSPARENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());

        }
        return b;
    }

    // Shows the loaded Admob native ad
    public void AdmobNativeAddLoad2() {
        // Shows the preloaded native ad in the download panel when one exists; otherwise it asks
        // FacebookAndAdmobAds for one and hides the category ad layout.
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout admobPlaceHolderMainActivity = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView2 = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (unifiedNativeAd == null) {
                    return;
                }
                new PopulateUnifiedNativeAdView(unifiedNativeAd, adView2);
                admobPlaceHolderMainActivity.removeAllViews();
                admobPlaceHolderMainActivity.addView(adView2);
            } catch (Exception AdmobException) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // Call to facebook ads
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(Frames.this);
            facebookAndAdmobAds.AdmobNativeAddLoad(Frames.this);
            categoryAdsLayout.setVisibility(View.GONE);
        }

    }

    // Shows the loaded Admob native ad on the exit screen
    public void AdmobNativeAddLoadExit() {
        // Same as AdmobNativeAddLoad2 but for the exit panel; nativeAdButton is passed to the
        // helper, and the fallback goes to AdmobFullScreenAndNativeAds.
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {
                FrameLayout admobPlaceHolderMainActivity = findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView3 = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd unifiedNativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (unifiedNativeAd == null) {
                    return;
                }
                new PopulateUnifiedNativeAdViewIcon(unifiedNativeAd, adView3, nativeAdButton);
                admobPlaceHolderMainActivity.removeAllViews();
                admobPlaceHolderMainActivity.addView(adView3);
            } catch (Exception AdmobException) {
            }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // Call to  ads
            AdmobFullScreenAndNativeAds facebookAndAdmobAds = new AdmobFullScreenAndNativeAds(Frames.this);
            facebookAndAdmobAds.AdmobNativeAddLoad(Frames.this);
        }
    }

    public Bitmap resizeImageToNewSize(Bitmap myBitmap888, int targetWidth1, int targetHeight1) {
        // Fits the bitmap inside the target box while keeping its aspect ratio. A 1000 x 500 image
        // into 400 x 400 gives scales 0.4 and 0.8, keeps 0.4, and yields 400 x 200. If the image
        // already matches, it is scaled to the same size. Any exception, such as a null bitmap or
        // a zero target dimension, returns the input unchanged.
        try {
            int bitmapWidth = myBitmap888.getWidth();
            int bitmapHeight = myBitmap888.getHeight();
            int targetWidth = targetWidth1;
            int targetHeight = targetHeight1;
            float scale;
            if (bitmapHeight != targetHeight1 || bitmapWidth != targetWidth1) {
                scale = ((float) targetWidth) / bitmapWidth;
                float scaleY = ((float) targetHeight) / bitmapHeight;
                // keep the smaller scale so the image fits inside the target size
                if (!(scale < scaleY)) {
                    scale = scaleY;
                }
                targetHeight = (int) (bitmapHeight * scale);
                targetWidth = (int) (bitmapWidth * scale);
            }
            Bitmap bitmap = Bitmap.createScaledBitmap(myBitmap888, targetWidth, targetHeight, true);
            return bitmap;
        } catch (Exception mg){}
        return myBitmap888;
    }

    // List View button Actions
    public boolean ButtonCheckAction(boolean Category_open, String cat_name, View button_Id) {
        // When the panel is closed, it highlights the button, opens the panel, sets catName and
        // loads the category. When the panel is open, any category button just closes it. The
        // caller must store the returned state, and the 600 ms tap shield runs in both cases.
        if (Category_open == false) {
            ResetColour(button_Id, true);
            categoryLayout.setVisibility(View.VISIBLE);
            catName = cat_name;
            CheckCatDownloadorNot(cat_name);
            Category_open = true;
        } else {
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            ResetColour(button_Id, false);
        }
        Dont_click_buttons();
        return Category_open;
    }

    // choosing Dowloaded or not dialog
    public void CheckCatDownloadorNot(String CatName) {

        // A category counts as downloaded when the preferences file named CatName stores a
        // "cat_name" equal to catName; callers pass catName, so both name the same category.
        System.out.println("##### cat_name " + catName + " GetSharepreference " + GetSharepreference(CatName));
        headerButtonsLayout.setVisibility(View.GONE);
        // Any earlier conversion is cancelled first, whichever branch follows, so an old
        // category's thumbnails can't land in the new grid.
        if (convertTask != null) {
            convertTask.cancel(true);
        }
        if (catName.equals(GetSharepreference(CatName))) {
            if (localBitmaps != null) {
                localBitmaps.clear();
            }
            // Detaching the adapter before the conversion ends keeps the grid from reading
            // localBitmaps while it is empty.
            gridView.setAdapter(null);
            if (catName.equals("borderframe")) {
                gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else {
                gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            }
            GridLayoutBgChange();
            System.out.println("##### Downloded");
            categoryLayout.setVisibility(View.VISIBLE);
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            inbuiltImagesLayout.setVisibility(View.GONE);
            convertTask = new ImagesConvertArrayToBitmap();
            convertTask.execute(CatName);
        } else {
            // Not downloaded: the four bundled frames fill the fixed buttons, and when online the
            // URL list is fetched so ImageAdapter can show the remote thumbnails.
            setImageInbuiltImages(thumbWidth, thumbHeight);
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            System.out.println("##### not Downloded");
            if (catName.equals("borderframe")) {
                gridView.setBackgroundColor(Color.parseColor("#444444"));
            } else {
                gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
            }

            if (isConnectingToInternet()) {
                if (localBitmaps != null) {
                    localBitmaps.clear();
                }

                gridView.setAdapter(null);
                GridLayoutBgChange();
                new GetImgaes().execute();
            } else {
                gridView.setAdapter(null);
                GridLayoutBgChange();
                Toast.makeText(this, "Connect to internet to get more " + catName + " images ", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void GridLayoutBgChange() {
        System.out.println("======== GridLayoutBgChange entered ");
        // The border category uses the effect_selected background and every other category uses
        // bg_color.
        if (catName.equals("borderframe")) {
            categoryLayout.setBackgroundResource(R.color.effect_selected);
            System.out.println("======== GridLayoutBgChange effect_selected ");
        } else {
            categoryLayout.setBackgroundResource(R.color.bg_color);
            System.out.println("======== GridLayoutBgChange bg_color ");
        }
    }

    public void ResetColour(View button_Id, boolean colourChange) {
        // With colourChange true, the highlight moves from the previous button's parent to this
        // button's parent, which must be a RelativeLayout. With false, the highlight is cleared
        // but the reference is kept.
        if (colourChange) {
            if (selectedCategoryButton != null) {
                selectedCategoryButton.setBackgroundResource(R.color.button_default);
            }
            selectedCategoryButton = (RelativeLayout) button_Id.getParent();
            selectedCategoryButton.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (selectedCategoryButton != null) {
                selectedCategoryButton.setBackgroundResource(R.color.button_default);
            }
        }

    }

    public void setImageInbuiltImages(int thmbw, int thmbh) {
        // Fills the four fixed buttons with drawables catName_1 to catName_4. A name with no
        // drawable gives id 0, and getDrawable then throws Resources.NotFoundException.
        for (int i = 1; i < 5; i++) {
            System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  " + catName + i);
            int id = getResources().getIdentifier(catName + "_" + i,
                    "drawable", getPackageName());

            inbuiltBitmap = ((BitmapDrawable) getResources().getDrawable(id)).getBitmap();
            inbuiltBitmap = resizeImageToNewSize(inbuiltBitmap, thmbw, thmbh);
            switch (i) {
                case 1:
                    firstButton.getLayoutParams().width = thumbWidth;
                    firstButton.getLayoutParams().height = thumbHeight;
                    firstButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 2:
                    secondButton.getLayoutParams().width = thumbWidth;
                    secondButton.getLayoutParams().height = thumbHeight;
                    secondButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 3:
                    thirdButton.getLayoutParams().width = thumbWidth;
                    thirdButton.getLayoutParams().height = thumbHeight;
                    thirdButton.setImageBitmap(inbuiltBitmap);
                    break;
                case 4:
                    fourthButton.getLayoutParams().width = thumbWidth;
                    fourthButton.getLayoutParams().height = thumbHeight;
                    fourthButton.setImageBitmap(inbuiltBitmap);
                    break;
            }


        }
    }

    public boolean isApplicationSentToBackground(final Context context) {
        // Compares the package of the top activity in the most recent task with this app's
        // package.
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

    public void Dont_click_buttons() {
        // A full-size overlay absorbs taps for 600 ms so fast repeated category taps can't toggle
        // the panel mid-update.
        dontClickButtons.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dontClickButtons.setVisibility(View.INVISIBLE);
            }
        }, 600);  // after 600 milli sec
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps: it is blocked during a download, then it closes any open
        // panel and resets the selection state, and only then does it show the exit dialog.
        if (isDownloading) {
            Toast.makeText(this, "Please wait until download complete", Toast.LENGTH_LONG).show();
        } else if (downloadAndAdLayout.getVisibility() == View.VISIBLE || categoryLayout.getVisibility() == View.VISIBLE || nativeAdLayout.getVisibility() == View.VISIBLE) {
            hideButtonsImage.setVisibility(View.GONE);
            categoryDialogCancel.setVisibility(View.VISIBLE);

            nativeAdLayout.setVisibility(View.INVISIBLE);
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
            categoryLayout.setVisibility(View.INVISIBLE);
            headerButtonsLayout.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.VISIBLE);
            if (selectedCategoryButton != null) {
                selectedCategoryButton.setBackgroundResource(R.color.button_default);
            }
            categoryOpen = false;
            imageSelected = false;
            adShown = false;
            pendingAction = false;
            dialogShown = false;
        } else {
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the ad and the bitmap memory, empties the shared lists and clears the cache.
        super.onDestroy();
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView != null) {
            adView.destroy();
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (imageCopy != null) {
            imageCopy.recycle();
            imageCopy = null;
        }
        if (frameBitmap != null) {
            frameBitmap.recycle();
            frameBitmap = null;
        }
        if (inbuiltBitmap != null) {
            inbuiltBitmap.recycle();
            inbuiltBitmap = null;
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        localBitmaps.clear();
        serverImageUrls.clear();
        catNames.clear();
        interstitialAd = null;
        RelativeLayout myLayout = findViewById(R.id.frames_layout);
        myLayout.removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        // The banner is paused and resumed with the activity; adView is null when no banner was
        // created.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {

        super.onRestart();
        // If the user became premium while away, rebinding both adapters hides the download badges
        // and the native-ad button.
        SharedPreferenceStore mySharedPreferenceStore = new SharedPreferenceStore(this);
        mySharedPreferenceStore.setTime(0);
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
        SharedPreferenceStore mySharedPreferenceStore = new SharedPreferenceStore(this);
        mySharedPreferenceStore.setTime(0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Let the ScaleGestureDetector inspect/use the touch events first
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);
        float scaledImageCenterX = (mImageWidth * mScaleFactor) / 2;
        float scaledImageCenterY = (mImageHeight * mScaleFactor) / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, scaledImageCenterX, scaledImageCenterY);
        mMatrix.postTranslate(mFocusX - scaledImageCenterX,
                mFocusY - scaledImageCenterY);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        view1.setAlpha(mAlpha);

        return true;
    }

    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Each pinch step multiplies the running factor; a step of 1.1 from 1.1 gives 1.21.
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    private class RotateListener
            extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            // The detector's delta is subtracted and accumulated into the rotation that onTouch
            // applies about the image centre.
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    private class MoveListener
            extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // The focus is the image centre, and it is clamped to the root's bounds so the centre
            // can't leave the frame. In a 1080 px wide root, a centre at 1070 dragged by +30 stops
            // at 1080.
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            if (mFocusX <= 0) {
                mFocusX = 0;
            } else if (mFocusX > rootLayout.getWidth()) {
                mFocusX = rootLayout.getWidth();
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            } else if (mFocusY > rootLayout.getHeight()) {
                mFocusY = rootLayout.getHeight();
            }
            return true;
        }
    }

    private class ShoveListener
            extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {

            return true;
        }
    }


    //ADs Start Here ----------------------------------------------------------------------------------------------------------------------------------
    public InterstitialAd interstitialAd;
    /**
     * Ad views created in onCreate only for non-premium, consenting, online users; they stay null
     * otherwise.
     */
    private FrameLayout adContainerView;
    private AdView adView;
}
