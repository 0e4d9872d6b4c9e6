package com.dalladex.smarty;

import android.annotation.SuppressLint;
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
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.DataBaseCreation;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.DialogView_Window;
import com.dalladex.smarty.Utils.MoveGestureDetector;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.dalladex.smarty.Utils.RotateGestureDetector;
import com.dalladex.smarty.Utils.ShoveGestureDetector;
import com.dalladex.smarty.Utils.StickerImageViewNew;
import com.dalladex.smarty.Utils.StickerTextView;
import com.dalladex.smarty.Utils.StickerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SeasonAndProfilePic extends AppCompatActivity implements View.OnTouchListener {

    private ArrayList<View> mViews1;
    /**
     * Labels under the five text tool buttons; ColorChangeSubButtons greys them all, and each
     * tool's click handler tints its own label when it opens its panel.
     */
    public TextView textcolor_text, textalign_text, textfont_text, textsize_text, text_shadow_text;
    /**
     * Names the same preferences file that GetSharedPreference opens by its literal name, where
     * the promo app's name, description, link and Base64 icon are read from.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile" ;
    /**
     * Filled by GetSharedPreference and shown in the promo card, which onCreate fills only when a
     * network is connected; appPlayStoreUrl is the link the card's install button opens.
     */
    public String appName , appDescription, appPlayStoreUrl ;
    public TextView text_text;
    /**
     * Decoded from a Base64 string in preferences and shown in the promo card; onDestroy recycles
     * it and sets it to null.
     */
    public Bitmap appIconBitmap;
    /**
     * Pixel size of the decoded photo; RotatePanZoomHair and onTouch multiply it by mScaleFactor
     * and halve it to find the scaled image's center.
     */
    private int mImageWidth,mImageHeight;
    /**
     * The four detectors are created in RotatePanZoomHair and each receives every touch event in
     * onTouch, so a touch before RotatePanZoomHair has run would find them null.
     */
    private ScaleGestureDetector mScaleDetector;
    private RotateGestureDetector mRotateDetector;
    private MoveGestureDetector mMoveDetector;
    private ShoveGestureDetector mShoveDetector;
    /**
     * Placeholder layer that onCreate makes visible only when a cached interstitial exists;
     * otherwise it is set to GONE.
     */
    public FrameLayout fullscreenAdLayout;
    /**
     * Confirmation overlay shown by onBackPressed once no grid is open; its yes button finishes
     * the activity and its no button hides it again.
     */
    public RelativeLayout exitActivityLayout;
    /**
     * Static so the sticker task can attach its adapter from onPostExecute.
     */
    public static GridView gridView_sticker;
    public Boolean enabled = true;
    public ImageButton textcolor, textalign, textfont, textsize, AddTextBox, season_stickers , text_shadow ;
    public ImageButton left_align, right_align , center_align, bold, underline, saveButton;
    /**
     * The text sticker every text tool acts on, or null when none was added or the current one was
     * deleted; each tool checks for null first and shows a toast instead of acting.
     */
    public StickerTextView textView;
    /**
     * Font and color strips of the text toolbar; each is opened by its tool button and closed by
     * ScrollViewInvisible.
     */
    public HorizontalScrollView textfontscrollview , textcolorscrollview;
    /**
     * textscrollview is the whole text toolbar, shown when a text is added or selected;
     * textformatscrollview is the panel opened by the format button.
     */
    public LinearLayout textscrollview , textformatscrollview;
    public static ImageAdapterSticker imageAdapterSticker;
    /**
     * Parent of the photo, the frame and all stickers; MoveListener clamps the photo's center to
     * its size and getScreenShot draws it into a bitmap.
     */
    public static RelativeLayout root_Layout;
    /**
     * Name of the preferences file written by ShredPreferenceName.
     */
    public static String preferenceName = "OnBackPressed";
    /**
     * Image matrix of zoom_ImageView; onTouch resets and rebuilds it from the scale, rotation and
     * focus fields on every event, so it carries no state between touches.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Product of all pinch factors so far; it starts at 1 so the photo first shows at its own
     * pixel size.
     */
    private float mScaleFactor = 1.f;
    /**
     * Lower bound checked only once, in RotatePanZoomHair; ScaleListener does not consult it.
     */
    private float minScaleFactor = 0.3f;
    /**
     * Running sum of rotation deltas in degrees, applied by onTouch around the scaled image's
     * center.
     */
    private float mRotationDegrees = 0.f;
    /**
     * View coordinates where the photo's center is placed; MoveListener keeps them between 0 and
     * root_Layout's width and height.
     */
    private float mFocusX = 0.f;
    private float mFocusY = 0.f;
    /**
     * Opacity in the 0 to 255 range that onTouch passes to the photo view.
     */
    private int mAlpha = 0xFF;
    public static ImageAdapter server_images_adapter;
    /**
     * Built once in onCreate; showDialog creates its own dialog for each edit rather than reusing
     * this one.
     */
    public DialogView_Window dialogViewWindow;
    /**
     * frame_ImageView shows the frame picked in the grid; zoom_ImageView shows the photo and
     * receives the pan, pinch and rotate gestures.
     */
    public ImageView frame_ImageView, zoom_ImageView;
    public static GridView gridView;
    public ImageButton seasonprofileButton, flipButton;
    public TextView seasonprofileText;
    /**
     * Bottom toolbar row; in season mode onTouch hides it while a finger is down on the photo.
     */
    public LinearLayout Horizontal_Scrollview_first;
    /**
     * Container of the sticker grid; toggled by the sticker button and closed by the back key.
     */
    public RelativeLayout StickerGridLayout;
    /**
     * List returned by DataBaseCreation.SeasonImagesSize; the frame task reads only its size,
     * which sets how many keys are fetched.
     */
    public static ArrayList<String> season_images = new ArrayList<>();
    /**
     * _workingBitmap starts as the same object as _originalBitmap and is replaced by each flip, so
     * flips stack on the last result while _originalBitmap stays as decoded.
     */
    public Bitmap _originalBitmap , _workingBitmap, backup_Bitmap;
    /**
     * Decoded frames in key order, so grid position k shows and applies the frame stored under key
     * index k.
     */
    public static ArrayList<Bitmap> season_Or_profile_bitmaps = new ArrayList<>();
    /**
     * Sticker counterparts of the two frame lists, filled by StickerImagesConvertArrayToBitmap and
     * read by ImageAdapterSticker and the sticker grid's click handler.
     */
    public static ArrayList<String> season_sticker_images = new ArrayList<>();
    public static ArrayList<Bitmap> season_sticker_bitmap = new ArrayList<>();
    /**
     * Static so the static frame task can query it from its worker thread.
     */
    public static DataBaseCreation dataBaseCreation;
    /**
     * Interstitial used by the delayed step in onCreate; onDestroy drops the reference.
     */
    public InterstitialAd interstitialAd_admo2;
    /**
     * True for season frames, false for profile pictures; the frame task uses it to pick the key
     * prefix and ImageAdapter to pick the cell shape. It defaults to true when the intent lacks
     * the extra.
     */
    public static boolean season;
    /**
     * Runs the delayed interstitial step; onDestroy removes its pending callbacks.
     */
    public final Handler handler = new Handler();
    /**
     * Ten-second animator whose 0 to 1 value drives the Lottie animation's progress; onDestroy
     * cancels it.
     */
    private ValueAnimator progress;
    /**
     * Strip of shadow color swatches, opened together with textshadowseekbar by the shadow tool.
     */
    public HorizontalScrollView shadow_colors_scrollview;
    /**
     * Size and shadow seek bars; their handlers apply each progress value to textView at once.
     */
    public SeekBar textsizeseekbar, textshadowseekbar;
    /**
     * Screen width and height in pixels and the density, read once in onCreate; the adapters size
     * grid cells from them.
     */
    public int screenWidth , screenHeight;
    public float screenDensity;
    /**
     * The toolbar button parent that currently shows the selected gradient; ResetColour restores
     * it to the default color before another one takes the highlight.
     */
    public RelativeLayout selectionColorLayout;
    public ProgressDialog dialog;
    /**
     * Shadow radius from the shadow seek bar and the last swatch color; both go together to
     * StickerTextView.Shadow, so changing either reapplies the other as it stands. The color holds
     * the int default until a swatch is picked.
     */
    public int shadowWidth = 0, selectedShadowColor ;
    /**
     * The image sticker in edit mode, or null before the first sticker is added.
     */
    public StickerImageViewNew mCurrentView;
    public int fontflag = 0;
    /**
     * Image stickers in stacking order, last one on top; onTop moves a sticker to the end and
     * onDeleteClick removes it.
     */
    private ArrayList<View> mViews;
    /**
     * Font of the current text; the bold button compares against it and font picks replace it, so
     * the style change uses the face the user last chose.
     */
    public Typeface currentTypeface = Typeface.DEFAULT;
    /**
     * boldflag is 1 after bold was turned on and 0 after it was turned off; settextfont reads it
     * so a new font keeps the bold choice. stickerCount tracks image stickers on screen for the
     * limit in addStickerImage.
     */
    public int textviewsCount = 0 , boldflag = 0 , stickerCount = 0;
    /**
     * Banner container and view; adView stays null unless consent was stored and a network was
     * connected, which is why the lifecycle methods check it first.
     */
    private FrameLayout adContainerView;
    private AdView adView;


    /**
     * Requests one adaptive banner into adView, which must already exist and sit in
     * adContainerView; onCreate calls it right after adding the view.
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

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        // The width goes to the adaptive size in density-independent units; for example 1080
        // pixels at density 2.75 gives 392.7, which the int cast truncates to 392.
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
     * The text sticker's tap callback and the add-text button both open the editing dialog through
     * here.
     */
    public void showTextForEdit() {
        showDialog();
    }

    /**
     * Builds a new dialog on each call and binds it to whatever textView holds at that moment, so
     * callers set textView to the intended sticker first, as the sticker's onClick does.
     */
    public void showDialog() {
        DialogView_Window dialogWindow = new DialogView_Window(this);
        dialogWindow.updatedTextview = textView;
        dialogWindow.show();
    }

    /**
     * Adds a text sticker in the middle of the picture and makes it the text the text tools style
     * (as SeasonAndProfilePic$14 did). Touching a text makes it the current one again; a double tap
     * reopens the dialog for its words.
     */
    public void addTextSticker() {
        // Takes edit mode away from the image sticker and hides the old text's handles so only the
        // new text shows its controls.
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (textView != null) {
            textView.setControlItemsHidden(true);
        }
        final StickerTextView newTextView = new StickerTextView(getApplicationContext());
        newTextView.setText("Double tap to Edit");
        newTextView.setTextColor(Color.WHITE);
        newTextView.setTextSize(24f);
        // Resetting currentTypeface means the bold button and later font picks start from the
        // default face for this new sticker.
        currentTypeface = Typeface.DEFAULT;
        newTextView.setFontFace(currentTypeface, Typeface.NORMAL);
        newTextView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                // Clears textView only when the deleted sticker is the current one, so tools never
                // act on a removed view while another selected text stays current.
                if (textView == newTextView) {
                    textView = null;
                }
                setInVisibilityTextViewRelated();
            }

            @Override
            public void onEdit(View.OnTouchListener listener) {
                // Moves the selection to this text: the image sticker leaves edit mode, the old
                // text hides its handles, and the text toolbar reopens with the alignment,
                // underline and bold buttons synced to this sticker.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                textView = newTextView;
                textView.setControlItemsHidden(false);
                textscrollview.setVisibility(View.VISIBLE);
                AlignmentsSetOriginal();
            }

            @Override
            public void onClick(MotionEvent event) {
                // A tap makes this text current before the dialog opens, because showDialog binds
                // the dialog to textView.
                textView = newTextView;
                showTextForEdit();
            }

            @Override
            public void onTop(View.OnTouchListener listener) {
                // StickerView has already brought the text to the front.
            }
        });
        textView = newTextView;
        // A 400 by 400 pixel box centered in root_Layout; being added last, it sits above the
        // stickers already there.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 400);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        root_Layout.addView(newTextView, params);
        textscrollview.setVisibility(View.VISIBLE);
        // AlignmentsSetOriginal reads the alignment from textView before any null check, so it
        // must come after textView is assigned.
        AlignmentsSetOriginal();
    }

    /**
     * Greys all three alignment buttons; the alignment cases then tint the chosen one so exactly
     * one stays highlighted.
     */
    public void AlignButtons()
    {
        left_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        right_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        center_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shared click handler for the text color swatches and the alignment, underline and bold
     * buttons, dispatched by view id. With no current text it closes every panel, resets the tool
     * buttons and shows a toast, so no case below runs with textView null.
     */
    @SuppressLint("ResourceType")
    public void onClick(final View v) {
        if (textView == null) {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each color case sets the text color directly; the hex strings are parsed at the time of
        // the click, and an id with no case falls through the switch with nothing changed.
        switch (v.getId()) {
            // ********************** text Colure changing cases  *********************
            case R.id.white:
                if (textView == null)
                    return;
                textView.setTextColor(Color.WHITE);
                break;
            case R.id.black:
                if (textView == null)
                    return;
                textView.setTextColor(Color.BLACK);
                break;
            case R.id.red:
                if (textView == null)
                    return;
                textView.setTextColor(Color.RED);
                break;
            case R.id.blue:
                if (textView == null)
                    return;
                textView.setTextColor(Color.BLUE);
                break;
            case R.id.green:
                if (textView == null)
                    return;
                textView.setTextColor(Color.GREEN);
                break;
            case R.id.color1:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#8E388E"));
                break;
            case R.id.color2:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#7171C6"));
                break;
            case R.id.color3:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#8E8E38"));
                break;
            case R.id.color4:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#C67171"));
                break;
            case R.id.color5:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#FFA500"));
                break;
            case R.id.color6:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#2e9f83"));
                break;
            case R.id.color7:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#666633"));
                break;
            case R.id.color8:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#f9a825"));
                break;
            case R.id.color9:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#006699"));
                break;
            case R.id.color10:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#f58996"));
                break;
            case R.id.color11:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#900c3e"));
                break;
            case R.id.color12:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#FF8000"));
                break;
            case R.id.color13:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#F0E68C"));
                break;
            case R.id.color14:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#97E075"));
                break;
            case R.id.color15:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#FF83FA"));
                break;
            case R.id.color16:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#E6CEA8"));
                break;
            case R.id.color17:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#A56B46"));
                break;
            case R.id.color18:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#B55239"));
                break;
            case R.id.color19:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#FFAEB9"));
                break;
            case R.id.color20:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#8D4A43"));
                break;
            case R.id.color21:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#75E0A3"));
                break;
            case R.id.color22:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#91553D"));
                break;
            case R.id.color23:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#35ABE5"));
                break;
            case R.id.color24:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#E2BF88"));
                break;
            case R.id.color25:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#0E7C62"));
                break;
            case R.id.color26:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#5ADBED"));
                break;
            case R.id.color27:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#B7B7B7"));
                break;
            case R.id.color28:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#D435E5"));
                break;
            case R.id.color29:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#212121"));
                break;
            case R.id.color30:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#A035E5"));
                break;
            case R.id.color31:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#E5502E"));
                break;
            case R.id.color32:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#ef9a9a"));
                break;
            case R.id.color33:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#4a148c"));
                break;
            case R.id.color34:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#f8bbd0"));
                break;
            case R.id.color35:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#00e5ff"));
                break;
            case R.id.color36:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#b39ddb"));
                break;
            case R.id.color37:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#ffea00"));
                break;
            case R.id.color38:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#ff9800"));
                break;
            case R.id.color39:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#00c853"));
                break;
            case R.id.color40:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#f50057"));
                break;
            case R.id.color41:
                if (textView == null)
                    return;
                textView.setTextColor(Color.parseColor("#80cbc4"));
                break;
            // **********************  Alignment cases  *********************
            case R.id.left_Align:
                if (textView == null)
                {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The stored integer codes are 3 for start, 1 for end and 2 for center;
                // AlignmentsSetOriginal maps them back to the highlighted button when this text is
                // selected again.
                AlignButtons();
                left_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);

                textView.setText_Allignment(Gravity.START);
                textView.setAllignmentIntValue(3);
                break;
            case R.id.right_align:
                if (textView == null)
                {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlignButtons();
                right_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                textView.setText_Allignment(Gravity.END);
                textView.setAllignmentIntValue(1);
                break;
            case R.id.center_align:
                if (textView == null)
                {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlignButtons();
                center_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                textView.setText_Allignment(Gravity.CENTER);
                textView.setAllignmentIntValue(2);
                break;
            case R.id.underline:
                if (textView == null)
                {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Underline state is kept inside the sticker, which also receives the underline
                // button.
                textView.setUnderline(underline);
                break;
            case R.id.bold :
                if (textView == null)
                {
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compares by reference: if the sticker reports currentTypeface as its font, bold
                // is applied and boldflag becomes 1; any other object makes this click set the
                // normal style and boldflag 0. The button tint follows the branch taken.
                if(textView.getFontType() == currentTypeface)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                    boldflag = 1;
                    bold.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                    boldflag = 0;
                    bold.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");
                }
                break;

        }
    }

    /**
     * Greys the five tool buttons and their labels and hides the size seek bar; it leaves the
     * other panels alone, so callers pair it with ScrollViewInvisible.
     */
    public void ColorChangeSubButtons() {
        if (textsizeseekbar.getVisibility() == View.VISIBLE)
        {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        textsize.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        textfont.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        textalign.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        textcolor.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        text_shadow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);

        textcolor_text.setTextColor(getResources().getColor(R.color.unselected));
        textalign_text.setTextColor(getResources().getColor(R.color.unselected));
        textfont_text.setTextColor(getResources().getColor(R.color.unselected));
        textsize_text.setTextColor(getResources().getColor(R.color.unselected));
        text_shadow_text.setTextColor(getResources().getColor(R.color.unselected));
    }

    /**
     * Makes newView the only item in edit mode: the current text hides its handles and the
     * previous image sticker leaves edit mode. newView must not be null, since it is dereferenced
     * right away.
     */
    private void setCurrentEdit(StickerImageViewNew newView) {
        if (textView != null) {
            textView.setControlItemsHidden(true);
        }

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }

        mCurrentView = newView;
        mCurrentView.setInEdit(true);
    }


    /**
     * Uses the native ad cached in MyApplicationClass when both the ad and its builder exist;
     * otherwise it asks AdmobFullScreenAndNativeAds to load one and shows nothing this time. The
     * shown ad replaces anything already in the placeholder, and any exception is swallowed so an
     * ad failure does not stop onCreate.
     */
    public void AdmobNativeAddLoadExit() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 == null || MyApplicationClass.nativeAppInstallAd3 == null) {
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            new AdmobFullScreenAndNativeAds(this).AdmobNativeAddLoad(this);
        } else {
            try {
                FrameLayout frameLayout = this.findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                NativeAd ad = MyApplicationClass.nativeAppInstallAd3;

                if (ad == null) return;

                new PopulateUnifiedNativeAdViewIcon(ad, adView, null);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Setup order matters here: views are looked up only after setContentView, the photo must
     * decode or the activity finishes before the toolbar is wired, and the static fields the tasks
     * read are set before the tasks start at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal is requested before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_season_and_profile_pic);

        // The promo card is filled only when a network is connected; any failure while reading
        // preferences or filling the views is swallowed, leaving the card as laid out.
        if (isConnectingToInternet())
        {
            try {
                GetSharedPreference();
                ImageView company_app_icon = findViewById(R.id.company_app_icon);

                TextView company_app_name = findViewById(R.id.company_app_name);

                TextView company_app_des = findViewById(R.id.company_app_des);

                TextView company_app_install = findViewById(R.id.company_app_install);

                company_app_icon.setImageBitmap(appIconBitmap);

                company_app_name.setText(appName);
                company_app_des.setText(appDescription);
                company_app_install.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

                // Opens the stored link with ACTION_VIEW; if no app can handle it,
                // ActivityNotFoundException is caught and nothing happens.
                try { Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(appPlayStoreUrl));
                    startActivity(i);
                } catch (ActivityNotFoundException e1) { }  } });
            } catch (Exception e) {  }
        } else {
            // Offline, the whole promo card is set to GONE so it takes no space.
            RelativeLayout company_ad_remote_config_layout = findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }


        fullscreenAdLayout = (FrameLayout) findViewById(R.id.fullscreenAd_layout);
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        final LottieAnimationView imageButton = findViewById(R.id.animation_view);

        // Ten-second run from 0 to 1, started at once; each animation frame copies the value into
        // the Lottie view's progress.
        progress = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);

        progress.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { @Override public void onAnimationUpdate(ValueAnimator animation) { imageButton.setProgress((float) (animation.getAnimatedValue())); } });

        progress.start();

        mViews = new ArrayList<View>();

        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        // Resets a stored time to 0; onResume and onRestart do the same.
        sharedPreferenceStore.setTime(0);

        exitActivityLayout = findViewById(R.id.exit_activity);
        // The exit overlay starts hidden; only onBackPressed shows it.
        exitActivityLayout.setVisibility(View.INVISIBLE);

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
        finish(); } });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {exitActivityLayout.setVisibility(View.INVISIBLE); } });


        // Ads are skipped for premium users. When consent preferences exist and hold true, the
        // banner loads if online and the native and interstitial steps follow; a false value loads
        // nothing.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (AdmobConsent.sharedPreferences_consent != null) {

                Boolean consent_state = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (consent_state) {
                    if (isConnectingToInternet()) {
                        adContainerView = findViewById(R.id.banner_ad_adapting);

                        adView = new AdView(this);
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        adContainerView.addView(adView);
                        loadBanner();
                    }

                    AdmobNativeAddLoadExit();

                    try {
                        // Prefers MyApplicationClass.mInterstitialAd and falls back to
                        // interstitialAd_admo2; the delayed step is posted only when one of them
                        // exists.
                        interstitialAd_admo2 = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd_admo2 == null)
                            interstitialAd_admo2 = MyApplicationClass.interstitialAd_admo2;
                        if (interstitialAd_admo2 != null) {
                            // The placeholder layout shows for 700 ms when an interstitial is
                            // ready, then SeasonAndProfilePic$5 shows the interstitial.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(new SeasonAndProfilePic$5(this), 700);



                            // The dismissal callback only logs; it adds no follow-up step.
                            interstitialAd_admo2.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.e("TAG", "The ad was dismissed.");
                                }
                            });

                        } else {
                            // With no cached interstitial the placeholder goes to GONE and a new
                            // AdmobFullScreenAndNativeAds is constructed; exceptions in this block
                            // also end with the placeholder gone.
                            fullscreenAdLayout.setVisibility(View.GONE);
                            new AdmobFullScreenAndNativeAds(this);
                        }

                    } catch (Exception e) {
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }

                }
            } else {
                // Without stored consent preferences an AdmobConsent is constructed and no ad step
                // runs in this pass.
                AdmobConsent utility_consent = new AdmobConsent(this);
            }

        }


        // Assigned before the tasks at the end of onCreate read it through the static field.
        dataBaseCreation = new DataBaseCreation(this);
        // Pixel values, used by the adapters to size grid cells.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;
        System.out.println("@@@@@@@@@@ width " + screenWidth + " height " + screenHeight);

        root_Layout = (RelativeLayout) findViewById(R.id.root_Layout);

        zoom_ImageView = (ImageView) findViewById(R.id.zoom_imageview);
        frame_ImageView = (ImageView) findViewById(R.id.frame_imageview);
        seasonprofileButton = (ImageButton) findViewById(R.id.season_frames);
        seasonprofileText = (TextView) findViewById(R.id.season_frames_text);
        Horizontal_Scrollview_first = (LinearLayout) findViewById(R.id.bottom_button_layout);
        StickerGridLayout = (RelativeLayout) findViewById(R.id.sticker_gridView_layout);
        // The bottom toolbar starts visible and the sticker grid hidden.
        Horizontal_Scrollview_first.setVisibility(View.VISIBLE);
        StickerGridLayout.setVisibility(View.INVISIBLE);


        AddTextBox = (ImageButton) findViewById(R.id.add_text);
        text_text = (TextView) findViewById(R.id.text_text);
        season_stickers = (ImageButton) findViewById(R.id.season_stickers);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView_sticker = (GridView) findViewById(R.id.gridView_sticker);
        flipButton = (ImageButton) findViewById(R.id.flip);
        saveButton = (ImageButton) findViewById(R.id.save);



        server_images_adapter = new ImageAdapter(this);
        imageAdapterSticker = new ImageAdapterSticker(this);

        Intent get_intent = getIntent();
        // The extra image_Uri is used as a directory path: the photo is read from temp_img.png
        // inside it, the same file name saveToInternalStorage writes.
        season = get_intent.getBooleanExtra("season", true);
        String image_Uri = get_intent.getStringExtra("image_Uri");
        Uri.parse(image_Uri);
        File f = new File(image_Uri, "temp_img.png");
        try (FileInputStream in = new FileInputStream(f)) {

            _originalBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing file or undecodable image leaves _originalBitmap null, and the activity closes
        // before any view uses it.
        if (_originalBitmap == null) {
            finish();
            return;
        }
        // The view shows the photo as decoded; flips later replace it with mirrored copies.
        zoom_ImageView.setImageBitmap(_originalBitmap);
        //for backup
        _workingBitmap = _originalBitmap;
        zoom_ImageView.setBackgroundColor(Color.parseColor("#90444444"));

        mImageHeight = _originalBitmap.getHeight();
        mImageWidth = _originalBitmap.getWidth();
        // Season mode centers the photo on its width and height; profile mode passes the width
        // twice, so the center sits at half the width on both axes as for a square. Example: a
        // 1000 by 800 photo centers at (500, 400) in season mode and (500, 500) in profile mode.
        if (season == true)
        {
            seasonprofileButton.setImageResource(R.drawable.season_frames);
            seasonprofileText.setText("Season");
            RotatePanZoomHair(_originalBitmap.getWidth(), _originalBitmap.getHeight());
        }
        else
        {
            seasonprofileButton.setImageResource(R.drawable.profile_pic);
            seasonprofileText.setText("Profile");
            RotatePanZoomHair(_originalBitmap.getWidth(), _originalBitmap.getWidth());
        }

        System.out.println("@@@@@@@@@@  root_Layout.getLayoutParams().width " + root_Layout.getLayoutParams().width + " root_Layout.getLayoutParams().height " + root_Layout.getLayoutParams().height);

        // The frame grid stays hidden until the tasks run or the frame button opens it.
        gridView.setVisibility(View.INVISIBLE);
        // Toggles the sticker grid and moves the selection highlight to this button, or clears the
        // highlight when closing.
        season_stickers.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        if (StickerGridLayout.getVisibility() == View.INVISIBLE)
        {
            ResetColour(season_stickers, true);
            StickerGridLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            ResetColour(season_stickers, false);
            StickerGridLayout.setVisibility(View.INVISIBLE);
        }
            } });

        // Same toggle for the frame grid, with the highlight on the frame button.
        seasonprofileButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        if (gridView.getVisibility() == View.INVISIBLE)
        {
            ResetColour(seasonprofileButton, true);
            gridView.setVisibility(View.VISIBLE);
        }
        else
        {
            ResetColour(seasonprofileButton, false);
            gridView.setVisibility(View.INVISIBLE);
        }
            } });


        // Type 2 mirrors left to right; the result replaces _workingBitmap, so a second tap
        // mirrors back. The image matrix stays in force, so position, scale and rotation are kept.
        flipButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
        Bitmap flipedbitmap = flip(_workingBitmap, 2);
        zoom_ImageView.setImageBitmap(flipedbitmap);
        _workingBitmap = flipedbitmap;
            } });




        // Save is handled by a separate listener class that receives this activity.
        saveButton.setOnClickListener(new SeasonAndProfilePic$10(this));

        // Position k shows the k-th decoded frame; the previous frame is replaced, not stacked.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() { @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        Bitmap b = season_Or_profile_bitmaps.get(position);
        frame_ImageView.setImageBitmap(b);
            } });

        gridView_sticker.setOnItemClickListener(new AdapterView.OnItemClickListener() { @Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


        // Each tap adds a new sticker from the bitmap at that position, subject to the limit in
        // addStickerImage.
        Bitmap b = season_sticker_bitmap.get(position);
        addStickerImage(b);

            } });


        frame_ImageView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Touching the frame deselects both kinds of sticker; returning false leaves the
                // event unconsumed so views beneath can still handle it.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                return false;
            }
        });

        // Publishes this activity in an app-wide static field.
        MyApplicationClass.img_effect2 = this;


        dialogViewWindow = new DialogView_Window(this);

        mViews1 = new ArrayList<View>();

        shadow_colors_scrollview = (HorizontalScrollView) findViewById(R.id.shadow_colors);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);

        textshadowseekbar = (SeekBar) findViewById(R.id.textshadowseekbar);
        textshadowseekbar.setVisibility(View.INVISIBLE);

        // Needs the font preview views from the inflated layout, so it runs after setContentView.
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

        // All text panels start hidden; the text toolbar appears when a text is added or selected.
        ScrollViewInvisible();
        textscrollview.setVisibility(View.INVISIBLE);


        AddTextBox.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        // Closes all text panels and clears the highlight, adds a new text and opens the dialog
        // that sets its words.
        setInVisibilityTextViewRelated();
        addTextSticker();
        showTextForEdit();
        // The selection highlight moves to the add-text button's parent.
        ResetColour(findViewById(R.id.add_text), true);
            } });


        textcolor.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        // Each text tool button follows one pattern: with no text, close panels and toast; if its
        // panel is hidden, reset every tool, tint this one and open its panel; otherwise reset and
        // close, so a second tap closes it.
        if (textView == null)
        {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }

        if (textcolorscrollview.getVisibility() == View.INVISIBLE) {
            ColorChangeSubButtons();
            ScrollViewInvisible();
            textcolor.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            textcolor_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            textcolorscrollview.setVisibility(View.VISIBLE);
        }
        else {
            ColorChangeSubButtons();
            ScrollViewInvisible();
        }
            } });


        text_shadow.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        if (textView == null)
        {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }

        // The shadow tool opens both the swatch strip and the width seek bar.
        if (shadow_colors_scrollview.getVisibility() == View.INVISIBLE) {
            ColorChangeSubButtons();
            ScrollViewInvisible();
            text_shadow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            text_shadow_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            shadow_colors_scrollview.setVisibility(View.VISIBLE);
            textshadowseekbar.setVisibility(View.VISIBLE);

        }
        else {
            ColorChangeSubButtons();
            ScrollViewInvisible();
        }
            } });



        textfont.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
        if (textView == null)
        {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
        if (textfontscrollview.getVisibility() == View.INVISIBLE)
        {
            ColorChangeSubButtons();
            ScrollViewInvisible();
            textfont.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            textfont_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            textfontscrollview.setVisibility(View.VISIBLE);
        }
        else {
            ColorChangeSubButtons();
            ScrollViewInvisible();

        }
            } });

        textsize.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
        // Unlike the other tools this does not check textView; the seek bar's handler does that
        // when moved. Closing greys only this button and its label.
        if (textsizeseekbar.getVisibility() == View.INVISIBLE) {
            ScrollViewInvisible();
            textsize.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            textsize_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            textsizeseekbar.setVisibility(View.VISIBLE);
        }
        else {
            textsize.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
            textsize_text.setTextColor(getResources().getColor(R.color.unselected));
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
            } });

        textalign.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {

        if (textView == null)
        {
            ColorChangeSubButtons();
            ScrollViewInvisible();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }

        if (textformatscrollview.getVisibility() == View.INVISIBLE) {
            ColorChangeSubButtons();
            ScrollViewInvisible();
            textalign.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            textalign_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
            textformatscrollview.setVisibility(View.VISIBLE);
        }
        else {
            ColorChangeSubButtons();
            ScrollViewInvisible();
        }
        // Runs on every tap, opening or closing, so the alignment, underline and bold buttons
        // match textView.
        AlignmentsSetOriginal();
            } });


        // Both seek bar handlers act on every progress change, not only ones from the user, since
        // fromUser is not checked.
        textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (textView == null) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }

            // Sizes are in raw pixels with a floor of 17; for example progress 5 sets 17 px and
            // progress 40 sets 40 px.
            if (progress < 17)
                progress = 17;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);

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
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {

            if (textView == null) {
                ScrollViewInvisible();
                ColorChangeSubButtons();
                Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
                return;
            }
            System.out.println("@@@@@@@@@@@@@@@@ i " + i + " shadowWidth " + shadowWidth);
            // The progress value becomes the shadow radius; offsets are fixed at -2, -2 with the
            // last chosen shadow color.
            shadowWidth = i;

            textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    });
        // set progressbar color

        textsizeseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        textsizeseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        textshadowseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        textshadowseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        // No alignment button is highlighted before any text exists.
        AlignButtons();

        // The grids are filled only when MainActivity is not still downloading images; otherwise
        // the frame grid stays hidden and neither adapter is set. AsyncTask.execute uses the
        // default serial executor, so the frame task finishes before the sticker task starts.
        if (!MainActivity.isReadingAndDownloadingImages)
        {


            ImagesConvertArrayToBitmap backgroundasyncTask = new ImagesConvertArrayToBitmap();
            backgroundasyncTask.execute();

            StickerImagesConvertArrayToBitmap stickerasyncTask = new StickerImagesConvertArrayToBitmap();
            stickerasyncTask.execute();
            // The frame grid opens at once with the frame button highlighted; it fills when the
            // task's onPostExecute attaches the adapter.
            gridView.setVisibility(View.VISIBLE);
            ResetColour(seasonprofileButton, true);
        }

    }

    /**
     * Loads the frame bitmaps off the UI thread: onPreExecute clears both lists, doInBackground
     * decodes one image per key and appends it, and onPostExecute attaches server_images_adapter
     * so the grid reads the finished list. Being static, it reaches the activity only through the
     * static fields set in onCreate.
     */
    public static class ImagesConvertArrayToBitmap extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            // Runs on the UI thread before the worker starts, so entries from an earlier run are
            // gone before new ones are appended.
            season_images.clear();
            season_Or_profile_bitmaps.clear();
            System.out.println("@@@@@@@@@@ season_images.size " + season_images.size());
            super.onPreExecute();
        }



        @Override
        public final void onPostExecute(Void x) {
            // Attached only after every bitmap is decoded, so getCount reports the full list.
            gridView.setAdapter(server_images_adapter);
            super.onPostExecute(x);
        }

        @Override
        public final Void doInBackground(Void... params) {

            // Replaces the list just cleared; only its size is used, to build keys season_0,
            // season_1 and so on, or profile_0 onward in profile mode.
            season_images = dataBaseCreation.SeasonImagesSize();
            for (int k = 0; k < season_images.size(); k++) {
                byte[] byteImage;
                if (season) {
                    byteImage = dataBaseCreation.RetrieveSeasonImagesFromDB("season_" + k);
                }
                else {
                    byteImage = dataBaseCreation.RetrieveProfileImagesFromDB("profile_" + k);
                }

                // Bytes that do not decode give null, which is still appended so positions stay
                // aligned with keys.
                Bitmap bitmap = convertToBitmap(byteImage);
                season_Or_profile_bitmaps.add(bitmap);
                System.out.println("@@@@@@@@@@ season_Or_profile_bitmaps " + season_Or_profile_bitmaps.size());
            }
            return null;
        }
    }


    /**
     * Does the same for stickers, filling season_sticker_bitmap and then attaching
     * imageAdapterSticker to the sticker grid on the UI thread.
     */
    public class StickerImagesConvertArrayToBitmap extends AsyncTask<Void, Void, Void> {
        @Override   public final void onPreExecute()
        {
            super.onPreExecute();
            season_sticker_images.clear();
            season_sticker_bitmap.clear();
            System.out.println("@@@@@@@@@@ season_sticker_images.size " + season_sticker_images.size());
        }

        @Override public final void onPostExecute(Void x) {
            super.onPostExecute(x);
            gridView_sticker.setAdapter(imageAdapterSticker);
        }


        @Override
        public final Void doInBackground(Void... params) {


            season_sticker_images = dataBaseCreation.SeasonStickerImagesSize();
            System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND ");
            for (int k = 0; k < season_sticker_images.size(); k++) {
                System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND for loop INNER ");

                System.out.println("@@@@@@@@@@ season_sticker_images.size " + season_sticker_images.size() + " k " + k);
                // Keys run season_sticker_0, season_sticker_1 and so on up to the size of the
                // returned list minus one.
                String imageData = "season_sticker_" + k;

                byte[] byteImage = dataBaseCreation.RetrieveStickerImagesFromDB(imageData);
                Bitmap bitmap = convertToBitmap(byteImage);


                season_sticker_bitmap.add(bitmap);
                System.out.println("@@@@@@@@@@ season_sticker_bitmap " + season_sticker_bitmap.size());
            }
            System.out.println("@@@@@@@@@@ season_sticker_images DO INBACKGROUND for loop OUT ");
            return null;
        }
    }

    /**
     * Decodes the whole array; returns null when the bytes are not an image, and a null array
     * throws NullPointerException on its length.
     */
    private static Bitmap convertToBitmap( byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /**
     * With true, the previous highlight returns to the default color and v's parent, which must be
     * a RelativeLayout, takes the selected gradient and becomes selectionColorLayout. With false,
     * only the previous highlight is cleared and v is not used.
     */
    public void ResetColour(View v, boolean isSelectedFirstTime)
    {
        if (isSelectedFirstTime)
        {
            if (selectionColorLayout != null)
                selectionColorLayout.setBackgroundResource(R.color.button_default);
            RelativeLayout parent = (RelativeLayout) v.getParent();
            selectionColorLayout = parent;
            parent.setBackgroundResource(R.drawable.gradient_selected);
        }
        else
        {
            if (selectionColorLayout != null)
                selectionColorLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Hides every text panel and both seek bars but leaves button tints as they are, unlike
     * setInVisibilityTextViewRelated, which also hides the text toolbar and clears the highlight.
     */
    public void ScrollViewInvisible()
    {
        if (textsizeseekbar.getVisibility() == View.VISIBLE)
        {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        if (textshadowseekbar.getVisibility() == View.VISIBLE)
        {
            textshadowseekbar.setVisibility(View.INVISIBLE);
        }
        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
    }

    public void ShredPreferenceName(String value)
    {
        // Stores the value under isCommingfromPreviousActivity in the OnBackPressed file; commit
        // writes it synchronously.
        SharedPreferences.Editor editor = getSharedPreferences(preferenceName, MODE_PRIVATE).edit();
        editor.putString("isCommingfromPreviousActivity", value);
        editor.apply();
        editor.commit();
    }

    public void addStickerImage(Bitmap bitmap)
    {
        // The check runs before the increment, so counts 0 to 5 may add and at most six stickers
        // exist at once; deleting one frees a slot.
        if (stickerCount > 5)
        {
            Toast.makeText(SeasonAndProfilePic.this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new sticker fills root_Layout, is appended to mViews as the top item and becomes the
        // one in edit mode.
        final StickerImageViewNew stickerImageView = new StickerImageViewNew(getApplicationContext());
        stickerImageView.setBitmap(bitmap);
        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");
        stickerImageView.setOperationListener(new StickerImageViewNew.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removing it from mViews, from the layout and from the count keeps all three in
                // step.
                mViews.remove(stickerImageView);
                root_Layout.removeView(stickerImageView);
                stickerCount--;
            }

            @Override
            public void onEdit(StickerImageViewNew currentView) {
                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }
                // Swaps edit mode to the touched sticker, brings it to the front, and closes the
                // text toolbar and the sticker button highlight.
                mCurrentView.setInEdit(false);
                mCurrentView = currentView;
                currentView.setInEdit(true);
                mCurrentView.bringToFront();
                ScrollViewInvisible();
                ColorChangeSubButtons();
                textscrollview.setVisibility(View.INVISIBLE);
                ResetColour(findViewById(R.id.season_stickers), false);
            }

            @Override
            public void onTop(StickerImageViewNew topView) {
                // Moves the sticker to the end of mViews to match the view order; for example [A,
                // B, C] with A touched becomes [B, C, A], and a sticker already last is left in
                // place.
                int position = mViews.indexOf(topView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView removed = (StickerView) mViews.remove(position);
                mViews.add(mViews.size(), removed);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        root_Layout.addView(stickerImageView, params);
        mViews.add(stickerImageView);
        setCurrentEdit(stickerImageView);
        stickerCount++;
    }

    /**
     * Hides the text toolbar, every text panel and both seek bars, and clears the toolbar
     * highlight; the add-text button calls it before adding a new sticker.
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
        // With false, ResetColour only clears the current highlight, so the view passed here is
        // not used.
        ResetColour((RelativeLayout) findViewById(R.id.add_text).getParent(), false);
        System.out.println("%%%%%%%%%% textviewsCount " + textviewsCount);
    }

    /**
     * Grid adapter over season_sticker_bitmap; items and ids are simply positions. Each cell is
     * square at a third of the screen width, and the image is scaled to fit a quarter; on a 1080
     * px wide screen cells are 360 px and images fit 270 by 270.
     */
    public  class ImageAdapterSticker extends BaseAdapter
    {

        private Context context;
        public class Holder
        {
            public ImageView imageView;
        }
        public ImageAdapterSticker(Context c) {
            this.context = c;
        }

        @Override
        public int getCount() {
            return season_sticker_bitmap.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;

            // Reuses a recycled row when one is given, otherwise inflates a fresh one; the
            // download badge in the row layout is hidden either way.
            if (convertView == null)
                rowView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gridimagelist2, null);
            Holder holder = new Holder();
            RelativeLayout rl = (RelativeLayout) rowView.findViewById(R.id.layout_shape);

            holder.imageView = (ImageView) rowView.findViewById(R.id.imageView1);
            ImageView new_image_download_symbol = (ImageView) rowView.findViewById(R.id.new_image_download_symbol);
            new_image_download_symbol.setVisibility(View.GONE);
            System.out.println("#### season_sticker_bitmap position " + position);
            holder.imageView.getLayoutParams().width = screenWidth / 3;
            holder.imageView.getLayoutParams().height = screenWidth / 3;
            // The stored bitmap is left intact; a scaled copy is shown in the cell.
            holder.imageView.setImageBitmap(resizeImageToNewSize(season_sticker_bitmap.get(position), screenWidth / 4, screenWidth / 4));


            return rowView;
        }

    }

    /**
     * Grid adapter over season_Or_profile_bitmaps. Season cells are half the screen width by half
     * its height with images fitting a quarter of each; profile cells and images are square on the
     * width. On a 1080 by 1920 screen, season cells are 540 by 960 with images within 270 by 480,
     * and profile cells are 540 by 540 with images within 270 by 270.
     */
    public  class ImageAdapter extends BaseAdapter
    {
        private Context context;
        public class Holder
        {
            public ImageView imageView;
        }
        public ImageAdapter(Context c) {
            this.context = c;
        }

        @Override
        public int getCount() {

            return season_Or_profile_bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;

            if (convertView == null)
                rowView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gridimagelist2, null);
            Holder holder = new Holder();
            RelativeLayout rl = (RelativeLayout) rowView.findViewById(R.id.layout_shape);
            holder.imageView = (ImageView) rowView.findViewById(R.id.imageView1);
            ImageView new_image_download_symbol = (ImageView) rowView.findViewById(R.id.new_image_download_symbol);
            new_image_download_symbol.setVisibility(View.GONE);
            // season here is the static flag set from the intent in onCreate.
            if (season) {
                holder.imageView.getLayoutParams().width = screenWidth / 2;
                holder.imageView.getLayoutParams().height = screenHeight / 2;
                Bitmap b = season_Or_profile_bitmaps.get(position);
                holder.imageView.setImageBitmap(resizeImageToNewSize(b, screenWidth / 4, screenHeight / 4));
            }
            else {
                holder.imageView.getLayoutParams().width = screenWidth / 2;
                holder.imageView.getLayoutParams().height = screenWidth / 2;
                Bitmap b = season_Or_profile_bitmaps.get(position);
                holder.imageView.setImageBitmap(resizeImageToNewSize(b, screenWidth / 4, screenWidth / 4));
            }

            return rowView;
        }

    }

    /**
     * Scales src uniformly to fit inside dst_width by dst_height, keeping the aspect ratio by
     * taking the smaller of the two ratios. Example: 800 by 600 into 270 by 270 gives ratios
     * 0.3375 and 0.45, so both axes use 0.3375 and the result is 270 by 202. An image already at
     * the target size keeps its size, and any exception, such as a null src, returns src as given.
     */
    public Bitmap resizeImageToNewSize(Bitmap src, int dst_width, int dst_height)
    {
        try
        {
            int srcWidth = src.getWidth();
            int srcHeight = src.getHeight();
            float  scaleWidth  ;
            float  scaleHeight ;
            if( srcHeight != dst_height || srcWidth != dst_width )
            {
                scaleWidth = ((float) dst_width) / srcWidth;
                scaleHeight = ((float) dst_height) / srcHeight;
                // The smaller ratio wins so neither side exceeds its bound; the larger side lands
                // exactly on its target.
                if( scaleWidth < scaleHeight )
                {
                    scaleHeight = scaleWidth;
                }
                else
                {
                    scaleWidth = scaleHeight;
                }
                // int *= float narrows back to int, truncating toward zero, so 600 times 0.3375
                // gives 202, not 202.5.
                srcHeight *= scaleHeight;
                srcWidth *= scaleWidth;
            }
            // now generate the resized image
            return Bitmap.createScaledBitmap(src, srcWidth, srcHeight, true);
        }
        catch(Exception e)
        {
        }

        return src;

    }

    /**
     * Writes the bitmap as temp_img.png in the app's private Smarty directory, replacing any
     * earlier file. Returns the directory's absolute path, the form onCreate expects as image_Uri,
     * or null if compression or closing failed. PNG is lossless, so the quality of 100 has no
     * effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage)
    {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates the directory when it does not exist yet.
        File directory = cw.getDir("Smarty", MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mypath);
            // compress reports false when it cannot write the image, which makes the method return
            // null.
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A failed close marks the save as failed even if compression succeeded.
                saved = false;
                e.printStackTrace();
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Static route to the private save method for code that holds only an activity reference.
     */
    static String saveBitmap(SeasonAndProfilePic activity, Bitmap bitmap) {
        return activity.saveToInternalStorage(bitmap);
    }

    /**
     * Deletes the app's cache directory and everything in it; any failure is ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth-first, children before their directory, and returns false at the first child
     * that cannot be deleted, leaving the rest. Returns false for null or a path that is neither
     * file nor directory, such as one that does not exist.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) return false;
            }
            return dir.delete();
        }
        else if (dir != null && dir.isFile())
        {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Shows each font choice in its own face; the asset paths match those in settextfont, so the
     * preview is the face that gets applied.
     */
    public void setbuttonfont() {
        TextView textview = (TextView) findViewById(R.id.font0);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/ALGER.TTF"));
        textview = (TextView) findViewById(R.id.font1);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/arialbd.ttf"));
        textview = (TextView) findViewById(R.id.font3);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/arizonia_regular_0.ttf"));
        textview = (TextView) findViewById(R.id.font4);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/bernhc.TTF"));
        textview = (TextView) findViewById(R.id.font5);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/showg.TTF"));

        textview = (TextView) findViewById(R.id.font6);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/brushsci.TTF"));

        textview = (TextView) findViewById(R.id.font7);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/castelar.TTF"));

        textview = (TextView) findViewById(R.id.font8);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/dancingScript-Regular.otf"));

        textview = (TextView) findViewById(R.id.font9);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/forte.TTF"));

        textview = (TextView) findViewById(R.id.font10);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/harangton.TTF"));

        textview = (TextView) findViewById(R.id.font11);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/rage.TTF"));

        textview = (TextView) findViewById(R.id.font12);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/misteral.TTF"));

        textview = (TextView) findViewById(R.id.font13);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/magnet.TTF"));

        textview = (TextView) findViewById(R.id.font14);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/showg.TTF"));

        textview = (TextView) findViewById(R.id.font15);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_B.TTF"));

        textview = (TextView) findViewById(R.id.font16);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_BI.TTF"));

        textview = (TextView) findViewById(R.id.font17);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_BLAR.TTF"));

        textview = (TextView) findViewById(R.id.font18);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CB.TTF"));

        textview = (TextView) findViewById(R.id.font19);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CBI.TTF"));

        textview = (TextView) findViewById(R.id.font20);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CI.TTF"));

        textview = (TextView) findViewById(R.id.font21);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CR.TTF"));

        textview = (TextView) findViewById(R.id.font22);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_I.TTF"));

        textview = (TextView) findViewById(R.id.font23);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_R.TTF"));

        textview = (TextView) findViewById(R.id.font24);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));

        textview = (TextView) findViewById(R.id.font26);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/GIGI.TTF"));

        textview = (TextView) findViewById(R.id.font27);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Hugs & Kisses xoxo Demo.ttf"));

        textview = (TextView) findViewById(R.id.font28);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Mathlete-Bulky.otf"));

        textview = (TextView) findViewById(R.id.font29);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/MTCORSVA.TTF"));

        textview = (TextView) findViewById(R.id.font30);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/mtscriptcapitals.ttf"));

        textview = (TextView) findViewById(R.id.font31);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/NIAGENG.TTF"));

        textview = (TextView) findViewById(R.id.font32);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SCRIPTBL.TTF"));

        textview = (TextView) findViewById(R.id.font33);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SNAP____.TTF"));

        textview = (TextView) findViewById(R.id.font34);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Sofia-Regular.otf"));

        textview = (TextView) findViewById(R.id.font35);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/aachen_bt_bold.TTF"));

        textview = (TextView) findViewById(R.id.font36);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VINERITC.TTF"));

        textview = (TextView) findViewById(R.id.font37);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VIVALDII.TTF"));

        textview = (TextView) findViewById(R.id.font38);
        textview.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VLADIMIR.TTF"));

    }

    /**
     * Click handler for the font previews: loads the face from assets on each tap, stores it as
     * currentTypeface and applies it bold or normal according to boldflag. An id with no case
     * changes nothing.
     */
    public void settextfont(View v) {

        if (textView == null)
        {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (v.getId()) {
            case R.id.font0:
                if (textView == null)
                    return;
                // Each case builds a new Typeface from its asset on every tap; nothing is cached
                // between taps.
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font1:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font3:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font4:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font5:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font6:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font7:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;

            case R.id.font8:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font9:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font10:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font11:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font12:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font13:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font14:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font15:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font16:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font17:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font18:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font19:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font20:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font21:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font22:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font23:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font24:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font26:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font27:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font28:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font29:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font30:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font31:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font32:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font33:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font34:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font35:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/aachen_bt_bold.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font36:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font37:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
            case R.id.font38:
                if (textView == null)
                    return;
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                if (boldflag == 1)
                {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                }
                else
                {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                break;
        }
    }

    /**
     * Click handler for the shadow swatches: maps the view id to a color string, stores the parsed
     * color and reapplies the shadow with the current width. An unknown id returns with nothing
     * changed.
     */
    public void applyShadowColor(View v)
    {
        if (textView == null)
        {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(SeasonAndProfilePic.this, "Please add text", Toast.LENGTH_SHORT).show();
            return;
        }
      String selectedShadowcolor;
        switch (v.getId()) {
            case R.id.shadow_color1: selectedShadowcolor = "#4CAF50"; break;
            case R.id.shadow_color2: selectedShadowcolor = "#2196F3"; break;
            case R.id.shadow_color3: selectedShadowcolor = "#00BCD4";break;
            case R.id.shadow_color4: selectedShadowcolor = "#000000";break;
            case R.id.shadow_color5: selectedShadowcolor = "#FFEB3B";break;
            case R.id.shadow_color6: selectedShadowcolor = "#BDBDBD";break;
            case R.id.shadow_color7: selectedShadowcolor = "#444444";break;
            case R.id.shadow_color8: selectedShadowcolor = "#E91E63";break;
            case R.id.shadow_color9: selectedShadowcolor = "#009688";break;
            case R.id.shadow_color10: selectedShadowcolor = "#9C27B0";break;
            case R.id.shadow_color11: selectedShadowcolor = "#3F51B5";break;
            case R.id.shadow_color12: selectedShadowcolor = "#f9a825";break;
            case R.id.shadow_color13: selectedShadowcolor = "#795548";break;
            case R.id.shadow_color14: selectedShadowcolor = "#f58996";break;
            case R.id.shadow_color15: selectedShadowcolor = "#FF5722";break;
            default: return;
        }

        // Stored so later moves of the shadow seek bar keep this color.
        selectedShadowColor = Color.parseColor(selectedShadowcolor);
        textView.Shadow(shadowWidth, -2, -2, selectedShadowColor );
    }


    /**
     * Returns a mirrored copy of src: type 1 flips top to bottom, type 2 left to right, and any
     * other type returns null. createBitmap shifts the mirrored result back to the origin, so a
     * 100 by 50 source yields a 100 by 50 bitmap.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Matrix matrix = new Matrix();
        if (type == 1) {    //for vertical flip
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {    //for horizontal flip
            matrix.preScale(-1.0f, 1.0f);
        } else {    //invalid type
            return null;
        }

        Bitmap b2 = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return b2;
    }


    /**
     * Reads the promo card data; missing keys fall back to a placeholder string. The icon is
     * stored as Base64, and a malformed value makes Base64.decode throw IllegalArgumentException,
     * which the try block in onCreate swallows.
     */
    public void GetSharedPreference()
    {
        SharedPreferences prefs = this.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        appName = prefs.getString("AppName", "No name defined");//"No name defined" is the default value.
        appDescription = prefs.getString("AppDescription", "No name defined");//"No name defined" is the default value.
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");//"No name defined" is the default value.

        String appIcon = prefs.getString("appUrl", "No name defined");
        appIconBitmap = convertToBitmap(Base64.decode(appIcon, Base64.DEFAULT));

        System.out.println("@@@@@@@@@@@@@@@@ AppName "+appName+ " AppDescription "+appDescription + " appPlayStoreUrl "+ appPlayStoreUrl + " appIcon "+appIconBitmap);
    }

    /**
     * Receives two-finger shove gestures from mShoveDetector and writes mAlpha, which onTouch
     * passes to the photo view.
     */
    private class ShoveListener extends ShoveGestureDetector.SimpleOnShoveGestureListener {
        @Override
        public boolean onShove(ShoveGestureDetector detector) {
            mAlpha += detector.getShovePixelsDelta();
            if (mAlpha > 0xFF)
                mAlpha = 0xFF;
            else if (mAlpha < 0)
                mAlpha = 0;
            mAlpha = 0xFF;
            return true;
        }
    }

    /**
     * Adds each step's focus movement to the photo center and clamps it to root_Layout; on a 1080
     * px wide layout, 1070 plus a 30 px drag gives 1100, which is cut to 1080.
     */
    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            PointF d = detector.getFocusDelta();
            mFocusX += d.x;
            mFocusY += d.y;

            if (mFocusX <= 0) mFocusX = 0;
            if (mFocusY <= 0) mFocusY = 0;
            // root_Layout's size is read at each move, so the bounds follow its current layout.
            if (mFocusX > root_Layout.getWidth()) mFocusX = root_Layout.getWidth();
            if (mFocusY > root_Layout.getHeight()) mFocusY = root_Layout.getHeight();

            return true;
        }
    }

    /**
     * Subtracts the detector's delta, so mRotationDegrees changes with the opposite sign; onTouch
     * rotates the image by the running total.
     */
    private class RotateListener extends RotateGestureDetector.SimpleOnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            mRotationDegrees -= detector.getRotationDegreesDelta();
            return true;
        }
    }

    /**
     * Multiplies in each pinch step with no bounds; two steps of 1.1 from 1.0 give 1.21.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            return true;
        }
    }

    /**
     * Sets the first placement: the photo's center goes to (dest_width / 2, dest_height / 2) at
     * scale mScaleFactor, then the touch listener and all four detectors are set up. Example: a
     * 1000 by 800 photo in season mode at scale 1 has focus (500, 400) and half-size (500, 400),
     * so the translate is (0, 0). onTouch rebuilds the matrix from scratch, so this placement
     * holds only until the first touch.
     */
    public void RotatePanZoomHair(int dest_width,int dest_height)
    {
        mFocusX = dest_width / 2f;
        mFocusY = dest_height / 2f;
        System.out.println(" mFocusX : ++++ "+mFocusX+ " mFocusY : ++++ "+mFocusY);

        // From here on onTouch receives the photo's events.
        zoom_ImageView.setOnTouchListener(this);
        final float rescaleX = (mImageWidth   * mScaleFactor) / 2f;
        final float rescaleY = (mImageHeight * mScaleFactor) / 2f;

        mMatrix.postScale(mScaleFactor,mScaleFactor);
        // The 0.3 floor matters only when mScaleFactor starts at or below it; with the initial 1
        // this branch is not taken.
        if(mScaleFactor<= minScaleFactor)
        {
            mScaleFactor=0.3f;
            mMatrix.postScale(0.3f,0.3f);
        }
        // Moves the scaled image's center onto the focus point.
        mMatrix.postTranslate(mFocusX - rescaleX,mFocusY - rescaleY);



        zoom_ImageView.setImageMatrix(mMatrix);
        System.out.println("MFocus x:"+mFocusX+ "MFocus y:"+mFocusY+"Nex x"+(mFocusX - rescaleX)+"New Y:"+(mFocusY - rescaleY));

        // Each detector gets its listener class, which writes one of the scale, rotation, focus or
        // alpha fields.
        mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
        mRotateDetector = new RotateGestureDetector(getApplicationContext(), new RotateListener());
        mMoveDetector = new MoveGestureDetector(getApplicationContext(), new MoveListener());
        mShoveDetector = new ShoveGestureDetector(getApplicationContext(), new ShoveListener());
    }

    /**
     * Handles every touch on the photo: both sticker kinds leave edit mode, each of the four
     * detectors updates its field, and the matrix is rebuilt from those fields. Returning true
     * consumes the event, so the detectors see the whole gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }

        if (textView != null) {
            textView.setControlItemsHidden(true);
        }

        // Every event goes to all four detectors in turn, so a two-finger gesture can scale,
        // rotate and move in the same event before the matrix is rebuilt below.
        mScaleDetector.onTouchEvent(event);

        mRotateDetector.onTouchEvent(event);

        mMoveDetector.onTouchEvent(event);

        mShoveDetector.onTouchEvent(event);

        if(season == true)
        {
            // In season mode the bottom bar hides while a finger is down and returns on lift.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Horizontal_Scrollview_first.setVisibility(View.INVISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Horizontal_Scrollview_first.setVisibility(View.VISIBLE);
            }
        }
        // Scales, rotates about the scaled image's center, then moves that center to the focus.
        // Example: a 1000 by 800 photo at scale 0.5 has half-size (250, 200); with focus (540,
        // 960) the translate is (290, 760).
        final float rescaleX = (mImageWidth   * mScaleFactor) / 2f;
        final float rescaleY = (mImageHeight * mScaleFactor) / 2f;

        // Reset first so each event builds the matrix from the totals instead of compounding it.
        mMatrix.reset();
        mMatrix.postScale(mScaleFactor,mScaleFactor);
        mMatrix.postRotate(mRotationDegrees, rescaleX, rescaleY);
        mMatrix.postTranslate(mFocusX - rescaleX,mFocusY - rescaleY);

        // The cast holds because RotatePanZoomHair registers this listener on zoom_ImageView.
        ImageView view = (ImageView) v;
        view.setImageMatrix(mMatrix);
        // ImageView's int setAlpha takes 0 to 255, the range mAlpha is kept in.
        view.setAlpha(mAlpha);

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes whichever grid is open, sticker or frame, and clears the highlight;
        // only when neither is open does it show the exit overlay. super is never called, so
        // leaving goes through the overlay's yes button.
        if(gridView.getVisibility()== View.VISIBLE ||  StickerGridLayout.getVisibility()== View.VISIBLE )
        {
            gridView.setVisibility(View.INVISIBLE);
            StickerGridLayout.setVisibility(View.INVISIBLE);
            ResetColour(seasonprofileButton,false);
        }
        else
        {
            exitActivityLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }


        // Resets the stored time on every resume, as onCreate and onRestart do.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending interstitial step so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        // Stops the Lottie progress animation so its listener no longer runs.
        if (progress != null) {
            progress.cancel();
        }
        // Resets an app-wide flag in MyApplicationClass to false.
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView != null) {
            adView.destroy();
        }
        // Releases the pixel memory of the photo, its working copy, the backup and the promo icon;
        // each reference is nulled after recycling.
        if(_originalBitmap!=null) {
            _originalBitmap.recycle();
            _originalBitmap = null;
        }
        if(_workingBitmap!=null) {
            _workingBitmap.recycle();
            _workingBitmap = null;
        }
        if(backup_Bitmap!=null) {
            backup_Bitmap.recycle();
            backup_Bitmap = null;
        }
        if(appIconBitmap!=null) {
            appIconBitmap.recycle();
            appIconBitmap = null;
        }
        // The frame lists are static and would outlive this activity, so they are emptied here;
        // the sticker lists are cleared by their task's onPreExecute on the next run.
        season_images.clear();
        season_Or_profile_bitmaps.clear();
        interstitialAd_admo2 = null;

        RelativeLayout season_frames_layout = (RelativeLayout) findViewById(R.id.season_frames_layout);
        // removeAllViewsInLayout removes the children without requesting a new layout pass.
        season_frames_layout.removeAllViewsInLayout();


        // Deletes the cache directory together with its contents.
        deleteCache(this);

        // Asks the runtime to run finalizers and collect garbage; both are requests the runtime
        // may defer.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    /**
     * Draws root_Layout, with photo, frame and stickers, into a new ARGB_8888 bitmap of its
     * measured size. The background is made transparent first and stays so afterwards. Before
     * layout the measured size is 0, createBitmap throws, the error is logged and null is
     * returned.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        try {
            RelativeLayout v1 = (RelativeLayout) findViewById(R.id.root_Layout);
            v1.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(v1.getMeasuredWidth(), v1.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v1.draw(canvas);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    public boolean isApplicationSentToBackground(final Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the one on top.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty())
        {
            ComponentName topActivity = tasks.get(0).topActivity;
            // Returns true when the top task belongs to another package, and false when it is this
            // app or the list is empty.
            if (!topActivity.getPackageName().equals(context.getPackageName()))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isConnectingToInternet()
    {
        // Returns true as soon as any network the ConnectivityManager reports is in the CONNECTED
        // state; false when there is none or the manager is unavailable.
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }


    @Override public final void onRestart() {
        super.onRestart();
        // Resets the stored time on restart as well.
        SharedPreferenceStore sharedPreferenceStore = new SharedPreferenceStore(this);
        sharedPreferenceStore.setTime(0);
    }

    /**
     * Syncs the format buttons with textView: clears the alignment tints, highlights one by the
     * stored code, copies the sticker's face into currentTypeface and sets the underline and bold
     * tints. It reads textView before its null check, so callers call it only with a current text.
     */
    public void AlignmentsSetOriginal()
    {
        right_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        center_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        left_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);

        // Codes follow the alignment cases in onClick: 1 end, 2 center, 3 start, and 0 highlights
        // none.
        switch (textView.getAllignmentIntValue())
        {
            case 0:
                break;

            case 1:
                right_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;

            case 3:
                left_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;

            case 2:
                center_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;

            // Any other code leaves all three alignment buttons grey.
            default:
                right_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
                center_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
                left_align.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        if (textView != null) {
            // Copying the sticker's face back keeps the bold toggle and font picks working from
            // this sticker's own font.
            currentTypeface = textView.getTypefaceFonts();
            // Underline is highlighted when getUnderlineFind returns 0 and greyed for any other
            // value.
            if (textView.getUnderlineFind() == 0) {
                underline.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                underline.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

            // Bold is highlighted when getFonttype reports true and greyed otherwise.
            if (textView.getFonttype() == true) {
                bold.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.selectionAndMultiplyColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                bold.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.unselected), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        }

    }
}
