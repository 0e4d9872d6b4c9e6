/*
 * Click handler that hands the current picture on to the pimple-eraser step. It shows a progress
 * dialog, highlights the button and closes any open category or download panel. After a short
 * delay it clears the highlight, calls SendToPimpleEraser and dismisses the dialog. All four
 * selection flags are cleared right away, before the delayed work runs.
 */
package com.dalladex.smarty;

import android.app.ProgressDialog;
import android.view.View;

class MakeOver$11 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$11(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        MakeOver activity = this.activity;
        activity.progressDialog = ProgressDialog.show(activity, "Please Wait", "Image is processing");
        activity.ResetColour(view, true);
        // If the category or download panel is open, the header and bottom bars
        // return first.
        if (activity.downloadAdLayout.getVisibility() == View.VISIBLE || activity.categoryLayout.getVisibility() == View.VISIBLE) {
            activity.downloadAdLayout.setVisibility(View.INVISIBLE);
            activity.categoryLayout.setVisibility(View.INVISIBLE);
            activity.headerButtonsLayout.setVisibility(View.VISIBLE);
            activity.bottomSubButtons.setVisibility(View.INVISIBLE);
            activity.hairColorScroll.setVisibility(View.INVISIBLE);
            activity.bottomButtons.setVisibility(View.VISIBLE);
            if (activity.selectedColourLayout != null) {
                activity.selectedColourLayout.setBackgroundResource(com.dalladex.smarty.R.color.button_default);
            }
        }
        // The work runs 500 ms later on the activity's handler. progressDialog is read from the
        // activity when the runnable runs, not captured at click time, so the dismissed dialog is
        // whichever one the field holds then.
        activity.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MakeOver$11.this.activity.ResetColour(view, false);
                MakeOver$11.this.activity.SendToPimpleEraser();
                MakeOver$11.this.activity.progressDialog.dismiss();
            }
        }, 500L);
        activity.isColourSelected = Boolean.valueOf(false);
        activity.isStyleSelected = Boolean.valueOf(false);
        activity.isFlipped = Boolean.valueOf(false);
        activity.isEditing = Boolean.valueOf(false);
    }
}
