/*
 * Binds the views of the activity_season_and_profile_pic layout to typed, public final fields, so
 * callers reach each view without their own findViewById calls. Control runs from inflate to bind
 * to the private constructor: inflate builds the view tree, bind looks up every required id under
 * the root in one fixed order, and the constructor only stores what bind found. The first lookup
 * that returns null ends the sequence, and bind throws a NullPointerException naming that resource
 * id, so a binding that is returned never holds a null view. One nested layout is held as its own
 * binding type rather than as a view, and the root RelativeLayout is reachable through two names.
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

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

/**
 * Holds one final reference per required view. Nothing is reassigned after construction, and the
 * constructor is private, so instances come only from bind, directly or through inflate. The views
 * are not copied: each field points at the live object inside the inflated tree, so changes made
 * through a field show on screen.
 */
public final class ActivitySeasonAndProfilePicBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. It is private, but the same object is
   * also exposed as the public field seasonFramesLayout, because bind passes rootView itself for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageButton whose paired TextView field, addTextText, follows it. Several controls below
   * use the same ImageButton plus TextView pairing, shown by the field names: flip and flipText,
   * save and saveText, and the textColor, textFont, textFormat, textShadow and textSize buttons.
   */
  @NonNull
  public final ImageButton addText;

  @NonNull
  public final TextView addTextText;

  /**
   * A LottieAnimationView from the Lottie library. bind only checks that a view with this id
   * exists and is of this type; starting or stopping the animation is left to the caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A FrameLayout container found by id. Like every public field here it is non-null once bind
   * returns, so callers may use it without a null check.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  /**
   * One of the CircleButton views from the at.markushi.ui library. Five such buttons are named by
   * color word (black, blue, green, red, white), apart from the numbered color and shadowColor
   * series.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * A CardView from the androidx.cardview library. The import of that class is needed only for
   * this field and its lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton centerAlign;

  /**
   * A RelativeLayout child. bind looks it up under the id center_native_ad, and a missing view
   * with that id makes binding fail.
   */
  @NonNull
  public final RelativeLayout centerNativeAd;

  /**
   * Two ImageButtons, closeAd and closeAd2. The second comes from the id close_ad_2, whose
   * underscore before the digit does not appear in the field name.
   */
  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  /**
   * Starts the numbered CircleButton series color1 through color41, all 41 present. They are
   * ordered as strings, not numbers, so color10 to color19 come before color2. The constructor
   * parameters and the bind lookups use the same order, which matters when the long argument list
   * is read by position.
   */
  @NonNull
  public final CircleButton color1;

  @NonNull
  public final CircleButton color10;

  @NonNull
  public final CircleButton color11;

  @NonNull
  public final CircleButton color12;

  @NonNull
  public final CircleButton color13;

  @NonNull
  public final CircleButton color14;

  @NonNull
  public final CircleButton color15;

  @NonNull
  public final CircleButton color16;

  @NonNull
  public final CircleButton color17;

  @NonNull
  public final CircleButton color18;

  @NonNull
  public final CircleButton color19;

  @NonNull
  public final CircleButton color2;

  @NonNull
  public final CircleButton color20;

  @NonNull
  public final CircleButton color21;

  @NonNull
  public final CircleButton color22;

  @NonNull
  public final CircleButton color23;

  @NonNull
  public final CircleButton color24;

  @NonNull
  public final CircleButton color25;

  @NonNull
  public final CircleButton color26;

  @NonNull
  public final CircleButton color27;

  @NonNull
  public final CircleButton color28;

  @NonNull
  public final CircleButton color29;

  @NonNull
  public final CircleButton color3;

  @NonNull
  public final CircleButton color30;

  @NonNull
  public final CircleButton color31;

  @NonNull
  public final CircleButton color32;

  @NonNull
  public final CircleButton color33;

  @NonNull
  public final CircleButton color34;

  @NonNull
  public final CircleButton color35;

  @NonNull
  public final CircleButton color36;

  @NonNull
  public final CircleButton color37;

  @NonNull
  public final CircleButton color38;

  @NonNull
  public final CircleButton color39;

  @NonNull
  public final CircleButton color4;

  @NonNull
  public final CircleButton color40;

  @NonNull
  public final CircleButton color41;

  @NonNull
  public final CircleButton color5;

  @NonNull
  public final CircleButton color6;

  @NonNull
  public final CircleButton color7;

  @NonNull
  public final CircleButton color8;

  @NonNull
  public final CircleButton color9;

  /**
   * Not a View but a nested binding. bind finds the nested layout's root by id and passes it to
   * that binding's own bind method, so the views inside it are reached through this object's
   * fields rather than directly from this class.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  /**
   * The RelativeLayouts exitActivity and exitButtons, together with the exitText TextView, are
   * found by their own ids like any other child. Nothing here links them to the yes and no Buttons
   * beyond the shared layout.
   */
  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * A FrameLayout whose field name drops the underscore of its id, fl_adplaceholder3, while
   * keeping the digit.
   */
  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final TextView flipText;

  /**
   * Starts the font TextViews. Their order is string order: font0, font1, then font10 to font24,
   * font26 to font29, font3, font30 to font38, and font4 to font9.
   */
  @NonNull
  public final TextView font0;

  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font10;

  @NonNull
  public final TextView font11;

  @NonNull
  public final TextView font12;

  @NonNull
  public final TextView font13;

  @NonNull
  public final TextView font14;

  @NonNull
  public final TextView font15;

  @NonNull
  public final TextView font16;

  @NonNull
  public final TextView font17;

  @NonNull
  public final TextView font18;

  @NonNull
  public final TextView font19;

  @NonNull
  public final TextView font20;

  @NonNull
  public final TextView font21;

  @NonNull
  public final TextView font22;

  @NonNull
  public final TextView font23;

  @NonNull
  public final TextView font24;

  @NonNull
  public final TextView font26;

  @NonNull
  public final TextView font27;

  @NonNull
  public final TextView font28;

  @NonNull
  public final TextView font29;

  @NonNull
  public final TextView font3;

  @NonNull
  public final TextView font30;

  @NonNull
  public final TextView font31;

  @NonNull
  public final TextView font32;

  @NonNull
  public final TextView font33;

  @NonNull
  public final TextView font34;

  @NonNull
  public final TextView font35;

  @NonNull
  public final TextView font36;

  @NonNull
  public final TextView font37;

  @NonNull
  public final TextView font38;

  @NonNull
  public final TextView font4;

  @NonNull
  public final TextView font5;

  @NonNull
  public final TextView font6;

  @NonNull
  public final TextView font7;

  @NonNull
  public final TextView font8;

  @NonNull
  public final TextView font9;

  /**
   * The two ImageViews, frameImageview and zoomImageview, come from the ids frame_imageview and
   * zoom_imageview. They are held by plain reference like every other view.
   */
  @NonNull
  public final ImageView frameImageview;

  /**
   * A TextView, not a Button, even though its field name ends in Button. Code that sets it up must
   * use TextView methods; a click listener still works, since any View accepts one.
   */
  @NonNull
  public final TextView fullscreenAdButton;

  /**
   * Taken from the id fullscreenAd_layout, which mixes camel case and an underscore; the field
   * name is the camel-case form fullscreenAdLayout.
   */
  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final CircleButton green;

  /**
   * Two GridViews, gridView and gridViewSticker, from ids gridView and gridView_sticker. bind
   * supplies no adapter, so their contents stay empty until the caller sets one.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final GridView gridViewSticker;

  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  /**
   * The Button views no and yes. Only their existence and type are checked during binding.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final CircleButton red;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * A RelativeLayout child found by the id root_Layout. It is a separate lookup below the
   * top-level view and is not the same field as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton save;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton seasonFrames;

  /**
   * Not found by id. bind assigns the top-level view itself to this field, so seasonFramesLayout
   * and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout seasonFramesLayout;

  @NonNull
  public final TextView seasonFramesText;

  @NonNull
  public final ImageButton seasonStickers;

  /**
   * Starts the CircleButton series shadowColor1 through shadowColor15, all 15 present, again in
   * string order, so shadowColor10 to shadowColor15 precede shadowColor2.
   */
  @NonNull
  public final CircleButton shadowColor1;

  @NonNull
  public final CircleButton shadowColor10;

  @NonNull
  public final CircleButton shadowColor11;

  @NonNull
  public final CircleButton shadowColor12;

  @NonNull
  public final CircleButton shadowColor13;

  @NonNull
  public final CircleButton shadowColor14;

  @NonNull
  public final CircleButton shadowColor15;

  @NonNull
  public final CircleButton shadowColor2;

  @NonNull
  public final CircleButton shadowColor3;

  @NonNull
  public final CircleButton shadowColor4;

  @NonNull
  public final CircleButton shadowColor5;

  @NonNull
  public final CircleButton shadowColor6;

  @NonNull
  public final CircleButton shadowColor7;

  @NonNull
  public final CircleButton shadowColor8;

  @NonNull
  public final CircleButton shadowColor9;

  /**
   * The HorizontalScrollView fields are shadowColors, textcolorscrollview and textfontscrollview.
   * Each is a distinct id looked up on its own; bind does not check that the numbered buttons sit
   * inside any of them.
   */
  @NonNull
  public final HorizontalScrollView shadowColors;

  @NonNull
  public final RelativeLayout stickerGridViewLayout;

  @NonNull
  public final TextView stickersText;

  @NonNull
  public final ImageButton textColor;

  @NonNull
  public final TextView textColorText;

  @NonNull
  public final ImageButton textFont;

  @NonNull
  public final TextView textFontText;

  @NonNull
  public final ImageButton textFormat;

  @NonNull
  public final TextView textFormatText;

  @NonNull
  public final ImageButton textShadow;

  @NonNull
  public final TextView textShadowText;

  @NonNull
  public final ImageButton textSize;

  @NonNull
  public final TextView textSizeText;

  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  /**
   * Typed as LinearLayout despite the scrollview in its name, and the same holds for
   * textscrollview. The type comes from the lookup in bind, so callers get LinearLayout methods
   * and no scrolling API.
   */
  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  /**
   * Two SeekBars, textshadowseekbar and textsizeseekbar. Their range and progress are whatever the
   * inflated view holds; bind does not change them.
   */
  @NonNull
  public final SeekBar textshadowseekbar;

  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final CircleButton white;

  @NonNull
  public final Button yes;

  @NonNull
  public final ImageView zoomImageview;

  /**
   * Private, so only bind can build an instance. It does no checks: every argument has already
   * been tested for null by bind. The parameters follow the field order exactly, except that the
   * root comes first.
   */
  private ActivitySeasonAndProfilePicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addText, @NonNull TextView addTextText,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannerAdAdapting,
      @NonNull CircleButton black, @NonNull CircleButton blue, @NonNull ImageButton bold,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView cardView,
      @NonNull ImageButton centerAlign, @NonNull RelativeLayout centerNativeAd,
      @NonNull ImageButton closeAd, @NonNull ImageButton closeAd2, @NonNull CircleButton color1,
      @NonNull CircleButton color10, @NonNull CircleButton color11, @NonNull CircleButton color12,
      @NonNull CircleButton color13, @NonNull CircleButton color14, @NonNull CircleButton color15,
      @NonNull CircleButton color16, @NonNull CircleButton color17, @NonNull CircleButton color18,
      @NonNull CircleButton color19, @NonNull CircleButton color2, @NonNull CircleButton color20,
      @NonNull CircleButton color21, @NonNull CircleButton color22, @NonNull CircleButton color23,
      @NonNull CircleButton color24, @NonNull CircleButton color25, @NonNull CircleButton color26,
      @NonNull CircleButton color27, @NonNull CircleButton color28, @NonNull CircleButton color29,
      @NonNull CircleButton color3, @NonNull CircleButton color30, @NonNull CircleButton color31,
      @NonNull CircleButton color32, @NonNull CircleButton color33, @NonNull CircleButton color34,
      @NonNull CircleButton color35, @NonNull CircleButton color36, @NonNull CircleButton color37,
      @NonNull CircleButton color38, @NonNull CircleButton color39, @NonNull CircleButton color4,
      @NonNull CircleButton color40, @NonNull CircleButton color41, @NonNull CircleButton color5,
      @NonNull CircleButton color6, @NonNull CircleButton color7, @NonNull CircleButton color8,
      @NonNull CircleButton color9,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull RelativeLayout exitActivity, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull FrameLayout flAdplaceholder3, @NonNull ImageButton flip,
      @NonNull TextView flipText, @NonNull TextView font0, @NonNull TextView font1,
      @NonNull TextView font10, @NonNull TextView font11, @NonNull TextView font12,
      @NonNull TextView font13, @NonNull TextView font14, @NonNull TextView font15,
      @NonNull TextView font16, @NonNull TextView font17, @NonNull TextView font18,
      @NonNull TextView font19, @NonNull TextView font20, @NonNull TextView font21,
      @NonNull TextView font22, @NonNull TextView font23, @NonNull TextView font24,
      @NonNull TextView font26, @NonNull TextView font27, @NonNull TextView font28,
      @NonNull TextView font29, @NonNull TextView font3, @NonNull TextView font30,
      @NonNull TextView font31, @NonNull TextView font32, @NonNull TextView font33,
      @NonNull TextView font34, @NonNull TextView font35, @NonNull TextView font36,
      @NonNull TextView font37, @NonNull TextView font38, @NonNull TextView font4,
      @NonNull TextView font5, @NonNull TextView font6, @NonNull TextView font7,
      @NonNull TextView font8, @NonNull TextView font9, @NonNull ImageView frameImageview,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull CircleButton green, @NonNull GridView gridView, @NonNull GridView gridViewSticker,
      @NonNull ImageButton leftAlign, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout nativeAdLayout, @NonNull Button no, @NonNull CircleButton red,
      @NonNull ImageButton rightAlign, @NonNull RelativeLayout rootLayout, @NonNull ImageButton save,
      @NonNull TextView saveText, @NonNull RelativeLayout screenExitAd,
      @NonNull ImageButton seasonFrames, @NonNull RelativeLayout seasonFramesLayout,
      @NonNull TextView seasonFramesText, @NonNull ImageButton seasonStickers,
      @NonNull CircleButton shadowColor1, @NonNull CircleButton shadowColor10,
      @NonNull CircleButton shadowColor11, @NonNull CircleButton shadowColor12,
      @NonNull CircleButton shadowColor13, @NonNull CircleButton shadowColor14,
      @NonNull CircleButton shadowColor15, @NonNull CircleButton shadowColor2,
      @NonNull CircleButton shadowColor3, @NonNull CircleButton shadowColor4,
      @NonNull CircleButton shadowColor5, @NonNull CircleButton shadowColor6,
      @NonNull CircleButton shadowColor7, @NonNull CircleButton shadowColor8,
      @NonNull CircleButton shadowColor9, @NonNull HorizontalScrollView shadowColors,
      @NonNull RelativeLayout stickerGridViewLayout, @NonNull TextView stickersText,
      @NonNull ImageButton textColor, @NonNull TextView textColorText,
      @NonNull ImageButton textFont, @NonNull TextView textFontText,
      @NonNull ImageButton textFormat, @NonNull TextView textFormatText,
      @NonNull ImageButton textShadow, @NonNull TextView textShadowText,
      @NonNull ImageButton textSize, @NonNull TextView textSizeText,
      @NonNull HorizontalScrollView textcolorscrollview,
      @NonNull HorizontalScrollView textfontscrollview,
      @NonNull LinearLayout textformatscrollview, @NonNull LinearLayout textscrollview,
      @NonNull SeekBar textshadowseekbar, @NonNull SeekBar textsizeseekbar,
      @NonNull ImageButton underline, @NonNull CircleButton white, @NonNull Button yes,
      @NonNull ImageView zoomImageview) {
    // The @NonNull annotations are not checked at run time. The non-null guarantee of the fields
    // rests entirely on bind breaking out before it reaches the constructor call whenever a lookup
    // fails.
    this.rootView = rootView;
    this.addText = addText;
    this.addTextText = addTextText;
    this.animationView = animationView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cardView = cardView;
    this.centerAlign = centerAlign;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
    // The numbered color assignments keep the same string order as the fields and parameters, so a
    // change to one list has to be made in all three, or arguments will be stored into the wrong
    // field.
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color20 = color20;
    this.color21 = color21;
    this.color22 = color22;
    this.color23 = color23;
    this.color24 = color24;
    this.color25 = color25;
    this.color26 = color26;
    this.color27 = color27;
    this.color28 = color28;
    this.color29 = color29;
    this.color3 = color3;
    this.color30 = color30;
    this.color31 = color31;
    this.color32 = color32;
    this.color33 = color33;
    this.color34 = color34;
    this.color35 = color35;
    this.color36 = color36;
    this.color37 = color37;
    this.color38 = color38;
    this.color39 = color39;
    this.color4 = color4;
    this.color40 = color40;
    this.color41 = color41;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    // Stores the nested binding object, not the view it wraps. Its own root is reachable through
    // that binding's getRoot.
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipText = flipText;
    this.font0 = font0;
    this.font1 = font1;
    this.font10 = font10;
    this.font11 = font11;
    this.font12 = font12;
    this.font13 = font13;
    this.font14 = font14;
    this.font15 = font15;
    this.font16 = font16;
    this.font17 = font17;
    this.font18 = font18;
    this.font19 = font19;
    this.font20 = font20;
    this.font21 = font21;
    this.font22 = font22;
    this.font23 = font23;
    this.font24 = font24;
    this.font26 = font26;
    this.font27 = font27;
    this.font28 = font28;
    this.font29 = font29;
    this.font3 = font3;
    this.font30 = font30;
    this.font31 = font31;
    this.font32 = font32;
    this.font33 = font33;
    this.font34 = font34;
    this.font35 = font35;
    this.font36 = font36;
    this.font37 = font37;
    this.font38 = font38;
    this.font4 = font4;
    this.font5 = font5;
    this.font6 = font6;
    this.font7 = font7;
    this.font8 = font8;
    this.font9 = font9;
    // The ImageView, button, FrameLayout and GridView assignments that follow are plain stores,
    // like all of this constructor.
    this.frameImageview = frameImageview;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.green = green;
    this.gridView = gridView;
    this.gridViewSticker = gridViewSticker;
    this.leftAlign = leftAlign;
    this.mainLayout = mainLayout;
    this.nativeAdLayout = nativeAdLayout;
    this.no = no;
    this.red = red;
    this.rightAlign = rightAlign;
    this.rootLayout = rootLayout;
    this.save = save;
    this.saveText = saveText;
    this.screenExitAd = screenExitAd;
    this.seasonFrames = seasonFrames;
    // Receives the same object as rootView above, so this store makes the root reachable through a
    // public field as well.
    this.seasonFramesLayout = seasonFramesLayout;
    this.seasonFramesText = seasonFramesText;
    this.seasonStickers = seasonStickers;
    this.shadowColor1 = shadowColor1;
    this.shadowColor10 = shadowColor10;
    this.shadowColor11 = shadowColor11;
    this.shadowColor12 = shadowColor12;
    this.shadowColor13 = shadowColor13;
    this.shadowColor14 = shadowColor14;
    this.shadowColor15 = shadowColor15;
    this.shadowColor2 = shadowColor2;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    // Stores the shadow-color scroll view after its 15 buttons, matching the string order in which
    // bind found them.
    this.shadowColors = shadowColors;
    this.stickerGridViewLayout = stickerGridViewLayout;
    this.stickersText = stickersText;
    this.textColor = textColor;
    this.textColorText = textColorText;
    this.textFont = textFont;
    this.textFontText = textFontText;
    this.textFormat = textFormat;
    this.textFormatText = textFormatText;
    this.textShadow = textShadow;
    this.textShadowText = textShadowText;
    this.textSize = textSize;
    this.textSizeText = textSizeText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.underline = underline;
    this.white = white;
    this.yes = yes;
    // Last assignment. After this the binding is fully populated and no field changes again.
    this.zoomImageview = zoomImageview;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference, with no new lookup or inflation, so repeated calls give the
    // same object.
    return rootView;
  }

  /**
   * Inflates without a parent, for callers such as an activity that pass the root to
   * setContentView afterwards.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build layout
    // parameters for the root, so the root's layout_ attributes from the XML are not applied at
    // this point.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the layout resource, optionally attaches it to parent, then binds
   * it. If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the root itself; parent, when
    // given, is used only to create matching layout parameters. Attaching is done below under the
    // caller's flag.
    View root = inflater.inflate(R.layout.activity_season_and_profile_pic, parent, false);
    // With attachToParent false, parent is only a source of layout parameters, and the caller
    // decides when and where to add the root.
    if (attachToParent) {
      // Attaches the root to parent before bind runs. If bind then throws because a required view
      // is missing, the root has already been added to parent.
      parent.addView(root);
    }
    // Returns whatever bind produces for the new root. The parent plays no part in the lookups,
    // since bind searches only under root.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView, in a fixed order, and builds the binding once all
   * are found. rootView must be a RelativeLayout: the cast during the season-frames step throws
   * ClassCastException otherwise, though only if every earlier lookup has succeeded. It can also
   * bind a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivitySeasonAndProfilePicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id always holds the most recent id tried. When a break leaves this block, that value is the
    // one reported in the exception thrown after it.
    missingId: {
      // First lookup. findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. Its generic result is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      id = R.id.add_text;
      ImageButton addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look up, break if null. Only the first failing
      // id is ever reported; views after it are not checked.
      id = R.id.add_text_text;
      TextView addTextText = ViewBindings.findChildViewById(rootView, id);
      if (addTextText == null) {
        break missingId;
      }

      // The Lottie view is found like any other. A plain View under this id would fail the type
      // cast on assignment instead of returning null.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // bannerAdAdapting is typed as FrameLayout, so a view of another class under
      // banner_ad_adapting throws ClassCastException at this assignment.
      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      // The named-color buttons black and blue are looked up in string order with the other
      // fields, before bold and the bottom button layout.
      id = R.id.black;
      CircleButton black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      CircleButton blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      // bottomButtonLayout must be a LinearLayout; a RelativeLayout under bottom_button_layout
      // would fail the cast on assignment.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // The CardView must be an androidx.cardview CardView; a view of another class under
      // card_view fails the cast on assignment.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.center_align;
      ImageButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      // center_native_ad is a RelativeLayout child; if it is missing, binding stops here and the
      // error names this id.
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

      // The id close_ad_2 is stored into closeAd2. Renaming the id would also change the generated
      // R constant this line refers to.
      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      // Begins the 41 numbered color lookups, run in string order. Example: with both color2 and
      // color19 missing, color19 is tried first, so the exception names color19 and color2 is
      // never reached.
      id = R.id.color1;
      CircleButton color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color10;
      CircleButton color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      CircleButton color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      CircleButton color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      CircleButton color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      CircleButton color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      CircleButton color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color16;
      CircleButton color16 = ViewBindings.findChildViewById(rootView, id);
      if (color16 == null) {
        break missingId;
      }

      id = R.id.color17;
      CircleButton color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      CircleButton color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      CircleButton color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      // color2 is looked up only after color10 through color19 succeed, which follows from the
      // string ordering rather than the numeric one.
      id = R.id.color2;
      CircleButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color20;
      CircleButton color20 = ViewBindings.findChildViewById(rootView, id);
      if (color20 == null) {
        break missingId;
      }

      id = R.id.color21;
      CircleButton color21 = ViewBindings.findChildViewById(rootView, id);
      if (color21 == null) {
        break missingId;
      }

      id = R.id.color22;
      CircleButton color22 = ViewBindings.findChildViewById(rootView, id);
      if (color22 == null) {
        break missingId;
      }

      id = R.id.color23;
      CircleButton color23 = ViewBindings.findChildViewById(rootView, id);
      if (color23 == null) {
        break missingId;
      }

      id = R.id.color24;
      CircleButton color24 = ViewBindings.findChildViewById(rootView, id);
      if (color24 == null) {
        break missingId;
      }

      id = R.id.color25;
      CircleButton color25 = ViewBindings.findChildViewById(rootView, id);
      if (color25 == null) {
        break missingId;
      }

      id = R.id.color26;
      CircleButton color26 = ViewBindings.findChildViewById(rootView, id);
      if (color26 == null) {
        break missingId;
      }

      id = R.id.color27;
      CircleButton color27 = ViewBindings.findChildViewById(rootView, id);
      if (color27 == null) {
        break missingId;
      }

      id = R.id.color28;
      CircleButton color28 = ViewBindings.findChildViewById(rootView, id);
      if (color28 == null) {
        break missingId;
      }

      id = R.id.color29;
      CircleButton color29 = ViewBindings.findChildViewById(rootView, id);
      if (color29 == null) {
        break missingId;
      }

      // color3 likewise waits for color20 through color29, and color4 after it for color30 through
      // color39.
      id = R.id.color3;
      CircleButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color30;
      CircleButton color30 = ViewBindings.findChildViewById(rootView, id);
      if (color30 == null) {
        break missingId;
      }

      id = R.id.color31;
      CircleButton color31 = ViewBindings.findChildViewById(rootView, id);
      if (color31 == null) {
        break missingId;
      }

      id = R.id.color32;
      CircleButton color32 = ViewBindings.findChildViewById(rootView, id);
      if (color32 == null) {
        break missingId;
      }

      id = R.id.color33;
      CircleButton color33 = ViewBindings.findChildViewById(rootView, id);
      if (color33 == null) {
        break missingId;
      }

      id = R.id.color34;
      CircleButton color34 = ViewBindings.findChildViewById(rootView, id);
      if (color34 == null) {
        break missingId;
      }

      id = R.id.color35;
      CircleButton color35 = ViewBindings.findChildViewById(rootView, id);
      if (color35 == null) {
        break missingId;
      }

      id = R.id.color36;
      CircleButton color36 = ViewBindings.findChildViewById(rootView, id);
      if (color36 == null) {
        break missingId;
      }

      id = R.id.color37;
      CircleButton color37 = ViewBindings.findChildViewById(rootView, id);
      if (color37 == null) {
        break missingId;
      }

      id = R.id.color38;
      CircleButton color38 = ViewBindings.findChildViewById(rootView, id);
      if (color38 == null) {
        break missingId;
      }

      id = R.id.color39;
      CircleButton color39 = ViewBindings.findChildViewById(rootView, id);
      if (color39 == null) {
        break missingId;
      }

      id = R.id.color4;
      CircleButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color40;
      CircleButton color40 = ViewBindings.findChildViewById(rootView, id);
      if (color40 == null) {
        break missingId;
      }

      // color41 is the highest numbered color; color5 to color9 still follow it in string order.
      id = R.id.color41;
      CircleButton color41 = ViewBindings.findChildViewById(rootView, id);
      if (color41 == null) {
        break missingId;
      }

      id = R.id.color5;
      CircleButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      CircleButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      CircleButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      CircleButton color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      CircleButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      // Only the nested layout's root is looked up here, as a plain View. The views inside it are
      // resolved by the nested binding on the next line.
      id = R.id.company_ad_remote_config_layout;
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // If a view required by the nested layout is missing, that binding's own bind throws first.
      // Its error then names the inner id, not company_ad_remote_config_layout.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      // After the nested binding, the lookups return to plain views, starting with the
      // exit-related layouts and text.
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

      // The id fl_adplaceholder3 keeps its digit in the field name.
      id = R.id.fl_adplaceholder3;
      FrameLayout flAdplaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder3 == null) {
        break missingId;
      }

      // flip and flipText are looked up back to back, as the add-text pair was earlier.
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

      // Begins the font lookups, again in string order, so font10 is tried right after font1.
      id = R.id.font0;
      TextView font0 = ViewBindings.findChildViewById(rootView, id);
      if (font0 == null) {
        break missingId;
      }

      id = R.id.font1;
      TextView font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font10;
      TextView font10 = ViewBindings.findChildViewById(rootView, id);
      if (font10 == null) {
        break missingId;
      }

      id = R.id.font11;
      TextView font11 = ViewBindings.findChildViewById(rootView, id);
      if (font11 == null) {
        break missingId;
      }

      id = R.id.font12;
      TextView font12 = ViewBindings.findChildViewById(rootView, id);
      if (font12 == null) {
        break missingId;
      }

      id = R.id.font13;
      TextView font13 = ViewBindings.findChildViewById(rootView, id);
      if (font13 == null) {
        break missingId;
      }

      id = R.id.font14;
      TextView font14 = ViewBindings.findChildViewById(rootView, id);
      if (font14 == null) {
        break missingId;
      }

      id = R.id.font15;
      TextView font15 = ViewBindings.findChildViewById(rootView, id);
      if (font15 == null) {
        break missingId;
      }

      id = R.id.font16;
      TextView font16 = ViewBindings.findChildViewById(rootView, id);
      if (font16 == null) {
        break missingId;
      }

      id = R.id.font17;
      TextView font17 = ViewBindings.findChildViewById(rootView, id);
      if (font17 == null) {
        break missingId;
      }

      id = R.id.font18;
      TextView font18 = ViewBindings.findChildViewById(rootView, id);
      if (font18 == null) {
        break missingId;
      }

      id = R.id.font19;
      TextView font19 = ViewBindings.findChildViewById(rootView, id);
      if (font19 == null) {
        break missingId;
      }

      id = R.id.font20;
      TextView font20 = ViewBindings.findChildViewById(rootView, id);
      if (font20 == null) {
        break missingId;
      }

      id = R.id.font21;
      TextView font21 = ViewBindings.findChildViewById(rootView, id);
      if (font21 == null) {
        break missingId;
      }

      id = R.id.font22;
      TextView font22 = ViewBindings.findChildViewById(rootView, id);
      if (font22 == null) {
        break missingId;
      }

      id = R.id.font23;
      TextView font23 = ViewBindings.findChildViewById(rootView, id);
      if (font23 == null) {
        break missingId;
      }

      // font24 is followed directly by font26, since no font25 field or lookup appears in this
      // class.
      id = R.id.font24;
      TextView font24 = ViewBindings.findChildViewById(rootView, id);
      if (font24 == null) {
        break missingId;
      }

      id = R.id.font26;
      TextView font26 = ViewBindings.findChildViewById(rootView, id);
      if (font26 == null) {
        break missingId;
      }

      id = R.id.font27;
      TextView font27 = ViewBindings.findChildViewById(rootView, id);
      if (font27 == null) {
        break missingId;
      }

      id = R.id.font28;
      TextView font28 = ViewBindings.findChildViewById(rootView, id);
      if (font28 == null) {
        break missingId;
      }

      id = R.id.font29;
      TextView font29 = ViewBindings.findChildViewById(rootView, id);
      if (font29 == null) {
        break missingId;
      }

      // font3 comes after font29 and before font30, because the order is by string, not by number.
      id = R.id.font3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.font30;
      TextView font30 = ViewBindings.findChildViewById(rootView, id);
      if (font30 == null) {
        break missingId;
      }

      id = R.id.font31;
      TextView font31 = ViewBindings.findChildViewById(rootView, id);
      if (font31 == null) {
        break missingId;
      }

      id = R.id.font32;
      TextView font32 = ViewBindings.findChildViewById(rootView, id);
      if (font32 == null) {
        break missingId;
      }

      id = R.id.font33;
      TextView font33 = ViewBindings.findChildViewById(rootView, id);
      if (font33 == null) {
        break missingId;
      }

      id = R.id.font34;
      TextView font34 = ViewBindings.findChildViewById(rootView, id);
      if (font34 == null) {
        break missingId;
      }

      id = R.id.font35;
      TextView font35 = ViewBindings.findChildViewById(rootView, id);
      if (font35 == null) {
        break missingId;
      }

      id = R.id.font36;
      TextView font36 = ViewBindings.findChildViewById(rootView, id);
      if (font36 == null) {
        break missingId;
      }

      id = R.id.font37;
      TextView font37 = ViewBindings.findChildViewById(rootView, id);
      if (font37 == null) {
        break missingId;
      }

      id = R.id.font38;
      TextView font38 = ViewBindings.findChildViewById(rootView, id);
      if (font38 == null) {
        break missingId;
      }

      id = R.id.font4;
      TextView font4 = ViewBindings.findChildViewById(rootView, id);
      if (font4 == null) {
        break missingId;
      }

      id = R.id.font5;
      TextView font5 = ViewBindings.findChildViewById(rootView, id);
      if (font5 == null) {
        break missingId;
      }

      id = R.id.font6;
      TextView font6 = ViewBindings.findChildViewById(rootView, id);
      if (font6 == null) {
        break missingId;
      }

      id = R.id.font7;
      TextView font7 = ViewBindings.findChildViewById(rootView, id);
      if (font7 == null) {
        break missingId;
      }

      id = R.id.font8;
      TextView font8 = ViewBindings.findChildViewById(rootView, id);
      if (font8 == null) {
        break missingId;
      }

      // font9 is the last font lookup; frame_imageview comes next.
      id = R.id.font9;
      TextView font9 = ViewBindings.findChildViewById(rootView, id);
      if (font9 == null) {
        break missingId;
      }

      id = R.id.frame_imageview;
      ImageView frameImageview = ViewBindings.findChildViewById(rootView, id);
      if (frameImageview == null) {
        break missingId;
      }

      // This id is typed as TextView, so any subclass of TextView, including a Button, passes the
      // cast, while an ImageButton would not.
      id = R.id.fullscreen_ad_button;
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

      // Uses the id constant fullscreenAd_layout exactly as it is named, mixed case included; the
      // field drops the underscore.
      id = R.id.fullscreenAd_layout;
      FrameLayout fullscreenAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdLayout == null) {
        break missingId;
      }

      id = R.id.green;
      CircleButton green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      // The ids gridView and gridView_sticker are looked up as GridView; an adapter must be
      // attached later by the caller.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView_sticker;
      GridView gridViewSticker = ViewBindings.findChildViewById(rootView, id);
      if (gridViewSticker == null) {
        break missingId;
      }

      // The id left_Align has an upper-case A, unlike center_align and right_align; the constant
      // has to be referenced with that exact spelling.
      id = R.id.left_Align;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      RelativeLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // no is a Button; yes is looked up much later, near the end, because of the string ordering.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.red;
      CircleButton red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.right_align;
      ImageButton rightAlign = ViewBindings.findChildViewById(rootView, id);
      if (rightAlign == null) {
        break missingId;
      }

      // root_Layout is a child found by id, unlike the top-level view, which is taken directly a
      // few steps below.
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

      // season_frames is an ImageButton. The step after it needs no lookup, so there is no id
      // change and no break there.
      id = R.id.season_frames;
      ImageButton seasonFrames = ViewBindings.findChildViewById(rootView, id);
      if (seasonFrames == null) {
        break missingId;
      }

      // Takes the top-level view itself instead of searching for it, since findChildViewById would
      // search only below it. This cast is where a root that is not a RelativeLayout throws
      // ClassCastException. id is not changed here, so it still holds season_frames.
      RelativeLayout seasonFramesLayout = (RelativeLayout) rootView;

      id = R.id.season_frames_text;
      TextView seasonFramesText = ViewBindings.findChildViewById(rootView, id);
      if (seasonFramesText == null) {
        break missingId;
      }

      id = R.id.season_stickers;
      ImageButton seasonStickers = ViewBindings.findChildViewById(rootView, id);
      if (seasonStickers == null) {
        break missingId;
      }

      // Begins the 15 shadow-color lookups, in string order, from shadow_color1 to shadow_color9
      // by way of shadow_color10 to shadow_color15.
      id = R.id.shadow_color1;
      CircleButton shadowColor1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor1 == null) {
        break missingId;
      }

      id = R.id.shadow_color10;
      CircleButton shadowColor10 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor10 == null) {
        break missingId;
      }

      id = R.id.shadow_color11;
      CircleButton shadowColor11 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor11 == null) {
        break missingId;
      }

      id = R.id.shadow_color12;
      CircleButton shadowColor12 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor12 == null) {
        break missingId;
      }

      id = R.id.shadow_color13;
      CircleButton shadowColor13 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor13 == null) {
        break missingId;
      }

      id = R.id.shadow_color14;
      CircleButton shadowColor14 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor14 == null) {
        break missingId;
      }

      id = R.id.shadow_color15;
      CircleButton shadowColor15 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor15 == null) {
        break missingId;
      }

      id = R.id.shadow_color2;
      CircleButton shadowColor2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor2 == null) {
        break missingId;
      }

      id = R.id.shadow_color3;
      CircleButton shadowColor3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor3 == null) {
        break missingId;
      }

      id = R.id.shadow_color4;
      CircleButton shadowColor4 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor4 == null) {
        break missingId;
      }

      id = R.id.shadow_color5;
      CircleButton shadowColor5 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor5 == null) {
        break missingId;
      }

      id = R.id.shadow_color6;
      CircleButton shadowColor6 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor6 == null) {
        break missingId;
      }

      id = R.id.shadow_color7;
      CircleButton shadowColor7 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor7 == null) {
        break missingId;
      }

      id = R.id.shadow_color8;
      CircleButton shadowColor8 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor8 == null) {
        break missingId;
      }

      id = R.id.shadow_color9;
      CircleButton shadowColor9 = ViewBindings.findChildViewById(rootView, id);
      if (shadowColor9 == null) {
        break missingId;
      }

      // shadow_colors must be a HorizontalScrollView; it is looked up after its 15 numbered
      // buttons.
      id = R.id.shadow_colors;
      HorizontalScrollView shadowColors = ViewBindings.findChildViewById(rootView, id);
      if (shadowColors == null) {
        break missingId;
      }

      // The id sticker_gridView_layout mixes underscores with camel case; the field name
      // stickerGridViewLayout joins the parts.
      id = R.id.sticker_gridView_layout;
      RelativeLayout stickerGridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerGridViewLayout == null) {
        break missingId;
      }

      id = R.id.stickers_text;
      TextView stickersText = ViewBindings.findChildViewById(rootView, id);
      if (stickersText == null) {
        break missingId;
      }

      // From here each text tool is looked up as an ImageButton, then its TextView: color, font,
      // format, shadow, size.
      id = R.id.text_color;
      ImageButton textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_color_text;
      TextView textColorText = ViewBindings.findChildViewById(rootView, id);
      if (textColorText == null) {
        break missingId;
      }

      id = R.id.text_font;
      ImageButton textFont = ViewBindings.findChildViewById(rootView, id);
      if (textFont == null) {
        break missingId;
      }

      id = R.id.text_font_text;
      TextView textFontText = ViewBindings.findChildViewById(rootView, id);
      if (textFontText == null) {
        break missingId;
      }

      id = R.id.text_format;
      ImageButton textFormat = ViewBindings.findChildViewById(rootView, id);
      if (textFormat == null) {
        break missingId;
      }

      id = R.id.text_format_text;
      TextView textFormatText = ViewBindings.findChildViewById(rootView, id);
      if (textFormatText == null) {
        break missingId;
      }

      id = R.id.text_shadow;
      ImageButton textShadow = ViewBindings.findChildViewById(rootView, id);
      if (textShadow == null) {
        break missingId;
      }

      id = R.id.text_shadow_text;
      TextView textShadowText = ViewBindings.findChildViewById(rootView, id);
      if (textShadowText == null) {
        break missingId;
      }

      id = R.id.text_size;
      ImageButton textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_size_text;
      TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
      if (textSizeText == null) {
        break missingId;
      }

      // textcolorscrollview and textfontscrollview must be HorizontalScrollViews, while the two
      // lookups after them expect LinearLayouts.
      id = R.id.textcolorscrollview;
      HorizontalScrollView textcolorscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textcolorscrollview == null) {
        break missingId;
      }

      id = R.id.textfontscrollview;
      HorizontalScrollView textfontscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textfontscrollview == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a HorizontalScrollView under this id would throw
      // ClassCastException at this assignment.
      id = R.id.textformatscrollview;
      LinearLayout textformatscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textformatscrollview == null) {
        break missingId;
      }

      id = R.id.textscrollview;
      LinearLayout textscrollview = ViewBindings.findChildViewById(rootView, id);
      if (textscrollview == null) {
        break missingId;
      }

      // The two SeekBar lookups come in string order: shadow before size.
      id = R.id.textshadowseekbar;
      SeekBar textshadowseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textshadowseekbar == null) {
        break missingId;
      }

      id = R.id.textsizeseekbar;
      SeekBar textsizeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textsizeseekbar == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // white closes the named-color buttons; only yes and zoom_imageview remain after it.
      id = R.id.white;
      CircleButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id was found under rootView
      // with the expected type.
      id = R.id.zoom_imageview;
      ImageView zoomImageview = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageview == null) {
        break missingId;
      }

      // Casts rootView a second time; this cannot fail here, because the same cast already
      // succeeded during the season-frames step. The argument order must match the constructor's
      // parameter list exactly.
      return new ActivitySeasonAndProfilePicBinding((RelativeLayout) rootView, addText, addTextText,
          animationView, bannerAdAdapting, black, blue, bold, bottomButtonLayout, cardView,
          centerAlign, centerNativeAd, closeAd, closeAd2, color1, color10, color11, color12, color13,
          color14, color15, color16, color17, color18, color19, color2, color20, color21, color22,
          color23, color24, color25, color26, color27, color28, color29, color3, color30, color31,
          color32, color33, color34, color35, color36, color37, color38, color39, color4, color40,
          color41, color5, color6, color7, color8, color9, binding_companyAdRemoteConfigLayout,
          exitActivity, exitButtons, exitText, flAdplaceholder3, flip, flipText, font0, font1, font10,
          font11, font12, font13, font14, font15, font16, font17, font18, font19, font20, font21, font22,
          font23, font24, font26, font27, font28, font29, font3, font30, font31, font32, font33, font34,
          font35, font36, font37, font38, font4, font5, font6, font7, font8, font9, frameImageview,
          fullscreenAdButton, fullscreenAdLayout, green, gridView, gridViewSticker, leftAlign, mainLayout,
          nativeAdLayout, no, red, rightAlign, rootLayout, save, saveText, screenExitAd, seasonFrames,
          seasonFramesLayout, seasonFramesText, seasonStickers, shadowColor1, shadowColor10, shadowColor11,
          shadowColor12, shadowColor13, shadowColor14, shadowColor15, shadowColor2, shadowColor3,
          shadowColor4, shadowColor5, shadowColor6, shadowColor7, shadowColor8, shadowColor9, shadowColors,
          stickerGridViewLayout, stickersText, textColor, textColorText, textFont, textFontText, textFormat,
          textFormatText, textShadow, textShadowText, textSize, textSizeText, textcolorscrollview,
          textfontscrollview, textformatscrollview, textscrollview, textshadowseekbar, textsizeseekbar,
          underline, white, yes, zoomImageview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not an inflation error, so callers that catch exceptions around
    // bind or inflate see this type. The message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
