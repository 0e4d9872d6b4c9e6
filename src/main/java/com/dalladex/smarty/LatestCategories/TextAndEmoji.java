/*
 * Full-screen editor that loads a PNG from a directory named in the launching intent and scales it
 * to fit above a 120 dp toolbar band. The user then stacks draggable text boxes and picture
 * stickers over it inside one RelativeLayout. The field textView names the text box the toolbar
 * acts on and mCurrentView the sticker in edit; LoadAddText, addStickerImage and their listeners
 * move that focus and hide the other item's controls. Toolbar panels for colour, alignment, font,
 * size and shadow write straight to textView, or show a prompt when it is null. Done draws the
 * layout into a bitmap, saves it as PNG and opens ShareImage, while startup and teardown also
 * handle ads, a promoted-app card read from preferences, and cache cleanup.
 */
package com.dalladex.smarty.LatestCategories;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.R;
import com.dalladex.smarty.ShareImage;
import com.dalladex.smarty.Utils.DialogView_Window;
import com.dalladex.smarty.Utils.StickerImageViewNew;
import com.dalladex.smarty.Utils.StickerTextView;
import com.dalladex.smarty.Utils.StickerView;
import com.dalladex.smarty.Utils.ViewHelpers;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * All editor state lives in instance fields shared with the anonymous listeners, which reach back
 * through self or the static accessors at the end of the class. Handlers such as onClick,
 * settextfont, applyShadowColor and OnClickGridSelection take a View and switch on its id, so each
 * button they serve must carry one of the ids in their cases.
 */
public class TextAndEmoji extends AppCompatActivity {

    /**
     * Upper bound for the id list filled in onCreate; with startId at 1 and this set to 52 there,
     * idList ends up holding the 52 Integers 1 through 52.
     */
    public int maxTextId;
    /**
     * Static, so it outlives the instance that set it; onCreate reassigns it on each launch, and
     * getScreenShot and onDestroy look up the same view by id.
     */
    public static RelativeLayout root_text_and_emoji_layout;
    public final int startId = 1;
    public int screenWidth, screenHeight;
    public float screenDensity;
    public DialogView_Window dialogView;
    public Bitmap image;
    public Bitmap appIcon;
    public String appName, appDescription, appPlayStoreUrl;
    /**
     * Shown only while the done button captures and saves the result.
     */
    public ProgressDialog progressDialog;
    public final ArrayList idList = new ArrayList();
    /**
     * The sticker whose edit frame is on; null until the first sticker is added, then switched by
     * setCurrentEdit and by a sticker's onEdit.
     */
    public StickerImageViewNew mCurrentView;
    /**
     * mViews lists stickers in the order that a sticker's onTop rearranges, and mViews1 is the
     * list a text box's onTop rearranges; listeners reach both through getViews and
     * getSecondaryViews.
     */
    private ArrayList<View> mViews1, mViews;
    /**
     * The toolbar cell drawn with the gradient highlight; ResetColour sets it to the parent of the
     * view it is given and repaints the previous one.
     */
    public RelativeLayout selectedLayout;
    public RelativeLayout exitLayout;
    /**
     * Lets anonymous listeners pass the activity to the static accessors, since inside them this
     * means the listener.
     */
    public final TextAndEmoji self = this;
    /**
     * Null means no text box is targeted; every style handler then closes the panels and shows a
     * prompt instead of editing.
     */
    public StickerTextView textView;
    /**
     * Live count of text boxes: LoadAddText adds one and a text box's onDelete removes one. The
     * done button reads it together with stickerCount.
     */
    public int textViewCount = 0;
    public ImageView imageView;
    public LinearLayout textscrollview, textformatscrollview;
    public HorizontalScrollView textcolorscrollview, textfontscrollview, shadow_colors_scrollview;
    public SeekBar textsizeseekbar, textshadowseekbar;
    public ImageButton AddTextBox, textsize, textalign, textfont, text_shadow, left_align, right_align, center_align, bold, underline;
    /**
     * boldState is passed as the style argument when settextfont swaps the typeface, so a font
     * change keeps the last bold choice; stickerCount counts stickers on the canvas and caps
     * addStickerImage.
     */
    public int boldState = 0, stickerCount = 0; // 0= not bold , 1 = bold
    public ImageButton textcolor, add_text_icon;
    public TextView textcolor_text, textalign_text, textfont_text, textsize_text, add_text_icon_text, text_shadow_text;
    public ImageButton sticker_category;
    public TextView selectedCategoryView;
    public GridView stickersGridView;
    public RelativeLayout stickersLayout;
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    /**
     * Drawable-name prefix the grid adapter reads at bind and at click time; item n is the
     * drawable named prefix plus n, so with emoji_ and 20 items the grid shows emoji_1 to
     * emoji_20.
     */
    public String stickerPrefix = "emoji";
    /**
     * Item count the adapter reports; a drawable must exist under the current prefix for every
     * number from 1 to this value.
     */
    public int stickerMaxCount = 20;
    /**
     * Built while the activity is created on the UI thread, so its posts run there; onDestroy
     * drops every post still pending on it.
     */
    public final Handler handler = new Handler();
    private ValueAnimator animator;
    public FrameLayout fullscreenAdLayout;

    private AdView mAdView;
    public InterstitialAd interstitialAd;

    /**
     * The last typeface chosen; LoadAddText resets it to DEFAULT for each new box, and the bold
     * button compares the text box's font against this object.
     */
    public Typeface typeface = Typeface.DEFAULT;

    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Removes title bar of the mobile
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Removes top bar of the mobile
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The title feature and full-screen flags are set before this call because window features
        // must be requested before content is added.
        setContentView(R.layout.activity_text_and_emoji);
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        // The overlay stays hidden unless an interstitial is about to be shown over the editor.
        fullscreenAdLayout.setVisibility(View.INVISIBLE);

        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view);

        // Drives the Lottie view by hand: progress runs from 0 to 1 once over 10 seconds; no
        // repeat count is set, so it ends on the last frame.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lottieAnimationView.setProgress(((float) animation.getAnimatedValue()));
            }
        });
        animator.start();

        // The promoted-app card is filled only when a network is up; any exception while reading
        // the stored details, decoding the icon or finding its views hides the card.
        if (isConnectingToInternet()) {
            try {
                // starting app install ad
                GetSharedPreference();
                ImageView company_app_icon = findViewById(R.id.company_app_icon);
                TextView company_app_name = findViewById(R.id.company_app_name);
                TextView company_app_des = findViewById(R.id.company_app_des);
                TextView company_app_install = findViewById(R.id.company_app_install);

                company_app_icon.setImageBitmap(appIcon);
                company_app_name.setText(appName);
                company_app_des.setText(appDescription);

                company_app_install.setOnClickListener(v -> {
                    try {
                        // ACTION_VIEW on the stored link; when no installed activity can handle it
                        // startActivity throws and the toast below is shown.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this, "No app found to perform this action", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                // Reached for any failure in the block above, so a partly filled card is never
                // left on screen.
                findViewById(R.id.company_ad_remote_config_layout).setVisibility(View.GONE);
            }
            // ending app install ad
        } else {
            RelativeLayout company_ad_remote_config_layout = findViewById(R.id.company_ad_remote_config_layout);
            company_ad_remote_config_layout.setVisibility(View.GONE);
        }


        // Premium users skip all ad work. For others, banner and interstitial load only when the
        // consent preferences exist and hold consent true; when that preferences object is null an
        // AdmobConsent is constructed instead.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Consent preferences that exist but hold false load nothing and leave the overlay
            // hidden.
            if (AdmobConsent.sharedPreferences_consent != null) {
                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    mAdView = findViewById(R.id.adView);
                    AdRequest adRequest = ViewHelpers.newAdRequest();
                    mAdView.loadAd(adRequest);

                    try {

                        // The primary slot is preferred and interstitialAd_admo2 is the fallback.
                        // On dismissal the slot that was shown is cleared.
                        if (MyApplicationClass.mInterstitialAd != null) {
                            interstitialAd = MyApplicationClass.mInterstitialAd;
                        } else {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }
                        if (interstitialAd != null) {
                            // The overlay goes up at once and the ad is shown 700 ms later. The
                            // content callback is set in the same main-thread pass, before the
                            // delayed show can run, so the dismiss and fail handlers are in place
                            // when it shows.
                            fullscreenAdLayout.setVisibility(View.VISIBLE);
                            handler.postDelayed(() -> {
                                interstitialAd.show(TextAndEmoji.this);
                            }, 700);

                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    MyApplicationClass.mInterstitialAd = null;
                                    // Compared by reference, so the fallback slot is cleared only
                                    // when it holds the very ad shown here.
                                    if (MyApplicationClass.interstitialAd_admo2 == interstitialAd) {
                                        MyApplicationClass.interstitialAd_admo2 = null;
                                    }
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    // A failed show only removes the overlay; the ad slots keep
                                    // their values.
                                    fullscreenAdLayout.setVisibility(View.GONE);
                                }
                            });

                        } else {
                            fullscreenAdLayout.setVisibility(View.GONE);
                            // With neither slot filled, AdmobFullScreenAndNativeAds is constructed
                            // with this activity and the overlay is removed.
                            new AdmobFullScreenAndNativeAds(this);
                        }

                    } catch (Exception e) {
                        // Any exception while choosing or showing the ad just removes the overlay.
                        fullscreenAdLayout.setVisibility(View.GONE);
                    }

                }
            } else {
                new AdmobConsent(this);
            }
        }

        // Static flags in MainActivity recording that this editor, not the background eraser, is
        // the current one.
        MainActivity.he_is_TextAndEmoji = true;
        MainActivity.he_is_bgEraser = false;
        progressDialog = new ProgressDialog(this);
        exitLayout = findViewById(R.id.exit_activity);
        exitLayout.setVisibility(View.INVISIBLE);
        // Yes and no buttons of the exit overlay that onBackPressed shows; no only hides the
        // overlay again.
        findViewById(R.id.yes).setOnClickListener(v -> {
            finish();
        });

        findViewById(R.id.no).setOnClickListener(v -> exitLayout.setVisibility(View.INVISIBLE));

        // Opens the store link by ACTION_VIEW.
        findViewById(R.id.quotopic_app).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(intent);
        });

        // Screen size in pixels plus the density factor; the density turns the 120 dp kept for the
        // toolbar into pixels.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = getResources().getDisplayMetrics().density;
        root_text_and_emoji_layout = findViewById(R.id.root_text_and_emoji_layout);
        imageView = findViewById(R.id.imageView);
        stickersLayout = findViewById(R.id.Stickers_layout);
        stickersGridView = findViewById(R.id.stickers_gridview);
        // The sticker grid starts hidden and opens from the sticker category button.
        stickersLayout.setVisibility(View.INVISIBLE);
        TextView emoji = findViewById(R.id.emoji);
        TextView script = findViewById(R.id.script);
        TextView love = findViewById(R.id.love);
        TextView trip = findViewById(R.id.trip);
        TextView holiday = findViewById(R.id.holiday);

        // The extra is a directory path; the photo is read from temp_img.png inside it. If the
        // extra is null, File uses the child name alone as the path, the open fails with
        // FileNotFoundException, and image stays null.
        String imgUri = getIntent().getStringExtra("image_Uri");

        try {
            File f = new File(imgUri, "temp_img.png");
            try (FileInputStream in = new FileInputStream(f)) {
                image = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fits the photo inside the screen width and the height minus 120 dp, keeping aspect
        // ratio. On 1080 x 2340 px at density 3 the box is 1080 x 1980, and a 3000 x 4000 photo
        // scales by min(0.36, 0.495) = 0.36 to 1080 x 1440. A null bitmap comes back null, which
        // is how a failed read reaches the finish below.
        image = resizeImageToNewSize(image, screenWidth, (int) (screenHeight - (120 * screenDensity)));
        if (image == null) {
            finish();
            return;
        }
        imageView.setImageBitmap(image);

        // The container is sized to the scaled photo so overlays sit over it and getScreenShot
        // produces a bitmap of exactly the photo's size.
        root_text_and_emoji_layout.getLayoutParams().width = image.getWidth();
        root_text_and_emoji_layout.getLayoutParams().height = image.getHeight();

        // Add OnPreDrawListener to the container's ViewTreeObserver
        root_text_and_emoji_layout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on the first pre-draw pass and returns true,
                        // so that frame draws as usual and no further work is done.
                        root_text_and_emoji_layout.getViewTreeObserver().removeOnPreDrawListener(this);  // Remove the listener
                        return true;
                    }
                });


        // Consumes every touch on the bare canvas. When no text box is targeted it closes all text
        // panels; when one is, the touch changes nothing.
        root_text_and_emoji_layout.setOnTouchListener((v, event) -> {

            if (textView == null) {
                setInVisibilityTextViewRelated();
            }

            return true;
        });

        AddTextBox = findViewById(R.id.text);
        sticker_category = findViewById(R.id.sticker_category);
        sticker_category.setOnClickListener(v -> {
            stickersLayout.setVisibility(View.VISIBLE);
            // Highlights the cell holding the text button, closes the text sub-panels and takes
            // the edit controls off the current text box and sticker, so only the grid is active.
            ResetColour(findViewById(R.id.text), true);
            ScrollViewInvisible();
            if (textView != null) {
                textView.setControlItemsHidden(true);
            }
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }

        });
        // The starting category is set before the first adapter is built, since the adapter reads
        // these fields whenever it binds a cell or handles a click.
        stickerPrefix = "emoji_";
        stickerMaxCount = 20;
        // Cells are a quarter of the screen width square, e.g. 270 px on a 1080 px screen.
        StickerCategoryAdapter stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
        stickersGridView.setAdapter(stickerCategoryAdapter);
        // The active category tab is drawn black; OnClickGridSelection gives the others the
        // selection colour.
        selectedCategoryView = emoji;
        selectedCategoryView.setTextColor(getResources().getColor(R.color.black));
        findViewById(R.id.text_and_emoji_done).setOnClickListener(v -> {
            // Because LoadAddText runs once in onCreate, textViewCount starts at 1; the editor
            // closes without saving only when that default box and every later one have been
            // deleted and no sticker is left.
            if (stickerCount == 0 && textViewCount == 0) {
                finish();
            } else {

                // Waits 500 ms, then captures and saves while the progress dialog shows. This
                // Handler is separate from the handler field, so onDestroy's
                // removeCallbacksAndMessages does not cancel it.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    progressDialog.setTitle("Wait Applying");
                    progressDialog.setMessage("Applying changes");
                    progressDialog.show();

                    // A null capture means drawing the container failed; super.finish closes the
                    // editor with nothing saved.
                    image = getScreenShot();
                    if (image == null) {
                        super.finish();
                        progressDialog.dismiss();
                    } else {
                        // The result is written to a file and the share screen is started.
                        // The returned path is the directory, not the file. The receiver must
                        // append temp_to_ShareImage.png, the same way this activity reads
                        // temp_img.png.
                        String path = saveToInternalStorage(image);
                        // The capture is recycled once written; nulling the field keeps onDestroy
                        // from recycling it a second time.
                        image.recycle();
                        image = null;

                        progressDialog.dismiss();
                        // When saving failed, path is null and the editor stays open after the
                        // dialog closes.
                        if (path != null) {
                            Intent intent = new Intent(this, ShareImage.class);
                            // The receiver reads the directory path under this key.
                            intent.putExtra("imageToShare-uri", path);
                            startActivity(intent);
                            finish();
                        }
                    }

                }, 500);

            }

        });

        // Static link to this editor; onDestroy clears it only if it still points here, so a newer
        // instance that replaced it keeps its entry.
        MyApplicationClass.img_effect3 = this;

        // Shared dialog that a text box's onEdit and onClick point at that box; showDialog builds
        // its own instead.
        dialogView = new DialogView_Window(this);

        mViews1 = new ArrayList<View>();
        mViews = new ArrayList<View>();


        // fill the list of text ids
        maxTextId = 52;
        // Fills idList with startId through maxTextId, printing each step.
        for (int i = startId; i <= maxTextId; i++) {
            idList.add(i);
            System.out.println("!!!!!!!!!! size " + idList.size() + " no " + i);
        }

        // The shadow colour strip and shadow strength bar start hidden; ScrollViewInvisible and
        // setInVisibilityTextViewRelated hide them again later.
        shadow_colors_scrollview = findViewById(R.id.shadow_colors);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        textshadowseekbar = findViewById(R.id.textshadowseekbar);
        textshadowseekbar.setVisibility(View.INVISIBLE);
        // Runs before the panel views are looked up; it only touches the font preview buttons.
        setbuttonfont();
        textscrollview = findViewById(R.id.textscrollview);
        textcolorscrollview = findViewById(R.id.textcolorscrollview);
        textformatscrollview = findViewById(R.id.textformatscrollview);
        textfontscrollview = findViewById(R.id.textfontscrollview);
        textsizeseekbar = findViewById(R.id.textsizeseekbar);
        add_text_icon = findViewById(R.id.add_text_icon);
        textcolor = findViewById(R.id.text_color);
        textalign = findViewById(R.id.text_format);
        textfont = findViewById(R.id.text_font);
        textsize = findViewById(R.id.text_size);
        text_shadow = findViewById(R.id.text_shadow);
        bold = findViewById(R.id.bold);
        underline = findViewById(R.id.underline);
        left_align = findViewById(R.id.left_Align);
        right_align = findViewById(R.id.right_align);
        center_align = findViewById(R.id.center_align);
        add_text_icon_text = findViewById(R.id.add_text_icon_text);
        textcolor_text = findViewById(R.id.text_color_text);
        textalign_text = findViewById(R.id.text_format_text);
        textfont_text = findViewById(R.id.text_font_text);
        textsize_text = findViewById(R.id.text_size_text);
        text_shadow_text = findViewById(R.id.text_shadow_text);

        // All sub-panels and the main text bar start closed; editing a text box opens the main
        // bar.
        ScrollViewInvisible();
        textscrollview.setVisibility(View.INVISIBLE);

        // Closes the sticker grid, resets the tool tints and adds a new text box, which becomes
        // the target.
        AddTextBox.setOnClickListener(v -> {
            stickersLayout.setVisibility(View.INVISIBLE);
            ColorChangeSubButtons();
            LoadAddText();
        });

        // Every launch starts with one default text box centred on the photo. It runs before the
        // seekbar listeners below are set, so its setProgress call resizes nothing.
        LoadAddText();

        // Opens a fresh dialog for whichever text box is targeted.
        add_text_icon.setOnClickListener(v -> {
            showDialog();
        });

        // Panel toggle shared by colour, format and font: with the main text bar open, all
        // sub-panels close and this one opens; if this one is already open it closes; otherwise
        // tints reset and it opens. The button is tinted selected in every branch, the closing one
        // too.
        textcolor.setOnClickListener(v -> {
            if (textscrollview.getVisibility() == View.VISIBLE) {
                ScrollViewInvisible();
                textcolorscrollview.setVisibility(View.VISIBLE);

            } else if (textcolorscrollview.getVisibility() == View.VISIBLE) {
                textcolorscrollview.setVisibility(View.INVISIBLE);
            } else {
                ColorChangeSubButtons();
                textcolorscrollview.setVisibility(View.VISIBLE);
            }
            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, textcolor);
            textcolor_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        });

        textalign.setOnClickListener(v -> {
            if (textscrollview.getVisibility() == View.VISIBLE) {
                ScrollViewInvisible();
                textformatscrollview.setVisibility(View.VISIBLE);

            } else if (textformatscrollview.getVisibility() == View.VISIBLE) {
                textformatscrollview.setVisibility(View.INVISIBLE);
            } else {
                ColorChangeSubButtons();
                textformatscrollview.setVisibility(View.VISIBLE);
            }
            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, textalign);
            textalign_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        });

        textfont.setOnClickListener(v -> {
            if (textscrollview.getVisibility() == View.VISIBLE) {
                ScrollViewInvisible();
                textfontscrollview.setVisibility(View.VISIBLE);

            } else if (textfontscrollview.getVisibility() == View.VISIBLE) {
                textfontscrollview.setVisibility(View.INVISIBLE);
            } else {
                ColorChangeSubButtons();
                textfontscrollview.setVisibility(View.VISIBLE);
            }
            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, textfont);
            textfont_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        });

        // The size bar toggles only while a text box is targeted; the button is tinted selected
        // even when none is.
        textsize.setOnClickListener(v -> {

            if (textView != null) {
                if (textscrollview.getVisibility() == View.VISIBLE) {
                    ScrollViewInvisible();
                    if (textsizeseekbar.getVisibility() == View.VISIBLE) {
                        textsizeseekbar.setVisibility(View.INVISIBLE);
                    } else {
                        textsizeseekbar.setVisibility(View.VISIBLE);
                    }
                } else if (textsizeseekbar.getVisibility() == View.VISIBLE) {
                    textsizeseekbar.setVisibility(View.INVISIBLE);
                } else {
                    ColorChangeSubButtons();
                    textsizeseekbar.setVisibility(View.VISIBLE);
                }
            }

            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, textsize);
            textsize_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        });

        // Toggles only the shadow strength bar; the shadow colour strip is not opened by this
        // button.
        text_shadow.setOnClickListener(v -> {

            if (textscrollview.getVisibility() == View.VISIBLE) {
                ScrollViewInvisible();
                if (textshadowseekbar.getVisibility() == View.VISIBLE) {
                    textshadowseekbar.setVisibility(View.INVISIBLE);
                } else {
                    textshadowseekbar.setVisibility(View.VISIBLE);
                }
            } else if (textshadowseekbar.getVisibility() == View.VISIBLE) {
                textshadowseekbar.setVisibility(View.INVISIBLE);
            } else {
                ColorChangeSubButtons();
                textshadowseekbar.setVisibility(View.VISIBLE);
            }

            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, text_shadow);
            text_shadow_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        });

        // Passes progress straight to setTextSize, so the bar value is the text size, e.g.
        // progress 30 gives size 30. It also fires for setProgress calls from code that change the
        // value.
        textsizeseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView != null) {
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

        // Reapplies the shadow with the bar value as strength, a fixed -2, -2 offset and
        // selectedShadowColor, and records the value in shadowWidth so a later colour pick keeps
        // the same strength.
        textshadowseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView != null) {
                    textView.Shadow(progress, -2, -2, selectedShadowColor);
                    shadowWidth = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Both bars get the selection colour on the track and thumb.
        textsizeseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        textsizeseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        textshadowseekbar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        textshadowseekbar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        // The three alignment buttons start unselected.
        AlignButtons();

    }

    /**
     * Shadow state shared by the bar and the colour swatches: each passes the other's last value
     * to Shadow, so changing one keeps the other. LoadAddText reloads both from each new text box.
     */
    public int selectedShadowColor, shadowWidth = 0;

    /**
     * Swatch handler: maps the tapped id to a colour, stores it and reapplies the shadow at the
     * current shadowWidth. Ids not listed change nothing; with no text box it closes the panels
     * and prompts instead.
     */
    public void applyShadowColor(View view) {

        if (textView != null) {

            switch (view.getId()) {

                case R.id.shadow_color1:
                    selectedShadowColor = Color.parseColor("#4CAF50"); // material green
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color2:
                    selectedShadowColor = Color.parseColor("#2196F3"); // material blue
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color3:
                    selectedShadowColor = Color.parseColor("#00BCD4"); // material cyan
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color4:
                    selectedShadowColor = Color.parseColor("#000000"); // black
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color5:
                    selectedShadowColor = Color.parseColor("#FFEB3B"); // material yellow
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color6:
                    selectedShadowColor = Color.parseColor("#BDBDBD"); // material grey
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color7:
                    selectedShadowColor = Color.parseColor("#444444"); // dark grey
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color8:
                    selectedShadowColor = Color.parseColor("#E91E63"); // material pink
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color9:
                    selectedShadowColor = Color.parseColor("#009688"); // material teal
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color10:
                    selectedShadowColor = Color.parseColor("#9C27B0"); // material purple
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color11:
                    selectedShadowColor = Color.parseColor("#3F51B5"); // material indigo
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color12:
                    selectedShadowColor = Color.parseColor("#f9a825"); // material yellow 800
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color13:
                    selectedShadowColor = Color.parseColor("#795548");
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color14:
                    selectedShadowColor = Color.parseColor("#f58996");
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

                case R.id.shadow_color15:
                    selectedShadowColor = Color.parseColor("#FF5722");
                    textView.Shadow(shadowWidth, -2, -2, selectedShadowColor);
                    break;

            }
        } else {
            // Both calls close panels and clear tool tints so the prompt is not shown over an open
            // panel.
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the promoted app's name, description, link and Base64 icon from MyPrefsFile, each with
     * the same fallback text when missing. Base64.decode throws IllegalArgumentException on
     * malformed input, which the caller in onCreate catches to hide the card.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        String encodedImage = prefs.getString("appUrl", "No name defined");
        appIcon = convertToBitmap(Base64.decode(encodedImage, Base64.DEFAULT));
        System.out.println("@@@@@@@@@@@@@@@@ AppName " + appName + " AppDescription " + appDescription + " appPlayStoreUrl " + appDescription
                + " appIcon " + appIcon);
    }

    /**
     * decodeByteArray returns null rather than throwing when the bytes are not an image, so
     * appIcon can be null and the card then shows no icon.
     */
    private Bitmap convertToBitmap(byte[] imageByte) {

        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length); // decode base64 string to image
        return bitmap;
    }

    /**
     * Category tab handler: gives the previous tab the selection colour and the tapped one black,
     * then sets the prefix and count and installs a new adapter so every cell is bound again under
     * the new prefix. The tapped view must be a TextView for the cast.
     */
    public void OnClickGridSelection(View view) {

        if (selectedCategoryView != null) {
            selectedCategoryView.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));
        }

        selectedCategoryView = (TextView) view;
        selectedCategoryView.setTextColor(getResources().getColor(R.color.black));

        StickerCategoryAdapter stickerCategoryAdapter;

        // Every case uses 20 items and quarter-width cells; only the prefix differs.
        switch (view.getId()) {

            case R.id.emoji:
                stickerPrefix = "emoji_";
                stickerMaxCount = 20;
                stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
                stickersGridView.setAdapter(stickerCategoryAdapter);
                break;
            case R.id.script:
                stickerPrefix = "script_";
                stickerMaxCount = 20;
                stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
                stickersGridView.setAdapter(stickerCategoryAdapter);
                break;
            case R.id.love:
                stickerPrefix = "love_";
                stickerMaxCount = 20;
                stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
                stickersGridView.setAdapter(stickerCategoryAdapter);
                break;
            case R.id.trip:
                stickerPrefix = "trip_";
                stickerMaxCount = 20;
                stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
                stickersGridView.setAdapter(stickerCategoryAdapter);
                break;
            case R.id.holiday:
                stickerPrefix = "holiday_";
                stickerMaxCount = 20;
                stickerCategoryAdapter = new StickerCategoryAdapter(TextAndEmoji.this, screenWidth / 4, screenWidth / 4);
                stickersGridView.setAdapter(stickerCategoryAdapter);
                break;

        }
    }

    /**
     * Grid adapter whose items exist only as drawable names: getItem and getItemId carry no data,
     * and each cell decodes its drawable when bound.
     */
    public class StickerCategoryAdapter extends BaseAdapter {

        public final Context context;
        /**
         * Side length of each square cell in pixels; the height passed to the constructor is not
         * kept.
         */
        public final int width;

        // the third argument is not used; items are square
        public StickerCategoryAdapter(Context context, int width, int height) {
            this.context = context;
            this.width = width;

        }

        /**
         * Reads the activity's stickerMaxCount at call time, so the count follows the last
         * category set.
         */
        @Override
        public int getCount() {
            return stickerMaxCount;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a cell only when no recycled one is given, then sizes the image square to
         * width, decodes prefix plus position + 1 (position 0 gives emoji_1) and scales it to fit
         * the cell. A new holder is made on each bind and is not stored on the view.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {

            Holder holder;
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.cricket_sticker_layout, null);
            }

            holder = new Holder();

            holder.imageView = view.findViewById(R.id.imageView_cricket);
            holder.imageView.getLayoutParams().width = width;
            holder.imageView.getLayoutParams().height = width;
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // getIdentifier returns 0 when no drawable has that name.
            int drawableId = getResources().getIdentifier(stickerPrefix + (position + 1), "drawable", getPackageName());

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
            bitmap = resizeImageToNewSize(bitmap, width, width);
            holder.imageView.setImageBitmap(bitmap);

            // Looks the drawable up again at click time with the current prefix, scales it to fit
            // 400 x 400 keeping aspect ratio, adds it as a sticker, then closes the grid and
            // clears the toolbar highlight.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int drawableId = getResources().getIdentifier(stickerPrefix + (position + 1), "drawable", getPackageName());
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
                    bitmap = resizeImageToNewSize(bitmap, 400, 400);
                    addStickerImage(bitmap);

                    stickersLayout.setVisibility(View.INVISIBLE);
                    ResetColour(selectedLayout, false);

                }
            });

            return view;
        }

        public class Holder {
            public ImageView imageView;
        }
    }

    /**
     * Adds a sticker spanning the container and makes it the one in edit. The count is checked
     * before adding, so counts 0 to 5 pass and the seventh attempt is refused: at most six
     * stickers at once.
     */
    public void addStickerImage(final Bitmap bitmap) {


        if (stickerCount > 5) {
            Toast.makeText(this, "Please remove stickers to add new stickers ", Toast.LENGTH_SHORT).show();
        } else {

            // The sticker is built on the application context, not on the activity.
            final StickerImageViewNew sticker = new StickerImageViewNew(this.getApplicationContext());
            sticker.setBitmap(bitmap);
            System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% sticker adding");

            sticker.setOperationListener(new StickerImageViewNew.OperationListener() {

                @Override

                public void onDeleteClick() {
                    // Delete takes the sticker out of mViews and the layout and frees a slot under
                    // the six-sticker cap.
                    TextAndEmoji.getViews(self).remove(sticker);
                    root_text_and_emoji_layout.removeView(sticker);
                    stickerCount--;
                }


                // Switches edit focus to the tapped sticker, draws it above the other children,
                // hides the text box's controls and closes the text panels and highlight. The
                // parameter shadows the outer sticker, so the tapped one is used.
                @Override
                public void onEdit(StickerImageViewNew sticker) {

                    if (textView != null)
                        textView.setControlItemsHidden(true);
                    mCurrentView.setInEdit(false);
                    mCurrentView = sticker;
                    mCurrentView.setInEdit(true);
                    mCurrentView.bringToFront();
                    ScrollViewInvisible();
                    ColorChangeSubButtons();
                    textscrollview.setVisibility(View.INVISIBLE);
                    if (selectedLayout != null) {
                        selectedLayout.setBackgroundResource(R.color.button_default);
                    }
                }

                // Moves the sticker to the end of mViews, e.g. [a, b, c] with a on top becomes [b,
                // c, a]; a sticker already last is left alone. Only the list order changes here.
                @Override
                public void onTop(StickerImageViewNew sticker) {
                    int position = TextAndEmoji.getViews(self).indexOf(sticker);
                    if (position == TextAndEmoji.getViews(self).size() - 1) {
                        return;
                    }

                    StickerView sv = (StickerView) TextAndEmoji.getViews(self).remove(position);
                    TextAndEmoji.getViews(self).add(TextAndEmoji.getViews(self).size(), sv);
                }
            });

            // The sticker view spans the whole container; where its bitmap sits inside that area
            // is handled by StickerImageViewNew.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);

            root_text_and_emoji_layout.addView(sticker, layoutParams);
            mViews.add(sticker);
            // Takes edit controls off the current text box and previous sticker before marking
            // this one in edit.
            setCurrentEdit(sticker);
            stickerCount++;

        }
    }


    /**
     * With true, repaints the old highlight as default and highlights the parent of layout, which
     * must be a RelativeLayout for the cast. With false, it only removes the highlight and keeps
     * selectedLayout pointing at the same cell.
     */
    public void ResetColour(View layout, boolean isScrollviewVisible) {

        if (isScrollviewVisible) {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }

            selectedLayout = (RelativeLayout) layout.getParent();
            selectedLayout.setBackgroundResource(R.drawable.gradient_selected);

        } else {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    /**
     * Closes every sub-panel (size and shadow bars, colour, format, font and shadow colour strips)
     * but leaves the main text bar as it is; setInVisibilityTextViewRelated closes that too.
     */
    public void ScrollViewInvisible() {
        if (textsizeseekbar.getVisibility() == View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }
        if (textshadowseekbar.getVisibility() == View.VISIBLE) {
            textshadowseekbar.setVisibility(View.INVISIBLE);
        }
        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
    }

    /**
     * Syncs tints to the targeted text box. Alignment codes follow onClick: 1 right, 2 centre, 3
     * left; 0 and any other value leave all three unselected. Underline shows as on when
     * getUnderlineFind returns 0, bold when getFonttype is true. The switch reads textView before
     * the null check below, so callers need a text box targeted.
     */
    public void AlignmentsSetOriginal() {

        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, right_align);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, center_align);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, left_align);

        switch (textView.getAllignmentIntValue()) {
            case 0:
                break;
            case 1:
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, right_align);
                break;
            case 2:
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, center_align);
                break;
            case 3:
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, left_align);
                break;
            default:
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, right_align);
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, center_align);
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, left_align);
                break;
        }

        if (textView != null) {
            // Copies the box's font into the typeface field, so a later bold toggle compares
            // against this box's own font.
            typeface = textView.getTypefaceFonts();
            if (textView.getUnderlineFind() == 0) {
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, underline);
            } else {
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, underline);
            }
            if (textView.getFonttype()) {
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, bold);
            } else {
                ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, bold);
            }
        }
    }

    /**
     * Returns the five tool buttons and labels to the unselected tint and hides the size bar; the
     * shadow bar and other panels stay as they are.
     */
    public void ColorChangeSubButtons() {

        if (textsizeseekbar.getVisibility() == View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }

        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, textsize);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, textfont);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, textalign);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, textcolor);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, text_shadow);

        textcolor_text.setTextColor(getResources().getColor(R.color.unselected));
        textalign_text.setTextColor(getResources().getColor(R.color.unselected));
        textfont_text.setTextColor(getResources().getColor(R.color.unselected));
        textsize_text.setTextColor(getResources().getColor(R.color.unselected));
        text_shadow_text.setTextColor(getResources().getColor(R.color.unselected));

    }

    /**
     * Clears all three alignment tints; the alignment handlers call it before tinting the chosen
     * one.
     */
    public void AlignButtons() {
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, left_align);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, right_align);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, center_align);
    }

    /**
     * Creates a default text box, centres it in a 400 x 400 area and makes it the target, after
     * the previous text box and sticker lose their edit controls. The add button flashes selected
     * for 300 ms.
     */
    public void LoadAddText() {


        ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, add_text_icon);
        add_text_icon_text.setTextColor(getResources().getColor(R.color.selectionAndMultiplyColor));

        // Posted on the handler field, so onDestroy cancels the tint reset if the activity ends
        // within the 300 ms.
        handler.postDelayed(() -> {

            ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, add_text_icon);
            add_text_icon_text.setTextColor(getResources().getColor(R.color.unselected));

        }, 300);

        if (textsizeseekbar.getVisibility() == View.VISIBLE) {
            textsizeseekbar.setVisibility(View.INVISIBLE);
        }

        ColorChangeSubButtons();

        if (textView != null || mCurrentView != null) {

            if (textView != null) {
                textView.setControlItemsHidden(true);
            }

            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }
        }

        // Built on the application context, with white text, a black shadow at 0 strength and size
        // 24.
        final StickerTextView newTextView = new StickerTextView(this.getApplicationContext());
        newTextView.setText("Double tap to Edit");
        newTextView.setTextColor(Color.WHITE);
        newTextView.setShadowColor(Color.BLACK, 0);
        newTextView.setTextSize(24);
        // textView is set before the size bar is reset, so any callback from setProgress resizes
        // the new box. If the bar already reads 10 no callback fires and the box keeps 24; once
        // the listener exists and the bar reads another value, the callback sets the new box to
        // size 10.
        textView = newTextView;

        textsizeseekbar.setProgress(10);
        // Shadow colour and strength are reloaded from the new box so the bar and swatches
        // continue from its values.
        selectedShadowColor = newTextView.getShadowColor();
        int d = newTextView.getShadowWidth();
        shadowWidth = d;
        textshadowseekbar.setProgress(d);

        // Runs with textView already set to the new box, which its switch needs.
        AlignmentsSetOriginal();

        newTextView.setOperationListener(new StickerView.OperationListener() {

            @Override

            public void onDelete() {

                // Decrements the count and drops the target only if it is this box, so deleting an
                // untargeted box keeps the current one; the panels close either way.
                textViewCount--;
                if (textView == newTextView) {
                    textView = null;
                }
                ScrollViewInvisible();
                ColorChangeSubButtons();
                ResetColour(findViewById(R.id.text), true);
                setInVisibilityTextViewRelated();
            }


            // A tap on a box retargets the toolbar: the sticker leaves edit mode, the old box
            // hides its controls and this one shows them, the main text bar opens, the shared
            // dialog points at this box, tints resync and the size bar moves to the box's rounded
            // text size.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onEdit(View.OnTouchListener listener) {

                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }

                if (textView != null) {
                    textView.setControlItemsHidden(true);
                }

                textscrollview.setVisibility(View.VISIBLE);

                textView = newTextView;
                newTextView.setControlItemsHidden(false);
                ResetColour(findViewById(R.id.text), true);
                dialogView.setUpdateText(newTextView);

                AlignmentsSetOriginal();
                textsizeseekbar.setProgress(Math.round(textView.getTextSize()));
            }

            // Moves this box to the end of mViews1 unless it is already last, e.g. [a, b, c] with
            // a on top becomes [b, c, a].
            @Override
            public void onTop(View.OnTouchListener listener) {
                int position = TextAndEmoji.getSecondaryViews(self).indexOf(newTextView);

                if (position == TextAndEmoji.getSecondaryViews(self).size() - 1) {
                    return;
                }

                StickerTextView sv = (StickerTextView) TextAndEmoji.getSecondaryViews(self).remove(position);
                TextAndEmoji.getSecondaryViews(self).add(TextAndEmoji.getSecondaryViews(self).size(), sv);

            }

            // Opens the shared dialog on this box without changing the toolbar target.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(MotionEvent event) {

                dialogView.setUpdateText(newTextView);
                dialogView.show();
            }
        });

        // Also resets the typeface field to DEFAULT, so the bold toggle compares against the new
        // box's font.
        newTextView.setFontFace(typeface = Typeface.DEFAULT, 0);
        newTextView.setTextColor(Color.WHITE);
        //assign unique id to the view
        newTextView.setId(textIdCounter);
        // newTextView and textView are the same box here. Ids come from textIdCounter starting at
        // 0, so the first box gets id 0 and each later one the next integer; deletions never lower
        // the counter.
        textView.setId(textIdCounter);
        textIdCounter++;

        textViewCount++;


        //add the view to layout
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(400, 400);

        // New boxes sit in the middle of the photo; the container is sized to the photo in
        // onCreate.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        root_text_and_emoji_layout.addView(newTextView, lp);

        // A new box starts with bold and underline tinted off, while boldState keeps its last
        // value, so the next font pick for this box follows that value.
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, bold);
        ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, underline);

    }

    /**
     * Next view id for a text box; only LoadAddText advances it.
     */
    public int textIdCounter = 0;

    /**
     * Closes the main text bar and every sub-panel and removes the toolbar highlight; the touch
     * listener on the canvas and a text box's onDelete call it.
     */
    public void setInVisibilityTextViewRelated() {

        textscrollview.setVisibility(View.INVISIBLE);
        textcolorscrollview.setVisibility(View.INVISIBLE);
        textformatscrollview.setVisibility(View.INVISIBLE);
        textfontscrollview.setVisibility(View.INVISIBLE);
        shadow_colors_scrollview.setVisibility(View.INVISIBLE);
        textsizeseekbar.setVisibility(View.INVISIBLE);
        textshadowseekbar.setVisibility(View.INVISIBLE);
        ResetColour(findViewById(R.id.text), false);

        System.out.println("%%%%%%%%%% textviewsCount " + textViewCount);

    }

    /**
     * Loads the chosen asset font into the typeface field and applies it with style boldState, 1
     * for bold and 0 otherwise, so a font change keeps the bold toggle's last choice. The file
     * names here match setbuttonfont so each preview matches the applied font.
     */
    public void settextfont(View view) {

        if (textView != null) {

            switch (view.getId()) {
                case R.id.font0:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                    break;
                case R.id.font1:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                    break;
                case R.id.font3:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                    break;
                case R.id.font4:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                    break;
                case R.id.font5:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                    break;
                case R.id.font6:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                    break;
                case R.id.font7:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                    break;
                case R.id.font8:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                    break;
                case R.id.font9:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                    break;
                case R.id.font10:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                    break;
                case R.id.font11:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                    break;
                case R.id.font12:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                    break;
                case R.id.font13:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                    break;
                case R.id.font14:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                    break;
                case R.id.font15:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF");
                    break;
                case R.id.font16:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
                    break;
                case R.id.font17:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                    break;
                case R.id.font18:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF");
                    break;
                case R.id.font19:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF");
                    break;
                case R.id.font20:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF");
                    break;
                case R.id.font21:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF");
                    break;
                case R.id.font22:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF");
                    break;
                case R.id.font23:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF");
                    break;
                case R.id.font24:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                    break;
                case R.id.font26:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                    break;
                case R.id.font27:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                    break;
                case R.id.font28:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                    break;
                case R.id.font29:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                    break;
                case R.id.font30:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                    break;
                case R.id.font31:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                    break;
                case R.id.font32:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                    break;
                case R.id.font33:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF");
                    break;
                case R.id.font34:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                    break;
                case R.id.font35:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/aachen_bt_bold.TTF");
                    break;
                case R.id.font36:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                    break;
                case R.id.font37:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                    break;
                case R.id.font38:
                    typeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                    break;
                // An id not listed returns before setFontFace, so the text box and the typeface
                // field keep their values.
                default:
                    return;

            }

            if (boldState == 1){
                textView.setFontFace(typeface, 1);
            } else {
                textView.setFontFace(typeface, 0);
            }

        } else {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Deletes the app's cache directory and everything in it; any exception is swallowed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: children first, then the directory itself. The first child that cannot
     * be deleted stops the walk and returns false, leaving its later siblings in place; null or a
     * path that is neither file nor directory gives false.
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
     * Back never leaves directly; it shows the exit overlay, whose yes button calls finish.
     */
    @Override
    public void onBackPressed() {
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Gives each font button a preview in its own typeface. Each helper call sets the named asset
     * on the current view and returns the view with the next id, so the order of ids and files
     * must track settextfont's cases; the last view, font38, is set directly.
     */
    public void setbuttonfont() {
        TextView fontView = findViewById(R.id.font0);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/ALGER.TTF", fontView, R.id.font1);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/arialbd.ttf", fontView, R.id.font3);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/arizonia_regular_0.ttf", fontView, R.id.font4);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/bernhc.TTF", fontView, R.id.font5);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/showg.TTF", fontView, R.id.font6);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/brushsci.TTF", fontView, R.id.font7);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/castelar.TTF", fontView, R.id.font8);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/dancingScript-Regular.otf", fontView, R.id.font9);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/forte.TTF", fontView, R.id.font10);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/harangton.TTF", fontView, R.id.font11);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/rage.TTF", fontView, R.id.font12);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/misteral.TTF", fontView, R.id.font13);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/magnet.TTF", fontView, R.id.font14);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/showg.TTF", fontView, R.id.font15);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_B.TTF", fontView, R.id.font16);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_BI.TTF", fontView, R.id.font17);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_BLAR.TTF", fontView, R.id.font18);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_CB.TTF", fontView, R.id.font19);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_CBI.TTF", fontView, R.id.font20);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_CI.TTF", fontView, R.id.font21);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_CR.TTF", fontView, R.id.font22);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_I.TTF", fontView, R.id.font23);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BOD_R.TTF", fontView, R.id.font24);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF", fontView, R.id.font26);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/GIGI.TTF", fontView, R.id.font27);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/Hugs & Kisses xoxo Demo.ttf", fontView, R.id.font28);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/Mathlete-Bulky.otf", fontView, R.id.font29);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/MTCORSVA.TTF", fontView, R.id.font30);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/mtscriptcapitals.ttf", fontView, R.id.font31);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/NIAGENG.TTF", fontView, R.id.font32);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/SCRIPTBL.TTF", fontView, R.id.font33);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/SNAP____.TTF", fontView, R.id.font34);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/Sofia-Regular.otf", fontView, R.id.font35);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/aachen_bt_bold.TTF", fontView, R.id.font36);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/VINERITC.TTF", fontView, R.id.font37);
        fontView = (TextView) ViewHelpers.setFontAndFindNext(this, "fonts/VIVALDII.TTF", fontView, R.id.font38);
        fontView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));

    }

    /**
     * Draws the container, with the photo and every overlay, into a new ARGB bitmap of its
     * measured size after making its background transparent.
     */
    public Bitmap getScreenShot() {
        Bitmap bitmap = null;
        try {
            View layout = findViewById(R.id.root_text_and_emoji_layout);
            layout.setBackgroundColor(Color.TRANSPARENT);
            // createBitmap throws when a measured side is 0, as before the first layout pass; the
            // catch logs it and null is returned.
            bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            layout.draw(c);
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }

        // Currently not saving the captured bitmap to external storage

        return bitmap;
    }

    /**
     * Scales to fit inside width x height keeping aspect ratio, upward as well as downward: a 500
     * x 500 bitmap asked to fit 1080 x 1980 uses min(2.16, 3.96) = 2.16 and becomes 1080 x 1080.
     * Sides are truncated to int.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap_image, int width, int height) {
        try {

            Bitmap bitmap = bitmap_image;
            int width1 = bitmap.getWidth();
            int height1 = bitmap.getHeight();


            int newWidth = width;
            int newHeight = height;


            // When both sides already match, the target size is used unchanged and
            // createScaledBitmap is still called.
            if (height1 != height || width1 != width) {

                float scaleWidth = ((float) newWidth) / width1;
                float scaleHeight = ((float) newHeight) / height1;

                float scale = Math.min(scaleWidth, scaleHeight);

                newWidth = (int) (width1 * scale);
                newHeight = (int) (height1 * scale);
            }


            width1 = newWidth;
            height1 = newHeight;
            bitmap = Bitmap.createScaledBitmap(bitmap, width1, height1, true);
            return bitmap;
        } catch (Exception e) {

            // A null input fails at getWidth and comes back as null; createScaledBitmap also
            // throws when a scaled side truncates to 0, and the input is then returned unscaled.
            return bitmap_image;
        }
    }

    /**
     * Tears down in order: pending posts on handler (delayed ad show, tint reset), the animator
     * and banner, the static flags, both bitmaps, the container's children and the cache
     * directory, then asks for finalization and a GC before the superclass call.
     */
    @Override
    public final void onDestroy() {

        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Resets the static app-open flag in MyApplicationClass each time this editor is
        // destroyed.
        MyApplicationClass.App_Open_Ads_MainActivity = false;

        // Compared by reference, so a newer editor instance that replaced the link keeps it.
        if (MyApplicationClass.img_effect3 == this) {
            MyApplicationClass.img_effect3 = null;
        }

        if (image != null) {
            image.recycle();
            image = null;
        }

        if (appIcon != null) {
            appIcon.recycle();
            appIcon = null;
        }

        RelativeLayout v = findViewById(R.id.root_text_and_emoji_layout);
        // Removes the overlays without requesting a new layout pass.
        v.removeAllViewsInLayout();

        // Removes everything in the app's cache directory, not just files from this screen.
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Builds a new dialog on each call and points it at the current target, which may be null; the
     * dialogView field used by text box taps is left untouched.
     */
    public void showDialog() {
        DialogView_Window dialogView = new DialogView_Window(self);
        dialogView.updatedTextview = textView;
        dialogView.show();
    }

    /**
     * Same as showDialog.
     */
    public void showTextForEdit() {
        showDialog();
    }


    /**
     * Shared handler for colour swatches, bold, underline and alignment buttons. The outer null
     * check covers every case, so with no text box any id just closes panels and prompts; ids not
     * listed do nothing.
     */
    public void onClick(View view) {


        if (textView != null) {
            switch (view.getId()) {
                case R.id.blue:
                    if (textView != null) {
                        textView.setTextColor(Color.BLUE);
                    } else {
                        return;
                    }
                    break;
                case R.id.red:
                    if (textView != null) {
                        textView.setTextColor(Color.RED);
                    } else {
                        return;
                    }
                    break;
                case R.id.green:
                    if (textView != null) {
                        textView.setTextColor(Color.GREEN);
                    } else {
                        return;
                    }
                    break;
                case R.id.black:
                    if (textView != null) {
                        textView.setTextColor(Color.BLACK);
                    } else {
                        return;
                    }
                    break;
                case R.id.white:
                    if (textView != null) {
                        textView.setTextColor(Color.WHITE);
                    } else {
                        return;
                    }
                    break;
                case R.id.color1:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#8E388E"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color2:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#7171C6"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color3:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#8E8E38"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color4:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#C67171"));
                    } else {
                        return;
                    }
                    break;

                case R.id.color5:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#FFA500"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color6:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#2e9f83"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color7:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#666633"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color8:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#f9a825"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color9:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#006699"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color10:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#f58996"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color11:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#900c3e"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color12:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#FF8000"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color13:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#F0E68C"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color14:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#97E075"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color15:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#FF83FA"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color16:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#E6CEA8"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color17:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#A56B46"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color18:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#B55239"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color19:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#FFAEB9"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color20:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#8D4A43"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color21:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#75E0A3"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color22:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#91553D"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color23:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#35ABE5"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color24:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#E2BF88"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color25:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#0E7C62"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color26:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#5ADBED"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color27:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#B7B7B7"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color28:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#D435E5"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color29:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#212121"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color30:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#A035E5"));
                    } else {
                        return;
                    }
                    break;
                case R.id.color31:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#E5502E"));
                    } else {
                        return;
                    }
                    break;

                case R.id.color32:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#ef9a9a")); // red 200 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color33:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#4a148c")); // purple 900 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color34:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#f8bbd0")); // pink 100 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color35:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#00e5ff")); // cyan a400 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color36:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#b39ddb")); // deep purple 200 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color37:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#ffea00")); // yellow a400 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color38:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#ff9800")); // orange 500 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color39:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#00c853")); // green a700 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color40:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#f50057")); // pink a400 material
                    } else {
                        return;
                    }
                    break;

                case R.id.color41:
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#80cbc4")); // teal 200 material
                    } else {
                        return;
                    }
                    break;

                // Compares the box's current font object with the typeface field by reference:
                // when they are the same object the style is set to bold and boldState to 1,
                // otherwise to plain and 0. The tint follows the choice.
                case R.id.bold:
                    if (textView != null) {

                        if (textView.getFontType() == typeface) {
                            textView.setFontFace(typeface, 1);
                            boldState = 1;
                            ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, bold);
                            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                        } else {
                            textView.setFontFace(typeface, 0);
                            boldState = 0;
                            ViewHelpers.tintButton(TextAndEmoji.this, R.color.unselected, bold);
                            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");
                        }

                    } else {
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.underline:
                    if (textView != null) {
                        // Passes the underline button itself to the text box's setUnderline.
                        textView.setUnderline(underline);
                    } else {
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Each alignment stores a gravity and the matching code that AlignmentsSetOriginal
                // reads back: END 1, CENTER 2, START 3.
                case R.id.right_align:
                    if (textView != null) {
                        AlignButtons();
                        ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, right_align);
                        textView.setText_Allignment(Gravity.END);
                        textView.setAllignmentIntValue(1);
                    } else {
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.center_align:
                    if (textView != null) {
                        AlignButtons();
                        ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, center_align);
                        textView.setText_Allignment(Gravity.CENTER);
                        textView.setAllignmentIntValue(2);
                    } else {
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.left_Align:
                    if (textView != null) {
                        AlignButtons();
                        ViewHelpers.tintButton(TextAndEmoji.this, R.color.selectionAndMultiplyColor, left_align);
                        textView.setText_Allignment(Gravity.START);
                        textView.setAllignmentIntValue(3);
                    } else {
                        ScrollViewInvisible();
                        ColorChangeSubButtons();
                        Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else {
            ScrollViewInvisible();
            ColorChangeSubButtons();
            Toast.makeText(this, "Please add text", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when any network the ConnectivityManager lists is in the CONNECTED state; false when
     * none is or the service is unavailable.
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
     * Every save overwrites the same fixed file name. The quality argument has no effect for
     * lossless PNG. Returns null when writing failed.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // getDir creates the directory when needed in the app's private data, with app_ in front
        // of the name, e.g. app_Smarty.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);

        // Create imageDir
        File mypath = new File(directory, "temp_to_ShareImage" + ".png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            // Opening the stream truncates any earlier file of the same name.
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
                e.printStackTrace();
                // A failed close counts as a failed save, since the file may be incomplete.
                saved = false;
            }
        }
        // Callers get the directory, or null for any failure in writing or closing.
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Hides the text box's controls and takes the previous sticker out of edit mode before
     * switching, so only one item shows edit controls.
     */
    private void setCurrentEdit(StickerImageViewNew stickerImageView) {

        if (textView != null) {
            textView.setControlItemsHidden(true);
        }

        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerImageView;
        stickerImageView.setInEdit(true);
    }


    /**
     * Text-box order list that a text box's onTop rearranges.
     */
    public static ArrayList getSecondaryViews(TextAndEmoji textAndEmoji) {
        return textAndEmoji.mViews1;
    }

    /**
     * Static entry to the private save; returns the directory path or null like
     * saveToInternalStorage.
     */
    public static String saveBitmapToStorage(TextAndEmoji textAndEmoji, Bitmap bitmap) {
        return textAndEmoji.saveToInternalStorage(bitmap);
    }

    /**
     * Sticker order list that a sticker's onTop and delete handlers change.
     */
    public static ArrayList getViews(TextAndEmoji screen) {
        return screen.mViews;
    }
}
