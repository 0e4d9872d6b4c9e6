/*
 * Runs the app's front screen, which works as a launcher. It shows a timed splash, then a
 * preloaded full-screen ad. It lets the user take or pick a photo, crop it in an overlay, and pass
 * the saved crop to Eraser or EditOptions. It also fills a grid and fifteen fixed slots with
 * promoted apps described by XML files downloaded from a server. Each download task writes its XML
 * to the external storage root, and its onPostExecute starts a parser task. The parser fills
 * shared fields (appPackages, appNames, appImageUrls, demoAppPackages), which the adapter,
 * updateAd and the click handlers then read. onCreate must bind the views before any result, task
 * callback or lifecycle method touches them.
 */
package com.dalladex.smarty;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.ViewFlipper;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DownloadSeasonAndProfilePicImages;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.NotificationGenerator;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds views bound once in onCreate, plus state shared between the UI and the AsyncTask
 * subclasses below. Background results are written to fields only from onPostExecute, so they are
 * applied on the main thread.
 */
public class MainCategory extends AppCompatActivity {
    Snackbar snackbar;
    InterstitialAd fullScreenAd;
    Button exitButton, cancelButton;
    CardView cardView;
    ImageView frontScreenImage, banner1Image, banner2Image;
    ViewFlipper appFlipper;
    TextView moreAppsText;
    RelativeLayout splashLayout, exitLayout;
    RelativeLayout cropLayout, gifLayout;
    CropImageView cropImageView;
    Bitmap cropBitmap;
    ImageView logoImage;
    ImageButton cameraButton, galleryButton, cricketButton, tipsButton;
    GridView appGrid;

    /**
     * Static, so it is shared by every instance; onCreate resets it to false on each launch.
     */
    public static boolean isReadingAndDownloadingImages = false;
    float screenDensity;
    int screenWidth, screenHeight;
    /**
     * Source of the XML for the fifteen fixed app slots; AsyncTask_ServerMainScreenApps downloads
     * it and AsyncTaskRunnerNewImages parses it.
     */
    String serverAppsUrl = "http://203.0.113.1/maneditor/firstscreen_Smarty_NEW.xml"; // app names ,icons ,packages
    /**
     * appNames, appPackages and appImageUrls are parallel arrays: ReadUrlTask sizes all three to
     * the number of application elements and fills index i from entry i. Grid position i then
     * reads all three.
     */
    String appNames[] = null;
    /**
     * Source of the XML that ends up in the grid; DownloadurlTask saves it and ReadUrlTask parses
     * it.
     */
    String exitAdUrl = "http://203.0.113.1/ads/exitad_new.xml";
    String appPackages[] = null;
    String appImageUrls[] = null;
    Animation pulseAnimation;
    Bitmap frontBitmap;
    Uri shareUri;
    /**
     * Captured at field initialisation so the anonymous background tasks in the Done handler can
     * pass a Context to the media scanner.
     */
    Context activityContext = this;

    /**
     * Request code for the write-storage prompt; it is the only code onRequestPermissionsResult
     * reacts to.
     */
    private final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    public final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Boolean.parseBoolean(null) returns false, so this starts false; it becomes true only when
     * the write permission is granted in onRequestPermissionsResult.
     */
    boolean storagePermissionGranted = Boolean.parseBoolean(null);

    private String ADMOB_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    /**
     * Set by GetImageClass once a slot icon has been applied; while it is still false, onRestart
     * starts both download chains again.
     */
    boolean appsLoaded = false;

    Typeface typeface;
    /**
     * Sized and filled by AsyncTaskRunnerNewImages; openStore indexes it by slot, and it stays
     * null until that parse succeeds.
     */
    String demoAppPackages[] = null;

    /**
     * Gate for putting a loaded native ad on screen. It is cleared when the exit overlay opens,
     * after Done on the crop overlay, and in onDestroy, so a late ad callback does not fill the
     * placeholder.
     */
    boolean adsEnabled = true;

    private GifImageView snake;

    /**
     * Chooses the camera flow: 19 or lower uses the URI returned in the result Intent, higher uses
     * the file named by openCamera.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    int rotation = 0;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private int CAMERA_REQUEST = 1888;
    private int IMAGE_GALLERY_REQUEST = 20;
    /**
     * File URI that the camera writes to on API 20 and above; it is saved and restored with
     * instance state, so the result can still be read if the activity was recreated while the
     * camera was open.
     */
    private Uri selectedImageUri = null;
    /**
     * Delay in milliseconds before the splash hides: 3000 ms is three seconds after onCreate posts
     * the Runnable.
     */
    private int SPLASH_TIME_OUT = 3000;
    Handler handler = new Handler();
    UnifiedNativeAd nativeAd;
    /**
     * Set by openApps before a picture is chosen; the Done handler reads it to send the crop to
     * Eraser when true and to EditOptions when false.
     */
    boolean useEraser = false;

    /**
     * Returns true only when the read permission is already held or the device is below API 23.
     * Otherwise it starts the system prompt and returns false, so the caller's action does not run
     * now and the user has to tap again after granting.
     */
    private boolean checkPermissionReadExtStorage(int code) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE}, code);
            } else
                result = true;
        } else
            result = true;

        return result;
    }

    /**
     * Same contract as the read check, for write access: a false return means a prompt has just
     * been requested under the given code.
     */
    private boolean checkPermissionWriteExtStorage(int code) {
        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission
                        .WRITE_EXTERNAL_STORAGE}, code);
            } else
                result = true;
        } else
            result = true;

        return result;
    }

    /**
     * Clears the app's cache directory tree; any exception is swallowed, so onDestroy can call it
     * without guarding.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first and stops at the first child that fails, returning false and leaving the
     * remaining entries in place. A null or nonexistent path returns false. For cache/a/b.txt it
     * deletes b.txt, then a, then cache itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                // A directory can only be deleted once it is empty, so each child is removed
                // before the dir.delete() below.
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
     * Takes the part after the last slash as the file name, so x/y/pic.png gives pic.png. It asks
     * the media scanner to scan that name inside the Police_Temp folder on external storage.
     */
    private void deleteImage(final Context context, String fpath, final File file) {
        final String path = fpath.substring(fpath.lastIndexOf("/") + 1); // filename from path
        Log.i("fpath", path);
        try {
            {
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{Environment.getExternalStorageDirectory()
                            .toString() + "/Police_Temp/" + path.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            // Runs once the scan finishes. The media store row is removed only
                            // when a URI came back, and the given File is deleted in either case.
                            public void onScanCompleted(String path, Uri uri) {
                                if (uri != null)
                                    context.getContentResolver().delete(uri, null, null);
                                file.delete();
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On HONEYCOMB and above, plain execute() runs tasks one at a time. Using the thread-pool
     * executor lets this download run alongside AsyncTask_ServerMainScreenApps, which is started
     * with execute().
     */
    private static void parallelAsyncParseUrl(DownloadurlTask task) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }

    /**
     * Subscribes this install to the news topic for push messages; the token returned by getToken
     * is not stored. It is only called from onCreate when a network is connected.
     */
    private void subscribeToPushService() {
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * Initialises the ads SDK and loads one unified native ad. It is called from onCreate when
     * online, and again whenever onResume or onRestart finds the flipper stopped, so each return
     * to the screen requests a fresh ad.
     */
    public void AdmobNativeAddLoad() {
        MobileAds.initialize(this, ADMOB_APP_ID);

        new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID");

        AdLoader.Builder builder = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // A newly delivered ad replaces the held one, so the old one is destroyed
                        // first to release its resources.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;

                        // The ad is kept in nativeAd even when display is disabled, so onDestroy
                        // can still destroy it.
                        if (adsEnabled) {
                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            UnifiedNativeAdView adView = (UnifiedNativeAdView)
                                    getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                            if (nativeAd != null) {
                                // The instance is not kept; only its construction is used here,
                                // with the loaded ad and the inflated view.
                                PopulateUnifiedNativeAdView populateNativeAdView = new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);

                                // Clearing the placeholder first makes repeated loads replace the
                                // previous ad view instead of stacking new ones.
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                            }
                        }
                    }
                });

        // Video creatives in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(nativeAdOptions);


        // Load failures are ignored, so the placeholder keeps whatever it showed before.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Camera capture without EXTRA_OUTPUT, used on API 19 and below. There onActivityResult reads
     * the picture from the URI in the returned Intent.
     */
    public void Camera(View view) {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(camera_intent, CAMERA_REQUEST);
    }

    /**
     * Decodes the bundled front_screen drawable, writes it through saveBitmapShare, and offers the
     * resulting file URI with a subject and install text to a share chooser. Any exception is
     * swallowed, so a failure shows nothing.
     */
    public void ShareImage(View view) {

        try {

            Bitmap bm = BitmapFactory.decodeResource(getResources(),
                    R.drawable.front_screen);

            Uri uri = saveBitmapShare(bm);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_SUBJECT, "Try this awesome Smarty app");
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Use following install link to download Smarty App :- https://play.google.com/store/apps/details?id=com.example.smarty");
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Smarty App "));
        } catch (Exception e) {

        }
    }

    /**
     * Reads the single top running task and returns true when its top activity belongs to another
     * package. The launch handlers use it to avoid starting activities while this app is not in
     * front; an empty list counts as being in front.
     */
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

    /**
     * Returns true as soon as any reported network is CONNECTED. A missing ConnectivityManager or
     * a null network list gives false.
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

    /**
     * Handles camera and gallery results. Every path decodes a Bitmap, scales it to fit the screen
     * minus a 50dp strip, and opens the crop overlay only when the result is larger than 10 pixels
     * on each side; otherwise it shows the Incompatible image toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                // On API 19 and below the camera returns the picture's URI in the Intent's data.
                if (sdkVersion <= 19) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(uri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null)
                            imageStream.close();
                        cropBitmap = selectedImage;

                        DisplayMetrics metrics = getResources().getDisplayMetrics();
                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;
                        float ab = getResources().getDisplayMetrics().density;
                        // Reserves 50dp for the crop controls: at density 3.0 that is 150 px, so a
                        // 1080x1920 screen gives a 1080x1770 bound.
                        int height1 = (int) (50 * ab);
                        screenHeight = screenHeight - height1;
                        cropBitmap = resizeImageToNewSize(cropBitmap, screenWidth, screenHeight);

                        // decodeStream yields null for unreadable data, and resizeImageToNewSize
                        // returns its input unchanged on failure, so the null check is what
                        // catches an undecodable picture.
                        if (cropBitmap != null && cropBitmap.getHeight() > 10 && cropBitmap.getWidth() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);

                            // The crop view is sized to the scaled bitmap, so the crop frame
                            // covers the image exactly.
                            cropImageView.getLayoutParams().width = cropBitmap.getWidth();
                            cropImageView.getLayoutParams().height = cropBitmap.getHeight();
                            System.out.println("###################" + cropBitmap.getWidth() + " ### " + cropBitmap.getHeight());

                            cropImageView.setImageBitmap(cropBitmap);

                            // The 5:5 ratio (1:1) only takes effect when the square button turns
                            // on fixed mode. Each new image starts in free mode, and the button
                            // colours are reset to match.
                            cropImageView.setAspectRatio(5, 5);
                            cropImageView.setFixedAspectRatio(false);
                            findViewById(R.id.square).setBackgroundColor(
                                    getResources().getColor(R.color.button_default));
                            findViewById(R.id.free_size)
                                    .setBackgroundColor(
                                            getResources().getColor(R.color.button_pressed));
                        } else
                            Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On API 20 and above the camera writes to the file set as EXTRA_OUTPUT in
                    // openCamera, so the picture is read from selectedImageUri instead of the
                    // result data.
                    if (resultCode == RESULT_OK) {
                        if (requestCode == CAMERA_REQUEST) {
                            if (selectedImageUri != null) {
                                InputStream imageStream = null;
                                try {
                                    imageStream = getContentResolver().openInputStream(selectedImageUri);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }

                                final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                                if (imageStream != null)
                                    imageStream.close();
                                cropBitmap = selectedImage;

                                DisplayMetrics metrics = getResources().getDisplayMetrics();
                                int screenWidth = metrics.widthPixels;
                                int screenHeight = metrics.heightPixels;
                                float ab = getResources().getDisplayMetrics().density;
                                int height1 = (int) (50 * ab);
                                screenHeight = screenHeight - height1;
                                cropBitmap = resizeImageToNewSize(cropBitmap, screenWidth, screenHeight);

                                if (cropBitmap != null && cropBitmap.getHeight() > 10 && cropBitmap.getWidth() > 10) {
                                    cropLayout.setVisibility(View.VISIBLE);

                                    cropImageView.getLayoutParams().width = cropBitmap.getWidth();
                                    cropImageView.getLayoutParams().height = cropBitmap.getHeight();
                                    System.out.println("###################" + cropBitmap.getWidth() + " ### " + cropBitmap.getHeight());

                                    cropImageView.setImageBitmap(cropBitmap);

                                    cropImageView.setAspectRatio(5, 5);
                                    cropImageView.setFixedAspectRatio(false);
                                    findViewById(R.id.square).setBackgroundColor(
                                            getResources().getColor(R.color.button_default));
                                    findViewById(R.id.free_size)
                                            .setBackgroundColor(
                                                    getResources().getColor(R.color.button_pressed));
                                } else
                                    Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure in the camera path, including the stream close or a missing view,
                // ends here with the same toast and leaves the overlay as it was.
                Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
            }
        }

        // The gallery picker returns the chosen image's URI in the result data.
        if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            System.out.println("@@@@ uri " + uri);
            if (uri != null) {
                try {
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(uri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null)
                        imageStream.close();
                    cropBitmap = selectedImage;

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int screenWidth = metrics.widthPixels;
                    int screenHeight = metrics.heightPixels;
                    float ab = getResources().getDisplayMetrics().density;
                    int height1 = (int) (50 * ab);
                    screenHeight = screenHeight - height1;
                    try {
                        cropBitmap = resizeImageToNewSize(cropBitmap, screenWidth, screenHeight);

                        if (cropBitmap != null && cropBitmap.getHeight() > 10 && cropBitmap.getWidth() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);

                            cropImageView.getLayoutParams().width = cropBitmap.getWidth();
                            cropImageView.getLayoutParams().height = cropBitmap.getHeight();
                            System.out.println("###################" + cropBitmap.getWidth() + " ### " + cropBitmap.getHeight());

                            cropImageView.setImageBitmap(cropBitmap);

                            cropImageView.setAspectRatio(5, 5);
                            cropImageView.setFixedAspectRatio(false);
                            findViewById(R.id.square).setBackgroundColor(
                                    getResources().getColor(R.color.button_default));
                            findViewById(R.id.free_size)
                                    .setBackgroundColor(
                                            getResources().getColor(R.color.button_pressed));
                        } else
                            Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        // The inner handler also hides the crop overlay, so a failed scale does
                        // not leave an earlier image open.
                        cropLayout.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    Toast.makeText(MainCategory.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Back first dismisses any permission snackbar. It then closes the crop overlay if it is open;
     * otherwise it shows the exit overlay instead of finishing, and stops native ads from being
     * placed. The exit button in that overlay is what calls finish().
     */
    @Override
    public void onBackPressed() {
        if (snackbar != null)
            snackbar.dismiss();
        if (cropLayout.getVisibility() == View.VISIBLE) {
            cropLayout.setVisibility(View.INVISIBLE);
        } else {
            adsEnabled = false;
            exitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the screen, starts the network work when online, schedules the splash timeout, and
     * wires every button. The crop and exit overlays start hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A launcher intent that lands on a task already holding activities closes this duplicate
        // copy, so the existing task is shown instead of a second front screen.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }
        // The no-title feature and the fullscreen flags are both set before setContentView, which
        // is when the window decor is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_category);

        splashLayout = findViewById(R.id.splashScreen);
        splashLayout.setVisibility(View.VISIBLE);

        // Notification settings
        isReadingAndDownloadingImages = false;
        // The store's time is set to 0 here and again in onResume and onRestart. The
        // NotificationGenerator is constructed but not kept.
        SharedPreferenceStore store = new SharedPreferenceStore(MainCategory.this);
        store.setTime(0);
        NotificationGenerator generator = new NotificationGenerator(MainCategory.this);

        // All network work needs a connection: the push subscription, the ad helpers, the native
        // ad, and the two download chains that fill the slots and the grid. Offline, both stay
        // empty until onRestart retries while appsLoaded is false.
        if (isConnectingToInternet()) {
            subscribeToPushService();
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(this);
            AdmobFullScreenAndNativeAds ads = new AdmobFullScreenAndNativeAds(this);
            AdmobNativeAddLoad();
            AsyncTask_ServerMainScreenApps runner1 = new AsyncTask_ServerMainScreenApps();
            runner1.execute();
            DownloadurlTask downloadurlTask = new DownloadurlTask();
            parallelAsyncParseUrl(downloadurlTask);
        }
        // After SPLASH_TIME_OUT the splash is removed. When online, the interstitial preloaded in
        // MyApplicationClass is shown if it is ready. DownloadSeasonAndProfilePicImages is started
        // immediately when no ad is ready, after the ad closes, or when anything here throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashLayout.setVisibility(View.GONE);

                if (isConnectingToInternet()) {
                    try {
                        fullScreenAd = MyApplicationClass.splash_FullScreen_Ad;
                        if (fullScreenAd.isLoaded() && fullScreenAd != null)
                            fullScreenAd.show();
                        else {
                            new DownloadSeasonAndProfilePicImages(MainCategory.this);
                        }

                        fullScreenAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                // The image download is started only once the ad is dismissed, so
                                // it does not compete with the ad that is on screen.
                                new DownloadSeasonAndProfilePicImages(MainCategory.this);
                            }
                        });
                    } catch (Exception e) {
                        new DownloadSeasonAndProfilePicImages(MainCategory.this);
                    }
                }
            }
        }, SPLASH_TIME_OUT);

        // Screen size is cached in fields: the front image is scaled to it, and GetImageClass uses
        // a quarter of each side as the slot icon bound.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        frontScreenImage = findViewById(R.id.front_screen);
        banner1Image = findViewById(R.id.company_banner1);
        banner2Image = findViewById(R.id.company_banner2);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Both storage prompts are started up front; the results arrive later in
        // onRequestPermissionsResult.
        checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
        checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

        gifLayout = findViewById(R.id.gif);
        logoImage = findViewById(R.id.logo);
        moreAppsText = findViewById(R.id.text_moreapps);
        // A loading GIF shown inside gifLayout; GetImageClass collapses that layout to zero height
        // once a slot icon arrives.
        snake = findViewById(R.id.gifimage);
        snake.setImageResource(R.drawable.load_gif_1);

        cameraButton = findViewById(R.id.camera);
        galleryButton = findViewById(R.id.gallery);
        cricketButton = findViewById(R.id.cricket_icon);
        tipsButton = findViewById(R.id.tips);
        cardView = findViewById(R.id.card_view);

        // The same font is loaded twice: this instance styles the title, and the typeface field
        // styles the slot labels in updateAd.
        Typeface prox_reg = Typeface.createFromAsset(getAssets(), "fonts/MARK SIMONSON - PROXIMA NOVA ALT REGULAR.OTF");
        TextView appTitle = findViewById(R.id.appname);
        appTitle.setTypeface(prox_reg);

        typeface = Typeface.createFromAsset(getAssets(),
                "fonts/MARK SIMONSON - PROXIMA NOVA ALT REGULAR.OTF");

        // The bundled front image is scaled to fit the full screen while keeping its aspect ratio.
        frontBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.front_screen);
        frontBitmap = resizeImageToNewSize(frontBitmap, screenWidth, screenHeight);
        frontScreenImage.setImageBitmap(frontBitmap);

        // Opens the tips page in a browser, but only when online and while this app is in front; a
        // failed start is ignored.
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    Intent intent = null;
                    if (!isApplicationSentToBackground(getApplicationContext())) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://203.0.113.1/maneditor/tip_smarty.php"));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // Opens the developer's store page in a viewer; without a connection only a toast is
        // shown.
        findViewById(R.id.free_apps).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                } else
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // The crop overlay stays hidden until onActivityResult has a usable bitmap.
        cropLayout = findViewById(R.id.Crop_Activity);
        cropLayout.setVisibility(View.INVISIBLE);

        cropImageView = findViewById(R.id.CropImageView);

        // Free-size starts highlighted, matching the non-fixed aspect ratio that every new image
        // gets.
        findViewById(R.id.free_size)
                .setBackgroundColor(
                        getResources().getColor(R.color.button_pressed));

        // Switches the crop frame to free proportions and swaps the two button highlights, so the
        // colours always show the active mode.
        findViewById(R.id.free_size).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cropImageView.setFixedAspectRatio(false);

                        findViewById(R.id.square).setBackgroundColor(
                                getResources().getColor(R.color.button_default));
                        findViewById(R.id.free_size).setBackgroundColor(
                                getResources().getColor(R.color.button_pressed));

                    }
                });

        // Locks the crop frame to the 5:5 ratio set when the image was loaded, and highlights the
        // square button.
        findViewById(R.id.square).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        cropImageView.setFixedAspectRatio(true);

                        findViewById(R.id.square).setBackgroundColor(
                                getResources().getColor(R.color.button_pressed));
                        findViewById(R.id.free_size).setBackgroundColor(
                                getResources().getColor(R.color.button_default));

                    }
                });

        // Each tap passes rotation plus 90 degrees to the crop view's rotateImage.
        findViewById(R.id.rotate).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int angle = rotation + 90;
                        if (rotation == 360)
                            rotation = 0;
                        cropImageView.rotateImage(angle);

                    }
                });

        // Saves the crop and moves on. It needs both storage permissions: if either is missing a
        // prompt starts and nothing else happens, so the user taps Done again. The crop is kept in
        // the static MyApplicationClass.temp_image and written by saveBitmap, and its URI string
        // is passed on as the image_Uri extra.
        findViewById(R.id.done).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        try {
                            if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) &&
                                    checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                                MyApplicationClass.temp_image = cropImageView.getCroppedImage();
                                final Uri image = saveBitmap(MyApplicationClass.temp_image);
                                System.out.println("@@@@@@@@@@@ image " + image);

                                // Pictures chosen through the cricket button go to Eraser with an
                                // isComingFrom extra; camera and gallery pictures go to
                                // EditOptions.
                                if (useEraser) {
                                    // If the app has already left the foreground, the saved file
                                    // is deleted on a background thread instead of starting the
                                    // next screen.
                                    if (isApplicationSentToBackground(MainCategory.this)) {
                                        final File file = new File(image.getPath());

                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                String imageLocation = image.getPath();

                                                file.delete();

                                                if (file.exists()) {
                                                    file.delete();
                                                }


                                                // Scanning the now-missing path lets the media
                                                // scanner update the entry that saveBitmap inserted.
                                                MediaScannerConnection.scanFile(activityContext, new String[]{imageLocation}, null, null);
                                                return null;
                                            }
                                        }.execute();
                                    } else {
                                        Intent editor = new Intent(MainCategory.this, Eraser.class);
                                        editor.putExtra("image_Uri", image.toString());
                                        editor.putExtra("isComingFrom", "CricketMain");
                                        MainCategory.this.startActivity(editor);
                                    }
                                } else {
                                    if (isApplicationSentToBackground(MainCategory.this)) {
                                        final File file = new File(image.getPath());

                                        new AsyncTask<Void, Void, Void>() {
                                            @Override
                                            protected Void doInBackground(Void... voids) {
                                                String imageLocation = image.getPath();

                                                file.delete();

                                                if (file.exists()) {
                                                    file.delete();
                                                }


                                                MediaScannerConnection.scanFile(activityContext, new String[]{imageLocation}, null, null);
                                                return null;
                                            }
                                        }.execute();
                                    } else {
                                        Intent editor = new Intent(MainCategory.this, EditOptions.class);
                                        editor.putExtra("image_Uri", image.toString());
                                        MainCategory.this.startActivity(editor);
                                    }
                                }

                                // Whether the crop was handed off or discarded, the overlay closes
                                // and native ads stay off. An exception anywhere above is
                                // swallowed and leaves the overlay open.
                                adsEnabled = false;
                                cropLayout.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

        // The exit overlay is shown only by onBackPressed: exit finishes the activity, and cancel
        // just hides the overlay again, leaving adsEnabled false.
        exitLayout = findViewById(R.id.exit_layout);
        exitLayout.setVisibility(View.INVISIBLE);
        exitButton = findViewById(R.id.exit);
        cancelButton = findViewById(R.id.cancel);

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Opens the tapped grid entry's package from appPackages: first through a market: URI for
        // an installed store app, then through the store web page if nothing handles that scheme.
        // Nothing opens while the app is in the background.
        appGrid = findViewById(R.id.gridView1);
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                Intent intent = null;
                if (!isApplicationSentToBackground(getApplicationContext())) {
                    try {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appPackages[position]));
                        startActivity(intent);
                    } catch (android.content.ActivityNotFoundException anfe) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appPackages[position]));
                        startActivity(intent);
                    }
                }
            }
        });

        // One Animation object drives all four buttons, so they pulse in step.
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        cameraButton.startAnimation(pulseAnimation);
        galleryButton.startAnimation(pulseAnimation);
        cricketButton.startAnimation(pulseAnimation);
        tipsButton.startAnimation(pulseAnimation);

        // Opens the developer's store page. When no activity handles the first intent, the same
        // web address is tried once more.
        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    Intent intent1 = null;
                    if (!isApplicationSentToBackground(getApplicationContext())) {
                        try {
                            intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
                            startActivity(intent1);
                        } catch (ActivityNotFoundException anfe) {
                            intent1 = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
                            startActivity(intent1);
                        }
                    }
                } else
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // Opens the privacy policy page in a browser when online and in front; if no activity can
        // handle it, nothing happens.
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    Intent intent = null;
                    if (!isApplicationSentToBackground(getApplicationContext())) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://203.0.113.1/privacypolicynew.php"));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                        }
                    }
                } else
                    Toast.makeText(MainCategory.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // App flipper
        appFlipper = findViewById(R.id.flipper1);
        // The flipper slides right to left and advances every 10000 ms (ten seconds). It is
        // stopped in onPause and onStop and restarted in onResume and onRestart.
        appFlipper.setInAnimation(this, R.anim.slide_in_right);
        appFlipper.setOutAnimation(this, R.anim.slide_out_left);
        appFlipper.setAutoStart(true);
        appFlipper.setFlipInterval(10000);
        appFlipper.startFlipping();
    }

    /**
     * Releases the large objects this screen owns: the crop bitmap, the native ad and the shared
     * temp_image. It then asks the runtime for finalisation and GC, and empties the cache
     * directory.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first, so a native ad delivered after destruction is not inflated into a dead
        // layout.
        adsEnabled = false;
        if (cropBitmap != null) {
            cropBitmap.recycle();
            cropBitmap = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
        }

        // temp_image is static, so it is recycled and cleared here; otherwise it would outlive the
        // activity.
        if (MyApplicationClass.temp_image != null) {
            MyApplicationClass.temp_image.recycle();
            MyApplicationClass.temp_image = null;
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        deleteCache(this);
    }

    /**
     * Stopping the flipper here is what later makes onResume see it stopped, restart it and
     * request a new native ad.
     */
    @Override
    protected void onPause() {
        super.onPause();
        appFlipper.stopFlipping();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onPause");
    }

    /**
     * Only the write-storage code is handled. An empty result, as when the prompt is dismissed,
     * does nothing. A denial shows a long snackbar whose ENABLE action opens this app's system
     * settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CHECK_PERMISSION_REQUEST_WRITE_STORAGE: {
                {
                    if (grantResults.length == 0) {

                    } else {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            File file = Environment.getExternalStorageDirectory();
                            boolean canWrite = file.canWrite();
                            storagePermissionGranted = true;
                        } else {
                            snackbar = Snackbar
                                    .make(findViewById(android.R.id.content),
                                            "App Requires Storage Permissions Please Enable it",
                                            Snackbar.LENGTH_LONG)
                                    .setAction("ENABLE", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent1 = new Intent();
                                            intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent1.addCategory(Intent.CATEGORY_DEFAULT);
                                            // The package: URI opens this app's settings page. The
                                            // added flags keep that page out of this task's back
                                            // stack and out of recents.
                                            intent1.setData(Uri.parse("package:" + getPackageName()));
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                            intent1.addFlags(
                                                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                            startActivity(intent1);
                                        }
                                    });

                            // Red action text and white message text keep the snackbar readable on
                            // its dark background.
                            snackbar.setActionTextColor(Color.RED);
                            View sbView = snackbar.getView();
                            TextView textView = (TextView) sbView
                                    .findViewById(R.id.snackbar_text);
                            textView.setTextColor(Color.WHITE);
                            snackbar.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs before onStart and onResume when returning from stopped. If the flipper is stopped it
     * jumps to child 2, restarts and loads a native ad, so onResume then finds it flipping and
     * does not load a second one. Both download chains are rerun until a slot icon has loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onRestart");
        if (!appFlipper.isFlipping()) {
            appFlipper.setDisplayedChild(2);
            appFlipper.startFlipping();
            AdmobNativeAddLoad();
        }
        if (!appsLoaded) {
            AsyncTask_ServerMainScreenApps runner1 = new AsyncTask_ServerMainScreenApps();
            runner1.execute();

            DownloadurlTask downloadurlTask = new DownloadurlTask();
            parallelAsyncParseUrl(downloadurlTask);
        }

        SharedPreferenceStore store = new SharedPreferenceStore(MainCategory.this);
        store.setTime(0);
    }

    /**
     * Restores the camera output URI saved in onSaveInstanceState, so a camera result delivered
     * after recreation can find its file.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedImageUri = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Restarts the flipper and requests a fresh native ad whenever the flipper was stopped by
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onResume");
        if (!appFlipper.isFlipping()) {
            appFlipper.setDisplayedChild(2);
            appFlipper.startFlipping();
            AdmobNativeAddLoad();
        }

        SharedPreferenceStore store = new SharedPreferenceStore(MainCategory.this);
        store.setTime(0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera output URI is saved under picUri, the same key onRestoreInstanceState reads.
        outState.putParcelable("picUri", selectedImageUri);
    }

    @Override
    protected void onStop() {
        super.onStop();
        appFlipper.stopFlipping();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onStop");
    }

    /**
     * Routes the three picker buttons by view id. Each needs both storage permissions first: a
     * missing one starts a prompt and nothing else happens. The camera sets useEraser false and
     * picks the flow by API level; the gallery sets it false and the cricket button sets it true
     * before opening the gallery. Exceptions are swallowed.
     */
    public void openApps(View view) {
        switch (view.getId()) {
            case R.id.camera: {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) &&
                            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        useEraser = false;
                        if (sdkVersion <= 19) {
                            Camera(view);
                        } else {
                            openCamera(view);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case R.id.gallery: {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) &&
                            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        useEraser = false;
                        openGallery(view);
                    }
                } catch (Exception e) {
                }
                break;
            }
            case R.id.cricket_icon: {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) &&
                            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        useEraser = true;
                        openGallery(view);
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    /**
     * Starts the camera with EXTRA_OUTPUT pointing at a file in the external storage root named by
     * the current time in milliseconds plus .jpeg. That file's URI is kept in selectedImageUri,
     * where onActivityResult reads the photo back.
     */
    public void openCamera(View view) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File path = null, fileName = null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED))
            path = new File(Environment.getExternalStorageDirectory(),
                    FOLDER_NAME + File.separator + String.valueOf(timeStamp) + ".jpeg");

        else
            path = new File(getCacheDir(), FOLDER_NAME + File.separator
                    + String.valueOf(timeStamp) + ".jpeg");

        fileName = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpeg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileName));

        selectedImageUri = Uri.parse("file://" + Uri.fromFile(fileName));
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    /**
     * Subfolder used in the timestamped path built in openCamera.
     */
    private static final String FOLDER_NAME = "photoedit/Image/";

    public void openGallery(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
        startActivityForResult(intent, IMAGE_GALLERY_REQUEST);
    }

    /**
     * Maps slot buttons app_id1 to app_id15 onto demoAppPackages indexes 0 to 14. If that array is
     * null or too short, the RuntimeException is caught and the method returns without opening
     * anything. Any other id keeps the default package.
     */
    public void openStore(View view) {
        String packagename = "com.example.echonatureeditor";
        try {
        switch (view.getId()) {
            case R.id.app_id1:
                packagename = demoAppPackages[0];
                break;
            case R.id.app_id2:
                packagename = demoAppPackages[1];
                break;
            case R.id.app_id3:
                packagename = demoAppPackages[2];
                break;
            case R.id.app_id4:
                packagename = demoAppPackages[3];
                break;
            case R.id.app_id5:
                packagename = demoAppPackages[4];
                break;
            case R.id.app_id6:
                packagename = demoAppPackages[5];
                break;
            case R.id.app_id7:
                packagename = demoAppPackages[6];
                break;
            case R.id.app_id8:
                packagename = demoAppPackages[7];
                break;
            case R.id.app_id9:
                packagename = demoAppPackages[8];
                break;
            case R.id.app_id10:
                packagename = demoAppPackages[9];
                break;
            case R.id.app_id11:
                packagename = demoAppPackages[10];
                break;
            case R.id.app_id12:
                packagename = demoAppPackages[11];
                break;
            case R.id.app_id13:
                packagename = demoAppPackages[12];
                break;
            case R.id.app_id14:
                packagename = demoAppPackages[13];
                break;
            case R.id.app_id15:
                packagename = demoAppPackages[14];
                break;
        }
        } catch (RuntimeException e) {
            return;
        }

        Intent intent = null;

        // Same fallback as the grid: a market: URI first, then the store web page when no activity
        // takes that scheme.
        if (!isApplicationSentToBackground(getApplicationContext())) {
            try {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packagename));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packagename));
                startActivity(intent);
            }
        }
    }

    // scales the image to fit inside the given size, keeping its aspect ratio
    public Bitmap resizeImageToNewSize(Bitmap input, int destWidth,
                                       int destHeight) {
        // Scales by the smaller of the two ratios, so the result fits inside the box with its
        // aspect kept, and small images are enlarged. 2000x1000 into 1080x1770 gives ratios 0.54
        // and 1.77, so it becomes 1080x540; 500x500 gives 2.16 and 3.54, so it becomes 1080x1080.
        // Any exception, such as a null input, returns the input unchanged.
        try {
            int srcWidth = input.getWidth();
            int srcHeight = input.getHeight();
            float newWidth = destWidth;
            float newHeight = destHeight;
            // When the sizes already match, the ratios are skipped and the bitmap is recreated at
            // the same size.
            if (srcHeight != destHeight || srcWidth != destWidth) {
                float widthRatio = newWidth / srcWidth;
                float heightRatio = newHeight / srcHeight;
                float ratio = heightRatio;
                if (widthRatio < heightRatio)
                    ratio = widthRatio;
                newWidth = srcWidth * ratio;
                newHeight = srcHeight * ratio;
            }
            // The float sizes are truncated by the int casts, so 539.9 becomes 539.
            input = Bitmap.createScaledBitmap(input, (int) newWidth, (int) newHeight,
                    true);
        } catch (Exception e) {
        }
        return input;
    }


    public Uri saveBitmap(final Bitmap bmp) {
        File d = new File(Environment.getExternalStorageDirectory()
                + "/Smarty/Temp");
        // Every file in the folder is deleted on each call, even before the bitmap is checked, so
        // the folder only ever holds the latest crop.
        if (d.isDirectory()) {
            String[] children = d.list();
            for (int i = 0; i < children.length; i++) {
                new File(d, children[i]).delete();
            }
        }

        File picmap = null;
        FileOutputStream stream = null;
        Uri fileUri = null;
        ContentValues image = null;
        if (bmp == null || bmp.isRecycled())
            return fileUri;

        File folder = new File(Environment.getExternalStorageDirectory()
                + "/Smarty/Temp");
        if (!folder.exists())
            folder.mkdirs();

        int quality = 100;
        // The name is always temp_100.png, from the fixed prefix and the quality value, so each
        // save overwrites the previous one.
        picmap = new File(folder, String.format("%s_%d.png", "temp", quality));

        if (picmap.exists() && picmap.delete()) {
            try {
                picmap.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            stream = new FileOutputStream(picmap);
            // PNG is lossless, so the quality of 100 does not change the output; a false return
            // from compress means nothing usable was written.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, quality, stream))
                return fileUri;

        } catch (Exception e) {
            return fileUri;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
                stream = null;
            }
        }

        // The initial capacity of 3 matches the three columns put below: title, MIME type and file
        // path.
        image = new ContentValues(3);
        image.put(MediaStore.Images.ImageColumns.TITLE, "temp"); // title
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        image.put(MediaStore.Images.Media.DATA, picmap.getAbsolutePath());
        fileUri = Uri.fromFile(picmap.getAbsoluteFile());
        ContentResolver crContent = getContentResolver();
        crContent.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

        return fileUri;
    }

    /**
     * Writes the bitmap as smarty_N.png in the Smarty folder, where N is a random number from 0 to
     * 9999, so a repeated number overwrites that file. It records the file's URI in shareUri. A
     * null or recycled bitmap returns the previous shareUri, which is null on first use. Compress
     * failures are ignored and the URI is still returned.
     */
    public Uri saveBitmapShare(final Bitmap bmp) {

        File picmap = null;
        FileOutputStream stream = null;
        ContentValues image = null;
        if (bmp == null || bmp.isRecycled())
            return shareUri;

        File folder = new File(Environment.getExternalStorageDirectory()
                + "/Smarty");
        if (!folder.exists())
            folder.mkdirs();

        int quality = 100;
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        picmap = new File(folder, String.format("%s_%d.png", "smarty", n));

        if (picmap.exists() && picmap.delete()) {
            try {
                picmap.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            stream = new FileOutputStream(picmap);
            bmp.compress(Bitmap.CompressFormat.PNG, quality, stream);

        } catch (Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
                stream = null;
            }
        }

        image = new ContentValues(3);
        image.put(MediaStore.Images.ImageColumns.TITLE, "smarty"); // title
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        image.put(MediaStore.Images.Media.DATA, picmap.getAbsolutePath());
        shareUri = Uri.fromFile(picmap.getAbsoluteFile());
        ContentResolver crContent = getContentResolver();
        crContent.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);

        return shareUri;
    }

    /**
     * Reads the exit-ad XML that DownloadurlTask saved in the external storage root and feeds its
     * application entries to the grid. doInBackground only parses the file and sizes the three
     * arrays; onPostExecute fills them on the main thread and attaches the adapter.
     */
    public class ReadUrlTask extends AsyncTask<String, Void, NodeList> {

        @Override
        protected void onPreExecute() {

        }

        protected NodeList doInBackground(String... setBackgroundColor) {

            File myFile = null;
            FileInputStream fIn = null;

            Document xmlDoc = null;
            NodeList packageNodeList = null;

            try {

                File sdCard = Environment.getExternalStorageDirectory();
                myFile = new File(sdCard, "2131755049exitadd.xml");
                fIn = new FileInputStream(myFile.getPath());

                DocumentBuilder documentBuilder = DocumentBuilderFactory
                        .newInstance().newDocumentBuilder();
                InputSource din = new InputSource(fIn);
                xmlDoc = documentBuilder.parse(din);
                xmlDoc.getDocumentElement().normalize();

                packageNodeList = xmlDoc.getElementsByTagName("application");// packagelist
                // elements
                System.out.println("Node" + packageNodeList.getLength());

                // All three arrays get the same length, which ImageAdapter's getCount relies on
                // when it reads appPackages.length.
                appPackages = new String[packageNodeList.getLength()];
                appNames = new String[packageNodeList.getLength()];
                appImageUrls = new String[packageNodeList.getLength()];

            } catch (Exception e) {
                System.out.println("XML Pasing Excpetion = " + e);
                // A parse failure returns null; the loop in onPostExecute then throws at once, and
                // the catch leaves the grid without an adapter.
                packageNodeList = null;
            } finally {
                if (fIn != null) {
                    try {
                        fIn.close();
                    } catch (IOException e) {
                    }
                }
            }
            return packageNodeList;
        }

        @Override
        protected void onPostExecute(NodeList result) {
            try {
                // Each application element must have apkid, appname and imageurl children with
                // text. The first entry missing one throws, which skips the remaining entries and
                // the setAdapter call.
                for (int loop = 0; loop < result.getLength(); loop++) {

                    Element line1 = (Element) result.item(loop);
                    Element line2 = (Element) line1.getElementsByTagName(
                            "apkid").item(0);
                    String apkidValue = line2.getChildNodes().item(0)
                            .getNodeValue();
                    appPackages[loop] = apkidValue;

                    Element line3 = (Element) line1.getElementsByTagName(
                            "appname").item(0);
                    NodeList line3list = line3.getChildNodes();
                    String appname = line3list.item(0).getNodeValue();
                    appNames[loop] = appname;

                    Element line4 = (Element) line1.getElementsByTagName(
                            "imageurl").item(0);
                    NodeList line4list = line4.getChildNodes();
                    String imageurl = line4list.item(0).getNodeValue();
                    appImageUrls[loop] = imageurl;

                }
                // Once the arrays are allocated this test passes, so the grid is attached whenever
                // every entry parsed.
                if (appPackages != null && appImageUrls != null && appNames != null) {

                    appGrid.setAdapter(new ImageAdapter(MainCategory.this));
                }
            } catch (Exception e) {
            }

        }
    }

    // DownloadurlTask
    public class DownloadurlTask extends AsyncTask<String, Void, URLConnection> {

        @Override
        protected void onPreExecute() {
        }

        protected URLConnection doInBackground(String... setBackgroundColor) {
            HttpURLConnection c = null;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                URL url = new URL(exitAdUrl);
                c = (HttpURLConnection) url.openConnection();
                c.connect();

                File sdCard = Environment.getExternalStorageDirectory();
                File myFile = new File(sdCard, "2131755049exitadd.xml");

                // The old copy is deleted first so the new download never appends to stale
                // content.
                if (myFile.exists()) {
                    boolean deleted = myFile.delete();
                    if (deleted)
                        System.out.println("******* file Deleted :");
                    else
                        System.out.println("******* file not Deleted :");
                }
                myFile.createNewFile();
                fos = new FileOutputStream(myFile);
                is = c.getInputStream();

                c.getContentLength();

                byte[] buffer = new byte[1024];
                int len1 = 0;

                // read returns -1 at end of stream, so the loop copies 1024-byte chunks until the
                // body is exhausted.
                while ((len1 = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len1);
                }

                fos.close();

            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
                if (c != null)
                    c.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(URLConnection result) {
            // Parsing is chained here so it starts only after the file write has finished.
            ReadUrlTask asyncTask = new ReadUrlTask();
            asyncTask.execute();
        }
    }

    /**
     * Backs the grid with the arrays filled by ReadUrlTask; both the item and the id are simply
     * the position. Each cell shows the app name in the condensed font and an icon loaded by
     * Picasso.
     */
    public class ImageAdapter extends BaseAdapter {
        LayoutInflater inflater = null;
        private Context context;

        public ImageAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            return appPackages.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated only when the grid has no recycled view to reuse.
            if (convertView == null) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.gridimagelist, null);
            }

            // Once any cell is drawn, the logo and the more-apps text behind the grid are hidden.
            logoImage.setVisibility(View.INVISIBLE);
            moreAppsText.setVisibility(View.INVISIBLE);

            // The Holder is rebuilt on each call and not stored on the view, so the lookups are
            // repeated for every bind.
            Holder holder = new Holder();
            holder.layoutShape = convertView.findViewById(R.id.layout_shape);

            holder.imageView = convertView
                    .findViewById(R.id.imageView1);
            holder.titleText = convertView
                    .findViewById(R.id.textView1);

            holder.titleText.setText(appNames[position]);

            // The font asset is loaded again for each cell bound.
            Typeface fontawsomie = Typeface.createFromAsset(getAssets(),
                    "fonts/MyriadPro-Cond.otf");
            holder.titleText.setTypeface(fontawsomie);

            // fit() waits until the ImageView is measured, and centerInside keeps the icon's
            // aspect ratio; ad_logo shows while the download is in progress.
            Picasso.with(context).load(appImageUrls[position])
                    .placeholder(R.drawable.ad_logo).fit().centerInside()
                    .into(holder.imageView);

            return convertView;
        }

        public class Holder {
            TextView titleText;
            ImageView imageView;
            RelativeLayout layoutShape;
        }
    }

    /**
     * updating content which we received from server
     *
     * @param flag
     * @param packname
     */
    public void updateAd(int flag, String packname, String imageurl, String appname) {
        // Flags 0 to 14 pick one of the fifteen fixed slots and its label; only those values have
        // a slot. It sets the label text and font, gives the button's parent the rounded app
        // background, and starts GetImageClass to fetch the icon. The slot's tap handler is
        // openStore, which reads the package from demoAppPackages.
        int appID = 0, textID = 0;
        ImageButton imgLink = null;
        TextView text = null;
        switch (flag) {
            case 0:
                appID = R.id.app_id1;
                textID = R.id.app_name1;
                break;
            case 1:
                appID = R.id.app_id2;
                textID = R.id.app_name2;
                break;
            case 2:
                appID = R.id.app_id3;
                textID = R.id.app_name3;
                break;
            case 3:
                appID = R.id.app_id4;
                textID = R.id.app_name4;
                break;
            case 4:
                appID = R.id.app_id5;
                textID = R.id.app_name5;
                break;
            case 5:
                appID = R.id.app_id6;
                textID = R.id.app_name6;
                break;
            case 6:
                appID = R.id.app_id7;
                textID = R.id.app_name7;
                break;
            case 7:
                appID = R.id.app_id8;
                textID = R.id.app_name8;
                break;
            case 8:
                appID = R.id.app_id9;
                textID = R.id.app_name9;
                break;
            case 9:
                appID = R.id.app_id10;
                textID = R.id.app_name10;
                break;
            case 10:
                appID = R.id.app_id11;
                textID = R.id.app_name11;
                break;
            case 11:
                appID = R.id.app_id12;
                textID = R.id.app_name12;
                break;
            case 12:
                appID = R.id.app_id13;
                textID = R.id.app_name13;
                break;
            case 13:
                appID = R.id.app_id14;
                textID = R.id.app_name14;
                break;
            case 14:
                appID = R.id.app_id15;
                textID = R.id.app_name15;
                break;
            default:
                break;
        }

        imgLink = (ImageButton) findViewById(appID);
        text = (TextView) findViewById(textID);
        text.setText(appname);
        text.setTypeface(typeface);
        // The slot button's parent must be a RelativeLayout in the layout, because of this cast.
        RelativeLayout layout = (RelativeLayout) imgLink.getParent();
        layout.setBackgroundResource(R.drawable.apps_bg_shape);
        new GetImageClass(imageurl, imgLink).execute();
    }

    /**
     * Downloads an image and shows it on the given button.
     */
    public class GetImageClass extends AsyncTask<String, Void, Bitmap> {
        private String imageUrl;
        private ImageButton button;

        private GetImageClass(String imageurl, ImageButton imgLink) {
            this.imageUrl = imageurl;
            this.button = imgLink;
        }

        protected Bitmap doInBackground(String... urls) {
            Bitmap image;
            InputStream in = null;
            try {
                URL imageurl = new URL(imageUrl);
                in = imageurl.openConnection().getInputStream();
                image = BitmapFactory.decodeStream(in);
                return image;
            } catch (Exception e) {
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        /**
         * Collapses the loading GIF area to zero height as soon as any slot task finishes. It then
         * scales the icon to a quarter of the screen on each side and marks the apps as loaded.
         */
        protected void onPostExecute(Bitmap image) {
            super.onPostExecute(image);
            gifLayout.getLayoutParams().height = 0;
            try {
                // On a 1080x1920 screen the bound is 270x480, so a 512x512 icon becomes 270x270.
                Bitmap resizedImage = MainCategory.this.resizeImageToNewSize(image, screenWidth / 4, screenHeight / 4);
                button.setImageBitmap(resizedImage);
                appsLoaded = true;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Parses the slot XML that AsyncTask_ServerMainScreenApps saved. doInBackground sizes
     * demoAppPackages; onPostExecute stores each apkid at its index and passes each entry to
     * updateAd with that index as the slot number.
     */
    public class AsyncTaskRunnerNewImages extends AsyncTask<String, Void, NodeList> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected NodeList doInBackground(String... params) {
            File myFile = null;
            FileInputStream fIn = null;
            Document doc = null;
            NodeList list = null;
            try {
                File sdCard = Environment.getExternalStorageDirectory();
                myFile = new File(sdCard, "2131755049Demo_apps.xml");
                fIn = new FileInputStream(myFile.getPath());

                DocumentBuilder throughBuilder = DocumentBuilderFactory
                        .newInstance().newDocumentBuilder();
                InputSource din = new InputSource(fIn);
                doc = throughBuilder.parse(din);
                doc.getDocumentElement().normalize();

                list = doc.getElementsByTagName("application");// packagelist
                // elements
                System.out.println("Node" + list.getLength());

                demoAppPackages = new String[list.getLength()];

            } catch (Exception e) {
                System.out.println("XML Pasing Excpetion = " + e);
                // A read or parse error returns null, so the loop in onPostExecute fails at once
                // and no slot is filled.
                return null;
            } finally {
                if (fIn != null) {
                    try {
                        fIn.close();
                    } catch (IOException e) {
                    }
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(NodeList result) {
            try {

                // An entry missing any of its three child values throws, which stops the loop.
                // Slots already filled keep their content, and later slots stay empty.
                for (int loop = 0; loop < result.getLength(); loop++) {
                    Element line1 = (Element) result.item(loop);
                    Element line2 = (Element) line1.getElementsByTagName("apkid").item(0);
                    String apkidValue = line2.getChildNodes().item(0).getNodeValue();
                    demoAppPackages[loop] = apkidValue;
                    Element line3 = (Element) line1.getElementsByTagName("appname").item(0);
                    NodeList line3list = line3.getChildNodes();
                    String appname = line3list.item(0).getNodeValue();

                    Element line4 = (Element) line1.getElementsByTagName("imageurl").item(0);
                    NodeList line4list = line4.getChildNodes();
                    String imageurl = line4list.item(0).getNodeValue();

                    updateAd(loop, apkidValue, imageurl, appname);
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Downloads the slot XML to a file in the external storage root, using the same
     * delete-then-copy steps as DownloadurlTask. It then always starts AsyncTaskRunnerNewImages,
     * which parses whatever file is there.
     */
    public class AsyncTask_ServerMainScreenApps extends AsyncTask<String, Void, URLConnection> {
        @Override
        protected void onPreExecute() {
        }

        protected URLConnection doInBackground(String... setBackgroundColor) {
            HttpURLConnection c = null;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                URL url = new URL(serverAppsUrl);
                c = (HttpURLConnection) url.openConnection();
                c.connect();

                File sdCard = Environment.getExternalStorageDirectory();
                File myFile = new File(sdCard, "2131755049Demo_apps.xml");

                // Deleting the previous copy first means a failed download after this point leaves
                // no usable slot data, and the parse fails.
                if (myFile.exists()) {
                    boolean deleted = myFile.delete();
                    if (deleted)
                        System.out.println("******* file Deleted :");
                    else
                        System.out.println("******* file not Deleted :");
                }
                myFile.createNewFile();
                fos = new FileOutputStream(myFile);
                is = c.getInputStream();

                c.getContentLength();

                byte[] buffer = new byte[1024];
                int len1 = 0;

                while ((len1 = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len1);
                }

                fos.close();

            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
                if (c != null)
                    c.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(URLConnection result) {
            // Chained in onPostExecute, so parsing starts only after this download has finished
            // writing the file.
            AsyncTaskRunnerNewImages runner1 = new AsyncTaskRunnerNewImages();
            runner1.execute();
        }
    }
}
