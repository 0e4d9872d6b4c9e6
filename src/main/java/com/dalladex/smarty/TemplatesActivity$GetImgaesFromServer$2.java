/*
 * Runnable that closes the activity's shared progress dialog after a GetImgaesFromServer task. It
 * dismisses the dialog, then dismisses it again if isShowing still reports true.
 */
package com.dalladex.smarty;

class TemplatesActivity$GetImgaesFromServer$2 implements Runnable {

    public final TemplatesActivity.GetImgaesFromServer task;

    public TemplatesActivity$GetImgaesFromServer$2(TemplatesActivity.GetImgaesFromServer gettask) {

        task = gettask;
    }


    public void run() {

        // Reads the activity's field when run, so the field must hold the dialog by then.
        task.templatesActivity.progressDialog.dismiss();
        if(task.templatesActivity.progressDialog.isShowing())
        {
            task.templatesActivity.progressDialog.dismiss();
        }

    }

}
