/*
 * Item-click handler for the frame grid. When the GetSharepreference value for catName equals
 * catName, it loads the chosen frame, scales it to targetWidth by targetHeight and shows it in
 * suitImageView. It then closes the category picker, clears all five category flags and empties
 * localBitmaps. Otherwise, premium users go to Download_Layout_Related and everyone else to
 * SubscriptionActivity.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.dalladex.smarty.Common.MyApplicationClass;

class Frames$19 implements AdapterView.OnItemClickListener {
    public final Frames frames;

    public Frames$19(Frames frames) {
        this.frames = frames;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Frames frames = this.frames;
        if (frames.catName.equals(frames.GetSharepreference(frames.catName))) {
            // The first four frames are bundled drawables, the rest come from the database
            if (i < 4) {
                // Drawable names are 1-based with an underscore: position 2 in "loveframe" loads
                // the drawable named "loveframe_3".
                int i2 = i + 1;
                System.out.println("########## <4 cat_name_ " + frames.catName + "_" + i2);
                frames.frameBitmap = ((BitmapDrawable) frames.getResources().getDrawable(frames.getResources().getIdentifier(frames.catName + "_" + i2, "drawable", frames.getPackageName()))).getBitmap();
                System.out.println("########## <4 frame_image.getwidth" + frames.frameBitmap.getWidth() + " frame_image " + frames.frameBitmap.getHeight());
            } else if (MyApplicationClass.isSubscriptionPremiumUser) {
                // Database keys are 0-based with no separator: position 5 in "loveframe" reads key
                // "loveframe1".
                int i3 = i - 4;
                // Any exception while reading or decoding is swallowed, and frameBitmap then keeps
                // whatever it held before.
                try {
                    System.out.println("########## >4 cat_name_" + i3);
                    frames.frameBitmap = Frames.bytesToBitmap(frames, frames.dbHelper.retreiveImageFromDB1(frames.catName + i3));
                    System.out.println("########## >4 frame_image.getwidth" + frames.frameBitmap.getWidth() + " frame_image " + frames.frameBitmap.getHeight());
                } catch (Exception unused) {
                }
            } else {
                // For non-premium users at position 4 or higher, no new frame is loaded, but the
                // steps below still run with the previous frameBitmap.
                frames.startActivity(new Intent(frames, SubscriptionActivity.class));
            }
            System.out.println("@@@@@ frame_image.getwidth" + frames.frameBitmap.getWidth() + " frame_image " + frames.frameBitmap.getHeight());
            // The frame is scaled to the root layout size that Frames$10 measured, so it covers
            // the same area as the photo.
            frames.frameBitmap = frames.resizeImageToNewSize(frames.frameBitmap, frames.targetWidth, frames.targetHeight);
            frames.suitImageView.setImageBitmap(frames.frameBitmap);
            frames.categoryLayout.setVisibility(View.INVISIBLE);
            frames.headerButtonsLayout.setVisibility(View.VISIBLE);
            frames.rootLayout.setBackgroundColor(Color.parseColor("#50444444"));
            frames.categoryOpen = false;
            frames.imageSelected = false;
            frames.adShown = false;
            frames.pendingAction = false;
            frames.dialogShown = false;
            frames.GridLayoutBgChange();
            frames.ResetColour(view, false);
            frames.localBitmaps.clear();
            return;
        }
        if (MyApplicationClass.isSubscriptionPremiumUser) {
            frames.Download_Layout_Related();
        } else {
            frames.startActivity(new Intent(frames, SubscriptionActivity.class));
        }
    }
}
