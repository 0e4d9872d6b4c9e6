/*
 * Gives typed, ready-found references to the views of the content_main layout, so callers never
 * search for them by ID. Both inflate overloads build the tree from R.layout.content_main and hand
 * its root to bind. bind looks up every required child in a fixed order and then calls the private
 * constructor, or throws if any child is absent. The root must be a CoordinatorLayout, because
 * bind casts it to one. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.dalladex.smarty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalladex.smarty.R;

/**
 * The constructor is private and the class final, so bind is the only way to get an instance, and
 * bind returns one only after every lookup succeeded.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This name equals its ID, R.id.adLayout, because that ID has no underscores to convert.
   */
  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Field names come from IDs by dropping underscores and capitalising the next letter, so
   * banner_ad_adapting2 becomes bannerAdAdapting2.
   */
  @NonNull
  public final FrameLayout bannerAdAdapting2;

  /**
   * From blend_imageView1; letters already in capitals stay as they are, giving blendImageView1.
   */
  @NonNull
  public final ImageView blendImageView1;

  @NonNull
  public final ImageView blendImageView2;

  @NonNull
  public final ImageView blendImageView3;

  @NonNull
  public final ImageView blendImageView4;

  @NonNull
  public final CardView blendMeCard1;

  @NonNull
  public final CardView blendMeCard2;

  @NonNull
  public final CardView blendMeCard3;

  @NonNull
  public final CardView blendMeCard4;

  @NonNull
  public final ImageButton cameraIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewAd;

  @NonNull
  public final ImageView companyBanner1;

  @NonNull
  public final ImageView companyBanner2;

  @NonNull
  public final ImageButton cricket;

  /**
   * From fl_adplaceholder: only the underscore marks a word break, so "placeholder" stays lower
   * case in flAdplaceholder.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final ViewFlipper flipper1;

  @NonNull
  public final ImageView frontScreen;

  @NonNull
  public final ImageButton galleryIcon;

  /**
   * From main_scrollView, which keeps the capital V of the ID.
   */
  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageButton myGallery;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final CardView templateCard1;

  @NonNull
  public final CardView templateCard2;

  @NonNull
  public final CardView templateCard3;

  @NonNull
  public final CardView templateCard4;

  @NonNull
  public final ImageView templateImageView1;

  @NonNull
  public final ImageView templateImageView2;

  @NonNull
  public final ImageView templateImageView3;

  @NonNull
  public final ImageView templateImageView4;

  /**
   * Cards 1 and 4 of this group come from text_emoji_card1 and text_emoji_card4, while cards 2 and
   * 3 come from text_emoji_me_card2 and text_emoji_me_card3, so a search on one name pattern finds
   * only two of the four.
   */
  @NonNull
  public final CardView textEmojiCard1;

  @NonNull
  public final CardView textEmojiCard4;

  @NonNull
  public final ImageView textEmojiImageView1;

  @NonNull
  public final ImageView textEmojiImageView2;

  @NonNull
  public final ImageView textEmojiImageView3;

  @NonNull
  public final ImageView textEmojiImageView4;

  @NonNull
  public final CardView textEmojiMeCard2;

  @NonNull
  public final CardView textEmojiMeCard3;

  /**
   * Stores each argument in the same-named field without checks. Non-null values are guaranteed
   * only because bind tested each lookup before calling this. Because many parameters share a
   * type, such as the CardView ones, two swapped arguments would still compile.
   */
  private ContentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adLayout,
      @NonNull FrameLayout bannerAdAdapting2, @NonNull ImageView blendImageView1,
      @NonNull ImageView blendImageView2, @NonNull ImageView blendImageView3,
      @NonNull ImageView blendImageView4, @NonNull CardView blendMeCard1,
      @NonNull CardView blendMeCard2, @NonNull CardView blendMeCard3, @NonNull CardView blendMeCard4,
      @NonNull ImageButton cameraIcon, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardViewAd, @NonNull ImageView companyBanner1,
      @NonNull ImageView companyBanner2, @NonNull ImageButton cricket,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout flAdplaceholder2,
      @NonNull ViewFlipper flipper1, @NonNull ImageView frontScreen,
      @NonNull ImageButton galleryIcon, @NonNull ScrollView mainScrollView,
      @NonNull ImageButton myGallery, @NonNull LinearLayout nativeAdContainer,
      @NonNull CardView templateCard1, @NonNull CardView templateCard2,
      @NonNull CardView templateCard3, @NonNull CardView templateCard4,
      @NonNull ImageView templateImageView1, @NonNull ImageView templateImageView2,
      @NonNull ImageView templateImageView3, @NonNull ImageView templateImageView4,
      @NonNull CardView textEmojiCard1, @NonNull CardView textEmojiCard4,
      @NonNull ImageView textEmojiImageView1, @NonNull ImageView textEmojiImageView2,
      @NonNull ImageView textEmojiImageView3, @NonNull ImageView textEmojiImageView4,
      @NonNull CardView textEmojiMeCard2, @NonNull CardView textEmojiMeCard3) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bannerAdAdapting2 = bannerAdAdapting2;
    this.blendImageView1 = blendImageView1;
    this.blendImageView2 = blendImageView2;
    this.blendImageView3 = blendImageView3;
    this.blendImageView4 = blendImageView4;
    this.blendMeCard1 = blendMeCard1;
    this.blendMeCard2 = blendMeCard2;
    this.blendMeCard3 = blendMeCard3;
    this.blendMeCard4 = blendMeCard4;
    this.cameraIcon = cameraIcon;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewAd = cardViewAd;
    this.companyBanner1 = companyBanner1;
    this.companyBanner2 = companyBanner2;
    this.cricket = cricket;
    this.flAdplaceholder = flAdplaceholder;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.flipper1 = flipper1;
    this.frontScreen = frontScreen;
    this.galleryIcon = galleryIcon;
    this.mainScrollView = mainScrollView;
    this.myGallery = myGallery;
    this.nativeAdContainer = nativeAdContainer;
    this.templateCard1 = templateCard1;
    this.templateCard2 = templateCard2;
    this.templateCard3 = templateCard3;
    this.templateCard4 = templateCard4;
    this.templateImageView1 = templateImageView1;
    this.templateImageView2 = templateImageView2;
    this.templateImageView3 = templateImageView3;
    this.templateImageView4 = templateImageView4;
    this.textEmojiCard1 = textEmojiCard1;
    this.textEmojiCard4 = textEmojiCard4;
    this.textEmojiImageView1 = textEmojiImageView1;
    this.textEmojiImageView2 = textEmojiImageView2;
    this.textEmojiImageView3 = textEmojiImageView3;
    this.textEmojiImageView4 = textEmojiImageView4;
    this.textEmojiMeCard2 = textEmojiMeCard2;
    this.textEmojiMeCard3 = textEmojiMeCard3;
  }

  /**
   * Returns the root given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the layout_*
   * attributes on the layout's root are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets LayoutParams be made for it. Attaching is then done by
    // hand, so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Passing attachToParent as true with a null parent fails at parent.addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a CoordinatorLayout whose descendants
   * carry every required ID.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      id = R.id.adLayout;
      // findChildViewById returns null when no descendant has the ID. A view with the right ID but
      // the wrong type is not turned into null; the assignment's cast throws a ClassCastException
      // instead.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and the first miss ends the search. If
      // both card_view2 and template_card1 were absent, only card_view2 would be reported.
      id = R.id.banner_ad_adapting2;
      FrameLayout bannerAdAdapting2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdAdapting2 == null) {
        break missingId;
      }

      id = R.id.blend_imageView1;
      ImageView blendImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (blendImageView1 == null) {
        break missingId;
      }

      id = R.id.blend_imageView2;
      ImageView blendImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (blendImageView2 == null) {
        break missingId;
      }

      id = R.id.blend_imageView3;
      ImageView blendImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (blendImageView3 == null) {
        break missingId;
      }

      id = R.id.blend_imageView4;
      ImageView blendImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (blendImageView4 == null) {
        break missingId;
      }

      id = R.id.blend_me_card1;
      CardView blendMeCard1 = ViewBindings.findChildViewById(rootView, id);
      if (blendMeCard1 == null) {
        break missingId;
      }

      id = R.id.blend_me_card2;
      CardView blendMeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (blendMeCard2 == null) {
        break missingId;
      }

      id = R.id.blend_me_card3;
      CardView blendMeCard3 = ViewBindings.findChildViewById(rootView, id);
      if (blendMeCard3 == null) {
        break missingId;
      }

      id = R.id.blend_me_card4;
      CardView blendMeCard4 = ViewBindings.findChildViewById(rootView, id);
      if (blendMeCard4 == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageButton cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view_ad;
      CardView cardViewAd = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAd == null) {
        break missingId;
      }

      id = R.id.company_banner1;
      ImageView companyBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (companyBanner1 == null) {
        break missingId;
      }

      id = R.id.company_banner2;
      ImageView companyBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (companyBanner2 == null) {
        break missingId;
      }

      id = R.id.cricket;
      ImageButton cricket = ViewBindings.findChildViewById(rootView, id);
      if (cricket == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      // Like every lookup here, this is required. A layout variant without flipper1 makes bind
      // throw instead of leaving the field null.
      id = R.id.flipper1;
      ViewFlipper flipper1 = ViewBindings.findChildViewById(rootView, id);
      if (flipper1 == null) {
        break missingId;
      }

      id = R.id.front_screen;
      ImageView frontScreen = ViewBindings.findChildViewById(rootView, id);
      if (frontScreen == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageButton galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.main_scrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.my_gallery;
      ImageButton myGallery = ViewBindings.findChildViewById(rootView, id);
      if (myGallery == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A nativeAdContainer that was not a
      // LinearLayout would raise a ClassCastException here, not the missing-view error.
      id = R.id.native_ad_container;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.template_card1;
      CardView templateCard1 = ViewBindings.findChildViewById(rootView, id);
      if (templateCard1 == null) {
        break missingId;
      }

      id = R.id.template_card2;
      CardView templateCard2 = ViewBindings.findChildViewById(rootView, id);
      if (templateCard2 == null) {
        break missingId;
      }

      id = R.id.template_card3;
      CardView templateCard3 = ViewBindings.findChildViewById(rootView, id);
      if (templateCard3 == null) {
        break missingId;
      }

      id = R.id.template_card4;
      CardView templateCard4 = ViewBindings.findChildViewById(rootView, id);
      if (templateCard4 == null) {
        break missingId;
      }

      id = R.id.template_imageView1;
      ImageView templateImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (templateImageView1 == null) {
        break missingId;
      }

      id = R.id.template_imageView2;
      ImageView templateImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (templateImageView2 == null) {
        break missingId;
      }

      id = R.id.template_imageView3;
      ImageView templateImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (templateImageView3 == null) {
        break missingId;
      }

      id = R.id.template_imageView4;
      ImageView templateImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (templateImageView4 == null) {
        break missingId;
      }

      id = R.id.text_emoji_card1;
      CardView textEmojiCard1 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiCard1 == null) {
        break missingId;
      }

      id = R.id.text_emoji_card4;
      CardView textEmojiCard4 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiCard4 == null) {
        break missingId;
      }

      id = R.id.text_emoji_imageView1;
      ImageView textEmojiImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiImageView1 == null) {
        break missingId;
      }

      id = R.id.text_emoji_imageView2;
      ImageView textEmojiImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiImageView2 == null) {
        break missingId;
      }

      id = R.id.text_emoji_imageView3;
      ImageView textEmojiImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiImageView3 == null) {
        break missingId;
      }

      id = R.id.text_emoji_imageView4;
      ImageView textEmojiImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiImageView4 == null) {
        break missingId;
      }

      id = R.id.text_emoji_me_card2;
      CardView textEmojiMeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiMeCard2 == null) {
        break missingId;
      }

      // The last check; reaching the return means all 42 child lookups found a view.
      id = R.id.text_emoji_me_card3;
      CardView textEmojiMeCard3 = ViewBindings.findChildViewById(rootView, id);
      if (textEmojiMeCard3 == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root that is not a
      // CoordinatorLayout therefore throws a ClassCastException here, not the NullPointerException
      // below. The arguments must follow the constructor's parameter order exactly.
      return new ContentMainBinding((CoordinatorLayout) rootView, adLayout, bannerAdAdapting2,
          blendImageView1, blendImageView2, blendImageView3, blendImageView4, blendMeCard1,
          blendMeCard2, blendMeCard3, blendMeCard4, cameraIcon, cardView, cardView2, cardView3,
          cardViewAd, companyBanner1, companyBanner2, cricket, flAdplaceholder, flAdplaceholder2,
          flipper1, frontScreen, galleryIcon, mainScrollView, myGallery, nativeAdContainer,
          templateCard1, templateCard2, templateCard3, templateCard4, templateImageView1,
          templateImageView2, templateImageView3, templateImageView4, textEmojiCard1,
          textEmojiCard4, textEmojiImageView1, textEmojiImageView2, textEmojiImageView3,
          textEmojiImageView4, textEmojiMeCard2, textEmojiMeCard3);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, for example
    // ending in id/banner_ad_adapting2, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required views ends here, since the binding cannot be built with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
