/*
 * Binds the views of the activity_frames layout to typed fields, so callers can reach each view
 * without doing their own lookup. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each required descendant by resource id and wraps one
 * subtree in a nested binding, then hands everything to the private constructor. Either every
 * field is filled or no instance is made, because the first id that is not found ends bind with a
 * NullPointerException naming that id. An instance keeps only final references into one tree, and
 * getRoot returns the same RelativeLayout that framesLayout holds.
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

/**
 * Implements ViewBinding, whose only method here is getRoot. Every public field is final and is
 * set once by the private constructor, so a binding keeps pointing at the views of the tree it was
 * built from even if that tree is later changed.
 */
public final class ActivityFramesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind passes the same cast root both here and
     * to framesLayout, so the two always refer to one object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids by dropping each underscore and capitalising the letter
     * after it, while the first letter keeps its case. Category_layout becomes CategoryLayout,
     * which is why this field starts with a capital letter.
     */
    @NonNull
    public final RelativeLayout CategoryLayout;

    @NonNull
    public final RelativeLayout HeaderButtonsLayout;

    /**
     * Typed as the Lottie view class, so the view under animation_view in the layout must be that
     * class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageButton attitudeframe;

    @NonNull
    public final TextView attitudeframeText;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final TextView backText;

    @NonNull
    public final FrameLayout bannerAdAdapting;

    @NonNull
    public final ImageButton borderframe;

    @NonNull
    public final TextView borderframeText;

    @NonNull
    public final LinearLayout bottomButtons;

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

    /**
     * Named from the id close_ad_2. The underscore before the digit is dropped, giving closeAd2
     * rather than closeAd_2.
     */
    @NonNull
    public final ImageButton closeAd2;

    /**
     * Holds a nested binding, not a View. bind finds the view under
     * company_ad_remote_config_layout and passes it to
     * CompanyAdRemoteConfigRootLayoutBinding.bind, so views inside that subtree are reached
     * through this object.
     */
    @NonNull
    public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

    @NonNull
    public final LinearLayout dialogHeader;

    @NonNull
    public final ImageButton done;

    @NonNull
    public final RelativeLayout doneLayoutOnFlipFrame;

    @NonNull
    public final RelativeLayout doneLayoutOnFrame;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final ImageButton dontClickButtons;

    @NonNull
    public final RelativeLayout downloadAndAdLayout;

    @NonNull
    public final RelativeLayout exitActivity;

    @NonNull
    public final RelativeLayout exitButtons;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final ImageButton fashionframe;

    @NonNull
    public final TextView fashionframeText;

    @NonNull
    public final ImageButton first;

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
     * Not looked up by id. bind casts the root passed to it, so this is the same reference that
     * getRoot returns and that rootView holds.
     */
    @NonNull
    public final RelativeLayout framesLayout;

    @NonNull
    public final TextView fullscreenAdButton;

    @NonNull
    public final FrameLayout fullscreenAdLayout;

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

    /**
     * Named from the id jackloveframe_textet_text by the same underscore rule as the other fields.
     */
    @NonNull
    public final TextView jackloveframeTextetText;

    @NonNull
    public final ImageButton loveframe;

    @NonNull
    public final ImageButton machoframe;

    @NonNull
    public final TextView machoframeText;

    @NonNull
    public final LinearLayout nativeAdContainer2;

    @NonNull
    public final RelativeLayout nativeAdLayout;

    @NonNull
    public final ImageButton nativeAdNew;

    /**
     * Together with yes, these are the only fields typed as android.widget.Button. Most other
     * clickable fields here are ImageButton.
     */
    @NonNull
    public final Button no;

    @NonNull
    public final NumberProgressBar numberProgressBar;

    /**
     * Despite the name, this is found by id among the root's descendants.
     * ViewBindings.findChildViewById does not match the root itself, so this view is always
     * distinct from rootView and framesLayout.
     */
    @NonNull
    public final RelativeLayout rootRelaytive;

    @NonNull
    public final RelativeLayout screenExitAd;

    @NonNull
    public final ImageButton second;

    @NonNull
    public final TextView tempText1;

    @NonNull
    public final ImageButton third;

    @NonNull
    public final Button yes;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has succeeded.
     * The parameters follow the field order, and many share a type. A view added to the layout
     * therefore needs a field, a parameter, an assignment, a lookup and an argument in the same
     * position at the call in bind, because an argument in the wrong slot of the same type still
     * compiles.
     */
    private ActivityFramesBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout CategoryLayout,
            @NonNull final RelativeLayout HeaderButtonsLayout,
            @NonNull final LottieAnimationView animationView,
            @NonNull final ImageButton attitudeframe, @NonNull final TextView attitudeframeText,
            @NonNull final ImageButton back, @NonNull final TextView backText,
            @NonNull final FrameLayout bannerAdAdapting, @NonNull final ImageButton borderframe,
            @NonNull final TextView borderframeText,
            @NonNull final LinearLayout bottomButtons, @NonNull final CardView cardView,
            @NonNull final RelativeLayout categoryAdsLayout,
            @NonNull final ImageView categoryBannerImage,
            @NonNull final ImageButton categoryDialogCancel,
            @NonNull final Button categoryDownloadNow,
            @NonNull final RelativeLayout categoryDownloadNowLayout,
            @NonNull final ImageButton categoryImageButton, @NonNull final TextView categoryPackName,
            @NonNull final RelativeLayout centerNativeAd, @NonNull final ImageButton closeAd,
            @NonNull final ImageButton closeAd2,
            @NonNull final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
            @NonNull final LinearLayout dialogHeader, @NonNull final ImageButton done,
            @NonNull final RelativeLayout doneLayoutOnFlipFrame,
            @NonNull final RelativeLayout doneLayoutOnFrame, @NonNull final TextView doneText,
            @NonNull final ImageButton dontClickButtons,
            @NonNull final RelativeLayout downloadAndAdLayout,
            @NonNull final RelativeLayout exitActivity, @NonNull final RelativeLayout exitButtons,
            @NonNull final TextView exitText, @NonNull final ImageButton fashionframe,
            @NonNull final TextView fashionframeText, @NonNull final ImageButton first,
            @NonNull final FrameLayout flAdplaceholder2,
            @NonNull final FrameLayout flAdplaceholder3, @NonNull final ImageButton flip,
            @NonNull final TextView flipText, @NonNull final ImageButton fourth,
            @NonNull final RelativeLayout framesLayout,
            @NonNull final TextView fullscreenAdButton,
            @NonNull final FrameLayout fullscreenAdLayout, @NonNull final GridView gridView,
            @NonNull final ImageButton hideButtons, @NonNull final ImageView imageviewSuit,
            @NonNull final ImageView imageviewZoom,
            @NonNull final LinearLayout inbuiltImages,
            @NonNull final TextView jackloveframeTextetText, @NonNull final ImageButton loveframe,
            @NonNull final ImageButton machoframe, @NonNull final TextView machoframeText,
            @NonNull final LinearLayout nativeAdContainer2,
            @NonNull final RelativeLayout nativeAdLayout, @NonNull final ImageButton nativeAdNew,
            @NonNull final Button no, @NonNull final NumberProgressBar numberProgressBar,
            @NonNull final RelativeLayout rootRelaytive,
            @NonNull final RelativeLayout screenExitAd, @NonNull final ImageButton second,
            @NonNull final TextView tempText1, @NonNull final ImageButton third,
            @NonNull final Button yes) {
        // No null checks are needed, because the only caller has already rejected nulls. The
        // @NonNull annotations document this rule but are not enforced at runtime.
        this.rootView = rootView;
        this.CategoryLayout = CategoryLayout;
        this.HeaderButtonsLayout = HeaderButtonsLayout;
        this.animationView = animationView;
        this.attitudeframe = attitudeframe;
        this.attitudeframeText = attitudeframeText;
        this.back = back;
        this.backText = backText;
        this.bannerAdAdapting = bannerAdAdapting;
        this.borderframe = borderframe;
        this.borderframeText = borderframeText;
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
        this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
        this.dialogHeader = dialogHeader;
        this.done = done;
        this.doneLayoutOnFlipFrame = doneLayoutOnFlipFrame;
        this.doneLayoutOnFrame = doneLayoutOnFrame;
        this.doneText = doneText;
        this.dontClickButtons = dontClickButtons;
        this.downloadAndAdLayout = downloadAndAdLayout;
        this.exitActivity = exitActivity;
        this.exitButtons = exitButtons;
        this.exitText = exitText;
        this.fashionframe = fashionframe;
        this.fashionframeText = fashionframeText;
        this.first = first;
        this.flAdplaceholder2 = flAdplaceholder2;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.flip = flip;
        this.flipText = flipText;
        this.fourth = fourth;
        this.framesLayout = framesLayout;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.gridView = gridView;
        this.hideButtons = hideButtons;
        this.imageviewSuit = imageviewSuit;
        this.imageviewZoom = imageviewZoom;
        this.inbuiltImages = inbuiltImages;
        this.jackloveframeTextetText = jackloveframeTextetText;
        this.loveframe = loveframe;
        this.machoframe = machoframe;
        this.machoframeText = machoframeText;
        this.nativeAdContainer2 = nativeAdContainer2;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdNew = nativeAdNew;
        this.no = no;
        this.numberProgressBar = numberProgressBar;
        this.rootRelaytive = rootRelaytive;
        this.screenExitAd = screenExitAd;
        this.second = second;
        this.tempText1 = tempText1;
        this.third = third;
        this.yes = yes;
    }

    /**
     * Satisfies ViewBinding. Callers use the returned view as the top of the inflated tree, for
     * example to add it to a window or parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the cast root passed to bind, with the same identity as framesLayout.
        return rootView;
    }

    /**
     * Convenience form for callers with no parent container. It inflates without a parent and
     * attaches nothing.
     */
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams for the layout's root element.
        // Its layout_ attributes then have no effect until the caller adds the root to a parent
        // with its own parameters.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false, even when attaching. LayoutInflater returns the
        // parent rather than the new root when attachToRoot is true, and bind needs the layout's
        // own root. Passing the parent still lets LayoutInflater create LayoutParams matching that
        // parent's type.
        View root = inflater.inflate(R.layout.activity_frames, parent, false);
        // Attaching is done by hand after inflation. The parent therefore gets the root view as a
        // direct child with the LayoutParams created above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind reaches the caller. If attachToParent was true, the root has
        // already been added to parent by then and is not removed.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout holding every id looked up below among its descendants. A
     * missing id ends with a NullPointerException. A view of the wrong class, or a root that is
     * not a RelativeLayout, ends with a ClassCastException.
     */
    @NonNull
    public static ActivityFramesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labelled block used as a single exit for failures. Each break jumps past the return at
        // the end of the block to the throw below, carrying the last id assigned.
        missingId: {
            // id is assigned before each lookup, so that when a lookup returns null, id still
            // names that view for the error message.
            id = R.id.Category_layout;
            // findChildViewById searches the descendants of rootView only, not rootView itself.
            // The generic return type is inferred from the declared local, so the cast to
            // RelativeLayout happens at this assignment.
            RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
            // The first missing view ends the search and no later id is tried. If both back and
            // yes were absent, the message would name back, because it is looked up first.
            if (CategoryLayout == null) {
                break missingId;
            }

            id = R.id.Header_buttons_layout;
            RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (HeaderButtonsLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.attitudeframe;
            ImageButton attitudeframe = ViewBindings.findChildViewById(rootView, id);
            if (attitudeframe == null) {
                break missingId;
            }

            id = R.id.attitudeframe_text;
            TextView attitudeframeText = ViewBindings.findChildViewById(rootView, id);
            if (attitudeframeText == null) {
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

            id = R.id.borderframe;
            ImageButton borderframe = ViewBindings.findChildViewById(rootView, id);
            if (borderframe == null) {
                break missingId;
            }

            id = R.id.borderframe_text;
            TextView borderframeText = ViewBindings.findChildViewById(rootView, id);
            if (borderframeText == null) {
                break missingId;
            }

            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }

            // CardView comes from the AndroidX cardview library. The layout must use that class,
            // or a subclass of it, for this assignment to succeed.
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

            // This lookup only checks that the container exists. Its contents are resolved by the
            // nested binding on the next line.
            id = R.id.company_ad_remote_config_layout;
            // Kept as a plain View because only the nested binding's bind needs it, and that
            // method receives it as a View.
            View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyAdRemoteConfigLayout == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates out of this method unchanged, so
            // the id in it comes from that class, not from the throw at the end of this method.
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

            id = R.id.done_layout_on_flip_frame;
            RelativeLayout doneLayoutOnFlipFrame = ViewBindings.findChildViewById(rootView, id);
            if (doneLayoutOnFlipFrame == null) {
                break missingId;
            }

            id = R.id.done_layout_on_frame;
            RelativeLayout doneLayoutOnFrame = ViewBindings.findChildViewById(rootView, id);
            if (doneLayoutOnFrame == null) {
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

            id = R.id.fashionframe;
            ImageButton fashionframe = ViewBindings.findChildViewById(rootView, id);
            if (fashionframe == null) {
                break missingId;
            }

            id = R.id.fashionframe_text;
            TextView fashionframeText = ViewBindings.findChildViewById(rootView, id);
            if (fashionframeText == null) {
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

            // No lookup and no null check: the root itself is used. The cast happens here, in
            // field order, so a non-RelativeLayout root fails at this step only if every lookup
            // before it succeeded. Otherwise the earlier missing id is reported instead.
            RelativeLayout framesLayout = (RelativeLayout) rootView;

            id = R.id.fullscreen_ad_button;
            TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenAdButton == null) {
                break missingId;
            }

            // The id fullscreenAd_layout mixes cases. Removing the underscore and capitalising the
            // letter after it gives fullscreenAdLayout.
            id = R.id.fullscreenAd_layout;
            FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenAdLayout == null) {
                break missingId;
            }

            // The field keeps the id's own camel case, gridView, since there is no underscore to
            // remove.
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

            id = R.id.jackloveframe_textet_text;
            TextView jackloveframeTextetText = ViewBindings.findChildViewById(rootView, id);
            if (jackloveframeTextetText == null) {
                break missingId;
            }

            id = R.id.loveframe;
            ImageButton loveframe = ViewBindings.findChildViewById(rootView, id);
            if (loveframe == null) {
                break missingId;
            }

            id = R.id.machoframe;
            ImageButton machoframe = ViewBindings.findChildViewById(rootView, id);
            if (machoframe == null) {
                break missingId;
            }

            id = R.id.machoframe_text;
            TextView machoframeText = ViewBindings.findChildViewById(rootView, id);
            if (machoframeText == null) {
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

            // Typed as NumberProgressBar from the daimajia library, so the view under
            // number_progress_bar must be of that class.
            id = R.id.number_progress_bar;
            NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (numberProgressBar == null) {
                break missingId;
            }

            // Found like any other child. It is not the root, even though its id suggests one.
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

            // This is the last lookup. Reaching the return below means every id has been found and
            // every cast has succeeded.
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // All arguments are non-null at this point, and their order must match the
            // constructor's parameter list exactly. The root is cast again here for the rootView
            // parameter. This cannot fail, because the same cast already succeeded at the
            // framesLayout step.
            return new ActivityFramesBinding((RelativeLayout) rootView, CategoryLayout,
                    HeaderButtonsLayout, animationView, attitudeframe, attitudeframeText, back,
                    backText, bannerAdAdapting, borderframe, borderframeText, bottomButtons,
                    cardView, categoryAdsLayout, categoryBannerImage, categoryDialogCancel,
                    categoryDownloadNow, categoryDownloadNowLayout, categoryImageButton,
                    categoryPackName, centerNativeAd, closeAd, closeAd2,
                    binding_companyAdRemoteConfigLayout, dialogHeader, done, doneLayoutOnFlipFrame,
                    doneLayoutOnFrame, doneText, dontClickButtons, downloadAndAdLayout,
                    exitActivity, exitButtons, exitText, fashionframe, fashionframeText, first,
                    flAdplaceholder2, flAdplaceholder3, flip, flipText, fourth, framesLayout,
                    fullscreenAdButton, fullscreenAdLayout, gridView, hideButtons, imageviewSuit,
                    imageviewZoom, inbuiltImages, jackloveframeTextetText, loveframe, machoframe,
                    machoframeText, nativeAdContainer2, nativeAdLayout, nativeAdNew, no,
                    numberProgressBar, rootRelaytive, screenExitAd, second, tempText1, third, yes);
        }
        // Reached only by a break. getResourceName turns the failing id into a name of the form
        // package:id/entry. For example, a missing close_ad_2 produces a message ending in
        // id/close_ad_2.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException rather than a checked exception, so
        // callers of inflate and bind do not have to declare or catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
