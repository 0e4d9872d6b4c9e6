/*
 * Holds typed references to the views of the activity_bg_eraser layout, so callers can reach them
 * without their own findViewById calls. Callers get an instance from one of the two inflate
 * methods, which build the view tree from R.layout.activity_bg_eraser and pass its root to bind,
 * or they call bind directly on a root they already hold. bind looks up every required child by
 * its R.id and stops at the first one that is absent, throwing a NullPointerException that names
 * that id. When all are found, it hands them to the private constructor, which stores them in
 * final fields. The object keeps no other state, and getRoot returns the root the binding was
 * built on.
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
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Every public field is final and set once by the constructor, so a binding never starts pointing
 * at a different view; to bind a new view tree, call inflate or bind again and replace the whole
 * object. Fields, constructor parameters and the lookups in bind all follow the same
 * case-sensitive name order. That order puts CategoryLayout first, because upper-case letters sort
 * before lower-case ones, and puts color10 before color2.
 */
public final class ActivityBgEraserBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout. It is the same object stored in
   * bgeraserLayout, so the two refer to one view, and outside code reaches it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id Category_layout. The leading capital of that id is kept, which is why this
   * is the only field here that starts with an upper-case letter and why it sorts ahead of every
   * other field.
   */
  @NonNull
  public final RelativeLayout CategoryLayout;

  /**
   * Typed with the Lottie LottieAnimationView class. The view under animation_view must be that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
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
  public final ImageButton backgrounds;

  /**
   * Must be a FrameLayout or a subclass in the layout. bind assigns the lookup result to a
   * FrameLayout local, so a view of another class under banner_ad_adapting makes bind throw
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final ImageButton bgColor;

  @NonNull
  public final TextView bgColorText;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView bgText;

  /**
   * Holds the root view itself rather than a child. bind casts rootView instead of searching for
   * it, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout bgeraserLayout;

  /**
   * CircleButton comes from the at.markushi.ui library. Like every CircleButton field here, this
   * one is filled from a lookup typed CircleButton, so the view under R.id.black must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * The androidx CardView. The element under card_view must resolve to
   * androidx.cardview.widget.CardView or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout categoryAdsLayout;

  @NonNull
  public final ImageView categoryBannerImage;

  @NonNull
  public final ImageButton categoryDialogCancel;

  /**
   * A plain Button, unlike most clickable fields here, which are ImageButtons. Code that needs
   * image-button methods on it cannot get them through this field.
   */
  @NonNull
  public final Button categoryDownloadNow;

  @NonNull
  public final RelativeLayout categoryDownloadNowLayout;

  @NonNull
  public final ImageButton categoryImageButton;

  @NonNull
  public final TextView categoryPackName;

  @NonNull
  public final ImageButton centerAlign;

  @NonNull
  public final RelativeLayout centerNativeAd;

  @NonNull
  public final ImageButton closeAd;

  @NonNull
  public final ImageButton closeAd2;

  /**
   * First of 41 CircleButton fields, color1 through color41, with no gap in the numbering. They
   * are listed in string order, so color1 is followed by color10 to color19 before color2. The
   * binding offers no array or list of them, so code that wants them in numeric order has to build
   * that order itself.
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
   * Unlike the other fields, this is not a view but a nested binding. bind finds the view with id
   * company_ad_remote_config_layout and passes it to CompanyAdRemoteConfigRootLayoutBinding.bind,
   * and the object returned by that call is what is stored here. The View that was found by id is
   * not kept in any field of this class.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final LinearLayout dialogHeader;

  @NonNull
  public final ImageButton done;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageButton dontClickButtons;

  @NonNull
  public final RelativeLayout downloadAndAdLayout;

  @NonNull
  public final ImageView eraseImageView;

  @NonNull
  public final ImageButton eraser;

  @NonNull
  public final TextView eraserText;

  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * One of three SeekBar fields, alongside textshadowseekbar and textsizeseekbar. This class only
   * stores the widget; it sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar fadeSeekbar;

  @NonNull
  public final TextView fadeText;

  @NonNull
  public final ImageButton first;

  /**
   * flAdplaceholder2 and flAdplaceholder3 come from the ids fl_adplaceholder2 and
   * fl_adplaceholder3. Each underscore is dropped, the letter after it is upper-cased, and the
   * trailing digit stays at the end.
   */
  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final FrameLayout flAdplaceholder3;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final RelativeLayout flipLayout;

  @NonNull
  public final TextView flipText;

  /**
   * First of 37 TextView fields whose names are font followed by a number between 0 and 38. They
   * are listed in string order, so font1 is followed by font10 rather than the next number. This
   * class sets no text or typeface on any of them.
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
   * first, second, third and fourth are four ImageButton fields bound from ids of the same names.
   * Their position in this class follows spelling, not the ordinal in their names, so fourth
   * appears before second.
   */
  @NonNull
  public final ImageButton fourth;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final CircleButton green;

  /**
   * Bound from the id gridView, which is already camel case, so the field name equals the id. This
   * class sets no adapter on the GridView; it only stores the reference.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton hideButtons;

  @NonNull
  public final LinearLayout inbuiltImages;

  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final Button machoStickers;

  /**
   * nativeAdContainer2 is typed LinearLayout while the neighbouring nativeAdLayout is a
   * RelativeLayout. Code that adds children with layout parameters must use the parameter class of
   * the container it targets.
   */
  @NonNull
  public final LinearLayout nativeAdContainer2;

  @NonNull
  public final RelativeLayout nativeAdLayout;

  @NonNull
  public final ImageButton nativeAdNew;

  @NonNull
  public final Button no;

  /**
   * Typed with the NumberProgressBar class from com.daimajia.numberprogressbar. The view under
   * number_progress_bar must be that class or a subclass.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final CircleButton red;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * Despite its name, this is not the root of this binding. bind finds it by the id rootRelative
   * among the root's descendants, so it is a different view from rootView and bgeraserLayout.
   */
  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final ImageButton second;

  /**
   * First of 15 CircleButton fields, shadowColor1 to shadowColor15, taken from the ids
   * shadow_color1 to shadow_color15. They follow string order, so shadowColor1 is followed by
   * shadowColor10 through shadowColor15 and then shadowColor2.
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
   * A HorizontalScrollView bound from shadow_colors. Its name differs from the shadowColorN
   * buttons only by the final s, and in string order it sits directly after shadowColor9, since a
   * digit sorts before a letter.
   */
  @NonNull
  public final HorizontalScrollView shadowColors;

  @NonNull
  public final LinearLayout stickerCategoriesLayout;

  @NonNull
  public final ImageButton stickerCategory;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final TextView tempText1;

  /**
   * Bound from the id text and typed ImageButton, not TextView. The text-related TextView fields
   * carry a Text suffix instead, for example textText.
   */
  @NonNull
  public final ImageButton text;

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
  public final Button textStickers;

  @NonNull
  public final TextView textText;

  /**
   * textcolorscrollview and textfontscrollview are HorizontalScrollView fields.
   * textformatscrollview and textscrollview share the same suffix but are typed LinearLayout, so
   * any code that scrolls or casts these views must go by the declared types.
   */
  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  /**
   * textshadowseekbar and textsizeseekbar are lower-case throughout because their ids contain no
   * underscores; no letter is upper-cased when the id becomes a field name.
   */
  @NonNull
  public final SeekBar textshadowseekbar;

  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final ImageButton third;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final CircleButton white;

  /**
   * The last field in name order. The constructor's final parameter, its last assignment and the
   * final argument in bind's constructor call all line up with it.
   */
  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which passes arguments that have each already been
   * checked for null. Arguments are matched by position, and many neighbours share a type, such as
   * the run of 41 CircleButton parameters or the 37 font TextViews. Swapping two of them in the
   * call from bind would still compile yet leave fields pointing at the wrong views. When adding a
   * view, keep the parameter list, the field list and bind's call in the same order.
   */
  private ActivityBgEraserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout CategoryLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageButton back, @NonNull RelativeLayout backLayout, @NonNull TextView backText,
      @NonNull ImageButton backgrounds, @NonNull FrameLayout bannerAdAdapting,
      @NonNull ImageButton bgColor, @NonNull TextView bgColorText, @NonNull ImageView bgImageView,
      @NonNull TextView bgText, @NonNull RelativeLayout bgeraserLayout,
      @NonNull CircleButton black, @NonNull CircleButton blue, @NonNull ImageButton bold,
      @NonNull LinearLayout bottomButtons, @NonNull CardView cardView,
      @NonNull RelativeLayout categoryAdsLayout, @NonNull ImageView categoryBannerImage,
      @NonNull ImageButton categoryDialogCancel, @NonNull Button categoryDownloadNow,
      @NonNull RelativeLayout categoryDownloadNowLayout,
      @NonNull ImageButton categoryImageButton, @NonNull TextView categoryPackName,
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
      @NonNull LinearLayout dialogHeader, @NonNull ImageButton done, @NonNull TextView doneText,
      @NonNull ImageButton dontClickButtons, @NonNull RelativeLayout downloadAndAdLayout,
      @NonNull ImageView eraseImageView, @NonNull ImageButton eraser,
      @NonNull TextView eraserText, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText,
      @NonNull SeekBar fadeSeekbar, @NonNull TextView fadeText, @NonNull ImageButton first,
      @NonNull FrameLayout flAdplaceholder2, @NonNull FrameLayout flAdplaceholder3,
      @NonNull ImageButton flip, @NonNull RelativeLayout flipLayout, @NonNull TextView flipText,
      @NonNull TextView font0, @NonNull TextView font1, @NonNull TextView font10,
      @NonNull TextView font11, @NonNull TextView font12, @NonNull TextView font13,
      @NonNull TextView font14, @NonNull TextView font15, @NonNull TextView font16,
      @NonNull TextView font17, @NonNull TextView font18, @NonNull TextView font19,
      @NonNull TextView font20, @NonNull TextView font21, @NonNull TextView font22,
      @NonNull TextView font23, @NonNull TextView font24, @NonNull TextView font26,
      @NonNull TextView font27, @NonNull TextView font28, @NonNull TextView font29,
      @NonNull TextView font3, @NonNull TextView font30, @NonNull TextView font31,
      @NonNull TextView font32, @NonNull TextView font33, @NonNull TextView font34,
      @NonNull TextView font35, @NonNull TextView font36, @NonNull TextView font37,
      @NonNull TextView font38, @NonNull TextView font4, @NonNull TextView font5,
      @NonNull TextView font6, @NonNull TextView font7, @NonNull TextView font8,
      @NonNull TextView font9, @NonNull ImageButton fourth, @NonNull TextView fullscreenAdButton,
      @NonNull FrameLayout fullscreenAdLayout, @NonNull CircleButton green,
      @NonNull GridView gridView, @NonNull RelativeLayout headerLayout,
      @NonNull ImageButton hideButtons, @NonNull LinearLayout inbuiltImages,
      @NonNull ImageButton leftAlign, @NonNull Button machoStickers,
      @NonNull LinearLayout nativeAdContainer2, @NonNull RelativeLayout nativeAdLayout,
      @NonNull ImageButton nativeAdNew, @NonNull Button no,
      @NonNull NumberProgressBar numberProgressBar, @NonNull CircleButton red,
      @NonNull ImageButton rightAlign, @NonNull RelativeLayout rootRelative,
      @NonNull RelativeLayout screenExitAd, @NonNull ImageButton second,
      @NonNull CircleButton shadowColor1, @NonNull CircleButton shadowColor10,
      @NonNull CircleButton shadowColor11, @NonNull CircleButton shadowColor12,
      @NonNull CircleButton shadowColor13, @NonNull CircleButton shadowColor14,
      @NonNull CircleButton shadowColor15, @NonNull CircleButton shadowColor2,
      @NonNull CircleButton shadowColor3, @NonNull CircleButton shadowColor4,
      @NonNull CircleButton shadowColor5, @NonNull CircleButton shadowColor6,
      @NonNull CircleButton shadowColor7, @NonNull CircleButton shadowColor8,
      @NonNull CircleButton shadowColor9, @NonNull HorizontalScrollView shadowColors,
      @NonNull LinearLayout stickerCategoriesLayout, @NonNull ImageButton stickerCategory,
      @NonNull TextView stickerText, @NonNull TextView tempText1, @NonNull ImageButton text,
      @NonNull ImageButton textColor, @NonNull TextView textColorText,
      @NonNull ImageButton textFont, @NonNull TextView textFontText,
      @NonNull ImageButton textFormat, @NonNull TextView textFormatText,
      @NonNull ImageButton textShadow, @NonNull TextView textShadowText,
      @NonNull ImageButton textSize, @NonNull TextView textSizeText,
      @NonNull Button textStickers, @NonNull TextView textText,
      @NonNull HorizontalScrollView textcolorscrollview,
      @NonNull HorizontalScrollView textfontscrollview,
      @NonNull LinearLayout textformatscrollview, @NonNull LinearLayout textscrollview,
      @NonNull SeekBar textshadowseekbar, @NonNull SeekBar textsizeseekbar,
      @NonNull ImageButton third, @NonNull ImageButton underline, @NonNull CircleButton white,
      @NonNull Button yes) {
    // The assignments follow the parameter order one for one. Each parameter shadows its field, so
    // dropping the this prefix on any line would assign the parameter to itself; the final field
    // would then stay unassigned and the class would not compile.
    this.rootView = rootView;
    this.CategoryLayout = CategoryLayout;
    this.animationView = animationView;
    this.back = back;
    this.backLayout = backLayout;
    this.backText = backText;
    this.backgrounds = backgrounds;
    this.bannerAdAdapting = bannerAdAdapting;
    this.bgColor = bgColor;
    this.bgColorText = bgColorText;
    this.bgImageView = bgImageView;
    this.bgText = bgText;
    this.bgeraserLayout = bgeraserLayout;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.bottomButtons = bottomButtons;
    this.cardView = cardView;
    this.categoryAdsLayout = categoryAdsLayout;
    this.categoryBannerImage = categoryBannerImage;
    this.categoryDialogCancel = categoryDialogCancel;
    this.categoryDownloadNow = categoryDownloadNow;
    this.categoryDownloadNowLayout = categoryDownloadNowLayout;
    this.categoryImageButton = categoryImageButton;
    this.categoryPackName = categoryPackName;
    this.centerAlign = centerAlign;
    this.centerNativeAd = centerNativeAd;
    this.closeAd = closeAd;
    this.closeAd2 = closeAd2;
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
    // Stores the nested binding object that bind built from the included view, not the view
    // itself.
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.dialogHeader = dialogHeader;
    this.done = done;
    this.doneText = doneText;
    this.dontClickButtons = dontClickButtons;
    this.downloadAndAdLayout = downloadAndAdLayout;
    this.eraseImageView = eraseImageView;
    this.eraser = eraser;
    this.eraserText = eraserText;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.fadeSeekbar = fadeSeekbar;
    this.fadeText = fadeText;
    this.first = first;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flAdplaceholder3 = flAdplaceholder3;
    this.flip = flip;
    this.flipLayout = flipLayout;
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
    this.fourth = fourth;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.green = green;
    this.gridView = gridView;
    this.headerLayout = headerLayout;
    this.hideButtons = hideButtons;
    this.inbuiltImages = inbuiltImages;
    this.leftAlign = leftAlign;
    this.machoStickers = machoStickers;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdNew = nativeAdNew;
    this.no = no;
    this.numberProgressBar = numberProgressBar;
    this.red = red;
    this.rightAlign = rightAlign;
    this.rootRelative = rootRelative;
    this.screenExitAd = screenExitAd;
    this.second = second;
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
    this.shadowColors = shadowColors;
    this.stickerCategoriesLayout = stickerCategoriesLayout;
    this.stickerCategory = stickerCategory;
    this.stickerText = stickerText;
    this.tempText1 = tempText1;
    this.text = text;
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
    this.textStickers = textStickers;
    this.textText = textText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.third = third;
    this.underline = underline;
    this.white = white;
    // The last assignment. From here on every field is set and none can change, since all of them
    // are final.
    this.yes = yes;
  }

  /**
   * Required by the ViewBinding interface. Hands back the same root that inflate created or that
   * was passed to bind, so an activity or fragment can use it as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree with no parent by forwarding to the three-argument inflate with a null
   * parent and attachToParent false. With no parent, LayoutInflater does not resolve the root
   * element's layout attributes against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityBgEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_bg_eraser and binds it. When a parent is given, it is only handed
   * to the inflater so the root gets layout parameters of the parent's type. Attaching is done
   * afterwards by this method, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityBgEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that LayoutInflater returns the layout's own root;
    // with true it would return the parent instead. bind needs that root to search for the child
    // ids.
    View root = inflater.inflate(R.layout.activity_bg_eraser, parent, false);
    // When attachToParent is true, the root is added as the parent's last child once inflation has
    // finished. This happens before bind runs, so if bind then throws, the inflated tree is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-id check happen in bind; inflate adds none of its own.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, for example one inflated elsewhere. The root must be a
   * RelativeLayout, because it is cast to one for bgeraserLayout and again for the constructor,
   * and every required id must sit below it. Lookups run in field order and stop at the first
   * absent id, so views after it are not looked up at all. A view whose class does not match its
   * local's type throws ClassCastException from that line, not the missing-view exception.
   */
  @NonNull
  public static ActivityBgEraserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block replaces a chain of nested ifs: break missingId jumps past the return to
    // the code after the block, where id still holds the lookup that failed. The return inside the
    // block is reached only when no lookup breaks out. For example, if back_text were absent, the
    // block would break after the fifth lookup with id equal to R.id.back_text, and the exception
    // would name it.
    missingId: {
      // The first lookup. findChildViewById searches below rootView and skips rootView itself,
      // returning null when rootView is not a ViewGroup. In that case this very lookup fails, and
      // the exception names Category_layout.
      id = R.id.Category_layout;
      RelativeLayout CategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (CategoryLayout == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the type of the local it is assigned to. That
      // cast is where a view of the wrong class throws, before the null check below is reached.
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

      id = R.id.backgrounds;
      ImageButton backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.bg_color;
      ImageButton bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_color_text;
      TextView bgColorText = ViewBindings.findChildViewById(rootView, id);
      if (bgColorText == null) {
        break missingId;
      }

      // The id bg_imageView mixes underscores and camel case. The underscore is dropped and the
      // next letter upper-cased, giving bgImageView; the capital V that is already in the id is
      // kept.
      id = R.id.bg_imageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bg_text;
      TextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      // The root view itself is the eraser layout.
      RelativeLayout bgeraserLayout = (RelativeLayout) rootView;

      // Reached only after the root cast just above has succeeded. A root that is a ViewGroup but
      // not a RelativeLayout passes every child lookup up to bg_text, then ends bind at that cast
      // with ClassCastException.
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

      // Typed Button, not ImageButton: category_download_now must be a Button or a subclass,
      // unlike category_dialog_cancel just before it, which is typed ImageButton.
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

      id = R.id.center_align;
      ImageButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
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

      // close_ad_2 maps to closeAd2: the underscore before the digit is dropped as well, so the
      // digit follows the previous word directly.
      id = R.id.close_ad_2;
      ImageButton closeAd2 = ViewBindings.findChildViewById(rootView, id);
      if (closeAd2 == null) {
        break missingId;
      }

      // Start of the 41 color lookups, done in the same string order as the fields (color1,
      // color10 … color19, color2, …). When several are absent, the one reported is the first in
      // that order, not the lowest number. Example: with both color2 and color15 gone, the lookup
      // for color15 runs first, so the exception names color15.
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

      // Looked up as a plain View, not a typed one, because the view under this id is handed to
      // another binding class rather than stored here. At this step, any view class passes as long
      // as the id is present.
      id = R.id.company_ad_remote_config_layout;
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups. If a later id is missing, bind throws and
      // this nested binding is dropped along with everything else. Any exception thrown by that
      // bind call also passes straight out of this method.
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

      id = R.id.erase_imageView;
      ImageView eraseImageView = ViewBindings.findChildViewById(rootView, id);
      if (eraseImageView == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageButton eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.eraser_text;
      TextView eraserText = ViewBindings.findChildViewById(rootView, id);
      if (eraserText == null) {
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

      // fade_seekbar must be an android.widget.SeekBar or a subclass; the typed local rejects any
      // other progress widget at the cast.
      id = R.id.fade_seekbar;
      SeekBar fadeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fadeSeekbar == null) {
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

      id = R.id.flip_layout;
      RelativeLayout flipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipLayout == null) {
        break missingId;
      }

      id = R.id.flip_text;
      TextView flipText = ViewBindings.findChildViewById(rootView, id);
      if (flipText == null) {
        break missingId;
      }

      // First of the 37 font lookups, again in string order: font0, font1, font10 to font24, then
      // font26 onward, ending with font9. The first absent one in this sequence is the one the
      // exception reports.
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

      id = R.id.font9;
      TextView font9 = ViewBindings.findChildViewById(rootView, id);
      if (font9 == null) {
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

      // fullscreenAd_layout becomes fullscreenAdLayout, while the preceding fullscreen_ad_button
      // becomes fullscreenAdButton. Two ids spelled in different styles end up with field names
      // that differ only in their last word.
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

      // The id gridView carries no underscore, so it is used unchanged as the local and field
      // name. Its class must be GridView or a subclass.
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hide_buttons;
      ImageButton hideButtons = ViewBindings.findChildViewById(rootView, id);
      if (hideButtons == null) {
        break missingId;
      }

      id = R.id.inbuilt_images;
      LinearLayout inbuiltImages = ViewBindings.findChildViewById(rootView, id);
      if (inbuiltImages == null) {
        break missingId;
      }

      // left_Align and right_align differ in case in their ids, yet they give leftAlign and
      // rightAlign, since the letter after an underscore ends up upper-case either way.
      id = R.id.left_Align;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.macho_stickers;
      Button machoStickers = ViewBindings.findChildViewById(rootView, id);
      if (machoStickers == null) {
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

      // Typed with the third-party NumberProgressBar, so the view under number_progress_bar must
      // be that class or a subclass for the cast to succeed.
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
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

      // Looked up like any other child, so the id rootRelative must belong to a descendant. Giving
      // that id to the root element itself would make this lookup return null, and bind would fail
      // naming rootRelative.
      id = R.id.rootRelative;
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

      // The 15 shadow color lookups run in string order, shadow_color1, shadow_color10 …
      // shadow_color15, shadow_color2 … shadow_color9, and are followed by the scroll view
      // shadow_colors.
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

      // shadow_colors is typed HorizontalScrollView. A vertical ScrollView under this id would
      // fail the cast, since the two classes are siblings rather than one extending the other.
      id = R.id.shadow_colors;
      HorizontalScrollView shadowColors = ViewBindings.findChildViewById(rootView, id);
      if (shadowColors == null) {
        break missingId;
      }

      id = R.id.sticker_categories_layout;
      LinearLayout stickerCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.sticker_category;
      ImageButton stickerCategory = ViewBindings.findChildViewById(rootView, id);
      if (stickerCategory == null) {
        break missingId;
      }

      id = R.id.sticker_text;
      TextView stickerText = ViewBindings.findChildViewById(rootView, id);
      if (stickerText == null) {
        break missingId;
      }

      id = R.id.temp_text1;
      TextView tempText1 = ViewBindings.findChildViewById(rootView, id);
      if (tempText1 == null) {
        break missingId;
      }

      // The id text is looked up as an ImageButton. A TextView under this id would throw
      // ClassCastException here even though the name suggests one.
      id = R.id.text;
      ImageButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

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

      id = R.id.text_stickers;
      Button textStickers = ViewBindings.findChildViewById(rootView, id);
      if (textStickers == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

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

      // Typed LinearLayout although its id ends in scrollview. A HorizontalScrollView or
      // ScrollView under this id would fail the cast, since neither extends LinearLayout.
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

      id = R.id.third;
      ImageButton third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.white;
      CircleButton white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // The last lookup. Getting past it means every required id was found with the expected
      // class.
      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again here for the
      // rootView parameter and is also passed as bgeraserLayout, so both fields refer to one
      // object. The argument list must stay in the constructor's parameter order.
      return new ActivityBgEraserBinding((RelativeLayout) rootView, CategoryLayout, animationView,
          back, backLayout, backText, backgrounds, bannerAdAdapting, bgColor, bgColorText,
          bgImageView, bgText, bgeraserLayout, black, blue, bold, bottomButtons, cardView,
          categoryAdsLayout, categoryBannerImage, categoryDialogCancel, categoryDownloadNow,
          categoryDownloadNowLayout, categoryImageButton, categoryPackName, centerAlign,
          centerNativeAd, closeAd, closeAd2, color1, color10, color11, color12, color13, color14,
          color15, color16, color17, color18, color19, color2, color20, color21, color22, color23,
          color24, color25, color26, color27, color28, color29, color3, color30, color31, color32,
          color33, color34, color35, color36, color37, color38, color39, color4, color40, color41,
          color5, color6, color7, color8, color9, binding_companyAdRemoteConfigLayout, dialogHeader,
          done, doneText, dontClickButtons, downloadAndAdLayout, eraseImageView, eraser, eraserText,
          exitActivity, exitButtons, exitText, fadeSeekbar, fadeText, first, flAdplaceholder2,
          flAdplaceholder3, flip, flipLayout, flipText, font0, font1, font10, font11, font12, font13,
          font14, font15, font16, font17, font18, font19, font20, font21, font22, font23, font24,
          font26, font27, font28, font29, font3, font30, font31, font32, font33, font34, font35,
          font36, font37, font38, font4, font5, font6, font7, font8, font9, fourth,
          fullscreenAdButton, fullscreenAdLayout, green, gridView, headerLayout, hideButtons,
          inbuiltImages, leftAlign, machoStickers, nativeAdContainer2, nativeAdLayout, nativeAdNew,
          no, numberProgressBar, red, rightAlign, rootRelative, screenExitAd, second, shadowColor1,
          shadowColor10, shadowColor11, shadowColor12, shadowColor13, shadowColor14, shadowColor15,
          shadowColor2, shadowColor3, shadowColor4, shadowColor5, shadowColor6, shadowColor7,
          shadowColor8, shadowColor9, shadowColors, stickerCategoriesLayout, stickerCategory,
          stickerText, tempText1, text, textColor, textColorText, textFont, textFontText,
          textFormat, textFormatText, textShadow, textShadowText, textSize, textSizeText,
          textStickers, textText, textcolorscrollview, textfontscrollview, textformatscrollview,
          textscrollview, textshadowseekbar, textsizeseekbar, third, underline, white, yes);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns it into the
    // full resource name, which joins package, type and entry as package:id/entry. The message
    // therefore shows the name used in the layout, for example one ending in id/back, rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly filled binding. The message is the fixed prefix joined with that resource name by
    // concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
