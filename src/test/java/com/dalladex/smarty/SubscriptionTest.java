/*
 * Robolectric tests of SubscriptionActivity and MainActivity against the test billing client,
 * whose owned purchases are set with BillingClient.setOwnedForTest. Three cases are covered:
 * subscribing with nothing owned, restoring an owned monthly subscription, and an expired weekly
 * subscription found while offline. Purchases, the premium flag and shared preferences all outlive
 * a single test, so ownNothing resets the first two after each one.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.idle;
import static com.dalladex.smarty.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.dalladex.smarty.Common.MyApplicationClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Subscriptions: the store stand-in answers unpaid unless a test gives the account a purchase. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * The application context, whose shared preferences hold the subscription flags and dates the
     * tests set and check.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void ownNothing() {
        // With no arguments the account owns nothing again, the state the other tests expect at
        // their start.
        BillingClient.setOwnedForTest();
        MyApplicationClass.isSubscriptionPremiumUser = false;
    }

    @Test
    public void subscribingEndsCancelledAndTheUserStaysFree() throws Exception {
        SubscriptionActivity screen = open().get();
        TextView monthly = screen.findViewById(R.id.monthly);
        // The price label must have loaded before subscribing is tried.
        waitFor(() -> monthly.getText().toString().equals("Month $2.99"));

        screen.findViewById(R.id.btn_subscibe).performClick();
        // idle is called ten times to let the purchase flow run; the test then checks that nothing
        // became premium.
        for (int i = 0; i < 10; i++) idle();

        assertFalse(MyApplicationClass.isSubscriptionPremiumUser);
        // Each pair is a preferences file name and the key in it; the default false means a
        // missing key also passes.
        for (String[] pref : new String[][]{{"SubscribedWeekly", "weeklyPremium"}, {"SubscribedMonthly", "monthlyPremium"},
                {"SubscribedYearly", "yearlyPremium"}}) {
            assertFalse(pref[0], app.getSharedPreferences(pref[0], 0).getBoolean(pref[1], false));
        }
        assertFalse(screen.isFinishing());
    }

    /**
     * The account already owns "monthly_subscribe". Opening the screen must make the user premium,
     * store the monthly flag and close the screen. MainActivity then shows the pro text, hides the
     * subscribe button, adds no banner ad and starts nothing.
     */
    @Test
    public void restoredPurchaseMakesTheUserPremiumAndTheHomeScreenHidesAds() throws Exception {
        BillingClient.setOwnedForTest("monthly_subscribe");
        SubscriptionActivity screen = open().get();
        waitFor(() -> MyApplicationClass.isSubscriptionPremiumUser && screen.isFinishing());
        assertTrue(app.getSharedPreferences("SubscribedMonthly", 0).getBoolean("monthlyPremium", false));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.subscription_visible_btn).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.pro_text).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) home.findViewById(R.id.banner_ad_adapting2)).getChildCount());
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }

    @Test
    public void anExpiredStoredWeekTurnsPremiumOffOffline() {
        // The date is written in the same pattern the test stores under WeeklyLocked_Date; "hh" is
        // a 12-hour hour and "a" the AM/PM marker. Eleven days ago is more than a week.
        String elevenDaysAgo = DateFormat.format("yyyy-MM-dd hh:mm:ss a",
                new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(11))).toString();
        app.getSharedPreferences("SubscribedWeekly", 0).edit().putBoolean("weeklyPremium", true).commit();
        app.getSharedPreferences("PurchasedStorage_Weekly_Date", 0).edit().putString("WeeklyLocked_Date", elevenDaysAgo).commit();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Both mobile and Wi-Fi report disconnected, so MainActivity must judge the stored week
        // without the store.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                    NetworkInfo.State.DISCONNECTED));
        }

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(MyApplicationClass.isSubscriptionPremiumUser);
        // The default here is true, so the assertion passes only if MainActivity itself stored
        // false under weeklyPremium.
        assertFalse(app.getSharedPreferences("SubscribedWeekly", 0).getBoolean("weeklyPremium", true));
        assertEquals(View.VISIBLE, home.findViewById(R.id.subscription_visible_btn).getVisibility());
    }

    /**
     * Sets the screen up and gives its window focus.
     */
    private static ActivityController<SubscriptionActivity> open() {
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class).setup();
        controller.windowFocusChanged(true);
        return controller;
    }
}
