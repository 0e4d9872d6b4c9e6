/*
 * Builds a screen with one suit tip image fitted to the device width. For users who are not
 * premium and have stored consent, it also fills a native ad placeholder and loads an adaptive
 * banner. onCreateView inflates rootView before NativeAdOne runs, because the placeholder lookup
 * depends on it. It then creates the banner AdView, which loadBanner sizes through getAdSize
 * before requesting an ad. The banner is destroyed in onDestroyView and the bitmap is recycled in
 * onDestroy.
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
import com.dalladex.smarty.Common.FacebookAndAdmobAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.R;
import com.dalladex.smarty.Utils.PopulateUnifiedNativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class SuitsFragment extends Fragment {
    
    
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    /**
     * Set from the arguments bundle in onCreate; null when no bundle or key is present.
     */
    private String mParam1;
    private String mParam2;
    
    public ImageView suitsImageView;
    /**
     * Held in a field so that onDestroy can recycle it.
     */
    public Bitmap suitsBitmap;
    /**
     * Non-null only after the consent path creates it; onDestroyView tests it before destroy.
     */
    private AdView adView;
    public int screenWidth;
    public int screenHeight;
    /**
     * Must be inflated before NativeAdOne, which searches it for the placeholder.
     */
    public View rootView;
    
    
    
    public SuitsFragment() {
        
    }
    public FrameLayout bannerAdContainer;
    
    /**
     * Turns the window's pixel width into dp for an anchored adaptive banner; an attached activity
     * is required.
     */
    private AdSize getAdSize() {
        
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        
        // Example: 1080 px at density 3.0 gives exactly 360 dp; fractional results are truncated.
        int adWidth = (int) (widthPixels / density);
        
        // Return the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }
    
    /**
     * Needs adView created with its unit id; the size is applied before loadAd because the ad SDK
     * expects a fixed size before a request.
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
     * Packs both strings into the arguments bundle, which survives recreation and is read in
     * onCreate.
     */
    public static SuitsFragment newInstance(String param1, String param2) {
        SuitsFragment fragment = new SuitsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    /**
     * Uses shared slot 2 when its builder and ad are both present; otherwise it requests a native
     * ad and does not modify fl_adplaceholder2.
     */
    public void NativeAdOne() {
        System.out.println("!!!!!!!!!!! ------------------------ ");
        if (MyApplicationClass.builder2 != null && MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout frameLayout = rootView.findViewById(R.id.fl_adplaceholder2);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                
                NativeAd nativeAd = MyApplicationClass.nativeAppInstallAd2;
                if (nativeAd == null) {
                    return;
                    
                }
                // Populates the view first, then clears the placeholder so a repeat call leaves a
                // single ad view.
                PopulateUnifiedNativeAdView populateUnifiedNativeAdView = new PopulateUnifiedNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            } catch (Exception e) {
                //Do Nothing
            }
        } else {
            
            // No native ad ready yet, request one
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection ");
            // Only starts a request on this path; the placeholder is not filled here.
            FacebookAndAdmobAds facebookAndAdmobAds = new FacebookAndAdmobAds(getActivity());
            facebookAndAdmobAds.AdmobNativeAddLoad(getActivity());
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a missing bundle when the no-argument constructor was used.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_suits, container, false);
        
        // For premium users the ad block is skipped and adView stays null.
        if (!MyApplicationClass.isSubscriptionPremiumUser){
            
            
            //checking compliance if not include then showing add
            if (AdmobConsent.sharedPreferences_consent != null) {
                
                // The default false means a missing key shows no ads.
                boolean isConsent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                if (isConsent){
                    
                    NativeAdOne();
                    // Create a new ad view.
                    bannerAdContainer = rootView.findViewById(R.id.adaptive_banner_ad_suit);
                    // Built and added to the container before loadBanner, which dereferences
                    // adView.
                    adView = new AdView(getActivity());
                    adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                    bannerAdContainer.addView(adView);
                    
                    
                    // Start loading the ad.
                    loadBanner();
                }
                
            } else {
                
                // When no consent preferences exist, an AdmobConsent is constructed and this view
                // gets no ads.
                AdmobConsent admobConsent = new AdmobConsent(getActivity());
                
            }
        }
        
        
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        suitsImageView = rootView.findViewById(R.id.suits_imageView);
        // A failed decode gives null, which resizeImageToNewSize returns unchanged.
        suitsBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.suit_men_image);

        suitsBitmap = resizeImageToNewSize(suitsBitmap, screenWidth, screenHeight);

        // Size the image view from the screen width
        suitsImageView.getLayoutParams().width = screenWidth; // Match the screen width
        // Height is 60% of the width, so a 1080 px wide screen gives a 648 px tall view.
        suitsImageView.getLayoutParams().height = (int) (screenWidth * 0.6);

        suitsImageView.setImageBitmap(suitsBitmap);
        
        
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        // Clearing the reference lets a recreated view build a new banner and makes a second
        // teardown skip destroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        // Recycled when the fragment itself is destroyed, then nulled so that a repeat call does
        // nothing.
        if (suitsBitmap != null) {
            suitsBitmap.recycle();
            suitsBitmap = null;
        }
        
        super.onDestroy();
    }



    /**
     * Fits the bitmap inside width x height, keeping its aspect ratio, by applying the smaller
     * ratio to both sides.
     */
    public Bitmap resizeImageToNewSize(Bitmap orgBitmap, int width, int height) {
        try {
            int bitmapOriginalWidth = orgBitmap.getWidth();
            int bitmapOriginalHeight = orgBitmap.getHeight();
            float bitmapWidht = width;
            float bitmapHeight = height;

            if (bitmapOriginalHeight != height || bitmapOriginalWidth != width) {
                float widthRatio = bitmapWidht / bitmapOriginalWidth;
                float heightRatio = bitmapHeight / bitmapOriginalHeight;

                // Example: 1200 x 900 into 1080 x 2340 gives ratios 0.9 and 2.6; using 0.9 yields
                // 1080 x 810.
                if (widthRatio < heightRatio) {
                    heightRatio = widthRatio;
                }

                bitmapHeight = bitmapOriginalHeight * heightRatio;
                bitmapWidht = bitmapOriginalWidth * heightRatio;
            }

            // Truncating casts can yield a zero side, which makes createScaledBitmap throw; the
            // catch handles that case.
            return Bitmap.createScaledBitmap(orgBitmap, (int) bitmapWidht, (int) bitmapHeight, true);

        } catch (Exception e) {
            // Any exception, including one from a null input, hands back the original reference
            // unchanged.
            return orgBitmap;
        }

    }
}
