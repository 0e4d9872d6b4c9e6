package com.dalladex.smarty.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalladex.smarty.R;

/**
 * A text sticker: a TextView inside the movable box of StickerView, with the formatting state the
 * text toolbars read back when the sticker is selected again.
 */
public class StickerTextView extends StickerView {

    private final TextView textView;
    private float textSize;
    private int shadowWidth;
    private int shadowColor;
    private float shadowDx;
    private float shadowDy;
    private Typeface typefaceFonts = Typeface.DEFAULT;
    private boolean bold;
    private boolean underlined;
    private int allignmentIntValue;

    public StickerTextView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** Size in sp; getTextSize returns it as given. */
    public void setTextSize(float size) {
        textSize = size;
        textView.setTextSize(size);
    }

    public void setTextSize(int unit, float size) {
        textSize = size;
        textView.setTextSize(unit, size);
    }

    /** The size as last passed to setTextSize, in the unit it was given in. */
    public float getTextSize() {
        return textSize;
    }

    public void setShadowColor(int color, int width) {
        Shadow(width, shadowDx, shadowDy, color);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    public void Shadow(int width, float dx, float dy, int color) {
        shadowWidth = width;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        textView.setShadowLayer(width, dx, dy, color);
    }

    public void setFontFace(Typeface typeface, int style) {
        typefaceFonts = typeface;
        bold = (style & Typeface.BOLD) != 0;
        textView.setTypeface(typeface, style);
    }

    /** The face in use: the base face when regular, a derived bold face otherwise. */
    public Typeface getFontType() {
        return textView.getTypeface();
    }

    public boolean getFonttype() {
        return bold;
    }

    public Typeface getTypefaceFonts() {
        return typefaceFonts;
    }

    /** Toggles the underline and tints the toolbar button to match. */
    public void setUnderline(ImageButton button) {
        underlined = !underlined;
        if (underlined) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        button.setColorFilter(ContextCompat.getColor(getContext(),
                underlined ? R.color.selectionAndMultiplyColor : R.color.unselected));
    }

    /** 0 when underlined, 1 otherwise. */
    public int getUnderlineFind() {
        return underlined ? 0 : 1;
    }

    public void setText_Allignment(int gravity) {
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /** The toolbar's alignment code: 3 left, 2 centre, 1 right, 0 none. */
    public void setAllignmentIntValue(int value) {
        allignmentIntValue = value;
    }

    public int getAllignmentIntValue() {
        return allignmentIntValue;
    }
}
