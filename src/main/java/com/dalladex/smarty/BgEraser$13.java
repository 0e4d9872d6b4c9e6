/*
 * Handler for the add-text button. It closes open tool panels, shows the text tools and takes edit
 * focus away from any current text or image sticker. It then creates a white text sticker, wires
 * its delete, edit, click and bring-to-top callbacks, gives it the next id and adds it, centred,
 * to the shared root layout. The callbacks capture newText, so each one acts on the sticker that
 * raised it and not on whatever textView holds at that moment. textView, textViewCount and
 * textViewId on the activity are changed both here and by the callbacks.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.dalladex.smarty.Utils.StickerImageViewNew;
import com.dalladex.smarty.Utils.StickerTextView;
import com.dalladex.smarty.Utils.StickerView;

        class BgEraser$13 implements View.OnClickListener {
    public final  BgEraser  eraser;

        public BgEraser$13(BgEraser eraser) {
            this.eraser = eraser;
        }

        @Override
        public void onClick(View view) {
            this.eraser.ScrollViewInvisible();
            this.eraser.ColorChangeSubButtons();
            this.eraser.ResetColour(view, true);
            this.eraser.Category_grid_layout.setVisibility(View.INVISIBLE);
            this.eraser.header_layout.setVisibility(View.VISIBLE);
            this.eraser.textscrollview.setVisibility(View.VISIBLE);
            // Either sticker may be null, so each one is checked on its own before its edit
            // controls are hidden.
            if (this.eraser.textView != null || this.eraser.mCurrentView != null) {
                StickerView stickerView = this.eraser.textView;
                if (stickerView != null) {
                    stickerView.setControlItemsHidden(true);
                }
                StickerImageViewNew stickerImageViewNew = this.eraser.mCurrentView;
                if (stickerImageViewNew != null) {
                    stickerImageViewNew.setInEdit(false);
                }
            }
            final StickerTextView newText = new StickerTextView(eraser.getApplicationContext());
            newText.setText("Double tap to Edit");
            newText.setTextColor(Color.WHITE);
            newText.setShadowColor(Color.BLACK, 0);
            newText.setTextSize(24);
            // The new sticker becomes the current text before the tool controls are synced, so any
            // progress listener fired by the setProgress calls below sees this sticker.
            this.eraser.textView = newText;
            this.eraser.textsizeseekbar.setProgress(10);
            // Shadow colour and width are read back from the new sticker, so the shadow controls
            // start from its values and not from those of the previous text.
            this.eraser.selectedShadowColor = newText.getShadowColor();
            this.eraser.shadowWidth = newText.getShadowWidth();
            this.eraser.textshadowseekbar.setProgress(this.eraser.shadowWidth);
            this.eraser.AlignmentsSetOriginal();
            newText.setOperationListener(new StickerView.OperationListener() {
                @Override
                public void onDelete() {
                    // Deleting lowers the count and resets the panels and the text-button
                    // highlight; textView is not reassigned here.
                    eraser.textViewCount -= 1;
                    eraser.ScrollViewInvisible();
                    eraser.ColorChangeSubButtons();
                    eraser.ResetColour(eraser.findViewById(R.id.text), true);
                    eraser.setInVisibilityTextViewRelated();
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onEdit(View.OnTouchListener onTouchListener) {
                    // Edit focus moves to this sticker: the image sticker leaves edit mode and the
                    // previous text hides its controls before newText shows its own.
                    if (eraser.mCurrentView != null) {
                        eraser.mCurrentView.setInEdit(false);
                    }
                    if (eraser.textView != null) {
                        eraser.textView.setControlItemsHidden(true);
                    }
                    eraser.textscrollview.setVisibility(View.VISIBLE);
                    eraser.textView = newText;
                    eraser.textView.setControlItemsHidden(false);
                    eraser.ResetColour(eraser.findViewById(R.id.text), true);
                    eraser.dialogView.setUpdateText(newText);
                    eraser.AlignmentsSetOriginal();
                    // The size seek bar is set to getTextSize plus one; for example, a size of
                    // 24.0 sets progress 25.
                    eraser.textsizeseekbar.setProgress(((int)eraser.textView.getTextSize()) + 1);
                }

                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(MotionEvent motionEvent) {
                    // A single click loads this sticker into the shared dialog before showing it,
                    // so the dialog edits the text that was clicked.
                    eraser.dialogView.setUpdateText(newText);
                    eraser.dialogView.show();
                }

                @Override
                public void onTop(View.OnTouchListener onTouchListener) {
                    // move this text view to the end of the list
                    int indexOf = BgEraser.getViews1(eraser).indexOf(newText);
                    // Removing the sticker and adding it back at size() places it last. For
                    // example, a sticker at index 0 of three is removed, leaving two, and is added
                    // at index 2. A sticker that is already last is left where it is.
                    if (indexOf != BgEraser.getViews1(eraser).size() - 1) {
                        StickerTextView remove = BgEraser.getViews1(eraser).remove(indexOf);
                        BgEraser.getViews1(eraser).add(BgEraser.getViews1(eraser).size(), remove);
                    }
                }
            });
            // The assignment inside the call also stores Typeface.DEFAULT on the activity as
            // currentTypeface.
            newText.setFontFace(this.eraser.currentTypeface = Typeface.DEFAULT, Typeface.NORMAL);
            newText.setTextColor(Color.WHITE);
            newText.setId(this.eraser.textViewId);
            // newText and textView are the same object here, so both calls set the same id. The
            // counter is advanced afterwards so that the next sticker gets a different id.
            this.eraser.textView.setId(this.eraser.textViewId);
            this.eraser.textViewId++;
            this.eraser.textViewCount += 1;

            // Fixed 400 by 400 pixel box, centred.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(400, 400);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // root_Relative is static on BgEraser, so the sticker is added to that shared layout and
        // not looked up through this instance.
        BgEraser.root_Relative.addView(newText, layoutParams);
            // The bold and underline icons are shown as unselected because the new text starts
            // with Typeface.NORMAL.
            eraser.bold.setColorFilter(eraser.getResources().getColor(R.color.unselected));
            eraser.underline.setColorFilter(eraser.getResources().getColor(R.color.unselected));
        }
    }
