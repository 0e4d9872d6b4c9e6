/*
 * Wraps the view tree of the activity_hair_styles layout so callers get typed references to its
 * children instead of repeated lookups. inflate builds the tree from the layout resource and hands
 * its root to bind. bind searches for each required child by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. When all are found, bind
 * passes them to the private constructor, which stores them in final fields whose references never
 * change afterwards. One child is wrapped in a nested CompanyAdRemoteConfigRootLayoutBinding
 * rather than kept as a view, and the root is exposed both through getRoot and the
 * hairStylesActivity field.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every field other
 * than rootView is public and final, so callers read the views directly but can never replace one.
 */
public final class ActivityHairStylesBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object here and
   * in hairStylesActivity, so the two fields always point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Category_layout, the first id bind checks; if it is absent the error names it
   * before any other lookup runs.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  /**
   * Bound from R.id.Header_buttons_layout; like CategoryLayout its field name keeps the capital
   * letter of its id.
   */
  @NonNull
  public final RelativeLayout HeaderButtonsLayout;

  /**
   * Typed as the Google Mobile Ads AdView, so the layout entry for adView_newBanner must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AdView adViewNewBanner;

  /**
   * A Lottie animation view; the binding only stores it and starts or configures nothing.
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
  public final ImageButton beard;

  @NonNull
  public final TextView beardText;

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

  @NonNull
  public final ImageButton categoryImageButton;

  @NonNull
  public final TextView categoryPackName;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final Button classic;

  @NonNull
  public final ImageButton closeAd;

  /**
   * Field names come from ids by dropping underscores and capitalising the following part, e.g.
   * close_ad_2 becomes closeAd2.
   */
  @NonNull
  public final ImageButton closeAd2;

  @NonNull
  public final Button colorHair;

  @NonNull
  public final ImageButton colour;

  @NonNull
  public final TextView colourText;

  /**
   * Unlike the other fields this holds a nested binding, not a view; its child views are reached
   * through that object rather than through fields of this class.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final Button curly;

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
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton eyeBall;

  @NonNull
  public final TextView eyeBallText;

  @NonNull
  public final ImageButton eyeBrows;

  @NonNull
  public final TextView eyeBrowseText;

  @NonNull
  public final SeekBar fadeSeek;

  @NonNull
  public final TextView fadeText;

  @NonNull
  public final ImageButton first;

  /**
   * Bound from R.id.fl_adplaceholder2; the same naming rule turns fl_adplaceholder2 into
   * flAdplaceholder2.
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

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout hairCategories;

  @NonNull
  public final HorizontalScrollView hairColorScroll;

  @NonNull
  public final ImageButton hairStyles;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout hairStylesActivity;

  @NonNull
  public final TextView hairStylesText;

  @NonNull
  public final ImageView hairstyleImageview;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final ImageButton mustache;

  @NonNull
  public final TextView mustacheText;

  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final Button no;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RelativeLayout rootRelaytive;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton second;

  @NonNull
  public final Button sideFaceHair;

  @NonNull
  public final Button spike;

  @NonNull
  public final TextView tempText1;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final Button trendy;

  @NonNull
  public final Button yes;

  private ActivityHairStylesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull RelativeLayout HeaderButtonsLayout,
      @NonNull AdView adViewNewBanner, @NonNull LottieAnimationView animationView,
      @NonNull ImageButton back, @NonNull TextView backText, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton beard, @NonNull TextView beardText, @NonNull LinearLayout bottomButtons,
      @NonNull LinearLayout bottomSubButtons, @NonNull ImageButton cancel,
      @NonNull TextView cancelText, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout, @NonNull ImageButton categoryImageButton,
      @NonNull TextView categoryPackName, @NonNull RelativeLayout centerNativeAd,
      @NonNull Button classic, @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2,
      @NonNull Button colorHair, @NonNull ImageButton colour, @NonNull TextView colourText,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull Button curly, @NonNull LinearLayout dialogHeader, @NonNull ImageButton done,
      @NonNull ImageButton doneStyle, @NonNull TextView doneStyleText, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageButton eyeBall, @NonNull TextView eyeBallText,
      @NonNull ImageButton eyeBrows, @NonNull TextView eyeBrowseText, @NonNull SeekBar fadeSeek,
      @NonNull TextView fadeText, @NonNull ImageButton first, @NonNull FrameLayout flAdplaceholder2,
      @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip,
      @NonNull TextView flipText, @NonNull ImageButton fourth,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull GridView gridView, @NonNull LinearLayout hairCategories,
      @NonNull HorizontalScrollView hairColorScroll, @NonNull ImageButton hairStyles,
      @NonNull RelativeLayout hairStylesActivity, @NonNull TextView hairStylesText,
      @NonNull ImageView hairstyleImageview, @NonNull ImageButton hideButtons,
      @NonNull ImageView imageviewAddStyles, @NonNull LinearLayout inbuiltImages,
      @NonNull ImageButton mustache, @NonNull TextView mustacheText,
      @NonNull LinearLayout nativeAdContainer2, @NonNull RelativeLayout nativeAdLayout,
      @NonNull ImageButton nativeAdNew, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RelativeLayout rootRelaytive,
      @NonNull RelativeLayout screenExitAd, @NonNull ImageButton second,
      @NonNull Button sideFaceHair, @NonNull Button spike, @NonNull TextView tempText1,
      @NonNull ImageButton third, @NonNull Button trendy, @NonNull Button yes) {
    // Plain assignments with no checks; correctness rests on bind having already rejected nulls
    // and wrong root types.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.HeaderButtonsLayout = HeaderButtonsLayout;
    this.adViewNewBanner = adViewNewBanner;
    this.animationView = animationView;
    this.back = back;
    this.backText = backText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.beard = beard;
    this.beardText = beardText;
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
    this.classic = classic;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    this.colorHair = colorHair;
    this.colour = colour;
    this.colourText = colourText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.curly = curly;
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneStyle = doneStyle;
    this.doneStyleText = doneStyleText;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.eyeBall = eyeBall;
    this.eyeBallText = eyeBallText;
    this.eyeBrows = eyeBrows;
    this.eyeBrowseText = eyeBrowseText;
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
    this.hairCategories = hairCategories;
    this.hairColorScroll = hairColorScroll;
    this.hairStyles = hairStyles;
    this.hairStylesActivity = hairStylesActivity;
    this.hairStylesText = hairStylesText;
    this.hairstyleImageview = hairstyleImageview;
    this.hideButtons = hideButtons;
    this.imageviewAddStyles = imageviewAddStyles;
    this.inbuiltImages = inbuiltImages;
    this.mustache = mustache;
    this.mustacheText = mustacheText;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.rootRelaytive = rootRelaytive;
    this.screenExitAd = screenExitAd;
    this.second = second;
    this.sideFaceHair = sideFaceHair;
    this.spike = spike;
    this.tempText1 = tempText1;
    this.third = third;
    this.trendy = trendy;
    this.yes = yes;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the tree is inflated without a parent to derive layout params from
   * and is left unattached, so the caller must place it in a window or container.
   */
  @NonNull
  public static ActivityHairStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced at the
   * addView call; when false, parent may be null and only informs inflation.
   */
  @NonNull
  public static ActivityHairStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the layout's
    // own top view in every case; with attachToRoot true LayoutInflater would return the parent
    // instead, and bind would search and cast the wrong tree. A non-null parent still lets the
    // inflater give root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_hair_styles, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, since its searches only look
      // beneath root.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, possibly after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and every id checked below must be present beneath it with
   * a type assignable to its local variable. A wrong child type surfaces as a ClassCastException
   * at that typed assignment, distinct from the NullPointerException thrown for a missing id.
   */
  @NonNull
  public static ActivityHairStylesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so after a break
    // it names exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out to the error code
    // after the block, while full success returns from inside, so control reaches that code only
    // when something is missing.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first is
      // reported. For example, if both back_text and yes are absent, the checks from
      // Category_layout through back pass, backText comes back null, the block is left with id set
      // to R.id.back_text, and yes is never searched.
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

      // Only presence is checked; the binding loads no ad and sets no listener on this view.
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

      id = R.id.beard;
      ImageButton beard = ViewBindings.findChildViewById(rootView, id);
      if (beard == null) {
        break missingId;
      }

      id = R.id.beard_text;
      TextView beardText = ViewBindings.findChildViewById(rootView, id);
      if (beardText == null) {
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

      id = R.id.classic;
      Button classic = ViewBindings.findChildViewById(rootView, id);
      if (classic == null) {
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

      id = R.id.color_hair;
      Button colorHair = ViewBindings.findChildViewById(rootView, id);
      if (colorHair == null) {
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
      // Looked up as a plain View, because only the nested binding needs it; the null check still
      // happens here, so a missing include is reported under this id.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Delegates to the other binding class with the found view as its root; the resulting
      // object, not the view, is what the constructor receives.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.curly;
      Button curly = ViewBindings.findChildViewById(rootView, id);
      if (curly == null) {
        break missingId;
      }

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

      id = R.id.eye_ball;
      ImageButton eyeBall = ViewBindings.findChildViewById(rootView, id);
      if (eyeBall == null) {
        break missingId;
      }

      id = R.id.eye_ball_text;
      TextView eyeBallText = ViewBindings.findChildViewById(rootView, id);
      if (eyeBallText == null) {
        break missingId;
      }

      id = R.id.eye_brows;
      ImageButton eyeBrows = ViewBindings.findChildViewById(rootView, id);
      if (eyeBrows == null) {
        break missingId;
      }

      id = R.id.eye_browse_text;
      TextView eyeBrowseText = ViewBindings.findChildViewById(rootView, id);
      if (eyeBrowseText == null) {
        break missingId;
      }

      // Stored as found; the binding sets no range or listener, so the seek bar keeps whatever the
      // layout declares.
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

      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      // No adapter is attached here; the grid stays empty until other code supplies one.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hair_categories;
      LinearLayout hairCategories = ViewBindings.findChildViewById(rootView, id);
      if (hairCategories == null) {
        break missingId;
      }

      id = R.id.hair_color_scroll;
      HorizontalScrollView hairColorScroll = ViewBindings.findChildViewById(rootView, id);
      if (hairColorScroll == null) {
        break missingId;
      }

      id = R.id.hair_styles;
      ImageButton hairStyles = ViewBindings.findChildViewById(rootView, id);
      if (hairStyles == null) {
        break missingId;
      }

      // The root needs no search; it is cast directly, so a root that is not a RelativeLayout
      // fails here with a ClassCastException, but only after every earlier lookup has succeeded.
      RelativeLayout hairStylesActivity = (RelativeLayout) rootView;

      id = R.id.hair_styles_text;
      TextView hairStylesText = ViewBindings.findChildViewById(rootView, id);
      if (hairStylesText == null) {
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

      id = R.id.mustache;
      ImageButton mustache = ViewBindings.findChildViewById(rootView, id);
      if (mustache == null) {
        break missingId;
      }

      id = R.id.mustache_text;
      TextView mustacheText = ViewBindings.findChildViewById(rootView, id);
      if (mustacheText == null) {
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

      // ViewBindings.findChildViewById skips the view it is given, so this is always a descendant
      // of the root and never the root itself, whatever its name suggests.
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

      id = R.id.side_face_hair;
      Button sideFaceHair = ViewBindings.findChildViewById(rootView, id);
      if (sideFaceHair == null) {
        break missingId;
      }

      id = R.id.spike;
      Button spike = ViewBindings.findChildViewById(rootView, id);
      if (spike == null) {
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

      id = R.id.trendy;
      Button trendy = ViewBindings.findChildViewById(rootView, id);
      if (trendy == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when no lookup was null. The root goes in twice, once as rootView through
      // this cast and once as hairStylesActivity through the earlier cast, and the nested binding
      // is passed in place of the raw included view.
      return new ActivityHairStylesBinding((RelativeLayout) rootView, CategoryLayout,
          HeaderButtonsLayout, adViewNewBanner, animationView, back, backText, bannerAdAdapting,
          beard, beardText, bottomButtons, bottomSubButtons, cancel, cancelText, cardView,
          categoryAdsLayout, categoryBannerImage, categoryDialogCancel, categoryDownloadNow,
          categoryDownloadNowLayout, categoryImageButton, categoryPackName, centerNativeAd, classic,
          closeAd, closeAd2, colorHair, colour, colourText, binding_companyAdRemoteConfigLayout,
          curly, dialogHeader, done, doneStyle, doneStyleText, doneText, dontClickButtons,
          downloadAndAdLayout, exitActivity, exitButtons, exitText, eyeBall, eyeBallText, eyeBrows,
          eyeBrowseText, fadeSeek, fadeText, first, flAdplaceholder2, flAdplaceholder3, flip,
          flipText, fourth, fullscreenAdButton, fullscreenAdLayout, gridView, hairCategories,
          hairColorScroll, hairStyles, hairStylesActivity, hairStylesText, hairstyleImageview,
          hideButtons, imageviewAddStyles, inbuiltImages, mustache, mustacheText, nativeAdContainer2,
          nativeAdLayout, nativeAdNew, no, numberProgressBar, rootRelaytive, screenExitAd, second,
          sideFaceHair, spike, tempText1, third, trendy, yes);
    }
    // getResourceName turns the stored numeric id into a name of the form package:id/entry, so the
    // message identifies the view by its layout name; an id unknown to these resources would
    // instead raise Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and so from both inflate overloads; no partly filled binding is ever
    // returned, because the constructor runs only on the success path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
