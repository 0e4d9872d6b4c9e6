/*
 * Handles taps on the accessory grid. Access depends on whether the stored preference for
 * categoryName equals the category name.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalladex.smarty.Common.MyApplicationClass;

class Accessories$24
        implements AdapterView.OnItemClickListener {
    public Accessories$24(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, final long id) {
        // If the stored value differs, the item cannot be shown from this branch; premium users go
        // to Download_Layout_Related and others go to the subscription screen.
        if (host.categoryName.equals(host.GetSharepreference(host.categoryName))) {
            host.headerButtonsLayout.setVisibility(View.GONE);// hide the header buttons while an accessory is shown
            // The banner area height is converted from density-independent units to pixels; for
            // example, a density of 2.0 gives 120 px.
            Accessories.getBannerAdLayout(host).getLayoutParams().height = (int) (60 * host.density);
            // The first four cells are built-in drawables and are open to every user; later cells
            // are loaded from the database and require premium.
            if (position < 4) {
                int position1 = position + 1;
                System.out.println("########## <4 cat_name_ " + host.categoryName + "_" + position1);
                // Cell positions are 0-based but resource names are 1-based: for "cap" at position
                // 2, this looks up drawable "cap_3".
                int m = host.getResources().getIdentifier(host.categoryName + "_" + position1, "drawable", host.getPackageName());// get the id for the drawable...
                host.drawableBitmap = BitmapFactory.decodeResource(host.getResources(), m);
                // Every accessory is scaled to 400x400 before display, whatever its source size.
                host.drawableBitmap = host.resizeImageToNewSize(host.drawableBitmap, 400, 400);

                System.out.println("########## <4 frame_image.getwidth" + host.drawableBitmap.getWidth() + " frame_image " + host.drawableBitmap.getHeight());

                host.ResetImageView(host.addStylesImageView, (float) 0.4);
                host.addStylesImageView.setImageBitmap(host.drawableBitmap);
                host.categoryLayout.setVisibility(View.INVISIBLE);
                host.bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                host.bottomButtonsLayout.setVisibility(View.INVISIBLE);

                // displayBitmap is the unflipped source that the flip handler in Accessories$18
                // works from, so it must match the image just shown.
                host.displayBitmap = host.drawableBitmap;   //setDisplayBitmap
                Accessories.setImageHeight(host, host.displayBitmap.getHeight());     //setImageHeight
                Accessories.setImageWidth(host, host.displayBitmap.getWidth());       //setImageWidth
                // Each new item starts fully opaque, and the fade bar is set to match.
                Accessories.setAlpha(host, 255);                          //setAlpha
                host.addStylesImageView.setAlpha(Accessories.getAlpha(host));          //setImageAlpha
                host.fadeSeekBar.setProgress(255);           //setSeekBar Progress
                // Multiplying by white leaves the colours unchanged, so any earlier tint is
                // cleared.
                host.addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY); //setImageColor
                if (host.selectedColourButton != null) {
                    host.selectedColourButton.setBackgroundResource(0);
                }
                host.ResetColour(view, false);
                host.smallBitmaps.clear();
            } else {
                if (MyApplicationClass.isSubscriptionPremiumUser) {
                    // Database keys start at 0 after the built-in items: for "cap" at position 5,
                    // the key is "cap1".
                    position = position - 4;
                    System.out.println("########## >4 cat_name_" + position);
                    // This block repeats the built-in branch after loading, so a change to one
                    // branch must be made in both.
                    try {
                        byte[] img = host.dbHelper.retreiveImageFromDB1(host.categoryName + position);
                        host.drawableBitmap = Accessories.bitmapFromBytes(host, img);
                        System.out.println("########## >4 frame_image.getwidth" + host.drawableBitmap.getWidth() + " frame_image "
                                + host.drawableBitmap.getHeight());
                        host.drawableBitmap = host.resizeImageToNewSize(host.drawableBitmap, 400, 400);
                        host.ResetImageView(host.addStylesImageView, (float) 0.4);
                        host.addStylesImageView.setImageBitmap(host.drawableBitmap);
                        host.categoryLayout.setVisibility(View.INVISIBLE);
                        host.bottomSubButtonsLayout.setVisibility(View.VISIBLE);
                        host.bottomButtonsLayout.setVisibility(View.INVISIBLE);
                        host.displayBitmap = host.drawableBitmap;   //setDisplayBitmap
                        Accessories.setImageHeight(host, host.displayBitmap.getHeight());     //setImageHeight
                        Accessories.setImageWidth(host, host.displayBitmap.getWidth());       //setImageWidth
                        Accessories.setAlpha(host, 255);                          //setAlpha
                        host.addStylesImageView.setAlpha(Accessories.getAlpha(host));          //setImageAlpha
                        host.fadeSeekBar.setProgress(255);           //setSeekBar Progress
                        host.addStylesImageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY); //setImageColor
                        if (host.selectedColourButton != null) {
                            host.selectedColourButton.setBackgroundResource(0);
                        }
                        host.ResetColour(view, false);
                        host.smallBitmaps.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(host, "Unable to load this item", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Non-premium users who tap a database item are sent to the subscription
                    // screen instead.
                    Intent i = new Intent(host, SubscriptionActivity.class);
                    host.startActivity(i);
                }
            }
        } else {
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                host.Download_Layout_Related();
            } else {
                Intent i = new Intent(host, SubscriptionActivity.class);
                host.startActivity(i);
            }
        }
    }
}
