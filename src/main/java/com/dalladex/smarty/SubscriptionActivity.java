/*
 * Shows a screen offering weekly, monthly and yearly subscription plans, loads each plan's live
 * price through the Play Billing library, and starts the purchase for the plan the user selects.
 * Each plan has its own BillingClient field: a connect method starts that client, a ShowProduct
 * method fetches the plan's ProductDetails and price text, and a launch method builds the billing
 * flow from those details. The recreate methods swap a field for a fresh client and query owned
 * subscriptions, and their handlers store a per-plan flag and time in SharedPreferences and set
 * the shared MyApplicationClass.isSubscriptionPremiumUser flag. Lifecycle callbacks and timed
 * Handler posts repeat the connection, restore and flag checks, and the focus and restart checks
 * leave the screen when any stored flag is true. Purchases delivered to the acknowledge handlers
 * are acknowledged, and an acknowledgement that returns OK opens MainActivity.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalladex.smarty.Common.HttpHandler;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.dalladex.smarty.databinding.ActivitySubscriptionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity {

    /**
     * Sized in onCreate to match the scaled banner bitmap, so the layout's width and height follow
     * the screen size rather than the drawable's own size.
     */
    public RelativeLayout bannerLayout;
    public RelativeLayout monthlyLayout;
    /**
     * Selected plan: 1 weekly, 2 monthly, 3 yearly. It starts at 0, onCreate sets it to 2, and the
     * subscribe button launches nothing while it holds any other value.
     */
    public int selection_type=0;
    /**
     * Holds the banner drawable after resizeImageToNewSize has scaled it to fit within the screen.
     */
    public Bitmap bannerBitmap;
    public int screenWidth;
    public int screenHeight;
    public boolean scrollingLeft = true;
    /**
     * Created during construction on the main thread, so every Runnable posted to it in onCreate
     * and onRestart runs on the main thread and may touch views.
     */
    public final Handler handler = new Handler();
    public static final String Rupee = "BgRemoverRupee";
    /**
     * Price-loaded flags: each becomes true only when its ShowProduct method reads a non-empty
     * formatted price. The subscribe button and the 2000 ms retry read them to decide which plan
     * to reconnect.
     */
    public boolean hasWeeklyPrice = false;
    public boolean hasMonthlyPrice = false;
    public boolean hasYearlyPrice = false;
    /**
     * One client per plan. The recreate methods replace these fields with new clients at many
     * points, so any method reading a field uses whichever client was stored last, not necessarily
     * the one it connected earlier.
     */
    private BillingClient billingClient_weekly;
    private BillingClient billingClient_monthly;
    private BillingClient billingClient_yearly;
    public ActivitySubscriptionBinding binding;
    /**
     * Null until the matching ShowProduct callback receives a non-empty details list; the launch
     * methods receive these values directly.
     */
    private ProductDetails productDetails_weekly, productDetails_monthly ,productDetails_yearly ;


    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView adds content, otherwise the
        // framework throws, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An empty builder yields a policy with no detections, so installing it replaces any VM
        // policy set earlier in the process with one that checks nothing.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(policy);
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        float density = getResources().getDisplayMetrics().density;
        ArrayList<ProductDetails> weekly_list_ = new ArrayList<>();
        ArrayList<ProductDetails> monthly_list_ = new ArrayList<>();
        ArrayList<ProductDetails> year_list_ = new ArrayList<>();

        System.out.println("########## getShredPreference_weekly() " + getShredPreference_weekly());
        System.out.println("########## getShredPreference_monthly() " + getShredPreference_monthly());
        System.out.println("########## getShredPreference_yearly() " + getShredPreference_yearly());

        // A single back navigation ends this activity; the same view gets another listener further
        // down.
        binding.closeSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each plan tile sets selection_type and gives itself the selection border while resetting
        // the other two to the white border, so exactly one tile looks selected after any tap.
        binding.weeklyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_type=1;
                binding.weeklyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
                binding.monthlyLayout.setBackgroundResource(R.drawable.white_border_design);
                binding.yearlyLayout.setBackgroundResource(R.drawable.white_border_design);
            }
        });

        binding.monthlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_type=2;
                binding.weeklyLayout.setBackgroundResource(R.drawable.white_border_design);
                binding.monthlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
                binding.yearlyLayout.setBackgroundResource(R.drawable.white_border_design);
            }
        });

        binding.yearlyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection_type=3;
                binding.weeklyLayout.setBackgroundResource(R.drawable.white_border_design);
                binding.monthlyLayout.setBackgroundResource(R.drawable.white_border_design);
                binding.yearlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
            }
        });


        binding.btnSubscibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only that some network reports CONNECTED; the reconnect and the purchase
                // launch below both run in the same tap.
                if (isConnectingToInternet())
                {
                    // reconnect the first plan whose price has not been loaded yet
                    if (!hasWeeklyPrice) {
                        connectWeeklyBilling();

                    }
                    else if (!hasMonthlyPrice) {

                        connectMonthlyBilling();

                    }
                    else if (!hasYearlyPrice) {

                        connectYearlyBilling();

                    }

                    // The launch receives whatever details field is current; if that field is
                    // still null, the launch method's catch block turns the failure into a fresh
                    // connection attempt instead of a purchase.
                    switch (selection_type)
                    {
                        case 1:
                        {
                            launchWeeklyPurchaseFlow(productDetails_weekly);
                            break;
                        }
                        case 2:
                        {
                            launchMonthlyPurchaseFlow(productDetails_monthly);
                            break;
                        }
                        case 3:
                        {
                            launchYearlyPurchaseFlow(productDetails_yearly);
                            break;
                        }
                    }

                }
                else
                {
                    Toast.makeText(SubscriptionActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.termsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet())
                {
                    // Opens the terms page from the server base in HttpHandler with an ACTION_VIEW
                    // intent, which hands the URL to whichever app handles web links.
                    Uri uri = Uri.parse(HttpHandler.SERVER + "/termandconditions.php");
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(myIntent);

                }
                else
                {

                    Toast.makeText(SubscriptionActivity.this, "please try to connect the internet", Toast.LENGTH_SHORT).show();

                }

            }
        });

        // View binding names the close_subscription view closeSubscription, so this is the same
        // view as above; a view keeps one click listener, so finish() replaces the earlier
        // onBackPressed() handler.
        findViewById(R.id.close_subscription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView btn_subscribe = findViewById(R.id.btn_subscibe);

        // Decoded at full size and then scaled to fit inside the screen; the log line prints the
        // resulting dimensions.
        bannerBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.subscription_banner);
        bannerBitmap = resizeImageToNewSize(bannerBitmap,
                screenWidth, screenHeight);

        System.out.println("#### banner_image.wi " + bannerBitmap.getWidth()
                + " banner_image.he " + bannerBitmap.getHeight());

        bannerLayout = findViewById(R.id.banner_layout);
        // Giving the banner container the exact bitmap size makes it match the scaled image, for
        // example 1080 by 540 pixels for a 2:1 banner on a 1080-pixel-wide screen.
        bannerLayout.getLayoutParams().width = bannerBitmap.getWidth();
        bannerLayout.getLayoutParams().height = bannerBitmap.getHeight();


        RelativeLayout weeklyLayout = findViewById(R.id.weekly_layout);
        monthlyLayout = findViewById(R.id.monthly_layout);
        RelativeLayout yearlyLayout = findViewById(R.id.yearly_layout);

        TextView weekly = findViewById(R.id.weekly);
        TextView monthly = findViewById(R.id.monthly);
        TextView yearly = findViewById(R.id.yearly);


        // Monthly is preselected and highlighted; the other two tiles keep the background defined
        // in the layout until one is tapped.
        selection_type = 2;
        monthlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);


        // the second setListener replaces the first one
        billingClient_weekly = BillingClient.newBuilder(SubscriptionActivity.this)
                .setListener(purchasesUpdatedListener_week)
                .enablePendingPurchases()
                .setListener(SubscriptionActivity.this::handleWeekAcknowledgeResult)
                .build();
        // Only the weekly client connects at once; the other first connections are spread out by
        // the posted Runnables below.
        connectWeeklyBilling();

        billingClient_monthly = BillingClient.newBuilder(SubscriptionActivity.this)
                .setListener(purchasesUpdatedListener_month)
                .enablePendingPurchases()
                .setListener(SubscriptionActivity.this::handleMonthAcknowledgeResult)
                .build();
        // Connections are staggered on the main-thread handler: monthly at 300 ms and yearly at
        // 600 ms, then each plan again at 900, 1200 and 1500 ms, so every client gets at least two
        // startConnection calls during the first second and a half.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectMonthlyBilling();
            }
        }, 300);

        billingClient_yearly = BillingClient.newBuilder(SubscriptionActivity.this)
                .setListener(purchasesUpdatedListener_year)
                .enablePendingPurchases()
                .setListener(SubscriptionActivity.this::handleYearAcknowledgeResult)
                .build();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectYearlyBilling();
            }
        }, 600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectWeeklyBilling();
            }
        }, 900);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectMonthlyBilling();
            }
        }, 1200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectYearlyBilling();
            }
        }, 1500);

        // At 2000 ms one more attempt goes only to the first plan still without a price, in
        // weekly, monthly, yearly order. Example: weekly loaded, monthly and yearly missing means
        // only connectMonthlyBilling runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasWeeklyPrice) {
                    connectWeeklyBilling();

                }
                else if (!hasMonthlyPrice) {

                    connectMonthlyBilling();

                }
                else if (!hasYearlyPrice) {

                    connectYearlyBilling();

                }
            }
        }, 2000);

        // Initial labels come from prices held in MyApplicationClass; each ShowProduct callback
        // later overwrites its label with the live price and turns the text white.
        binding.weekly.setText("Week " + MyApplicationClass.mWeek_StringPrice);
        binding.monthly.setText("Month " + MyApplicationClass.mMonth_StringPrice);
        binding.yearly.setText("Year " + MyApplicationClass.mYear_StringPrice);



    }

    /**
     * Runs each time the window gains or loses focus, for example when another activity opens over
     * this screen and again when it closes, so every such change rebuilds all three clients and
     * rereads the stored flags.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {

        recreateWeeklyBillingClient();
        recreateMonthlyBillingClient();
        recreateYearlyBillingClient();

        // The restore queries started just above complete asynchronously, so this check reads the
        // flags as they were stored before those callbacks run. The first true flag wins, and all
        // three branches act the same way.
        if (getShredPreference_weekly())
        {
            MyApplicationClass.isSubscriptionPremiumUser = true;
            // Any stored subscription flag sends the user back out of this screen straight away.
            super.onBackPressed();
        }
        else if (getShredPreference_monthly())
        {
            MyApplicationClass.isSubscriptionPremiumUser = true;
            super.onBackPressed();
        }
        else if (getShredPreference_yearly())
        {
            MyApplicationClass.isSubscriptionPremiumUser = true;
            super.onBackPressed();
        }
        else
        {
            // With no stored flag the shared premium flag is cleared here, even if an earlier
            // restore callback had set it.
            MyApplicationClass.isSubscriptionPremiumUser = false;
        }

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Callback for acknowledging a yearly purchase. Nothing happens unless the response code is
     * OK; on OK it shows a toast, starts MainActivity, and then both onBackPressed and finish end
     * this activity.
     */
    private void verifyYearPurchaseResult(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Toast.makeText(SubscriptionActivity.this,
                    "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(SubscriptionActivity.this,
                    MainActivity.class);
            startActivity(intent);

            onBackPressed();

            finish();
        }
    }
    /**
     * Same steps as the yearly variant, for acknowledgements sent through the monthly client.
     */
    private void verifyMonthPurchaseResult(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            Toast.makeText(SubscriptionActivity.this,
                    "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(SubscriptionActivity.this,
                    MainActivity.class);
            startActivity(intent);

            onBackPressed();

            finish();

        }
    }
    /**
     * Same steps as the yearly variant, for acknowledgements sent through the weekly client.
     */
    private void verifyWeekPurchaseResult(BillingResult billingResult) {

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Toast.makeText(SubscriptionActivity.this,
                    "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(SubscriptionActivity.this,
                    MainActivity.class);
            startActivity(intent);

            onBackPressed();

            finish();

        }
    }

    /**
     * Asks the yearly client for the details of the single SUBS product requested below; the
     * result arrives later in the listener, which fills productDetails_yearly, the label and
     * hasYearlyPrice.
     */
    public void ShowProductYear() {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    Arrays.asList(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("yearly_subscribe")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build()))
                            .build();

            // Uses whatever client the field holds at call time, which may be a newer client than
            // the one whose setup triggered this call.
            billingClient_yearly.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        public void onProductDetailsResponse(
                                @NonNull BillingResult billingResult,
                                @NonNull List<com.android.billingclient.api.ProductDetails> productDetailsList) {

                            // Only the list's emptiness is checked, not the response code; an
                            // empty list leaves the details field and hasYearlyPrice as they were,
                            // so the retry paths keep targeting this plan.
                            if (productDetailsList.isEmpty()) {
                                return;
                            }

                            // Only one product id was requested, so the first entry is taken as
                            // the yearly plan.
                            ProductDetails productDetails_year = productDetailsList.get(0);

                            productDetails_yearly = productDetails_year;

                            binding.yearly.setTextColor(getResources().getColor(R.color.white));

                            // The shown price is that of the first pricing phase of the first
                            // offer; if the offer list or the phase list is empty, get(0) throws
                            // and the rest of this callback does not run.
                            binding.yearly.setText("Year " +
                                    productDetails_yearly.
                                            getSubscriptionOfferDetails().
                                            get(0).
                                            getPricingPhases().
                                            getPricingPhaseList().
                                            get(0).
                                            getFormattedPrice());

                            String year_price = productDetails_yearly.
                                    getSubscriptionOfferDetails().
                                    get(0).
                                    getPricingPhases().
                                    getPricingPhaseList().
                                    get(0).
                                    getFormattedPrice();

                            System.out.println("########## size year_price " + year_price);

                            // Replaces billingClient_yearly with a new client and starts a restore
                            // query through it, so the purchase flow launched later runs on that
                            // newer client.
                            recreateYearlyBillingClient();

                            // A non-empty formatted price marks the plan as loaded, which stops
                            // the subscribe button and the 2000 ms retry from reconnecting it.
                            if (!year_price.isEmpty())
                            {
                                hasYearlyPrice = true;
                            }
                            else hasYearlyPrice = false;


                        }
                    }
            );
    }

    /**
     * Monthly counterpart of ShowProductYear, querying the monthly product through the monthly
     * client.
     */
    public void ShowProductMonth() {

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    Arrays.asList(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("monthly_subscribe")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build()))
                            .build();

            billingClient_monthly.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        public void onProductDetailsResponse(
                                @NonNull BillingResult billingResult,
                                @NonNull List<com.android.billingclient.api.ProductDetails> productDetailsList) {

                            // An empty result returns early, so hasMonthlyPrice stays false and
                            // the retry paths will reconnect this plan.
                            if (productDetailsList.isEmpty()) {
                                return;
                            }

                            ProductDetails productDetails_month = productDetailsList.get(0);

                            productDetails_monthly = productDetails_month;

                            // Reads the first pricing phase of the first offer once for logging
                            // and the flag, then reads the same chain again for the label.
                            String size_month = productDetails_monthly.
                                    getSubscriptionOfferDetails().
                                    get(0).
                                    getPricingPhases().
                                    getPricingPhaseList().
                                    get(0).
                                    getFormattedPrice();
                            System.out.println("########## size month_price " + size_month);

                            binding.monthly.setTextColor(getResources().getColor(R.color.white));

                            binding.monthly.setText("Month " +
                                    productDetails_monthly.
                                            getSubscriptionOfferDetails().
                                            get(0).
                                            getPricingPhases().
                                            getPricingPhaseList().
                                            get(0).
                                            getFormattedPrice());

                            // Swaps in a new monthly client and queries owned subscriptions
                            // through it before the flag is set.
                            recreateMonthlyBillingClient();
                            
                            if (!size_month.isEmpty())
                            {
                                hasMonthlyPrice = true;
                            }
                            else hasMonthlyPrice = false;

                            
                        }
                    }
            );
    }

    /**
     * Weekly counterpart of ShowProductYear, querying the weekly product through the weekly
     * client.
     */
    public void ShowProductsWeek() {

            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    Arrays.asList(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("weekly_subscription")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build()))
                            .build();

            billingClient_weekly.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        public void onProductDetailsResponse(
                                @NonNull BillingResult billingResult,
                                @NonNull List<com.android.billingclient.api.ProductDetails> productDetailsList) {

                            // An empty result returns early, so hasWeeklyPrice stays false and the
                            // weekly plan is the first one the retry paths reconnect.
                            if (productDetailsList.isEmpty()) {
                                return;
                            }

                            ProductDetails productDetails_week = productDetailsList.get(0);

                            productDetails_weekly = productDetails_week;

                            String week_price = productDetails_weekly.
                                    getSubscriptionOfferDetails().
                                    get(0).
                                    getPricingPhases().
                                    getPricingPhaseList().
                                    get(0).
                                    getFormattedPrice();
                            System.out.println("########## size week_price af " + week_price);

                            binding.weekly.setTextColor(getResources().getColor(R.color.white));

                            binding.weekly.setText("Week " +
                            productDetails_weekly.
                                    getSubscriptionOfferDetails().
                                    get(0).
                                    getPricingPhases().
                                    getPricingPhaseList().
                                                    get(0).
                                    getFormattedPrice());

                            // Swaps in a new weekly client and queries owned subscriptions through
                            // it, in the same order as the other two plans.
                            recreateWeeklyBillingClient();

                            if (!week_price.isEmpty())
                            {
                                hasWeeklyPrice = true;
                            }
                            else hasWeeklyPrice = false;

                        }
                    }
            );
    }


    /**
     * Stores the monthly subscription flag in its own preference file; getShredPreference_monthly
     * reads the same file and key.
     */
    public void ShredPreference_monthly(boolean val)
    {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("SubscribedMonthly", MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("monthlyPremium", val);
        // apply schedules an asynchronous write and commit then writes synchronously, so the value
        // is on disk when this method returns.
        editor.apply();
        editor.commit();
        System.out.println("###### month val " + val);
    }

    /**
     * Weekly version of the flag writer, using its own file and key so the three plans never
     * overwrite each other.
     */
    public void ShredPreference_weekly(boolean val)
    {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("SubscribedWeekly", MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("weeklyPremium", val);
        editor.apply();
        editor.commit();
        System.out.println("###### week val " + val);
    }

    /**
     * Yearly version of the flag writer, read back by getShredPreference_yearly.
     */
    public void ShredPreference_yearly(boolean val)
    {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("SubscribedYearly", MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("yearlyPremium", val);
        editor.apply();
        editor.commit();
        System.out.println("###### year val " + val);
    }


    /**
     * Records the current local time as text under the monthly date key, called from the restore
     * handler when a subscription is found.
     */
    public void StoreDateInSharedPreference_month() {
        DateFormat df = new DateFormat();
        // The pattern gives a 12-hour clock with an AM or PM marker, so two times twelve hours
        // apart differ only in that marker.
        String dateStr = df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date()).toString();
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE);
        editor = settings.edit();
        String SaveDate = dateStr;
        String SavingDate = "MonthlyLocked_Date";
        editor.putString(SavingDate, SaveDate);
        editor.apply();
        editor.commit();
    }

    /**
     * Weekly version of the date writer, with its own file and key.
     */
    public void StoreDateInSharedPreference_week() {
        DateFormat df = new DateFormat();
        String dateStr = df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date()).toString();
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE);
        editor = settings.edit();
        String SaveDate = dateStr;
        String SavingDate = "WeeklyLocked_Date";
        editor.putString(SavingDate, SaveDate);
        editor.apply();
        editor.commit();
    }

    /**
     * Yearly version of the date writer, with its own file and key.
     */
    public void StoreDateInSharedPreference_year() {
        DateFormat df = new DateFormat();
        String dateStr = df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date()).toString();
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE);
        editor = settings.edit();
        String SaveDate = dateStr;
        String SavingDate = "YearlyLocked_Date";
        editor.putString(SavingDate, SaveDate);
        editor.apply();
        editor.commit();
    }

    /**
     * Returns the stored monthly date text, or an empty string when nothing was stored.
     */
    public String getDateStored_month() {

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE);
        return sharedPreferences.getString("MonthlyLocked_Date", "");
    }

    public String getDateStored_week() {

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE);
        return sharedPreferences.getString("WeeklyLocked_Date", "");
    }

    public String getDateStored_year() {

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE);
        return sharedPreferences.getString("YearlyLocked_Date", "");
    }

    /**
     * Returns false when the flag was never written, so a fresh install counts as not subscribed.
     */
    public Boolean getShredPreference_monthly() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("SubscribedMonthly", MODE_PRIVATE);
        return sharedPreferences.getBoolean("monthlyPremium", false);
    }

    public Boolean getShredPreference_weekly() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("SubscribedWeekly", MODE_PRIVATE);
        return sharedPreferences.getBoolean("weeklyPremium", false);
    }

    public Boolean getShredPreference_yearly() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("SubscribedYearly", MODE_PRIVATE);
        return sharedPreferences.getBoolean("yearlyPremium", false);
    }

    /**
     * Starts the current monthly client; a successful setup leads to ShowProductMonth, which loads
     * the price and details.
     */
    public final void connectMonthlyBilling() {

        billingClient_monthly.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                // Any response code other than OK ends here with no retry from this listener; the
                // timed posts and the subscribe button are what try again.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    System.out.println("########## onBillingSetupFinished month 111 ");

                    ShowProductMonth();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

                // Reconnects at once with no delay, through whatever client the field holds now,
                // so repeated disconnects keep restarting the connection back to back.
                connectMonthlyBilling();
                System.out.println("########## onBillingSetupFinished month 222 ");


            }
        });
    }

    /**
     * Yearly counterpart of connectMonthlyBilling, leading to ShowProductYear on success.
     */
    public final void connectYearlyBilling() {

        billingClient_yearly.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    System.out.println("########## onBillingSetupFinished year 111 ");

                    ShowProductYear();


                }
            }

            @Override
            public void onBillingServiceDisconnected() {

                connectYearlyBilling();
                System.out.println("########## onBillingSetupFinished year 222 ");


            }
        });
    }

    /**
     * Weekly counterpart of connectMonthlyBilling, leading to ShowProductsWeek on success.
     */
    public final void connectWeeklyBilling() {

        billingClient_weekly.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    System.out.println("########## onBillingSetupFinished week 111 ");

                    ShowProductsWeek();

                }
            }
            @Override
            public void onBillingServiceDisconnected() {

                connectWeeklyBilling();
                System.out.println("########## onBillingSetupFinished week 222 ");


            }
        });
    }

    /**
     * Builds a one-product billing flow from the given details, using the token of the first
     * subscription offer, and launches it through the yearly client.
     */
    public final void launchYearlyPurchaseFlow(ProductDetails product) {

        try {

            List productDetailsParamsList =
                    Arrays.asList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(product)
                                    .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

            billingClient_yearly.launchBillingFlow(SubscriptionActivity.this, billingFlowParams);

        } catch (Exception e) {

            // Any exception, such as the NullPointerException thrown when the details have not
            // arrived yet and product is null, only restarts the connection so the details can
            // load; the user has to tap subscribe again to buy.
            connectYearlyBilling();

        }

    }

    /**
     * Weekly counterpart of launchYearlyPurchaseFlow; a failure restarts the weekly connection.
     */
    public final void launchWeeklyPurchaseFlow(ProductDetails product) {

        try {

            List productDetailsParamsList =
                    Arrays.asList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(product)
                                    .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

            billingClient_weekly.launchBillingFlow(SubscriptionActivity.this, billingFlowParams);

        } catch (Exception e) {

            connectWeeklyBilling();

        }

    }

    /**
     * Monthly counterpart of launchYearlyPurchaseFlow; a failure restarts the monthly connection.
     */
    public final void launchMonthlyPurchaseFlow(ProductDetails product) {

        try {

            List productDetailsParamsList =
                    Arrays.asList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(product)
                                    .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken())
                                    .build()
                    );

            BillingFlowParams billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

            billingClient_monthly.launchBillingFlow(SubscriptionActivity.this, billingFlowParams);

        } catch (Exception e) {

            connectMonthlyBilling();

        }

    }

    /**
     * Only logs the outcome of a purchase update, writing the same message once per purchase in
     * the list.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener_week = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

            // A null list with an OK code falls through to the error log, not the purchase loop.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {

                    Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Canceled");
            } else {
                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Error");
            }

        }
    };

    private final PurchasesUpdatedListener purchasesUpdatedListener_month = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {

                    Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Canceled");
            } else {
                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Error");
            }

        }
    };

    private final PurchasesUpdatedListener purchasesUpdatedListener_year = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {

                    Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Canceled");
            } else {
                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Error");
            }

        }
    };

    /**
     * Returns true as soon as any network reports the CONNECTED state, and false when there is no
     * ConnectivityManager, no network info, or none connected; it does not test whether the
     * internet is actually reachable.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }


    @Override
    public final void onDestroy() {

        super.onDestroy();

    }

    /**
     * Runs when the activity comes back after being stopped, for example on return from the terms
     * page, and posts a flag check for 1000 ms later.
     */
    @Override
    public final void onRestart()
    {
        System.out.println("########## getShredPreference_weekly() " + getShredPreference_weekly());
        System.out.println("########## getShredPreference_monthly() " + getShredPreference_monthly());
        System.out.println("########## getShredPreference_yearly() " + getShredPreference_yearly());

        // onStart and onResume follow onRestart, so by the time this runs they have already
        // started new restore queries that may have updated the stored flags.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Same precedence as in onWindowFocusChanged: weekly, then monthly, then yearly,
                // with the first true flag closing the screen.
                if (getShredPreference_weekly())
                {
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    SubscriptionActivity.super.onBackPressed();
                }
                else if (getShredPreference_monthly())
                {
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    SubscriptionActivity.super.onBackPressed();
                }
                else if (getShredPreference_yearly())
                {
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    SubscriptionActivity.super.onBackPressed();
                }
                else
                {
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                }

            }
        }, 1000);

        super.onRestart();
    }

    /**
     * Rebuilds all three clients, then queries owned subscriptions on those new clients; the
     * resume handlers rebuild a client again when they find a state-1 purchase not yet
     * acknowledged.
     */
    @Override
    public final void onResume() {

        recreateWeeklyBillingClient();
        recreateMonthlyBillingClient();
        recreateYearlyBillingClient();

        super.onResume();

        billingClient_weekly.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                SubscriptionActivity.this::handleWeekResumeResult);

        billingClient_monthly.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                SubscriptionActivity.this::handleMonthResumeResult);

        billingClient_yearly.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                SubscriptionActivity.this::handleYearResumeResult);

    }

    /**
     * Connects the clients held now, then replaces every field with a new client; the older
     * clients' setup callbacks still run ShowProduct methods, which query through the newer
     * fields.
     */
    @Override
    public final void onStart() {

        connectWeeklyBilling();
        connectMonthlyBilling();
        connectYearlyBilling();

        recreateWeeklyBillingClient();
        recreateMonthlyBillingClient();
        recreateYearlyBillingClient();

        super.onStart();
    }

    /**
     * Builds a new weekly client and stores it in the field before connecting, so every later call
     * reads it at once; a successful setup queries owned subscriptions into
     * handleWeekRestoreResult.
     */
    public final void recreateWeeklyBillingClient()  {

        // purchase updates on this client are ignored
        final BillingClient client = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> { })
                .build();
        billingClient_weekly = client;

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    client.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            SubscriptionActivity.this::handleWeekRestoreResult);
                }
            }

            // A disconnect is not retried here; the next recreate or connect call is what starts a
            // client again.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * Monthly counterpart of recreateWeeklyBillingClient, ending in handleMonthRestoreResult.
     */
    public final void recreateMonthlyBillingClient() {

        // purchase updates on this client are ignored
        final BillingClient client = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> { })
                .build();
        billingClient_monthly = client;


        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    client.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            SubscriptionActivity.this::handleMonthRestoreResult);

                }

            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Yearly counterpart of recreateWeeklyBillingClient, ending in handleYearRestoreResult.
     */
    public final void recreateYearlyBillingClient() {

        // purchase updates on this client are ignored
        final BillingClient client = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> { })
                .build();
        billingClient_yearly = client;

        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    client.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            SubscriptionActivity.this::handleYearRestoreResult);

                }

            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * Turns the owned-subscription query into the stored weekly flag. The query is filtered by
     * product type only, not by product id, so the list is not limited to the weekly product.
     */
    private void handleWeekRestoreResult(BillingResult billingResult, List<Purchase> list) {
        // A non-OK code or a null list leaves the stored flag and the shared premium flag
        // untouched.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            System.out.println("##########@#@#@##asasddd#### restore list week " + list);
            System.out.println("##########@#@#@##asasddd#### restore list.size week " + list.size());
            if (list.size() > 0) {
                // Only the first purchase in the list is inspected; any further entries do not
                // affect the result.
                if (list.get(0).getPurchaseState() == 1) {
                    ShredPreference_weekly(true);
                    StoreDateInSharedPreference_week();
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    System.out.println("######################### is Splash purchased weekly " + getShredPreference_weekly());
                    // After storing the flag and the time, back navigation closes this screen.
                    onBackPressed();
                } else {
                    int purchaseState = list.get(0).getPurchaseState();
                    ShredPreference_weekly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                    // This branch runs only when the state is not 1, so the second message is the
                    // one printed.
                    System.out.println(purchaseState == 1 ? "######################### is Splash Cancelled"
                            : "######################### is Splash else");
                }
            } else {
                // An empty list clears the weekly flag and the shared premium flag.
                System.out.println("######################### restore size=0 week ");
                ShredPreference_weekly(false);
                MyApplicationClass.isSubscriptionPremiumUser = false;
            }
        }
    }

    /**
     * Monthly counterpart of handleWeekRestoreResult; all three restore handlers write the same
     * shared premium flag, so the one that completes last decides its value.
     */
    private void handleMonthRestoreResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            System.out.println("##########@#@#@##asasddd#### restore list month " + list);
            System.out.println("##########@#@#@##asasddd#### restore list.size month " + list.size());
            if (list.size() > 0) {
                if (list.get(0).getPurchaseState() == 1) {
                    ShredPreference_monthly(true);
                    StoreDateInSharedPreference_month();
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    System.out.println("######################### is Splash purchased monthly " + getShredPreference_monthly());
                    onBackPressed();
                } else {
                    int purchaseState = list.get(0).getPurchaseState();
                    ShredPreference_monthly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                    System.out.println(purchaseState == 1 ? "######################### is Splash Cancelled"
                            : "######################### is Splash else");
                }
            } else {
                System.out.println("######################### restore size=0 month ");
                ShredPreference_monthly(false);
                MyApplicationClass.isSubscriptionPremiumUser = false;
            }
        }
    }

    /**
     * Yearly counterpart of handleWeekRestoreResult, writing the yearly flag and date.
     */
    private void handleYearRestoreResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            System.out.println("##########@#@#@##asasddd#### restore list year " + list);
            System.out.println("##########@#@#@##asasddd#### restore list.size year " + list.size());
            if (list.size() > 0) {
                if (list.get(0).getPurchaseState() == 1) {
                    ShredPreference_yearly(true);
                    StoreDateInSharedPreference_year();
                    MyApplicationClass.isSubscriptionPremiumUser = true;
                    System.out.println("######################### is Splash purchased yearly " + getShredPreference_yearly());
                    onBackPressed();
                } else {
                    int purchaseState = list.get(0).getPurchaseState();
                    ShredPreference_yearly(false);
                    MyApplicationClass.isSubscriptionPremiumUser = false;
                    System.out.println(purchaseState == 1 ? "######################### is Splash Cancelled"
                            : "######################### is Splash else");
                }
            } else {
                System.out.println("######################### restore size=0 year ");
                ShredPreference_yearly(false);
                MyApplicationClass.isSubscriptionPremiumUser = false;
            }
        }
    }


    /**
     * Receives purchase updates from the weekly client built in onCreate and acknowledges each
     * purchase by its token, with verifyWeekPurchaseResult handling each acknowledgement result.
     */
    private void handleWeekAcknowledgeResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // Sent through the field's current client; because the loop recreates the client
                // after each purchase, with two purchases the second acknowledgement goes through
                // the newly built client.
                billingClient_weekly.acknowledgePurchase(acknowledgePurchaseParams,
                        this::verifyWeekPurchaseResult);

                Log.d("InAppPurchaseTag", "Purchase Token: " + purchase.getPurchaseToken());
                Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
                Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());

                // Starts a fresh weekly client and a restore query, which can store the weekly
                // flag and close the screen independently of the acknowledgement result.
                recreateWeeklyBillingClient();

                System.out.println("###################@@@@@@########### list details purchase");

            }
        }
        else
        {
            // Non-OK codes, including a cancelled purchase, and a null list only print a message.
            System.out.println("###################@@@@@@########### list details nill");
        }
    }

    /**
     * Monthly counterpart of handleWeekAcknowledgeResult, acknowledging through the monthly
     * client.
     */
    private void handleMonthAcknowledgeResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient_monthly.acknowledgePurchase(acknowledgePurchaseParams,
                        this::verifyMonthPurchaseResult);

                Log.d("InAppPurchaseTag", "Purchase Token: " + purchase.getPurchaseToken());
                Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
                Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());


                recreateMonthlyBillingClient();

                System.out.println("###################@@@@@@########### list details purchase");

            }
        }
        else
        {
            System.out.println("###################@@@@@@########### list details nill");
        }
    }

    /**
     * Yearly counterpart of handleWeekAcknowledgeResult, acknowledging through the yearly client.
     */
    private void handleYearAcknowledgeResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {

                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient_yearly.acknowledgePurchase(acknowledgePurchaseParams,
                        this::verifyYearPurchaseResult);

                Log.d("InAppPurchaseTag", "Purchase Token: " + purchase.getPurchaseToken());
                Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
                Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());


                recreateYearlyBillingClient();

                System.out.println("###################@@@@@@########### list details purchase");

            }
        }
        else
        {
            System.out.println("###################@@@@@@########### list details nill");
        }
    }



    /**
     * Receives the owned-subscription query from onResume and rebuilds the weekly client for each
     * purchase in state 1 that is not yet acknowledged.
     */
    private void handleWeekResumeResult(BillingResult billingResult, List<Purchase> list) {
        // Only the response code is checked before iterating, so the loop relies on the list being
        // present when the code is OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1){
                    if (!purchase.isAcknowledged()) {

                        // Each rebuild starts another restore query; with two such purchases the
                        // client is rebuilt twice in turn.
                        recreateWeeklyBillingClient();
                    }
                }
            }
        }
    }

    /**
     * Monthly counterpart of handleWeekResumeResult.
     */
    private void handleMonthResumeResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1){
                    if (!purchase.isAcknowledged()) {

                        recreateMonthlyBillingClient();
                    }
                }
            }
        }
    }

    /**
     * Yearly counterpart of handleWeekResumeResult.
     */
    private void handleYearResumeResult(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1){
                    if (!purchase.isAcknowledged()) {

                        recreateYearlyBillingClient();
                    }
                }
            }
        }
    }


    /**
     * Scales a bitmap to fit inside the requested box while keeping its shape, returning the input
     * unchanged if scaling throws.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight)
    {
        try
        {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleFinal, scaleWidth, scaleHeight;
            final int DESIRED_WIDTH = newWidth;
            final int DESIRED_HEIGHT = newHeight;

            // keep the aspect ratio while fitting into the requested size
            if (height != newHeight || width != newWidth) {
                // Example: a 1000 by 500 bitmap into 1080 by 2000 gives scaleWidth 1.08 and
                // scaleHeight 4.0; the smaller one, 1.08, wins, giving 1080 by 540.
                scaleWidth = ((float) DESIRED_WIDTH) / width;
                scaleHeight = ((float) DESIRED_HEIGHT) / height;
                scaleFinal = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
                newHeight = (int) (height * scaleFinal);
                newWidth = (int) (width * scaleFinal);
            }
            // When the sizes already match, the bitmap is still scaled to the same size. A very
            // small scale can truncate a side to 0, and createScaledBitmap then throws.
            bm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
            return bm;
        }
        catch (Exception e) {
            // Returns the original input, since bm is reassigned only after createScaledBitmap
            // succeeds.
            return bm;
        }
    }
}
