/*
 * Dispatches a dialog click to one of three static handlers chosen by the constructor's kind,
 * passing the dialog and button index unchanged.
 */
package com.dalladex.smarty;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener  {
    public final int kind;

    public DialogActionListener(int i){
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface onCancelClickListener_input, int which) {
        // Only 0 and 1 are explicit; any other value uses MainActivity's handler.
        switch (kind){
            case 0:MainActivity$21.handleDialogClick(onCancelClickListener_input,which);return;
            case 1:ShareImage$3.handleDialogClick(onCancelClickListener_input,which);return;
            default:MainActivity.handleDialogClick(onCancelClickListener_input,which);return;
        }
    }
}
