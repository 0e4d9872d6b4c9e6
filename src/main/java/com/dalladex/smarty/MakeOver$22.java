/*
 * Item click handler for the style grid. When GetSharepreference returns the category's own name,
 * it loads the picture at the clicked position: from drawables for the first four cells and from
 * the database for later ones. It then resizes the picture and shows it on the styles overlay at
 * full opacity with the style bar open. Later cells need a premium subscription. In the other
 * case, premium users go to Download_Layout_Related and the rest go to the subscription screen.
 */
package com.dalladex.smarty;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import com.dalladex.smarty.Common.MyApplicationClass;

class MakeOver$22 implements android.widget.AdapterView.OnItemClickListener {

    public final MakeOver activity;

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        MakeOver activity = this.activity;
        // Any other value from GetSharepreference, including null, falls to the last two branches,
        // and no picture is loaded.
        if (activity.categoryName.equals(activity.GetSharepreference(activity.categoryName))) {
            activity.headerButtonsLayout.setVisibility(View.GONE);
            MakeOver.getBannerAdView(activity).getLayoutParams().height = (int)(60F * activity.density);
            // Positions 0 to 3 map to drawables numbered from 1, so position 2 in chest loads
            // chest_3.
            if (i < 4) {
                i++;
                System.out.println((new StringBuilder()).append("########## <4 cat_name_ ").append(activity.categoryName).append("_").append(i).toString());
                i = activity.getResources().getIdentifier((new StringBuilder()).append(activity.categoryName).append("_").append(i).toString(), "drawable", activity.getPackageName());
                // From here on, i holds the resource id rather than the position. The cast
                // requires that drawable to be a bitmap.
                activity.imageBitmap = ((BitmapDrawable)activity.getResources().getDrawable(i)).getBitmap();
                System.out.println((new StringBuilder()).append("########## <4 frame_image.getwidth").append(activity.imageBitmap.getWidth()).append(" frame_image ").append(activity.imageBitmap.getHeight()).toString());
            } else
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                // Later cells come from the database, keyed with no underscore and counted from 0,
                // so position 5 in chest reads chest1. A failed read or decode ends the click
                // without changing the display.
                int j = i - 4;
                try {
                    System.out.println((new StringBuilder()).append("########## >4 cat_name_").append(j).toString());
                    activity.imageBitmap = MakeOver.decodeBytes(activity, activity.dbHelper.retreiveImageFromDB1((new StringBuilder()).append(activity.categoryName).append(j).toString()));
                    System.out.println((new StringBuilder()).append("########## >4 frame_image.getwidth").append(activity.imageBitmap.getWidth()).append(" frame_image ").append(activity.imageBitmap.getHeight()).toString());
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            } else
            {
                // Non-premium users tapping position 4 or later go to the subscription screen, and
                // the overlay stays as it was.
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            }
            // Every picture passes through resizeImageToNewSize with a 400 by 400 target before
            // its size is recorded, so the stored height and width describe the resized bitmap.
            activity.imageBitmap = activity.resizeImageToNewSize(activity.imageBitmap, 400, 400);
            // baseBitmap keeps this unflipped copy, which the flip button later mirrors or
            // restores.
            MakeOver.setImageHeight(activity, (activity.baseBitmap = activity.imageBitmap).getHeight());
            MakeOver.setImageWidth(activity, activity.imageBitmap.getWidth());
            activity.ResetImageView(activity.addStylesImageView, 0.4F);
            activity.addStylesImageView.setImageBitmap(activity.imageBitmap);
            activity.categoryLayout.setVisibility(View.INVISIBLE);
            activity.bottomSubButtons.setVisibility(View.VISIBLE);
            activity.bottomButtons.setVisibility(View.INVISIBLE);
            // Alpha 255 is set directly. MakeOver$23 maps a progress p to p / 2 + 125, which for p
            // = 255 gives 252.
            MakeOver.setAlpha(activity, 255);
            activity.addStylesImageView.setAlpha(MakeOver.getAlpha(activity));
            activity.fadeSeekBar.setProgress(255);
            // A colour filter of -1 is opaque white, and multiplying by white leaves the picture's
            // colours unchanged, so any earlier tint is cleared.
            activity.addStylesImageView.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            if (activity.selectedColourButton != null)
            {
                activity.selectedColourButton.setBackgroundResource(0);
            }
            activity.ResetColour(view, false);
            activity.thumbnailBitmaps.clear();
            // Tattoo pictures hide the colour controls with GONE, which also frees their space;
            // every other category shows them.
            if (activity.categoryName.equals("tattoo"))
            {
                System.out.println("@@@@@@@@@@ tattoo ");
                activity.colourLayout.setVisibility(View.GONE);
            } else
            {
                System.out.println("@@@@@@@@@@ no tattoo ");
                activity.colourLayout.setVisibility(View.VISIBLE);
            }
        } else
        if (MyApplicationClass.isSubscriptionPremiumUser)
        {
            // Premium users of a category whose name GetSharepreference does not return go to
            // Download_Layout_Related; everyone else goes to the subscription screen.
            activity.Download_Layout_Related();
            return;
        } else
        {
            activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            return;
        }
    }

    public MakeOver$22(MakeOver makeover) {
        this.activity = makeover;
    }
}
