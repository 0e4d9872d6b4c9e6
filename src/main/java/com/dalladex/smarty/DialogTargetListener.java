/*
 * Carries a target object that is cast to the class matching its kind, so the chosen handler
 * receives that instance with the dialog and button.
 */
package com.dalladex.smarty;

import android.content.DialogInterface;

public final class DialogTargetListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogTargetListener(Object target, int i){
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 needs a ShareImage$3 target and any other kind a MainActivity; otherwise the cast
        // throws ClassCastException.
        switch (kind){
            case 0:ShareImage$3.handleDialogButtonClick((ShareImage$3)this.target,dialog,which);return;
            default:MainActivity.exitOnBackConfirm((MainActivity)this.target,dialog,which);return;
        }
    }
}
