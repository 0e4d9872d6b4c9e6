/*
 * Binds the activity_streak layout so the rest of the app reaches its views through typed final
 * fields instead of repeated ID lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind; both paths end in bind. bind
 * resolves each required view in a fixed order and wraps the embedded ad-config layout in its own
 * nested binding. It builds the object only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first absent ID. Once built, the object holds only references to
 * views owned by the inflated hierarchy.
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
 * Immutable holder: every field is final and set once in the private constructor, so instances can
 * only come from bind, and only after every required view has been found.
 */
public final class ActivityStreakBinding implements ViewBinding {

    /**
     * The inflated layout root returned by getRoot; it is the very same object as streakLayout,
     * since bind passes the one cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final FrameLayout bannerAdAdapting;

    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageButton closeDownloadLayout;

    /**
     * A nested binding rather than a view: bind wraps the included layout's root in
     * CompanyAdRemoteConfigRootLayoutBinding, so that layout's own children are reached through
     * this field.
     */
    @NonNull
    public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

    @NonNull
    public final ImageView croppedImageView;

    @NonNull
    public final ImageView downloadImageDisplay;

    @NonNull
    public final RelativeLayout downloadLightEffectLayout;

    @NonNull
    public final Button downloadNow;

    @NonNull
    public final RelativeLayout exitActivityStreak;

    @NonNull
    public final RelativeLayout exitButtons;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final FrameLayout flAdplaceholder3;

    @NonNull
    public final TextView fullscreenAdButton;

    @NonNull
    public final FrameLayout fullscreenAdLayout;

    @NonNull
    public final GridView gridLayoutStickers;

    @NonNull
    public final RelativeLayout gridRelativeLayoutStickers;

    @NonNull
    public final RelativeLayout gridViewLayout;

    @NonNull
    public final GridView gridViewLightEffectImages;

    @NonNull
    public final TextView lightEffectPack;

    @NonNull
    public final ImageButton lightEffectsButton;

    @NonNull
    public final Button no;

    @NonNull
    public final NumberProgressBar numberProgressBar;

    @NonNull
    public final ImageView originalImageView;

    /**
     * A descendant found under the ID root_Layout, which makes it a different view from the layout
     * root held in rootView and streakLayout despite the name.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageButton saveButton;

    @NonNull
    public final RelativeLayout screenExitAd;

    @NonNull
    public final ImageButton stickersButton;

    /**
     * Not found by ID: bind takes it straight from the cast root, so it can never be the view
     * reported as missing.
     */
    @NonNull
    public final RelativeLayout streakLayout;

    @NonNull
    public final ImageView topImageView;

    @NonNull
    public final Button yes;

    /**
     * Private, so every instance is built by bind after all lookups have returned non-null; the
     * arguments are stored exactly as given with no further checks.
     */
    private ActivityStreakBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout,
            @NonNull LottieAnimationView animationView, @NonNull ImageView backImageView,
            @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout bottomButtons,
            @NonNull CardView cardView, @NonNull ImageButton closeDownloadLayout,
            @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
            @NonNull ImageView croppedImageView, @NonNull ImageView downloadImageDisplay,
            @NonNull RelativeLayout downloadLightEffectLayout, @NonNull Button downloadNow,
            @NonNull RelativeLayout exitActivityStreak, @NonNull RelativeLayout exitButtons,
            @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder3,
            @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
            @NonNull GridView gridLayoutStickers, @NonNull RelativeLayout gridRelativeLayoutStickers,
            @NonNull RelativeLayout gridViewLayout, @NonNull GridView gridViewLightEffectImages,
            @NonNull TextView lightEffectPack, @NonNull ImageButton lightEffectsButton,
            @NonNull Button no, @NonNull NumberProgressBar numberProgressBar,
            @NonNull ImageView originalImageView, @NonNull RelativeLayout rootLayout,
            @NonNull ImageButton saveButton, @NonNull RelativeLayout screenExitAd,
            @NonNull ImageButton stickersButton, @NonNull RelativeLayout streakLayout,
            @NonNull ImageView topImageView, @NonNull Button yes) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.animationView = animationView;
        this.backImageView = backImageView;
        this.bannerAdAdapting = bannerAdAdapting;
        this.bottomButtons = bottomButtons;
        this.cardView = cardView;
        this.closeDownloadLayout = closeDownloadLayout;
        this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
        this.croppedImageView = croppedImageView;
        this.downloadImageDisplay = downloadImageDisplay;
        this.downloadLightEffectLayout = downloadLightEffectLayout;
        this.downloadNow = downloadNow;
        this.exitActivityStreak = exitActivityStreak;
        this.exitButtons = exitButtons;
        this.exitText = exitText;
        this.flAdplaceholder3 = flAdplaceholder3;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.gridLayoutStickers = gridLayoutStickers;
        this.gridRelativeLayoutStickers = gridRelativeLayoutStickers;
        this.gridViewLayout = gridViewLayout;
        this.gridViewLightEffectImages = gridViewLightEffectImages;
        this.lightEffectPack = lightEffectPack;
        this.lightEffectsButton = lightEffectsButton;
        this.no = no;
        this.numberProgressBar = numberProgressBar;
        this.originalImageView = originalImageView;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.screenExitAd = screenExitAd;
        this.stickersButton = stickersButton;
        this.streakLayout = streakLayout;
        this.topImageView = topImageView;
        this.yes = yes;
    }

    /**
     * Satisfies ViewBinding with the return type narrowed to RelativeLayout, which is safe to
     * assume because bind has already cast the root to that type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's layout_ attributes
     * against, and the result is attached nowhere.
     */
    @NonNull
    public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStreakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout root itself rather than the
        // parent, while a non-null parent still supplies layout params for it; attaching is then
        // done by hand with addView.
        View root = inflater.inflate(R.layout.activity_streak, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate funnels into bind, so a layout that lacks any required ID
        // fails at this point rather than later when a field is used.
        return bind(root);
    }

    /**
     * Resolves each required view under rootView and stops at the first one that is absent.
     * rootView must be a RelativeLayout: the cast for streakLayout throws ClassCastException
     * otherwise, and that cast only runs after all lookups up to stickers_button have succeeded.
     */
    @NonNull
    public static ActivityStreakBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID it was looking
        // for, which skips the return. The code after the block is therefore reached only when a
        // view is missing.
        missingId: {
            id = R.id.adLayout;
            RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.back_imageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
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

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close_download_layout;
            ImageButton closeDownloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeDownloadLayout == null) {
                break missingId;
            }

            // The included layout's root is looked up as a plain View because its concrete type is
            // left to the nested binding.
            id = R.id.company_ad_remote_config_layout;
            View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyAdRemoteConfigLayout == null) {
                break missingId;
            }
            // The nested bind runs before any of the later IDs are looked up, so a failure inside
            // it surfaces before cropped_imageView and the rest are checked.
            CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

            id = R.id.cropped_imageView;
            ImageView croppedImageView = ViewBindings.findChildViewById(rootView, id);
            if (croppedImageView == null) {
                break missingId;
            }

            id = R.id.download_image_display;
            ImageView downloadImageDisplay = ViewBindings.findChildViewById(rootView, id);
            if (downloadImageDisplay == null) {
                break missingId;
            }

            id = R.id.download_light_effect_layout;
            RelativeLayout downloadLightEffectLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLightEffectLayout == null) {
                break missingId;
            }

            id = R.id.download_now;
            Button downloadNow = ViewBindings.findChildViewById(rootView, id);
            if (downloadNow == null) {
                break missingId;
            }

            id = R.id.exit_activity_streak;
            RelativeLayout exitActivityStreak = ViewBindings.findChildViewById(rootView, id);
            if (exitActivityStreak == null) {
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

            id = R.id.fl_adplaceholder3;
            FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder3 == null) {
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

            id = R.id.grid_layout_stickers;
            GridView gridLayoutStickers = ViewBindings.findChildViewById(rootView, id);
            if (gridLayoutStickers == null) {
                break missingId;
            }

            id = R.id.grid_RelativeLayout_stickers;
            RelativeLayout gridRelativeLayoutStickers = ViewBindings.findChildViewById(rootView, id);
            if (gridRelativeLayoutStickers == null) {
                break missingId;
            }

            id = R.id.gridView_layout;
            RelativeLayout gridViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridViewLayout == null) {
                break missingId;
            }

            id = R.id.gridView_light_effect_images;
            GridView gridViewLightEffectImages = ViewBindings.findChildViewById(rootView, id);
            if (gridViewLightEffectImages == null) {
                break missingId;
            }

            id = R.id.light_effect_pack;
            TextView lightEffectPack = ViewBindings.findChildViewById(rootView, id);
            if (lightEffectPack == null) {
                break missingId;
            }

            id = R.id.light_effects_button;
            ImageButton lightEffectsButton = ViewBindings.findChildViewById(rootView, id);
            if (lightEffectsButton == null) {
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

            id = R.id.original_imageView;
            ImageView originalImageView = ViewBindings.findChildViewById(rootView, id);
            if (originalImageView == null) {
                break missingId;
            }

            id = R.id.root_Layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.save_button;
            ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.screen_exit_ad;
            RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
            if (screenExitAd == null) {
                break missingId;
            }

            id = R.id.stickers_button;
            ImageButton stickersButton = ViewBindings.findChildViewById(rootView, id);
            if (stickersButton == null) {
                break missingId;
            }

            // No ID lookup happens here, so id keeps the value R.id.stickers_button, which has
            // already been found. The cast throws ClassCastException if the layout root is some
            // other view type.
            RelativeLayout streakLayout = (RelativeLayout) rootView;

            id = R.id.top_imageView;
            ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
            if (topImageView == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for the
            // private rootView field and also passed as streakLayout, so two fields point at one
            // view.
            return new ActivityStreakBinding((RelativeLayout) rootView, adLayout, animationView,
                    backImageView, bannerAdAdapting, bottomButtons, cardView, closeDownloadLayout,
                    binding_companyAdRemoteConfigLayout, croppedImageView, downloadImageDisplay,
                    downloadLightEffectLayout, downloadNow, exitActivityStreak, exitButtons,
                    exitText, flAdplaceholder3, fullscreenAdButton, fullscreenAdLayout,
                    gridLayoutStickers, gridRelativeLayoutStickers, gridViewLayout,
                    gridViewLightEffectImages, lightEffectPack, lightEffectsButton, no,
                    numberProgressBar, originalImageView, rootLayout, saveButton, screenExitAd,
                    stickersButton, streakLayout, topImageView, yes);
        }
        // Reached only through a break, with id holding the first missing ID in lookup order. For
        // example, if adLayout and animation_view exist but back_imageView does not, id is
        // R.id.back_imageView, and the name read here has the form package:id/back_imageView.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound object.
        // The local String may share the label's name because labels and variables live in
        // separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
