/*
 * Item-click handler for the shared picture grid. The static flag season selects the database key
 * prefix, "season_" or "profile_", and the clicked position is appended to it. The decoded image
 * is resized to fit the screen width and the screen height minus 60 dp, then stored in
 * backupBitmap and shown in frameImageView. root_Layout takes the bitmap's exact size, and the
 * grid is then hidden.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.AdapterView;

class SeasonAndProfilePic$11 implements AdapterView.OnItemClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$11(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        if (SeasonAndProfilePic.season) {
            // Example: screenHeight 1920 and screenDensity 3 give 1920 − 180 = 1740 px of height.
            // The float result is truncated by the int cast. Position 4 reads the key "season_4".
            activity.backupBitmap = activity.resizeImageToNewSize(SeasonAndProfilePic.decodeBitmap(SeasonAndProfilePic.dataBaseCreation.RetrieveSeasonImagesFromDB("season_" + i)), activity.screenWidth, (int) (activity.screenHeight - ((60f) * activity.screenDensity)));
            activity.frameImageView.setImageBitmap(activity.backupBitmap);
            // The layout params are edited in place, so root_Layout takes the bitmap's width and
            // height at the next layout pass.
            SeasonAndProfilePic.root_Layout.getLayoutParams().width = activity.backupBitmap.getWidth();
            SeasonAndProfilePic.root_Layout.getLayoutParams().height = activity.backupBitmap.getHeight();
            System.out.println("@@@@@@@@@@ frame_bitmap.getWidth " + activity.backupBitmap.getWidth() + " frame_bitmap.getHeight " + activity.backupBitmap.getHeight());
        } else {
            // Same steps as the season branch; only the key prefix differs, "profile_" plus the
            // position.
            activity.backupBitmap = activity.resizeImageToNewSize(SeasonAndProfilePic.decodeBitmap(SeasonAndProfilePic.dataBaseCreation.RetrieveProfileImagesFromDB("profile_" + i)), activity.screenWidth, (int) (activity.screenHeight - ((60f) * activity.screenDensity)));
            activity.frameImageView.setImageBitmap(activity.backupBitmap);
            SeasonAndProfilePic.root_Layout.getLayoutParams().width = activity.backupBitmap.getWidth();
            SeasonAndProfilePic.root_Layout.getLayoutParams().height = activity.backupBitmap.getHeight();
            System.out.println("@@@@@@@@@@ frame_bitmap.getWidth " + activity.backupBitmap.getWidth() + " frame_bitmap.getHeight " + activity.backupBitmap.getHeight());
        }
        activity.ResetColour(view, false);
        SeasonAndProfilePic.gridView.setVisibility(View.INVISIBLE);
    }
}
