/*
 * Loads a PNG named temp_img_pimple.png from the directory passed in the "image_Uri" extra, scales
 * it to fit the screen above a 100 dp strip, and hosts it in an ImageDemo drawing view whose brush
 * size follows a seek bar. Back throws away the current view and builds a fresh one from the same
 * scaled bitmap. Done draws the paint layout into a new bitmap, writes it to the app-private
 * "Smarty" directory and returns that directory's path as the activity result. ResetColour keeps
 * one button container highlighted through the shared selectedLayout field, and onDestroy recycles
 * the bitmap and empties the cache directory.
 */
package com.dalladex.smarty;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.ImageDemo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BlendMish extends AppCompatActivity {

    public ImageDemo drawView;
    public RelativeLayout paintLayout;
    public ImageButton backButton;
    public ImageButton doneButton;
    public SeekBar thresholdSeekBar;

    public int screenWidth;
    public int screenHeight;
    public Bitmap image;
    public float density;
    public ProgressDialog progressDialog;
    /**
     * Container of the last tapped button, the only one that ResetColour has given the gradient;
     * null until the first tap.
     */
    public RelativeLayout selectedLayout;
    /**
     * Preferences file that both GetSharepreFerenceHelp and ShredPreferenceHelp use under the key
     * "isWatchedHelpScreen".
     */
    public final String prefsName = "FirstTimeOnly";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blend_mish);

        // Stores a time of 0 here, and again in onRestart and onResume, so the value is reset each
        // time the screen comes into view.
        new SharedPreferenceStore(BlendMish.this).setTime(0);

        paintLayout = findViewById(R.id.paintlayout);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        thresholdSeekBar = findViewById(R.id.seek_thresold);
        TextView backText = findViewById(R.id.back_text);
        TextView doneText = findViewById(R.id.done_text);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;

        Intent intent = getIntent();
        String imageUri = intent.getStringExtra("image_Uri");

        try {
            // The extra is used as a parent directory, not as a file. If the file is missing or
            // cannot be decoded, image stays null and the check after resizing closes the
            // activity.
            File f = new File(imageUri, "temp_img_pimple.png");
            try (FileInputStream fis = new FileInputStream(f)) {
                image = BitmapFactory.decodeStream(fis);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        int w = screenWidth;
        // Keeps 100 dp free for the controls; for example, with a density of 2.0 on a 1920 px tall
        // screen, h = 1920 - 200 = 1720.
        int h = (int) (screenHeight - (density * 100));
        // A null bitmap makes the resize throw inside its own catch, so null comes back and
        // reaches the check below.
        image = resizeImageToNewSize(image, w, h);

        if (image == null) {
            finish();
            return;
        }

        drawView = new ImageDemo(this, image);
        paintLayout.addView(drawView);
        // Sizing the layout to the bitmap makes the capture in getScreenShot1 come out at the
        // image's own size.
        paintLayout.getLayoutParams().width = image.getWidth();
        paintLayout.getLayoutParams().height = image.getHeight();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Strokes live in the drawing view, so replacing it with a new one built from the
                // untouched scaled bitmap undoes every edit.
                paintLayout.removeAllViews();

                ResetColour(view, true);


                drawView = new ImageDemo(BlendMish.this, image);
                paintLayout.addView(drawView);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the highlight 300 ms after the tap so the user sees it briefly.
                        ResetColour(view, false);
                    }
                }, 300);

            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                progressDialog = ProgressDialog.show(BlendMish.this, "Please Wait", "Image is processing");

                ResetColour(view,true);

                // The capture and save run 500 ms later on the main thread, after the dialog and
                // highlight have been posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When this process is no longer in the foreground, nothing is saved and
                        // the activity stays open; only the highlight and the dialog are cleared.
                        if (!isApplicationSentToBackground(getApplicationContext())){

                            // If the capture returns null, compress throws inside
                            // saveToInternalStorage, and that exception is caught there, so the
                            // null check below also covers a failed capture.
                            String finalImagePath = saveToInternalStorage(getScreenShot1());
                            if (finalImagePath == null) {
                                progressDialog.dismiss();
                                Toast.makeText(BlendMish.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                                ResetColour(view, false);
                                return;
                            }

                            Intent eraserIntent = new Intent();
                            // The extra holds the directory path, so the receiver must append
                            // temp_img_pimple.png to reach the file.
                            eraserIntent.putExtra("erase_image_blendmish", finalImagePath.toString());
                            setResult(Activity.RESULT_OK, eraserIntent);
                            finish();
                        }

                        ResetColour(view, false);
                        progressDialog.dismiss();
                    }
                },500);
            }
        });

        Drawable progressDrawable = thresholdSeekBar.getProgressDrawable();
        progressDrawable.setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        thresholdSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        // Progress is set before the max, while the default max of 100 applies, so 10 survives;
        // the seek bar then runs from 0 to 25.
        thresholdSeekBar.setProgress(10);
        thresholdSeekBar.setMax(25);

        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Values under 5 leave the brush at its last size, so the brush only ever gets
                // sizes from 5 to 25.
                if (progress >= 5) {

                    drawView.BrushSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Returns the stored flag, or null if ShredPreferenceHelp has never written one.
     */
    public String GetSharepreFerenceHelp() {

        SharedPreferences settings;
        String check_first_time = null;

        settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        check_first_time = settings.getString("isWatchedHelpScreen", null);
        System.out.println("!!!!!!!!!!!!! checkFirst " + check_first_time);
        return check_first_time;
    }

    /**
     * Any exception during the cache cleanup is swallowed, so a failed cleanup never reaches the
     * caller.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first, because a directory can only be removed once it is empty. It stops at
     * the first child that fails and returns false, leaving the remaining entries in place. A path
     * that does not exist also returns false.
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
     * Each save overwrites the same file in the app-private "Smarty" directory. Returns null when
     * the picture could not be written.
     */
    private String saveToInternalStorage(Bitmap image) {

        String filename = null;

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img_pimple.png");

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(mypath);
            saved = image.compress(Bitmap.CompressFormat.PNG, 100, fos);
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
        // Returns the directory's path, not the file's path, when the write succeeded.
        filename = saved ? directory.getAbsolutePath() : null;

        return filename;
    }

    /**
     * With flag true, the old container is reset, and the tapped view's parent, which must be a
     * RelativeLayout, is highlighted and remembered. With flag false, only the remembered
     * container is reset; the field keeps its reference, so the next true call resets it again.
     */
    public void ResetColour(View view, boolean flag) {
        if (flag) {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
            selectedLayout = (RelativeLayout) view.getParent();
            selectedLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }

    public void ShredPreferenceHelp(String flag) {

        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = getSharedPreferences(prefsName, MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("isWatchedHelpScreen", flag);
        editor.apply();
        editor.commit();
    }

    public Bitmap getScreenShot1() {

        RelativeLayout rl = null;
        Bitmap returnBitmap = null;
        try {
            rl = findViewById(R.id.paintlayout);
            // With a transparent background, only the drawing view's pixels land in the ARGB
            // bitmap. A layout not yet measured has zero size, so createBitmap throws, and null is
            // returned.
            rl.setBackgroundColor(Color.TRANSPARENT);
            returnBitmap = Bitmap.createBitmap(rl.getMeasuredWidth(), rl.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnBitmap);
            rl.draw(canvas);

        } catch (Exception ex) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + ex.getMessage());
        }
        return returnBitmap;
    }

    /**
     * Anything other than IMPORTANCE_FOREGROUND counts as background, including states where the
     * process is visible but not foreground.
     */
    public boolean isApplicationSentToBackground(final Context context) {

        boolean iSsOnBackgroundFlag = false;

        // Only the importance of this app's own process is inspected.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            iSsOnBackgroundFlag = true;
        }
        return iSsOnBackgroundFlag;
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it; only "Yes" finishes the activity,
        // and "No" simply closes the dialog.
        new AlertDialog.Builder(this).setMessage("    Do you want to exit ? ").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                BlendMish.this.finish();

            }
        }).setNegativeButton("No", null).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled and cleared so its pixel memory is released when the screen
        // closes.
        if (image != null) {
            image.recycle();
            image = null;
        }
        // Clears the root layout's children and the app cache, then asks for finalization and
        // garbage collection.
        RelativeLayout imgLayoutlayout = findViewById(R.id.blendmish_layout);
        imgLayoutlayout.removeAllViewsInLayout();
        BlendMish.deleteCache(BlendMish.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        new SharedPreferenceStore(BlendMish.this).setTime(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        new SharedPreferenceStore(BlendMish.this).setTime(0);
    }

    /**
     * Scales by the smaller of the two ratios so that the result fits inside w×h with its aspect
     * ratio kept. For example, 1000×2000 into 1080×1720 gives ratios 0.86 and 1.08, so it becomes
     * 860×1720. Small images are scaled up the same way. A matching size still passes through
     * createScaledBitmap unchanged, and any exception returns the input bitmap as it was.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int w, int h) {
        try {
            int oWidth = bitmap.getWidth();
            int oHeight = bitmap.getHeight();
            float nWidth = w;
            float nHeight = h;

            if (oHeight != h || oWidth != w) {
                float mHeight = oHeight;
                float mWidth = oWidth;
                float mDensity = nHeight / mHeight;
                float tDensity = nWidth / mWidth;
                float scaler = Math.min(mDensity, tDensity);
                nHeight = scaler * mHeight;
                nWidth = scaler * mWidth;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) nWidth, (int) nHeight, true);
        } catch (Exception e) {
        }
        return bitmap;
    }
}
