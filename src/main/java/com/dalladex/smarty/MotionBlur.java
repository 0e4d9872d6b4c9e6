package com.dalladex.smarty;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.databinding.ActivityMotionBlurBinding;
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

/**
 * Motion blur screen: loads temp_img.png from the directory named by the "image_Uri" extra. The
 * user traces the subject with a finger; everything outside the trace is blurred along the angle
 * and distance of the two seek bars while the subject stays sharp. Done writes the result as
 * temp_img.png and returns its directory as "erase_image".
 */
public class MotionBlur extends AppCompatActivity {

    public ActivityMotionBlurBinding binding;
    public Bitmap originalBitmap, cutOutBitmap, appIcon;
    public TraceView traceView;
    public ImageView resultImageView;
    public float density;
    public final Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    private AdView adView;

    //-------------------------- Company App Promotion ---------------------------------
    public String appName, appDescription, appPlayStoreUrl;
    public static final String MY_PREFS_NAME = "MyPrefsFile";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMotionBlurBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Promotion card in the exit prompt; hidden when offline, left as it is if filling fails.
        if (isConnectingToInternet()) {
            try {
                GetSharedPreference();
                binding.companyAdRemoteConfigLayout.companyAppIcon.setImageBitmap(appIcon);
                binding.companyAdRemoteConfigLayout.companyAppName.setText(appName);
                binding.companyAdRemoteConfigLayout.companyAppDes.setText(appDescription);
                binding.companyAdRemoteConfigLayout.companyAppInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPlayStoreUrl)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            binding.companyAdRemoteConfigLayout.getRoot().setVisibility(View.GONE);
        }

        // Banner and interstitial only for non-premium users who gave consent.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
            if (sharedPreferences != null) {
                if (sharedPreferences.getBoolean("consent", false)) {
                    adView = new AdView(this);
                    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                    binding.bannerAdAdapting.addView(adView);
                    loadBanner();
                    showInterstitial();
                }
            } else {
                new AdmobConsent(this);
            }
        }

        // The extra is a directory path; the image inside it is temp_img.png.
        String imagePath = getIntent().getStringExtra("image_Uri");
        try (FileInputStream fis = new FileInputStream(new File(imagePath, "temp_img.png"))) {
            originalBitmap = BitmapFactory.decodeStream(fis);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing folder or file, or undecodable data, closes the screen as HandCropView does.
        if (originalBitmap == null) {
            finish();
            return;
        }

        // Fits the photo between the bars (and the banner, when there is one).
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        int reservedHeight = (int) (density * (adView == null ? 120 : 180));
        originalBitmap = resizeImageToNewSize(originalBitmap, metrics.widthPixels, metrics.heightPixels - reservedHeight);

        // The tracing layer and the result view have the size of the photo and are both centred in
        // the photo area, so traced points are photo pixels and both layers line up.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.handCropView.getLayoutParams();
        params.width = originalBitmap.getWidth();
        params.height = originalBitmap.getHeight();
        binding.handCropView.setLayoutParams(params);
        traceView = new TraceView(this, originalBitmap, binding.imageviewMagnifire, binding.magnifireLayout);
        binding.handCropView.addView(traceView);

        resultImageView = new ImageView(this);
        RelativeLayout.LayoutParams resultParams = new RelativeLayout.LayoutParams(originalBitmap.getWidth(), originalBitmap.getHeight());
        resultParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.rootRelativeMotionEffect.addView(resultImageView, resultParams);

        binding.motionDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTracing();
            }
        });

        binding.motionBlur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeCutOut()) {
                    showResult(MotionBlurImage(), true);
                }
            }
        });

        binding.cuttedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (makeCutOut()) {
                    showResult(cutOutBitmap, false);
                }
            }
        });

        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traceView.resetView();
                showTracing();
            }
        });

        binding.helpNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.helpScreenLayout.setVisibility(binding.helpScreenLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // The help screen covers the help button, so a tap on it closes it.
        binding.helpScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.helpScreenLayout.setVisibility(View.GONE);
            }
        });

        // Re-blurring is slow, so the preview is redrawn only when a bar is released.
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (binding.adjustBars.getVisibility() == View.VISIBLE && makeCutOut()) {
                    showResult(MotionBlurImage(), true);
                }
            }
        };
        binding.motionRotationSeekabr.setOnSeekBarChangeListener(seekBarListener);
        binding.offsetDistanceSeekbar.setOnSeekBarChangeListener(seekBarListener);

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!makeCutOut()) {
                    return;
                }
                // The delay lets the dialog appear before the blur and the save run on this thread.
                progressDialog = ProgressDialog.show(MotionBlur.this, "Please Wait", "Image is processing");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String directory = saveToInternalStorage(MotionBlurImage());
                        if (directory == null) {
                            progressDialog.dismiss();
                            Toast.makeText(MotionBlur.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra("erase_image", directory);
                        setResult(RESULT_OK, data);
                        progressDialog.dismiss();
                        finish();
                    }
                }, 500);
            }
        });

        binding.cancelNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitActivityShare.setVisibility(View.VISIBLE);
            }
        });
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
    }

    /**
     * Back to tracing: the tracing layer covers the result again and the bars are hidden.
     */
    public void showTracing() {
        binding.handCropViewLayout.setVisibility(View.VISIBLE);
        binding.adjustBars.setVisibility(View.GONE);
        resultImageView.setImageBitmap(null);
    }

    /**
     * Shows bitmap instead of the tracing layer; the angle and distance bars only with the blur.
     */
    public void showResult(Bitmap bitmap, boolean withBars) {
        resultImageView.setImageBitmap(bitmap);
        binding.handCropViewLayout.setVisibility(View.INVISIBLE);
        binding.adjustBars.setVisibility(withBars ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds cutOutBitmap: the photo inside the traced outline, transparent elsewhere, with a
     * slightly soft edge. Like HandCropView it needs more than 10 traced points.
     */
    public boolean makeCutOut() {
        if (traceView.points.size() <= 10) {
            Toast.makeText(this, "Please trace around the subject first", Toast.LENGTH_SHORT).show();
            showTracing();
            return false;
        }
        cutOutBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cutOutBitmap);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setMaskFilter(new BlurMaskFilter(4 * density, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(traceView.getPath(), maskPaint);
        // SRC_IN keeps the photo only where the mask was drawn.
        Paint imagePaint = new Paint();
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, 0, 0, imagePaint);
        return true;
    }

    /**
     * The whole photo motion-blurred with the current angle and distance, with cutOutBitmap drawn
     * sharp on top.
     */
    public Bitmap MotionBlurImage() {
        Bitmap result = motionBlur(originalBitmap, binding.motionRotationSeekabr.getProgress(), binding.offsetDistanceSeekbar.getProgress());
        new Canvas(result).drawBitmap(cutOutBitmap, 0, 0, null);
        return result;
    }

    /**
     * Directional blur: every pixel is the average of the pixels at 0..distance along the angle
     * (degrees, 0 = to the right, 90 = down). At most 25 evenly spaced samples are taken; samples
     * past the border repeat the edge pixel. Returns a new mutable bitmap.
     */
    public static Bitmap motionBlur(Bitmap source, int angle, int distance) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        int samples = Math.min(distance, 24) + 1;
        int[] dx = new int[samples];
        int[] dy = new int[samples];
        double radians = Math.toRadians(angle);
        for (int i = 1; i < samples; i++) {
            double step = (double) distance * i / (samples - 1);
            dx[i] = (int) Math.round(Math.cos(radians) * step);
            dy[i] = (int) Math.round(Math.sin(radians) * step);
        }

        int[] blurred = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int i = 0; i < samples; i++) {
                    int sx = Math.max(0, Math.min(width - 1, x + dx[i]));
                    int sy = Math.max(0, Math.min(height - 1, y + dy[i]));
                    int color = pixels[sy * width + sx];
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                }
                blurred[y * width + x] = (a / samples) << 24 | (r / samples) << 16 | (g / samples) << 8 | (b / samples);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(blurred, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Overwrites temp_img.png in the private "Smarty" directory and returns the directory path.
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
     * Fits the bitmap inside newWidth x newHeight keeping its aspect ratio, like Blur does.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {
        float scale = Math.min((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    private void loadBanner() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // Adaptive banners take their width in dp.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the preloaded interstitial, if any, after the cover has been up for 700 ms.
     */
    private void showInterstitial() {
        interstitialAd = MyApplicationClass.mInterstitialAd != null ? MyApplicationClass.mInterstitialAd : MyApplicationClass.interstitialAd_admo2;
        if (interstitialAd == null) {
            new AdmobFullScreenAndNativeAds(this);
            return;
        }
        binding.fullscreenAdLayout.setVisibility(View.VISIBLE);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplicationClass.App_Open_Ads_MainActivity = false;
                new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                binding.fullscreenAdLayout.setVisibility(View.GONE);
                MyApplicationClass.App_Open_Ads_MainActivity = false;
                new AdmobFullScreenAndNativeAds(getApplicationContext()).loadAdmobFullScreenAd(getApplicationContext());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.fullscreenAdLayout.setVisibility(View.GONE);
                if (interstitialAd != null) {
                    interstitialAd.show(MotionBlur.this);
                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                }
            }
        }, 700);
    }

    /**
     * Missing keys fall back to "No name defined"; a bad icon string throws, which onCreate catches.
     */
    public void GetSharedPreference() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        appName = prefs.getString("AppName", "No name defined");
        appDescription = prefs.getString("AppDescription", "No name defined");
        appPlayStoreUrl = prefs.getString("appPlayStoreUrl", "No name defined");
        byte[] imageAsBytes = Base64.decode(prefs.getString("appUrl", "No name defined"), Base64.DEFAULT);
        appIcon = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Back only shows the exit prompt; "yes" closes the screen.
     */
    @Override
    public void onBackPressed() {
        binding.exitActivityShare.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd = null;
        super.onDestroy();
    }

    /**
     * Finger-tracing layer with the technique of Utils/HandCropClass, without its lookup of
     * R.id.crop_it: it shows the photo, collects the touched points inside it, draws them as a
     * dashed outline over a red tint and shows the area under the finger in the magnifier.
     * Lifting the finger after more than 10 points closes the outline and stops the tracing.
     */
    public static class TraceView extends View {

        public final List<Point> points = new ArrayList<>();
        public boolean acceptingPoints = true;
        private final Bitmap sourceBitmap;
        private final ImageView previewView;
        private final RelativeLayout magnifierLayout;
        private final Bitmap zoomBitmap;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TraceView(Context context, Bitmap sourceBitmap, ImageView previewView, RelativeLayout magnifierLayout) {
            super(context);
            this.sourceBitmap = sourceBitmap;
            this.previewView = previewView;
            this.magnifierLayout = magnifierLayout;
            // The magnifier shows a square of a quarter of the photo's shorter side.
            int cropSize = Math.max(1, Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight()) / 4);
            zoomBitmap = Bitmap.createBitmap(cropSize, cropSize, Bitmap.Config.ARGB_8888);
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(new DashPathEffect(new float[]{5.0f, 10.0f}, 3.0f));
            paint.setStrokeWidth(5.0f);
            paint.setColor(Color.WHITE);
            // The shadow keeps the white outline visible on light photos; it needs a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            paint.setShadowLayer(5.5f, 6.0f, 6.0f, 0x80000000);
            colorPaint.setColor(Color.parseColor("#50ff0000"));
        }

        public Path getPath() {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                if (i == 0) {
                    path.moveTo(points.get(i).x, points.get(i).y);
                } else {
                    path.lineTo(points.get(i).x, points.get(i).y);
                }
            }
            return path;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            Path path = getPath();
            canvas.drawPath(path, paint);
            canvas.drawPath(path, colorPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (acceptingPoints && x >= 0 && y >= 0 && x < sourceBitmap.getWidth() && y < sourceBitmap.getHeight()) {
                points.add(new Point(x, y));
                showMagnifier(x, y);
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (acceptingPoints && points.size() > 10) {
                    points.add(new Point(points.get(0)));
                    acceptingPoints = false;
                }
                previewView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }

        /**
         * Draws the photo and outline around (x, y) into the magnifier. The magnifier sits in the
         * top-left corner and moves to the right edge while the finger is under it.
         */
        private void showMagnifier(int x, int y) {
            int size = zoomBitmap.getWidth();
            int left = Math.max(0, Math.min(x - size / 2, sourceBitmap.getWidth() - size));
            int top = Math.max(0, Math.min(y - size / 2, sourceBitmap.getHeight() - size));
            zoomBitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(zoomBitmap);
            canvas.translate(-left, -top);
            draw(canvas);
            previewView.setImageBitmap(zoomBitmap);
            previewView.setVisibility(View.VISIBLE);

            int[] location = new int[2];
            getLocationInWindow(location);
            boolean underMagnifier = location[0] + x < magnifierLayout.getWidth() && location[1] + y < magnifierLayout.getHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magnifierLayout.getLayoutParams();
            params.leftMargin = underMagnifier ? ((View) magnifierLayout.getParent()).getWidth() - magnifierLayout.getWidth() : 0;
            magnifierLayout.setLayoutParams(params);
        }

        /**
         * Clears the outline and accepts points again.
         */
        public void resetView() {
            points.clear();
            acceptingPoints = true;
            invalidate();
        }
    }
}
