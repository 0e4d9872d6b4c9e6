/*
 * A dialog that edits one sticker's text, with its entry field cleared on each show. Callers pass
 * the target view to setUpdateText before showing it, and cancel only dismisses.
 */
package com.dalladex.smarty.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.dalladex.smarty.databinding.DialogBinding;

/** Text entry for the text stickers: confirming sets the entered text on updatedTextview. */
public class DialogView_Window extends Dialog {

    public StickerTextView updatedTextview;
    private final DialogBinding binding;

    public DialogView_Window(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window spans the full width and wraps its content's height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.cancelDialog.setOnClickListener(v -> dismiss());
        binding.setTextInStickerView.setOnClickListener(v -> {
            String text = binding.textEditUpdate.getText().toString();
            // Empty input or no target leaves the sticker unchanged, but the dialog still closes.
            if (updatedTextview != null && !text.isEmpty()) {
                updatedTextview.setText(text);
            }
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs each time the dialog is shown, so earlier text never carries over.
        binding.textEditUpdate.setText("");
    }

    public void setUpdateText(StickerTextView textView) {
        updatedTextview = textView;
    }
}
