/*
 * Runs the app's home screen. It shows the navigation drawer, the subscription state, banner and
 * native ads, in-app update prompts and Remote Config values, and it is where the user starts
 * editing a photo. A pick starts in selectImage, openGallery or dispatchTakePictureIntent and
 * comes back through onActivityResult. Glide then loads the image into the crop view. On Done,
 * saveForChosenMode writes the crop into the private Smarty folder and starts the screen chosen by
 * the mode flags, then clears those flags. set() fills pathList and bitmapList together from
 * shared storage for the saved-works grid. DownloadurlTask saves an XML list of apps and only then
 * starts ReadUrlTask, which parses it into the arrays that ImageAdapter shows.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.multidex.MultiDex;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DownloadSeasonAndProfilePicImages;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.NotificationGenerator;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.LatestCategories.ArabSuit;
import com.dalladex.smarty.LatestCategories.BlendMe;
import com.dalladex.smarty.LatestCategories.TextAndEmoji;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Most view fields are public and are assigned in onCreate, so every method that touches them
 * assumes onCreate has already run. The static flags below belong to the class rather than to the
 * instance, so their values outlive a single activity instance.
 */
public class MainActivity extends AppCompatActivity  {
    /**
     * Subscribe() and onRestart() show exactly one of proText and subscriptionButton. proText is
     * shown to premium users and opens the store's subscriptions page when tapped. The button is
     * shown to everyone else and opens SubscriptionActivity.
     */
    public TextView proText;
    public ImageButton subscriptionButton;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DrawerLayout drawerLayout;
    public ImageButton cameraIconButton, galleryIconButton;
    public GridView gridView;
    public Button exitButton, cancelButton;
    public RelativeLayout exitLayout, cropLayout;
    public Snackbar snackbar;
    /**
     * Pixel size of the display, read once in onCreate. The preview tiles and the front-screen
     * image are sized from these values, and screenDensity turns the fixed 12 dp tile margin into
     * pixels.
     */
    public int screenWidth, screenHeight;
    public float screenDensity;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Reset to false on every onCreate.
     */
    public static boolean isReadingAndDownloadingImages = false;
    /**
     * Mode flags that decide which screen the next cropped image opens. Each Load* method and
     * openApps set one of them to true and the rest to false. saveForChosenMode reads them in the
     * order cricket, templates, BlendMe, ArabSuit, text-emoji, and clears them all after saving.
     */
    public static boolean isClickedCricketCategory = false;
    public static boolean isClickedTemplates = false;
    public static boolean isClickedBlendMe = false;
    public static boolean isClickedArabSuits = false;
    public static boolean he_is_TextAndEmoji = false;
    public static boolean he_is_bgEraser = false;
    /**
     * Set to true by the camera, gallery and my-gallery clicks and by LoadTemplates; nothing in
     * this class sets it back to false.
     */
    public static boolean isClickedAnyButton = false;
    public ImageButton myGalleryButton, myGalleryBackButton;
    public RelativeLayout myGalleryLayout;
    public FrameLayout fullscreenAdLayout;
    /**
     * Both bitmaps are recycled and set to null in onDestroy; frontScreenBitmap is the image shown
     * in frontScreenView.
     */
    public Bitmap previewBitmap, frontScreenBitmap;
    public ImageView frontScreenView;
    public ImageView blendImageView1, blendImageView2, blendImageView3, blendImageView4;
    public ImageView textEmojiImageView1, textEmojiImageView2, textEmojiImageView3, textEmojiImageView4;
    public ViewFlipper flipper;
    public ImageView logoView;
    /**
     * Filled by fetchRemoteTitle from Remote Config. They keep their initial values when no
     * connection is found in onCreate, because RemoteConfig() is called only when online.
     */
    public String appName = null;
    public String appDescription;
    public String appUrl, appPlayStoreUrl, appVersion, seasonIconUrl;

    public ImageView templateImageView1, templateImageView2, templateImageView3, templateImageView4;

    public TextView moreAppsText;
    public CropImageView cropImageView;
    /**
     * Set by the share and delete buttons of a saved work. ShareImage sends it, and delete() reads
     * its path below Android 10.
     */
    public Uri shareUri;
    /**
     * Preferences file holding the promoted app's fields (AppName, AppDescription, appUrl,
     * appPlayStoreUrl), the stored appVersion and appSeason_icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     * MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE has the same value 1 as REQUEST_IMAGE_CAPTURE.
     * The two never meet, because permission answers arrive in onRequestPermissionsResult.
     */
    public static final int IMAGE_GALLERY_REQUEST = 2;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Address of the XML app list that DownloadurlTask saves as exitadd.xml and ReadUrlTask
     * parses.
     */
    public final String exitAdUrl = HttpHandler.SERVER + "/ads/exitad_new.xml";
    /**
     * Parallel arrays indexed by grid position. ReadUrlTask allocates all three with one slot per
     * "application" element and fills slot i of each from element i. ImageAdapter takes its count
     * from apkIds.length. They stay null until a parse succeeds, and until then the grid has no
     * adapter.
     */
    public String[] apkIds = null;
    public String[] appNames = null;
    public String[] imageUrls = null;
    public GridView phoneImageGrid;
    /**
     * fileimages collects the content-uri strings that DisplayToImageView(File) appends during
     * getAllImages. It is static and never cleared in this class, so each new scan appends the
     * same entries again.
     */
    public static File[] listFile;
    public static ArrayList<String> fileimages = new ArrayList<String>();
    /**
     * The same object as this. It is the Context given to AdLoader in AdmobNativeAddLoad, to Glide
     * in onActivityResult and to FacebookAndAdmobAds.
     */
    public final MainActivity activityRef = MainActivity.this;
    /**
     * Remote Config parameter names read by fetchRemoteTitle. Their defaults come from
     * R.xml.remote_config_defaults, which RemoteConfig() sets.
     */
    private static final String PLAY_STORE_URL = "ad_banner_playlink";
    private static final String IMAGE_URL = "ad_banner_url";
    private static final String DESCRIPTION_KEY = "ad_banner_description";
    private static final String APP_VERSION = "app_version";
    private static final String SEASON_ICON = "season_icon";
    private static final String TITLE_KEY = "ad_banner_name";
    private FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Request code for the write-storage permission. onRequestPermissionsResult reacts only to
     * this code, so an answer to the read request alone starts nothing there.
     */
    private final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    public final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Request code passed to startUpdateFlowForResult when onStart starts a flexible in-app
     * update.
     */
    private static final int RC_APP_UPDATE = 11;
    private final String TAG = "MainActivity";
    /**
     * Cleared in onDestroy. The native ad callback in AdmobNativeAddLoad checks it because an ad
     * can be delivered after the activity is destroyed, when its views must no longer be changed.
     */
    public boolean isActive = true;
    /**
     * FileProvider uri of the file the camera app writes into. It is set just before the capture
     * intent is sent and read in onActivityResult, because a capture with an output extra returns
     * no image in its result intent. It is saved as "picUri" so it survives the activity being
     * recreated while the camera is in front.
     */
    public Uri pictureUri = null;
    /**
     * Created on the thread that builds the activity, which is the main thread, so posted tasks
     * run on the UI thread. onDestroy removes every pending task.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    /**
     * Created anew in each onStart; onResume and onStop check it for null because they can run
     * before it exists.
     */
    private AppUpdateManager mAppUpdateManager;
    private Toolbar toolbar;
    private NavigationView navigationView;
    /**
     * Column list for getAllImages: only the file path column is read.
     */
    public final String[] projection = new String[] { MediaStore.Images.Media.DATA };
    /**
     * set() keeps these in step. Entry i of pathList names the file whose decoded image is entry i
     * of bitmapList. ImageAdapterSDCard shows the bitmap but shares and deletes through the path
     * at the same position.
     */
    public final ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
    public final ArrayList<String> pathList = new ArrayList<String>();
    /**
     * Unlike the static mode flags, this one belongs to the instance. LoadTextEmoji sets it, and
     * saveForChosenMode clears it together with the others.
     */
    public boolean isTextEmojiMode = false;
    /**
     * Sent as the "image_po" extra to BlendMe and ArabSuit. OnSpecialClick sets it to 8, 22 or 1
     * depending on the tile tapped. LoadArabSuit does not set it, so ArabSuit receives whatever
     * value was stored last.
     */
    public int selectedStyleIndex = 0;
    /**
     * Install listener from the update library, registered in onStart and unregistered in onStop.
     * When a download finishes it shows the install snackbar. When an update is installed it
     * unregisters itself. Every other status is only logged.
     */
    public final InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    /**
     * Builds the whole home screen, and the order of steps matters in places. Subscribe() needs
     * proText and subscriptionButton to be found first. adView must exist before loadBanner sets
     * its size. setUpToolbar must run before any drawer item calls closeDrawer.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_main);
        // Cleared here; set to true whenever the user starts a camera or gallery pick, and again
        // in onActivityResult.
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        // The instance is not kept; only what its constructor does takes effect.
        new AdmobConsent(MainActivity.this);

        // The privacy-options check reads AdmobConsent.consentInformation and is made only while a
        // network is connected.
        if (isConnectingToInternet() && isPrivacyOptionsRequired()) {
            // Regenerate the options menu to include a privacy setting.
            invalidateOptionsMenu();
        }

        MyApplicationClass.App_Open_Ads_MainActivity = false;

        subscriptionButton = findViewById(R.id.subscription_visible_btn);
        subscriptionButton.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, SubscriptionActivity.class)));
        proText = findViewById(R.id.pro_text);
        proText.setVisibility(View.INVISIBLE);
        proText.setOnClickListener(view -> {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
            }
        });
        // Works out isSubscriptionPremiumUser from the stored plan flags, expiring them first when
        // offline, then shows proText or subscriptionButton to match.
        Subscribe();

        // Ads are initialised without waiting: the completion callback is empty, and the ad
        // requests below are issued at once.
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }

        });
        subscribeToPushService();

        // Only non-premium users get the subscription screen pushed on top of this one (when
        // online) and the ad block. Offline they get a toast instead, and the ad block is skipped
        // too because it also requires a connection.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (isConnectingToInternet()) {
                Intent in = new Intent(MainActivity.this, SubscriptionActivity.class);
                startActivity(in);
            } else {
                Toast.makeText(MainActivity.this, "" + getResources().getString(R.string.PleaseConnectToInternet), Toast.LENGTH_SHORT).show();
            }

            // Built for every non-premium user, online or not; the instance is not kept.
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(MainActivity.this);

            if (isConnectingToInternet()) {
                // Ads load only when the stored "consent" flag is true. If the consent preferences
                // do not exist yet, AdmobConsent is constructed again and no ad is requested
                // during this onCreate.
                if (AdmobConsent.sharedPreferences_consent != null) {

                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(MainActivity.this);
                        AdmobNativeAddLoad();

                        // The banner AdView is built in code. Its ad unit is set and it is
                        // attached to the container before loadBanner gives it an adaptive size
                        // and requests an ad.
                        adContainerView = findViewById(R.id.banner_ad_adapting2);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                        handler.postDelayed(() -> {
                        }, 4000L);
                    }
                } else {
                    new AdmobConsent(MainActivity.this);
                }
            }

        }
        ScrollView scrollView = findViewById(R.id.main_scrollView);
        if (isConnectingToInternet()) {
            // Remote values are read only when online; offline, appName, appVersion and the other
            // remote fields keep their initial values for this run.
            RemoteConfig();
        }

        Executors.newSingleThreadExecutor().execute(() -> {
        });

        cameraIconButton = findViewById(R.id.camera_icon);
        galleryIconButton = findViewById(R.id.gallery_icon);
        // Below Android 13 the camera starts only when both storage checks pass. A failing check
        // fires a permission request and returns false, so the tap does nothing and must be
        // repeated after granting. Because of the &&, the read permission is not even requested
        // while write is missing. From Android 13 the camera opens without any storage check.
        cameraIconButton.setOnClickListener(v -> {
            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;

            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                dispatchTakePictureIntent();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        dispatchTakePictureIntent();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Follows the same permission rule as the camera button but opens the picker. The mode
        // flags are left as they are, so unless a Load* method set one, the crop goes to
        // EditOptions.
        galleryIconButton.setOnClickListener(v -> {
            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                openGallery();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        openGallery();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;

        // The full-screen ad layer and the exit panel both start hidden.
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.GONE);
        exitLayout = findViewById(R.id.exit_layout);
        exitLayout.setVisibility(View.INVISIBLE);

        setUpToolbar();

        navigationView = findViewById(R.id.nav_view);

        // The privacy-consent drawer item is shown only when consent reports that privacy options
        // are required. Offline, its visibility stays as the menu resource defines it.
        MenuItem consentPrivacySettings = navigationView.getMenu().findItem(R.id.privacy_consent);

        if (isConnectingToInternet()) {
            consentPrivacySettings.setVisible(isPrivacyOptionsRequired());
        }

        // Every branch returns true, which marks the item as handled. Link items open a store or
        // web page and show a toast when no app can handle the view intent. Contact-us,
        // privacy-policy and exit leave the drawer as it is; the other items close it.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            if (menuItem.getItemId() == R.id.more_apps) {
                closeDrawer();
                return true;
            } else if (menuItem.getItemId() == R.id.chinges_club) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.flags")));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
                }
                closeDrawer();
            } else if (menuItem.getItemId() == R.id.privacy_consent) {

                // A fresh AdmobConsent instance opens the privacy options form.
                AdmobConsent admobConsent = new AdmobConsent(MainActivity.this);
                admobConsent.showPrivacyOptionsForm();
                closeDrawer();
        } else if(menuItem.getItemId() == R.id.star_rating) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.smarty")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
            }
            closeDrawer();
        } else if(menuItem.getItemId() == R.id.share) {
            // Shares the store link as plain text through a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download this app");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalladex.smarty");
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            closeDrawer();
        } else if(menuItem.getItemId() == R.id.smarytube) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://videos.example/channel/smarty")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
            }
            closeDrawer();
        } else if(menuItem.getItemId() == R.id.contactus) {
            Intent exitIntent = new Intent(MainActivity.this, ContactUsActivity.class);
            startActivity(exitIntent);
        } else if(menuItem.getItemId() == R.id.privacy_policy) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/p/smarty-photo-art-app.html")));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
            }
        }else if (menuItem.getItemId() == R.id.exit) {
                finishAffinity();
            }
            return true;
        });
        // The "more apps" header view only closes the drawer.
        findViewById(R.id.more_apps).setOnClickListener(v -> closeDrawer());
        final LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view2);
        // Drives the Lottie view once, from progress 0 to 1, over 10 seconds. No repeat is set, so
        // it stays on the last frame. onDestroy cancels it.
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(10000);
        animator.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            lottieAnimationView.setProgress(progress);
        });
        animator.start();
        isReadingAndDownloadingImages = false;
        // The stored time is reset to 0 here and again in every onResume.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
        new NotificationGenerator(MainActivity.this);
        // The messaging token is requested only so that a failure is printed; a successful token
        // is not kept here.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    System.out.println("#### getInstanceId failed ");
                }
            }
        });

        // The version check runs 500 ms later. By then, when online, fetchRemoteTitle has already
        // filled appVersion synchronously during RemoteConfig() above.
        handler.postDelayed(this::GetSharedPreference_appVersion, 500);

        System.out.println("#### DownloadSeasonAndProfilePicImages ");
        new DownloadSeasonAndProfilePicImages(this);
        frontScreenView = findViewById(R.id.front_screen);
        ImageView banner1 = findViewById(R.id.company_banner1);
        ImageView banner2 = findViewById(R.id.company_banner2);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Below Android 13, onCreate asks for any storage permission not yet granted; the check
        // methods send the requests themselves.
        if (Build.VERSION.SDK_INT<33) {
            if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
                checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
        }

        myGalleryButton = findViewById(R.id.my_gallery);
        gridView = findViewById(R.id.gridView1);
        logoView = findViewById(R.id.logo);
        moreAppsText = findViewById(R.id.text_moreapps);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/MARK SIMONSON - PROXIMA NOVA ALT REGULAR.OTF");

        // The drawable is fitted to the screen with its aspect ratio kept; see
        // resizeImageToNewSize for how the smaller ratio wins.
        frontScreenBitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.front_screen);
        frontScreenBitmap = resizeImageToNewSize(frontScreenBitmap, screenWidth, screenHeight);
        frontScreenView.setImageBitmap(frontScreenBitmap);

        templateImageView1 = findViewById(R.id.template_imageView1);
        templateImageView2 = findViewById(R.id.template_imageView2);
        templateImageView3 = findViewById(R.id.template_imageView3);
        templateImageView4 = findViewById(R.id.template_imageView4);

        blendImageView1 = findViewById(R.id.blend_imageView1);
        blendImageView2 = findViewById(R.id.blend_imageView2);
        blendImageView3 = findViewById(R.id.blend_imageView3);
        blendImageView4 = findViewById(R.id.blend_imageView4);

        textEmojiImageView1 = findViewById(R.id.text_emoji_imageView1);
        textEmojiImageView2 = findViewById(R.id.text_emoji_imageView2);
        textEmojiImageView3 = findViewById(R.id.text_emoji_imageView3);
        textEmojiImageView4 = findViewById(R.id.text_emoji_imageView4);

        // Tile sizes come from a blank 700 x 1000 bitmap fitted to the screen. On a 1400 x 3000
        // screen at density 2 the ratios are 2.0 and 3.0, so the fit is 1400 x 2000. Each template
        // tile is then 1400/4 - 24 = 326 by 2000/4 - 24 = 476 pixels. previewBitmapOld2 gives the
        // square tiles a side of screenWidth/4 - 12*density, which is 326 on the same screen. The
        // division by 4 is integer division, done before the float margin is subtracted.
        Bitmap previewBitmapOld = Bitmap.createBitmap(700, 1000, Bitmap.Config.ARGB_8888);
        Bitmap previewBitmapOld2 = Bitmap.createBitmap((int) (screenWidth / 4 - 12 * screenDensity), (int) (screenWidth / 4 - 12 * screenDensity), Bitmap.Config.ARGB_8888);
        Bitmap previewBitmapResized = resizeImageToNewSize(previewBitmapOld, screenWidth, screenHeight);

        templateImageView1.getLayoutParams().width = (int) (previewBitmapResized.getWidth() / 4 - 12 * screenDensity);
        templateImageView1.getLayoutParams().height = (int) (previewBitmapResized.getHeight() / 4 - 12 * screenDensity);

        templateImageView2.getLayoutParams().width = (int) (previewBitmapResized.getWidth() / 4 - 12 * screenDensity);
        templateImageView2.getLayoutParams().height = (int) (previewBitmapResized.getHeight() / 4 - 12 * screenDensity);

        templateImageView3.getLayoutParams().width = (int) (previewBitmapResized.getWidth() / 4 - 12 * screenDensity);
        templateImageView3.getLayoutParams().height = (int) (previewBitmapResized.getHeight() / 4 - 12 * screenDensity);

        templateImageView4.getLayoutParams().width = (int) (previewBitmapResized.getWidth() / 4 - 12 * screenDensity);
        templateImageView4.getLayoutParams().height = (int) (previewBitmapResized.getHeight() / 4 - 12 * screenDensity);

        // The blend and text-emoji tiles are square, and both of their sides come from
        // previewBitmapOld2.
        blendImageView1.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        blendImageView1.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        blendImageView2.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        blendImageView2.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        blendImageView3.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        blendImageView3.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        blendImageView4.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        blendImageView4.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        textEmojiImageView1.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        textEmojiImageView1.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        textEmojiImageView2.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        textEmojiImageView2.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        textEmojiImageView3.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        textEmojiImageView3.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        textEmojiImageView4.getLayoutParams().width = (int) (previewBitmapOld2.getWidth());
        textEmojiImageView4.getLayoutParams().height = (int) (previewBitmapOld2.getHeight());

        //crop
        cropLayout = findViewById(R.id.Crop_Activity);
        // The crop panel stays hidden until Glide delivers an image to the target made by
        // createCropTarget.
        cropLayout.setVisibility(View.INVISIBLE);
        cropImageView = findViewById(R.id.CropImageView);

        //crop functions
        findViewById(R.id.free_size).setVisibility(View.VISIBLE);

        // Free size starts highlighted. The two ratio buttons act as a pair: each tap marks one as
        // pressed and the other as default.
        findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));

        findViewById(R.id.free_size).setOnClickListener(v -> {
            findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
            findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));

            // Free size lets the crop frame take any shape.
            cropImageView.setFixedAspectRatio(false);
        });

        findViewById(R.id.square).setOnClickListener(v -> {
            findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_default));
            findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_pressed));

            // Square locks the frame to 1:1. LoadTemplates turns fixed mode back on without
            // setting a ratio, so it keeps whichever ratio the view holds at that point.
            cropImageView.setFixedAspectRatio(true);
            cropImageView.setAspectRatio(1, 1);
        });
        //rotate
        findViewById(R.id.rotate).setOnClickListener(v -> cropImageView.rotateImage(90));

        //done
        findViewById(R.id.done).setOnClickListener(v -> {
            // getCroppedImage may return null; then nothing is saved, but the panel still closes.
            // Saving runs on a new single-thread executor, so the PNG writes stay off the UI
            // thread. The next screen is started back on the UI thread once the files are written.
            // The mode flags are read and cleared on that background thread.
            Bitmap croppedBitmap = cropImageView.getCroppedImage();
            if (croppedBitmap != null) {
                Executors.newSingleThreadExecutor().execute(() -> {
                    Intent next = saveForChosenMode(croppedBitmap);
                    runOnUiThread(() -> startActivity(next));
                });
            }
            // The panel is hidden at once, before the save has finished.
            cropLayout.setVisibility(View.INVISIBLE);
        });

        exitButton = findViewById(R.id.exit);
        cancelButton = findViewById(R.id.cancel);

        // Exit closes the activities sharing this affinity; cancel only hides the panel.
        exitButton.setOnClickListener(v -> {
            exitLayout.setVisibility(View.INVISIBLE);
            finishAffinity();
        });

        cancelButton.setOnClickListener(v -> {
            exitLayout.setVisibility(View.INVISIBLE);

        });

        //adapter
        gridView = findViewById(R.id.gridView1);

        // Tries the store app through a market uri first and falls back to the store web page when
        // no app handles it. apkIds holds the entry for the tapped position, filled by
        // ReadUrlTask.
        gridView.setOnItemClickListener((parent, view, position, id1) -> {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + apkIds[position])));
            } catch (ActivityNotFoundException activityNotFoundException) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + apkIds[position])));
            }
        });

        //animation
        Animation heartPulse = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);

        // Slides to the next child every 10 seconds. onPause and onStop stop it and onResume
        // restarts it, and finding it stopped is also what makes onResume reload the native ad.
        flipper = (ViewFlipper) findViewById(R.id.flipper1);
        flipper.setInAnimation(this, R.anim.slide_in_right);
        flipper.setOutAnimation(this, R.anim.slide_out_left);
        flipper.setAutoStart(true);
        flipper.setFlipInterval(10000);

        flipper.startFlipping();
        myGalleryBackButton = findViewById(R.id.my_gallery_back);
        myGalleryLayout = findViewById(R.id.my_gallery_layout);
        phoneImageGrid = findViewById(R.id.PhoneImageGrid);
        myGalleryLayout.setVisibility(View.INVISIBLE);

        // Toggles the saved-works panel; set() hides it again when no saved image is found.
        myGalleryButton.setOnClickListener(v -> {
            isClickedAnyButton = true;
            if (myGalleryLayout.getVisibility() == View.VISIBLE) {
                myGalleryLayout.setVisibility(View.INVISIBLE);
            } else {
                myGalleryLayout.setVisibility(View.VISIBLE);
            }
        });
        myGalleryBackButton.setOnClickListener(v -> myGalleryLayout.setVisibility(View.INVISIBLE));


        // From Android 13 no storage permission is needed, so the saved works and the app-list
        // download both start here. Below 13, the saved works load only if both permissions are
        // already held. The download starts from onRequestPermissionsResult once write access is
        // granted.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            set();
            // no storage permission is asked from Android 13, so the more-apps list loads here
            if (isConnectingToInternet()) {
                new DownloadurlTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        }else {
            if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                set();
            }
        }

    }

    /**
     * Deletes a saved work through MediaStore. The row whose _data column equals the file's
     * absolute path supplies the _id, and the delete goes to that content uri. Any failure thrown
     * by the delete, such as a refusal for lack of permission, is caught and reported in a dialog.
     * When no row matches, nothing is deleted.
     */
    private void DeleteImage(File file) {
        String[] columns = {"_id"};
        String[] selectionArgs = {file.getAbsolutePath()};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, columns, "_data = ?", selectionArgs, null);
        if (cursor.moveToFirst()) {
            Uri deleteUri = ContentUris.withAppendedId(queryUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            System.out.println("##### deleteUri " + deleteUri);
            try {
                contentResolver.delete(deleteUri, null, null);
                Toast.makeText(getApplicationContext(), "selected image deleted", Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                System.out.println("##### error  " + e + " e . " + e.getMessage());
                new AlertDialog.Builder(this).setTitle("Error")
                        .setMessage("This app doesn't have permission to delete this image ").setCancelable(false)
                        .setPositiveButton("Cancel", (dialog, which) -> dialog.dismiss()).show();
                System.out.println("##### e " + e + " e . " + e.getMessage());
            }
        }
        cursor.close();
    }

    /**
     * Same lookup and delete as DeleteImage, used for the Temp share copies during onRestart and
     * onResume. A failure is only printed, so no dialog interrupts the user, but a success still
     * shows the "selected image deleted" toast.
     */
    private void DeleteImageAuto(File file) {
        String[] columns = {"_id"};
        String[] selectionArgs = {file.getAbsolutePath()};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, columns, "_data = ?", selectionArgs, null);
        if (cursor.moveToFirst()) {
            Uri deleteUri = ContentUris.withAppendedId(queryUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            System.out.println("##### deleteUri " + deleteUri);
            try {
                contentResolver.delete(deleteUri, null, null);
                Toast.makeText(getApplicationContext(), "selected image deleted", Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                System.out.println("##### error  " + e + " e . " + e.getMessage());
                System.out.println("##### e " + e + " e . " + e.getMessage());
            }
        }
        cursor.close();
    }

    /**
     * Turns one file into its MediaStore content uri and appends the uri text to the static
     * fileimages list; a file with no matching row is skipped.
     */
    private void DisplayToImageView(File file) {
        String[] columns = {"_id"};
        String[] selectionArgs = {file.getAbsolutePath()};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(queryUri, columns, "_data = ?", selectionArgs, null);
        if (cursor.moveToFirst()) {
            Uri imageUri = ContentUris.withAppendedId(queryUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            System.out.println("#### deleteUri " + imageUri);
            fileimages.add(String.valueOf(imageUri));
        }
        cursor.close();
    }

    /**
     * Decodes each path into bitmapList through its MediaStore content uri rather than reading the
     * raw path, and each image is decoded at full size. A path with no MediaStore row, or whose
     * stream cannot be opened, adds no bitmap.
     */
    private void DisplayToImageView(ArrayList<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            String[] columns = {"_id"};
            String[] selectionArgs = {new File(paths.get(i)).getAbsolutePath()};
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getContentResolver().query(queryUri, columns, "_data = ?", selectionArgs, null);
            if (cursor.moveToFirst()) {
                Uri imageUri = ContentUris.withAppendedId(queryUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                InputStream inputStream;
                try {
                    // A missing file surfaces here as FileNotFoundException and leaves the stream
                    // null.
                    inputStream = getContentResolver().openInputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    inputStream = null;
                }
                if (inputStream != null) {
                    bitmapList.add(BitmapFactory.decodeStream(inputStream));
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Creates an empty file in the app-specific Pictures folder, named JPEG_ plus a
     * yyyyMMdd_HHmmss timestamp and an underscore. File.createTempFile inserts a generated number
     * before the .jpg suffix, so two captures in the same second get different names. The camera
     * app writes into this file through the FileProvider uri.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        image.getAbsolutePath();
        return image;
    }

    /**
     * Converts the screen width to dp for an anchored adaptive banner. For example, 1400 pixels at
     * density 2 gives a 700 dp request.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Needs adView to exist already; onCreate calls this only after creating adView and attaching
     * it.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Loads one native ad and swaps it into fl_adplaceholder, replacing any ad shown before. The
     * ad arrives in a later callback, so isActive is checked before the views are touched. Video
     * ads start muted.
     */
    public void AdmobNativeAddLoad() {
        AdLoader.Builder builder = new AdLoader.Builder(activityRef,
                getResources().getString(R.string.native_main_screen_ad));
        builder.forNativeAd(nativeAd -> {
            if (isActive) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                if (nativeAd != null) {
                    new PopulateUnifiedNativeAdView(nativeAd, nativeAdView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                }
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new AdListener() {
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The stored version defaults to "0". An empty or "0" value counts as the first run, and the
     * current remote appVersion is stored without a prompt. Otherwise, a different remote value
     * raises the update dialog. For example, stored "5" and remote "6" prompts; Update opens the
     * store and stores "6", so the next check stays quiet. When no store app exists, the web page
     * opens and the stored version is left unchanged.
     */
    public void GetSharedPreference_appVersion() {
        String currentVersion = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).getString("appVersion", "0");
        System.out.println("@@@@@@@@@@@@@@@@ currentVersion " + currentVersion);
        if (!currentVersion.equals("") && !currentVersion.equals("0")) {
            if (!currentVersion.equals(appVersion)) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle("New version available");
                builder.setMessage("Looks like you have an older version of the app. Please update to get latest features and best experience.");
                builder.setPositiveButton("Update", (dialog, which) -> {
                    dialog.dismiss();
                    try {
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.dalladex.smarty")));
                        SharedPreferenceAppVersion(appVersion);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.smarty")));
                    }
                });
                builder.setNegativeButton("No, Thanks", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            }
        } else {
            SharedPreferenceAppVersion(appVersion);
        }
    }

    /**
     * Returns null when ShredPreferenceName has never written the key.
     */
    public String GetSharepreFerenceName() {
        String checkFirst = getSharedPreferences("NewCategory", MODE_PRIVATE).getString("new_category_opened", null);
        System.out.println("!!!!!!!!!!!!! checkFirst " + checkFirst);
        return checkFirst;
    }

    /**
     * On Android 10 and later, the file at pathList[position] is deleted through MediaStore.
     * Earlier versions use delete(), which removes the file named by shareUri; the delete button
     * set shareUri to the same path just before opening this dialog. In both cases set() then
     * rebuilds the saved-works grid.
     */
    public void showDeletedialogbox(final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Delete Image !!!");
        builder.setMessage("Do you want to delete image ?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= 29) {
                File file = new File(pathList.get(position));
                System.out.println("#### file " + file.getAbsolutePath() + " po " + position);
                System.out.println("#### file " + file + " po " + position);
                if (file.exists()) {
                    DeleteImage(file);
                }
            } else {
                delete();
            }
            set();
        });
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Empties the app cache, including the cache directory itself; any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception exception) {}
    }
    /**
     * Deletes depth-first, because a directory can be removed only once it is empty. It stops and
     * returns false at the first child that cannot be deleted, leaving the rest in place. A null
     * argument, or a path that is neither a file nor a directory (such as one that does not
     * exist), returns false. For cache/a/b.png the order is b.png, then a, then cache.
     */
    public static boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Proceeds only when some app can handle the capture intent. The photo file lives in
     * app-specific storage and is exposed to the camera through the FileProvider authority;
     * "output" is the extra from which the capture intent takes its destination. If the file
     * cannot be created, the camera is not started and the user sees nothing.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                System.out.println("#### photoFile " + photoFile);
            } catch (IOException ignored) {
            }
            if (photoFile != null) {
                pictureUri = FileProvider.getUriForFile(this, "com.dalladex.smarty.fileprovider", photoFile);
                takePictureIntent.putExtra("output", pictureUri);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Handles only the cricket view. Below Android 13 it returns early when a storage permission
     * is missing, after the check has requested it. Otherwise it sets cricket mode, resets the
     * crop controls to free size, and goes straight to the gallery with no camera choice. Any
     * exception is swallowed, leaving the flags set as far as the code had reached.
     */
    public void openApps(View view) {
        if (view.getId() == R.id.cricket) {
            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            try {
                if (Build.VERSION.SDK_INT < 33) {
                    if (!checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) || !checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        return;
                    }
                }
                isClickedCricketCategory = true;
                isClickedTemplates = false;
                isTextEmojiMode = false;
                isClickedBlendMe = false;
                isClickedArabSuits = false;
                findViewById(R.id.free_size).setVisibility(View.VISIBLE);
                findViewById(R.id.square).setVisibility(View.VISIBLE);
                cropImageView.setFixedAspectRatio(false);
                findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
                findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
                openGallery();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps each home-screen tile to an action. The four template tiles share one action. The blend
     * tiles set selectedStyleIndex before calling LoadBlendMe. Two tiles open another app's store
     * page, but only after a connection check.
     */
    public void OnSpecialClick(View v){
        switch (v.getId()){

            case R.id.template_imageView1:
            case R.id.template_imageView2:
            case R.id.template_imageView3:
            case R.id.template_imageView4:
                LoadTemplates();
                break;
            case R.id.blend_imageView1:
                selectedStyleIndex = 8;
                LoadBlendMe();
                break;
            case R.id.blend_imageView2:
                selectedStyleIndex = 22;
                LoadBlendMe();
                break;
            case R.id.blend_imageView3:
                if(isConnectingToInternet()) {

                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.blendme")));
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.blend_imageView4:
                selectedStyleIndex = 1;
                LoadBlendMe();
                break;
            case R.id.text_emoji_imageView1:
            case R.id.text_emoji_imageView2:
            case R.id.text_emoji_imageView4:
                LoadTextEmoji();
                break;
            case R.id.text_emoji_imageView3:
                if(isConnectingToInternet()) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.instantquotes")));
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Toast.makeText(MainActivity.this, "Unable to open link", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Switches to BlendMe mode, shows the camera-or-gallery dialog, and leaves both ratio buttons
     * visible with free size pressed.
     */
    public void LoadBlendMe(){
        isTextEmojiMode = false;
        isClickedBlendMe = true;
        isClickedArabSuits = false;
        isClickedCricketCategory = false;
        isClickedTemplates = false;
        selectImage(this);
        findViewById(R.id.free_size).setVisibility(View.VISIBLE);
        findViewById(R.id.square).setVisibility(View.VISIBLE);

        cropImageView.setFixedAspectRatio(false);
        findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
        findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
    }

    /**
     * Same steps as LoadBlendMe, but for ArabSuit mode; selectedStyleIndex keeps its last value.
     */
    public void LoadArabSuit(){
        isTextEmojiMode = false;
        isClickedBlendMe = false;
        isClickedArabSuits = true;
        isClickedCricketCategory = false;
        isClickedTemplates = false;
        selectImage(this);
        findViewById(R.id.free_size).setVisibility(View.VISIBLE);
        findViewById(R.id.square).setVisibility(View.VISIBLE);

        cropImageView.setFixedAspectRatio(false);
        findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
        findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
    }

    /**
     * Same steps for text-emoji mode, which sends the crop to TextAndEmoji.
     */
    public void LoadTextEmoji(){
        isTextEmojiMode = true;
        isClickedBlendMe = false;
        isClickedArabSuits = false;
        isClickedCricketCategory = false;
        isClickedTemplates = false;
        selectImage(this);
        findViewById(R.id.free_size).setVisibility(View.VISIBLE);
        findViewById(R.id.square).setVisibility(View.VISIBLE);

        cropImageView.setFixedAspectRatio(false);
        findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));
        findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));
    }

    /**
     * Templates crop at a fixed ratio with both ratio buttons hidden. setFixedAspectRatio(true)
     * must come after selectImage, because selectImage turns fixed mode off. No ratio is set here,
     * so the view keeps the one it last had, for example 1:1 after a Square tap.
     */
    public void LoadTemplates(){
        isTextEmojiMode = false;
        isClickedAnyButton = true;
        isClickedBlendMe = false;
        isClickedArabSuits = false;
        isClickedCricketCategory = false;
        findViewById(R.id.free_size).setVisibility(View.GONE);
        findViewById(R.id.square).setVisibility(View.GONE);
        isClickedTemplates = true;
        selectImage(MainActivity.this);

        cropImageView.setFixedAspectRatio(true);
    }

    /**
     * Takes the top activity of the first task returned by getRunningTasks and reports true when
     * it belongs to another package; an empty task list gives false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            return !topActivity.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    /**
     * Returns true only when the permission check returns 0. Otherwise it sends the permission
     * request and returns false at once. The user's answer arrives later in
     * onRequestPermissionsResult with this request code.
     */
    private boolean checkPermissionWriteExtStorage(int requestCode) {
        boolean isRequestPermissionGranted;
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            isRequestPermissionGranted = false;
        } else {
            isRequestPermissionGranted = true;
        }

        return isRequestPermissionGranted;
    }

    /**
     * Same pattern for read access; onRequestPermissionsResult does not act on this request code.
     */
    private boolean checkPermissionReadExtStorage(int requestCode) {
        boolean isRequestPermissionGranted;
        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
            isRequestPermissionGranted = false;
        } else {
            isRequestPermissionGranted = true;
        }
        return isRequestPermissionGranted;
    }
    /**
     * drawerLayout is assigned in setUpToolbar, so that method must have run first.
     */
    private void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * MultiDex.install runs before the base context is attached.
     */
    @Override
    public final void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }

    /**
     * Resets the crop to free size, then offers camera and gallery in a dialog where the icon and
     * the label of each choice do the same thing. Each choice follows the same permission rule as
     * the main buttons. Each one cancels the dialog, even when a missing permission stopped the
     * pick. The dialog is not shown once the activity is finishing, because no window can be added
     * for an activity that is going away.
     */
    private void selectImage(Context context) {
        cropImageView.setFixedAspectRatio(false);

        findViewById(R.id.square).setBackgroundColor(getResources().getColor(R.color.button_default));

        findViewById(R.id.free_size).setBackgroundColor(getResources().getColor(R.color.button_pressed));

        final Dialog dialog = new Dialog(context, R.style.Theme_DialogCustom);
        dialog.setContentView(R.layout.dialog_cam_gal_layout);

        ImageView openCameraIcon = dialog.findViewById(R.id.camera_icon);
        ImageView openGalleryIcon = dialog.findViewById(R.id.gallery_icon);
        TextView openCameraText = dialog.findViewById(R.id.camera_text);
        TextView openGalleryText = dialog.findViewById(R.id.gallery_text);
        openCameraIcon.setOnClickListener(v -> {

            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;

            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                dispatchTakePictureIntent();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        dispatchTakePictureIntent();
                    }
                } catch (Exception ignored) {
                }
            }
            dialog.cancel();
        });
        openCameraText.setOnClickListener(v -> {

            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;

            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                dispatchTakePictureIntent();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        dispatchTakePictureIntent();
                    }
                } catch (Exception ignored) {
                }
            }
            dialog.cancel();
        });
        openGalleryIcon.setOnClickListener(v -> {

            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                openGallery();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        openGallery();
                    }
                } catch (Exception ignored) {
                }
            }
            dialog.cancel();
        });
        openGalleryText.setOnClickListener(v -> {

            isClickedAnyButton = true;
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                openGallery();
            }else {
                try {
                    if (checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                        openGallery();
                    }
                } catch (Exception ignored) {
                }
            }
            dialog.cancel();
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Makes the toolbar the action bar and gives it a white drawer toggle; syncState makes the
     * icon match whether the drawer is currently open or closed.
     */
    private void setUpToolbar() {
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        setSupportActionBar(toolbar);

        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);

        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(Color.WHITE);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        actionBarDrawerToggle.syncState();
    }

    /**
     * FirebaseApp is initialised before messaging is used, then this install subscribes to the
     * "news" topic.
     */
    private void subscribeToPushService() {
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("news");
    }

    /**
     * Reads the currently activated Remote Config values, or the XML defaults before any
     * activation, and at once starts the banner and season-icon downloads with them.
     * fetchAndActivate runs afterwards, so newly fetched values are seen only by the next call.
     * The two tasks use execute(), which runs them one after the other on the serial executor.
     */
    private void fetchRemoteTitle() {
        appName = firebaseRemoteConfig.getString(TITLE_KEY);
        appDescription = firebaseRemoteConfig.getString(DESCRIPTION_KEY);
        appUrl = firebaseRemoteConfig.getString(IMAGE_URL);
        appPlayStoreUrl = firebaseRemoteConfig.getString(PLAY_STORE_URL);
        appVersion = firebaseRemoteConfig.getString(APP_VERSION);
        seasonIconUrl = firebaseRemoteConfig.getString(SEASON_ICON);
        System.out.println("#### appName " + appName);
        System.out.println("#### appDescription " + appDescription);
        System.out.println("#### appUrl " + appUrl);
        System.out.println("#### appPlayStoreUrl " + appPlayStoreUrl);
        System.out.println("#### appVersion " + appVersion);
        System.out.println("#### appSeason_icon " + seasonIconUrl);
        new DownloadCompanyApp().execute(new String[]{appUrl});
        new DownloadSeasonIcon().execute(new String[]{seasonIconUrl});
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();
                    Log.d(TAG, "Config params updated: " + updated);
                }
            }
        });
    }

    /**
     * The snackbar stays until it is dismissed, and is kept in the field so onBackPressed can
     * dismiss it. Install asks the update manager to complete the downloaded flexible update.
     */
    private void popupSnackbarForCompleteUpdate() {
        snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.red));
        snackbar.show();
    }

    /**
     * Downloads the app-list XML on a background thread into a private file. The folder name is
     * the R.string.app_name resource id turned into text, not the string itself; ReadUrlTask
     * builds the same name, so both reach the same folder. onPostExecute starts ReadUrlTask once
     * the download ends, whether or not it succeeded.
     */
    public class DownloadurlTask extends AsyncTask {
        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            HttpURLConnection urLConnection = null;
            try {
                urLConnection = (HttpURLConnection) new URL(exitAdUrl).openConnection();
                urLConnection.connect();

                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("" + R.string.app_name, Context.MODE_PRIVATE);

                // If connect() already threw, execution never reaches this point and the earlier
                // file stays in place, so ReadUrlTask parses the previous list.
                File file = new File(directory, "exitadd.xml");
                // replace any previously downloaded file
                if (file.exists()) {
                    if (file.delete()) {
                        System.out.println("******* file Deleted :");
                    } else {
                        System.out.println("******* file not Deleted :");
                    }
                }
                file.createNewFile();

                // Copies the body in 1024-byte chunks until read reports the end;
                // try-with-resources closes both streams.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                     InputStream inputStream = urLConnection.getInputStream()) {
                    int lenghtOfFile = urLConnection.getContentLength();

                    // Save the file
                    byte[] data = new byte[1024];
                    int count = 0;
                    while ((count = inputStream.read(data)) > 0) {
                        fileOutputStream.write(data, 0, count);
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                if (urLConnection != null) {
                    urLConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            // Runs on the UI thread after doInBackground has returned, so the parse always starts
            // after the file write has ended.
            new ReadUrlTask().execute(new String[0]);
        }
    }


    /**
     * Parses exitadd.xml off the UI thread, then fills the grid arrays and sets the adapter on the
     * UI thread.
     */
    public class ReadUrlTask extends AsyncTask {
        @Override
        public final void onPreExecute() {
        }

        @Override
        public final Object doInBackground(Object[] objArr) {

            NodeList result = null;

            try {
                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = cw.getDir("" + R.string.app_name, Context.MODE_PRIVATE);
                File file = new File(directory, "exitadd.xml");

                FileInputStream fis = new FileInputStream(file.getPath());

                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // The file comes from the network: refuse doctype declarations and entity expansion.
                dbf.setExpandEntityReferences(false);
                // A parser that lacks this feature throws ParserConfigurationException. That is
                // ignored, so parsing goes ahead with entity expansion still switched off.
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                }
                DocumentBuilder db = dbf.newDocumentBuilder();
                InputSource is2 = new InputSource(fis);
                Document doc;
                try {
                    // The file stream is closed even when parsing throws.
                    doc = db.parse(is2);
                } finally {
                    fis.close();
                }
                doc.getDocumentElement().normalize();
                // Each "application" element becomes one grid entry, so the three arrays are sized
                // here; three elements give three slots in each. Any failure returns null instead.
                result = doc.getElementsByTagName("application");
                System.out.println("Node" + result.getLength());

                apkIds = new String[result.getLength()];
                appNames = new String[result.getLength()];
                imageUrls = new String[result.getLength()];
            } catch (Exception e3) {
                System.out.println("XML Pasing Excpetion = " + e3);
                result = null;
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object obj) {
            // A null result makes getLength throw, the empty catch absorbs it, and no adapter is
            // set. Each application needs apkid, appname and imageurl children that contain a text
            // node. The first one missing throws, stops the loop, and likewise leaves the grid
            // without an adapter. The arrays were assigned on the background thread; AsyncTask
            // makes those writes visible here.
            NodeList nodeList = (NodeList) obj;

            try {
                int i = 0;
                while (i < nodeList.getLength()) {
                    Element element = (Element) nodeList.item(i);
                    Element element2 = (Element) element.getElementsByTagName("apkid").item(0);
                    String nodeValue = element2.getChildNodes().item(0).getNodeValue();
                    apkIds[i] = nodeValue;
                    Element element3 = (Element) element.getElementsByTagName("appname").item(0);
                    appNames[i] = element3.getChildNodes().item(0).getNodeValue();
                    Element element5 = (Element) element.getElementsByTagName("imageurl").item(0);
                    imageUrls[i] = element5.getChildNodes().item(0).getNodeValue();

                    i++;
                }

                if (!(apkIds == null || imageUrls == null || appNames == null)) {
                    gridView.setAdapter(new ImageAdapter(MainActivity.this));
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shows the promoted apps, with getCount following apkIds.length. Every getView call hides the
     * logo and the "more apps" text, so both disappear once the first cell is drawn. A recycled
     * view is reused, but a new Holder is made on each call and not stored on the view. The font
     * is loaded from assets for every cell.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context con = null;

        public ImageAdapter(Context mainActivity) {
            con = mainActivity;
        }

        @Override
        public int getCount() {
            return apkIds.length;
        }

        @Override
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Inflating with a null parent leaves the cell's layout params to the grid.
                view = ((LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gridimagelist, null);
            }
            MainActivity.this.logoView.setVisibility(View.INVISIBLE);
            MainActivity.this.moreAppsText.setVisibility(View.INVISIBLE);
            Holder holder = new Holder();
            RelativeLayout relativeLayout = view.findViewById(R.id.layout_shape);
            holder.gridImageView = (ImageView) view.findViewById(R.id.imageView1);
            holder.gridNameText = (TextView) view.findViewById(R.id.textView1);
            holder.gridNameText.setText(appNames[i]);
            Typeface typeface = Typeface.createFromAsset(MainActivity.this.getAssets(), "fonts/MyriadPro-Cond.otf");
            holder.gridNameText.setTypeface(typeface);

            // Picasso shows ad_logo until the icon arrives, then fits it inside the cell without
            // cropping.
            Picasso.with(con).load(MainActivity.this.imageUrls[i]).placeholder((int) R.drawable.ad_logo).fit().centerInside().into(holder.gridImageView);

            return view;

        }

        public class Holder {
            public ImageView gridImageView;
            public TextView gridNameText;
        }
    }

    /**
     * Grid of saved works. The count is bitmapList.size(), and each cell's path is taken from
     * pathList at the same position.
     */
    public class ImageAdapterSDCard extends BaseAdapter {
        private Context con;

        public ImageAdapterSDCard(Context con) {
            this.con = con;
        }

        @Override
        public int getCount() {
            return bitmapList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = ((LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.savedworklist, null);
            }
            Holder holder = new Holder();
            RelativeLayout relativeLayout = view.findViewById(R.id.r);
            holder.savedImageView = (ImageView) view.findViewById(R.id.imageView1);
            holder.savedNameText = (TextView) view.findViewById(R.id.text_savedWork);
            holder.shareButton = (ImageButton) view.findViewById(R.id.share);
            holder.deleteButton = (ImageButton) view.findViewById(R.id.delete);
            holder.savedImageView.setImageBitmap(bitmapList.get(position));
            String path = pathList.get(position);
            // The file name is the text after the last slash; for example,
            // /storage/emulated/0/Smarty/smarty_5.png shows as smarty_5.png.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            System.out.println("#### str " + fileName);
            holder.savedNameText.setText("" + fileName);
            holder.shareButton.setOnClickListener(v -> {
                if (Build.VERSION.SDK_INT > 31) {
                    shareUri = TempSaveBitmap(BitmapFactory.decodeFile(pathList.get(position)));
                } else {
                    String sharePath = pathList.get(position);
                    sharePath.substring(sharePath.lastIndexOf("/") + 1);
                    String imagePath = pathList.get(position);
                    shareUri = Uri.parse("file://" + Uri.parse(imagePath));
                }
                ShareImage();
            });
            // shareUri is set to the raw path because delete() reads its path below Android 10.
            holder.deleteButton.setOnClickListener(v -> {
                shareUri = Uri.parse(pathList.get(position));
                showDeletedialogbox(position);
            });
            return view;
        }

        public class Holder {
            public TextView savedNameText;
            public ImageView savedImageView;
            public ImageButton shareButton;
            public ImageButton deleteButton;
        }
    }

    /**
     * Downloads the promoted-app image. A malformed address yields an empty array, which
     * onPostExecute still stores. A read failure makes downloadUrl return null, and then nothing
     * is stored. On success the remote name, description and store link are saved together with
     * the image bytes.
     */
    public class DownloadCompanyApp extends AsyncTask<String, Void, byte[]> {

        @Override
        public final byte[] doInBackground(String... strArr) {
            byte[] bytes = new byte[0];
            try {
                URL url = new URL(strArr[0]);
                bytes = MainActivity.this.downloadUrl(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return bytes;
        }

        @Override
        public final void onPostExecute(byte[] bytes) {
            super.onPostExecute(bytes);
            System.out.println("%%%%%%%%%%%%%%%% bytes " + bytes);
            if (bytes != null) {
                try {
                    MainActivity.this.SharedPreference(appName, appDescription, bytes, appPlayStoreUrl);
                } catch (Exception e) {
                    System.out.println("%%%%%%%%%%%%%%%% exception " + e);
                }
            }
        }
    }

    /**
     * Same flow for the seasonal icon, stored through SharedPreferenceSeasonIcon.
     */
    public class DownloadSeasonIcon extends AsyncTask<String, Void, byte[]> {

        @Override
        public final byte[] doInBackground(String... strArr) {
            byte[] bytes = new byte[0];
            try {
                URL url = new URL(strArr[0]);
                bytes = MainActivity.this.downloadUrl_SeasonIcon(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return bytes;
        }

        @Override
        public final void onPostExecute(byte[] bytes) {
            super.onPostExecute(bytes);
            System.out.println("%%%%%%%%%%%%%%%% bytes " + bytes);
            if (bytes != null) {
                try {
                    MainActivity.this.SharedPreferenceSeasonIcon(bytes);
                } catch (Exception e) {
                    System.out.println("%%%%%%%%%%%%%%%% exception " + e);
                }
            }
        }
    }

    /**
     * Reads the whole response into memory in 4096-byte chunks. The stream is closed by
     * try-with-resources, and any IOException returns null rather than partial bytes.
     */
    private byte[] downloadUrl(URL url) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            try (InputStream stream = url.openStream()) {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    bos.write(chunk, 0, bytesRead);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return bos.toByteArray();
    }

    /**
     * Same reading loop as downloadUrl, used for the season icon.
     */
    private byte[] downloadUrl_SeasonIcon(URL url) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            int bytesRead;
            try (InputStream stream = url.openStream()) {
                while ((bytesRead = stream.read(chunk)) > 0) {
                    bos.write(chunk, 0, bytesRead);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return bos.toByteArray();
    }

    /**
     * The image bytes are stored Base64-encoded under the "appUrl" key, so that key holds picture
     * data rather than an address. StringToBitMap turns the text back into a bitmap.
     */
    public void SharedPreference(String CompanyAppName, String appDescription, byte[] byte_Image, String appPlayStoreUrl) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("AppName", CompanyAppName);
        editor.putString("AppDescription", appDescription);
        editor.putString("appUrl", Base64.encodeToString(byte_Image,Base64.DEFAULT));
        editor.putString("appPlayStoreUrl", appPlayStoreUrl);
        editor.apply();
    }

    /**
     * Written on the first run and after the user takes the Update path in
     * GetSharedPreference_appVersion.
     */
    public void SharedPreferenceAppVersion(String version) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("appVersion", version);
        editor.apply();
    }

    /**
     * The season icon bytes are stored Base64-encoded under "appSeason_icon".
     */
    public void SharedPreferenceSeasonIcon(byte[] byte_Image) {
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        editor.putString("appSeason_icon", Base64.encodeToString(byte_Image, Base64.DEFAULT));
        editor.apply();
    }

    /**
     * The category name lives in its own preferences file. apply() queues an asynchronous write,
     * and commit() then writes synchronously on the calling thread.
     */
    public void ShredPreferenceName(String name) {
        SharedPreferences.Editor editor = getSharedPreferences("NewCategory", MODE_PRIVATE).edit();
        editor.putString("new_category_opened", name);
        editor.apply();
        editor.commit();
    }

    /**
     * Plan flags read by Subscribe. Each plan has its own file and key, and Subscribe clears a
     * plan's flag when it finds that plan expired.
     */
    public void ShredPreference_monthly(boolean premium) {
        SharedPreferences.Editor editor = getSharedPreferences("SubscribedMonthly", MODE_PRIVATE).edit();
        editor.putBoolean("monthlyPremium", premium);
        editor.apply();
        editor.commit();
    }

    public void ShredPreference_weekly(boolean premium) {
        SharedPreferences.Editor editor = getSharedPreferences("SubscribedWeekly", MODE_PRIVATE).edit();
        editor.putBoolean("weeklyPremium", premium);
        editor.apply();
        editor.commit();
    }

    public void ShredPreference_yearly(boolean premium) {
        SharedPreferences.Editor editor = getSharedPreferences("SubscribedYearly", MODE_PRIVATE).edit();
        editor.putBoolean("yearlyPremium", premium);
        editor.apply();
        editor.commit();
    }

    /**
     * Reverses the Base64 storage. Returns null when the text is not valid Base64 or the bytes do
     * not decode to an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * A user is premium when any of the three plan flags is set, and online that is the whole
     * check. Offline, each plan that is set is expired by comparing now with its stored purchase
     * date in whole days, which TimeUnit rounds down. A weekly plan bought 8 days 5 hours ago
     * gives 8 > 7 and is cleared; one bought 7 days 23 hours ago gives 7 and stays. A missing or
     * unparsable stored date gives null and never expires the plan.
     */
    public void Subscribe() {
        if (getShredPreference_weekly() || getShredPreference_monthly() || getShredPreference_yearly()) {
            MyApplicationClass.isSubscriptionPremiumUser = true;
        } else {
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }
        // Offline: expire a stored subscription once its period (in days) has passed.
        if (!isConnectingToInternet()) {
            if (getShredPreference_weekly()) {
                new DateFormat();
                // Now is formatted and parsed back with the same pattern as the stored date, so
                // both dates carry whole seconds and the same 12-hour clock with its AM/PM marker.
                String currentDate = "" + DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date());
                String dateStored_week = getDateStored_week();
                java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                System.out.println("############ val1 " + currentDate + " formatter " + formatter);
                Date date1;
                try {
                    date1 = formatter.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date1 = null;
                }
                Date date2;
                try {
                    date2 = formatter.parse(dateStored_week);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date2 = null;
                }
                System.out.println("############ date1 " + date1 + " date2 " + date2);
                if (date1 != null && date2 != null && TimeUnit.MILLISECONDS.toDays(date1.getTime() - date2.getTime()) > 7) {
                    ShredPreference_weekly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }
            if (getShredPreference_monthly()) {
                new DateFormat();
                String currentDate = "" + DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date());
                String dateStored_month = getDateStored_month();
                java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                Date date1;
                try {
                    date1 = formatter.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date1 = null;
                }
                Date date2;
                try {
                    date2 = formatter.parse(dateStored_month);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date2 = null;
                }
                // The monthly limit is 30 whole days, so a plan 31 days old is cleared and one 30
                // days old is not.
                if (date1 != null && date2 != null && TimeUnit.MILLISECONDS.toDays(date1.getTime() - date2.getTime()) > 30) {
                    System.out.println("date2 is Greater than my date1");
                    ShredPreference_monthly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }
            if (getShredPreference_yearly()) {
                new DateFormat();
                String currentDate = "" + DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date());
                String dateStored_year = getDateStored_year();
                java.text.DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                Date date1;
                try {
                    date1 = formatter.parse(currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    date1 = null;
                }
                Date date2 = null;
                try {
                    date2 = formatter.parse(dateStored_year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The yearly limit is 365 whole days, with the same rounding down.
                if (date1 != null && date2 != null && TimeUnit.MILLISECONDS.toDays(date1.getTime() - date2.getTime()) > 365) {
                    System.out.println("date2 is Greater than my date1");
                    ShredPreference_yearly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }
            }
        }
        // The label or the button is then shown to match the final premium state.
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            subscriptionButton.setVisibility(View.INVISIBLE);
            proText.setVisibility(View.VISIBLE);
        } else {
            subscriptionButton.setVisibility(View.VISIBLE);
            proText.setVisibility(View.INVISIBLE);
        }
    }

    public Uri TempSaveBitmap(Bitmap bitmap) {
        new Random().nextInt(10000);
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put("_display_name", "smarty101.png");
            values.put("mime_type", "image/png");
            values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Smarty/Temp");
            Uri savedImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri >Q " + savedImageUri);
            FileOutputStream fos = null;
            try {
                ContentResolver contentResolver = getContentResolver();
                Objects.requireNonNull(savedImageUri);
                fos = (FileOutputStream) contentResolver.openOutputStream(savedImageUri);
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
        }
        File directory = new File(Environment.getExternalStorageDirectory() + "/Smarty/Temp");
        // mkdirs creates Smarty and Temp together when neither exists.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File imageFile = new File(directory, String.format("%s_%d.png", "smarty", Integer.valueOf(101)));
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception ignored) {
        }
        ContentValues values = new ContentValues(3);
        values.put("title", "smarty");
        values.put("mime_type", "image/*");
        values.put("_data", imageFile.getAbsolutePath());
        Uri savedImageUri = Uri.fromFile(imageFile.getAbsoluteFile());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        System.out.println("#### savedImageUri <Q " + savedImageUri);
        return savedImageUri;
    }

    //Internal Storage saving
    private String saveToInternalStorage(Bitmap fullImageBitmap) {

        // Keeps only one working image. Every file already in the private app_Smarty folder
        // (getDir adds the app_ prefix) is deleted before temp_img.png is written. The return
        // value is the folder path, not the file path, so the receiving screen has to add the file
        // name.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        System.out.println("#### dir " + directory);
        if (directory.isDirectory()) {
            String[] children = directory.list();
            System.out.println("#### children " + children);
            for (int i = 0; i < children.length; i++) {
                new File(directory, children[i]).delete();
            }
        }
        // Create imageDir
        directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img" + ".png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            fullImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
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

    // Saves the cropped picture where the screen of the chosen mode reads it; the mode lasts for one pick.
    private Intent saveForChosenMode(Bitmap croppedBitmap) {
        Intent next;
        // Cricket mode goes to Eraser with two copies of the same crop, temp_img_eraser.png and
        // temp_img_eraser_cut.png. The cut copy is written after saveToInternalStorageEraser
        // because that method empties the folder first and would delete it. Both extras carry the
        // folder path.
        if (isClickedCricketCategory) {
            String path = saveToInternalStorageEraser(croppedBitmap);
            try (FileOutputStream cut = new FileOutputStream(new File(path, "temp_img_eraser_cut.png"))) {
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, cut);
            } catch (IOException e) {
                e.printStackTrace();
            }
            next = new Intent(this, Eraser.class).putExtra("image_Uri", path).putExtra("image_Uri_AutoCut", path)
                    .putExtra("isComingFrom", "CricketMain");
        } else {
            // Every other mode uses saveToInternalStorage. The first flag found true, checked in
            // the order templates, BlendMe, ArabSuit, text-emoji, picks the screen. With no flag
            // set, as after a plain pick from the main camera or gallery button, EditOptions
            // opens.
            String path = saveToInternalStorage(croppedBitmap);
            if (isClickedTemplates) {
                next = new Intent(this, TemplatesActivity.class);
            } else if (isClickedBlendMe) {
                next = new Intent(this, BlendMe.class).putExtra("image_po", selectedStyleIndex);
            } else if (isClickedArabSuits) {
                next = new Intent(this, ArabSuit.class).putExtra("image_po", selectedStyleIndex);
            } else if (isTextEmojiMode) {
                next = new Intent(this, TextAndEmoji.class);
            } else {
                next = new Intent(this, EditOptions.class);
            }
            next.putExtra("image_Uri", path);
        }
        // All modes are cleared, so the next pick is a plain edit unless a Load* method runs
        // again.
        isClickedCricketCategory = isClickedTemplates = isClickedBlendMe = isClickedArabSuits = isTextEmojiMode = false;
        return next;
    }

    /**
     * Same as saveToInternalStorage but writes temp_img_eraser.png. It clears the same Smarty
     * folder, so a temp_img.png from an earlier edit is removed too.
     */
    private String saveToInternalStorageEraser(Bitmap fullImageBitmap) {

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        System.out.println("#### dir " + directory);
        if (directory.isDirectory()) {
            String[] children = directory.list();
            System.out.println("#### children " + children);
            for (int i = 0; i < children.length; i++) {
                new File(directory, children[i]).delete();
            }
        }
        // Create imageDir
        directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_eraser" + ".png");

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            fullImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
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
     * Shows the native ad held in MyApplicationClass.nativeAppInstallAd2, if there is one, in
     * fl_adplaceholder2. Otherwise it asks FacebookAndAdmobAds to load one. Errors while inflating
     * or populating the ad view are swallowed.
     */
    public void AdmobNativeAddLoad2( ) {

        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.nativeAppInstallAd2 != null){

            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if( nativeAd == null) {
                    return;
                }

                new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }catch (Exception e){

            }

        } else {

            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(MainActivity.this);
            facebookAndAdmobAds.AdmobNativeAddLoad(activityRef);

        }

    }

    /**
     * Starts a capture without an output extra and without changing pictureUri, so
     * onActivityResult loads whatever pictureUri already holds.
     */
    public void Camera() {
        startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Applies the default settings and the XML defaults, then reads the values and starts the
     * downloads through fetchRemoteTitle. Both set calls return tasks that are not waited on.
     */
    public void RemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings.build());
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchRemoteTitle();
    }

    /**
     * Shares shareUri as a PNG. The second EXTRA_TEXT replaces the first, so only the store link
     * is sent as text. The grant flags let the receiving app open a content uri.
     */
    public void ShareImage() {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        Uri imageUri = shareUri;
        shareIntent.setType("image/png");
        shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
        shareIntent.putExtra("android.intent.extra.TEXT", "Smarty");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Created by Smarty App");
        shareIntent.putExtra("android.intent.extra.TEXT",
                "https://play.google.com/store/apps/details?id=com.dalladex.smarty");
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Smarty"));
    }

    /**
     * Deletes the file named by shareUri's path on a background thread, then asks the media
     * scanner to rescan that path so MediaStore drops its entry. Nothing happens when the file is
     * already gone.
     */
    public void delete() {
        final File file = new File(shareUri.getPath());
        new AsyncTask() {
            @Override
            public final Object doInBackground(Object[] objects) {
                String path = shareUri.getPath();
                if (file.exists()) {
                    file.delete();
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
                }
                return null;
            }
        }.execute(new Void[0]);
    }

    /**
     * Scans every image MediaStore knows and keeps those whose path contains the public Pictures
     * folder followed by /Smarty. It is a plain text test, so files in Smarty/Temp match too.
     */
    @SuppressLint("Range")
    public void getAllImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        while (cursor.moveToNext()) {
            String absolutePathOfImage = cursor.getString(cursor.getColumnIndex("_data"));
            if (absolutePathOfImage.contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smarty")) {
                File file = new File(absolutePathOfImage);
                System.out.println("#### file " + file);
                DisplayToImageView(file);
            }
        }
        cursor.close();
    }

    /**
     * Stored purchase dates, "" when never written; Subscribe cannot parse "" and so leaves the
     * plan unexpired.
     */
    public String getDateStored_month() {
        return getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE).getString("MonthlyLocked_Date", "");
    }

    public String getDateStored_week() {
        return getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE).getString("WeeklyLocked_Date", "");
    }

    public String getDateStored_year() {
        return getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE).getString("YearlyLocked_Date", "");
    }

    /**
     * Each plan flag defaults to false when never written; the boxed Boolean is unboxed where
     * Subscribe tests it.
     */
    public Boolean getShredPreference_monthly() {
        return getSharedPreferences("SubscribedMonthly", MODE_PRIVATE).getBoolean("monthlyPremium", false);
    }

    public Boolean getShredPreference_weekly() {
        return getSharedPreferences("SubscribedWeekly", MODE_PRIVATE).getBoolean("weeklyPremium", false);
    }

    public Boolean getShredPreference_yearly() {
        return getSharedPreferences("SubscribedYearly", MODE_PRIVATE).getBoolean("yearlyPremium", false);
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a missing ConnectivityManager or
     * network list gives false.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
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

    /**
     * True only when the consent status says privacy options are required.
     */
    public boolean isPrivacyOptionsRequired() {
        return AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Every result first re-creates AdmobConsent when online and sets App_Open_Ads_MainActivity,
     * even a cancelled pick or an update-flow result. A camera result loads from pictureUri, and a
     * null uri shows an "Incompatible image" toast. A gallery result loads data.getData(). Both
     * ask Glide for a bitmap sized to the screen minus 50 dp, e.g. 1400 x (3000 - 100) at density
     * 2, then show it in the crop panel. Any other request code or result returns before Glide
     * runs.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("#### selectedImageUri -- result 1 " + pictureUri);
        super.onActivityResult(requestCode, resultCode, data);
        if (isConnectingToInternet()) {
            new AdmobConsent(this);
        }
        MyApplicationClass.App_Open_Ads_MainActivity = true;
        System.out.println("#### selectedImageUri -- result 2 " + pictureUri);
        RequestBuilder<Bitmap> requestBuilder;
        CustomTarget<Bitmap> target;
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Uri selectedImageUri = pictureUri;
            System.out.println("#### selectedImageUri " + pictureUri);
            if (selectedImageUri == null) {
                Toast.makeText(this, "Incompatible image ", Toast.LENGTH_SHORT).show();
                return;
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int bottomMargin = (int) (getResources().getDisplayMetrics().density * 50.0F);
            requestBuilder = Glide.with((Context) activityRef).asBitmap().load(selectedImageUri)
                    .apply(new RequestOptions().override(width, height - bottomMargin));
            target = createCropTarget(selectedImageUri);
        } else {
            if (requestCode != IMAGE_GALLERY_REQUEST || resultCode != RESULT_OK) {
                return;
            }
            Uri selectedImageUri = data.getData();
            System.out.println("@@@@ uri " + selectedImageUri);
            if (selectedImageUri == null) {
                return;
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            int bottomMargin = (int) (getResources().getDisplayMetrics().density * 50.0F);
            requestBuilder = Glide.with((Context) activityRef).asBitmap().load(selectedImageUri)
                    .apply(new RequestOptions().override(width, height - bottomMargin));
            target = createCropTarget(selectedImageUri);
        }
        requestBuilder.into(target);
    }

    // Shows the loaded image in the crop screen.
    private CustomTarget<Bitmap> createCropTarget(final Uri imageUri) {
        // Glide calls onResourceReady on the main thread, so the crop panel can be shown directly
        // from it. onLoadCleared does nothing, so cropImageView keeps the last bitmap.
        return new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                cropLayout.setVisibility(View.VISIBLE);
                cropImageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
    }

    /**
     * Back closes the first open layer, in the order drawer, saved-works panel, crop panel; with
     * none open it asks before exiting. Any snackbar is dismissed first in every case.
     */
    @Override
    public void onBackPressed() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (myGalleryLayout.getVisibility() == View.VISIBLE) {
            myGalleryLayout.setVisibility(View.INVISIBLE);
        } else if (cropLayout.getVisibility() == View.VISIBLE) {
            cropLayout.setVisibility(View.INVISIBLE);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Do you want to exit ? ");
            builder.setTitle("Alert");
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                // super.onBackPressed runs the default back action, which finishes this activity.
                super.onBackPressed();
                dialog.cancel();
            });
            builder.setNegativeButton("No", (dialog, which) -> dialog.cancel());
            builder.create().show();
        }
    }

    /**
     * isActive is cleared first so late ad callbacks skip the views. All handler posts are dropped
     * so the delayed Subscribe, version check and ad loads never run on a destroyed activity. The
     * two bitmaps are recycled, the saved-works lists are emptied, and the cache directory is
     * deleted before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        isActive = false;
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        if (previewBitmap != null) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
        if (frontScreenBitmap != null) {
            frontScreenBitmap.recycle();
            frontScreenBitmap = null;
        }
        if (pathList != null) {
            pathList.clear();
        }
        if (bitmapList != null) {
            bitmapList.clear();
        }
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        super.onDestroy();
    }

    /**
     * Stopping the flipper here makes onResume find it not flipping, which triggers the native ad
     * reload.
     */
    @Override
    public final void onPause() {
        super.onPause();
        flipper.stopFlipping();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onPause");
    }

    /**
     * Only the write-storage request is handled. grantResults[0] == 0 means granted; the saved
     * works then load and, when online, the app-list download starts. A denial shows a snackbar
     * whose action opens this app's system settings page. An empty grantResults, as when the
     * request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CHECK_PERMISSION_REQUEST_WRITE_STORAGE) {
            return;
        }
        if (grantResults.length != 0) {
            if (grantResults[0] == 0) {
                Environment.getExternalStorageDirectory().canWrite();
                set();
                if (isConnectingToInternet()) {
                    new DownloadurlTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            } else {
                snackbar = Snackbar.make(findViewById(android.R.id.content),
                        "App Requires Storage Permissions Please Enable it", Snackbar.LENGTH_LONG)
                        .setAction("ENABLE", v -> {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            Context context = MainActivity.this;
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            context.startActivity(intent);
                        });
                snackbar.setActionTextColor(Color.RED);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
            }
        }
    }

    /**
     * Runs when the user returns from another screen, before onStart and onResume. The visibility
     * set here uses the current premium flag, and Subscribe sets it again 3 s later. Share copies
     * left under Pictures/Smarty/Temp are deleted. A non-premium user gets the second native ad
     * after 3 s.
     */
    @SuppressLint("Range")
    @Override
    public final void onRestart() {
        super.onRestart();
        if (isConnectingToInternet()) {
            new AdmobConsent(this);
        }
        new SubscribeClass(this);
        handler.postDelayed(this::Subscribe, 3000L);
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            subscriptionButton.setVisibility(View.INVISIBLE);
            proText.setVisibility(View.VISIBLE);
        } else {
            subscriptionButton.setVisibility(View.VISIBLE);
            proText.setVisibility(View.INVISIBLE);
        }
        // From Android 10, each MediaStore image whose path contains Pictures/Smarty/Temp is
        // deleted from disk. DeleteImageAuto then removes its row, which it still finds by path
        // because only the file is gone. Below Android 10 only the Temp directory itself is passed
        // to delete.
        if (Build.VERSION.SDK_INT >= 29) {
            System.out.println("#### imagePath all /storage/emulated/0/Pictures/Smarty/Temp");
            Cursor cursor = getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex("_data"));
                System.out.println("#### absolutePathOfImage all " + absolutePathOfImage);
                if (absolutePathOfImage.trim().contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smarty/Temp")) {
                    File file = new File(absolutePathOfImage);
                    if (file.exists()) {
                        file.delete();
                        DeleteImageAuto(file);
                    }
                    System.out.println("#### absolutePathOfImage true ".concat(absolutePathOfImage));
                }
            }
            cursor.close();
        } else {
            try {
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Smarty/Temp");
                if (file.exists()) {
                    file.delete();
                    System.out.println("@@@@@@@@@ tempPath DELETED ");
                }
            } catch (Exception ignored) {
            }
        }
        handler.postDelayed(() -> {
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                AdmobNativeAddLoad2();
            }
        }, 3000L);
    }

    /**
     * Restores the camera output uri saved by onSaveInstanceState.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pictureUri = (Uri) savedInstanceState.getParcelable("picUri");
    }

    /**
     * onResume follows onRestart, so when the user returns, the Temp clean-up below runs a second
     * time. The update check here only shows the install snackbar for an update that has already
     * downloaded.
     */
    @SuppressLint("Range")
    @Override
    public final void onResume() {
        super.onResume();
        if (mAppUpdateManager != null) {
            mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            });
        }
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onResume");
        // A stopped flipper means the activity is coming back after a pause. The flipper restarts
        // from child 2, and the native ad reloads when consent is stored; when the consent
        // preferences do not exist yet, AdmobConsent is constructed again. The first onResume
        // after onCreate skips this, because onCreate already started flipping.
        if (!flipper.isFlipping()) {
            flipper.setDisplayedChild(2);
            flipper.startFlipping();
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    AdmobNativeAddLoad();
                }
            } else {
                new AdmobConsent(this);
            }
        }
        new SharedPreferenceStore(this).setTime(0);
        if (Build.VERSION.SDK_INT >= 29) {
            System.out.println("#### imagePath all /storage/emulated/0/Pictures/Smarty/Temp");
            Cursor cursor = getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex("_data"));
                System.out.println("#### absolutePathOfImage all " + absolutePathOfImage);
                if (absolutePathOfImage.trim().contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smarty/Temp")) {
                    File file = new File(absolutePathOfImage);
                    if (file.exists()) {
                        file.delete();
                        DeleteImageAuto(file);
                    }
                    System.out.println("#### absolutePathOfImage true ".concat(absolutePathOfImage));
                }
            }
            cursor.close();
        } else {
            try {
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Smarty/Temp");
                if (file.exists()) {
                    file.delete();
                    System.out.println("@@@@@@@@@ tempPath DELETED ");
                }
            } catch (Exception ignored) {
            }
        }
        // && binds tighter than ||, so the saved works reload on Android 13 and later, or below it
        // only when both permission checks pass. The Temp clean-up above runs first, so the share
        // copies are gone before set() scans.
        if (Build.VERSION.SDK_INT >= 33 || checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE) && checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
            set();
        }
    }

    /**
     * Saves pictureUri as "picUri", so a capture result can still find its file after the activity
     * is recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", pictureUri);
    }

    /**
     * A new AppUpdateManager is created on every start and the install listener is registered. If
     * a flexible update is available, the update flow starts. If one has already downloaded, the
     * install snackbar shows. Anything else is only logged.
     */
    @Override
    public final void onStart() {
        super.onStart();
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else {
                Log.e(TAG, "checkForAppUpdateAvailability: something else");
            }
        });
    }

    /**
     * Unregisters the install listener added in onStart and stops the flipper.
     */
    @Override
    public final void onStop() {
        super.onStop();
        flipper.stopFlipping();
        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&& onStop");
        if (mAppUpdateManager != null) {
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    public void openGallery() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath()), "image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), IMAGE_GALLERY_REQUEST);
    }

    /**
     * Scales the bitmap to fit inside newWidth x newHeight, keeping its aspect ratio by using the
     * smaller of the two ratios; it enlarges as well as shrinks. For 700 x 1000 into 1400 x 3000
     * the ratios are 2.0 and 3.0, so the result is 1400 x 2000. Any exception returns the input
     * bitmap unchanged.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float targetWidth = newWidth;
            float targetHeight = newHeight;
            if (height != newHeight || width != newWidth) {
                float widthRatio = targetWidth / width;
                float heightRatio = targetHeight / height;
                // keep the aspect ratio: scale by the smaller ratio
                float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
                targetHeight = height * ratio;
                targetWidth = width * ratio;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
        } catch (Exception ignored) {
        }
        return bitmap;
    }

    @SuppressLint("Range")
    public void set() {
        bitmapList.clear();
        pathList.clear();
        if (Build.VERSION.SDK_INT >= 29) {
            System.out.println("#### imagePath all /storage/emulated/0/Pictures/Smarty");
            Cursor cursor = getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, null);
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex("_data"));
                System.out.println("#### absolutePathOfImage all " + absolutePathOfImage);
                if (absolutePathOfImage.trim().contains(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Smarty")) {
                    if (new File(absolutePathOfImage).exists()) {
                        pathList.add(absolutePathOfImage);
                    }
                    System.out.println("#### absolutePathOfImage true ".concat(absolutePathOfImage));
                }
            }
            cursor.close();
            DisplayToImageView(pathList);
            if (bitmapList.size() > 0) {
                phoneImageGrid.setAdapter(new ImageAdapterSDCard(this));
                phoneImageGrid.smoothScrollToPosition(bitmapList.size() - 1);
            } else {
                myGalleryLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            try {
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Smarty/Temp");
                if (file.exists()) {
                    file.delete();
                    System.out.println("@@@@@@@@@ tempPath DELETED ");
                }
            } catch (Exception ignored) {
            }
            // Below Android 10, a file in the Smarty folder is kept when its path lacks "/Temp"
            // and contains lowercase "smarty". So /storage/emulated/0/Smarty/smarty_5.png is kept,
            // while IMG_1.png in the same folder is not. A file that fails to decode is added to
            // neither list.
            try {
                File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/Smarty");
                if (directory.listFiles() != null) {
                    int length = directory.listFiles().length;
                    System.out.println("@@@@@@@@@ path " + length);
                    for (int i = 0; i < length; i++) {
                        if (!directory.listFiles()[i].getAbsolutePath().contains("/Temp")
                                && directory.listFiles()[i].getAbsolutePath().contains("smarty")) {
                            Bitmap bitmap = BitmapFactory.decodeFile(directory.listFiles()[i].getAbsolutePath());
                            System.out.println("########## path " + directory.listFiles()[i].getAbsolutePath());
                            if (bitmap != null) {
                                bitmapList.add(bitmap);
                                pathList.add(directory.listFiles()[i].getAbsolutePath());
                            }
                        }
                    }
                    if (bitmapList.size() > 0) {
                        phoneImageGrid.setAdapter(new ImageAdapterSDCard(this));
                        phoneImageGrid.smoothScrollToPosition(bitmapList.size() - 1);
                        // Returns before the panel is hidden; reaching the line after this block
                        // means no usable image was found.
                        return;
                    }
                }
                myGalleryLayout.setVisibility(View.INVISIBLE);
            } catch (Exception ignored) {
            }
        }
    }

}
