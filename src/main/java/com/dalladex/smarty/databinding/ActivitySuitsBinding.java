/*
 * Holds typed references to the views of the activity_suits layout, so callers can reach them
 * without doing their own id lookups. The inflate methods build the view tree from
 * R.layout.activity_suits, can add it to a parent, and then pass its root to bind. bind looks up
 * each required child by id in a fixed order. It either builds one instance that holds all of them
 * or throws a NullPointerException naming the first id it could not find. The root must be a
 * RelativeLayout and is kept twice, as the private rootView returned by getRoot and as the public
 * suitsLayout field. One subtree is wrapped in a nested CompanyAdRemoteConfigRootLayoutBinding
 * rather than kept as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class ActivitySuitsBinding implements ViewBinding {
    /**
     * Reached through getRoot from the ViewBinding interface. It is the very same object stored in
     * suitsLayout, because bind passes the root for both constructor arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout CategoryLayout;

    @NonNull
    public final RelativeLayout HeaderButtonsLayout;

    /**
     * bind's lookup assigns this view to a LottieAnimationView variable, so the layout element
     * with id animation_view must be of that class or a subclass. Otherwise bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView backText;

    @NonNull
    public final FrameLayout bannerAdAdapting;

    @NonNull
    public final ImageButton blazer;

    @NonNull
    public final TextView blazerText;

    @NonNull
    public final LinearLayout bottomButtons;

    /**
     * Typed as the androidx CardView, so the element with id card_view must be that class for bind
     * to succeed.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout categoryAdsLayout;

    @NonNull
    public final ImageView categoryBannerImage;

    @NonNull
    public final ImageButton categoryDialogCancel;

    @NonNull
    public final Button categoryDownloadNow;

    @NonNull
    public final RelativeLayout categoryDownloadNowLayout;

    @NonNull
    public final ImageButton categoryImageButton;

    @NonNull
    public final TextView categoryPackName;

    @NonNull
    public final RelativeLayout centerNativeAd;

    @NonNull
    public final ImageButton closeAd;

    @NonNull
    public final ImageButton closeAd2;

    /**
     * Holds a binding object, not a View. It is built from the view with id
     * company_ad_remote_config_layout, and views inside that subtree are reached through this
     * nested binding.
     */
    @NonNull
    public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageButton done;

    @NonNull
    public final RelativeLayout doneLayoutOnSuit;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final ImageButton dontClickButtons;

    @NonNull
    public final RelativeLayout downloadAndAdLayout;

    @NonNull
    public final RelativeLayout eraserLayoutOnSuit;

    @NonNull
    public final RelativeLayout exitActivity;

    @NonNull
    public final RelativeLayout exitButtons;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final ImageButton first;

    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final FrameLayout flAdplaceholder3;

    @NonNull
    public final ImageButton flip;

    @NonNull
    public final RelativeLayout flipLayoutOnSuit;

    @NonNull
    public final TextView flipText;

    @NonNull
    public final ImageButton formal;

    @NonNull
    public final TextView formalText;

    @NonNull
    public final ImageButton fourth;

    @NonNull
    public final TextView fullscreenAdButton;

    @NonNull
    public final FrameLayout fullscreenAdLayout;

    /**
     * A GridView that bind finds by id gridView. The layout element must be a GridView or a
     * subclass, because the lookup result is assigned to a GridView variable.
     */
    @NonNull
    public final GridView gridView;

    @NonNull
    public final ImageButton hideButtons;

    @NonNull
    public final ImageView imageviewSuit;

    @NonNull
    public final ImageView imageviewZoom;

    @NonNull
    public final LinearLayout inbuiltImages;

    @NonNull
    public final ImageButton jacket;

    @NonNull
    public final TextView jacketText;

    @NonNull
    public final LinearLayout nativeAdContainer2;

    @NonNull
    public final RelativeLayout nativeAdLayout;

    @NonNull
    public final ImageButton nativeAdNew;

    @NonNull
    public final Button no;

    /**
     * Typed as the numberprogressbar library's NumberProgressBar, so the element with id
     * number_progress_bar has to be that class for the lookup's implicit cast to pass.
     */
    @NonNull
    public final NumberProgressBar numberProgressBar;

    @NonNull
    public final RelativeLayout rootRelative;

    @NonNull
    public final RelativeLayout screenExitAd;

    @NonNull
    public final ImageButton second;

    @NonNull
    public final ImageButton suitEraser;

    @NonNull
    public final TextView suitEraserText;

    @NonNull
    public final ImageButton suits;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
     * returns. Changing it changes the whole tree's top-level layout.
     */
    @NonNull
    public final RelativeLayout suitsLayout;

    @NonNull
    public final TextView suitsText;

    @NonNull
    public final TextView tempText1;

    @NonNull
    public final ImageButton third;

    @NonNull
    public final ImageButton traditional;

    @NonNull
    public final TextView traditionalText;

    @NonNull
    public final ImageButton winter;

    @NonNull
    public final TextView winterText;

    @NonNull
    public final Button yes;

    /**
     * Every argument is positional, and many share a type (RelativeLayout, ImageButton, TextView).
     * The call in bind must therefore list them in exactly this order: swapping two of the same
     * type still compiles but wires the wrong view to a field.
     */
    private ActivitySuitsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
            @NonNull LottieAnimationView animationView, @NonNull ImageButton back,
            @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting,
            @NonNull ImageButton blazer, @NonNull TextView blazerText,
            @NonNull LinearLayout bottomButtons, @NonNull CardView cardView,
            @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
            @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
            @NonNull RelativeLayout categoryDownloadNowLayout, @NonNull ImageButton categoryImageButton,
            @NonNull TextView categoryPackName, @NonNull RelativeLayout centerNativeAd,
            @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2,
            @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
            @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
            @NonNull RelativeLayout doneLayoutOnSuit, @NonNull TextView doneText,
            @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
            @NonNull RelativeLayout eraserLayoutOnSuit, @NonNull RelativeLayout exitActivity,
            @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
            @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
            @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip,
            @NonNull RelativeLayout flipLayoutOnSuit, @NonNull TextView flipText,
            @NonNull ImageButton formal, @NonNull TextView formalText, @NonNull ImageButton fourth,
            @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
            @NonNull GridView gridView, @NonNull ImageButton hideButtons,
            @NonNull ImageView imageviewSuit, @NonNull ImageView imageviewZoom,
            @NonNull LinearLayout inbuiltImages, @NonNull ImageButton jacket,
            @NonNull TextView jacketText, @NonNull LinearLayout nativeAdContainer2,
            @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
            @NonNull Button no, @NonNull NumberProgressBar numberProgressBar,
            @NonNull RelativeLayout rootRelative, @NonNull RelativeLayout screenExitAd,
            @NonNull ImageButton second, @NonNull ImageButton suitEraser,
            @NonNull TextView suitEraserText, @NonNull ImageButton suits,
            @NonNull RelativeLayout suitsLayout, @NonNull TextView suitsText,
            @NonNull TextView tempText1, @NonNull ImageButton third,
            @NonNull ImageButton traditional, @NonNull TextView traditionalText,
            @NonNull ImageButton winter, @NonNull TextView winterText, @NonNull Button yes) {
        // Only references are stored; the views stay part of the inflated tree. A binding is only
        // meaningful while the tree it was built from is the one on screen.
        this.rootView = rootView;
        this.CategoryLayout = CategoryLayout;
        this.HeaderButtonsLayout = HeaderButtonsLayout;
        this.animationView = animationView;
        this.back = back;
        this.backText = backText;
        this.bannerAdAdapting = bannerAdAdapting;
        this.blazer = blazer;
        this.blazerText = blazerText;
        this.bottomButtons = bottomButtons;
        this.cardView = cardView;
        this.categoryAdsLayout = categoryAdsLayout;
        this.categoryBannerImage = categoryBannerImage;
        this.categoryDialogCancel = categoryDialogCancel;
        this.categoryDownloadNow = categoryDownloadNow;
        this.categoryDownloadNowLayout = categoryDownloadNowLayout;
        this.categoryImageButton = categoryImageButton;
        this.categoryPackName = categoryPackName;
        this.centerNativeAd = centerNativeAd;
        this.closeAd = closeAd;
        this.closeAd2 = closeAd2;
        // Stores the nested binding that bind already created. Its own bind call therefore always
        // runs before this constructor.
        this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
        this.dialogHeader = dialogHeader;
        this.done = done;
        this.doneLayoutOnSuit = doneLayoutOnSuit;
        this.doneText = doneText;
        this.dontClickButtons = dontClickButtons;
        this.downloadAndAdLayout = downloadAndAdLayout;
        this.eraserLayoutOnSuit = eraserLayoutOnSuit;
        this.exitActivity = exitActivity;
        this.exitButtons = exitButtons;
        this.exitText = exitText;
        this.first = first;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.flip = flip;
        this.flipLayoutOnSuit = flipLayoutOnSuit;
        this.flipText = flipText;
        this.formal = formal;
        this.formalText = formalText;
        this.fourth = fourth;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.gridView = gridView;
        this.hideButtons = hideButtons;
        this.imageviewSuit = imageviewSuit;
        this.imageviewZoom = imageviewZoom;
        this.inbuiltImages = inbuiltImages;
        this.jacket = jacket;
        this.jacketText = jacketText;
        this.nativeAdContainer2 = nativeAdContainer2;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdNew = nativeAdNew;
        this.no = no;
        this.numberProgressBar = numberProgressBar;
        this.rootRelative = rootRelative;
        this.screenExitAd = screenExitAd;
        this.second = second;
        this.suitEraser = suitEraser;
        this.suitEraserText = suitEraserText;
        this.suits = suits;
        // Receives the same RelativeLayout as rootView, so the two fields always refer to one
        // object.
        this.suitsLayout = suitsLayout;
        this.suitsText = suitsText;
        this.tempText1 = tempText1;
        this.third = third;
        this.traditional = traditional;
        this.traditionalText = traditionalText;
        this.winter = winter;
        this.winterText = winterText;
        this.yes = yes;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower return type RelativeLayout, so callers get
     * the concrete layout class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the view inflate produced, whether or not inflate attached it to a parent.
        return rootView;
    }

    /**
     * Convenience form for when no parent is available, for example when the result goes straight
     * into an activity's content.
     */
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, LayoutInflater creates no parent layout params for
        // the root. The root's layout_ attributes are therefore not applied until something else
        // adds the root to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivitySuitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching. With true, inflate returns
        // the parent instead of the inflated root, and bind needs the root. Passing the parent
        // still lets LayoutInflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_suits, parent, false);
        // Attaching by hand happens before bind runs. If a required view is missing, the tree is
        // already inside parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same checks as a direct bind call, so an inflated layout that lacks any
        // required id fails here too.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose descendants include every required id. The lookups
     * run in a fixed order, and the first one that returns null ends the search, so later ids are
     * never checked. For example, if both back and yes are absent, the message names back, because
     * back is looked up long before yes. Success returns a new instance; failure always throws and
     * never returns null.
     */
    @NonNull
    public static ActivitySuitsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The label lets any null check jump straight past the final return. Only a run where
        // every lookup succeeds reaches the constructor call at the end of the block.
        missingId: {
            // id is updated before each lookup, so when a null check breaks, id names exactly the
            // lookup that just failed.
            id = R.id.Category_layout;
            // findChildViewById searches the root's descendants but not the root itself. Its
            // result type is inferred from the variable, so a view with this id but another class
            // throws ClassCastException here instead of reaching the null check.
            RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
            // null means no descendant carries this id. A view that exists but is hidden still
            // counts as found; only absence breaks out.
            if (CategoryLayout == null) {
                break missingId;
            }

            // If two descendants share an id, the lookup returns the first one found when walking
            // the root's children in order, depth first. The duplicates are never bound.
            id = R.id.Header_buttons_layout;
            RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (HeaderButtonsLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            // Must succeed as a LottieAnimationView. The same rule applies to every lookup here:
            // the variable's type is what the found view is cast to.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_text;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break missingId;
            }

            id = R.id.banner_ad_adapting;
            FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdAdapting == null) {
                break missingId;
            }

            id = R.id.blazer;
            ImageButton blazer = ViewBindings.findChildViewById(rootView, id);
            if (blazer == null) {
                break missingId;
            }

            id = R.id.blazer_text;
            TextView blazerText = ViewBindings.findChildViewById(rootView, id);
            if (blazerText == null) {
                break missingId;
            }

            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.card_view;
            // The CardView check, like every other check in the block, uses the same pattern, so
            // adding a view means adding an id assignment, a typed lookup, a null check, a field
            // and a constructor argument in matching positions.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.category_ads_layout;
            RelativeLayout categoryAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryAdsLayout == null) {
                break missingId;
            }

            id = R.id.category_banner_image;
            ImageView categoryBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryBannerImage == null) {
                break missingId;
            }

            id = R.id.category_dialog_cancel;
            ImageButton categoryDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (categoryDialogCancel == null) {
                break missingId;
            }

            id = R.id.category_download_now;
            Button categoryDownloadNow = ViewBindings.findChildViewById(rootView, id);
            if (categoryDownloadNow == null) {
                break missingId;
            }

            id = R.id.category_download_now_layout;
            RelativeLayout categoryDownloadNowLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryDownloadNowLayout == null) {
                break missingId;
            }

            id = R.id.category_Image_button;
            ImageButton categoryImageButton = ViewBindings.findChildViewById(rootView, id);
            if (categoryImageButton == null) {
                break missingId;
            }

            id = R.id.category_pack_name;
            TextView categoryPackName = ViewBindings.findChildViewById(rootView, id);
            if (categoryPackName == null) {
                break missingId;
            }

            id = R.id.center_native_ad;
            RelativeLayout centerNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (centerNativeAd == null) {
                break missingId;
            }

            id = R.id.close_ad;
            ImageButton closeAd = ViewBindings.findChildViewById(rootView, id);
            if (closeAd == null) {
                break missingId;
            }

            id = R.id.close_ad_2;
            ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
            if (closeAd2 == null) {
                break missingId;
            }

            // Typed as plain View because only the nested binding needs its concrete structure;
            // this lookup just confirms the subtree's root exists.
            id = R.id.company_ad_remote_config_layout;
            View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyAdRemoteConfigLayout == null) {
                break missingId;
            }
            // Runs only after the null check above has passed. The nested binding object, not the
            // view, is what the constructor receives and what the field holds.
            CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

            // Lookups for this class's own views continue after the nested binding is built, in
            // the same order as before.
            id = R.id.dialog_header;
            LinearLayout dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            id = R.id.done;
            ImageButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.done_layout_on_suit;
            RelativeLayout doneLayoutOnSuit = ViewBindings.findChildViewById(rootView, id);
            if (doneLayoutOnSuit == null) {
                break missingId;
            }

            id = R.id.done_text;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.dont_click_buttons;
            ImageButton dontClickButtons = ViewBindings.findChildViewById(rootView, id);
            if (dontClickButtons == null) {
                break missingId;
            }

            id = R.id.download_and_ad_layout;
            RelativeLayout downloadAndAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadAndAdLayout == null) {
                break missingId;
            }

            id = R.id.eraser_layout_on_suit;
            RelativeLayout eraserLayoutOnSuit = ViewBindings.findChildViewById(rootView, id);
            if (eraserLayoutOnSuit == null) {
                break missingId;
            }

            id = R.id.exit_activity;
            RelativeLayout exitActivity = ViewBindings.findChildViewById(rootView, id);
            if (exitActivity == null) {
                break missingId;
            }

            id = R.id.exit_buttons;
            RelativeLayout exitButtons = ViewBindings.findChildViewById(rootView, id);
            if (exitButtons == null) {
                break missingId;
            }

            id = R.id.exit_text;
            TextView exitText = ViewBindings.findChildViewById(rootView, id);
            if (exitText == null) {
                break missingId;
            }

            id = R.id.first;
            ImageButton first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder2;
            FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder2 == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder3;
            FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder3 == null) {
                break missingId;
            }

            id = R.id.flip;
            ImageButton flip = ViewBindings.findChildViewById(rootView, id);
            if (flip == null) {
                break missingId;
            }

            id = R.id.flip_layout_on_suit;
            RelativeLayout flipLayoutOnSuit = ViewBindings.findChildViewById(rootView, id);
            if (flipLayoutOnSuit == null) {
                break missingId;
            }

            id = R.id.flip_text;
            TextView flipText = ViewBindings.findChildViewById(rootView, id);
            if (flipText == null) {
                break missingId;
            }

            id = R.id.formal;
            ImageButton formal = ViewBindings.findChildViewById(rootView, id);
            if (formal == null) {
                break missingId;
            }

            id = R.id.formal_text;
            TextView formalText = ViewBindings.findChildViewById(rootView, id);
            if (formalText == null) {
                break missingId;
            }

            id = R.id.fourth;
            ImageButton fourth = ViewBindings.findChildViewById(rootView, id);
            if (fourth == null) {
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

            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.hide_buttons;
            ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
            if (hideButtons == null) {
                break missingId;
            }

            id = R.id.imageview_suit;
            ImageView imageviewSuit = ViewBindings.findChildViewById(rootView, id);
            if (imageviewSuit == null) {
                break missingId;
            }

            id = R.id.imageview_zoom;
            ImageView imageviewZoom = ViewBindings.findChildViewById(rootView, id);
            if (imageviewZoom == null) {
                break missingId;
            }

            id = R.id.inbuilt_images;
            LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
            if (inbuiltImages == null) {
                break missingId;
            }

            id = R.id.jacket;
            ImageButton jacket = ViewBindings.findChildViewById(rootView, id);
            if (jacket == null) {
                break missingId;
            }

            id = R.id.jacket_text;
            TextView jacketText = ViewBindings.findChildViewById(rootView, id);
            if (jacketText == null) {
                break missingId;
            }

            id = R.id.native_ad_container2;
            LinearLayout nativeAdContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer2 == null) {
                break missingId;
            }

            id = R.id.native_ad_layout;
            RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.native_ad_new;
            ImageButton nativeAdNew = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdNew == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.number_progress_bar;
            // Same pattern as the other lookups, but the type is NumberProgressBar, so a plain
            // ProgressBar carrying this id would fail the implicit cast.
            NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (numberProgressBar == null) {
                break missingId;
            }

            id = R.id.root_relative;
            RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
            if (rootRelative == null) {
                break missingId;
            }

            id = R.id.screen_exit_ad;
            RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
            if (screenExitAd == null) {
                break missingId;
            }

            id = R.id.second;
            ImageButton second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.suit_eraser;
            ImageButton suitEraser = ViewBindings.findChildViewById(rootView, id);
            if (suitEraser == null) {
                break missingId;
            }

            id = R.id.suit_eraser_text;
            TextView suitEraserText = ViewBindings.findChildViewById(rootView, id);
            if (suitEraserText == null) {
                break missingId;
            }

            // The last check before the root is taken as suitsLayout.
            id = R.id.suits;
            ImageButton suits = ViewBindings.findChildViewById(rootView, id);
            if (suits == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, because findChildViewById never matches
            // the root itself. This cast throws ClassCastException for a root that is not a
            // RelativeLayout. It only runs if every earlier lookup succeeded, so with both a wrong
            // root type and, say, back missing, the missing-view NullPointerException comes first.
            RelativeLayout suitsLayout = (RelativeLayout) rootView;

            // Ids after the root assignment still go through the normal lookup and null check;
            // only suitsLayout bypasses them.
            id = R.id.suits_text;
            TextView suitsText = ViewBindings.findChildViewById(rootView, id);
            if (suitsText == null) {
                break missingId;
            }

            id = R.id.temp_text1;
            TextView tempText1 = ViewBindings.findChildViewById(rootView, id);
            if (tempText1 == null) {
                break missingId;
            }

            id = R.id.third;
            ImageButton third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.traditional;
            ImageButton traditional = ViewBindings.findChildViewById(rootView, id);
            if (traditional == null) {
                break missingId;
            }

            id = R.id.traditional_text;
            TextView traditionalText = ViewBindings.findChildViewById(rootView, id);
            if (traditionalText == null) {
                break missingId;
            }

            id = R.id.winter;
            ImageButton winter = ViewBindings.findChildViewById(rootView, id);
            if (winter == null) {
                break missingId;
            }

            id = R.id.winter_text;
            TextView winterText = ViewBindings.findChildViewById(rootView, id);
            if (winterText == null) {
                break missingId;
            }

            // The final lookup. Only when yes is found does control fall through to the return.
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout again and also passed a second time as
            // suitsLayout, so both fields end up holding the same object. Argument order must
            // follow the constructor's parameter list exactly.
            return new ActivitySuitsBinding((RelativeLayout) rootView, CategoryLayout,
                    HeaderButtonsLayout, animationView, back, backText, bannerAdAdapting, blazer,
                    blazerText, bottomButtons, cardView, categoryAdsLayout, categoryBannerImage,
                    categoryDialogCancel, categoryDownloadNow, categoryDownloadNowLayout,
                    categoryImageButton, categoryPackName, centerNativeAd, closeAd, closeAd2,
                    binding_companyAdRemoteConfigLayout, dialogHeader, done, doneLayoutOnSuit,
                    doneText, dontClickButtons, downloadAndAdLayout, eraserLayoutOnSuit,
                    exitActivity, exitButtons, exitText, first, flAdplaceholder2, flAdplaceholder3,
                    flip, flipLayoutOnSuit, flipText, formal, formalText, fourth,
                    fullscreenAdButton, fullscreenAdLayout, gridView, hideButtons, imageviewSuit,
                    imageviewZoom, inbuiltImages, jacket, jacketText, nativeAdContainer2,
                    nativeAdLayout, nativeAdNew, no, numberProgressBar, rootRelative, screenExitAd,
                    second, suitEraser, suitEraserText, suits, suitsLayout, suitsText, tempText1,
                    third, traditional, traditionalText, winter, winterText, yes);
        }
        // id still holds the lookup that failed. getResourceName gives the full form
        // "package:type/entry", for example "com.dalladex.smarty:id/back" when the back button is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since the labelled block otherwise ends in a return. id is
        // therefore always one of the R.id values assigned inside the block, never its
        // uninitialised state.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
