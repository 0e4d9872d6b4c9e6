/*
 * Binds the activity_subscription layout so the rest of the app reaches each of its views through
 * a typed, non-null final field. Both inflate overloads end in bind, which looks up each required
 * view by ID in a fixed order. It builds the object only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first ID it could not find. The root itself is never
 * looked up by ID: it is the view passed to bind, cast to RelativeLayout.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

/**
 * Immutable holder whose final fields are all set once by the private constructor, so an instance
 * exists only after bind has found every required view.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {

    /**
     * The inflated root handed back by getRoot; bind takes it from the cast of the view it was
     * given rather than from an ID lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final TextView btnSubscibe;

    @NonNull
    public final ImageButton closeSubscription;

    @NonNull
    public final TextView monthly;

    @NonNull
    public final RelativeLayout monthlyLayout;

    @NonNull
    public final TextView subscriptionAllDetails;

    @NonNull
    public final ImageView subscriptionBannerImageView;

    @NonNull
    public final TextView termsConditions;

    @NonNull
    public final TextView weekly;

    @NonNull
    public final RelativeLayout weeklyLayout;

    @NonNull
    public final TextView yearly;

    @NonNull
    public final RelativeLayout yearlyLayout;

    /**
     * Private, so construction happens only in bind; arguments are stored as given without further
     * checks.
     */
    private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bannerLayout, @NonNull TextView btnSubscibe,
            @NonNull ImageButton closeSubscription, @NonNull TextView monthly,
            @NonNull RelativeLayout monthlyLayout, @NonNull TextView subscriptionAllDetails,
            @NonNull ImageView subscriptionBannerImageView, @NonNull TextView termsConditions,
            @NonNull TextView weekly, @NonNull RelativeLayout weeklyLayout, @NonNull TextView yearly,
            @NonNull RelativeLayout yearlyLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.btnSubscibe = btnSubscibe;
        this.closeSubscription = closeSubscription;
        this.monthly = monthly;
        this.monthlyLayout = monthlyLayout;
        this.subscriptionAllDetails = subscriptionAllDetails;
        this.subscriptionBannerImageView = subscriptionBannerImageView;
        this.termsConditions = termsConditions;
        this.weekly = weekly;
        this.weeklyLayout = weeklyLayout;
        this.yearly = yearly;
        this.yearlyLayout = yearlyLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the layout root, not the parent, comes back and can be
     * bound; a non-null parent still supplies the root's layout params, and attaching is done
     * afterwards with addView.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since it is cast for the constructor after all lookups
     * succeed; any other root type fails there with ClassCastException.
     */
    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id left on the ID being
        // searched for, skipping the return below.
        missingId: {
            id = R.id.banner_layout;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btn_subscibe;
            TextView btnSubscibe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscibe == null) {
                break missingId;
            }

            id = R.id.close_subscription;
            ImageButton closeSubscription = ViewBindings.findChildViewById(rootView, id);
            if (closeSubscription == null) {
                break missingId;
            }

            id = R.id.monthly;
            TextView monthly = ViewBindings.findChildViewById(rootView, id);
            if (monthly == null) {
                break missingId;
            }

            id = R.id.monthly_layout;
            RelativeLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthlyLayout == null) {
                break missingId;
            }

            id = R.id.subscription_all_details;
            TextView subscriptionAllDetails = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAllDetails == null) {
                break missingId;
            }

            id = R.id.subscription_banner_imageView;
            ImageView subscriptionBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBannerImageView == null) {
                break missingId;
            }

            id = R.id.terms_conditions;
            TextView termsConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsConditions == null) {
                break missingId;
            }

            id = R.id.weekly;
            TextView weekly = ViewBindings.findChildViewById(rootView, id);
            if (weekly == null) {
                break missingId;
            }

            id = R.id.weekly_layout;
            RelativeLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
            if (weeklyLayout == null) {
                break missingId;
            }

            id = R.id.yearly;
            TextView yearly = ViewBindings.findChildViewById(rootView, id);
            if (yearly == null) {
                break missingId;
            }

            id = R.id.yearly_layout;
            RelativeLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (yearlyLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, so every public field of the
            // new object refers to a real view.
            return new ActivitySubscriptionBinding((RelativeLayout) rootView, bannerLayout,
                    btnSubscibe, closeSubscription, monthly, monthlyLayout, subscriptionAllDetails,
                    subscriptionBannerImageView, termsConditions, weekly, weeklyLayout, yearly,
                    yearlyLayout);
        }
        // Reached only through a break. For example, if banner_layout and btn_subscibe are present
        // but close_subscription is absent, id is R.id.close_subscription and the message ends
        // with its full resource name in package:id/close_subscription form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
