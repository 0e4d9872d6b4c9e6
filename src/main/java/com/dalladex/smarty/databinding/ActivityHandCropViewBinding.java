/*
 * Holds typed references to the views of the activity_hand_crop_view layout, so callers can reach
 * them without their own id lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up each required child by id, wraps one included sub-layout in a
 * binding of its own, and hands every result to the private constructor. A lookup that finds
 * nothing stops bind with a NullPointerException naming the missing id, so a returned binding has
 * every field set. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

public final class ActivityHandCropViewBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; handCropView points to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the id CloseView, which differs only in letter case from the closeView id behind
     * the RelativeLayout field below; they are two separate views of different classes.
     */
    @NonNull
    public final ImageButton CloseView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout bannerAdAdapting;

    @NonNull
    public final LinearLayout buttonlayout1;

    @NonNull
    public final RelativeLayout closeView;

    /**
     * Not a plain view but a binding of its own, built in bind from the view with id
     * company_ad_remote_config_layout, so the children of that included layout are reached through
     * this object's fields.
     */
    @NonNull
    public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

    @NonNull
    public final RelativeLayout cropIt;

    @NonNull
    public final ImageButton done;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final ImageButton drawOnImage;

    @NonNull
    public final RelativeLayout exitActivityShare;

    @NonNull
    public final RelativeLayout exitButtons;

    @NonNull
    public final TextView exitText;

    @NonNull
    public final TextView fullscreenAdButton;

    @NonNull
    public final FrameLayout fullscreenAdLayout;

    /**
     * Not looked up by id: bind sets it by casting the root view, so it is the same object as the
     * private rootView field.
     */
    @NonNull
    public final RelativeLayout handCropView;

    @NonNull
    public final ImageView imageviewMagnifire;

    @NonNull
    public final RelativeLayout magnifireLayout;

    @NonNull
    public final Button no;

    @NonNull
    public final ImageView ourImage;

    @NonNull
    public final ImageButton reset;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final RelativeLayout rootRelativeHandCrop;

    @NonNull
    public final RelativeLayout screenExitAd;

    @NonNull
    public final ImageView show;

    @NonNull
    public final Button yes;

    /**
     * Shortcut for inflating without a parent, so the root gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityHandCropViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHandCropViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachToRoot
        // stays false because inflate would otherwise return the parent, and bind needs the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_hand_crop_view, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHandCropViewBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw after it; only a
        // complete set of views reaches the return inside it.
        missingId: {
            id = R.id.CloseView;
            // findChildViewById searches below rootView and returns null when no view has this id;
            // the generic result is cast to the declared type at this call, so a view of another
            // class carrying the same id fails with ClassCastException instead.
            ImageButton CloseView = ViewBindings.findChildViewById(rootView, id);
            if (CloseView == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.banner_ad_adapting;
            FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdAdapting == null) {
                break missingId;
            }

            id = R.id.buttonlayout1;
            LinearLayout buttonlayout1 = ViewBindings.findChildViewById(rootView, id);
            if (buttonlayout1 == null) {
                break missingId;
            }

            id = R.id.closeView;
            RelativeLayout closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.company_ad_remote_config_layout;
            View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyAdRemoteConfigLayout == null) {
                break missingId;
            }
            // The included layout's binding runs its own lookups and may throw for ids missing
            // inside it, even though its root was found here.
            CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

            id = R.id.crop_it;
            RelativeLayout cropIt = ViewBindings.findChildViewById(rootView, id);
            if (cropIt == null) {
                break missingId;
            }

            id = R.id.done;
            ImageButton done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.done_text;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.draw_on_image;
            ImageButton drawOnImage = ViewBindings.findChildViewById(rootView, id);
            if (drawOnImage == null) {
                break missingId;
            }

            id = R.id.exit_activity_share;
            RelativeLayout exitActivityShare = ViewBindings.findChildViewById(rootView, id);
            if (exitActivityShare == null) {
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

            // The root itself is cast rather than searched for; a root of any other class makes
            // this throw ClassCastException.
            RelativeLayout handCropView = (RelativeLayout) rootView;

            id = R.id.imageview_magnifire;
            ImageView imageviewMagnifire = ViewBindings.findChildViewById(rootView, id);
            if (imageviewMagnifire == null) {
                break missingId;
            }

            id = R.id.magnifire_layout;
            RelativeLayout magnifireLayout = ViewBindings.findChildViewById(rootView, id);
            if (magnifireLayout == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.our_image;
            ImageView ourImage = ViewBindings.findChildViewById(rootView, id);
            if (ourImage == null) {
                break missingId;
            }

            id = R.id.reset;
            ImageButton reset = ViewBindings.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.reset_text;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.rootRelative_hand_crop;
            RelativeLayout rootRelativeHandCrop = ViewBindings.findChildViewById(rootView, id);
            if (rootRelativeHandCrop == null) {
                break missingId;
            }

            id = R.id.screen_exit_ad;
            RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
            if (screenExitAd == null) {
                break missingId;
            }

            id = R.id.show;
            ImageView show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly, since many
            // neighbours share a type (several RelativeLayouts, ImageButtons and TextViews) and a
            // swap would still compile.
            return new ActivityHandCropViewBinding((RelativeLayout) rootView, CloseView, animationView,
                    bannerAdAdapting, buttonlayout1, closeView, binding_companyAdRemoteConfigLayout,
                    cropIt, done, doneText, drawOnImage, exitActivityShare, exitButtons, exitText,
                    fullscreenAdButton, fullscreenAdLayout, handCropView, imageviewMagnifire,
                    magnifireLayout, no, ourImage, reset, resetText, rootRelativeHandCrop,
                    screenExitAd, show, yes);
        }
        // getResourceName gives the full name of the form package:id/entry, so a missing done view
        // is reported with its whole resource name; this String shares the label's name, which
        // Java allows because labels live in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so the exception always names exactly one id, the first
        // one in lookup order that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private ActivityHandCropViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton CloseView, @NonNull LottieAnimationView animationView,
            @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout buttonlayout1,
            @NonNull RelativeLayout closeView,
            @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
            @NonNull RelativeLayout cropIt, @NonNull ImageButton done, @NonNull TextView doneText,
            @NonNull ImageButton drawOnImage, @NonNull RelativeLayout exitActivityShare,
            @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
            @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
            @NonNull RelativeLayout handCropView, @NonNull ImageView imageviewMagnifire,
            @NonNull RelativeLayout magnifireLayout, @NonNull Button no,
            @NonNull ImageView ourImage, @NonNull ImageButton reset, @NonNull TextView resetText,
            @NonNull RelativeLayout rootRelativeHandCrop, @NonNull RelativeLayout screenExitAd,
            @NonNull ImageView show, @NonNull Button yes) {
        this.rootView = rootView;
        this.CloseView = CloseView;
        this.animationView = animationView;
        this.bannerAdAdapting = bannerAdAdapting;
        this.buttonlayout1 = buttonlayout1;
        this.closeView = closeView;
        this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
        this.cropIt = cropIt;
        this.done = done;
        this.doneText = doneText;
        this.drawOnImage = drawOnImage;
        this.exitActivityShare = exitActivityShare;
        this.exitButtons = exitButtons;
        this.exitText = exitText;
        this.fullscreenAdButton = fullscreenAdButton;
        this.fullscreenAdLayout = fullscreenAdLayout;
        this.handCropView = handCropView;
        this.imageviewMagnifire = imageviewMagnifire;
        this.magnifireLayout = magnifireLayout;
        this.no = no;
        this.ourImage = ourImage;
        this.reset = reset;
        this.resetText = resetText;
        this.rootRelativeHandCrop = rootRelativeHandCrop;
        this.screenExitAd = screenExitAd;
        this.show = show;
        this.yes = yes;
    }

    /**
     * Returns the same RelativeLayout that was handed to bind, which is the view to place on
     * screen or into a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
