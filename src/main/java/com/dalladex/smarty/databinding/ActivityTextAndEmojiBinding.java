/*
 * Gives typed, non-null references to the views inside the activity_text_and_emoji layout, so
 * callers use fields instead of repeated findViewById calls. An instance comes from one of the
 * inflate methods, which build the tree from that layout and pass its root on, or from bind called
 * directly on a tree that already exists. bind looks up each required ID in a fixed order, stops
 * at the first one it cannot find and throws a NullPointerException naming that ID. If every ID is
 * found it hands all the views to the private constructor. The view under
 * company_ad_remote_config_layout is exposed through its own nested binding rather than as a plain
 * view, and after construction nothing changes, since every field is final and assigned once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.markushi.ui.CircleButton;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;
import com.google.android.gms.ads.AdView;

/**
 * Implementing ViewBinding lets code written against that interface reach the top view through
 * getRoot without knowing this class. The constructor is private, so the static inflate and bind
 * methods are the only ways to get an instance, and every instance has therefore passed all of
 * bind's null checks.
 */
public final class ActivityTextAndEmojiBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and returned by getRoot. It is the view bind was given, cast to
   * RelativeLayout, and it is never looked up by ID; rootTextAndEmojiLayout is a separate lookup
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.Stickers_layout and capitalised as in that ID. It is the first lookup in
   * bind, so a root that is not a ViewGroup, where every lookup comes back null, is reported as
   * missing this ID.
   */
  @NonNull
  public final RelativeLayout StickersLayout;

  /**
   * The view under R.id.adView must be an AdView or a subclass of it; a view of any other class
   * there makes bind throw ClassCastException at the lookup rather than the missing-view error.
   */
  @NonNull
  public final AdView adView;

  /**
   * addTextIcon and addTextIconText have matching names but are looked up under two separate IDs,
   * and nothing in this class ties one to the other; the same holds for the other ImageButton and
   * TextView pairs such as textColor and textColorText.
   */
  @NonNull
  public final ImageButton addTextIcon;

  @NonNull
  public final TextView addTextIconText;

  /**
   * Found under R.id.animation_view; like every public field here it is non-null for the whole
   * life of the binding, so callers need no null checks before using it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  /**
   * black, blue, green, red and white are CircleButtons named by colour words and kept apart from
   * the numbered color1 to color41 series; they sit among the other fields in name order rather
   * than next to the numbered ones.
   */
  @NonNull
  public final CircleButton black;

  @NonNull
  public final CircleButton blue;

  /**
   * bold, underline, leftAlign, centerAlign and rightAlign are all ImageButtons; changing any of
   * these views in the layout to a class that is not an ImageButton breaks the typed assignment in
   * bind.
   */
  @NonNull
  public final ImageButton bold;

  /**
   * One of four LinearLayout fields, together with headingLatout, textformatscrollview and
   * textscrollview.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final ImageButton centerAlign;

  /**
   * Start of the 41 numbered CircleButtons, color1 to color41 with no number absent. Fields are
   * declared in character order of their names, so color10 to color19 sit between color1 and
   * color2, and color4, color40 and color41 come before color5; anything that indexes them by
   * number cannot rely on declaration order.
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
   * The only field that is a binding rather than a view. bind finds the view under
   * R.id.company_ad_remote_config_layout and wraps it with
   * CompanyAdRemoteConfigRootLayoutBinding.bind, so views inside that subtree are reached through
   * the nested object.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  /**
   * doneText, exitText and textText are plain TextViews; doneText is a different view from
   * textAndEmojiDone, which is an ImageButton under another ID.
   */
  @NonNull
  public final TextView doneText;

  /**
   * emoji, holiday, love, script and trip are TextViews under IDs of the same names; bind treats
   * them exactly like every other required view and gives them no special handling.
   */
  @NonNull
  public final TextView emoji;

  /**
   * exitActivity, exitButtons and screenExitAd are RelativeLayouts, the same class as the root;
   * with StickersLayout, rootTextAndEmojiLayout and topTextAndEmojiLayout that makes six
   * RelativeLayout fields besides rootView.
   */
  @NonNull
  public final RelativeLayout exitActivity;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  /**
   * Start of the numbered TextViews font0 to font38, declared in character order of their names.
   * The set has no font2 and no font25, so it holds 37 fields, and font26 follows font24 directly.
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
   * Typed TextView, so only TextView members are available without a cast; a Button in the layout
   * would also satisfy bind, because Button extends TextView.
   */
  @NonNull
  public final TextView fullscreenAdButton;

  /**
   * FrameLayout under R.id.fullscreenAd_layout, an ID that mixes camel case and an underscore
   * while the field name is fully camel case; the lookup uses the ID constant, not the field name.
   */
  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final CircleButton green;

  /**
   * LinearLayout under R.id.heading_latout; the field keeps the ID's spelling.
   */
  @NonNull
  public final LinearLayout headingLatout;

  @NonNull
  public final TextView holiday;

  /**
   * Declared as ImageView, so an ImageButton under R.id.imageView would also pass bind, since
   * ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final TextView love;

  /**
   * no and yes are the only two Button fields, distinct from the many ImageButtons; yes is also
   * the last field and the last lookup in bind.
   */
  @NonNull
  public final Button no;

  /**
   * quotopicApp and quotopicAppText follow the same ImageButton and TextView pairing by name as
   * the text tool fields, each under its own ID.
   */
  @NonNull
  public final ImageButton quotopicApp;

  @NonNull
  public final TextView quotopicAppText;

  @NonNull
  public final CircleButton red;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * Found by ID below the root and separate from rootView: because the lookup covers only
   * descendants, this ID must sit below the root in the layout.
   */
  @NonNull
  public final RelativeLayout rootTextAndEmojiLayout;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final TextView script;

  /**
   * Start of the 15 numbered CircleButtons shadowColor1 to shadowColor15, declared in character
   * order, so shadowColor10 to shadowColor15 come right after shadowColor1 and before
   * shadowColor2.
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
   * shadowColors, textcolorscrollview and textfontscrollview are the three HorizontalScrollView
   * fields; nothing in this class links the numbered colour or font views to any of these
   * containers.
   */
  @NonNull
  public final HorizontalScrollView shadowColors;

  @NonNull
  public final ImageButton stickerCategory;

  @NonNull
  public final TextView stickerText;

  @NonNull
  public final GridView stickersGridview;

  /**
   * text is an ImageButton, not a TextView; the TextView with the similar name is textText.
   */
  @NonNull
  public final ImageButton text;

  @NonNull
  public final ImageButton textAndEmojiDone;

  /**
   * textColor, textFont, textFormat, textShadow and textSize are ImageButtons, each paired by name
   * with a TextView field ending in Text.
   */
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
  public final TextView textText;

  /**
   * HorizontalScrollView under R.id.textcolorscrollview; the field name is all lower case because
   * the ID is.
   */
  @NonNull
  public final HorizontalScrollView textcolorscrollview;

  @NonNull
  public final HorizontalScrollView textfontscrollview;

  /**
   * Despite its name this is a LinearLayout, not a scroll view, so HorizontalScrollView methods
   * such as smoothScrollTo are not available on it; textscrollview is typed the same way.
   */
  @NonNull
  public final LinearLayout textformatscrollview;

  @NonNull
  public final LinearLayout textscrollview;

  /**
   * textshadowseekbar and textsizeseekbar are the two SeekBar fields; bind does not read or set
   * their range or progress, so callers first see whatever the layout declares.
   */
  @NonNull
  public final SeekBar textshadowseekbar;

  @NonNull
  public final SeekBar textsizeseekbar;

  @NonNull
  public final RelativeLayout topTextAndEmojiLayout;

  @NonNull
  public final TextView trip;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final CircleButton white;

  /**
   * Last field; the constructor's final parameter and bind's final lookup line up with it.
   */
  @NonNull
  public final Button yes;

  /**
   * Only bind calls this, after every argument has been tested against null. Parameters follow the
   * field declaration order and bind passes its locals in that same order, so a view added to this
   * class needs a matching field, parameter, assignment and argument in bind, all at the same
   * position.
   */
  private ActivityTextAndEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout StickersLayout, @NonNull AdView adView,
      @NonNull ImageButton addTextIcon, @NonNull TextView addTextIconText,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannerAdAdapting,
      @NonNull CircleButton black, @NonNull CircleButton blue, @NonNull ImageButton bold,
      @NonNull LinearLayout bottomButtons, @NonNull ImageButton centerAlign,
      @NonNull CircleButton color1, @NonNull CircleButton color10, @NonNull CircleButton color11,
      @NonNull CircleButton color12, @NonNull CircleButton color13, @NonNull CircleButton color14,
      @NonNull CircleButton color15, @NonNull CircleButton color16, @NonNull CircleButton color17,
      @NonNull CircleButton color18, @NonNull CircleButton color19, @NonNull CircleButton color2,
      @NonNull CircleButton color20, @NonNull CircleButton color21, @NonNull CircleButton color22,
      @NonNull CircleButton color23, @NonNull CircleButton color24, @NonNull CircleButton color25,
      @NonNull CircleButton color26, @NonNull CircleButton color27, @NonNull CircleButton color28,
      @NonNull CircleButton color29, @NonNull CircleButton color3, @NonNull CircleButton color30,
      @NonNull CircleButton color31, @NonNull CircleButton color32, @NonNull CircleButton color33,
      @NonNull CircleButton color34, @NonNull CircleButton color35, @NonNull CircleButton color36,
      @NonNull CircleButton color37, @NonNull CircleButton color38, @NonNull CircleButton color39,
      @NonNull CircleButton color4, @NonNull CircleButton color40, @NonNull CircleButton color41,
      @NonNull CircleButton color5, @NonNull CircleButton color6, @NonNull CircleButton color7,
      @NonNull CircleButton color8, @NonNull CircleButton color9,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull TextView doneText, @NonNull TextView emoji, @NonNull RelativeLayout exitActivity,
      @NonNull RelativeLayout exitButtons, @NonNull TextView exitText, @NonNull TextView font0,
      @NonNull TextView font1, @NonNull TextView font10, @NonNull TextView font11,
      @NonNull TextView font12, @NonNull TextView font13, @NonNull TextView font14,
      @NonNull TextView font15, @NonNull TextView font16, @NonNull TextView font17,
      @NonNull TextView font18, @NonNull TextView font19, @NonNull TextView font20,
      @NonNull TextView font21, @NonNull TextView font22, @NonNull TextView font23,
      @NonNull TextView font24, @NonNull TextView font26, @NonNull TextView font27,
      @NonNull TextView font28, @NonNull TextView font29, @NonNull TextView font3,
      @NonNull TextView font30, @NonNull TextView font31, @NonNull TextView font32,
      @NonNull TextView font33, @NonNull TextView font34, @NonNull TextView font35,
      @NonNull TextView font36, @NonNull TextView font37, @NonNull TextView font38,
      @NonNull TextView font4, @NonNull TextView font5, @NonNull TextView font6,
      @NonNull TextView font7, @NonNull TextView font8, @NonNull TextView font9,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull CircleButton green, @NonNull LinearLayout headingLatout, @NonNull TextView holiday,
      @NonNull ImageView imageView, @NonNull ImageButton leftAlign, @NonNull TextView love,
      @NonNull Button no, @NonNull ImageButton quotopicApp, @NonNull TextView quotopicAppText,
      @NonNull CircleButton red, @NonNull ImageButton rightAlign,
      @NonNull RelativeLayout rootTextAndEmojiLayout, @NonNull RelativeLayout screenExitAd,
      @NonNull TextView script, @NonNull CircleButton shadowColor1,
      @NonNull CircleButton shadowColor10, @NonNull CircleButton shadowColor11,
      @NonNull CircleButton shadowColor12, @NonNull CircleButton shadowColor13,
      @NonNull CircleButton shadowColor14, @NonNull CircleButton shadowColor15,
      @NonNull CircleButton shadowColor2, @NonNull CircleButton shadowColor3,
      @NonNull CircleButton shadowColor4, @NonNull CircleButton shadowColor5,
      @NonNull CircleButton shadowColor6, @NonNull CircleButton shadowColor7,
      @NonNull CircleButton shadowColor8, @NonNull CircleButton shadowColor9,
      @NonNull HorizontalScrollView shadowColors, @NonNull ImageButton stickerCategory,
      @NonNull TextView stickerText, @NonNull GridView stickersGridview, @NonNull ImageButton text,
      @NonNull ImageButton textAndEmojiDone, @NonNull ImageButton textColor,
      @NonNull TextView textColorText, @NonNull ImageButton textFont,
      @NonNull TextView textFontText, @NonNull ImageButton textFormat,
      @NonNull TextView textFormatText, @NonNull ImageButton textShadow,
      @NonNull TextView textShadowText, @NonNull ImageButton textSize,
      @NonNull TextView textSizeText, @NonNull TextView textText,
      @NonNull HorizontalScrollView textcolorscrollview,
      @NonNull HorizontalScrollView textfontscrollview,
      @NonNull LinearLayout textformatscrollview, @NonNull LinearLayout textscrollview,
      @NonNull SeekBar textshadowseekbar, @NonNull SeekBar textsizeseekbar,
      @NonNull RelativeLayout topTextAndEmojiLayout, @NonNull TextView trip,
      @NonNull ImageButton underline, @NonNull CircleButton white, @NonNull Button yes) {
    // The assignments do no checking of their own: the non-null promise on each field rests
    // entirely on bind having tested each argument before this call.
    this.rootView = rootView;
    this.StickersLayout = StickersLayout;
    this.adView = adView;
    this.addTextIcon = addTextIcon;
    this.addTextIconText = addTextIconText;
    this.animationView = animationView;
    this.bannerAdAdapting = bannerAdAdapting;
    this.black = black;
    this.blue = blue;
    this.bold = bold;
    this.bottomButtons = bottomButtons;
    this.centerAlign = centerAlign;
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
    // Stores the nested binding object, not the raw subtree view that bind found under that ID.
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.doneText = doneText;
    this.emoji = emoji;
    this.exitActivity = exitActivity;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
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
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.green = green;
    this.headingLatout = headingLatout;
    this.holiday = holiday;
    this.imageView = imageView;
    this.leftAlign = leftAlign;
    this.love = love;
    this.no = no;
    this.quotopicApp = quotopicApp;
    this.quotopicAppText = quotopicAppText;
    this.red = red;
    this.rightAlign = rightAlign;
    this.rootTextAndEmojiLayout = rootTextAndEmojiLayout;
    this.screenExitAd = screenExitAd;
    this.script = script;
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
    this.stickerCategory = stickerCategory;
    this.stickerText = stickerText;
    this.stickersGridview = stickersGridview;
    this.text = text;
    this.textAndEmojiDone = textAndEmojiDone;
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
    this.textText = textText;
    this.textcolorscrollview = textcolorscrollview;
    this.textfontscrollview = textfontscrollview;
    this.textformatscrollview = textformatscrollview;
    this.textscrollview = textscrollview;
    this.textshadowseekbar = textshadowseekbar;
    this.textsizeseekbar = textsizeseekbar;
    this.topTextAndEmojiLayout = topTextAndEmojiLayout;
    this.trip = trip;
    this.underline = underline;
    this.white = white;
    this.yes = yes;
  }

  /**
   * Covariant return: ViewBinding declares View, but returning RelativeLayout lets callers use
   * RelativeLayout members on the root without a cast. It is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_* attributes have no parent
   * to be resolved against; the caller adds getRoot() to the hierarchy afterwards, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityTextAndEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.activity_text_and_emoji and binds it. parent may be null only
   * when attachToParent is false; with a null parent and true, parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTextAndEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the inflater returns the layout's own
    // root instead of parent, which is what bind needs; a non-null parent still supplies the
    // layout params for that root. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_text_and_emoji, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing ID the new tree has already
      // been added to parent and stays there.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree, not only one built by inflate. The root must be a RelativeLayout
   * with every required ID somewhere below it; otherwise bind throws instead of returning a
   * partial binding. It only finds views and changes none of them.
   */
  @NonNull
  public static ActivityTextAndEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failures one exit: each lookup that returns null breaks out,
    // skipping the return, and control falls to the throw after the block with id still holding
    // the ID that failed. Lookups run in field declaration order, so when several views are absent
    // only the first in that order is reported; with color5 and font0 both absent, the message
    // names color5, which is checked after color41 but before font0.
    missingId: {
      // id is set before every lookup rather than after, so when a break fires it holds the ID of
      // the view that was just searched for.
      id = R.id.Stickers_layout;
      // findChildViewById returns null if rootView is not a ViewGroup; otherwise it searches each
      // child of rootView and its descendants for the ID and returns null when none matches. Its
      // result is generic, so a view of a different class under this ID throws ClassCastException
      // on assignment instead of taking the break.
      RelativeLayout StickersLayout = ViewBindings.findChildViewById(rootView, id);
      if (StickersLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_text_icon;
      ImageButton addTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTextIcon == null) {
        break missingId;
      }

      id = R.id.add_text_icon_text;
      TextView addTextIconText = ViewBindings.findChildViewById(rootView, id);
      if (addTextIconText == null) {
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

      id = R.id.center_align;
      ImageButton centerAlign = ViewBindings.findChildViewById(rootView, id);
      if (centerAlign == null) {
        break missingId;
      }

      id = R.id.color1;
      // Each colour button is checked on its own, with its own R.id constant and typed local, so
      // removing any one of the 41 from the layout makes bind fail with that button's name.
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

      id = R.id.company_ad_remote_config_layout;
      // Looked up as a plain View because only the nested binding needs a specific type; a null
      // here breaks out before the nested bind is tried.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the views inside this subtree, and it runs before
      // the lookups from done_text onward, so any failure it raises comes before those lookups are
      // tried.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.done_text;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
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

      id = R.id.font0;
      // Font lookups follow the same character order as the fields: font3 is checked after font29
      // and before font30, and font26 right after font24.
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

      id = R.id.fullscreen_ad_button;
      // A Button under this ID also passes, since Button extends TextView; a view of any class
      // outside TextView's hierarchy throws ClassCastException here.
      TextView fullscreenAdButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAdButton == null) {
        break missingId;
      }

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

      id = R.id.heading_latout;
      LinearLayout headingLatout = ViewBindings.findChildViewById(rootView, id);
      if (headingLatout == null) {
        break missingId;
      }

      id = R.id.holiday;
      TextView holiday = ViewBindings.findChildViewById(rootView, id);
      if (holiday == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // R.id.left_Align has a capital A after the underscore while the local and field are
      // leftAlign; the R constant keeps the ID's spelling.
      id = R.id.left_Align;
      ImageButton leftAlign = ViewBindings.findChildViewById(rootView, id);
      if (leftAlign == null) {
        break missingId;
      }

      id = R.id.love;
      TextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.no;
      // Button lookup for R.id.no; with yes at the end, these are the only two Button lookups in
      // bind.
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.quotopic_app;
      ImageButton quotopicApp = ViewBindings.findChildViewById(rootView, id);
      if (quotopicApp == null) {
        break missingId;
      }

      id = R.id.quotopic_app_text;
      TextView quotopicAppText = ViewBindings.findChildViewById(rootView, id);
      if (quotopicAppText == null) {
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

      id = R.id.root_text_and_emoji_layout;
      // Searched among descendants only, like every other ID here, so this layout must sit below
      // the root; if the root itself carried this ID the lookup would return null and bind would
      // fail.
      RelativeLayout rootTextAndEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTextAndEmojiLayout == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.script;
      TextView script = ViewBindings.findChildViewById(rootView, id);
      if (script == null) {
        break missingId;
      }

      id = R.id.shadow_color1;
      // The 15 shadow colour buttons are checked in character order: shadowColor1, then
      // shadowColor10 to shadowColor15, then shadowColor2 to shadowColor9.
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

      id = R.id.shadow_colors;
      HorizontalScrollView shadowColors = ViewBindings.findChildViewById(rootView, id);
      if (shadowColors == null) {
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

      id = R.id.stickers_gridview;
      // A ListView or other list view under this ID is not a GridView, so it would throw
      // ClassCastException here rather than pass.
      GridView stickersGridview = ViewBindings.findChildViewById(rootView, id);
      if (stickersGridview == null) {
        break missingId;
      }

      id = R.id.text;
      ImageButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_and_emoji_done;
      ImageButton textAndEmojiDone = ViewBindings.findChildViewById(rootView, id);
      if (textAndEmojiDone == null) {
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

      id = R.id.textformatscrollview;
      // Typed LinearLayout to match the field; a HorizontalScrollView under this ID would throw
      // ClassCastException, because it is not a LinearLayout.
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
      // Both SeekBar lookups run late in the order, so a layout lacking any earlier ID is reported
      // before these are tried.
      SeekBar textshadowseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textshadowseekbar == null) {
        break missingId;
      }

      id = R.id.textsizeseekbar;
      SeekBar textsizeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (textsizeseekbar == null) {
        break missingId;
      }

      id = R.id.top_text_and_emoji_layout;
      RelativeLayout topTextAndEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextAndEmojiLayout == null) {
        break missingId;
      }

      id = R.id.trip;
      TextView trip = ViewBindings.findChildViewById(rootView, id);
      if (trip == null) {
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

      id = R.id.yes;
      // Last lookup: once past this check every local above holds a non-null view and the return
      // below is reached.
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout; a root of another ViewGroup
      // class that contains every ID still passes all lookups and then fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityTextAndEmojiBinding((RelativeLayout) rootView, StickersLayout, adView,
          addTextIcon, addTextIconText, animationView, bannerAdAdapting, black, blue, bold,
          bottomButtons, centerAlign, color1, color10, color11, color12, color13, color14, color15,
          color16, color17, color18, color19, color2, color20, color21, color22, color23, color24,
          color25, color26, color27, color28, color29, color3, color30, color31, color32, color33,
          color34, color35, color36, color37, color38, color39, color4, color40, color41, color5,
          color6, color7, color8, color9, binding_companyAdRemoteConfigLayout, doneText, emoji,
          exitActivity, exitButtons, exitText, font0, font1, font10, font11, font12, font13, font14,
          font15, font16, font17, font18, font19, font20, font21, font22, font23, font24, font26,
          font27, font28, font29, font3, font30, font31, font32, font33, font34, font35, font36,
          font37, font38, font4, font5, font6, font7, font8, font9, fullscreenAdButton,
          fullscreenAdLayout, green, headingLatout, holiday, imageView, leftAlign, love, no,
          quotopicApp, quotopicAppText, red, rightAlign, rootTextAndEmojiLayout, screenExitAd,
          script, shadowColor1, shadowColor10, shadowColor11, shadowColor12, shadowColor13,
          shadowColor14, shadowColor15, shadowColor2, shadowColor3, shadowColor4, shadowColor5,
          shadowColor6, shadowColor7, shadowColor8, shadowColor9, shadowColors, stickerCategory,
          stickerText, stickersGridview, text, textAndEmojiDone, textColor, textColorText, textFont,
          textFontText, textFormat, textFormatText, textShadow, textShadowText, textSize,
          textSizeText, textText, textcolorscrollview, textfontscrollview, textformatscrollview,
          textscrollview, textshadowseekbar, textsizeseekbar, topTextAndEmojiLayout, trip, underline,
          white, yes);
    }
    // Reached only through a break, since the block ends in a return. getResourceName turns the
    // numeric id into a package:type/entry name, ending in id/yes when the last lookup fails, and
    // throws Resources.NotFoundException if the id is unknown to these resources. The String
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate methods never
    // receive a binding with a null field; the message is the fixed prefix followed by the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
