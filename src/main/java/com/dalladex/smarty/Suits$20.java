/*
 * Handles a tap on a frame in the category grid of Suits. The category counts as downloaded when
 * its stored preference equals its own name. In that case positions 0 to 3 load bundled drawables,
 * later positions load from the database for premium users only, and others are sent to
 * SubscriptionActivity. A loaded frame is resized, shown, and the editor replaces the frames
 * layout. For a category that is not downloaded, premium users get the download layout and
 * everyone else the subscription screen.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.dalladex.smarty.Common.MyApplicationClass;

class Suits$20 implements AdapterView.OnItemClickListener {
    public final Suits suits;

    public Suits$20(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Any other stored value, including null, fails this equals check and takes the
            // not-downloaded branch.
            if (this.suits.categoryName.equals(suits.GetSharepreference(suits.categoryName))) {
                if (position < 4) {
                    // Drawable names are one-based: position 2 gives imageNumber 3, which looks up
                    // the drawable named categoryName + "_3", for example "blazer_3".
                    int imageNumber = position + 1;
                    System.out.println("########## <4 cat_name_ " + this.suits.categoryName + "_" + imageNumber);
                    // position is reused to hold the resource id, so it no longer means the grid
                    // index after this line.
                    position = this.suits.getResources().getIdentifier(this.suits.categoryName + "_" + imageNumber, "drawable", this.suits.getPackageName());
                    this.suits.frameBitmap = ((BitmapDrawable)this.suits.getResources().getDrawable(position)).getBitmap();
                    System.out.println("########## <4 frame_image.getwidth" + this.suits.frameBitmap.getWidth() + " frame_image " + this.suits.frameBitmap.getHeight());
                } else if (MyApplicationClass.isSubscriptionPremiumUser) {
                    // Database keys restart at zero after the four bundled cells: position 6
                    // becomes 2 and reads the entry keyed categoryName + "2", such as "formal2".
                    position -= 4;

                    // A failed read or decode ends the click without changing the display.
                    try {
                        System.out.println("########## >4 cat_name_" + position);
                        this.suits.frameBitmap = Suits.decodeBytesToBitmap(suits, suits.databaseHelper.retreiveImageFromDB1(this.suits.categoryName + position));
                        System.out.println("########## >4 frame_image.getwidth" + this.suits.frameBitmap.getWidth() + " frame_image " + this.suits.frameBitmap.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    // Others are sent to the subscription screen and the display stays as it is.
                    this.suits.startActivity(new Intent(this.suits, SubscriptionActivity.class));
                    return;
                }

                // Every path that reaches this line has set frameBitmap, which is scaled to
                // frameWidth by frameHeight before display.
                this.suits.frameBitmap = this.suits.resizeImageToNewSize(this.suits.frameBitmap, this.suits.frameWidth, this.suits.frameHeight);
                System.out.println("########## set frame_image.getwidth" + this.suits.frameBitmap.getWidth() + " frame_image " + this.suits.frameBitmap.getHeight());
                this.suits.frameImageView.setImageBitmap(this.suits.frameBitmap);
                this.suits.framesLayout.setVisibility(View.INVISIBLE);
                this.suits.editorLayout.setVisibility(View.VISIBLE);
                // Once a frame is chosen, all six category flags are cleared, and imageList is
                // emptied after the grid is hidden.
                suits.blazerSelected = false;
                suits.traditionalSelected = false;
                suits.formalSelected = false;
                suits.jacketSelected = false;
                suits.suitsSelected = false;
                suits.winterSelected = false;
                this.suits.ResetColour(view, false);
                this.suits.imageList.clear();
            } else {
                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    this.suits.Download_Layout_Related();
                    return;
                }

                this.suits.startActivity(new Intent(this.suits, SubscriptionActivity.class));
            }

    }
}
