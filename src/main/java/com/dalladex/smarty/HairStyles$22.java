/*
 * Item click handler for the style grid. When the shared preference stored under the current
 * category name equals that name, the category counts as downloaded: positions 0 to 3 load a
 * bundled drawable, later positions load an image from the database for premium subscribers, and
 * other users are sent to SubscriptionActivity. Either loaded image is resized, placed in
 * addStylesImageView at full opacity with a neutral colour filter, and the bottom sub-buttons
 * replace the category panel. For a category not yet downloaded, premium users start
 * Download_Layout_Related and others get the subscription screen.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalladex.smarty.Common.MyApplicationClass;

class HairStyles$22 implements AdapterView.OnItemClickListener {
    public final HairStyles activity;

    public HairStyles$22(HairStyles activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        if (this.activity.cat_name_hair.equals(this.activity.GetSharepreference(this.activity.cat_name_hair))) {
            System.out.println("########## cat_name matched ");
            this.activity.headerButtonsLayout.setVisibility(View.GONE);
            // The banner gets a 60 dp height converted to pixels; for example, density 2.0 gives
            // 120 px.
            HairStyles.getBannerAdNew(this.activity).getLayoutParams().height = (int)(this.activity.density * 60.0F);
            // The first four styles are bundled drawables; the rest come from the database
            if (position < 4) {
                System.out.println("########## <4 cat_name_ " + this.activity.cat_name_hair + "_" + (position + 1));
                // Drawable names use one-based numbering: position 0 in category spike looks up
                // spike_1, and position 3 looks up spike_4.
                int resourceId = this.activity.getResources().getIdentifier(this.activity.cat_name_hair + "_" + (position + 1), "drawable", this.activity.getPackageName());
                this.activity.selectedBitmap = ((BitmapDrawable)this.activity.getResources().getDrawable(resourceId)).getBitmap();
                System.out.println("########## <4 frame_image.getwidth" + this.activity.selectedBitmap.getWidth() + " frame_image " + this.activity.selectedBitmap.getHeight());
                this.activity.selectedBitmap = this.activity.resizeImageToNewSize(this.activity.selectedBitmap, 400, 400);
                System.out.println("@@@@@ frame_image.getwidth" + this.activity.selectedBitmap.getWidth() + " frame_image " + this.activity.selectedBitmap.getHeight());
                // Width and height are stored from the resized bitmap, so later placement works
                // from the resized size rather than the drawable's own.
                HairStyles.setStyleHeight(this.activity, this.activity.selectedBitmap.getHeight());
                HairStyles.setStyleWidth(this.activity, this.activity.selectedBitmap.getWidth());
                this.activity.ResetImageView(this.activity.addStylesImageView, 0.4F);
                this.activity.addStylesImageView.setImageBitmap(this.activity.selectedBitmap);
                this.activity.categoryLayout.setVisibility(View.INVISIBLE);
                this.activity.bottomSubButtons.setVisibility(View.VISIBLE);
                this.activity.bottomButtons.setVisibility(View.INVISIBLE);
                // currentBitmap keeps the unflipped style, which the flip handler mirrors or
                // restores.
                this.activity.currentBitmap = this.activity.selectedBitmap;
                // Alpha is reset to a fully opaque 255 and mirrored on the fade bar, so a new
                // style does not inherit the previous fade.
                HairStyles.setStyleAlpha(this.activity, 255);
                this.activity.addStylesImageView.setAlpha(HairStyles.getStyleAlpha(this.activity));
                this.activity.fadeSeek.setProgress(255);
                // -1 is 0xFFFFFFFF, opaque white, so MULTIPLY leaves the style's colours unchanged
                // and replaces any earlier colour tint.
                this.activity.addStylesImageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
                // Clearing the background of the last chosen colour button shows that no colour is
                // applied.
                if (this.activity.selectedColourButton != null) {
                    this.activity.selectedColourButton.setBackgroundResource(0);
                }

                this.activity.ResetColour(itemView, false);
                this.activity.downloadedBitmaps.clear();
            } else if (MyApplicationClass.isSubscriptionPremiumUser) {
                System.out.println("########## >4 cat_name_" + (position - 4));

                try {
                    // Database keys join the category name and a zero-based index with no
                    // separator: position 4 in spike reads spike0, and position 5 reads spike1.
                    this.activity.selectedBitmap = HairStyles.decodeBitmap(this.activity, this.activity.dbHelper.retreiveImageFromDB1(this.activity.cat_name_hair + (position - 4)));
                    System.out.println("########## >4 frame_image.getwidth" + this.activity.selectedBitmap.getWidth() + " frame_image " + this.activity.selectedBitmap.getHeight());
                    this.activity.selectedBitmap = this.activity.resizeImageToNewSize(this.activity.selectedBitmap, 400, 400);
                    System.out.println("@@@@@ frame_image.getwidth" + this.activity.selectedBitmap.getWidth() + " frame_image " + this.activity.selectedBitmap.getHeight());
                    HairStyles.setStyleHeight(this.activity, this.activity.selectedBitmap.getHeight());
                    HairStyles.setStyleWidth(this.activity, this.activity.selectedBitmap.getWidth());
                    this.activity.ResetImageView(this.activity.addStylesImageView, 0.4F);
                    this.activity.addStylesImageView.setImageBitmap(this.activity.selectedBitmap);
                    this.activity.categoryLayout.setVisibility(View.INVISIBLE);
                    this.activity.bottomSubButtons.setVisibility(View.VISIBLE);
                    this.activity.bottomButtons.setVisibility(View.INVISIBLE);
                    this.activity.currentBitmap = this.activity.selectedBitmap;
                    HairStyles.setStyleAlpha(this.activity, 255);
                    this.activity.addStylesImageView.setAlpha(HairStyles.getStyleAlpha(this.activity));
                    this.activity.fadeSeek.setProgress(255);
                    this.activity.addStylesImageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
                    if (this.activity.selectedColourButton != null) {
                        this.activity.selectedColourButton.setBackgroundResource(0);
                    }

                    this.activity.ResetColour(itemView, false);
                    this.activity.downloadedBitmaps.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this.activity, "Unable to load this style", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(this.activity, SubscriptionActivity.class);
                this.activity.startActivity(intent);
            }

        } else {
            System.out.println("########## cat_name !!!matched ");
            // A category that is not yet downloaded can only be fetched by premium users.
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                this.activity.Download_Layout_Related();
            } else {
                Intent intent = new Intent(this.activity, SubscriptionActivity.class);
                this.activity.startActivity(intent);
            }

        }
    }
}
