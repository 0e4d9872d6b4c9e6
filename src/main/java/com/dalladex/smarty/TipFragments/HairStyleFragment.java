/*
 * Builds a screen of four hair tip images sized to the device width. For users who are not premium
 * and have stored consent, it also fills two native ad placeholders and loads an adaptive banner.
 * onCreateView inflates rootView first, because NativeAdOne and NativeAdTwo look up their
 * placeholders in it. It then creates the banner AdView, which loadBanner sizes through getAdSize
 * before requesting an ad. Each decoded drawable passes through resizeImageToNewSize before
 * display. Shared ad state is read from static fields of MyApplicationClass and AdmobConsent; the
 * banner is destroyed in onDestroyView and the bitmaps are recycled in onDestroy.
 */
package com.dalladex.smarty.TipFragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.R;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class HairStyleFragment extends Fragment {
    
    
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Filled from the arguments bundle in onCreate; stays null when there is no bundle or the key
     * is absent.
     */
    private String mParam1;
    private String mParam2;
    
    /**
     * Non-null only while the view exists and the consent path created it, so onDestroyView skips
     * destroy for premium or non-consenting users.
     */
    private AdView adView;
    
    public ImageView careTipsImage;
    public ImageView fallTipsImage;
    public ImageView growthTipsImage;
    public ImageView styleTipsImage;
    /**
     * Hold the scaled bitmaps so that onDestroy can recycle them later.
     */
    public Bitmap careBitmap;
    public Bitmap fallBitmap;
    public Bitmap growthBitmap;
    public Bitmap styleBitmap;
    /**
     * Pixel size from the resources' display metrics; used as the fit box for scaling and as the
     * image view width.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Set first in onCreateView; the native ad methods dereference it, so they must not run before
     * inflation.
     */
    public View rootView;
    
    
    
    public HairStyleFragment() {
        
    }
    
    /**
     * Assigned only on the consent path, where it receives the banner AdView.
     */
    public FrameLayout bannerAdContainer;
    
    /**
     * Converts the window width from pixels to density-independent pixels, the unit the adaptive
     * banner call takes; requires an attached activity, because getActivity() is dereferenced.
     */
    private AdSize getAdSize() {
        
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        
        // The cast truncates: 1080 px at density 2.75 gives 392.7, so 392 dp is requested.
        int adWidth = (int) (widthPixels / density);
        
        // Return the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }
    
    /**
     * Requires adView to exist with its unit id set; the size is applied before loadAd because the
     * ad SDK expects a fixed size before a request.
     */
    private void loadBanner() {
        
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Get the ad size with screen width.
        AdSize adSize = getAdSize();
        
        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);
        
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    
    /**
     * Stores both strings in the arguments bundle, which the framework keeps across fragment
     * recreation and onCreate reads back.
     */
    public static HairStyleFragment newInstance(String param1, String param2) {
        HairStyleFragment fragment = new HairStyleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    /**
     * Shows the ad from shared slot 2 when both the shared builder and the ad are present;
     * otherwise starts a new native load and leaves the placeholder untouched.
     */
    public void NativeAdOne() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            // An exception while inflating, casting or populating is swallowed so that it does not
            // abort onCreateView.
            try {
                FrameLayout frameLayout = rootView.findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);

                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAd == null) {
                    return;

                }
                // The helper gets the ad and the freshly inflated view first; removeAllViews then
                // makes a repeated call replace the old ad view instead of stacking a second one.
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
                //Do Nothing
            }
        } else {

            // No native ad ready yet, request one
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // Requests a native ad through this loader; on this path the method adds nothing to
            // the placeholder itself.
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(getActivity());
            facebookAndAdmobAds.AdmobNativeAddLoad(getActivity());
        }
    }
    
    /**
     * Follows NativeAdOne's pattern for shared slot 3 and fl_adplaceholder3, but on a miss it
     * loads through AdmobFullScreenAndNativeAds.
     */
    public void NativeAdTwo() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder3 != null && MyApplicationClass.nativeAppInstallAd3 != null) {
            try {
                FrameLayout frameLayout = rootView.findViewById(R.id.fl_adplaceholder3);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd3;
                if (nativeAd == null) {
                    return;
                    
                }
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
                //Do Nothing
            }
        } else {
            
            // No native ad ready yet, request one
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            AdmobFullScreenAndNativeAds facebookAndAdmobAds = new AdmobFullScreenAndNativeAds(getActivity());
            facebookAndAdmobAds.AdmobNativeAddLoad(getActivity());
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment made with the no-argument constructor has no bundle, hence the guard.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_hair_style, container, false);
        
        // Premium users skip all ad setup, which leaves adView and bannerAdContainer null.
        if (!MyApplicationClass.isSubscriptionPremiumUser){
            
            
            //checking compliance if not include then showing add
            if (AdmobConsent.sharedPreferences_consent != null) {
                
                // A missing "consent" key reads as false; with preferences present but no consent,
                // no native or banner ads are set up.
                boolean isConsent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (isConsent){
                    
                    NativeAdOne();
                    NativeAdTwo();
                    
                    // Create a new ad view.
                    bannerAdContainer = rootView.findViewById(R.id.adaptive_banner_ad_hair);
                    // The banner is built in code and added to its container before loadBanner
                    // runs, since loadBanner dereferences adView.
                    adView = new AdView(getActivity());
                    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                    bannerAdContainer.addView(adView);
                    
                    
                    // Start loading the ad.
                    loadBanner();
                }
                
            } else {
                
                // Consent preferences are not available yet, so an AdmobConsent is constructed
                // with the activity and no ads are placed during this view creation.
                AdmobConsent admobConsent = new AdmobConsent(getActivity());
                
            }
        }
        
        
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        
        
        careTipsImage = rootView.findViewById(R.id.hair_care_tips_men_imageView);
        fallTipsImage = rootView.findViewById(R.id.hair_fall_tips_men_imageView);
        growthTipsImage = rootView.findViewById(R.id.hair_growth_tips_men_imageView);
        styleTipsImage = rootView.findViewById(R.id.hair_style_tips_men_imageView);
        
        
        
        // decodeResource returns null on failure, and resizeImageToNewSize then hands that null
        // back unchanged.
        careBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hair_care_tips_men_image);
        fallBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hair_fall_tip_image);
        growthBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hair_growth_image);
        styleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hair_style_image);
        
        // The scaled result replaces each field, so only the scaled bitmap is kept for display and
        // recycling.
        careBitmap = resizeImageToNewSize(careBitmap, screenWidth, screenHeight);
        fallBitmap = resizeImageToNewSize(fallBitmap, screenWidth, screenHeight);
        growthBitmap = resizeImageToNewSize(growthBitmap, screenWidth, screenHeight);
        styleBitmap = resizeImageToNewSize(styleBitmap, screenWidth, screenHeight);
        
        
        // Each view gets the full screen width and 60% of it as height; on a 1080 px wide screen
        // that is 1080 x 648. The bitmap was fitted to the whole screen box, so the view decides
        // how it fits this shorter box.
        careTipsImage.getLayoutParams().width = screenWidth;
        careTipsImage.getLayoutParams().height = (int) (screenWidth * 0.6);
        careTipsImage.setImageBitmap(careBitmap);


        fallTipsImage.getLayoutParams().width = screenWidth;
        fallTipsImage.getLayoutParams().height = (int) (screenWidth * 0.6);
        fallTipsImage.setImageBitmap(fallBitmap);


        growthTipsImage.getLayoutParams().width = screenWidth;
        growthTipsImage.getLayoutParams().height = (int) (screenWidth * 0.6);
        growthTipsImage.setImageBitmap(growthBitmap);


        styleTipsImage.getLayoutParams().width = screenWidth;
        styleTipsImage.getLayoutParams().height = (int) (screenWidth * 0.6);
        styleTipsImage.setImageBitmap(styleBitmap);
        
        
        return rootView;
    }
    
    /**
     * Clearing the field lets a later onCreateView build a fresh banner and makes a repeated
     * teardown skip destroy.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }
    
    /**
     * Bitmaps are released at fragment destruction, not view destruction; nulling each field after
     * recycle makes the checks skip it on a repeat call.
     */
    @Override
    public void onDestroy() {
        if (careBitmap != null) {
            careBitmap.recycle();
            careBitmap = null;
        }
        if (fallBitmap != null) {
            fallBitmap.recycle();
            fallBitmap = null;
        }
        if (growthBitmap != null) {
            growthBitmap.recycle();
            growthBitmap = null;
        }
        if (styleBitmap != null) {
            styleBitmap.recycle();
            styleBitmap = null;
        }
        
        super.onDestroy();
    }
    
    
    /**
     * Fits the bitmap inside width x height while keeping its aspect ratio, by applying the
     * smaller of the two scale ratios to both sides.
     */
    public Bitmap resizeImageToNewSize(Bitmap orgBitmap, int width, int height) {
        try {
            int bitmapOriginalWidth = orgBitmap.getWidth();
            int bitmapOriginalHeight = orgBitmap.getHeight();
            float bitmapWidht = width;
            float bitmapHeight = height;
            
            // An exact size match skips the ratio step and scales to the requested size unchanged.
            if (bitmapOriginalHeight != height || bitmapOriginalWidth != width) {
                float widthRatio = bitmapWidht / bitmapOriginalWidth;
                float heightRatio = bitmapHeight / bitmapOriginalHeight;
                
                // Example: a 1000 x 600 image in a 1080 x 2340 box gives ratios 1.08 and 3.9; the
                // smaller one, 1.08, applies to both sides, giving 1080 x 648.
                if (widthRatio < heightRatio) {
                    heightRatio = widthRatio;
                }
                
                bitmapHeight = bitmapOriginalHeight * heightRatio;
                bitmapWidht = bitmapOriginalWidth * heightRatio;
            }
            
            // The casts truncate; if a side drops to 0, createScaledBitmap throws
            // IllegalArgumentException, which the catch below handles.
            return Bitmap.createScaledBitmap(orgBitmap, (int) bitmapWidht, (int) bitmapHeight, true);
            
        } catch (Exception e) {
            // Any exception, including one from a null input, returns the original reference, so a
            // failed decode comes back as null.
            return orgBitmap;
        }
        
    }
}
