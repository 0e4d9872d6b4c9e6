/*
 * Builds typed references to the views of the accessories screen layout once, so callers can use
 * fields instead of repeated id lookups. An instance comes from one of the two inflate methods,
 * which inflate R.layout.activity_accessories and pass the result to bind, or from calling bind
 * directly on a tree that is already inflated. bind looks up each required id under the root in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. When every lookup succeeds, bind passes the found views to the private constructor,
 * which only stores them. After construction every field is final and non-null, and one field is
 * itself a nested binding built from an included subtree.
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
 * Instances are created only through bind, because the constructor is private, so each instance
 * has passed the full set of null checks. Implementing ViewBinding means getRoot returns the top
 * view of the inflated layout.
 */
public final class ActivityAccessoriesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object as accessoriesLayout,
   * since both come from the same cast of the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capital first letter comes from the layout id Category_layout, and HeaderButtonsLayout
   * likewise comes from Header_buttons_layout. Ids keep their case when underscores are dropped.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * Unlike the other view fields, this is the root itself rather than a descendant, so bind takes
   * it by casting the root instead of searching for it by id.
   */
  @NonNull
  public final RelativeLayout accessoriesLayout;

  /**
   * An AdView from the Google Mobile Ads SDK. The binding only stores the reference, and any ad
   * loading or lifecycle calls on it must be made by whoever holds the binding.
   */
  @NonNull
  public final AdView adViewNewBanner;

  /**
   * A Lottie animation view. It is located like any other view, and playback is not started here.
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
  public final ImageButton cap;

  @NonNull
  public final TextView capText;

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
  public final ImageButton chain;

  @NonNull
  public final TextView chainText;

  @NonNull
  public final ImageButton closeAd;

  /**
   * The digit suffix comes from the id close_ad_2, which makes this view separate from closeAd.
   */
  @NonNull
  public final ImageButton closeAd2;

  @NonNull
  public final ImageButton colour;

  @NonNull
  public final TextView colourText;

  /**
   * A nested binding for an included layout rather than a plain View, so its widgets are reached
   * through this object's own fields. bind creates it by handing the included subtree to that
   * class's bind.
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
  public final ImageButton earring;

  @NonNull
  public final TextView earringText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final SeekBar fadeSeek;

  @NonNull
  public final TextView fadeText;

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
   * Declared as a TextView despite the name, so code using it only gets the TextView and View API,
   * for example a click listener set through View.
   */
  @NonNull
  public final TextView fullscreenAdButton;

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

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final Button no;

  /**
   * A progress bar from the daimajia numberprogressbar library, stored like the platform widgets.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  /**
   * Found by id below the root, so it is a different view from rootView and accessoriesLayout,
   * even though it is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final ImageButton stole;

  @NonNull
  public final TextView stoleText;

  @NonNull
  public final ImageButton sunglasses;

  @NonNull
  public final TextView sunglassesText;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final ImageButton tie;

  @NonNull
  public final TextView tieText;

  @NonNull
  public final Button yes;

  /**
   * Only stores its arguments. Many neighbouring parameters share a type, such as ImageButton or
   * TextView, so reordering them here or in the call inside bind still compiles but puts the wrong
   * widget into a field. The parameter order must match the argument list in bind exactly.
   */
  private ActivityAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull RelativeLayout accessoriesLayout, @NonNull AdView adViewNewBanner,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton back,
      @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull LinearLayout bottomButtons, @NonNull LinearLayout bottomSubButtons,
      @NonNull ImageButton cancel, @NonNull TextView cancelText, @NonNull ImageButton cap,
      @NonNull TextView capText, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout, @NonNull ImageButton categoryImageButton,
      @NonNull TextView categoryPackName, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton chain, @NonNull TextView chainText, @NonNull ImageButton closeAd,
      @NonNull ImageButton closeAd2, @NonNull ImageButton colour, @NonNull TextView colourText,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull ImageButton doneStyle, @NonNull TextView doneStyleText, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull ImageButton earring, @NonNull TextView earringText,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull SeekBar fadeSeek, @NonNull TextView fadeText,
      @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip,
      @NonNull TextView flipText, @NonNull ImageButton fourth,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull GridView gridView, @NonNull HorizontalScrollView hairColorScroll,
      @NonNull ImageView hairstyleImageview, @NonNull ImageButton hideButtons,
      @NonNull ImageView imageviewAddStyles, @NonNull LinearLayout inbuiltImages,
      @NonNull LinearLayout nativeAdContainer2, @NonNull RelativeLayout nativeAdLayout,
      @NonNull ImageButton nativeAdNew, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RelativeLayout rootRelaytive,
      @NonNull RelativeLayout screenExitAd, @NonNull ImageButton second,
      @NonNull ImageButton stole, @NonNull TextView stoleText, @NonNull ImageButton sunglasses,
      @NonNull TextView sunglassesText, @NonNull TextView tempText1, @NonNull ImageButton third,
      @NonNull ImageButton tie, @NonNull TextView tieText, @NonNull Button yes) {
    // Each field receives the exact reference that was passed in. Views are not copied, so changes
    // made through a field act on the live view tree.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.accessoriesLayout = accessoriesLayout;
    this.adViewNewBanner = adViewNewBanner;
    this.animationView = animationView;
    this.back = back;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bottomButtons = bottomButtons;
    this.bottomSubButtons = bottomSubButtons;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.cap = cap;
    this.capText = capText;
    this.cardView = cardView;
    this.categoryAdsLayout = categoryAdsLayout;
    this.categoryBannerImage = categoryBannerImage;
    this.categoryDialogCancel = categoryDialogCancel;
    this.categoryDownloadNow = categoryDownloadNow;
    this.categoryDownloadNowLayout = categoryDownloadNowLayout;
    this.categoryImageButton = categoryImageButton;
    this.categoryPackName = categoryPackName;
    this.centerNativeAd = centerNativeAd;
    this.chain = chain;
    this.chainText = chainText;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    this.colour = colour;
    this.colourText = colourText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneStyle = doneStyle;
    this.doneStyleText = doneStyleText;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.earring = earring;
    this.earringText = earringText;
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
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.rootRelaytive = rootRelaytive;
    this.screenExitAd = screenExitAd;
    this.second = second;
    this.stole = stole;
    this.stoleText = stoleText;
    this.sunglasses = sunglasses;
    this.sunglassesText = sunglassesText;
    this.tempText1 = tempText1;
    this.third = third;
    this.tie = tie;
    this.tieText = tieText;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as accessoriesLayout, the RelativeLayout that bind cast from the
    // view it was given.
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater cannot create
   * layout params from the parent for the root, so the root's layout_* attributes are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params against it, but
    // attachToRoot is always false. With true, inflate would return the parent instead of the new
    // root, and bind would then search the wrong view. Attaching is therefore done separately
    // below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_accessories, parent, false);
    // Passing true together with a null parent reaches parent.addView on null and fails. Attaching
    // needs a non-null parent, while the null parent case is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so callers of either inflate
    // method can get that exception too.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains every required id below it.
   * The result is built entirely from lookups on rootView, and no other state is read or kept.
   */
  @NonNull
  public static ActivityAccessoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as the failure exit. Any break jumps past the return statement to the
    // code after the block, which only ever runs when a view is missing, and success returns from
    // inside the block.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search. For example, if both
      // cancel and yes are absent, the message names cancel, because its check runs first and the
      // yes lookup is never reached.
      id = R.id.Category_layout;
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        break missingId;
      }

      id = R.id.Header_buttons_layout;
      RelativeLayout HeaderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderButtonsLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches the
      // root's descendants and not the root itself. If the root is not a RelativeLayout, this
      // throws ClassCastException. That only happens after the first two lookups pass, so with a
      // FrameLayout root and Category_layout missing, the missing-view error is reported instead.
      RelativeLayout accessories_layout = (RelativeLayout) rootView;

      // The ad view is found by id like any other child. Its type is fixed by the assignment, so a
      // view of another class under this id would fail the cast.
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

      id = R.id.cap;
      ImageButton cap = ViewBindings.findChildViewById(rootView, id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.cap_text;
      TextView capText = ViewBindings.findChildViewById(rootView, id);
      if (capText == null) {
        break missingId;
      }

      // CardView comes from androidx, so the layout must declare that class under card_view for
      // the typed assignment to succeed.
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

      id = R.id.chain;
      ImageButton chain = ViewBindings.findChildViewById(rootView, id);
      if (chain == null) {
        break missingId;
      }

      id = R.id.chain_text;
      TextView chainText = ViewBindings.findChildViewById(rootView, id);
      if (chainText == null) {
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

      id = R.id.colour;
      ImageButton colour = ViewBindings.findChildViewById(rootView, id);
      if (colour == null) {
        break missingId;
      }

      id = R.id.colour_text;
      TextView colourText = ViewBindings.findChildViewById(rootView, id);
      if (colourText == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // Kept as a plain View, because it is not stored here but handed to the nested binding,
      // which casts it to the root type that binding needs.
      View company_ad_remote_config_layout = ViewBindings.findChildViewById(rootView, id);
      if (company_ad_remote_config_layout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw its own NullPointerException naming an
      // id from the included layout. Because it runs before the lookups that follow, such a
      // failure keeps any later missing id here from being reported.
      CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(company_ad_remote_config_layout);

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

      id = R.id.earring;
      ImageButton earring = ViewBindings.findChildViewById(rootView, id);
      if (earring == null) {
        break missingId;
      }

      id = R.id.earring_text;
      TextView earringText = ViewBindings.findChildViewById(rootView, id);
      if (earringText == null) {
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

      // A SeekBar is bound here only as a reference. Range, progress and listeners are left to the
      // code using the binding.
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

      // The mixed case in the id fullscreenAd_layout survives in the field name as
      // fullscreenAdLayout, while the underscore is dropped.
      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      // If the same id occurs more than once under the root, findChildViewById returns a single
      // match, so only one of those views is bound to the field.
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

      // Searched below the root like the others, so a layout whose top view carries this id would
      // not satisfy this lookup.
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

      id = R.id.stole;
      ImageButton stole = ViewBindings.findChildViewById(rootView, id);
      if (stole == null) {
        break missingId;
      }

      id = R.id.stole_text;
      TextView stoleText = ViewBindings.findChildViewById(rootView, id);
      if (stoleText == null) {
        break missingId;
      }

      id = R.id.sunglasses;
      ImageButton sunglasses = ViewBindings.findChildViewById(rootView, id);
      if (sunglasses == null) {
        break missingId;
      }

      id = R.id.sunglasses_text;
      TextView sunglassesText = ViewBindings.findChildViewById(rootView, id);
      if (sunglassesText == null) {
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

      id = R.id.tie;
      ImageButton tie = ViewBindings.findChildViewById(rootView, id);
      if (tie == null) {
        break missingId;
      }

      id = R.id.tie_text;
      TextView tieText = ViewBindings.findChildViewById(rootView, id);
      if (tieText == null) {
        break missingId;
      }

      // The last required lookup. Reaching the line after its check means every view was found and
      // no field will be null.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting rootView again here gives rootView and accessoriesLayout the same object. The
      // arguments must stay in the constructor's parameter order, since most mistakes in that
      // order still compile.
      return new ActivityAccessoriesBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, accessories_layout, adViewNewBanner, animationView, back, backText,
          bannerAdAdapting, bottomButtons, bottomSubButtons, cancel, cancelText, cap, capText,
          cardView, categoryAdsLayout, categoryBannerImage, categoryDialogCancel,
          categoryDownloadNow, categoryDownloadNowLayout, categoryImageButton, categoryPackName,
          centerNativeAd, chain, chainText, closeAd, closeAd2, colour, colourText,
          companyAdRemoteConfigLayout, dialogHeader, done, doneStyle, doneStyleText, doneText,
          dontClickButtons, downloadAndAdLayout, earring, earringText, exitActivity, exitButtons,
          exitText, fadeSeek, fadeText, first, flAdplaceholder2, flAdplaceholder3, flip, flipText,
          fourth, fullscreenAdButton, fullscreenAdLayout, gridView, hairColorScroll,
          hairstyleImageview, hideButtons, imageviewAddStyles, inbuiltImages, nativeAdContainer2,
          nativeAdLayout, nativeAdNew, no, numberProgressBar, rootRelaytive, screenExitAd, second,
          stole, stoleText, sunglasses, sunglassesText, tempText1, third, tie, tieText, yes);
    }
    // The id is turned into its resource name, such as "com.dalladex.smarty:id/yes", so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a layout missing any required id fails
    // during bind rather than later at the first use of a field. Callers that want to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
