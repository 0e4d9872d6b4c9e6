package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.graphics.Typeface;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.dalladex.smarty.Common.ColorPic;
import com.dalladex.smarty.Common.DBHelper;
import com.dalladex.smarty.Common.DB_for_Small_Images;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.DialogView_Window;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.dalladex.smarty.Utils.StickerImageViewNew;
import com.dalladex.smarty.Utils.StickerTextView;
import com.dalladex.smarty.Utils.StickerView;
import com.daimajia.numberprogressbar.NumberProgressBar;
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

/**
 * Implements View.OnTouchListener so that RotatePanZoomHair can install the activity itself on
 * eraseImageView. All touch-driven transform state lives in the fields below and is shared by
 * onTouch and the gesture listener inner classes.
 */
public class BgEraser extends AppCompatActivity  implements View.OnTouchListener  {
    /**
     * Overwritten with a category name by ShredPreferenceFirstTime and GetSharepreference, so it
     * holds the name of whichever per-category preferences file was used last.
     */
    public static String MY_PREFERENCES;
    /**
     * Preferences file read by GetSharedPreference for the promoted app's name, description, store
     * link and Base64 icon.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile" ;
    /**
     * Preferences file name used by ShredPreferenceName to store the
     * "isCommingfromPreviousActivity" value.
     */
    public static String preferenceName= "OnBackPressed";
    /**
     * The canvas container whose children (background, photo, stickers) getScreenShot draws into
     * the saved image. It is resized to match the chosen background so that the capture has the
     * background's proportions. Being static, it refers to the view bound by the most recent
     * buttonInitialization call.
     */
    public static RelativeLayout root_Relative;

    /**
     * Request codes that onActivityResult uses to tell the Eraser result (ERASE_IMAGE_URI) from
     * the ColorPic result (COLOR_CODE); both are passed to startActivityForResult in
     * OnClickButtons.
     */
    private int ERASE_IMAGE_URI=81;
    private int COLOR_CODE = 30;
    public ImageView bgImageView;
    public ImageView eraseImageView;
    public DialogView_Window dialogView;
    public int screenHeight;
    public int screenWidth;
    public float density;
    /**
     * Decoded photo read from temp_img.png. It is the source written out for Eraser, and onDestroy
     * recycles it.
     */
    public Bitmap originalBitmap;
    /**
     * The bitmap actually shown in eraseImageView. It is the same object as originalBitmap until
     * an Eraser result arrives, and afterwards a mutable copy of eraserBitmap. The flip button
     * shows a mirrored version of it without changing it.
     */
    public Bitmap editBitmap;
    /**
     * Most recently chosen background or sticker bitmap. The default background is assigned here
     * at startup.
     */
    public Bitmap currentBitmap;
    /**
     * Result of the last Eraser round trip. It is null until the first one, and the eraser button
     * then uses a copy of originalBitmap in its place.
     */
    public Bitmap eraserBitmap;
    /**
     * Scratch bitmap reused for thumbnail scaling in DownloadImage and setImageInbuiltImages.
     */
    public Bitmap resizedBitmap;
    public Bitmap appIconBitmap;
    /**
     * Measured size of root_Relative, filled in by the pre-draw listener in
     * imageInitilizationAndSetToImageView. Both stay zero until the first layout pass. Backgrounds
     * are scaled to fit this size, and MoveListener clamps the focus point to it.
     */
    public int viewHeight;
    public int viewWidth;
    /**
     * Size of the bitmap currently in eraseImageView. The matrix code halves its scaled size to
     * centre the image on the focus point.
     */
    private int mImageWidth;
    private int mImageHeight;
    public SeekBar fadeSeekBar;
    public ImageButton backButton;
    public ImageButton flipButton;

    /**
     * Image matrix of eraseImageView. RotatePanZoomHair composes the first one, and onTouch resets
     * and rebuilds it on every event.
     */
    private Matrix mMatrix = new Matrix();
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Current zoom. It starts at 0.6 so that the photo first appears smaller than the canvas, and
     * ScaleListener multiplies it with no upper or lower bound.
     */
    private float mScaleFactor = .6f;
    private float minScaleFactor=.3f;
    /**
     * Accumulated rotation, plus the point in view coordinates where the centre of the scaled
     * image is placed.
     */
    private float mRotationDegrees = 0.f;
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Opacity of the photo, 0 to 255, driven by fadeSeekBar and reapplied on each touch.
     */
    private int mAlpha=255;

    /**
     * mViews1 holds text stickers and is exposed through getViews1. mViews holds image stickers in
     * the order managed by addStickerImage's listener.
     */
    private ArrayList<StickerTextView> mViews1;
    private ArrayList<View> mViews;
    private String TAG = "HairStyles";
    public ProgressDialog progressDialog;
    public TextView categoryPackName;
    public RelativeLayout downloadAndAdLayout;
    public ImageButton dontClickButton;
    public RelativeLayout Category_grid_layout;
    public RelativeLayout header_layout;
    public LinearLayout bottomButtons;
    public LinearLayout stickerCategoriesLayout;
    public LinearLayout inbuiltImagesLayout;
    public GridView gridView;
    public ImageView categoryBannerImage;
    public Button categoryDownloadNow;
    public RelativeLayout categoryAdsLayout;
    public ImageButton firstButton, secondButton, thirdButton, fourthButton, categoryImageButton, hideButtons, categoryDialogCancel;
    public NumberProgressBar downloadProgressBar;
    public int thumbHeight;
    public int thumbWidth;
    /**
     * Endpoint of the JSON that lists server image URLs for each category.
     */
    public final String jsonUrl = HttpHandler.SERVER + "/editor/stickers.json";
    public String categoryName;
    /**
     * Replaced by the database name lists in DownloadImage.onPostExecute and
     * ImagesConvertArrayToBitmap.onPreExecute. Its size is what those methods read.
     */
    public ArrayList catNames = new ArrayList();
    private ImageAdapter server_images_adapter;
    public Imageshower download_after_show_adapter;
    /**
     * Filled by GetImgaes. It sets ImageAdapter's item count and the number of items DownloadImage
     * fetches.
     */
    public final ArrayList serverImageUrls = new ArrayList();
    /**
     * Thumbnails of a downloaded category shown by Imageshower, at grid position order. Many panel
     * actions clear it, so the grid falls back to an empty count.
     */
    public final ArrayList downloadedBitmaps = new ArrayList();
    public DBHelper dbHelper;
    public DB_for_Small_Images smallImagesDb;
    /**
     * Kept so that Download_Layout_Related can cancel a running download before starting another.
     * ImagesConvertArrayToBitmap.onPostExecute compares itself with exampleTask to drop results
     * from a superseded load.
     */
    public DownloadImage downloadTask;
    public ImagesConvertArrayToBitmap exampleTask;

    public int upperBound;
    /**
     * Filled in onCreate with the integers loopStart to upperBound, that is 1 to 52, giving 52
     * entries.
     */
    public final ArrayList<Integer> indexList = new ArrayList<Integer>();
    public final int loopStart = 1;
    public final BgEraser activityRef = this;

    public ImageButton AddTextBox;
    public Button textStickersButton;
    /**
     * Number of image stickers on the canvas. addStickerImage refuses a new one once it exceeds 5,
     * so at most six coexist, and the delete callback decrements it.
     */
    public int stickerCount = 0;
    public int textViewCount = 0;
    /**
     * textView is the selected text sticker. Nearly every text tool checks it for null first and
     * shows a "Please add text" hint when there is none.
     */
    public int textViewId;
    public StickerImageViewNew mCurrentView;
    public StickerTextView textView;
    public SeekBar textsizeseekbar;
    public SeekBar textshadowseekbar;
    public RelativeLayout exitActivityLayout;
    public RelativeLayout nativeAdLayout;
    public ImageButton nativeAdButton;
    public FrameLayout fullscreenAdLayout;
    public InterstitialAd interstitialAd;
    public LinearLayout textscrollview;
    public LinearLayout textformatscrollview;
    public HorizontalScrollView textcolorscrollview;
    public HorizontalScrollView shadow_colors_scrollview;
    public HorizontalScrollView textfontscrollview;
    public ImageButton textcolor;
    public ImageButton textalign;
    public ImageButton textfont;
    public ImageButton textsize;
    public ImageButton text_shadow;
    public ImageButton bold;
    public ImageButton underline;
    public ImageButton left_align;
    public ImageButton right_align;
    public ImageButton center_align;
    private FrameLayout adContainerView;
    private AdView adView;
    public TextView text_text;
    public RelativeLayout selectedLayout;
    public TextView textcolor_text, text_shadow_text, textfont_text, textsize_text, textalign_text;
    /**
     * Shadow radius and colour kept separately, because the shadow seek bar and the colour palette
     * each change one and reapply both through textView.Shadow.
     */
    public int shadowWidth = 0;
    public int selectedShadowColor;
    public int count = 0;
    /**
     * True while DownloadImage runs. onBackPressed refuses to close anything while it is set.
     */
    public Boolean isDownloading = Boolean.FALSE;
    /**
     * Toggle states of the sticker and background panels. A second press on the same button closes
     * the panel, and most selections reset both flags to false.
     */
    public boolean stickerPanelOpen = false;
    public boolean backgroundPanelOpen = false;
    public boolean isStickerMode = false;
    /**
     * When true, editBitmap is shown as is. When false, a horizontally mirrored copy is shown,
     * including after a new Eraser result arrives.
     */
    public boolean isFlipAllowed = true;
    public Typeface currentTypeface = Typeface.DEFAULT;
    /**
     * 1 when bold is on. settextfont reads it so that picking another font keeps the bold state.
     */
    public int boldFlag = 0;
    /**
     * Set by any touch on the photo or an Eraser result. onRestart skips reloading the original
     * photo when it is true, so edits survive a restart.
     */
    public boolean imageEdited = false;
    /**
     * Guards RotatePanZoomHair so that the initial scale and centring run once, even though the
     * pre-draw listener is registered again whenever the photo is reloaded.
     */
    public boolean matrixInitialized = false;
    /**
     * Created on the main thread with the activity, so every delayed Runnable posted to it runs on
     * the UI thread.
     */
    public final Handler handler = new Handler();
    public String appName;
    public String appDescription;
    public String appPlayStoreUrl;

    /**
     * Converts the display width from pixels to dp by dividing by density, as the adaptive banner
     * API expects. For example, 1080 px at density 3.0 asks for a 360 dp wide anchored banner.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Requires adView to exist already. onCreate creates it and adds it to its container just
     * before calling this.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Removes the app's cache directory tree. Any exception is swallowed, so a failure here never
     * reaches onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth first, because File.delete only removes empty directories. It returns false as
     * soon as one child fails, leaving the rest in place, and also returns false for null or for a
     * path that is neither a file nor a directory.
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
     * Reads the whole resource into memory in 4096-byte chunks until read returns no more bytes.
     * Any IOException gives null, so a partly read image is discarded rather than saved, and
     * DownloadImage skips null results. The stream is closed in finally on both paths.
     */
    private byte[] downloadUrl(URL url) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            byte[] buf = new byte[4096];
            in = url.openStream();

            int bytesRead = 0;
            while ((bytesRead = in.read(buf)) > 0) {
                out.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try { in.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        }
        return out.toByteArray();
    }

    /**
     * Type 1 mirrors top to bottom, type 2 mirrors left to right, and any other value returns
     * null. The result is a new filtered bitmap of the same size, and the source is left
     * untouched.
     */
    public static Bitmap flip(Bitmap src, int type) {
        // create new matrix for transformation
        Matrix matrix = new Matrix();
        // if vertical
        if(type == 1) {
            // y = y * -1
            matrix.preScale(1.0f, -1.0f);
        }
        // if horizonal
        else if(type == 2) {
            // x = x * -1
            matrix.preScale(-1.0f, 1.0f);
        // unknown type
        } else {
            return null;
        }

        // return transformed image
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Inserts the full-size image only when dbHelper.Exist does not return the same name, so a
     * repeated name is not stored twice. It returns TRUE only after a successful insert. A
     * duplicate or a failed insert gives FALSE, and the database is opened and closed around each
     * step.
     */
    public final Boolean saveImageToDb(String image_name, String category_name, byte[] imgBytes) {
        dbHelper.open(); String image_name_from_db = dbHelper.Exist(image_name); dbHelper.close();
        if (!image_name_from_db.equals(image_name) ) {
            try {dbHelper.open(); dbHelper.insertImage(imgBytes, image_name,  category_name); dbHelper.close();
                System.out.println("############## db saved image" + imgBytes);
                System.out.println("############## db saved image" + image_name);
                System.out.println("############## db saved image"+ category_name);return Boolean.TRUE;}
            catch (Exception e) { Log.e(TAG, "<SaveImageToDB> Error : " + e.getLocalizedMessage());dbHelper.close();} }
        else { System.out.println("############## db data exists" + image_name);}
        return Boolean.FALSE; }

    /**
     * Writes a lossless PNG named temp_img.png into the app-private "Smarty" directory, replacing
     * any earlier one. It returns the directory path, not the file path, because the receiver adds
     * the file name itself. It returns null if compressing or closing failed, including when the
     * bitmap is null and compress throws.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_img.png");

        FileOutputStream fos = null; boolean saved = false;
        try {fos = new FileOutputStream(myPath);
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);}
        catch (Exception e) { e.printStackTrace();}
        finally {try { if (fos != null) fos.close();}
        catch (IOException e) {saved = false; e.printStackTrace();}}
        return saved ? directory.getAbsolutePath() : null;}

    /**
     * BitmapFactory returns null for bytes it cannot decode. Callers that use the result without
     * checking are wrapped in try blocks.
     */
    private Bitmap convertToBitmap(byte[] source) {
        return BitmapFactory.decodeByteArray(source, 0, source.length);
    }

    /**
     * Static accessor that lets other code reach the text sticker list of a given instance.
     */
    static ArrayList<StickerTextView> getViews1(BgEraser eraser) {
        return eraser.mViews1;
    }

    /**
     * Writes the source photo for Eraser as temp_img_eraser.png in the same private directory and
     * returns the directory path whatever the outcome.
     */
    private String saveToInternalStorageTemp(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_img_eraser.png");
        FileOutputStream fos = null;
        try {fos = new FileOutputStream(myPath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);}
        catch (Exception e) { e.printStackTrace();}
        finally {try { fos.close();}
        catch (IOException e) {e.printStackTrace();}}
        return directory.getAbsolutePath();}

    /**
     * Writes the current erased version as temp_img_eraser_cut.png alongside the source photo, so
     * Eraser receives both from one directory.
     */
    private String saveToInternalStorageTempCut(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_img_eraser_cut.png");
        FileOutputStream fos = null;
        try {fos = new FileOutputStream(myPath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);}
        catch (Exception e) { e.printStackTrace();}
        finally {try { fos.close();}
        catch (IOException e) {e.printStackTrace();}}
        return directory.getAbsolutePath();}

    /**
     * Makes one sticker the only one in edit mode. Text controls are hidden and the previous
     * sticker is cleared before the field is replaced, because the parameter shadows the field of
     * the same name.
     */
    private void setCurrentEdit(StickerImageViewNew mCurrentView) {
        if (textView!=null) textView.setControlItemsHidden(true);
        if (this.mCurrentView != null)
            this.mCurrentView.setInEdit(false);
        this.mCurrentView = mCurrentView;
        mCurrentView.setInEdit(true);}

    /**
     * Pauses and resumes the banner with the activity. onResume also resets the shared time value
     * to 0, as onCreate and onRestart do.
     */
    @Override public void onPause() { if (adView != null) { adView.pause(); }
        super.onPause();
    }

    @Override public void onResume() {super.onResume(); if (adView != null) {adView.resume();} new SharedPreferenceStore(this).setTime(0); }

    /**
     * Frees the large bitmaps and clears the URL, thumbnail and name lists so that they do not
     * outlive the screen. It then empties the cache directory and requests finalization and
     * garbage collection.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplicationClass.App_Open_Ads_MainActivity =false;
        if (adView != null) {
            adView.destroy();
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (editBitmap != null) {
            editBitmap.recycle();
            editBitmap = null;
        }
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
        if (currentBitmap != null) {
            currentBitmap = null;
        }
        if (appIconBitmap != null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        downloadedBitmaps.clear();
        serverImageUrls.clear();
        catNames.clear();
        ((RelativeLayout) findViewById(R.id.bgeraser_layout)).removeAllViewsInLayout();
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Must run after gridView is bound. It creates both grid adapters and both database helpers,
     * then sets how taps on grid thumbnails are handled. Positions 0 to 3 are the bundled
     * drawables "<category>_1" to "<category>_4". Position 4 and beyond map to database key
     * category + (position - 4), so position 6 in "background" loads "background2", the third
     * server image. Those positions need a premium user, and others are sent to
     * SubscriptionActivity.
     */
    public void serverImageDownloadingAndSetting()
    {
        server_images_adapter = new ImageAdapter(this);
        download_after_show_adapter = new Imageshower(this);
        dbHelper = new DBHelper(this);
        smallImagesDb =new DB_for_Small_Images(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                // GetSharepreference returns the category name only after a completed download
                // wrote it. A category that was never downloaded gives null, and the equality
                // fails.
                if (categoryName.equals(GetSharepreference(categoryName))) {
                    // In sticker mode the picked image becomes a new sticker on the canvas, while
                    // in background mode it replaces the background.
                    if (isStickerMode) {
                        if (position<4) {
                            int no = position+1;
                            System.out.println("########## <4 cat_name_ " +categoryName+"_"+ no);
                            int drawableResourceId = getResources().getIdentifier(categoryName+"_"+ no, "drawable", getPackageName());
                            currentBitmap = ((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
                            System.out.println("########## <4 frame_image.getwidth" +currentBitmap.getWidth()+" frame_image "+ currentBitmap.getHeight());
                            addStickerImage(currentBitmap);
                            Category_grid_layout.setVisibility(View.INVISIBLE);
                            header_layout.setVisibility(View.VISIBLE);
                            ResetColour(v, false);
                        }
                        else {
                            if (MyApplicationClass.isSubscriptionPremiumUser) {int no = position-4;
                                try {System.out.println("########## >4 cat_name_"  +no);
                                    // A missing row or undecodable bytes throw inside this try and
                                    // are caught, so the tap then changes nothing.
                                    currentBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + no));
                                    System.out.println("########## >4 frame_image.getwidth" + currentBitmap.getWidth() + " frame_image " + currentBitmap.getHeight());
                                    addStickerImage(currentBitmap);
                                    Category_grid_layout.setVisibility(View.INVISIBLE);
                                    header_layout.setVisibility(View.VISIBLE);
                                    ResetColour(v,false);
                                } catch (Exception e) {
                            }}
                            else {
                                System.out.println("########## >4 stickers _" +  position);
                                Intent intent = new Intent(activityRef, SubscriptionActivity.class);
                                startActivity(intent);
                            }
                        }
                        // Choosing an item closes the panel, resets both toggles and drops the
                        // thumbnails so that the next opening reloads them.
                        stickerPanelOpen =false;
                        backgroundPanelOpen =false;
                        downloadedBitmaps.clear();
                        return;
                    }
                    if (position<4) {
                        int no = position+1;
                        System.out.println("########## <4 cat_name_ " +categoryName+"_"+ no);
                        int drawableResourceId = getResources().getIdentifier(categoryName+"_"+ no, "drawable", getPackageName());
                        currentBitmap = ((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
                        System.out.println("########## <4 frame_image.getwidth" +currentBitmap.getWidth()+" frame_image "+ currentBitmap.getHeight());
                        System.out.println("@@@@@ bg_image.getwidth" +currentBitmap.getWidth()+" bg_image "+ currentBitmap.getHeight());
                        // The background is scaled to fit the measured canvas with its aspect
                        // ratio kept, and the canvas then shrinks to that size. For example,
                        // 1000x2000 into 1080x1600 gives ratio min(1.08, 0.8) = 0.8, which is
                        // 800x1600, so the saved capture has no empty bands.
                        currentBitmap = resizeImageToNewSize(currentBitmap, viewWidth,viewHeight);
                        bgImageView.setImageBitmap(currentBitmap);
                        Category_grid_layout.setVisibility(View.INVISIBLE);
                        header_layout.setVisibility(View.VISIBLE);
                        root_Relative.getLayoutParams().width = currentBitmap.getWidth();
                        root_Relative.getLayoutParams().height = currentBitmap.getHeight();
                        root_Relative.requestLayout(); ResetColour(v,false);
                    }
                    else {
                        if (MyApplicationClass.isSubscriptionPremiumUser) {int no = position-4;
                            try {System.out.println("########## >4 cat_name_"  +no);
                                currentBitmap = convertToBitmap(dbHelper.retreiveImageFromDB1(categoryName + no));
                                System.out.println("########## >4 frame_image.getwidth" + currentBitmap.getWidth() + " frame_image " + currentBitmap.getHeight());
                                System.out.println("@@@@@ bg_image.getwidth" + currentBitmap.getWidth() + " bg_image " + currentBitmap.getHeight());
                                currentBitmap = resizeImageToNewSize(currentBitmap, viewWidth,viewHeight);
                                bgImageView.setImageBitmap(currentBitmap);
                                Category_grid_layout.setVisibility(View.INVISIBLE);
                                header_layout.setVisibility(View.VISIBLE);
                                root_Relative.getLayoutParams().width = currentBitmap.getWidth();
                                root_Relative.getLayoutParams().height = currentBitmap.getHeight();
                                root_Relative.requestLayout();
                                ResetColour(v,false);
                            } catch (Exception e) { }}
                        else {Intent intent = new Intent(activityRef, SubscriptionActivity.class); startActivity(intent);}}
                    stickerPanelOpen =false;
                    backgroundPanelOpen =false; downloadedBitmaps.clear();}
                else {
                    // A category that is not downloaded opens the download dialog for premium
                    // users and the subscription screen for everyone else, with the same outcome
                    // in sticker and background modes.
                    if (!isStickerMode) { if (MyApplicationClass.isSubscriptionPremiumUser) {Download_Layout_Related();}
                        else {
                            Intent intent = new Intent(activityRef, SubscriptionActivity.class);
                            startActivity(intent);
                        }}
                    else { if (MyApplicationClass.isSubscriptionPremiumUser) {Download_Layout_Related();}
                        else {
                            Intent intent = new Intent(activityRef, SubscriptionActivity.class);
                            startActivity(intent);
                        }}}
            }});}

    /**
     * Grid adapter for a category not yet downloaded. It shows server thumbnails straight from
     * their URLs through Picasso, and its count follows serverImageUrls.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context context;
        public class Holder { public ImageView img; public ImageView new_image_download;}

        public ImageAdapter(Context c) {
            context = c;
        }
        @Override
        public int getCount() { return serverImageUrls.size(); }

        @Override
        public Object getItem(int position) { return position; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView = convertView;
            if (convertView == null) {
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                gridView = li.inflate(R.layout.grid_for_suits, null);
            }
            // A fresh holder is built on every bind and not stored as the view's tag, so each bind
            // looks its child views up again.
            Holder holder=new Holder();
            RelativeLayout layout_shape = (RelativeLayout) gridView.findViewById(R.id.layout_shape);
            holder.img= (ImageView) gridView.findViewById(R.id.imageView1);
            holder.new_image_download= (ImageView) gridView.findViewById(R.id.new_image_download_symbol);
            // Background thumbnails get a thumbWidth by thumbHeight cell, and other categories a
            // square thumbWidth cell. In both cases Picasso scales the image to fit inside
            // thumbWidth by thumbHeight with centerInside.
            if (categoryName.equals("background")) {
                holder.img.getLayoutParams().width = thumbWidth;
                holder.img.getLayoutParams().height = thumbHeight;
                Picasso.with(context).load((String) serverImageUrls.get(position)).resize(thumbWidth, thumbHeight).centerInside().into(holder.img);
                // The download badge is hidden for premium users and shown to others.
                if (MyApplicationClass.isSubscriptionPremiumUser){
                    holder.new_image_download.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.new_image_download.setVisibility(View.VISIBLE);
                }
            } else {
                holder.img.getLayoutParams().width = thumbWidth;
                holder.img.getLayoutParams().height = thumbWidth;
                Picasso.with(context).load((String)serverImageUrls.get(position)).resize(thumbWidth, thumbHeight).centerInside().into(holder.img );
                if (MyApplicationClass.isSubscriptionPremiumUser){
                    holder.new_image_download.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.new_image_download.setVisibility(View.VISIBLE);
                }
            }
            return gridView; } }

    /**
     * Grid adapter for a downloaded category. It shows the decoded thumbnails in
     * downloadedBitmaps, and its count follows that list.
     */
    public class Imageshower extends BaseAdapter{
        private Context context;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View gridView = convertView;
            if (convertView == null) {
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                gridView = li.inflate(R.layout.grid_for_suits, null);
            }Holder holder=new Holder();
            RelativeLayout layout_shape = (RelativeLayout) gridView.findViewById(R.id.layout_shape);
            holder.img= (ImageView) gridView.findViewById(R.id.imageView1);
            holder.new_image_download= (ImageView) gridView.findViewById(R.id.new_image_download_symbol);
            if (categoryName.equals("background")) {
                holder.img.getLayoutParams().width = thumbWidth;
                holder.img.getLayoutParams().height = thumbHeight;
                // Each bind scales the stored thumbnail again to fit the cell.
                holder.img.setImageBitmap(resizeImageToNewSize((Bitmap) downloadedBitmaps.get(position),thumbWidth, thumbHeight));
                System.out.println("Image set to pos : "+position);
                // Positions 0 to 3 are the bundled images and never show the badge. Later
                // positions show it only to non-premium users.
                if (position<4 || MyApplicationClass.isSubscriptionPremiumUser){
                    holder.new_image_download.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.new_image_download.setVisibility(View.VISIBLE);
                }
            } else {
                holder.img.getLayoutParams().width = thumbWidth;
                holder.img.getLayoutParams().height = thumbWidth;
                holder.img.setImageBitmap(resizeImageToNewSize((Bitmap)downloadedBitmaps.get(position),thumbWidth,thumbWidth));
                System.out.println("Image set to pos : "+position);
                if (position<4 || MyApplicationClass.isSubscriptionPremiumUser){
                    holder.new_image_download.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.new_image_download.setVisibility(View.VISIBLE);
                }
            }
            return gridView; }
        public Imageshower(Context c) {
            context = c;
        }
        @Override
        public int getCount() { return downloadedBitmaps.size(); }

        @Override
        public Object getItem(int position) { return position; }

        @Override
        public long getItemId(int position) { return position; }
        public class Holder { public ImageView img; public ImageView new_image_download;}
    }

    /**
     * Downloads a whole category in the background. It first stores thumbnails of the four bundled
     * drawables, then stores each server image in full in dbHelper and as a thumbnail in
     * smallImagesDb. onPostExecute decides success by comparing counts.
     */
    public class DownloadImage extends AsyncTask<Void, Integer, Void> {
        final BgEraser eraser = BgEraser.this;
        /**
         * The progress bar maximum is the number of server URLs, and progress counts items
         * processed. The cancel button is hidden while the task runs, so the dialog cannot be
         * closed mid-download.
         */
        @Override protected void onPreExecute() {
            downloadProgressBar.setVisibility(View.VISIBLE);
            downloadProgressBar.setMax(serverImageUrls.size());
            downloadProgressBar.setProgress(0);
            hideButtons.setVisibility(View.VISIBLE);
            isDownloading =Boolean.TRUE;
            categoryDialogCancel.setVisibility(View.INVISIBLE);
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... param) {
            try {
               // i runs from 1 to 4 and stores thumbnails under category + (i - 1), keys 0 to 3,
               // matching the first four grid positions.
               for(int i=1;i<5;i++){
                    System.out.println("############## db saving image of Drawable cat_name+\"_\"+i "+ categoryName+"_"+i);
                    int drawableResourceId = getResources().getIdentifier(categoryName+"_"+i, "drawable", getPackageName());
                    resizedBitmap =((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
                    resizedBitmap = resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                    saveImageInDB_SmallImages(convertToBytes(resizedBitmap),categoryName+(i-1),categoryName);
                    System.out.println("############## db saving image of Drawable  cat_name+i "+ categoryName+i); }
                // Server image i is stored in full as category + i, and its thumbnail as category
                // + (i + 4). For i = 0 in "sticker" that gives "sticker0" and "sticker4", so
                // thumbnail keys equal grid positions and full-image keys equal position minus 4.
                for (int i = 0; i < serverImageUrls.size(); i++) {
                    // Cancellation is checked between items, so cancel(true) stops the loop at the
                    // next item.
                    if (isCancelled()) { break;} URL url = null;
                    // On a malformed URL a runnable is posted to the UI thread and url stays null.
                    // The next call then throws, and the inner catch skips this item.
                    try { url = new URL((String) serverImageUrls.get(i)); } catch (MalformedURLException e) {
                        e.printStackTrace(); runOnUiThread(new BgEraser$DownloadImage$1(this));}
                    try {byte[] bytes = downloadUrl(url);
                        // A failed download is skipped without progress, so fewer rows are stored
                        // than URLs, and onPostExecute treats the run as failed.
                        if (bytes == null) continue;
                        System.out.println("############## db saving image of " + (String) serverImageUrls.get(i));
                        System.out.println("############## db catname i " + categoryName+i);
                        saveImageToDb(categoryName +i, categoryName,bytes);
                        resizedBitmap = convertToBitmap(bytes);
                        System.out.println("############## BB resizedImage.getWidth() "+resizedBitmap.getWidth()+" resizedImage.getHeight " +resizedBitmap.getHeight());
                        resizedBitmap=resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                        System.out.println("############## AA resizedImage.getWidth() "+resizedBitmap.getWidth()+" resizedImage.getHeight " +resizedBitmap.getHeight());
                        byte[] btes= convertToBytes(resizedBitmap);
                        saveImageInDB_SmallImages(btes,categoryName+(i+4),categoryName);
                        System.out.println("############## db saving image of DATABASE  cat_name+i "+ categoryName+(i+4));
                        // Progress becomes the 1-based index of the item just stored. For example,
                        // after item 2 of 10 the bar reads 3.
                        publishProgress(i + 1);
                    } catch (Exception e) { }
                }

            } catch (Exception e) {}
            return null; }

        @Override
        protected void onProgressUpdate(Integer... values) {
            downloadProgressBar.setProgress(values[0]);
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            catNames = dbHelper.getcatnames(categoryName);
            if (serverImageUrls.size() == catNames.size()) {
                ShredPreferenceFirstTime(serverImageUrls.size());
                downloadProgressBar.setVisibility(View.GONE);
                SharedPreferences sp = AdmobConsent.sharedPreferences_consent;
                if (sp != null) {
                    if (sp.getBoolean("consent", false)) {
                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                            AdmobNativeAddLoad2();
                        }
                    }
                } else {
                    new AdmobConsent(activityRef);
                }
                categoryAdsLayout.setVisibility(View.VISIBLE);
                categoryPackName.setText("Download successfully ");
                hideButtons.setVisibility(View.GONE);
                isDownloading =Boolean.FALSE;
                categoryDialogCancel.setVisibility(View.VISIBLE);
                dbHelper.open();
                dbHelper.insertString(categoryName);
                dbHelper.close();
                Intent intent = new Intent("DownloadCompleted");
                intent.putExtra("adLoaded", true);
                LocalBroadcastManager.getInstance(activityRef).sendBroadcast(intent);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isShown is false when the ad area or any parent is hidden. In that case
                        // the dialog closes itself after 400 ms through the cancel button's
                        // listener set in Download_Layout_Related.
                        if (!categoryAdsLayout.isShown()) {
                            categoryDialogCancel.performClick();
                            Toast.makeText(BgEraser.this, "Download Complete", Toast.LENGTH_LONG).show();
                        }
                    }
                }, 400);

            } else {
                downloadProgressBar.setVisibility(View.INVISIBLE);
                hideButtons.setVisibility(View.GONE);
                isDownloading =Boolean.FALSE;
                categoryDialogCancel.setVisibility(View.VISIBLE);
                dbHelper.open();
                dbHelper.DeleteSubTable(categoryName);
                dbHelper.close();
                smallImagesDb.Open();
                smallImagesDb.DeleteSubTableSmall(categoryName);
                smallImagesDb.Close();
                Toast.makeText(BgEraser.this, "Download failed, please try again",Toast.LENGTH_SHORT).show();
                categoryBannerImage.setVisibility(View.VISIBLE);
                categoryDownloadNow.setVisibility(View.VISIBLE);
            }
        }
        /**
         * Restores the controls after a cancel. Rows already written stay in the databases, and no
         * preferences entry is written.
         */
        @Override
        protected void onCancelled(Void result) {System.out.println("########################## Async Task Canceled");
            downloadProgressBar.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            isDownloading =Boolean.FALSE;
            categoryDialogCancel.setVisibility(View.VISIBLE);
            super.onCancelled(result);}}

    /**
     * Thumbnail counterpart of saveImageToDb. It skips a name that already exists and returns true
     * only when a new row was inserted, closing the database on every path.
     */
    public boolean saveImageInDB_SmallImages(byte[] bytes, String image_name, String category) {
        smallImagesDb.Open();
        String ifExist = smallImagesDb.ExistSmallImageName(image_name);
        if (ifExist.equals(image_name)) {
            System.out.println("############## db data exists" + image_name);
        } else {
            try {
                smallImagesDb.InsertImages(category, image_name, bytes);
                System.out.println("############## db saved image small" + bytes);
                System.out.println("############## db saved image small" + image_name);
                System.out.println("############## db saved image small" + category);
                smallImagesDb.Close();
                return true;
            } catch (Exception e) { }
        }
        smallImagesDb.Close();
        return false;
    }

    /**
     * Thumbnails are stored as WEBP at quality 50, which is lossy and keeps the rows small.
     */
    public byte[] convertToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream);
        return stream.toByteArray(); }

    /**
     * Reloads a downloaded category's thumbnails from smallImagesDb off the UI thread. The
     * category and count are captured in onPreExecute on the UI thread, so later changes to
     * categoryName do not affect the loop.
     */
    public class ImagesConvertArrayToBitmap extends AsyncTask<String, Void, String>{
        private final ArrayList<Bitmap> converted = new ArrayList<Bitmap>();
        private String taskCategory;
        private int taskCount;
        @Override
        protected void onPreExecute() {
            catNames = smallImagesDb.GetCatNames(categoryName);
            taskCategory = categoryName;
            taskCount = catNames.size();
            System.out.println("########## Small Asyn "+ catNames.size());
            super.onPreExecute();}

        @Override
        protected String doInBackground(String... param) {
            for (int i=0;i<taskCount;i++) {
                if (isCancelled()) break;
                // Keys run from category + 0 upward, the same keys DownloadImage wrote. A row that
                // fails to load or decode is skipped, which shifts every later thumbnail one
                // position down.
                try{byte[] btes = smallImagesDb.RetrieveSmartySmallImagesFromDB(taskCategory+i);
                    converted.add(convertToBitmap(btes));
                    System.out.println("Image coverted befor display : "+ taskCategory+i);
                }catch (Exception e){} }
            return null; }

        @Override
        protected void onPostExecute(String result) {
            // Results are published only if this is still the latest task and the category has not
            // changed, so a slow load cannot fill the grid of another category.
            if (exampleTask == this && taskCategory.equals(categoryName)) {
                downloadedBitmaps.addAll(converted);
                gridView.setAdapter(download_after_show_adapter);
            }
            super.onPostExecute(result); }}

    /**
     * Click handler for the text colour palette and the bold, align and underline buttons. Each
     * colour button sets the selected text sticker's colour directly. With no text sticker the
     * tool panels close and a hint is shown.
     */
    public void onClick(final View view) {
        if (textView == null) { ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();return;}
            switch (view.getId()) {
                case R.id.blue:
                    if (textView==null) return;textView.setTextColor(Color.BLUE);break;
                case R.id.green:
                    if (textView==null) return;textView.setTextColor(Color.GREEN);break;
                case R.id.red:
                    if (textView==null) return; textView.setTextColor(Color.RED);break;
                case R.id.black:
                    if (textView==null) return;textView.setTextColor(Color.BLACK);break;
                case R.id.white:
                    if (textView==null) return;textView.setTextColor(Color.WHITE);break;
                case R.id.color1:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#8E388E"));break;
                case R.id.color2:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#7171C6"));break;
                case R.id.color3:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#8E8E38"));break;
                case R.id.color4:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#C67171"));break;
                case R.id.color5:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#FFA500"));break;
                case R.id.color6:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#2e9f83"));break;
                case R.id.color7:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#666633"));break;
                case R.id.color8:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#f9a825"));break;
                case R.id.color9:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#006699"));break;
                case R.id.color10:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#f58996"));break;
                case R.id.color11:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#900c3e"));break;
                case R.id.color12:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#FF8000"));break;
                case R.id.color14:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#97E075"));break;
                case R.id.color15:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#FF83FA"));break;
                case R.id.color13:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#F0E68C"));break;
                case R.id.color16:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#E6CEA8"));break;
                case R.id.color17:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#A56B46"));break;
                case R.id.color18:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#B55239"));break;
                case R.id.color19:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#FFAEB9"));break;
                case R.id.color20:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#8D4A43"));break;
                case R.id.color21:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#75E0A3"));break;
                case R.id.color22:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#91553D"));break;
                case R.id.color23:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#35ABE5"));break;
                case R.id.color24:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#E2BF88"));break;
                case R.id.color25:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#0E7C62"));break;
                case R.id.color26:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#5ADBED"));break;
                case R.id.color27:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#B7B7B7"));break;
                case R.id.color28:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#D435E5"));break;
                case R.id.color29:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#212121"));break;
                case R.id.color30:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#A035E5"));break;
                case R.id.color31:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#E5502E"));break;
                case R.id.color33:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#4a148c"));break;
                case R.id.color32:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#ef9a9a"));break;
                case R.id.color34:
                    if (textView==null) return; textView.setTextColor(Color.parseColor("#f8bbd0"));break;
                case R.id.color35:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#00e5ff"));break;
                case R.id.color36:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#b39ddb"));break;
                case R.id.color37:
                    if (textView==null) return;textView.setTextColor(Color.parseColor("#ffea00"));break;
                case R.id.color39:
                        if (textView==null) return;textView.setTextColor(Color.parseColor("#00c853"));break;
                case R.id.color41:
                        if (textView==null) return;textView.setTextColor(Color.parseColor("#80cbc4"));break;
                case R.id.color40:
                        if (textView==null) return; textView.setTextColor(Color.parseColor("#f50057"));break;
                case R.id.color38:
                        if (textView==null) return; textView.setTextColor(Color.parseColor("#ff9800"));break;
                // If the text view still reports currentTypeface as its font it switches to bold,
                // otherwise back to normal. boldFlag and the button tint follow the choice.
                case R.id.bold:
                        if (textView==null)  {ScrollViewInvisible();
                            ColorChangeSubButtons();
                            Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();
                            return;}
                       if (textView.getFontType()==currentTypeface){
                            textView.setFontFace(currentTypeface, Typeface.BOLD);
                            boldFlag=1;
                           bold.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                           System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");}
                   else{textView.setFontFace(currentTypeface, Typeface.NORMAL) ;
                            boldFlag=0;
                       bold.setColorFilter(getResources().getColor(R.color.unselected));
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");} break;
                // Alignment is stored on the text view as a code: 3 is start, 1 is end and 2 is
                // centre. AlignmentsSetOriginal reads the code back to restore the highlight.
                case R.id.left_Align:
                    if (textView==null)  {ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();
                        return;} AlignButtons();
                    left_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textView.setText_Allignment(Gravity.START);
                    textView.setAllignmentIntValue(3);
                    break;
                case R.id.right_align:
                    if (textView==null)  {ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();
                        return;} AlignButtons();
                        right_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                        textView.setText_Allignment(Gravity.END);
                        textView.setAllignmentIntValue(1);
                    break;
                case R.id.center_align:
                    if (textView==null)  {ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();
                        return;} AlignButtons();
                    center_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textView.setText_Allignment(Gravity.CENTER);
                    textView.setAllignmentIntValue(2);
                    break;
                // The underline toggle and its button tint are handled by the text view, which
                // receives the button.
                case R.id.underline:
                    if (textView==null)  {ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();
                        return;} textView.setUnderline(underline);
                    break;
            }
        }

        /**
         * Clears all three alignment highlights so that the caller can then highlight exactly one.
         */
        public void AlignButtons() {
            left_align.setColorFilter(getResources().getColor(R.color.unselected));
            right_align.setColorFilter(getResources().getColor(R.color.unselected));
            center_align.setColorFilter(getResources().getColor(R.color.unselected));
        }

        /**
         * Syncs the format panel with the selected text sticker when it opens. It highlights the
         * button matching the stored alignment code and no button for an unknown code, then copies
         * the sticker's typeface into currentTypeface and restores the underline and bold tints.
         * Callers check textView for null before calling it.
         */
        public void AlignmentsSetOriginal(){
            right_align.setColorFilter(getResources().getColor(R.color.unselected));
            center_align.setColorFilter(getResources().getColor(R.color.unselected));
            left_align.setColorFilter(getResources().getColor(R.color.unselected));
            int alignvalue = textView.getAllignmentIntValue();
            switch (alignvalue) {
                case 3:
                    left_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    break;
                case 2:
                    center_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    break;
                case 1:
                    right_align.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    break;
                default:
                    right_align.setColorFilter(getResources().getColor(R.color.unselected));
                    center_align.setColorFilter(getResources().getColor(R.color.unselected));
                    left_align.setColorFilter(getResources().getColor(R.color.unselected));
                    break;
            }
            if (textView!=null) {
                currentTypeface =textView.getTypefaceFonts();
                // An underline value of 0 is shown as underline on.
                if (textView.getUnderlineFind() == 0) {
                    underline.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                }  else {
                    underline.setColorFilter(getResources().getColor(R.color.unselected));
                }
                if (textView.getFonttype()) {
                    bold.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                } else {
                    bold.setColorFilter(getResources().getColor(R.color.unselected));
                }
            }
        }

    /**
     * The sticker grid gets the selected-effect colour and every other category the normal
     * background colour.
     */
    public void GridLayoutBgChange() {
        if (categoryName.equals("sticker")) {
            Category_grid_layout.setBackgroundResource(R.color.effect_selected);
        } else {
            Category_grid_layout.setBackgroundResource(R.color.bg_color);}
    }

    /**
     * Marks a category as downloaded by writing its size and name into a preferences file named
     * after the category. GetSharepreference later reads the name back. commit writes
     * synchronously after apply has queued the same edit.
     */
    public void ShredPreferenceFirstTime(int catSize)
    {
        MY_PREFERENCES = categoryName;
        SharedPreferences.Editor editor = getSharedPreferences(MY_PREFERENCES, MODE_PRIVATE).edit();
        editor.putInt("cat_size",catSize);
        editor.putString("cat_name",categoryName);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + catSize+" cat_name "+categoryName);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns the stored name, or null when the category's preferences file has no entry. Callers
     * compare it with categoryName to decide whether the category is downloaded.
     */
    public String GetSharepreference(String cat_name)
    {
        MY_PREFERENCES = cat_name;
        SharedPreferences prefs1 = getSharedPreferences(MY_PREFERENCES,MODE_PRIVATE);
        int cat_size1 = prefs1.getInt("cat_size", 0);
        String cat_name1 = prefs1.getString("cat_name",null);
        System.out.println("%%%%%%%%%%%%%%% cat_size " + cat_size1+" cat_name "+cat_name1);
        return cat_name1;
    }

    /**
     * Handles two results. From Eraser, the "erase_image" extra is a directory holding
     * temp_img_eraser_image.png. From ColorPic, the same extra holds a colour in hex without the
     * leading '#'.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == ERASE_IMAGE_URI && resultCode == RESULT_OK) {
                imageEdited =true;
                String result=data.getStringExtra("erase_image");
                try {
                    File f = new File(result, "temp_img_eraser_image.png");
                    System.out.println("#### f "+ f);
                    FileInputStream fis = new FileInputStream(f);
                    try { eraserBitmap = BitmapFactory.decodeStream(fis); }
                    finally { try { fis.close(); } catch (IOException e) { e.printStackTrace(); } }
                    System.out.println("#### Original_image.getWidth "+ eraserBitmap.getWidth() +" Original_image.getHeight " +originalBitmap.getHeight());
                }
                catch (FileNotFoundException e) { e.printStackTrace();}
                // The erased image is scaled to fit the full screen width and the screen height
                // minus 120 dp. For example, 1080x2340 at density 3 gives a 1080x1980 box.
                eraserBitmap = resizeImageToNewSize(eraserBitmap, screenWidth, (int) (screenHeight-(density*120)));
                // A mutable copy becomes the displayed bitmap, and the flip state is reapplied so
                // that a mirrored view stays mirrored.
                editBitmap = eraserBitmap.copy(eraserBitmap.getConfig(), true);
                eraseImageView.setImageBitmap(isFlipAllowed? editBitmap:flip(editBitmap,2));
                mImageWidth = eraserBitmap.getWidth();mImageHeight = eraserBitmap.getHeight();
                // The canvas and both image views are set back to the measured canvas size in case
                // a background selection had resized root_Relative.
                root_Relative.getLayoutParams().width = viewWidth;
                root_Relative.getLayoutParams().height = viewHeight;
                bgImageView.getLayoutParams().width = viewWidth;
                bgImageView.getLayoutParams().height = viewHeight;
                eraseImageView.getLayoutParams().width = viewWidth;
                eraseImageView.getLayoutParams().height = viewHeight;
            }
        else  if(requestCode == COLOR_CODE && resultCode == RESULT_OK) {
                String result=data.getStringExtra("erase_image");
                if (bgImageView!=null) {
                    // The image is cleared so that only the background colour shows. A colour
                    // string that fails to parse leaves the cleared image and no colour.
                    bgImageView.setImageResource(R.color.transparent);
                }
                try {bgImageView.setBackgroundColor(Color.parseColor("#"+result)); }
                catch (Exception e) {}
            }
        super.onActivityResult(requestCode, resultCode, data);}

    /**
     * Reloads the original photo after a restart only if nothing was edited, so a touched or
     * erased photo is kept. Premium users get the grids redrawn to drop the download badges, and
     * the native ad button is hidden.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (!imageEdited)
        {imageInitilizationAndSetToImageView();}
        new SharedPreferenceStore(this).setTime(0);
        if (MyApplicationClass.isSubscriptionPremiumUser)
        {
            if (server_images_adapter!=null) {
                server_images_adapter.notifyDataSetChanged();}
            if (download_after_show_adapter!=null) {
                download_after_show_adapter.notifyDataSetChanged();}
            nativeAdButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the given name under "isCommingfromPreviousActivity" in the preferenceName file.
     */
    public void ShredPreferenceName(String fileName)
    {
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity",fileName);
        editor.apply();
        editor.commit(); }

    /**
     * Adds a bitmap as a new image sticker and makes it the one in edit mode. Nothing is added
     * once stickerCount exceeds 5.
     */
    public void addStickerImage(Bitmap b) {
        if (stickerCount >5) {
            Toast.makeText(this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
            return; }
        final StickerImageViewNew sticker = new StickerImageViewNew(getApplicationContext());
        sticker.setBitmap(b);
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
        sticker.setOperationListener(new StickerImageViewNew.OperationListener() {
            @Override
            public void onDeleteClick() { mViews.remove(sticker); root_Relative.removeView(sticker); stickerCount--;  }
            @Override public void onEdit(StickerImageViewNew stickerImageView) {
                if (textView!=null) textView.setControlItemsHidden(true);
                // mCurrentView is non-null here, because adding any sticker sets it through
                // setCurrentEdit.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerImageView;
                mCurrentView.setInEdit(true);
                // bringToFront moves the edited sticker to the top of the drawing order, and the
                // text tool panels and the bottom bar highlight are closed.
                mCurrentView.bringToFront(); ScrollViewInvisible();ColorChangeSubButtons(); textscrollview.setVisibility(View.INVISIBLE);
                if (selectedLayout!=null) selectedLayout.setBackgroundResource(R.color.button_default);
            }
            // Moves the sticker to the end of mViews. If it is already last, nothing changes.
            @Override public void onTop(StickerImageViewNew stickerImageView) {
                int position = mViews.indexOf(stickerImageView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView stickerTextView = (StickerView) mViews.remove(position);
                mViews.add(mViews.size(), stickerTextView);
            }
        });
        // The sticker view fills the canvas, so it can draw and take touches anywhere on it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        root_Relative.addView(sticker, layoutParams);
        this.mViews.add(sticker);
        setCurrentEdit(sticker);
        stickerCount++;
    }

        /**
         * Maps a palette button to a shadow colour and reapplies the shadow with the current
         * radius and an offset of -2, -2. An unknown button returns without changing anything.
         */
        public void applyShadowColor(View v) {
            if (textView==null)  {ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show(); return;}
            switch (v.getId()) {
                case R.id.shadow_color9: selectedShadowColor = Color.parseColor("#009688");break;
                case R.id.shadow_color10: selectedShadowColor =Color.parseColor("#9C27B0");break;
                case R.id.shadow_color11: selectedShadowColor = Color.parseColor("#3F51B5");break;
                case R.id.shadow_color12: selectedShadowColor = Color.parseColor("#f9a825");break;
                case R.id.shadow_color13: selectedShadowColor = Color.parseColor("#795548");break;
                case R.id.shadow_color3: selectedShadowColor = Color.parseColor("#00BCD4");break;
                case R.id.shadow_color4: selectedShadowColor =Color.parseColor("#000000");break;
                case R.id.shadow_color5: selectedShadowColor = Color.parseColor("#FFEB3B");break;
                case R.id.shadow_color6: selectedShadowColor = Color.parseColor("#BDBDBD");break;
                case R.id.shadow_color7: selectedShadowColor = Color.parseColor("#444444");break;
                case R.id.shadow_color14: selectedShadowColor = Color.parseColor("#f58996");break;
                case R.id.shadow_color15: selectedShadowColor = Color.parseColor("#FF5722");break;
                case R.id.shadow_color1: selectedShadowColor = Color.parseColor("#4CAF50");break;
                case R.id.shadow_color2:  selectedShadowColor = Color.parseColor("#2196F3");break;
                case R.id.shadow_color8: selectedShadowColor = Color.parseColor("#E91E63");break;
                default: return;
            }
                textView.Shadow(shadowWidth, -2f, -2f, selectedShadowColor);
        }

        /**
         * Loads the tapped font from assets, makes it currentTypeface and applies it in bold or
         * normal style according to boldFlag. The font5 and font14 buttons load the same file.
         */
        public void settextfont(View v) {
            if (textView == null) {ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show(); return; }
            switch (v.getId()) {
                case R.id.font0: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"); if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD); }else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font1: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {  textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font3: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {  textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font4: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {  textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font5: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {   textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font6: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {  textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font7: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {   textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font8: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  { textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font9: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  { textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font10: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {         textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font11: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {          textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font12: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {            textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font13: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {         textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font14: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                    if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {         textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font15: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");  if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font16: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"); if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font17: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font18: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");if(boldFlag==1) { textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font19: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font20: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font21: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font22: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font23: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font24: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font26: if (textView==null) return;  currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font27: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font28: if (textView==null) return;currentTypeface = Typeface.createFromAsset(getAssets(),"fonts/Mathlete-Bulky.otf");if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font29: if (textView==null) return; currentTypeface=Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font30: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font31: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font32: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font33: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font34: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font35: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/aachen_bt_bold.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font36: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font37: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
                case R.id.font38: if (textView==null) return; currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"); if(boldFlag==1) {textView.setFontFace(currentTypeface, Typeface.BOLD);} else  {textView.setFontFace(currentTypeface, Typeface.NORMAL); } break;
            }
        }

    // Shows each font button's label in its own font
    public void setbuttonfont() {
        ((TextView) findViewById(R.id.font0)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
        ((TextView) findViewById(R.id.font1)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
        ((TextView) findViewById(R.id.font3)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
        ((TextView) findViewById(R.id.font4)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
        ((TextView) findViewById(R.id.font5)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
        ((TextView) findViewById(R.id.font6)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
        ((TextView) findViewById(R.id.font7)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
        ((TextView) findViewById(R.id.font8)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
        ((TextView) findViewById(R.id.font9)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
        ((TextView) findViewById(R.id.font10)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
        ((TextView) findViewById(R.id.font11)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
        ((TextView) findViewById(R.id.font12)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
        ((TextView) findViewById(R.id.font13)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
        ((TextView) findViewById(R.id.font14)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
        ((TextView) findViewById(R.id.font15)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF"));
        ((TextView) findViewById(R.id.font16)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"));
        ((TextView) findViewById(R.id.font17)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
        ((TextView) findViewById(R.id.font18)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF"));
        ((TextView) findViewById(R.id.font19)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF"));
        ((TextView) findViewById(R.id.font20)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF"));
        ((TextView) findViewById(R.id.font21)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF"));
        ((TextView) findViewById(R.id.font22)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF"));
        ((TextView) findViewById(R.id.font23)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"));
        ((TextView) findViewById(R.id.font24)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
        ((TextView) findViewById(R.id.font26)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
        ((TextView) findViewById(R.id.font27)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
        ((TextView) findViewById(R.id.font28)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
        ((TextView) findViewById(R.id.font29)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
        ((TextView) findViewById(R.id.font30)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
        ((TextView) findViewById(R.id.font31)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
        ((TextView) findViewById(R.id.font32)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
        ((TextView) findViewById(R.id.font33)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"));
        ((TextView) findViewById(R.id.font34)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
        ((TextView) findViewById(R.id.font35)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aachen_bt_bold.TTF"));
        ((TextView) findViewById(R.id.font36)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
        ((TextView) findViewById(R.id.font37)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
        ((TextView) findViewById(R.id.font38)).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
    }

/**
 * Hides the text size bar and resets the five text tool icons and their labels to the unselected
 * colour, so that a caller can then highlight just one.
 */
public void ColorChangeSubButtons()
    {
        if(textsizeseekbar.getVisibility() ==View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        textsize.setColorFilter(getResources().getColor(R.color.unselected));
        textfont.setColorFilter(getResources().getColor(R.color.unselected));
        textalign.setColorFilter(getResources().getColor(R.color.unselected));
        textcolor.setColorFilter(getResources().getColor(R.color.unselected));
        text_shadow.setColorFilter(getResources().getColor(R.color.unselected));
        textcolor_text.setTextColor(getResources().getColor(R.color.unselected));
        textalign_text.setTextColor(getResources().getColor(R.color.unselected));
        textfont_text.setTextColor(getResources().getColor(R.color.unselected));
        textsize_text.setTextColor(getResources().getColor(R.color.unselected));
        text_shadow_text.setTextColor(getResources().getColor(R.color.unselected));
    }

/**
 * Shows a blocking button for 600 ms, which takes the taps that would otherwise reach other
 * buttons while a category loads.
 */
public void Dont_click_buttons()
   {
       dontClickButton.setVisibility(View.VISIBLE);
       handler.postDelayed(new Runnable() {
           public void run() {
               dontClickButton.setVisibility(View.INVISIBLE);
           }
       }, 600);
   }

    /**
     * Draws the canvas into a new ARGB_8888 bitmap of its measured size. The semi-transparent
     * background is cleared first so that areas outside the image stay transparent in the PNG. If
     * the size is 0, createBitmap throws, null is returned, and saveToInternalStorage then also
     * returns null, which leads to the "Could not save" toast.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap =null;
        try {
            root_Relative.setBackgroundColor(Color.TRANSPARENT);
            View root = root_Relative;
            root.setDrawingCacheEnabled(true);
            int w = root.getMeasuredWidth();
            int h = root.getMeasuredHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            root.draw(c);
        }catch (Exception e){
            System.out.println("Size---------------- root failed  :" + root_Relative.getWidth() + "    "+root_Relative.getHeight()+"e.   " + e.getMessage());
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap; }

    /**
     * Handles the four bundled-image buttons. Their tag, 1 to 4, picks drawable
     * "<category>_<tag>", which becomes a sticker in sticker mode and otherwise a background
     * scaled to the canvas.
     */
    public void SelectImageFromDrawable(View v)
    {
        System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~ Big  "+ categoryName+"_"+v.getTag());
        if (isStickerMode) {
            int drawableResourceId = getResources().getIdentifier(categoryName+"_"+ v.getTag(), "drawable", getPackageName());
            addStickerImage(((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap());
            Category_grid_layout.setVisibility(View.INVISIBLE);
            header_layout.setVisibility(View.VISIBLE);
        }
        else {
            int drawableResourceId = getResources().getIdentifier(categoryName+"_"+ v.getTag(), "drawable", getPackageName());
            currentBitmap = ((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
            System.out.println("@@@@@ frame_image.getwidth" +currentBitmap.getWidth()+" frame_image "+ currentBitmap.getHeight());
            currentBitmap=resizeImageToNewSize(currentBitmap,viewWidth,viewHeight);
            bgImageView.setImageBitmap(currentBitmap);
            Category_grid_layout.setVisibility(View.INVISIBLE);
            header_layout.setVisibility(View.VISIBLE);
            mImageHeight = currentBitmap.getHeight();
            mImageWidth = currentBitmap.getWidth();
            // A white MULTIPLY filter leaves the colours as they are while replacing any earlier
            // colour filter on the view.
            bgImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }
        stickerPanelOpen =false; backgroundPanelOpen =false; downloadedBitmaps.clear();
        ResetColour(v,false);
    }

        /**
         * Loads the promoted app's details. The icon is stored as Base64 text and decoded to a
         * bitmap, and a decode failure throws out to the try in onCreate, which skips the rest of
         * that setup.
         */
        public void GetSharedPreference()
        {
            SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
            appName = prefs.getString("AppName","No name defined");
            appDescription = prefs.getString("AppDescription","No name defined");
            appPlayStoreUrl = prefs.getString("appPlayStoreUrl","No name defined");
            appIconBitmap = convertToBitmap(Base64.decode(prefs.getString("appUrl","No name defined"),Base64.DEFAULT));
            System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+" AppDescription "+appDescription +" appPlayStoreUrl "+ appPlayStoreUrl+ " appIcon "+appIconBitmap);

        }

        /**
         * Returns true when any network the system reports is in the CONNECTED state.
         */
        public boolean isConnectingToInternet() {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;}}}}
            return false;}

        /**
         * Opens a category in the grid. A downloaded category loads its stored thumbnails through
         * a fresh ImagesConvertArrayToBitmap task and hides the bundled buttons. Otherwise the
         * four bundled images fill the buttons and, when online, GetImgaes fetches the server
         * list.
         */
        public void CheckCatDownloadorNot(String cat_name)
        {
            System.out.println("##### cat_name "+categoryName+ " GetSharepreference " +GetSharepreference(cat_name));
            if (categoryName.equals(GetSharepreference(cat_name))) {
               if (downloadedBitmaps!=null) {downloadedBitmaps.clear();}
                gridView.setAdapter(null);
                if (categoryName.equals("sticker")) gridView.setBackgroundColor(Color.parseColor("#00ffffff"));
               else gridView.setBackgroundColor(Color.parseColor("#EEEEEE"));
                GridLayoutBgChange();
                System.out.println("##### Downloded");
                exampleTask = new ImagesConvertArrayToBitmap();
                exampleTask.execute(categoryName);
                Category_grid_layout.setVisibility(View.VISIBLE);
                inbuiltImagesLayout.setVisibility(View.GONE);
            } else {
                setImageInbuiltImages();
                inbuiltImagesLayout.setVisibility(View.VISIBLE);
                System.out.println("##### not Downloded");
                if (categoryName.equals("sticker"))gridView.setBackgroundColor(Color.parseColor("#444444"));
                else gridView.setBackgroundColor(Color.parseColor("#BDBDBD"));
                if (isConnectingToInternet()) {
                    if (downloadedBitmaps!=null) {downloadedBitmaps.clear();}gridView.setAdapter(null);GridLayoutBgChange(); new GetImgaes().execute();
                } else { gridView.setAdapter(null);GridLayoutBgChange();Toast.makeText(this, "Connect to internet to get more " + categoryName + " images ", Toast.LENGTH_LONG).show();}}
        }

/**
 * Shows the download dialog for the current category, with "<category>_1" as its icon and
 * "<category>banner" as its banner. It wires the cancel and download buttons, and the download
 * button pulses with an animation.
 */
public void Download_Layout_Related() {
    downloadAndAdLayout.setVisibility(View.VISIBLE);
    categoryBannerImage.setVisibility(View.VISIBLE);
    categoryDownloadNow.setVisibility(View.VISIBLE);
    int drawableResourceId = getResources().getIdentifier(categoryName + "_1", "drawable", getPackageName());
    categoryImageButton.setImageResource(drawableResourceId);
    categoryPackName.setText("Download " + categoryName + " pack now ");
    int drawableResourceId_b = getResources().getIdentifier(categoryName + "banner", "drawable", getPackageName());
    categoryBannerImage.setImageResource(drawableResourceId_b);
    categoryAdsLayout.setVisibility(View.GONE);
    categoryDialogCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
        }
    });
    Animation animZoom = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
    categoryDownloadNow.startAnimation(animZoom);
    categoryDownloadNow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isConnectingToInternet()) {
                // A new DownloadImage starts when none exists or the last one finished. A pending
                // or running one is cancelled first, because an AsyncTask instance can run only
                // once.
                if (downloadTask==null) {downloadTask = new DownloadImage();downloadTask.execute();}
                else if (downloadTask.getStatus() != AsyncTask.Status.RUNNING && downloadTask.getStatus() != AsyncTask.Status.PENDING) {downloadTask = new DownloadImage();downloadTask.execute();}
                else {downloadTask.cancel(true);downloadTask = new DownloadImage();downloadTask.execute();}
                categoryBannerImage.setVisibility(View.GONE); categoryDownloadNow.setVisibility(View.GONE);} else {Toast.makeText(activityRef, "Please connect to Internet", Toast.LENGTH_SHORT).show();categoryBannerImage.setVisibility(View.VISIBLE); categoryDownloadNow.setVisibility(View.VISIBLE);}}});}

        /**
         * Fetches the category's server image URLs. It expects a JSON object keyed by category
         * name whose array items each hold an "image_url" string. A missing response or parse
         * error leaves the list empty or partly filled.
         */
        public class GetImgaes extends AsyncTask<Void, Void, Void> {
            @Override
            protected void onPreExecute() {
                System.out.println("##### b Xmas Url size" + serverImageUrls.size());
                // The list is cleared on the UI thread before the background fetch starts, so a
                // repeated fetch does not keep old URLs.
                serverImageUrls.clear();
                System.out.println("##### a Xmas Url size" + serverImageUrls.size());
                super.onPreExecute(); }
            @Override
            protected Void doInBackground(Void... arg0) {
                HttpHandler sh = new HttpHandler();
                // Making a request to url and getting response
                String jsonStr = sh.makeServiceCall(jsonUrl);
                Log.e(TAG, "Response from url: " + jsonStr);
                if (jsonStr != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        // Getting JSON Array node of the current category
                        JSONArray list = jsonObj.getJSONArray(categoryName);
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject c = list.getJSONObject(i);
                            serverImageUrls.add(c.getString("image_url"));
                        }

                    } catch (final JSONException e) {
                        Log.e(TAG, "Json parsing error: " + e.getMessage());
                    }
                } else { Log.e(TAG, "Couldn't get json from server."); }
                return null; }
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Attaching the adapter after the fetch makes the grid show one Picasso-loaded
                // thumbnail per URL.
                gridView.setAdapter(server_images_adapter);
                }}

        /**
         * Compares the package of the top running task with this app's. The delayed done and
         * eraser actions use it to give up when the user has left the app.
         */
        public boolean isApplicationSentToBackground(final Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                return !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());}
            return false; }

    /**
     * Loads temp_img.png from the directory given in the "image_Uri" extra and scales it to fit
     * the screen width and the height minus 120 dp. If decoding fails, the null bitmap passes
     * through resizeImageToNewSize unchanged and the activity finishes.
     */
    public void imageInitilizationAndSetToImageView(){
        String image_uri_temp = getIntent().getStringExtra("image_Uri");
        Uri imageUri = Uri.parse(image_uri_temp);
        try {
            File f = new File(image_uri_temp, "temp_img.png");
            FileInputStream fis = new FileInputStream(f);
            try { originalBitmap = BitmapFactory.decodeStream(fis); }
            finally { try { fis.close(); } catch (IOException e) { e.printStackTrace(); } }
        }
        catch (FileNotFoundException e) { e.printStackTrace();}
        originalBitmap = resizeImageToNewSize(originalBitmap, screenWidth, (int) (screenHeight-(density*120)));
        if(originalBitmap==null) { super.finish(); return; }
        eraseImageView.setImageBitmap(originalBitmap);
        // Semi-transparent grey shows the canvas area while editing. getScreenShot clears it
        // before capturing.
        root_Relative.setBackgroundColor(Color.parseColor("#90444444"));
        editBitmap = originalBitmap;
        mImageWidth = editBitmap.getWidth();
        mImageHeight = originalBitmap.getHeight();
        // The default background fixes the first canvas size. The view is measured on the next
        // pre-draw pass.
        currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background_1);
        currentBitmap = resizeImageToNewSize(currentBitmap, screenWidth, (int) (screenHeight-(density*120)));
        root_Relative.getLayoutParams().width = currentBitmap.getWidth();
        root_Relative.getLayoutParams().height = currentBitmap.getHeight();
        // The listener removes itself so that it runs only once per registration. It copies the
        // measured canvas size onto both image views, and on the first run only it sets up the
        // transform, because the size is not known before layout.
        root_Relative.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Remove listener after changed RelativeLayout size
                root_Relative.getViewTreeObserver().removeOnPreDrawListener(this);
                // Get latest size of RelativeLayout
                viewWidth = root_Relative.getMeasuredWidth();
                viewHeight = root_Relative.getMeasuredHeight();
                System.out.println("###### width " + viewWidth + " #### height" + viewHeight);
                bgImageView.getLayoutParams().width = viewWidth;
                bgImageView.getLayoutParams().height = viewHeight;
                eraseImageView.getLayoutParams().width = viewWidth;
                eraseImageView.getLayoutParams().height = viewHeight;
                System.out.println("###### root_relative.width " + root_Relative.getWidth() + " #### root_relative.height" + root_Relative.getHeight());
                System.out.println("###### imageView.width " + bgImageView.getWidth() + " #### imageView.height" + bgImageView.getHeight());
                System.out.println("###### imageview_addStyles.width " + eraseImageView.getWidth() + " #### imageview_addStyles.height" + eraseImageView.getHeight());
                // Returning true lets this frame draw with the new sizes.
                if (!matrixInitialized) {RotatePanZoomHair(viewWidth, viewHeight);}
                return true;}});}

        /**
         * Handles the bottom bar: background panel, background colour, done, eraser and sticker
         * panel. Each case first closes the text tools and resets the highlight.
         */
        public void OnClickButtons(final View v) {
            switch (v.getId()) {
                case R.id.backgrounds:
                    if (textView!=null) {textView.setControlItemsHidden(true);}
                    if (mCurrentView!=null) {mCurrentView.setInEdit(false);}
                    Dont_click_buttons(); downloadedBitmaps.clear();
                    isStickerMode=false; stickerPanelOpen =false;
                    ResetColour(v,true);
                    ScrollViewInvisible();
                    textscrollview.setVisibility(View.INVISIBLE);

                    Category_grid_layout.setVisibility(View.INVISIBLE);
                    stickerCategoriesLayout.setVisibility(View.GONE);

                    // A second press while the panel is open closes it, so the button toggles.
                    if (!backgroundPanelOpen) {
                        Category_grid_layout.setVisibility(View.VISIBLE);
                        header_layout.setVisibility(View.GONE);
                        categoryName = "background";
                        CheckCatDownloadorNot("background");
                        backgroundPanelOpen =true;
                    } else {
                        Category_grid_layout.setVisibility(View.INVISIBLE);
                        header_layout.setVisibility(View.VISIBLE);
                        ResetColour(v,false); backgroundPanelOpen =false;}
                    break;
                case R.id.bg_color:
                    downloadedBitmaps.clear();
                    ScrollViewInvisible();
                    textscrollview.setVisibility(View.INVISIBLE);Category_grid_layout.setVisibility(View.INVISIBLE); header_layout.setVisibility(View.VISIBLE);
                    ResetColour(v,true);
                    // The colour button is highlighted briefly, for 300 ms, while ColorPic opens.
                    handler.postDelayed(new Runnable() { public void run() {  ResetColour(v,false);  } }, 300);
                    Intent intent = new Intent(this, ColorPic.class);
                    startActivityForResult(intent, COLOR_CODE);
                    break;
                case R.id.done:
                    downloadedBitmaps.clear();
                    ScrollViewInvisible();
                    textscrollview.setVisibility(View.INVISIBLE);
                    Category_grid_layout.setVisibility(View.INVISIBLE);
                    header_layout.setVisibility(View.VISIBLE);
                    if (textView!=null) {textView.setControlItemsHidden(true);}
                    if (mCurrentView!=null) {mCurrentView.setInEdit(false);}
                    ResetColour(v,true);
                    // The capture runs after 500 ms, giving the hidden controls and edit frames
                    // time to be redrawn before the canvas is drawn.
                    progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            boolean applicationSentToBackground = isApplicationSentToBackground(getApplicationContext());
                            if (applicationSentToBackground) {ResetColour(v,false);
                                progressDialog.dismiss();}
                            else {eraseImageView.setBackgroundColor(Color.parseColor("#00ffffff"));
                                String image_uri = saveToInternalStorage(getScreenShot());
                                if (image_uri == null) {progressDialog.dismiss();
                                    Toast.makeText(BgEraser.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                                    ResetColour(v,false); return;}
                                Intent intent = new Intent();
                                // The caller receives the directory path and reads temp_img.png
                                // from it.
                                intent.putExtra("erase_image", image_uri.toString());
                                setResult(RESULT_OK, intent);
                                ResetColour(v,false);
                                progressDialog.dismiss();
                                finish(); }
                        }
                    }, 500);
                    break;
                case R.id.eraser:
                    ResetColour(v,true);
                    Category_grid_layout.setVisibility(View.INVISIBLE); ScrollViewInvisible();textscrollview.setVisibility(View.INVISIBLE); Category_grid_layout.setVisibility(View.INVISIBLE); header_layout.setVisibility(View.VISIBLE);
                    progressDialog = ProgressDialog.show(this, "Please Wait", "Image is processing");
                    // After 500 ms the original photo and the current erased version are written
                    // to temporary files. The first time, with no Eraser result yet, the erased
                    // version is a copy of the original, and both directory paths go to Eraser.
                    handler.postDelayed(new Runnable() {  public void run() {String image_uri = saveToInternalStorageTemp(originalBitmap);
                        if (eraserBitmap == null) eraserBitmap =  originalBitmap.copy(originalBitmap.getConfig(), true);
                        String image_cut_Erase_uri = saveToInternalStorageTempCut(eraserBitmap);
                        boolean applicationSentToBackground = isApplicationSentToBackground(getApplicationContext());
                                    if (applicationSentToBackground) { ResetColour(v,false); progressDialog.dismiss();}
                                    else {
                            Intent intent = new Intent(activityRef, Eraser.class);
                            intent.putExtra("image_Uri", image_uri);
                            intent.putExtra("image_Uri_AutoCut", image_cut_Erase_uri);
                            intent.putExtra("isComingFrom", "BgEraser");
                            startActivityForResult(intent, ERASE_IMAGE_URI);
                            ResetColour(v,false); progressDialog.dismiss(); downloadedBitmaps.clear();}
        }}, 500);
                   break;
                case R.id.sticker_category:
                    if (textView!=null) {textView.setControlItemsHidden(true);}
                    if (mCurrentView!=null) {mCurrentView.setInEdit(false);}
                    downloadedBitmaps.clear();
                    ScrollViewInvisible();
                    textscrollview.setVisibility(View.INVISIBLE);
                    System.out.println("$$$$$$$$$$$$$$$ sticker_category ");
                    isStickerMode=true;
                    backgroundPanelOpen =false;
                    ResetColour(v,true);

                    // Opening the sticker panel always starts on the "sticker" tab and moves the
                    // tab highlight there.
                    if (!stickerPanelOpen) {
                        System.out.println("$$$$$$$$$$$$$$$ sticker_category B "+ stickerPanelOpen);
                        stickerCategoriesLayout.setVisibility(View.VISIBLE);
                        Category_grid_layout.setVisibility(View.VISIBLE);
                        header_layout.setVisibility(View.GONE);
                        if (textStickersButton!=null) {textStickersButton.setBackgroundResource(R.color.button_default);}
                        textStickersButton = (Button) findViewById(R.id.text_stickers);
                        textStickersButton.setBackgroundResource(R.drawable.gradient_selected);
                        categoryName = "sticker";
                        CheckCatDownloadorNot( "sticker") ;
                        stickerPanelOpen =true;
                    } else {
                        System.out.println("$$$$$$$$$$$$$$$ sticker_category B else "+ stickerPanelOpen);
                        Category_grid_layout.setVisibility(View.INVISIBLE);
                        header_layout.setVisibility(View.VISIBLE);
                        ResetColour(v,false);
                        stickerPanelOpen =false; }
                    break;
            }
        }

        /**
         * Keeps at most one bottom-bar item highlighted by recolouring the parent layout of the
         * tapped button. The parent must be a RelativeLayout. Passing false only clears the
         * current highlight.
         */
        public void ResetColour(View v,boolean selected)
        {
            if (selected) {
                if (selectedLayout != null) {
                    selectedLayout.setBackgroundResource(R.color.button_default);
                }
                selectedLayout = (RelativeLayout) v.getParent();
                selectedLayout.setBackgroundResource(R.drawable.gradient_selected);
            }
            else {
                if (selectedLayout != null) {
                    selectedLayout.setBackgroundResource(R.color.button_default);
                }
            }

        }
        public void showTextForEdit(){
            showDialog(); }
        /**
         * Opens the text editing dialog bound to the selected text sticker.
         */
        public void showDialog()
        {
            DialogView_Window newFragment = new DialogView_Window(activityRef);
            newFragment.updatedTextview = textView;
            newFragment.show();
        }

    /**
     * Builds the first transform: scale by mScaleFactor, then translate so that the scaled image's
     * centre lands on the canvas centre. For a 1080x1600 canvas and a 1000x1500 image at 0.6, the
     * scaled size is 600x900, half of it is 300,450, and the translation is 540-300 = 240, 800-450
     * = 350. It also creates the four detectors onTouch needs.
     */
    public void RotatePanZoomHair(int img_width,int img_height){
        mFocusX = img_width / 2.0f;
        mFocusY = img_height / 2.0f;
        System.out.println(" mFocusX : ++++ "+mFocusX+" mFocusY : ++++ "+mFocusY);
        eraseImageView.setOnTouchListener(this);
        float transx = (mImageWidth * mScaleFactor) / 2;
        float transy = (mImageHeight * mScaleFactor) / 2;
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        // With the starting factor of 0.6 this does not run. At 0.3 or below the factor would be
        // forced to 0.3 and a second scale applied on top of the first.
        if (mScaleFactor<=minScaleFactor) {
            mScaleFactor =.3f;
            mMatrix.postScale(mScaleFactor, mScaleFactor);
        }
        mMatrix.postTranslate(mFocusX-transx , mFocusY-transy);
        eraseImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX +"MFocus y:"+mFocusY +"Nex x"+(mFocusX-transx)+"New Y:"+(mFocusY-transy));
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
        matrixInitialized =true;
    }

    /**
     * Feeds every event to all four detectors, whose listeners update the shared fields. The
     * matrix is then rebuilt from scratch: scale, rotate about the scaled image's centre, and
     * translate that centre onto the focus point. For scale 0.5, a 1000x1500 image and focus
     * 540,800, the translation is 540-250 = 290 and 800-375 = 425.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        imageEdited=true;
        mScaleDetector.onTouchEvent(event);
        mRotateDetector.onTouchEvent(event);
        mMoveDetector.onTouchEvent(event);
        mShoveDetector.onTouchEvent(event);
        float transx = (mImageWidth * mScaleFactor) / 2;
        float transy = (mImageHeight * mScaleFactor) / 2;
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor, mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, transx, transy);
        mMatrix.postTranslate(mFocusX - transx, mFocusY - transy);
        ImageView view1 = (ImageView) view;
        view1.setImageMatrix(mMatrix);
        // Reapplies the fade value so that opacity stays as set by the seek bar.
        view1.setAlpha(mAlpha);

        // Touching the photo ends sticker and text editing and closes the tool panels.
        if (textView!=null) {textView.setControlItemsHidden(true);textscrollview.setVisibility(View.INVISIBLE);}
        if (mCurrentView!=null)  mCurrentView.setInEdit(false);
        ScrollViewInvisible();
        ColorChangeSubButtons();
        if (selectedLayout!=null) selectedLayout.setBackgroundResource(R.color.button_default);
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;}

    /**
     * Scales to fit inside the target size with the aspect ratio kept, using the smaller of the
     * two ratios. For 3000x4000 into 1080x1980, the ratios are 0.36 and 0.495, so 0.36 gives
     * 1080x1440. Any exception, such as a null bitmap, returns the input unchanged, so null in
     * gives null out.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float targetWidth = newWidth;
            float targetHeight = newHeight;
            if (height != newHeight || width != newWidth) {
                // keep the aspect ratio, fitting inside the requested size
                float ratio = targetWidth / width;
                float ratioHeight = targetHeight / height;
                if (!(ratio < ratioHeight)) {
                    ratio = ratioHeight;
                }
                targetHeight = height * ratio;
                targetWidth = width * ratio;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
        } catch (Exception e) { }
        return bitmap;
    }

    /**
     * While downloading, back only shows a toast. Otherwise it first closes any open panel, dialog
     * or ad view, and only when none is open does it show the exit confirmation.
     */
    @Override
    public void onBackPressed() {
       if (isDownloading)
        {Toast.makeText(BgEraser.this, "Please wait until download complete", Toast.LENGTH_LONG).show();}
        else {
            if (downloadAndAdLayout.getVisibility() == View.VISIBLE || Category_grid_layout.getVisibility() == View.VISIBLE
                    || nativeAdLayout.getVisibility() == View.VISIBLE) {
          hideButtons.setVisibility(View.GONE);
          categoryDialogCancel.setVisibility(View.VISIBLE);
                nativeAdLayout.setVisibility(View.INVISIBLE);
              downloadAndAdLayout.setVisibility(View.INVISIBLE);
              Category_grid_layout.setVisibility(View.INVISIBLE);
              header_layout.setVisibility(View.VISIBLE);
                bottomButtons.setVisibility(View.VISIBLE);
                if (selectedLayout!=null) selectedLayout.setBackgroundResource(R.color.button_default);
                stickerPanelOpen =false; backgroundPanelOpen =false;
            }
            else {
                exitActivityLayout.setVisibility(View.VISIBLE);
            }}}

        /**
         * Hides every text tool panel and bar and removes the highlight from the text button.
         */
        public void setInVisibilityTextViewRelated()
        {
            textscrollview.setVisibility(View.INVISIBLE);
            textcolorscrollview.setVisibility(View.INVISIBLE);
            textformatscrollview.setVisibility(View.INVISIBLE);
            textfontscrollview.setVisibility(View.INVISIBLE);
            shadow_colors_scrollview.setVisibility(View.INVISIBLE);
            textsizeseekbar.setVisibility(View.INVISIBLE);
            textshadowseekbar.setVisibility(View.INVISIBLE);
            ResetColour(findViewById(R.id.text),false);
            System.out.println("%%%%%%%%%% textviewsCount "+textViewCount);
        }

        /**
         * Sets up the screen. The window features are requested before setContentView, because
         * they must be set before content exists. The promotion block and ads run before view
         * binding. buttonInitialization runs before imageInitilizationAndSetToImageView and the
         * listeners that use the views it binds.
         */
        @Override public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            setContentView(R.layout.activity_bg_eraser);
            // The promoted-app card is filled only when online and is hidden otherwise. Any
            // failure while filling it is ignored.
            if (isConnectingToInternet()) {
                try{  GetSharedPreference();
                    ImageView company_app_icon=(ImageView)  findViewById(R.id.company_app_icon);
                    TextView company_app_name= (TextView) findViewById(R.id.company_app_name);
                    TextView company_app_des=(TextView) findViewById(R.id.company_app_des);
                    TextView company_app_install=(TextView) findViewById(R.id.company_app_install);
                    company_app_icon.setImageBitmap(appIconBitmap);
                    company_app_name.setText(appName);
                    company_app_des.setText(appDescription);
                    company_app_install.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                            } catch (ActivityNotFoundException anfe) {
                                anfe.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {}
            }
            else {
                ((RelativeLayout) findViewById(R.id.company_ad_remote_config_layout)).setVisibility(View.GONE);
            }

            MainActivity.he_is_TextAndEmoji = false;
            MainActivity.he_is_bgEraser = true;
            fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
            fullscreenAdLayout.setVisibility(View.INVISIBLE);
            final LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.animation_view);
            // Drives the animation view's progress from 0 to 1 over 10 seconds.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(10000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animationView.setProgress((Float) animation.getAnimatedValue());
                }
            });
            animator.start();

            new SharedPreferenceStore(this).setTime(0);
            exitActivityLayout=(RelativeLayout) findViewById(R.id.exit_activity);
            exitActivityLayout.setVisibility(View.INVISIBLE);
            findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitActivityLayout.setVisibility(View.INVISIBLE);
                }
            });
            // The native ad panel opens from its button and closes from either close button,
            // swapping visibility with the bottom bar each time.
            try {
                nativeAdLayout = (RelativeLayout) findViewById(R.id.native_ad_layout);
                nativeAdLayout.setVisibility(View.INVISIBLE);
                nativeAdButton = (ImageButton) findViewById(R.id.native_ad_new);
                nativeAdButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        nativeAdLayout.setVisibility(View.VISIBLE);
                        bottomButtons.setVisibility(View.INVISIBLE);
                        nativeAdButton.setVisibility(View.INVISIBLE);
                    }});
                findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                        bottomButtons.setVisibility(View.VISIBLE);
                        nativeAdButton.setVisibility(View.VISIBLE);
                    }
                });
                findViewById(R.id.close_ad_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nativeAdLayout.setVisibility(View.INVISIBLE);
                        bottomButtons.setVisibility(View.VISIBLE);
                        nativeAdButton.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {}

            // Non-premium users with stored consent get a banner when online, the exit native ad,
            // and a preloaded interstitial shown after 700 ms behind a cover layout. When no
            // consent preferences exist yet, AdmobConsent is created instead.
            if(!MyApplicationClass.isSubscriptionPremiumUser) {
                if (AdmobConsent.sharedPreferences_consent != null)
                {if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    if (isConnectingToInternet()) {
                        adContainerView = (FrameLayout) findViewById(R.id.banner_ad_adapting);
                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }
                    AdmobNativeAddLoadExit();
                    try {
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd==null) interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        if (interstitialAd != null) {
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    if (interstitialAd != null) {
                                        interstitialAd.show(BgEraser.this);
                                    }
                                }
                            }, 700);
                            // When the interstitial is dismissed, the cover is removed and a new
                            // load starts if the second preloaded slot is empty.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                    if (!MyApplicationClass.isSubscriptionPremiumUser && MyApplicationClass.interstitialAd_admo2==null)
                                    {
                                        new AdmobFullScreenAndNativeAds(activityRef);
                                    }
                                }
                            });
                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }
                    }
                    catch (Exception e){ fullscreenAdLayout.setVisibility(View.GONE); }
                }}
                else new AdmobConsent(this);
            }
            else {
                nativeAdButton.setVisibility(View.INVISIBLE);
            }

            // Thumbnails are a quarter of the screen minus 16 dp. At 1080x2340 and density 3 this
            // gives 270-48 = 222 wide and 585-48 = 537 tall.
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            density = getResources().getDisplayMetrics().density;
            thumbWidth = (screenWidth / 4)- (int) (16*density);
            thumbHeight = (screenHeight/4)- (int) (16*density);
            System.out.println("@@@@@ img_width "+ thumbWidth+" img_height "+thumbHeight);
            buttonInitialization();
            imageInitilizationAndSetToImageView();
            flipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping only changes what is displayed. editBitmap itself stays unflipped.
                    isFlipAllowed = !isFlipAllowed;
                    eraseImageView.setImageBitmap(isFlipAllowed ? editBitmap : flip(editBitmap, 2));
                }});
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }});
            // The range 0 to 255 matches the alpha values the image view accepts, and the bar
            // starts fully opaque.
            fadeSeekBar.setMax(255);
            fadeSeekBar.setProgress(255);
            Drawable progressDrawable = fadeSeekBar.getProgressDrawable();
            progressDrawable.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            fadeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            fadeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mAlpha = seekBar.getProgress() ;
                    eraseImageView.setImageMatrix(mMatrix);
                    eraseImageView.setAlpha(mAlpha);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // The grid click handling needs gridView, which buttonInitialization has already
            // bound.
            serverImageDownloadingAndSetting();
            MyApplicationClass.img_effect = this;
            dialogView = new DialogView_Window(this);
            mViews1 = new ArrayList<>();
            mViews = new ArrayList<>();
            // Fills indexList with the 52 values from 1 to 52.
            upperBound = 52;
            for (int i = loopStart; i <= upperBound; i++) {
                indexList.add(i);
                System.out.println("!!!!!!!!!! size " + indexList.size() + " no " + i);
            }
            shadow_colors_scrollview = (HorizontalScrollView) findViewById(R.id.shadow_colors);
            shadow_colors_scrollview.setVisibility(View.INVISIBLE);
            textshadowseekbar = (SeekBar) findViewById(R.id.textshadowseekbar);
            textshadowseekbar.setVisibility(View.INVISIBLE);
            setbuttonfont();
            textscrollview = (LinearLayout) findViewById(R.id.textscrollview);
            textcolorscrollview = (HorizontalScrollView) findViewById(R.id.textcolorscrollview);
            textformatscrollview = (LinearLayout) findViewById(R.id.textformatscrollview);
            textfontscrollview = (HorizontalScrollView) findViewById(R.id.textfontscrollview);
            textsizeseekbar = (SeekBar) findViewById(R.id.textsizeseekbar);
            textcolor = (ImageButton) findViewById(R.id.text_color);
            textalign = (ImageButton) findViewById(R.id.text_format);
            textfont = (ImageButton) findViewById(R.id.text_font);
            textsize = (ImageButton) findViewById(R.id.text_size);
            text_shadow = (ImageButton) findViewById(R.id.text_shadow);
            bold = (ImageButton) findViewById(R.id.bold);
            underline = (ImageButton) findViewById(R.id.underline);
            left_align = (ImageButton) findViewById(R.id.left_Align);
            right_align = (ImageButton) findViewById(R.id.right_align);
            center_align = (ImageButton) findViewById(R.id.center_align);
            textcolor_text = (TextView) findViewById(R.id.text_color_text);
            textalign_text = (TextView) findViewById(R.id.text_format_text);
            textfont_text = (TextView) findViewById(R.id.text_font_text);
            textsize_text = (TextView) findViewById(R.id.text_size_text);
            text_shadow_text = (TextView) findViewById(R.id.text_shadow_text);
            // ScrollViewInvisible uses the text tool views bound just above, so it can run only
            // from here on.
            ScrollViewInvisible();
            textscrollview.setVisibility(View.INVISIBLE);
            AddTextBox.setOnClickListener(new BgEraser$13(this));
            textcolor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView==null) {ScrollViewInvisible(); ColorChangeSubButtons(); Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();return;}
                    ColorChangeSubButtons();
                    textcolor.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textcolor_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                    // Each tool button toggles its own panel after resetting the other tool
                    // highlights.
                    if(textcolorscrollview.getVisibility() ==View.INVISIBLE ) {textcolorscrollview.setVisibility(View.VISIBLE);} else{textcolorscrollview.setVisibility(View.INVISIBLE);}
                }
            });
            textalign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView==null)  {ScrollViewInvisible(); ColorChangeSubButtons(); Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();return;}
                    ColorChangeSubButtons();
                    AlignmentsSetOriginal();
                    textalign.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textalign_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                    if(textformatscrollview.getVisibility() ==View.INVISIBLE) {textformatscrollview.setVisibility(View.VISIBLE);  } else { textformatscrollview.setVisibility(View.INVISIBLE); }
                }
            });
            textfont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView==null)  {ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();return;}
                    ColorChangeSubButtons();
                    textfont.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textfont_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                    if(textfontscrollview.getVisibility() ==View.INVISIBLE) {textfontscrollview.setVisibility(View.VISIBLE);} else {textfontscrollview.setVisibility(View.INVISIBLE);}
                }
            });
            textsize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView==null)  {ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show();return;}
                    ColorChangeSubButtons();
                    textsize.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    textsize_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                    if(textsizeseekbar.getVisibility() ==View.INVISIBLE) {textsizeseekbar.setVisibility(View.VISIBLE);} else {textsizeseekbar.setVisibility(View.INVISIBLE);}
                }
            });
            text_shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView==null)  {ScrollViewInvisible();ColorChangeSubButtons();Toast.makeText(activityRef, "Please add text", Toast.LENGTH_SHORT).show(); return;}
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    text_shadow.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor));
                    text_shadow_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
                    // The shadow button shows the colour row and the radius bar together and hides
                    // them together.
                    if(shadow_colors_scrollview.getVisibility() ==View.INVISIBLE) {
                        shadow_colors_scrollview.setVisibility(View.VISIBLE);
                        textshadowseekbar.setVisibility(View.VISIBLE);
                    } else {
                        if(textshadowseekbar.getVisibility() ==View.VISIBLE) {
                            textshadowseekbar.setVisibility(View.INVISIBLE);
                        }
                        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
                        textfontscrollview.setVisibility(View.INVISIBLE); }
                }
            });
            textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (textView != null) {
                        // The seek bar position is used as the text size directly.
                        textView.setTextSize(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            textshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The radius is stored even when no text exists, so a later colour choice uses
                    // it.
                    shadowWidth = progress;
                    if (textView != null) {
                        textView.Shadow(shadowWidth, -2f, -2f, selectedShadowColor);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            Drawable progressDrawable1 = textsizeseekbar.getProgressDrawable();
            progressDrawable1.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            textsizeseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            textshadowseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            textshadowseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
            // Starts with no alignment button highlighted.
            AlignButtons();
        }

        /**
         * Uses the native ad preloaded in the application's third slot for the exit panel. When
         * none is ready it asks the ad helper to load one.
         */
        public void AdmobNativeAddLoadExit() {
            System.out.println("!!!!!!!!!!! ------------------------ ");
            if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
                try{
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder3);
                    NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                    NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                    if (nativeAd ==null) return;
                    new PopulateUnifiedNativeAdViewIcon(nativeAd, adView1, nativeAdButton);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView1);}
                 catch (Exception e) { }
            } else {
                System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
                new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
            }
        }

    /**
     * Uses the native ad preloaded in the second slot for the download dialog. When none is ready
     * it requests one and hides the dialog's ad area.
     */
    public void AdmobNativeAddLoad2() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try{
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAd ==null) return;
                new PopulateUnifiedNativeAdView(nativeAd, adView1);
                frameLayout.removeAllViews();
                frameLayout.addView(adView1);
            }catch (Exception e){    }
        } else {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(this).AdmobNativeAddLoad(this);
            categoryAdsLayout.setVisibility(View.GONE);
        }
    }

        /**
         * Fills the four bundled-image buttons with "<category>_1" to "<category>_4". Background
         * thumbnails fit thumbWidth by thumbHeight, and all other categories get square thumbWidth
         * cells.
         */
        public void setImageInbuiltImages(){
            for(int i=1;i<5;i++){
                System.out.println("~~~~~~~~~~ cat_name ~~~~~~~~  "+ categoryName+i);
                int drawableResourceId = getResources().getIdentifier(categoryName+"_"+i, "drawable", getPackageName());
                resizedBitmap =((BitmapDrawable) getResources().getDrawable(drawableResourceId)).getBitmap();
                if (categoryName.equals("background")) {
                    resizedBitmap=resizeImageToNewSize(resizedBitmap,thumbWidth,thumbHeight);
                    if (i==1) {firstButton.getLayoutParams().width = thumbWidth;
                        firstButton.getLayoutParams().height = thumbHeight;
                        firstButton.setImageBitmap(resizedBitmap);}
                    else if (i==2) {secondButton.getLayoutParams().width = thumbWidth;
                        secondButton.getLayoutParams().height = thumbHeight;
                        secondButton.setImageBitmap(resizedBitmap); }
                    else if (i==3) {thirdButton.getLayoutParams().width = thumbWidth;
                        thirdButton.getLayoutParams().height = thumbHeight;
                        thirdButton.setImageBitmap(resizedBitmap);}
                    else if (i==4) {fourthButton.getLayoutParams().width = thumbWidth;
                        fourthButton.getLayoutParams().height = thumbHeight;
                        fourthButton.setImageBitmap(resizedBitmap);}}
                else {
                    resizedBitmap=resizeImageToNewSize(resizedBitmap,thumbWidth,thumbWidth);
                    if (i==1) {firstButton.getLayoutParams().width = thumbWidth;
                        firstButton.getLayoutParams().height = thumbWidth;
                        firstButton.setImageBitmap(resizedBitmap);}
                    else if (i==2) {secondButton.getLayoutParams().width = thumbWidth;
                        secondButton.getLayoutParams().height = thumbWidth;
                        secondButton.setImageBitmap(resizedBitmap); }
                    else if (i==3) {thirdButton.getLayoutParams().width = thumbWidth;
                        thirdButton.getLayoutParams().height = thumbWidth;
                        thirdButton.setImageBitmap(resizedBitmap);}
                    else if (i==4) {fourthButton.getLayoutParams().width = thumbWidth;
                        fourthButton.getLayoutParams().height = thumbWidth;
                        fourthButton.setImageBitmap(resizedBitmap);}}}}

        /**
         * Binds the canvas, bottom bar, grid and download dialog views and sets their starting
         * visibility. The views must be bound before any other setup code uses them.
         */
        public void buttonInitialization(){
            root_Relative = (RelativeLayout) findViewById(R.id.rootRelative);
            bgImageView = (ImageView) findViewById(R.id.bg_imageView);
            eraseImageView = (ImageView) findViewById(R.id.erase_imageView);
            fadeSeekBar = (SeekBar) findViewById(R.id.fade_seekbar);
            backButton = (ImageButton) findViewById(R.id.back);
            ImageButton eraserButton = (ImageButton) findViewById(R.id.eraser);
            ImageButton backgroundsButton = (ImageButton) findViewById(R.id.backgrounds);
            ImageButton bgColorButton = (ImageButton) findViewById(R.id.bg_color);
            AddTextBox = (ImageButton) findViewById(R.id.text);
            text_text = (TextView) findViewById(R.id.text_text);
            stickerCategoriesLayout = (LinearLayout) findViewById(R.id.sticker_categories_layout);
            stickerCategoriesLayout.setVisibility(View.GONE);
            ImageButton doneButton = (ImageButton) findViewById(R.id.done);
            hideButtons = (ImageButton) findViewById(R.id.hide_buttons);
            flipButton = (ImageButton) findViewById(R.id.flip);
            TextView flipText = (TextView) findViewById(R.id.flip_text);
            Category_grid_layout = (RelativeLayout) findViewById(R.id.Category_layout);
            header_layout = (RelativeLayout) findViewById(R.id.header_layout);
            bottomButtons = (LinearLayout) findViewById(R.id.bottom_buttons);
            gridView = (GridView) findViewById(R.id.gridView);
            dontClickButton= (ImageButton) findViewById(R.id.dont_click_buttons);
            dontClickButton.setVisibility(View.INVISIBLE);
            Category_grid_layout.setVisibility(View.INVISIBLE);
            hideButtons.setVisibility(View.GONE);
            firstButton = (ImageButton) findViewById(R.id.first);
            secondButton = (ImageButton) findViewById(R.id.second);
            thirdButton = (ImageButton) findViewById(R.id.third);
            fourthButton = (ImageButton) findViewById(R.id.fourth);
            downloadProgressBar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
            downloadAndAdLayout  = (RelativeLayout) findViewById(R.id.download_and_ad_layout);
            categoryImageButton = (ImageButton) findViewById(R.id.category_Image_button);
            categoryPackName = (TextView) findViewById(R.id.category_pack_name);
            categoryDialogCancel= (ImageButton) findViewById(R.id.category_dialog_cancel);
            categoryBannerImage= (ImageView) findViewById(R.id.category_banner_image);
            categoryDownloadNow= (Button) findViewById(R.id.category_download_now);
            categoryAdsLayout = (RelativeLayout) findViewById(R.id.category_ads_layout);
            inbuiltImagesLayout = (LinearLayout) findViewById(R.id.inbuilt_images);
            inbuiltImagesLayout.setVisibility(View.VISIBLE);
            downloadAndAdLayout.setVisibility(View.INVISIBLE);
            downloadProgressBar.setVisibility(View.GONE);
            textStickersButton = (Button) findViewById(R.id.text_stickers);
            textStickersButton.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
        }

    /**
     * Switches the sticker category tab, moves the tab highlight and opens the grid for that
     * category.
     */
    public void ShowStickers(View view) {
        if (textStickersButton!=null) {textStickersButton.setBackgroundResource(R.color.button_default);}
        textStickersButton = (Button) view;
        textStickersButton.setBackgroundResource(R.drawable.gradient_selected);
        switch (view.getId()) {
            case R.id.text_stickers:
                Dont_click_buttons();
                categoryName = "sticker";
                CheckCatDownloadorNot("sticker");
                break;
            case R.id.macho_stickers:
                Dont_click_buttons();
                categoryName = "macho";
                CheckCatDownloadorNot("macho");
                break;
        }}

        /**
         * Hides every text tool panel and the size and shadow bars without touching the button
         * highlights.
         */
        public void ScrollViewInvisible() {
            if(textsizeseekbar.getVisibility() ==View.VISIBLE) {
                textsizeseekbar.setVisibility(View.INVISIBLE);
            }
            if(textshadowseekbar.getVisibility() ==View.VISIBLE) {
                textshadowseekbar.setVisibility(View.INVISIBLE);
            }
            textcolorscrollview.setVisibility(View.INVISIBLE);
            textformatscrollview.setVisibility(View.INVISIBLE);
            textfontscrollview.setVisibility(View.INVISIBLE);
            shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        }

    /**
     * Zoom multiplies with each gesture step, for example 0.6 × 1.1 = 0.66. onTouch then applies
     * the factor.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            return true;
        }
    }

    /**
     * The rotation delta is subtracted, so the image turns the same way as the fingers.
     */
    public class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Adds the finger movement to the focus point and clamps it to the canvas. For example, a
     * focus at 10,20 moved by -30,0 ends at 0,20, so the image centre cannot leave the canvas.
     */
    public class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;
            // keep the focus point inside the view
            if (mFocusX <= 0) {
                mFocusX = 0;
            }
            if (mFocusY <= 0) {
                mFocusY = 0;
            }
            if (mFocusX > viewWidth) {
                mFocusX = viewWidth;
            }
            if (mFocusY > viewHeight) {
                mFocusY = viewHeight;
            }
            return true;
        }
    }

    /**
     * Shove gestures are consumed without changing any transform field.
     */
    public class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            return true;
        }
    }
}
