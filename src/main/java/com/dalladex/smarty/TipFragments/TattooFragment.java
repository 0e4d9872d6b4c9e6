/*
 * Shows a static picture in a fragment, scaled to fit the screen inside an image view sized to the
 * full screen width, and fills two ad slots for users not flagged premium. onCreateView decides on
 * ads from a stored consent flag: when it is true it places a native ad and then builds and loads
 * an adaptive banner, and when no consent preferences exist yet it only constructs AdmobConsent.
 * The decoded bitmap lives from onCreateView until it is recycled in onDestroy, while the banner
 * is destroyed earlier, in onDestroyView.
 */
package com.dalladex.smarty.TipFragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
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
import com.google.android.gms.ads.nativead.NativeAdView;

public class TattooFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Screen size in pixels, filled in onCreateView and used both to scale the bitmap and to size
     * the image view.
     */
    public View rootView;
    public ImageView tattooImageView;
    public Bitmap tattooBitmap;
    public int screenWidth;
    public int screenHeight;

    /**
     * Filled from the arguments bundle in onCreate under the keys written by newInstance.
     */
    private String mParam1;
    private String  mParam2;
    private AdView adView;
    public FrameLayout bannerContainer;

        /**
         * Converts the screen width from pixels to density-independent units, because the anchored
         * adaptive banner size is requested by width in dp.
         */
        private AdSize getAdSize(){
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            d.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;
            // For example, 1080 pixels at density 2.625 gives 411.43, which the int cast truncates
            // to 411 dp.
            int adWidth = (int) (adWidthPixels /density );

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(),adWidth);
        }

        /**
         * Needs adView to be built with its unit id first; the size is set before loadAd because
         * the ad view needs its size before a request.
         */
        private void loadBanner(){
            AdRequest adRequest = new AdRequest.Builder().build();
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }


    public TattooFragment() {}


    /**
     * Putting both strings in the arguments bundle, rather than in fields, lets onCreate read them
     * back when the system recreates the fragment.
     */
    public static TattooFragment newInstance(String param1, String param2) {
        TattooFragment fragment = new TattooFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tattoo, container, false);

        // Premium users skip both ad slots entirely and go straight to the image setup.
        if (!MyApplicationClass.isSubscriptionPremiumUser){

            if (AdmobConsent.sharedPreferences_consent!=null)
            {
                SharedPreferences sharedPreferences_consent=AdmobConsent.sharedPreferences_consent;
                // A missing "consent" key counts as false, so no ad is shown until it has been
                // stored as true.
                if (sharedPreferences_consent.getBoolean("consent",false)) {

                        NativeAdOne();

                        bannerContainer = rootView.findViewById(R.id.adaptive_banner_ad_tattoo);

                        // The banner view is created in code and added to the container before
                        // loadBanner, which dereferences it.
                        adView = new AdView(getActivity());
                        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
                        bannerContainer.addView(adView);

                        loadBanner();
                }}
            else{new AdmobConsent(getActivity());}
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        tattooImageView = rootView.findViewById(R.id.tattoo_imageView);
        tattooBitmap=  BitmapFactory.decodeResource(getResources(),R.drawable.tattoo_men_image);
        // The decoded bitmap is fitted inside the screen, keeping its aspect ratio.
        tattooBitmap=resizeImageToNewSize(tattooBitmap,screenWidth,screenHeight);
        tattooImageView.getLayoutParams().width = (screenWidth);
        // The view height is 60% of the screen width, for example 1080 wide gives 648 high,
        // whatever the scaled bitmap's own height.
        tattooImageView.getLayoutParams().height = (int) ((screenWidth)*0.6);
        tattooImageView.setImageBitmap(tattooBitmap);

        return rootView;
    }


    /**
     * Uses the native ad held on the application class when both it and its builder are set;
     * otherwise it asks FacebookAndAdmobAds to load one, and this call places nothing.
     */
    public void NativeAdOne(){
        System.out.println("!!!!!!!!!!! " + "------------------------ ");

        if (MyApplicationClass.builder2 !=null && MyApplicationClass.nativeAppInstallAd2!=null) {
            try{
                FrameLayout frameLayout2=  rootView.findViewById(R.id.fl_adplaceholder2);
                // Inflated with no parent because it is attached to the placeholder by hand below;
                // exceptions in this block are swallowed, leaving the slot as it was.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);

                if (MyApplicationClass.nativeAppInstallAd2==null){return;}
                new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd2,adView);

                // Clearing the placeholder first keeps repeated calls from stacking ad views.
                frameLayout2.removeAllViews();
                frameLayout2.addView(adView);
            }catch (Exception e){}
        }
        else{
            System.out.println("!!!!!!!!!!! " + "Admob Ad NOT  loded in imageselection ");
            new FacebookAndAdmobAds(getActivity()).AdmobNativeAddLoad(getActivity());}
    }


    @Override
    public void onDestroyView() {
        // Setting the field to null keeps a second call from destroying the banner again.
        if (adView!=null){
            adView.destroy();
            adView=null;
        }
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Runs after onDestroyView, so the image view no longer needs the bitmap when it is
        // recycled.
        if (tattooBitmap!=null){
            tattooBitmap.recycle();
            tattooBitmap=null;
        }
        super.onDestroy();
    }


    /**
     * A 1000x500 bitmap fitted into 1080x1920 gets scales 1.08 and 3.84; the smaller, 1.08, gives
     * 1080x540. On any exception the unscaled bitmap is returned.
     */
    public Bitmap resizeImageToNewSize(Bitmap bitmap,int width,int height){
        try{
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float newWidth = width;
        float newHeight = height;

        // Fit the bitmap inside the target size, keeping its aspect ratio
        if (bitmapHeight != height || bitmapWidth != width) {
            float scaleWidth = newWidth / bitmapWidth;
            float scaleHeight = newHeight / bitmapHeight;
            float scale = Math.min(scaleWidth, scaleHeight);
            newHeight = bitmapHeight * scale;
            newWidth = bitmapWidth * scale;
        }

        // Float sizes are truncated by the int casts, so a side can come out one pixel short of
        // the target.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);

        }catch (Exception ignore){}

        return bitmap;
    }
}
