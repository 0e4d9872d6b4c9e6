/*
 * Lets the user refine a photo's cut-out on a full-screen editing screen, then hands the edited
 * image back as a PNG file. onCreate decodes two PNGs from directories passed in the launching
 * Intent, scales them to the screen, and asks a SegmentHelper to process the photo. When the
 * helper calls imageProcessed(), the AutoCutEraserView editor is built from both bitmaps and
 * becomes the target of every tool button and slider. The tool buttons switch the editor's state
 * flags and mode, and the two highlight helpers move a selected background between tool
 * containers. Done writes the editor's bitmap to private storage and then either opens
 * CricketEditor or returns the directory path as the result, depending on the "isComingFrom"
 * extra. A native AdMob ad is loaded once consent is stored, and onDestroy releases the ad, the
 * bitmaps and the cache directory.
 */
package com.dalladex.smarty;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.Common.SharedPreferenceStore;
import com.dalladex.smarty.Utils.AutoCutEraserView;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdViewIcon;
import com.example.selfiesegmentation.util.ProcessedListener;
import com.example.selfiesegmentation.util.SegmentHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Screen for erasing a photo's background by hand. It loads a photo and its cut-out from files,
 * runs segmentation, then places the AutoCutEraserView editor in rootLayout once imageProcessed()
 * is called.
 */
@SuppressWarnings("ALL")
public class Eraser extends AppCompatActivity implements ProcessedListener {

    /**
     * Tool buttons; each click handler reads the clicked view's parent as the container to
     * highlight, so each button must sit directly inside a RelativeLayout.
     */
    public ImageButton autoEraserButton, eraserButton, repairButton, zoomButton, bgColorButton, undoButton, redoButton, doneButton;
    /**
     * Currently highlighted containers, one for the mode tools and one for the momentary
     * undo/redo/background buttons; ResetColour and ResetColourUndoRedoBgColor replace them on
     * each selection.
     */
    public RelativeLayout zoomLayout, undoRedoLayout;
    public SeekBar seek_brush, seek_threshold, seek_offset, seek_smooth;

    /**
     * The photo and its cut-out; both are replaced by scaled copies in onCreate and again in
     * imageProcessed(), and recycled in onDestroy.
     */
    public Bitmap originalBitmap, autoCutBitmap;
    /**
     * Assigned only in imageProcessed(), so the button and slider handlers that call it depend on
     * segmentation having finished.
     */
    public AutoCutEraserView editorView;
    public RelativeLayout rootLayout, mainLayout, threshold_layout, smoothness_layout;
    /**
     * Caller tag from the "isComingFrom" extra that decides what Done does with the saved image.
     */
    public String comingFrom;
    public ProgressDialog progressDialog;
    public LinearLayout brush_offset_layout;
    /**
     * Tracks which of the two checkerboard backgrounds is showing; false means transparent_1 with
     * the trans_icon2 button image.
     */
    public boolean transparentBg = false;
    /**
     * Cleared in onDestroy so an ad that arrives after the screen is gone does not inflate views
     * into it.
     */
    public boolean isAlive = true;
    public SegmentHelper segmentHelper;


    public ImageButton adButton, closeAdButton;
    public RelativeLayout admobNativeShow;
    /**
     * Set only by the AdListener callbacks; the ad button uses it to choose between toggling the
     * panel and requesting an ad.
     */
    public boolean adLoaded;
    /**
     * The ad currently displayed; it is destroyed when a newer ad replaces it and in onDestroy.
     */
    private NativeAd currentNativeAd;

    /**
     * Created during construction on the main thread, so every delayed runnable posted through it
     * runs on the UI thread.
     */
    public final Handler handler = new Handler();

    /**
     * Saves the bitmap as a PNG in the app-private "Smarty" directory.
     *
     * @return path of the directory the image was written to, or null if writing failed
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        // getDir creates the "Smarty" directory if needed, and MODE_PRIVATE keeps it readable only
        // by this app.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Smarty", Context.MODE_PRIVATE);
        // The fixed name means each save overwrites the previous one, and receivers rebuild the
        // file from the returned directory plus this name.
        File mypath = new File(directory, "temp_img_eraser_image" + ".png");

        FileOutputStream fos = null;
        boolean saved = false;
        System.out.println("#### mypath ");
        try {
            fos = new FileOutputStream(mypath);
            // compress reports false when encoding fails; the PNG format is lossless, so the
            // quality value 100 has no effect on the output.
            saved = bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }
        }
        // Returns the directory, not the file. Receivers rebuild the file path from the fixed
        // name. Null is returned if writing failed.
        return saved ? directory.getAbsolutePath() : null;
    }


    public Eraser() {
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it; only "Yes" finishes the screen,
        // while "No" just closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("    Do you want to exit ? ")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the launcher's MAIN intent reaches a task that already has activities, this new
        // instance finishes at once instead of stacking a second copy on top.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            finish();
            return;
        }
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_eraser);


        SharedPreferenceStore sp = new SharedPreferenceStore(Eraser.this);
        // Resets the stored time to 0; onRestart and onResume repeat the same call.
        sp.setTime(0);


        mainLayout = findViewById(R.id.main_layout);

        rootLayout = findViewById(R.id.rootLayout);
        autoEraserButton = findViewById(R.id.auto_eraser);
        eraserButton = findViewById(R.id.eraser);
        repairButton = findViewById(R.id.repair);
        zoomButton = findViewById(R.id.zoom);
        bgColorButton = findViewById(R.id.bg_color);
        adButton = findViewById(R.id.ad);
        undoButton = findViewById(R.id.undo);
        redoButton = findViewById(R.id.redo);
        doneButton = findViewById(R.id.done_eraser);

        TextView eraserTxt = (TextView) findViewById(R.id.auto_erase_text);
        TextView brushTxt = (TextView) findViewById(R.id.eraser_text);
        TextView repairTxt = (TextView) findViewById(R.id.zoom_text);
        TextView zoomTxt = (TextView) findViewById(R.id.repair_text);
        TextView bgTxt = (TextView) findViewById(R.id.bg_color_text);
        TextView undoTxt = (TextView) findViewById(R.id.undo_text);
        TextView redoTxt = (TextView) findViewById(R.id.redo_text);
        TextView adTxt = (TextView) findViewById(R.id.ad_text);
        TextView doneTxt = (TextView) findViewById(R.id.done_eraser_text);

        brush_offset_layout = findViewById(R.id.brush_offset_layout);
        threshold_layout = findViewById(R.id.threshold_layout);
        smoothness_layout = findViewById(R.id.smoothness_layout);
        seek_brush = findViewById(R.id.seek_brush);
        seek_offset = findViewById(R.id.seek_offset);
        seek_threshold = findViewById(R.id.seek_threshold);
        seek_smooth = findViewById(R.id.seek_smoothness);

        //default selected tool background-------------------------//
        zoomLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
        // The move/zoom tool starts out highlighted, matching the zoomState that imageProcessed()
        // gives the editor.
        zoomLayout.setBackgroundResource(R.drawable.gradient_selected);

        // undoRedoLayout starts at the undo button's container, but with the default colour, so
        // nothing is highlighted at first.
        undoRedoLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
        undoRedoLayout.setBackgroundResource(R.color.button_default);
        //------------------------------//

        String stringExtra = getIntent().getStringExtra("image_Uri");
        // The "image_Uri" extras hold directory paths, not URIs; the file names inside them are
        // fixed.
        comingFrom = getIntent().getStringExtra("isComingFrom");

        // A missing file throws FileNotFoundException, which is an IOException, so it is only
        // logged and originalBitmap stays null.
        try (FileInputStream originalStream = new FileInputStream(new File(stringExtra, "temp_img_eraser" + ".png"))) {
            originalBitmap = BitmapFactory.decodeStream(originalStream);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // decodeStream also returns null for data that is not a valid image, so both a missing
        // file and an unreadable file close the screen here.
        if (originalBitmap == null) {
            super.finish();
            return;
        }

        String ImagePath_AutoEraser = getIntent().getStringExtra("image_Uri_AutoCut");

        // The cut-out is read from its own directory extra under a different fixed name.
        try (FileInputStream autoCutStream = new FileInputStream(new File(ImagePath_AutoEraser, "temp_img_eraser_cut" + ".png"))) {
            autoCutBitmap = BitmapFactory.decodeStream(autoCutStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (autoCutBitmap == null) {
            super.finish();
            return;
        }

        System.out.println("############ imagePath " + stringExtra + " imagePath_autoCut " + ImagePath_AutoEraser);

        // Fits each bitmap inside the screen width and the screen height minus 120 dp for the
        // toolbars. For example, a 1080×2340 screen at density 3 gives a 1080×1980 box.
        originalBitmap = resizeImageToNewSize(originalBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - (120 * getResources().getDisplayMetrics().density)));
        autoCutBitmap = resizeImageToNewSize(autoCutBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - (120 * getResources().getDisplayMetrics().density)));

        System.out.println("############ imagePath OriginalImages.w " + originalBitmap.getWidth() + " OriginalImages.h " + originalBitmap.getHeight());

        System.out.println("############ imagePath AutoCutedImage.w " + autoCutBitmap.getWidth() + " hei " + autoCutBitmap.getHeight());

        // The helper receives this activity as its ProcessedListener, which is how
        // imageProcessed() gets called once the photo has been processed.
        segmentHelper = new SegmentHelper(this);

        // Stays up until imageProcessed() dismisses it, covering the 3 s delay and the
        // segmentation itself.
        progressDialog = ProgressDialog.show(this, "Please wait", "Image is loading");

        // Segmentation starts 3000 ms after the screen is built; the null check covers a bitmap
        // that onDestroy recycled and cleared in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (originalBitmap != null) {
                    segmentHelper.processImage(originalBitmap);
                }
            }
        }, 3000);

        //Undo Button work--------------//
        undoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // Undo, redo and the background toggle only flash their own highlight for 300 ms
                // and leave the selected tool's highlight alone.
                ResetColourUndoRedoBgColor(view, true);
                editorView.undo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });
        //--------------------------------------------------------------------------//

        //Redo Button work--------------//
        redoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                ResetColourUndoRedoBgColor(view, true);
                editorView.redo();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
            }
        });
        //--------------------------------------------------------------------------//

        //Done Button work--------------//
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The field is overwritten here, so onDestroy dismisses this dialog rather than
                // the loading one.
                progressDialog = ProgressDialog.show(Eraser.this, "Please Wait", "Image is processing");

                ResetColour(view, true);

                // The save runs 500 ms later on the UI thread, after the dialog has been shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A null result means the PNG could not be written; the handler then
                        // clears the dialog and highlight and stays on the screen.
                        String imgpath2 = saveToInternalStorage(editorView.getBitmap());
                        if (imgpath2 == null) {
                            progressDialog.dismiss();
                            Toast.makeText(Eraser.this, "Could not save the image", Toast.LENGTH_SHORT).show();
                            ResetColour(view, false);
                            return;
                        }

                        // Any tag other than the four listed only dismisses the dialog, and
                        // nothing is saved to a result.
                        if (comingFrom.equals("CricketMain")) {
                            // Here the editor screen is opened on top while this screen stays in
                            // the back stack.
                            startActivity(new Intent(Eraser.this, CricketEditor.class).putExtra("image_Uri", imgpath2.toString()));
                        } else if (comingFrom.equals("CricketEditor")) {

                            // The CricketEditor, BgEraser and Suits tags all return the directory
                            // path under "erase_image" with RESULT_OK and close this screen.
                            Intent intent = new Intent();
                            intent.putExtra("erase_image", imgpath2);
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if (comingFrom.equals("BgEraser")) {

                            Intent intent = new Intent();
                            intent.putExtra("erase_image", imgpath2);
                            setResult(RESULT_OK, intent);
                            finish();

                        } else if (comingFrom.equals("Suits")) {

                            Intent intent = new Intent();
                            intent.putExtra("erase_image", imgpath2);
                            setResult(RESULT_OK, intent);
                            finish();

                        }

                        // Also runs after finish() in the result branches, which makes sure the
                        // dialog is closed before the activity goes away.
                        progressDialog.dismiss();
                        ResetColour(view, false);
                    }
                }, 500);

            }
        });
        //--------------------------------------------------------------------------//

        //Auto Erase Button work--------------//
        autoEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                // Exactly one of the four state flags is true after each tool click; the editor
                // reads them alongside the numeric mode.
                editorView.autoeraserState = true;
                editorView.eraserState = false;
                editorView.zoomState = false;
                editorView.repairState = false;

                // Mode 2 is auto-erase, 0 is manual erase and 1 is repair, as the tool handlers
                // set them; the brush flags passed next differ for this tool.
                editorView.setMode(2);
                editorView.UpdateCategoryBrush(false, true);

                threshold_layout.setVisibility(View.VISIBLE);

                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });
        //--------------------------------------------------------------------------//


        //Eraser Button work-----------------//
        eraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = true;
                editorView.zoomState = false;
                editorView.repairState = false;

                // The manual eraser is the only tool that shows the smoothness slider.
                editorView.setMode(0);
                editorView.UpdateCategoryBrush(true, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.VISIBLE);
            }
        });
        //-------------------------------------------------------------------------//

        //Repair Button work----------------//
        repairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = false;
                editorView.zoomState = false;
                editorView.repairState = true;

                // Repair shares the brush settings of the eraser but hides both threshold and
                // smoothness.
                editorView.setMode(1);
                editorView.UpdateCategoryBrush(true, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.VISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });
        //--------------------------------------------------------------------------//

        //Move Button work----------------//
        zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResetColour(view, true);
                editorView.autoeraserState = false;
                editorView.eraserState = false;
                editorView.zoomState = true;
                editorView.repairState = false;

                // Move/zoom leaves the editor's mode unchanged and hides every slider, since no
                // brush is in use.
                editorView.UpdateCategoryBrush(false, false);

                threshold_layout.setVisibility(View.INVISIBLE);
                brush_offset_layout.setVisibility(View.INVISIBLE);
                smoothness_layout.setVisibility(View.INVISIBLE);
            }
        });
        //--------------------------------------------------------------------------//

        //BgColor Button work----------------//
        bgColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                ResetColourUndoRedoBgColor(view, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetColourUndoRedoBgColor(view, false);
                    }
                }, 300);
                // Each tap swaps the checkerboard background and the button icon, so the two
                // always change together.
                if (transparentBg == false) {
                    bgColorButton.setImageResource(R.drawable.trans_icon1);
                    mainLayout.setBackgroundResource(R.drawable.transparent_2);
                    transparentBg = true;
                } else {
                    bgColorButton.setImageResource(R.drawable.trans_icon2);
                    mainLayout.setBackgroundResource(R.drawable.transparent_1);
                    transparentBg = false;
                }
            }
        });
        //--------------------------------------------------------------------------//


        threshold_layout.setVisibility(View.INVISIBLE);
        // All slider rows start hidden until a brush tool is chosen, because move/zoom is the
        // initial tool.
        brush_offset_layout.setVisibility(View.INVISIBLE);
        smoothness_layout.setVisibility(View.INVISIBLE);

        // The brush slider ranges 0–100 and starts at 30.
        seek_brush.setMax(100);
        seek_brush.setProgress(30);

        seek_brush.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        seek_brush.getThumb().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        seek_brush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 8 so the stroke is never zero width. The 0–100 range maps to 8–108, and the
                // default 30 gives 38.
                editorView.setPaintStrokeWidth(progress + 8);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Offset ranges 0–200 and starts at 100, the middle, and each value is passed to the
        // editor unchanged.
        seek_offset.setMax(200);
        seek_offset.setProgress(100);

        seek_offset.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        seek_offset.getThumb().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        seek_offset.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Listeners are attached after setProgress, so the default positions are not
                // pushed to the editor at start.
                editorView.OffsetDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Threshold ranges 0–50 with default 20 and is passed as is to the auto-erase brush.
        seek_threshold.setMax(50);
        seek_threshold.setProgress(20);

        seek_threshold.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        seek_threshold.getThumb().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        seek_threshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                editorView.sethresoldSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Smoothness ranges 0–40 and starts at 15.
        seek_smooth.setMax(40);
        seek_smooth.setProgress(15);

        seek_smooth.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);
        seek_smooth.getThumb().setColorFilter(getResources()
                .getColor(R.color.selectionAndMultiplyColor), PorterDuff.Mode.SRC_IN);

        seek_smooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 2, so the editor receives 2–42, and the default 15 becomes 17.
                editorView.setSmoothness(progress + 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

//Admob_Ad---------------------------------------------------------------------------------------------------------------------------------------//

        adButton = findViewById(R.id.ad);
        // The ad panel starts hidden and is shown only through the ad button.
        admobNativeShow = findViewById(R.id.ad_layout);
        admobNativeShow.setVisibility(View.INVISIBLE);

        closeAdButton = findViewById(R.id.close_ad);

        adButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no network only a toast is shown, and neither the panel nor the load state
                // changes.
                if (isConnectingToInternet()) {

                    // When an ad is loaded, the button toggles the panel; hiding it also requests
                    // a fresh ad for the next time.
                    if (adLoaded) {
                        if (admobNativeShow.getVisibility() == View.INVISIBLE) {
                            admobNativeShow.setVisibility(View.VISIBLE);
                        } else {
                            admobNativeShow.setVisibility(View.INVISIBLE);
                            AdmobNativeAddLoad();
                        }

                    } else {
                        admobNativeShow.setVisibility(View.INVISIBLE);
                        // With no consent preferences yet, an AdmobConsent is constructed with
                        // this screen and no ad is requested on this tap.
                        if (AdmobConsent.sharedPreferences_consent == null) {
                            AdmobConsent admobConsent = new AdmobConsent(Eraser.this);
                        } else if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false))
                            AdmobNativeAddLoad();
                        else
                            Toast.makeText(Eraser.this, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(Eraser.this, "Please connect to internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        closeAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing hides the panel and, when consent was given, preloads a replacement ad.
                admobNativeShow.setVisibility(View.INVISIBLE);

                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        AdmobNativeAddLoad();
                    } else {
                        Toast.makeText(Eraser.this, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    AdmobConsent admobConsent = new AdmobConsent(Eraser.this);

                }

            }
        });
//-----------------------------------------------------------------------------------------------------------------------------------------------//

//Admob Native Ad --------------------------------------------------------------------------------------------------------------------------------//


        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            // Premium users never request an ad, and everyone else needs a network connection and
            // stored consent before the first load.
            if (isConnectingToInternet()) {

                if (AdmobConsent.sharedPreferences_consent != null) {
                    if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                        AdmobNativeAddLoad();
                    } else {
                        Toast.makeText(Eraser.this, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    AdmobConsent admobConsent = new AdmobConsent(Eraser.this);

                }

            }

        } else {
            admobNativeShow.setVisibility(View.INVISIBLE);
        }

//-----------------------------------------------------------------------------------------------------------------------------------------------//

    }

    /**
     * Any exception from clearing the cache is ignored, so cleanup never interrupts onDestroy.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, returning false on the first entry that cannot be removed; a null path
     * or one that is neither file nor directory also gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Children must go first because File.delete only removes an empty directory.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory passed in is removed too, so deleteCache deletes the cache directory
            // itself, not only its contents.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Each call builds a new loader for the ad unit in the native_eraser_ad string; its callbacks
     * update adLoaded and swap the ad shown in fl_adplaceholder.
     */
    public void AdmobNativeAddLoad() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_eraser_ad));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd NativeAd) {
                // Show the ad.
                if (isAlive) {
                    // The ad layout is inflated fresh for each ad, and the old views are removed
                    // before the new one is added.
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unified_layout, null);

                    if (NativeAd != null) {

                        PopulateUnifiedNativeAdViewIcon admobNativeAd = new PopulateUnifiedNativeAdViewIcon(NativeAd, adView, adButton);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                        // The previous ad is destroyed only after its view is gone, so one
                        // NativeAd is held at a time.
                        if (currentNativeAd != null) {
                            currentNativeAd.destroy();
                        }
                        currentNativeAd = NativeAd;

                    }
                }
            }
        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // adLoaded follows the result of the most recent request: true after onAdLoaded, false
        // after a failure.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adLoaded = false;
            }

            @Override
            public void onAdLoaded() {
                adLoaded = true;
                super.onAdLoaded();
            }

        })
                .build();

        // The request is asynchronous, and its results arrive through the listeners set above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * With selected true, the previously highlighted container goes back to the default colour and
     * the clicked view's parent becomes the highlighted one. With false, the highlight is cleared
     * but the reference is kept, so the next selection resets it again.
     */
    public void ResetColour(View view, boolean selected) {

        if (selected) {
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
            zoomLayout = (RelativeLayout) view.getParent();
            zoomLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (zoomLayout != null) {
                zoomLayout.setBackgroundResource(R.color.button_default);
            }
        }

    }

    /**
     * Works like ResetColour but tracks undoRedoLayout, so these momentary buttons never clear the
     * selected tool's highlight.
     */
    public void ResetColourUndoRedoBgColor(View view, boolean selected) {

        if (selected) {
            if (undoRedoLayout != null) {
                undoRedoLayout.setBackgroundResource(R.color.button_default);
            }
            undoRedoLayout = (RelativeLayout) view.getParent();
            undoRedoLayout.setBackgroundResource(R.drawable.gradient_selected);
        } else {
            if (undoRedoLayout != null) {
                undoRedoLayout.setBackgroundResource(R.color.button_default);
            }
        }
    }


    @Override
    public void imageProcessed() {

        // The cut-out is replaced by the mask the helper generates from it, after the photo was
        // processed in onCreate.
        autoCutBitmap = segmentHelper.generateMaskImage(autoCutBitmap);

        // Both bitmaps are fitted to the editing area again, here after mask generation.
        originalBitmap = resizeImageToNewSize(originalBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - (120 * getResources().getDisplayMetrics().density)));
        autoCutBitmap = resizeImageToNewSize(autoCutBitmap, getResources().getDisplayMetrics().widthPixels, (int) (getResources().getDisplayMetrics().heightPixels - (120 * getResources().getDisplayMetrics().density)));

        // The editor takes the cut-out first and the photo second, and fills rootLayout.
        editorView = new AutoCutEraserView(Eraser.this, autoCutBitmap, originalBitmap);
        rootLayout.addView(editorView);

        // The initial editor state matches the highlighted move/zoom button: zoomState on, no
        // brush, mode 0.
        editorView.UpdateCategoryBrush(false, false);
        editorView.autoeraserState = false;
        editorView.eraserState = false;
        editorView.zoomState = true;
        editorView.repairState = false;
        editorView.setMode(0);

        // This dismisses whichever dialog the field holds, normally the loading dialog from
        // onCreate.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Methods---------------------------------------------------------------------------//
    public boolean isApplicationSentToBackground(final Context context) {
        // Returns true only when the top activity of the first running task belongs to another
        // package; an empty task list gives false.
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
     * True as soon as any reported network is in the CONNECTED state; a missing service or a null
     * list gives false.
     */
    public boolean isConnectingToInternet() {

        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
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


    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set before the ad is destroyed, so a load callback that arrives late skips the view
        // work.
        isAlive = false;

        // Releases the displayed ad's resources; the reference is cleared so it is not destroyed
        // twice.
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
            currentNativeAd = null;
        }

        // Recycling frees the pixel memory, and any later use of these bitmaps would fail, which
        // is why the fields are also nulled.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        if (autoCutBitmap != null) {
            autoCutBitmap.recycle();
            autoCutBitmap = null;
        }

        // rootLayout is looked up again here by the rootRelative12 id, and only that view's
        // children are removed.
        rootLayout = findViewById(R.id.rootRelative12);
        rootLayout.removeAllViews();

        // The undo and redo histories are emptied only if segmentation finished and the editor was
        // built.
        if (editorView != null) {
            editorView.UndoArray.clear();
            editorView.RedoArray.clear();
        }

        // The app's cache directory is deleted recursively as the screen closes.
        deleteCache(this);

        // Asks the runtime to run finalizers and collect garbage after the large bitmaps were
        // released.
        System.runFinalization();
        Runtime.getRuntime().gc();

    }


    @Override
    public final void onRestart() {
        super.onRestart();

        SharedPreferenceStore sp = new SharedPreferenceStore(Eraser.this);
        sp.setTime(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferenceStore sp = new SharedPreferenceStore(Eraser.this);
        sp.setTime(0);
    }

    /**
     * Scales by the smaller of the two ratios, keeping the aspect ratio, so the result fits inside
     * newWidth×newHeight. Smaller images are scaled up in the same way.
     */
    public Bitmap resizeImageToNewSize(final Bitmap bitmap, final int newWidth, final int newHeight) {

        try {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            // Comparisons and ratios use floats, so a 2000×3000 image in a 1080×1980 box gives
            // ratios 0.54 and 0.66.
            if (height != newHeight || width != newWidth) {
                float scaleWidth = newWidth / width;
                float scaleHeight = newHeight / height;
                // The smaller ratio wins; with 0.54 the 2000×3000 image becomes 1080×1620, which
                // fits in both dimensions.
                float multiple = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;

                width *= multiple;
                height *= multiple;

                // The float sizes are truncated to whole pixels, and filtering smooths the scaled
                // result.
                return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
            }
            // An image that already matches the target size still comes back as a new bitmap of
            // the same size.
            return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);

        } catch (Exception e) {
            // If anything throws, such as a recycled bitmap, the input is returned unscaled.
            return bitmap;
        }

    }




}
