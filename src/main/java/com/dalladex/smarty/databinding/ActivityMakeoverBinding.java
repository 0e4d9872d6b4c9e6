/*
 * Binds the views of the activity_makeover layout to typed public fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both routes end in bind, which looks up
 * every required child by id in a fixed order and hands the results to the private constructor. If
 * any required view is absent, bind stops at the first missing id and throws instead of returning
 * a partly filled object. The nested CompanyAdRemoteConfigRootLayoutBinding is built from one of
 * the found children and kept as a field.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.gms.ads.AdView;

/**
 * Holds one final reference per required view of the layout, all assigned once in the constructor,
 * so a binding describes a single view tree for its whole life. Implementing ViewBinding lets code
 * that only knows the interface reach the top view through getRoot.
 */
public final class ActivityMakeoverBinding implements ViewBinding {

    /**
     * The top RelativeLayout passed to bind. It is private and exposed only through getRoot, and
     * it is the same object as makeoverLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.Category_layout; the capital first letter of the field follows the capital
     * in that id.
     */
    @NonNull
    public final RelativeLayout CategoryLayout;

    /**
     * Looked up by R.id.Header_buttons_layout; the field name keeps the id's leading capital.
     */
    @NonNull
    public final RelativeLayout HeaderButtonsLayout;

    /**
     * Looked up by R.id.adView_newBanner and typed as the Google Mobile Ads AdView, so the layout
     * must declare a view of that class under this id.
     */
    @NonNull
    public final AdView adViewNewBanner;

    /**
     * Looked up by R.id.animation_view and typed as the Lottie LottieAnimationView.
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
    public final LinearLayout bottomButtons;

    @NonNull
    public final LinearLayout bottomSubButtons;

    @NonNull
    public final ImageButton cancel;

    @NonNull
    public final TextView cancelText;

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

    /**
     * Looked up by R.id.category_Image_button; the capital in the id's middle word disappears in
     * the camel-cased field name.
     */
    @NonNull
    public final ImageButton categoryImageButton;

    @NonNull
    public final TextView categoryPackName;

    @NonNull
    public final RelativeLayout centerNativeAd;

    @NonNull
    public final ImageButton chest;

    @NonNull
    public final TextView chestText;

    /**
     * Looked up by R.id.close_ad. It is a separate view from closeAd2, which comes from
     * R.id.close_ad_2.
     */
    @NonNull
    public final ImageButton closeAd;

    @NonNull
    public final ImageButton closeAd2;

    @NonNull
    public final ImageButton colour;

    @NonNull
    public final RelativeLayout colourLayout;

    @NonNull
    public final TextView colourText;

    /**
     * Holds a nested binding rather than a raw view. bind finds the child with id
     * company_ad_remote_config_layout and wraps it with
     * CompanyAdRemoteConfigRootLayoutBinding.bind, so that layout's own views are reached through
     * this object.
     */
    @NonNull
    public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageButton done;

    @NonNull
    public final ImageButton doneStyle;

    @NonNull
    public final TextView doneStyleText;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final ImageButton dontClickButtons;

    @NonNull
    public final RelativeLayout downloadAndAdLayout;

    @NonNull
    public final ImageButton eightPack;

    @NonNull
    public final TextView eightPackText;

    @NonNull
    public final RelativeLayout exitActivity;

    @NonNull
    public final RelativeLayout exitButtons;

    @NonNull
    public final TextView exitText;

    /**
     * Looked up by R.id.fade_seek as a plain SeekBar; its range and listener are left to whoever
     * uses the binding.
     */
    @NonNull
    public final SeekBar fadeSeek;

    @NonNull
    public final TextView fadeText;

    @NonNull
    public final ImageButton first;

    /**
     * Looked up by R.id.fl_adplaceholder2. flAdplaceholder3 below comes from
     * R.id.fl_adplaceholder3 and is a distinct FrameLayout.
     */
    @NonNull
    public final FrameLayout flAdplaceholder2;

    @NonNull
    public final FrameLayout flAdplaceholder3;

    @NonNull
    public final ImageButton flip;

    @NonNull
    public final TextView flipText;

    @NonNull
    public final ImageButton fourth;

    /**
     * Declared as a TextView even though the id is fullscreen_ad_button, so only TextView members
     * are reachable through this field without a cast.
     */
    @NonNull
    public final TextView fullscreenAdButton;

    /**
     * Looked up by R.id.fullscreenAd_layout, an id that mixes camel case and underscore.
     */
    @NonNull
    public final FrameLayout fullscreenAdLayout;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final HorizontalScrollView hairColorScroll;

    @NonNull
    public final ImageView hairstyleImageview;

    @NonNull
    public final ImageButton hideButtons;

    /**
     * Looked up by R.id.imageview_addStyles; the mixed casing of the id becomes
     * imageviewAddStyles.
     */
    @NonNull
    public final ImageView imageviewAddStyles;

    @NonNull
    public final LinearLayout inbuiltImages;

    /**
     * Not found by id. bind casts the root view itself to RelativeLayout, so this field and
     * rootView refer to the same object.
     */
    @NonNull
    public final RelativeLayout makeoverLayout;

    @NonNull
    public final LinearLayout nativeAdContainer2;

    @NonNull
    public final RelativeLayout nativeAdLayout;

    @NonNull
    public final ImageButton nativeAdNew;

    @NonNull
    public final Button no;

    /**
     * Typed as NumberProgressBar from the daimajia numberprogressbar library, so the layout must
     * declare that class under R.id.number_progress_bar.
     */
    @NonNull
    public final NumberProgressBar numberProgressBar;

    @NonNull
    public final ImageButton pimpleEraser;

    @NonNull
    public final TextView pimpleEraserText;

    /**
     * Looked up as a child by R.id.root_relaytive, unlike makeoverLayout, which is the root
     * itself. The misspelled name matches the id as written.
     */
    @NonNull
    public final RelativeLayout rootRelaytive;

    @NonNull
    public final RelativeLayout screenExitAd;

    @NonNull
    public final ImageButton second;

    @NonNull
    public final ImageButton sixPack;

    @NonNull
    public final TextView sixPackText;

    @NonNull
    public final ImageButton tattoo;

    @NonNull
    public final TextView tattooText;

    @NonNull
    public final TextView tempText1;

    @NonNull
    public final ImageButton third;

    @NonNull
    public final Button yes;

    /**
     * Private, so instances come only from bind, directly or through inflate. Many parameters
     * share a type: swapping two ImageButton or TextView arguments would still compile but attach
     * fields to the wrong views. The order here must therefore match the call at the end of bind
     * argument for argument.
     */
    private ActivityMakeoverBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
            @NonNull AdView adViewNewBanner, @NonNull LottieAnimationView animationView,
            @NonNull ImageButton back, @NonNull TextView backText,
            @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout bottomButtons,
            @NonNull LinearLayout bottomSubButtons, @NonNull ImageButton cancel,
            @NonNull TextView cancelText, @NonNull CardView cardView,
            @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
            @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
            @NonNull RelativeLayout categoryDownloadNowLayout,
            @NonNull ImageButton categoryImageButton, @NonNull TextView categoryPackName,
            @NonNull RelativeLayout centerNativeAd, @NonNull ImageButton chest,
            @NonNull TextView chestText, @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2,
            @NonNull ImageButton colour, @NonNull RelativeLayout colourLayout,
            @NonNull TextView colourText,
            @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
            @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
            @NonNull ImageButton doneStyle, @NonNull TextView doneStyleText,
            @NonNull TextView doneText, @NonNull ImageButton dontClickButtons,
            @NonNull RelativeLayout downloadAndAdLayout, @NonNull ImageButton eightPack,
            @NonNull TextView eightPackText, @NonNull RelativeLayout exitActivity,
            @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
            @NonNull SeekBar fadeSeek, @NonNull TextView fadeText, @NonNull ImageButton first,
            @NonNull FrameLayout flAdplaceholder2, @NonNull FrameLayout flAdplaceholder3,
            @NonNull ImageButton flip, @NonNull TextView flipText, @NonNull ImageButton fourth,
            @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
            @NonNull GridView gridView, @NonNull HorizontalScrollView hairColorScroll,
            @NonNull ImageView hairstyleImageview, @NonNull ImageButton hideButtons,
            @NonNull ImageView imageviewAddStyles, @NonNull LinearLayout inbuiltImages,
            @NonNull RelativeLayout makeoverLayout, @NonNull LinearLayout nativeAdContainer2,
            @NonNull RelativeLayout nativeAdLayout, @NonNull ImageButton nativeAdNew,
            @NonNull Button no, @NonNull NumberProgressBar numberProgressBar,
            @NonNull ImageButton pimpleEraser, @NonNull TextView pimpleEraserText,
            @NonNull RelativeLayout rootRelaytive, @NonNull RelativeLayout screenExitAd,
            @NonNull ImageButton second, @NonNull ImageButton sixPack,
            @NonNull TextView sixPackText, @NonNull ImageButton tattoo,
            @NonNull TextView tattooText, @NonNull TextView tempText1, @NonNull ImageButton third,
            @NonNull Button yes) {
        // Each assignment stores one argument in its same-named field. Because every public field
        // is final, Java requires each one to be assigned exactly once here or the class does not
        // compile.
        this.rootView = rootView;
        this.CategoryLayout = CategoryLayout;
        this.HeaderButtonsLayout = HeaderButtonsLayout;
        this.adViewNewBanner = adViewNewBanner;
        this.animationView = animationView;
        this.back = back;
        this.backText = backText;
        this.bannerAdAdapting = bannerAdAdapting;
        this.bottomButtons = bottomButtons;
        this.bottomSubButtons = bottomSubButtons;
        this.cancel = cancel;
        this.cancelText = cancelText;
        this.cardView = cardView;
        this.categoryAdsLayout = categoryAdsLayout;
        this.categoryBannerImage = categoryBannerImage;
        this.categoryDialogCancel = categoryDialogCancel;
        this.categoryDownloadNow = categoryDownloadNow;
        this.categoryDownloadNowLayout = categoryDownloadNowLayout;
        this.categoryImageButton = categoryImageButton;
        this.categoryPackName = categoryPackName;
        this.centerNativeAd = centerNativeAd;
        this.chest = chest;
        this.chestText = chestText;
        this.closeAd = closeAd;
        this.closeAd2 = closeAd2;
        this.colour = colour;
        this.colourLayout = colourLayout;
        this.colourText = colourText;
        this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
        this.dialogHeader = dialogHeader;
        this.done = done;
        this.doneStyle = doneStyle;
        this.doneStyleText = doneStyleText;
        this.doneText = doneText;
        this.dontClickButtons = dontClickButtons;
        this.downloadAndAdLayout = downloadAndAdLayout;
        this.eightPack = eightPack;
        this.eightPackText = eightPackText;
        this.exitActivity = exitActivity;
        this.exitButtons = exitButtons;
        this.exitText = exitText;
        this.fadeSeek = fadeSeek;
        this.fadeText = fadeText;
        this.first = first;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.flip = flip;
        this.flipText = flipText;
        this.fourth = fourth;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.gridView = gridView;
        this.hairColorScroll = hairColorScroll;
        this.hairstyleImageview = hairstyleImageview;
        this.hideButtons = hideButtons;
        this.imageviewAddStyles = imageviewAddStyles;
        this.inbuiltImages = inbuiltImages;
        this.makeoverLayout = makeoverLayout;
        this.nativeAdContainer2 = nativeAdContainer2;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdNew = nativeAdNew;
        this.no = no;
        this.numberProgressBar = numberProgressBar;
        this.pimpleEraser = pimpleEraser;
        this.pimpleEraserText = pimpleEraserText;
        this.rootRelaytive = rootRelaytive;
        this.screenExitAd = screenExitAd;
        this.second = second;
        this.sixPack = sixPack;
        this.sixPackText = sixPackText;
        this.tattoo = tattoo;
        this.tattooText = tattooText;
        this.tempText1 = tempText1;
        this.third = third;
        this.yes = yes;
    }

    /**
     * Fulfils the ViewBinding contract. The return type is narrowed from View to RelativeLayout,
     * so callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind, or that inflate created.
        return rootView;
    }

    /**
     * Convenience form for inflating with no parent and no attachment. With a null parent,
     * LayoutInflater has nothing to build layout params from, so the root's layout_ attributes are
     * not applied until the view is added somewhere.
     */
    @NonNull
    public static ActivityMakeoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both inflate paths share the same
        // inflate-then-bind sequence.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is
     * true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ActivityMakeoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so LayoutInflater can build layout params of the parent's type for the
        // root, but always with attach set to false. Attachment is done explicitly below so that
        // root stays the inflated layout's own top view. With attach set to true, inflate would
        // return parent instead of that view.
        View root = inflater.inflate(R.layout.activity_makeover, parent, false);
        // Attaching happens before bind. If bind then throws for a missing view, the inflated tree
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Builds the binding from the inflated root; any missing required view surfaces here as
        // the exception thrown by bind.
        return bind(root);
    }

    /**
     * Finds every required child of rootView by id in a fixed order and builds the binding only
     * when all are present. rootView must be a RelativeLayout, because it is cast to one. Each
     * lookup result is assigned to a typed local, so a view whose class does not match its field
     * type fails with ClassCastException. A missing view, by contrast, leads to the
     * NullPointerException at the end.
     */
    @NonNull
    public static ActivityMakeoverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A labeled block used as a single exit for failure. Every check that finds null breaks
        // out of it, skipping the constructor call, and control falls to the error code after the
        // block with id still naming the view that was missing.
        missingId: {
            // id is set before each lookup, not after, so that at a break it holds exactly the id
            // that was just not found.
            id = R.id.Category_layout;
            // ViewBindings.findChildViewById is generic, so its result is cast to the declared
            // local type at this assignment. It returns null when no child carries the id.
            RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (CategoryLayout == null) {
                // Stops at the first missing view. For example, if both back and yes are absent,
                // only back is reported, because it is checked earlier in this sequence.
                break missingId;
            }

            id = R.id.Header_buttons_layout;
            RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (HeaderButtonsLayout == null) {
                break missingId;
            }

            id = R.id.adView_newBanner;
            AdView adViewNewBanner = ViewBindings.findChildViewById(rootView, id);
            if (adViewNewBanner == null) {
                break missingId;
            }

            id = R.id.animation_view;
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

            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.bottom_sub_buttons;
            LinearLayout bottomSubButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomSubButtons == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.card_view;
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

            id = R.id.chest;
            ImageButton chest = ViewBindings.findChildViewById(rootView, id);
            if (chest == null) {
                break missingId;
            }

            id = R.id.chest_text;
            TextView chestText = ViewBindings.findChildViewById(rootView, id);
            if (chestText == null) {
                break missingId;
            }

            id = R.id.close_ad;
            ImageButton closeAd = ViewBindings.findChildViewById(rootView, id);
            if (closeAd == null) {
                break missingId;
            }

            // The id close_ad_2 maps to the field closeAd2. It is checked separately from
            // close_ad, and either one missing aborts the bind.
            id = R.id.close_ad_2;
            ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
            if (closeAd2 == null) {
                break missingId;
            }

            id = R.id.colour;
            ImageButton colour = ViewBindings.findChildViewById(rootView, id);
            if (colour == null) {
                break missingId;
            }

            id = R.id.colour_layout;
            RelativeLayout colourLayout = ViewBindings.findChildViewById(rootView, id);
            if (colourLayout == null) {
                break missingId;
            }

            id = R.id.colour_text;
            TextView colourText = ViewBindings.findChildViewById(rootView, id);
            if (colourText == null) {
                break missingId;
            }

            // This child is fetched as a plain View because it is not stored directly; it only
            // serves as the root for the nested binding below.
            id = R.id.company_ad_remote_config_layout;
            View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
            // The null check runs before the nested bind, so an absent include is reported with
            // this id instead of failing inside the nested class.
            if (companyAdRemoteConfigLayout == null) {
                break missingId;
            }
            // Builds the nested binding from the found view. Whatever that class requires of its
            // own children is checked by its bind method, not by this sequence.
            CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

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

            id = R.id.done_style;
            ImageButton doneStyle = ViewBindings.findChildViewById(rootView, id);
            if (doneStyle == null) {
                break missingId;
            }

            id = R.id.done_style_text;
            TextView doneStyleText = ViewBindings.findChildViewById(rootView, id);
            if (doneStyleText == null) {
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

            id = R.id.eight_pack;
            ImageButton eightPack = ViewBindings.findChildViewById(rootView, id);
            if (eightPack == null) {
                break missingId;
            }

            id = R.id.eight_pack_text;
            TextView eightPackText = ViewBindings.findChildViewById(rootView, id);
            if (eightPackText == null) {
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

            id = R.id.fade_seek;
            SeekBar fadeSeek = ViewBindings.findChildViewById(rootView, id);
            if (fadeSeek == null) {
                break missingId;
            }

            id = R.id.fade_text;
            TextView fadeText = ViewBindings.findChildViewById(rootView, id);
            if (fadeText == null) {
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

            id = R.id.flip_text;
            TextView flipText = ViewBindings.findChildViewById(rootView, id);
            if (flipText == null) {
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

            // The id here is fullscreenAd_layout, not fullscreen_ad_layout, so a search for the
            // underscore form will not find this view in the layout.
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

            id = R.id.hair_color_scroll;
            HorizontalScrollView hairColorScroll = ViewBindings.findChildViewById(rootView, id);
            if (hairColorScroll == null) {
                break missingId;
            }

            id = R.id.hairstyle_imageview;
            ImageView hairstyleImageview = ViewBindings.findChildViewById(rootView, id);
            if (hairstyleImageview == null) {
                break missingId;
            }

            id = R.id.hide_buttons;
            ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
            if (hideButtons == null) {
                break missingId;
            }

            id = R.id.imageview_addStyles;
            ImageView imageviewAddStyles = ViewBindings.findChildViewById(rootView, id);
            if (imageviewAddStyles == null) {
                break missingId;
            }

            id = R.id.inbuilt_images;
            LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
            if (inbuiltImages == null) {
                break missingId;
            }

            // The root is cast instead of looked up, so makeoverLayout always exists once this
            // line is reached. If rootView is not a RelativeLayout, this throws
            // ClassCastException, and any views checked after this point are never reported as
            // missing.
            RelativeLayout makeoverLayout = (RelativeLayout) rootView;

            // Lookups resume after the root cast; the checks from here to the end follow the same
            // set-id, look-up, break-on-null pattern.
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
            NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (numberProgressBar == null) {
                break missingId;
            }

            id = R.id.pimple_eraser;
            ImageButton pimpleEraser = ViewBindings.findChildViewById(rootView, id);
            if (pimpleEraser == null) {
                break missingId;
            }

            id = R.id.pimple_eraser_text;
            TextView pimpleEraserText = ViewBindings.findChildViewById(rootView, id);
            if (pimpleEraserText == null) {
                break missingId;
            }

            // root_relaytive is a child id checked like any other. A missing child here aborts the
            // bind even though the root itself has already been accepted.
            id = R.id.root_relaytive;
            RelativeLayout rootRelaytive = ViewBindings.findChildViewById(rootView, id);
            if (rootRelaytive == null) {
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

            id = R.id.six_pack;
            ImageButton sixPack = ViewBindings.findChildViewById(rootView, id);
            if (sixPack == null) {
                break missingId;
            }

            id = R.id.six_pack_text;
            TextView sixPackText = ViewBindings.findChildViewById(rootView, id);
            if (sixPackText == null) {
                break missingId;
            }

            id = R.id.tattoo;
            ImageButton tattoo = ViewBindings.findChildViewById(rootView, id);
            if (tattoo == null) {
                break missingId;
            }

            id = R.id.tattoo_text;
            TextView tattooText = ViewBindings.findChildViewById(rootView, id);
            if (tattooText == null) {
                break missingId;
            }

            // temp_text1 is required just like the other views; removing it from the layout makes
            // every bind fail with this id in the message.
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

            // The last required lookup. Reaching the constructor call means every check above
            // found its view.
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Reached only when no check broke out of the block. It passes the nested binding
            // rather than the raw include view, and casts rootView again for the private root
            // field. That gives rootView and makeoverLayout the same object.
            return new ActivityMakeoverBinding((RelativeLayout) rootView, CategoryLayout,
                    HeaderButtonsLayout, adViewNewBanner, animationView, back, backText,
                    bannerAdAdapting, bottomButtons, bottomSubButtons, cancel, cancelText, cardView,
                    categoryAdsLayout, categoryBannerImage, categoryDialogCancel,
                    categoryDownloadNow, categoryDownloadNowLayout, categoryImageButton,
                    categoryPackName, centerNativeAd, chest, chestText, closeAd, closeAd2, colour,
                    colourLayout, colourText, binding_companyAdRemoteConfigLayout, dialogHeader,
                    done, doneStyle, doneStyleText, doneText, dontClickButtons, downloadAndAdLayout,
                    eightPack, eightPackText, exitActivity, exitButtons, exitText, fadeSeek,
                    fadeText, first, flAdplaceholder2, flAdplaceholder3, flip, flipText, fourth,
                    fullscreenAdButton, fullscreenAdLayout, gridView, hairColorScroll,
                    hairstyleImageview, hideButtons, imageviewAddStyles, inbuiltImages, makeoverLayout,
                    nativeAdContainer2, nativeAdLayout, nativeAdNew, no, numberProgressBar,
                    pimpleEraser, pimpleEraserText, rootRelaytive, screenExitAd, second, sixPack,
                    sixPackText, tattoo, tattooText, tempText1, third, yes);
        }
        // Reached only through a break, so id is the first missing view's id. getResourceName
        // turns it into a readable name of the form package:id/entry, for example
        // com.dalladex.smarty:id/back when the back view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning a binding that holds nulls, which
        // upholds the @NonNull promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
