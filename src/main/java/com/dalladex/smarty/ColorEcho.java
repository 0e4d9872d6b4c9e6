/*
 * Builds a colour-echo picture from the directory passed in "image_Uri": onCreate loads the
 * cut-out and the original photo, fits the frame once layout is known, and wires the style frames,
 * seekbars and panels. Each style tap, seekbar move or layout pass calls applyEcho, which
 * recomputes all five copies from the current controls, so nothing else needs to be kept in step.
 * TogglePanel keeps the one open panel and its highlighted button in shared fields. On Done,
 * getScreenShot renders the frame as shown and saveToInternalStorage writes it to disk before the
 * result is returned. SetPromoCardAndAds runs once during onCreate and sets up the promo card,
 * banner and interstitial.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.Common.MyApplicationClass.App_Open_Ads_MainActivity;
import static com.dalladex.smarty.Common.MyApplicationClass.interstitialAd_admo2;
import static com.dalladex.smarty.Common.MyApplicationClass.isSubscriptionPremiumUser;
import static com.dalladex.smarty.Common.MyApplicationClass.mInterstitialAd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.databinding.ActivityColorEchoBinding;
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

/**
 * Colour echo: the traced cut-out (temp_img_101.png) stands over a background, and five tinted,
 * fading copies of it (image .. image5, nearest first) trail behind it. Done answers 2222 with
 * "erase_image_color" = the directory holding temp_img.png.
 */
public class ColorEcho extends AppCompatActivity {
    /**
     * Preferences file that holds the promo card's stored fields, read in SetPromoCardAndAds.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    public ActivityColorEchoBinding binding;
    /**
     * Index i - 1 holds copy i in applyEcho, so a copy's offset, scale and fading grow with its
     * position in this array.
     */
    public ImageView[] echoViews;
    public Bitmap imageBitmap, imageBitmap_ori;
    /**
     * Set only together with current_panel in TogglePanel; it is the parent of the highlighted
     * button, and it gets the default background back when its panel closes.
     */
    public RelativeLayout current_layout;
    public View current_panel;
    public int screenWidth;
    /**
     * Stays 0 until the pre-draw listener runs, so the applyEcho call at the end of onCreate gives
     * step 0 and leaves every copy on top of the cut-out.
     */
    public int frameWidth;
    // 1 trail, 2 both sides, 3 zoom, 4 rainbow trail, 5 rainbow zoom
    public int echoStyle = 1;
    /**
     * Created on the main thread, so the delayed interstitial Runnable also runs on the main
     * thread.
     */
    public final Handler handler = new Handler();
    public InterstitialAd interstitialAd;
    private AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityColorEchoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // "image_Uri" is the directory; HandCropView writes both the cut-out and the original
        // photo into it.
        String filepath = getIntent().getStringExtra("image_Uri");
        // Both streams are closed by try-with-resources. If the first file cannot be opened, the
        // second is never read and both bitmaps stay null.
        try (FileInputStream in101 = new FileInputStream(new File(filepath, "temp_img_101.png"));
             FileInputStream in102 = new FileInputStream(new File(filepath, "temp_img_102.png"))) {
            imageBitmap = BitmapFactory.decodeStream(in101);
            imageBitmap_ori = BitmapFactory.decodeStream(in102);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // decodeStream gives null for data it cannot decode. The screen must end here, before
        // onPreDraw divides by the photo's size; it finishes without setting a result.
        if (imageBitmap == null || imageBitmap_ori == null) {
            finish();
            return;
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Used by BackgroundAdapter to make each grid cell a quarter of the screen wide.
        screenWidth = dm.widthPixels;

        SetPromoCardAndAds();

        binding.img.setImageBitmap(imageBitmap);
        binding.backgroundImg.setImageBitmap(imageBitmap_ori);
        echoViews = new ImageView[]{binding.image, binding.image2, binding.image3, binding.image4, binding.image5};
        for (ImageView echo : echoViews) {
            echo.setImageBitmap(imageBitmap);
        }

        // The composition takes the original photo's shape, fitted into the editing area, so the
        // saved picture has the photo's proportions.
        binding.zoomLayout.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed at once so the frame is sized only one time. Returning false
                        // cancels this draw, so the next frame is drawn at the new size.
                        binding.zoomLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Example: zoomLayout 1080x1500 and photo 2000x3000 give ratios 0.54 and
                        // 0.5. The smaller, 0.5, wins, so the frame is 1000x1500 and fits both
                        // ways.
                        float ratio = Math.min(
                                (float) binding.zoomLayout.getWidth() / imageBitmap_ori.getWidth(),
                                (float) binding.zoomLayout.getHeight() / imageBitmap_ori.getHeight());
                        frameWidth = (int) (imageBitmap_ori.getWidth() * ratio);
                        binding.rootRelative.getLayoutParams().width = frameWidth;
                        binding.rootRelative.getLayoutParams().height = (int) (imageBitmap_ori.getHeight() * ratio);
                        binding.rootRelative.requestLayout();
                        // Runs again now because the echo step depends on frameWidth, which was 0
                        // before this point.
                        applyEcho();
                        return false;
                    }
                });

        View.OnClickListener styleClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Any id that is not frame1 to frame4 falls to style 5. Only frame5 reaches that
                // case.
                echoStyle = id == R.id.frame1 ? 1 : id == R.id.frame2 ? 2 : id == R.id.frame3 ? 3
                        : id == R.id.frame4 ? 4 : 5;
                applyEcho();
            }
        };
        binding.frame1.setOnClickListener(styleClick);
        binding.frame2.setOnClickListener(styleClick);
        binding.frame3.setOnClickListener(styleClick);
        binding.frame4.setOnClickListener(styleClick);
        binding.frame5.setOnClickListener(styleClick);

        binding.backgrounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TogglePanel(v, binding.gridRelative);
            }
        });
        binding.colorChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TogglePanel(v, binding.colorRelative);
            }
        });
        binding.adjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TogglePanel(v, binding.seekbaeAdjustLayout);
            }
        });

        // Mirrors the cut-out together with its echoes; the background stays as it is.
        binding.mirror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negating the current scale makes each tap flip the picture, and a second tap
                // restores it.
                binding.rel.setScaleX(-binding.rel.getScaleX());
            }
        });

        // One listener serves all three seekbars. It ignores which bar moved and whether the user
        // moved it, and recomputes everything from all three progress values.
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyEcho();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.colorSeekbar.setOnSeekBarChangeListener(seekListener);
        binding.moveSeekbar.setOnSeekBarChangeListener(seekListener);
        binding.seekbar.setOnSeekBarChangeListener(seekListener);

        // Cell 0 is the original photo, cells 1-4 the bundled background_1 .. background_4.
        binding.gridView.setAdapter(new BackgroundAdapter());
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must match BackgroundAdapter.getView: position 3, for example, loads the
                // drawable named "background_3".
                if (position == 0) {
                    binding.backgroundImg.setImageBitmap(imageBitmap_ori);
                } else {
                    binding.backgroundImg.setImageResource(getResources().getIdentifier(
                            "background_" + position, "drawable", getPackageName()));
                }
                // gridRelative is visible at this point, so toggling with its own button closes it
                // and removes the highlight.
                TogglePanel(binding.backgrounds, binding.gridRelative);
            }
        });

        binding.doneColorEcho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame is drawn as it currently looks, so the mirroring, the chosen
                // background and the placed echoes are all saved.
                String filename = saveToInternalStorage(getScreenShot());
                // null means the write or the close failed. The user stays on the screen and can
                // try again.
                if (filename == null) {
                    Toast.makeText(ColorEcho.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent returnIntent = new Intent();
                returnIntent.putExtra("erase_image_color", filename);
                // The caller looks for result code 2222 and reads the directory from
                // "erase_image_color".
                setResult(2222, returnIntent);
                finish();
            }
        });

        // Answers the exit prompt that onBackPressed opens. Yes finishes without setting a result.
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitActivityShare.setVisibility(View.GONE);
                finish();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitActivityShare.setVisibility(View.GONE);
            }
        });

        // frameWidth is still 0 here, so only the tint, fading and zoom scale take effect until
        // the pre-draw pass.
        applyEcho();
    }

    /**
     * Places the five copies. Distance (move_seekbar, 0-100) is the gap between copies as a share
     * of the picture width: 30 gives 6% per copy. Rotate (seekbar, 0-360) is the direction the
     * trail runs in, 0 to the right. Color (color_seekbar, 0-360) is the hue of the tint; the
     * rainbow styles step the hue by 60 degrees per copy. Each copy is fainter than the one before.
     */
    public void applyEcho() {
        // The product is taken as an int before dividing by 500f. Example: progress 30 and
        // frameWidth 1000 give a 60 px step, so copy 5 sits 300 px away.
        float step = binding.moveSeekbar.getProgress() * frameWidth / 500f;
        // Screen y grows downward, so with 90 degrees the trail runs straight down.
        double angle = Math.toRadians(binding.seekbar.getProgress());
        int hue = binding.colorSeekbar.getProgress();
        boolean zoom = echoStyle == 3 || echoStyle == 5;
        boolean rainbow = echoStyle == 4 || echoStyle == 5;

        // Counting starts at 1, so even the nearest copy is offset one step and partly faded.
        for (int i = 1; i <= echoViews.length; i++) {
            ImageView echo = echoViews[i - 1];
            float distance = i * step;
            if (echoStyle == 2) {
                // Copies alternate between the two sides of the cut-out.
                distance = (i + 1) / 2 * step * (i % 2 == 1 ? 1 : -1);
            }
            // Example: progress 50 scales the copies to 1.1, 1.2 up to 1.5. Translation is zeroed,
            // so they grow around their own centre.
            float scale = zoom ? 1 + i * binding.moveSeekbar.getProgress() / 500f : 1;
            echo.setTranslationX(zoom ? 0 : (float) (distance * Math.cos(angle)));
            echo.setTranslationY(zoom ? 0 : (float) (distance * Math.sin(angle)));
            echo.setScaleX(scale);
            echo.setScaleY(scale);
            // Alpha runs from 5/6 down to 1/6, so even the farthest copy never becomes fully
            // transparent.
            echo.setAlpha(1 - i / 6f);
            // Example: hue 330 with rainbow gives copy 1 (330 + 60) % 360 = 30. Without rainbow,
            // every copy gets the same hue.
            float[] hsv = {(hue + (rainbow ? i * 60 : 0)) % 360, 1, 1};
            // SRC_ATOP paints the tint only where the cut-out has pixels, so transparent areas
            // stay clear. With alpha 200 of 255, about a fifth of the copy's own colour still
            // shows through.
            echo.setColorFilter(Color.HSVToColor(200, hsv), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Opens the panel of the tapped bottom button and highlights the button, closing any other
     * panel. Tapping the same button again closes its panel.
     */
    public void TogglePanel(View button, View panel) {
        // Decided before anything is closed: if the tapped panel is already open, open is false
        // and the call only closes it.
        boolean open = panel.getVisibility() != View.VISIBLE;
        if (current_panel != null) {
            current_panel.setVisibility(View.GONE);
            // current_layout is never null here, because it is set in the same step as
            // current_panel.
            current_layout.setBackgroundResource(R.color.button_default);
        }
        current_panel = null;
        if (open) {
            current_panel = panel;
            // The button's parent must be a RelativeLayout, or this cast fails. The highlight goes
            // on that parent.
            current_layout = (RelativeLayout) button.getParent();
            panel.setVisibility(View.VISIBLE);
            current_layout.setBackgroundResource(R.drawable.gradient_selected);
        }
    }

    /**
     * The promoted-app card of the exit prompt (hidden offline or when nothing is stored), the
     * banner, and the interstitial preloaded by an earlier screen. Ads only for non-premium users
     * who gave consent.
     */
    public void SetPromoCardAndAds() {
        // The promo card is filled only when some network reports CONNECTED.
        if (isConnectingToInternet()) {
            try {
                SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
                final String appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
                byte[] icon = Base64.decode(prefs.getString("appUrl", "No name defined"), Base64.DEFAULT);
                binding.companyAdRemoteConfigLayout.companyAppIcon.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
                binding.companyAdRemoteConfigLayout.companyAppName.setText(prefs.getString("AppName", "No name defined"));
                binding.companyAdRemoteConfigLayout.companyAppDes.setText(prefs.getString("AppDescription", "No name defined"));
                binding.companyAdRemoteConfigLayout.companyAppInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // If no app can open the URL, the tap does nothing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                });
            } catch (Exception e) {
                // Nothing usable stored yet (the icon string is not Base64).
                binding.companyAdRemoteConfigLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.companyAdRemoteConfigLayout.getRoot().setVisibility(View.GONE);
        }

        // The cover stays hidden unless a preloaded interstitial is about to show.
        binding.fullscreenAdLayout.setVisibility(View.GONE);
        if (isSubscriptionPremiumUser) {
            return;
        }
        // Stays null in a process where storeConsent has not run yet. This visit then starts the
        // consent flow and shows no ads.
        if (AdmobConsent.sharedPreferences_consent == null) {
            new AdmobConsent(this);
            return;
        }
        // A missing key counts as no consent.
        if (!AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            return;
        }

        // Only the banner needs a network check here. The interstitial check below runs even
        // offline.
        if (isConnectingToInternet()) {
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
            binding.bannerAdAdapting.addView(adView);
            DisplayMetrics outMetrics = getResources().getDisplayMetrics();
            // The banner width is in dp: 1080 px at density 3 gives 360 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) (outMetrics.widthPixels / outMetrics.density)));
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Prefers the primary slot and falls back to the second one. Only this activity's field
        // holds the chosen ad.
        interstitialAd = mInterstitialAd == null ? interstitialAd_admo2 : mInterstitialAd;
        if (interstitialAd == null) {
            // Nothing is preloaded, so this visit shows no interstitial and only starts loads for
            // later screens.
            new AdmobFullScreenAndNativeAds(this);
            return;
        }
        // The cover hides the screen for 700 ms before the interstitial shows.
        binding.fullscreenAdLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            public void run() {
                binding.fullscreenAdLayout.setVisibility(View.GONE);
                interstitialAd.show(ColorEcho.this);
                // The flag is true while the interstitial is up, and the callback sets it back to
                // false on dismissal or failure.
                App_Open_Ads_MainActivity = true;
            }
        }, 700);
        // Attached right after posting, so the callback is in place before the delayed show runs
        // 700 ms later.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Replacement loads use the application context, which outlives this activity.
                new AdmobFullScreenAndNativeAds(getApplicationContext());
                App_Open_Ads_MainActivity = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                binding.fullscreenAdLayout.setVisibility(View.GONE);
                new AdmobFullScreenAndNativeAds(getApplicationContext());
                App_Open_Ads_MainActivity = false;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Clears only this activity's field. The slots in MyApplicationClass are left as
                // they are.
                interstitialAd = null;
            }
        });
    }

    /**
     * Draws the composition (background, echoes, cut-out) at the size it has on screen.
     */
    public Bitmap getScreenShot() {
        View screenView = binding.rootRelative;
        // A view that has not been laid out yet has width or height 0, and createBitmap throws for
        // those.
        Bitmap bitmap = Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888);
        // The output has the frame's on-screen size, for example 1000x1500, not the original
        // photo's resolution.
        screenView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Overwrites temp_img.png in the app's private "Smarty" directory and returns the directory
     * path, not the file path.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates the directory when it is missing.
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mypath);
            // compress returns false when it fails. PNG is lossless, so the quality value 100 has
            // no effect.
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // A failed close also counts as a failed save, because the data may not have been
                // fully written.
                saved = false;
                e.printStackTrace();
            }
        }
        return saved ? directory.getAbsolutePath() : null;
    }

    /**
     * Returns true if any network reports CONNECTED, not only the active one.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            // Returns at the first network that reports CONNECTED, whichever network it is.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only opens the exit prompt; the yes button is what
        // finishes.
        binding.exitActivityShare.setVisibility(View.VISIBLE);
    }

    /**
     * Five cells, in the same order as the grid click handler: the photo, then background_1 to
     * background_4.
     */
    public class BackgroundAdapter extends BaseAdapter {

        public int getCount() {
            return 5;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int id) {
            return id;
        }

        public View getView(int position, View v, ViewGroup parent) {
            // Recycled cells are reused as they are. New ones are squares a quarter of the screen
            // wide, e.g. 270 px on a 1080 px screen.
            ImageView image = (ImageView) v;
            if (image == null) {
                image = new ImageView(ColorEcho.this);
                image.setLayoutParams(new AbsListView.LayoutParams(screenWidth / 4, screenWidth / 4));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(5, 5, 5, 5);
            }
            if (position == 0) {
                image.setImageBitmap(imageBitmap_ori);
            } else {
                image.setImageResource(getResources().getIdentifier(
                        "background_" + position, "drawable", getPackageName()));
            }
            return image;
        }
    }
}
