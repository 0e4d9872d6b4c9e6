/*
 * Holds typed references to the views that the activity_main layout must contain, so callers reach
 * them as fields instead of repeated ID lookups. A caller either inflates the layout through one
 * of the inflate methods or passes a root that is already inflated to bind. Both routes end in
 * bind, which looks up each required ID under the root in a fixed order and passes the results to
 * the private constructor. The root must be a RelativeLayout, and the app bar section is wrapped
 * in its own AppBarLayoutBinding. If any required view is absent, no binding is built and bind
 * throws an exception naming the first missing ID.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.canhub.cropper.CropImageView;
import com.google.android.material.navigation.NavigationView;

/**
 * Instances come only from bind, so once construction returns every public field refers to a view
 * found under the same root and none is null; all fields are final.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object that parentLayout
     * refers to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout CropActivity;

    /**
     * Shares its name with its type; Java resolves type positions and variable positions
     * separately, so both uses of CropImageView in bind compile.
     */
    @NonNull
    public final CropImageView CropImageView;

    /**
     * Bound to R.id.Header_Layout and distinct from headerLayout below, which is bound to
     * R.id.header_layout; the two names differ only in the case of their first letter.
     */
    @NonNull
    public final LinearLayout HeaderLayout;

    @NonNull
    public final GridView PhoneImageGrid;

    @NonNull
    public final RelativeLayout adLayout2;

    @NonNull
    public final LottieAnimationView animationView2;

    /**
     * Not a raw view but a nested binding around the layout included under R.id.app_bar_main, so
     * views inside the app bar are reached through this object.
     */
    @NonNull
    public final AppBarLayoutBinding appBarMain;

    @NonNull
    public final LinearLayout bannerAdMyGallery;

    @NonNull
    public final Button cancel;

    @NonNull
    public final Button done;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final Button exit;

    @NonNull
    public final RelativeLayout exitLayout;

    @NonNull
    public final Button freeSize;

    @NonNull
    public final TextView fullscreenAdButton;

    @NonNull
    public final FrameLayout fullscreenAdLayout;

    @NonNull
    public final RelativeLayout gridLayout;

    @NonNull
    public final GridView gridView1;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout headerLayoutMyGallery;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Button moreApps;

    @NonNull
    public final TextView moreAppsTry;

    @NonNull
    public final ImageButton myGalleryBack;

    @NonNull
    public final RelativeLayout myGalleryLayout;

    @NonNull
    public final NavigationView navView;

    /**
     * Refers to the root itself rather than a child found by lookup, so it is always the same
     * object as getRoot().
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final Button rotate;

    @NonNull
    public final Button square;

    @NonNull
    public final TextView textExit;

    @NonNull
    public final TextView textMoreapps;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the caller must place the root in a hierarchy itself,
        // for example with setContentView(binding.getRoot()).
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so inflate returns the layout's own root rather
        // than parent. Parent is still used to build the root's layout parameters, and attaching
        // is done just below. When attachToParent is true, parent must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths go through bind, so a layout that lacks a required view fails here,
        // possibly after the root has already been added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Overrides the ViewBinding method with the narrower RelativeLayout return type, so
        // callers need no cast.
        return rootView;
    }

    /**
     * Private, so only bind creates instances, and only after each argument has been found
     * non-null; each argument is stored in the field of the same name.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout CropActivity,
            @NonNull CropImageView CropImageView, @NonNull LinearLayout HeaderLayout,
            @NonNull GridView PhoneImageGrid, @NonNull RelativeLayout adLayout2,
            @NonNull LottieAnimationView animationView2, @NonNull AppBarLayoutBinding appBarMain,
            @NonNull LinearLayout bannerAdMyGallery, @NonNull Button cancel, @NonNull Button done,
            @NonNull DrawerLayout drawerLayout, @NonNull Button exit,
            @NonNull RelativeLayout exitLayout, @NonNull Button freeSize,
            @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
            @NonNull RelativeLayout gridLayout, @NonNull GridView gridView1,
            @NonNull LinearLayout headerLayout, @NonNull RelativeLayout headerLayoutMyGallery,
            @NonNull ImageView logo, @NonNull Button moreApps, @NonNull TextView moreAppsTry,
            @NonNull ImageButton myGalleryBack, @NonNull RelativeLayout myGalleryLayout,
            @NonNull NavigationView navView, @NonNull RelativeLayout parentLayout,
            @NonNull Button rotate, @NonNull Button square, @NonNull TextView textExit,
            @NonNull TextView textMoreapps) {
        this.rootView = rootView;
        this.CropActivity = CropActivity;
        this.CropImageView = CropImageView;
        this.HeaderLayout = HeaderLayout;
        this.PhoneImageGrid = PhoneImageGrid;
        this.adLayout2 = adLayout2;
        this.animationView2 = animationView2;
        this.appBarMain = appBarMain;
        this.bannerAdMyGallery = bannerAdMyGallery;
        this.cancel = cancel;
        this.done = done;
        this.drawerLayout = drawerLayout;
        this.exit = exit;
        this.exitLayout = exitLayout;
        this.freeSize = freeSize;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.gridLayout = gridLayout;
        this.gridView1 = gridView1;
        this.headerLayout = headerLayout;
        this.headerLayoutMyGallery = headerLayoutMyGallery;
        this.logo = logo;
        this.moreApps = moreApps;
        this.moreAppsTry = moreAppsTry;
        this.myGalleryBack = myGalleryBack;
        this.myGalleryLayout = myGalleryLayout;
        this.navView = navView;
        this.parentLayout = parentLayout;
        this.rotate = rotate;
        this.square = square;
        this.textExit = textExit;
        this.textMoreapps = textMoreapps;
    }

    /**
     * Accepts any root inflated from activity_main elsewhere, such as in a fragment or adapter.
     * The root must be a RelativeLayout, or the cast further down throws ClassCastException.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // On the first lookup that fails, id is left holding the missing view's ID.
        int id;
        // Labeled block. Each failed lookup breaks out to the error path after the block, and only
        // a complete set of views reaches the return inside it. Lookups run in the order written,
        // so when several views are missing only the first one checked is reported.
        missingId: {
            id = R.id.Crop_Activity;
            // findChildViewById searches the root's descendants for the ID and returns null if
            // none matches. The result is cast to the declared type, so a view of the wrong class
            // throws ClassCastException instead of breaking out.
            RelativeLayout CropActivity = ViewBindings.findChildViewById(rootView, id);
            if (CropActivity == null) {
                break missingId;
            }

            id = R.id.CropImageView;
            CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
            if (CropImageView == null) {
                break missingId;
            }

            id = R.id.Header_Layout;
            LinearLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (HeaderLayout == null) {
                break missingId;
            }

            id = R.id.PhoneImageGrid;
            GridView PhoneImageGrid = ViewBindings.findChildViewById(rootView, id);
            if (PhoneImageGrid == null) {
                break missingId;
            }

            id = R.id.adLayout2;
            RelativeLayout adLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (adLayout2 == null) {
                break missingId;
            }

            id = R.id.animation_view2;
            LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
            if (animationView2 == null) {
                break missingId;
            }

            id = R.id.app_bar_main;
            // Kept as a plain View because it is the root of an included layout; here only its
            // presence is checked.
            View appBarMain = ViewBindings.findChildViewById(rootView, id);
            if (appBarMain == null) {
                break missingId;
            }
            // Hands the included root to its own binding, which resolves the views inside the app
            // bar before this binding is constructed.
            AppBarLayoutBinding binding_appBarMain = AppBarLayoutBinding.bind(appBarMain);

            id = R.id.bannerAd_my_gallery;
            LinearLayout bannerAdMyGallery = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdMyGallery == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.done;
            Button done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.exit;
            Button exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.exit_layout;
            RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
            if (exitLayout == null) {
                break missingId;
            }

            id = R.id.free_size;
            Button freeSize = ViewBindings.findChildViewById(rootView, id);
            if (freeSize == null) {
                break missingId;
            }

            id = R.id.fullscreen_ad_button;
            TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenAdButton == null) {
                break missingId;
            }

            id = R.id.fullscreenAd_layout;
            FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenAdLayout == null) {
                break missingId;
            }

            id = R.id.grid_layout;
            RelativeLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.gridView1;
            GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
            if (gridView1 == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.header_layout_my_gallery;
            RelativeLayout headerLayoutMyGallery = ViewBindings.findChildViewById(rootView, id);
            if (headerLayoutMyGallery == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.more_apps;
            Button moreApps = ViewBindings.findChildViewById(rootView, id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.more_apps_try;
            TextView moreAppsTry = ViewBindings.findChildViewById(rootView, id);
            if (moreAppsTry == null) {
                break missingId;
            }

            id = R.id.my_gallery_back;
            ImageButton myGalleryBack = ViewBindings.findChildViewById(rootView, id);
            if (myGalleryBack == null) {
                break missingId;
            }

            id = R.id.my_gallery_layout;
            RelativeLayout myGalleryLayout = ViewBindings.findChildViewById(rootView, id);
            if (myGalleryLayout == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            // No lookup is needed because the root itself serves as parentLayout, so this step
            // never breaks out. If rootView is not a RelativeLayout, the cast throws
            // ClassCastException here rather than the missing-view error below.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.rotate;
            Button rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.square;
            Button square = ViewBindings.findChildViewById(rootView, id);
            if (square == null) {
                break missingId;
            }

            id = R.id.text_exit;
            TextView textExit = ViewBindings.findChildViewById(rootView, id);
            if (textExit == null) {
                break missingId;
            }

            id = R.id.text_moreapps;
            TextView textMoreapps = ViewBindings.findChildViewById(rootView, id);
            if (textMoreapps == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The same root object is passed
            // twice: as rootView and again through parentLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, CropActivity, CropImageView,
                    HeaderLayout, PhoneImageGrid, adLayout2, animationView2, binding_appBarMain,
                    bannerAdMyGallery, cancel, done, drawerLayout, exit, exitLayout, freeSize,
                    fullscreenAdButton, fullscreenAdLayout, gridLayout, gridView1, headerLayout,
                    headerLayoutMyGallery, logo, moreApps, moreAppsTry, myGalleryBack,
                    myGalleryLayout, navView, parentLayout, rotate, square, textExit, textMoreapps);
        }
        // Turns the numeric ID left by the failed lookup into its full resource name. For example,
        // if every view checked before cancel is found but cancel is absent, id still holds
        // R.id.cancel and the name is com.dalladex.smarty:id/cancel.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see the same exception type as a null
        // dereference, with the resource name in the message telling which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
