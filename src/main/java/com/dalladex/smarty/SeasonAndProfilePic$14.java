/*
 * Click handler that adds a new text layer. It closes the grids and panels and deselects the
 * previous text and sticker. It then creates a StickerTextView with placeholder text, white
 * colour, a black shadow of width 0, size 24 and the default typeface. The new view becomes
 * activity.textView, the size and shadow controls are synced to it, and it is added centred to
 * root_Layout. Its operation listener keeps the activity's current-text state, panel state and
 * view order in step when the text is deleted, edited, clicked or raised.
 */
package com.dalladex.smarty;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.dalladex.smarty.Utils.StickerTextView;
import com.dalladex.smarty.Utils.StickerView;

class SeasonAndProfilePic$14 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$14(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onClick(final View view1) {
        SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
        activity.stickerGridLayout.setVisibility(View.INVISIBLE);
        activity.ScrollViewInvisible();
        activity.ColorChangeSubButtons();
        activity.ResetColour(view1, true);
        activity.textscrollview.setVisibility(View.VISIBLE);
        if ((activity.textView != null) || (activity.mCurrentView != null)) {
            // The previous text is deselected before textView is reassigned below; after that, no
            // reference to it is left to hide its controls.
            if (activity.textView != null) {

                activity.textView.setControlItemsHidden(true);
            }
            if (activity.mCurrentView != null) {
                activity.mCurrentView.setInEdit(false);
            }

        }
        StickerTextView newtextView = new StickerTextView(activity.getApplicationContext());
        newtextView.setText("Double tap to Edit");
        newtextView.setTextColor(Color.WHITE);
        newtextView.setShadowColor(Color.BLACK, 0);
        newtextView.setTextSize(24f);
        activity.textView = newtextView;
        activity.textsizeseekbar.setProgress(10);
        // The shadow colour and width are read back from the new view, so later shadow-slider
        // changes start from its values.
        activity.selectedShadowColor = newtextView.getShadowColor();
        activity.shadowWidth = newtextView.getShadowWidth();
        activity.textshadowseekbar.setProgress(activity.shadowWidth);
        activity.AlignmentsSetOriginal();
        newtextView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                // Undoes the textViewCount increment made when the text was added, then closes the
                // panels and resets the buttons.
                activity.textViewCount--;
                activity.ScrollViewInvisible();
                activity.ColorChangeSubButtons();
                activity.ResetColour(activity.findViewById(R.id.add_text), true);
                activity.setInVisibilityTextViewRelated();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onEdit(View.OnTouchListener ontouchlistener) {


                // Deselects whatever sticker or text is current, then makes this text current
                // again and loads it into dialogWindow. The size slider is set to the truncated
                // text size plus one, e.g. 24.6 gives 25.
                if (activity.mCurrentView != null) {
                    activity.mCurrentView.setInEdit(false);
                }

                if (activity.textView != null) {
                    activity.textView.setControlItemsHidden(true);
                }
                activity.textscrollview.setVisibility(View.VISIBLE);

                activity.textView = newtextView;
                activity.textView.setControlItemsHidden(false);
                activity.ResetColour(activity.findViewById(R.id.add_text), true);
                activity.dialogWindow.setUpdateText(activity.textView);
                activity.AlignmentsSetOriginal();
                activity.textsizeseekbar.setProgress((int) activity.textView.getTextSize() + 1);

            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(MotionEvent e) {
                // A click opens dialogWindow on this text, even if it is not the current one.
                activity.dialogWindow.setUpdateText(newtextView);
                activity.dialogWindow.show();

            }


            @Override
            public void onTop(View.OnTouchListener ontouchListener) {
                // Moves this text to the end of the getViews1 list, e.g. [a, b, c] with this text
                // as a becomes [b, c, a]. If it is already last, nothing changes.
                int position = SeasonAndProfilePic.getViews1(activity).indexOf(newtextView);
                if (position == SeasonAndProfilePic.getViews1(activity).size() - 1) {
                    return;
                }
                StickerTextView stickerText = SeasonAndProfilePic.getViews1(activity).remove(position);
                SeasonAndProfilePic.getViews1(activity).add(SeasonAndProfilePic.getViews1(activity).size(), stickerText);
            }
        });
        activity.currentTypeface = Typeface.DEFAULT;
        newtextView.setFontFace(activity.currentTypeface, Typeface.NORMAL);
        newtextView.setTextColor(Color.WHITE);
        // spareCounter gives each new text a distinct id and is advanced afterwards. textViewCount
        // counts added texts and is decremented in onDelete.
        newtextView.setId(activity.spareCounter);
        activity.textView.setId(activity.spareCounter);
        activity.spareCounter++;
        activity.textViewCount++;
        // Text starts in a fixed 400 by 400 px box, centred.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 400);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        SeasonAndProfilePic.root_Layout.addView(newtextView, params);
        // The bold and underline icons are tinted as unselected because the new text starts with
        // Typeface.NORMAL.
        activity.bold.setColorFilter(activity.getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
        activity.underline.setColorFilter(activity.getResources().getColor(R.color.unselected), PorterDuff.Mode.MULTIPLY);
    }
}
