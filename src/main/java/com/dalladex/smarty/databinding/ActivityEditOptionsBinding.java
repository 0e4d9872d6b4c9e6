/*
 * Holds typed references to the views of the activity_edit_options layout, so callers reach them
 * as fields instead of through repeated findViewById calls. An instance comes either from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly on a root
 * that is already inflated. bind resolves every required id below that root and wraps the nested
 * companyAdRemoteConfigLayout view in its own binding. Only then does it run the private
 * constructor, so an instance never exists with a missing view. The object keeps no state beyond
 * these final references and the root that getRoot returns.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

/**
 * Final, and only bind creates it. Every public field is therefore assigned exactly once, from a
 * lookup that succeeded, and callers cannot replace any of them.
 */
public final class ActivityEditOptionsBinding implements ViewBinding {
  /**
   * Private because ViewBinding exposes it through getRoot. bind stores the same object here and
   * in editOptionLayout, so both refer to the top RelativeLayout of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps its capital first letter because it follows the id ScreenShort_Layout literally. As with
   * every public field here, bind fails before construction if the view is absent, so the field is
   * never null.
   */
  @NonNull
  public final RelativeLayout ScreenShortLayout;

  @NonNull
  public final ImageButton accessories;

  @NonNull
  public final TextView accessoriesText;

  /**
   * Typed as the Lottie library view, so the layout element with this id must be that class or a
   * subclass. Any other class makes bind fail with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final ImageButton backgroundChanger;

  @NonNull
  public final TextView backgroundChangerText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton blurActivity;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final TextView categories;

  @NonNull
  public final ImageButton colorEchoActivity;

  @NonNull
  public final TextView colorEchoText;

  /**
   * Holds a child binding rather than a view. bind finds the nested layout's root by id and passes
   * it to CompanyAdRemoteConfigRootLayoutBinding.bind, so the views inside it are reached through
   * this object.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  /**
   * Not looked up by id: bind assigns the root view itself. This is the same instance that getRoot
   * returns, so a change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout editOptionLayout;

  @NonNull
  public final ImageButton effects;

  @NonNull
  public final TextView effectsText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton frames;

  @NonNull
  public final TextView framesText;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final RelativeLayout headerCategoryLayout;

  @NonNull
  public final ImageView imageViewOutput;

  @NonNull
  public final ImageView imageviewAddStyles;

  @NonNull
  public final TextView mainCatText;

  @NonNull
  public final ImageButton makeover;

  @NonNull
  public final TextView makeoverText;

  @NonNull
  public final ImageButton manStyles;

  @NonNull
  public final TextView manStylesText;

  @NonNull
  public final ImageButton motionBlurActivity;

  @NonNull
  public final TextView motionBlurText;

  /**
   * Declared as Button, so the view with id no, like the one with id yes further down, must be a
   * Button or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout outPutImage;

  @NonNull
  public final ImageButton profilePic;

  @NonNull
  public final TextView profilePicText;

  /**
   * Distinct from rootView and editOptionLayout. This is a descendant found by the id root_Layout,
   * not the top of the layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final RelativeLayout saveLayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton seasonFrames;

  @NonNull
  public final TextView seasonFramesText;

  @NonNull
  public final ImageButton seasonIcon;

  @NonNull
  public final RelativeLayout seasonLayout;

  @NonNull
  public final TextView seasonNameText;

  @NonNull
  public final ImageButton streakActivity;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final ImageButton suits;

  @NonNull
  public final TextView suitsText;

  @NonNull
  public final Button yes;

  private ActivityEditOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ScreenShortLayout, @NonNull ImageButton accessories,
      @NonNull TextView accessoriesText, @NonNull LottieAnimationView animationView,
      @NonNull ImageButton back, @NonNull RelativeLayout backLayout, @NonNull TextView backText,
      @NonNull ImageButton backgroundChanger, @NonNull TextView backgroundChangerText,
      @NonNull FrameLayout bannerAdAdapting, @NonNull ImageButton blurActivity,
      @NonNull TextView blurText, @NonNull TextView categories,
      @NonNull ImageButton colorEchoActivity, @NonNull TextView colorEchoText,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull RelativeLayout editOptionLayout, @NonNull ImageButton effects,
      @NonNull TextView effectsText, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull ImageButton frames,
      @NonNull TextView framesText, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull ImageView galleryImage,
      @NonNull RelativeLayout headerCategoryLayout, @NonNull ImageView imageViewOutput,
      @NonNull ImageView imageviewAddStyles, @NonNull TextView mainCatText,
      @NonNull ImageButton makeover, @NonNull TextView makeoverText, @NonNull ImageButton manStyles,
      @NonNull TextView manStylesText, @NonNull ImageButton motionBlurActivity,
      @NonNull TextView motionBlurText, @NonNull Button no, @NonNull RelativeLayout outPutImage,
      @NonNull ImageButton profilePic, @NonNull TextView profilePicText,
      @NonNull RelativeLayout rootLayout, @NonNull ImageButton save,
      @NonNull RelativeLayout saveLayout, @NonNull TextView saveText,
      @NonNull RelativeLayout screenExitAd, @NonNull ImageButton seasonFrames,
      @NonNull TextView seasonFramesText, @NonNull ImageButton seasonIcon,
      @NonNull RelativeLayout seasonLayout, @NonNull TextView seasonNameText,
      @NonNull ImageButton streakActivity, @NonNull TextView streakText, @NonNull ImageButton suits,
      @NonNull TextView suitsText, @NonNull Button yes) {
    // Plain assignments with no checks. Non-null values are guaranteed by the caller, bind, not by
    // this constructor.
    this.rootView = rootView;
    this.ScreenShortLayout = ScreenShortLayout;
    this.accessories = accessories;
    this.accessoriesText = accessoriesText;
    this.animationView = animationView;
    this.back = back;
    this.backLayout = backLayout;
    this.backText = backText;
    this.backgroundChanger = backgroundChanger;
    this.backgroundChangerText = backgroundChangerText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.blurActivity = blurActivity;
    this.blurText = blurText;
    this.categories = categories;
    this.colorEchoActivity = colorEchoActivity;
    this.colorEchoText = colorEchoText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.editOptionLayout = editOptionLayout;
    this.effects = effects;
    this.effectsText = effectsText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.frames = frames;
    this.framesText = framesText;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.galleryImage = galleryImage;
    this.headerCategoryLayout = headerCategoryLayout;
    this.imageViewOutput = imageViewOutput;
    this.imageviewAddStyles = imageviewAddStyles;
    this.mainCatText = mainCatText;
    this.makeover = makeover;
    this.makeoverText = makeoverText;
    this.manStyles = manStyles;
    this.manStylesText = manStylesText;
    this.motionBlurActivity = motionBlurActivity;
    this.motionBlurText = motionBlurText;
    this.no = no;
    this.outPutImage = outPutImage;
    this.profilePic = profilePic;
    this.profilePicText = profilePicText;
    this.rootLayout = rootLayout;
    this.save = save;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.screenExitAd = screenExitAd;
    this.seasonFrames = seasonFrames;
    this.seasonFramesText = seasonFramesText;
    this.seasonIcon = seasonIcon;
    this.seasonLayout = seasonLayout;
    this.seasonNameText = seasonNameText;
    this.streakActivity = streakActivity;
    this.streakText = streakText;
    this.suits = suits;
    this.suitsText = suitsText;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflated root then gets no layout parameters from a
   * parent and is left for the caller to place.
   */
  @NonNull
  public static ActivityEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the parent.addView call throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than parent, and that
    // root is what bind needs. A non-null parent still supplies the layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_edit_options, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, gives the effect of attachToParent=true while bind
      // still receives the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root produced elsewhere, such as one inflated by other code. rootView must be a
   * RelativeLayout because it is cast twice below, and each typed lookup must match the class
   * declared for its field.
   */
  @NonNull
  public static ActivityEditOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // A break skips the return at the end of this labeled block and leaves id holding the last id
    // tried. For example, if only suits_text is absent, every earlier lookup passes, id is
    // R.id.suits_text at the break, and the code after the block reports that id.
    missingId: {
      id = R.id.ScreenShort_Layout;
      // findChildViewById searches each child of rootView and that child's descendants, never
      // rootView itself, and returns the match under the earliest child if two share an id. The
      // target type is inferred from the local variable, so a view of another class fails the
      // implicit cast with a ClassCastException.
      RelativeLayout ScreenShortLayout = ViewBindings.findChildViewById(rootView, id);
      if (ScreenShortLayout == null) {
        break missingId;
      }

      id = R.id.accessories;
      ImageButton accessories = ViewBindings.findChildViewById(rootView, id);
      if (accessories == null) {
        break missingId;
      }

      id = R.id.accessories_text;
      TextView accessoriesText = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesText == null) {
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

      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.background_changer;
      ImageButton backgroundChanger = ViewBindings.findChildViewById(rootView, id);
      if (backgroundChanger == null) {
        break missingId;
      }

      id = R.id.background_changer_text;
      TextView backgroundChangerText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundChangerText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.blur_activity;
      ImageButton blurActivity = ViewBindings.findChildViewById(rootView, id);
      if (blurActivity == null) {
        break missingId;
      }

      id = R.id.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.color_echo_activity;
      ImageButton colorEchoActivity = ViewBindings.findChildViewById(rootView, id);
      if (colorEchoActivity == null) {
        break missingId;
      }

      id = R.id.color_echo_text;
      TextView colorEchoText = ViewBindings.findChildViewById(rootView, id);
      if (colorEchoText == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // Looked up as a plain View because only the nested binding needs its concrete type. A
      // missing root for this id breaks out here, like any other lookup.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If it throws, the lookups from effects onward are
      // never reached and the missing-view message below is not produced.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      // The root itself is used for this field because findChildViewById never matches rootView.
      // The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout editOptionLayout = (RelativeLayout) rootView;

      id = R.id.effects;
      ImageButton effects = ViewBindings.findChildViewById(rootView, id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.effects_text;
      TextView effectsText = ViewBindings.findChildViewById(rootView, id);
      if (effectsText == null) {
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

      id = R.id.frames;
      ImageButton frames = ViewBindings.findChildViewById(rootView, id);
      if (frames == null) {
        break missingId;
      }

      id = R.id.frames_text;
      TextView framesText = ViewBindings.findChildViewById(rootView, id);
      if (framesText == null) {
        break missingId;
      }

      id = R.id.fullscreen_ad_button;
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

      // The field name comes from the id fullscreenAd_layout with the underscore dropped and the
      // next letter capitalised. Renaming the id in the layout therefore changes the name callers
      // use.
      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.header_category_layout;
      RelativeLayout headerCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCategoryLayout == null) {
        break missingId;
      }

      id = R.id.imageView_output;
      ImageView imageViewOutput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOutput == null) {
        break missingId;
      }

      id = R.id.imageview_addStyles;
      ImageView imageviewAddStyles = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddStyles == null) {
        break missingId;
      }

      id = R.id.main_cat_text;
      TextView mainCatText = ViewBindings.findChildViewById(rootView, id);
      if (mainCatText == null) {
        break missingId;
      }

      id = R.id.makeover;
      ImageButton makeover = ViewBindings.findChildViewById(rootView, id);
      if (makeover == null) {
        break missingId;
      }

      id = R.id.makeover_text;
      TextView makeoverText = ViewBindings.findChildViewById(rootView, id);
      if (makeoverText == null) {
        break missingId;
      }

      id = R.id.man_styles;
      ImageButton manStyles = ViewBindings.findChildViewById(rootView, id);
      if (manStyles == null) {
        break missingId;
      }

      id = R.id.man_styles_text;
      TextView manStylesText = ViewBindings.findChildViewById(rootView, id);
      if (manStylesText == null) {
        break missingId;
      }

      id = R.id.motion_blur_activity;
      ImageButton motionBlurActivity = ViewBindings.findChildViewById(rootView, id);
      if (motionBlurActivity == null) {
        break missingId;
      }

      id = R.id.motion_blur_text;
      TextView motionBlurText = ViewBindings.findChildViewById(rootView, id);
      if (motionBlurText == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.out_put_image;
      RelativeLayout outPutImage = ViewBindings.findChildViewById(rootView, id);
      if (outPutImage == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageButton profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_text;
      TextView profilePicText = ViewBindings.findChildViewById(rootView, id);
      if (profilePicText == null) {
        break missingId;
      }

      // The id root_Layout must belong to a descendant of the root, not to the root itself,
      // because this lookup cannot match rootView.
      id = R.id.root_Layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_layout;
      RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.season_frames;
      ImageButton seasonFrames = ViewBindings.findChildViewById(rootView, id);
      if (seasonFrames == null) {
        break missingId;
      }

      id = R.id.season_frames_text;
      TextView seasonFramesText = ViewBindings.findChildViewById(rootView, id);
      if (seasonFramesText == null) {
        break missingId;
      }

      id = R.id.season_icon;
      ImageButton seasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (seasonIcon == null) {
        break missingId;
      }

      id = R.id.season_layout;
      RelativeLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.season_name_text;
      TextView seasonNameText = ViewBindings.findChildViewById(rootView, id);
      if (seasonNameText == null) {
        break missingId;
      }

      id = R.id.streak_activity;
      ImageButton streakActivity = ViewBindings.findChildViewById(rootView, id);
      if (streakActivity == null) {
        break missingId;
      }

      id = R.id.streak_text;
      TextView streakText = ViewBindings.findChildViewById(rootView, id);
      if (streakText == null) {
        break missingId;
      }

      id = R.id.suits;
      ImageButton suits = ViewBindings.findChildViewById(rootView, id);
      if (suits == null) {
        break missingId;
      }

      id = R.id.suits_text;
      TextView suitsText = ViewBindings.findChildViewById(rootView, id);
      if (suitsText == null) {
        break missingId;
      }

      // Last check in the sequence. Reaching the return below means every required id was found
      // with the expected type.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast again here and also passed through the earlier editOptionLayout local, so
      // the constructor receives the same object twice, as rootView and as editOptionLayout.
      return new ActivityEditOptionsBinding((RelativeLayout) rootView, ScreenShortLayout, accessories,
          accessoriesText, animationView, back, backLayout, backText, backgroundChanger,
          backgroundChangerText, bannerAdAdapting, blurActivity, blurText, categories,
          colorEchoActivity, colorEchoText, binding_companyAdRemoteConfigLayout, editOptionLayout,
          effects, effectsText, exitActivity, exitButtons, exitText, frames, framesText,
          fullscreenAdButton, fullscreenAdLayout, galleryImage, headerCategoryLayout,
          imageViewOutput, imageviewAddStyles, mainCatText, makeover, makeoverText, manStyles,
          manStylesText, motionBlurActivity, motionBlurText, no, outPutImage, profilePic,
          profilePicText, rootLayout, save, saveLayout, saveText, screenExitAd, seasonFrames,
          seasonFramesText, seasonIcon, seasonLayout, seasonNameText, streakActivity, streakText,
          suits, suitsText, yes);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/ and the entry
    // name. That makes the message readable where the integer id alone would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound object. No
    // instance exists after this point, even if the exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
