package com.dalladex.smarty.Utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

/** The app's small helpers for the share and text screens. */
public class ViewHelpers {

    // a plain ad request
    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }

    // tints a tool button with a colour resource
    public static void tintButton(Activity activity, int colorRes, ImageButton button) {
        button.setColorFilter(activity.getResources().getColor(colorRes));
    }

    // gives a text view an asset font and returns the view with the next id, for chaining
    public static View setFontAndFindNext(Activity activity, String fontAsset, TextView textView, int nextId) {
        textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontAsset));
        return activity.findViewById(nextId);
    }
}
