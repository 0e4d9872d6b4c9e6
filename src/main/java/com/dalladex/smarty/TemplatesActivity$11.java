/*
 * Back button handler with two modes. When the download panel, native ad panel and grid view
 * layout are all not visible, it highlights the back button's parent for 500 ms and shows the exit
 * confirmation layout. Otherwise it hides the ad and download panels, clears the four selection
 * flags and asks the activity to show the grid view for selectedCategoryView.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.RelativeLayout;

class TemplatesActivity$11 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$11(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        if ((activity.downloadLayout.getVisibility() != View.VISIBLE) && (activity.nativeAdLayout.getVisibility() != View.VISIBLE) && (activity.gridViewLayout.getVisibility() != View.VISIBLE)) {
            ((RelativeLayout) activity.findViewById(R.id.templates_back).getParent()).setBackgroundResource(R.drawable.gradient_selected);
            // Restores the default button background after 500 ms, so the highlight shows only
            // briefly.
            activity.handler.postDelayed(new Runnable() {


                @Override
                public void run() {
                    ((RelativeLayout) activity.findViewById(R.id.templates_back).getParent()).setBackgroundResource(R.color.button_default);
                }

            }, 500);

            activity.exitLayout.setVisibility(View.VISIBLE);

        } else {
            // Same reset that the flip handler performs, leaving the user back on the category
            // grid.
            activity.nativeAdLayout.setVisibility(View.INVISIBLE);
            activity.downloadLayout.setVisibility(View.INVISIBLE);
            activity.maskSelected = false;
            activity.templateFramesSelected = false;
            activity.bottomBlendSelected = false;
            activity.stickerBlendSelected = false;
            activity.GridViewVisibility(activity.selectedCategoryView, true);
        }

    }
}
