/*
 * Save button handler that shows a blocking "Please Wait" dialog, highlights the save button's
 * parent, then runs the save 500 ms later on the activity's handler. The delayed task captures
 * getScreenShot(), stores it with TemplatesActivity.storeBitmapPath and opens ShareImage with the
 * returned path in the "imageToShare-uri" extra. Both the failure and success paths reset the
 * background and dismiss activity.progressDialog, so that field must still hold this dialog when
 * the task runs.
 */
package com.dalladex.smarty;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class TemplatesActivity$10 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$10(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {
        activity.progressDialog = ProgressDialog.show(activity, "Please Wait",
                "Image is saving");
        ((RelativeLayout) activity.findViewById(R.id.templates_save).getParent()).setBackgroundResource(R.drawable.gradient_selected);
        // The capture runs later on the handler's thread, after this click returns.
        activity.handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                String filePath = TemplatesActivity.storeBitmapPath(activity, activity.getScreenShot());
                // A null path means storing failed, so the UI is reset and ShareImage is not
                // opened.
                if (filePath == null) {
                    ((RelativeLayout) activity.findViewById(R.id.templates_save).getParent()).setBackgroundResource(R.color.button_default);
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntentInfo = new Intent(activity, ShareImage.class);
                shareIntentInfo.putExtra("imageToShare-uri",
                        filePath.toString());
                activity.startActivity(shareIntentInfo);
                ((RelativeLayout) activity.findViewById(R.id.templates_save).getParent()).setBackgroundResource(R.color.button_default);
                activity.progressDialog.dismiss();
            }

        }, 500);


    }
}
