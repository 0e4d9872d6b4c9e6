/*
 * Gives typed access to the views of the activity_color_echo layout so callers do not have to look
 * them up one by one. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind finds each required descendant by id, wraps the included ad layout in its own
 * binding, and hands all of them to the private constructor. The fields are final and set once, so
 * a binding always refers to the tree it was built from; a new inflation needs a new binding. If
 * any required view is absent, bind throws rather than returning a partly filled object.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.R;

/**
 * Instances can only come from inflate or bind because the constructor is private. The ViewBinding
 * contract is met by getRoot, which returns the same RelativeLayout that bind received.
 */
public final class ActivityColorEchoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the same root object into colorEcho,
   * so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once the object exists, because bind only calls the
   * constructor after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout FramesScroll;

  @NonNull
  public final RelativeLayout Rotation;

  @NonNull
  public final ImageButton adjust;

  @NonNull
  public final TextView adjustTextview;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageButton backgrounds;

  @NonNull
  public final TextView backgroundsText;

  @NonNull
  public final FrameLayout bannerAdAdapting;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageButton colorChange;

  @NonNull
  public final TextView colorChangeText;

  /**
   * Unlike the other fields, this one is not found by id. It is the root view itself, cast in
   * bind, so changes made through it act on getRoot() as well.
   */
  @NonNull
  public final RelativeLayout colorEcho;

  @NonNull
  public final RelativeLayout colorRelative;

  @NonNull
  public final SeekBar colorSeekbar;

  @NonNull
  public final TextView colorText;

  /**
   * Holds a nested binding rather than a raw View. The included subtree's children are reached
   * through this object's own fields, and its bind ran during this class's bind.
   */
  @NonNull
  public final CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout;

  @NonNull
  public final ImageButton doneColorEcho;

  @NonNull
  public final TextView doneColorEchoText;

  @NonNull
  public final RelativeLayout exitActivityShare;

  @NonNull
  public final RelativeLayout exitButtons;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final ImageButton frame1;

  @NonNull
  public final ImageButton frame2;

  @NonNull
  public final ImageButton frame3;

  @NonNull
  public final ImageButton frame4;

  @NonNull
  public final ImageButton frame5;

  @NonNull
  public final TextView fullscreenAdButton;

  @NonNull
  public final FrameLayout fullscreenAdLayout;

  @NonNull
  public final RelativeLayout gridRelative;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton mirror;

  @NonNull
  public final TextView mirrorText;

  @NonNull
  public final SeekBar moveSeekbar;

  @NonNull
  public final RelativeLayout movingRelative;

  @NonNull
  public final TextView movingText;

  @NonNull
  public final Button no;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rootRelative;

  @NonNull
  public final TextView rotationText2;

  @NonNull
  public final RelativeLayout screenExitAd;

  @NonNull
  public final LinearLayout seekbaeAdjustLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarColorLayout;

  @NonNull
  public final Button yes;

  @NonNull
  public final RelativeLayout zoomLayout;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as frame1 to frame5 as
   * ImageButton and image to image5 as ImageView. Swapping two of them in the call would still
   * compile but would wire the wrong views to the fields, so the argument order in bind must match
   * this parameter list.
   */
  private ActivityColorEchoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FramesScroll, @NonNull RelativeLayout Rotation,
      @NonNull ImageButton adjust, @NonNull TextView adjustTextview,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backgroundImg,
      @NonNull ImageButton backgrounds, @NonNull TextView backgroundsText,
      @NonNull FrameLayout bannerAdAdapting, @NonNull LinearLayout buttonLayout,
      @NonNull ImageButton colorChange, @NonNull TextView colorChangeText,
      @NonNull RelativeLayout colorEcho, @NonNull RelativeLayout colorRelative,
      @NonNull SeekBar colorSeekbar, @NonNull TextView colorText,
      @NonNull CompanyAdRemoteConfigRootLayoutBinding companyAdRemoteConfigLayout,
      @NonNull ImageButton doneColorEcho, @NonNull TextView doneColorEchoText,
      @NonNull RelativeLayout exitActivityShare, @NonNull RelativeLayout exitButtons,
      @NonNull TextView exitText, @NonNull ImageButton frame1, @NonNull ImageButton frame2,
      @NonNull ImageButton frame3, @NonNull ImageButton frame4, @NonNull ImageButton frame5,
      @NonNull TextView fullscreenAdButton, @NonNull FrameLayout fullscreenAdLayout,
      @NonNull RelativeLayout gridRelative, @NonNull GridView gridView, @NonNull ImageView image,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView img, @NonNull ImageButton mirror,
      @NonNull TextView mirrorText, @NonNull SeekBar moveSeekbar,
      @NonNull RelativeLayout movingRelative, @NonNull TextView movingText, @NonNull Button no,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rootRelative,
      @NonNull TextView rotationText2, @NonNull RelativeLayout screenExitAd,
      @NonNull LinearLayout seekbaeAdjustLayout, @NonNull SeekBar seekbar,
      @NonNull LinearLayout seekbarColorLayout, @NonNull Button yes,
      @NonNull RelativeLayout zoomLayout) {
    // The references are stored without checks. The null checks have already happened in bind,
    // which is the only caller.
    this.rootView = rootView;
    this.FramesScroll = FramesScroll;
    this.Rotation = Rotation;
    this.adjust = adjust;
    this.adjustTextview = adjustTextview;
    this.animationView = animationView;
    this.backgroundImg = backgroundImg;
    this.backgrounds = backgrounds;
    this.backgroundsText = backgroundsText;
    this.bannerAdAdapting = bannerAdAdapting;
    this.buttonLayout = buttonLayout;
    this.colorChange = colorChange;
    this.colorChangeText = colorChangeText;
    this.colorEcho = colorEcho;
    this.colorRelative = colorRelative;
    this.colorSeekbar = colorSeekbar;
    this.colorText = colorText;
    this.companyAdRemoteConfigLayout = companyAdRemoteConfigLayout;
    this.doneColorEcho = doneColorEcho;
    this.doneColorEchoText = doneColorEchoText;
    this.exitActivityShare = exitActivityShare;
    this.exitButtons = exitButtons;
    this.exitText = exitText;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.fullscreenAdButton = fullscreenAdButton;
    this.fullscreenAdLayout = fullscreenAdLayout;
    this.gridRelative = gridRelative;
    this.gridView = gridView;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.img = img;
    this.mirror = mirror;
    this.mirrorText = mirrorText;
    this.moveSeekbar = moveSeekbar;
    this.movingRelative = movingRelative;
    this.movingText = movingText;
    this.no = no;
    this.rel = rel;
    this.rootRelative = rootRelative;
    this.rotationText2 = rotationText2;
    this.screenExitAd = screenExitAd;
    this.seekbaeAdjustLayout = seekbaeAdjustLayout;
    this.seekbar = seekbar;
    this.seekbarColorLayout = seekbarColorLayout;
    this.yes = yes;
    this.zoomLayout = zoomLayout;
  }

  /**
   * The declared return type is narrowed from ViewBinding's View to RelativeLayout, so callers can
   * use RelativeLayout methods on the root without a cast. This root is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no parent against which to
   * generate layout params for the root, so its layout_ attributes are not applied until some
   * container adds it. This suits an activity that hands the root to setContentView.
   */
  @NonNull
  public static ActivityColorEchoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and only affects how the root's layout params
   * are generated.
   */
  @NonNull
  public static ActivityColorEchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. That way inflate returns the
    // layout's own root instead of the parent, and the parent only supplies layout params.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_color_echo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as it came from this layout. The root must be a
   * RelativeLayout: the cast for colorEcho throws ClassCastException otherwise, and that cast is
   * only reached if the first twelve lookups succeed.
   */
  @NonNull
  public static ActivityColorEchoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is reassigned just before each lookup, so at any break it holds the id that failed. The
    // success path returns from inside this block, which means the code after the block runs only
    // when a lookup came back null.
    missingId: {
      id = R.id.Frames_Scroll;
      // ViewBindings.findChildViewById searches rootView's descendants for the id. Its generic
      // return type lets the result go straight into a LinearLayout variable without a cast.
      LinearLayout FramesScroll = ViewBindings.findChildViewById(rootView, id);
      if (FramesScroll == null) {
        break missingId;
      }

      id = R.id.Rotation;
      RelativeLayout Rotation = ViewBindings.findChildViewById(rootView, id);
      if (Rotation == null) {
        break missingId;
      }

      id = R.id.adjust;
      ImageButton adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      id = R.id.adjust_textview;
      TextView adjustTextview = ViewBindings.findChildViewById(rootView, id);
      if (adjustTextview == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.backgrounds;
      ImageButton backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.backgrounds_text;
      TextView backgroundsText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundsText == null) {
        break missingId;
      }

      id = R.id.banner_ad_adapting;
      FrameLayout bannerAdAdapting = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.color_change;
      ImageButton colorChange = ViewBindings.findChildViewById(rootView, id);
      if (colorChange == null) {
        break missingId;
      }

      id = R.id.color_change_text;
      TextView colorChangeText = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeText == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root is itself this field, so only the type cast
      // can fail at this step, and it fails with ClassCastException rather than the missing-view
      // message.
      RelativeLayout colorEcho = (RelativeLayout) rootView;

      id = R.id.colorRelative;
      RelativeLayout colorRelative = ViewBindings.findChildViewById(rootView, id);
      if (colorRelative == null) {
        break missingId;
      }

      id = R.id.color_seekbar;
      SeekBar colorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekbar == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.company_ad_remote_config_layout;
      // The include is fetched as a plain View because the nested binding's bind decides what type
      // its root must be.
      View companyAdRemoteConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAdRemoteConfigLayout == null) {
        break missingId;
      }
      // The nested bind performs its own checks. A child missing inside the include raises that
      // binding's own exception, which propagates out of this method without reaching the message
      // built after the block.
      CompanyAdRemoteConfigRootLayoutBinding binding_companyAdRemoteConfigLayout = CompanyAdRemoteConfigRootLayoutBinding.bind(companyAdRemoteConfigLayout);

      id = R.id.done_color_echo;
      ImageButton doneColorEcho = ViewBindings.findChildViewById(rootView, id);
      if (doneColorEcho == null) {
        break missingId;
      }

      id = R.id.done_color_echo_text;
      TextView doneColorEchoText = ViewBindings.findChildViewById(rootView, id);
      if (doneColorEchoText == null) {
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

      // frame1 to frame5 are each required separately. If an earlier one is missing, the later
      // ones are never looked up.
      id = R.id.frame1;
      ImageButton frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageButton frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageButton frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageButton frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageButton frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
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

      id = R.id.gridRelative;
      RelativeLayout gridRelative = ViewBindings.findChildViewById(rootView, id);
      if (gridRelative == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // image through image5 are required in numeric order, and img follows them as a separate id.
      // The first absent one stops the search.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mirror;
      ImageButton mirror = ViewBindings.findChildViewById(rootView, id);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.mirror_text;
      TextView mirrorText = ViewBindings.findChildViewById(rootView, id);
      if (mirrorText == null) {
        break missingId;
      }

      id = R.id.move_seekbar;
      SeekBar moveSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (moveSeekbar == null) {
        break missingId;
      }

      id = R.id.movingRelative;
      RelativeLayout movingRelative = ViewBindings.findChildViewById(rootView, id);
      if (movingRelative == null) {
        break missingId;
      }

      id = R.id.moving_text;
      TextView movingText = ViewBindings.findChildViewById(rootView, id);
      if (movingText == null) {
        break missingId;
      }

      // no and yes are both Buttons but are looked up by different ids. Their order here does not
      // matter as long as the constructor call passes each one to its matching parameter.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rootRelative;
      RelativeLayout rootRelative = ViewBindings.findChildViewById(rootView, id);
      if (rootRelative == null) {
        break missingId;
      }

      id = R.id.rotation_text2;
      TextView rotationText2 = ViewBindings.findChildViewById(rootView, id);
      if (rotationText2 == null) {
        break missingId;
      }

      id = R.id.screen_exit_ad;
      RelativeLayout screenExitAd = ViewBindings.findChildViewById(rootView, id);
      if (screenExitAd == null) {
        break missingId;
      }

      id = R.id.seekbae_adjust_layout;
      LinearLayout seekbaeAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbaeAdjustLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_color_layout;
      LinearLayout seekbarColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColorLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      RelativeLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and colorEcho carries the same object.
      // The nested binding is passed in place of the raw include view, and the arguments follow
      // the constructor's parameter order exactly.
      return new ActivityColorEchoBinding((RelativeLayout) rootView, FramesScroll, Rotation,
          adjust, adjustTextview, animationView, backgroundImg, backgrounds, backgroundsText,
          bannerAdAdapting, buttonLayout, colorChange, colorChangeText, colorEcho, colorRelative,
          colorSeekbar, colorText, binding_companyAdRemoteConfigLayout, doneColorEcho,
          doneColorEchoText, exitActivityShare, exitButtons, exitText, frame1, frame2, frame3,
          frame4, frame5, fullscreenAdButton, fullscreenAdLayout, gridRelative, gridView, image,
          image2, image3, image4, image5, img, mirror, mirrorText, moveSeekbar, movingRelative,
          movingText, no, rel, rootRelative, rotationText2, screenExitAd, seekbaeAdjustLayout,
          seekbar, seekbarColorLayout, yes, zoomLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message names the missing view rather than showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: callers get either a complete
    // binding or an exception, never an object with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
