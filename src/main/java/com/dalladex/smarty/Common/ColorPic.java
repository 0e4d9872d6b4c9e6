package com.dalladex.smarty.Common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.smarty.R;

/**
 * Lets the user pick a background colour for BgEraser. A tapped swatch answers RESULT_OK with
 * "erase_image" set to its colour as six hex digits (RRGGBB, no '#'); cancel and back answer
 * RESULT_CANCELED, which BgEraser ignores.
 */
public class ColorPic extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_pic);
    }

    /**
     * Called from android:onClick of every swatch. The swatch's tag holds its colour, e.g. "C62828".
     */
    public void ColorSelected(View view) {
        Intent intent = new Intent();
        intent.putExtra("erase_image", (String) view.getTag());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called from android:onClick of the cancel button.
     */
    public void Cancel(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
