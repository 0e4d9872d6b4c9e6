/*
 * Shows a full-screen tips screen with three parts: a ten-second Lottie animation, a ViewPager of
 * seven style fragments linked to a TabLayout whose icons are tinted by selection, and a cached
 * interstitial. The interstitial is shown only to non-premium users with stored ad consent, after
 * a one-second delay behind an overlay layout. The shared MyApplicationClass flag
 * App_Open_Ads_MainActivity is set when the ad is shown and cleared on dismissal, show failure and
 * destroy. onDestroy removes pending handler posts, cancels the animator and deletes the cache
 * directory.
 */
package com.dalladex.smarty;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.TipFragments.BeardFragment;
import com.dalladex.smarty.TipFragments.CapsFragment;
import com.dalladex.smarty.TipFragments.GlassesFragment;
import com.dalladex.smarty.TipFragments.HairStyleFragment;
import com.dalladex.smarty.TipFragments.MustacheFragment;
import com.dalladex.smarty.TipFragments.SuitsFragment;
import com.dalladex.smarty.TipFragments.TattooFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Tips extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Taken from the application-wide cache and nulled once displayed, so this activity does not
     * keep the shown ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Overlay that is invisible on create, visible during the one-second wait before an ad, and
     * gone once the ad is shown, fails or is unavailable.
     */
    public FrameLayout adLayout;
    /**
     * Holds the delayed ad post so onDestroy can drop it with removeCallbacksAndMessages.
     */
    public final Handler handler = new Handler ();
    /**
     * Kept as a field so onDestroy can cancel the running animation.
     */
    private ValueAnimator animator_lottie;

    private TabLayout tabLayout;

    // Gives the tab listener access to the tab layout.
    @NonNull
    public static TabLayout getTabLayout (Tips tips) {
        return tips.tabLayout;
    }

    /**
     * Keeps fragments and titles in two parallel lists, and addFrag appends to both, so index i of
     * each describes the same page. addTabs fills it completely before attaching it to the pager.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<> ();
        private final List<String> mFragmentTitleList = new ArrayList<> ();

        public ViewPagerAdapter(FragmentManager manager) {
            super (manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get (position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size ();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add (fragment);
            mFragmentTitleList.add (title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the text setupWithViewPager gives each tab; setupTabIcons then sets the
            // same texts explicitly.
            return mFragmentTitleList.get (position);
        }
    }

    /**
     * The order here fixes the tab indices 0 to 6 that setupTabIcons and the selected tint on tab
     * 0 rely on. Reordering or adding pages means updating those index-based calls.
     */
    private void addTabs(@NonNull final ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter (getSupportFragmentManager ());
        adapter.addFrag (new HairStyleFragment (), "Hairs");
        adapter.addFrag (new BeardFragment (), "Beard");
        adapter.addFrag (new MustacheFragment (), "Mustache");
        adapter.addFrag (new GlassesFragment (), "Glasses");
        adapter.addFrag (new TattooFragment (), "Tattoos");
        adapter.addFrag (new CapsFragment (), "Caps");
        adapter.addFrag (new SuitsFragment (), "Suits");
        viewPager.setAdapter (adapter);
    }

    /**
     * Any exception is swallowed so a failed cleanup never interrupts onDestroy; the result of
     * deleteDir is ignored.
     */
    public static void deleteCache(@NonNull Context context) {
        try {
            File dir = context.getCacheDir ();
            deleteDir (dir);
        } catch (Exception e) {
        }
    }

    /**
     * Works depth-first, deleting each child recursively and then the directory itself, and
     * returns false at the first failed deletion. A plain file is deleted directly, and null or a
     * missing path returns false. Given getCacheDir, a full success removes the cache directory
     * itself too.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory ()) {
            String[] children = dir.list ();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir (new File (dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete ();
        } else if (dir != null && dir.isFile ()) {

            return dir.delete ();
        } else {
            return false;
        }
    }

    /**
     * Paints every tab in the unselected colour. onCreate then repaints tab 0, which starts
     * selected.
     */
    private void setupTabIcons() {

        tabLayout.getTabAt (0).setIcon (R.drawable.smarty_man_hair).setText ("Hairs");
        // getTabAt would return null past the tab count, and getIcon null without an icon. Both
        // are present here because addTabs created seven pages and the icon is set on the line
        // above.
        tabLayout.getTabAt (0).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (1).setIcon (R.drawable.smarty_beard).setText ("Beard");
        tabLayout.getTabAt (1).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (2).setIcon (R.drawable.smarty_mustache).setText ("Mustache");
        tabLayout.getTabAt (2).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (3).setIcon (R.drawable.smarty_sunglass).setText ("Glasses");
        tabLayout.getTabAt (3).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (4).setIcon (R.drawable.smarty_tattoo).setText ("Tattoos");
        tabLayout.getTabAt (4).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (5).setIcon (R.drawable.smarty_caps).setText ("Caps");
        tabLayout.getTabAt (5).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);

        tabLayout.getTabAt (6).setIcon (R.drawable.smarty_man_suit).setText ("Suits");
        tabLayout.getTabAt (6).getIcon ().setColorFilter (getResources ().getColor (R.color.unselected_color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Only requests finalization and collection; the runtime may treat both as hints.
     */
    public void freeMemory() {
        System.runFinalization ();
        Runtime.getRuntime ().gc ();
        System.gc ();
    }

    /**
     * Inspects only the most recent task and returns true when its top activity belongs to another
     * package. An empty list, any exception or this app's own package yields false.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService (Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks (1);
            if (!tasks.isEmpty ()) {
                ComponentName topActivity = tasks.get (0).topActivity;
                if (!topActivity.getPackageName ().equals (context.getPackageName ())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // A window feature must be requested before setContentView, so this call precedes it.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        this.getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView (R.layout.activity_tips);

        adLayout = findViewById (R.id.fullscreenAd_layout);
        // Stays hidden until an interstitial is known to exist, so screens without an ad never
        // show the overlay.
        adLayout.setVisibility (View.INVISIBLE);

        // Drives the Lottie animation from 0 to 1 over ten seconds.
        LottieAnimationView animationView_lottie = findViewById (R.id.animation_view);
        animator_lottie = ValueAnimator.ofFloat (0f, 1f);
        animator_lottie.setDuration (10000);
        animator_lottie.addUpdateListener (new ValueAnimator.AnimatorUpdateListener () {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat(0f, 1f) yields Float values from 0 to 1, the range setProgress takes, so
                // no scaling is needed.
                float progress = ((float) animation.getAnimatedValue ());
                // Sets the lottie animation progress.
                animationView_lottie.setProgress (progress);
            }
        });
        animator_lottie.start ();


        // Premium users skip the whole consent and ad path.
        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;

            // A null preferences object leads to creating AdmobConsent instead. With stored
            // consent false, nothing ad-related runs and the overlay stays invisible.
            if (sharedPreferences_consent != null) {
                boolean consent = sharedPreferences_consent.getBoolean ("consent", false);
                if (consent) {
                    try {
                        // Prefers the primary cached interstitial and falls back to the second. If
                        // both are null, an AdmobFullScreenAndNativeAds is created with this
                        // activity.
                        interstitialAd = MyApplicationClass.mInterstitialAd;
                        if (interstitialAd == null) {
                            interstitialAd = MyApplicationClass.interstitialAd_admo2;
                        }


                        if (interstitialAd != null) {

                            adLayout.setVisibility (View.VISIBLE); //. for ad

                            // After 1000 ms the overlay is removed and the ad shown. onDestroy
                            // clears this post, so leaving within that second skips the show.
                            handler.postDelayed (new Runnable () {
                                @Override
                                public void run() {

                                    adLayout.setVisibility (View.GONE);
                                    interstitialAd.show (Tips.this);
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;

                                }
                            }, 1000);
                            // Attached right after posting and before the delayed show runs, so
                            // the show's callbacks reach this object.
                            interstitialAd.setFullScreenContentCallback (new FullScreenContentCallback () {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent ();

                                    // Dismissal and show failure both hide the overlay, create
                                    // AdmobFullScreenAndNativeAds and clear the flag, leaving the
                                    // tips visible with the flag reset.
                                    adLayout.setVisibility (View.GONE);
                                    new AdmobFullScreenAndNativeAds (getApplicationContext ());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent (adError);

                                    adLayout.setVisibility (View.GONE);
                                    new AdmobFullScreenAndNativeAds (getApplicationContext ());
                                    MyApplicationClass.App_Open_Ads_MainActivity = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent ();
                                    // Dropped on display so the shown ad is not held here; the
                                    // flag stays true until dismissal or failure.
                                    interstitialAd = null;
                                    new AdmobFullScreenAndNativeAds (getApplicationContext ());
                                    MyApplicationClass.App_Open_Ads_MainActivity = true;
                                }
                            });

                        } else {

                            adLayout.setVisibility (View.GONE); //. for ad
                            new AdmobFullScreenAndNativeAds (Tips.this);
                        }


                    } catch (Exception e) {
                        // An exception while setting up the ad only hides the overlay, so the tabs
                        // below still get built.
                        adLayout.setVisibility (View.GONE); //. for ad
                    }
                }
            } else {
                new AdmobConsent (Tips.this);
            }
        }


        // Pages must be attached before setupWithViewPager, which builds one tab per adapter page
        // and takes the titles from getPageTitle.
        viewPager = findViewById (R.id.viewpager);
        addTabs (viewPager);

        tabLayout = findViewById (R.id.tabs);
        tabLayout.setupWithViewPager (viewPager);
        // Must follow setupWithViewPager, because the tabs it indexes exist only after that call.
        setupTabIcons ();
        tabLayout.addOnTabSelectedListener (new TabLayout.OnTabSelectedListener () {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // setTabTextColors covers the text of all tabs by state, so only the icon needs a
                // per-tab tint.
                int tabIconColor = ContextCompat.getColor (getApplicationContext (), R.color.selected_color);
                tab.getIcon ().setColorFilter (tabIconColor, PorterDuff.Mode.SRC_IN);

                final TabLayout tabs = getTabLayout (Tips.this);
                tabs.setTabTextColors (getResources ().getColor (R.color.unselected_color), getResources ().getColor (R.color.selected_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                int tabIconColor = ContextCompat.getColor (getApplicationContext (), R.color.unselected_color);
                tab.getIcon ().setColorFilter (tabIconColor, PorterDuff.Mode.SRC_IN);

                final TabLayout tabs = getTabLayout (Tips.this);
                tabs.setTabTextColors (getResources ().getColor (R.color.unselected_color), getResources ().getColor (R.color.selected_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // Tab 0 starts selected but was tinted unselected by setupTabIcons, so it is repainted in
        // the selected colour here.
        tabLayout.getTabAt (0).setIcon (R.drawable.smarty_man_hair).setText ("Hairs");
        tabLayout.getTabAt (0).getIcon ().setColorFilter (getResources ().getColor (R.color.selected_color), PorterDuff.Mode.SRC_IN);

        // Unselected text uses unselected_color and selected text uses selected_color, matching
        // the icon tints.
        tabLayout.setTabTextColors (getResources ().getColor (R.color.unselected_color), getResources ().getColor (R.color.selected_color));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy ();
        // A null token removes every pending post, including the delayed interstitial show.
        handler.removeCallbacksAndMessages (null);
        if (animator_lottie != null) {
            animator_lottie.cancel ();
        }
        // Resets the shared ad flag in case the activity is destroyed while the interstitial is
        // pending or on screen.
        MyApplicationClass.App_Open_Ads_MainActivity = false;
        Runtime.getRuntime ().runFinalization ();
        Runtime.getRuntime ().gc ();

        // Wipes the app's cache directory each time this screen is destroyed.
        deleteCache (Tips.this);
        freeMemory ();
    }

    @Override
    public final void onRestart() {
        super.onRestart ();
    }


}
