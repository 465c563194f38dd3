/*
 * Hosts the app's main screen: it loads a remote configuration tree, either from the Firebase node
 * "All" or from the copy stored under today's GMT date. applyData turns that tree into settings,
 * app and wallpaper lists, and the setup of one of seven ad SDKs chosen by adNetworkType. Every
 * navigation from the drawer or the content buttons first stores a code in interstitialType and
 * calls showInterstitial, which counts requests against remote thresholds and either shows a
 * full-screen ad or goes straight to onAddClosed. onAddClosed is reached directly or from each
 * SDK's close callback; it requests the next ad, routes on interstitialType and then resets it to
 * -1. Back presses go through the drawer, the back stack and the home fragment before an exit
 * dialog or a press-twice exit.
 */
package com.example.dildar.myapplication.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.example.dildar.myapplication.Files.CallService;
import com.example.dildar.myapplication.Files.DoBackground;
import com.example.dildar.myapplication.Files.Mydelegate;
import com.example.dildar.myapplication.Files.VolleyMethods;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList2;
import com.example.dildar.myapplication.fragment.FragmentWallpapersList3;
import com.example.dildar.myapplication.fragment.HomeFragment;
import com.example.dildar.myapplication.fragment.Splash0;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.preference.MapStructure;
import com.preference.PowerPreference;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMAdListenerBase;
import com.tapdaq.sdk.listeners.TMInitListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import st.nokia.nokia8.nokia8point2theme.theme.wallpapers.R;

public class MainActivity extends ParentActivity implements NavigationView.OnNavigationItemSelectedListener{

    /**
     * Selects the ad SDK that applyData sets up and that showInterstitial and onAddClosed branch
     * on: 1 Audience Network, 2 MoPub, 3 Unity Ads, 4 Vungle, 5 Tapdaq, 6 AppLovin MAX, 7 Google
     * Mobile Ads. A value outside 1 to 7 matches no branch in showInterstitial, so onAddClosed is
     * never called and the pending navigation does not happen.
     */
    public int adNetworkType = 1;
    public LinearLayout topLayout;
    public AppCompatTextView toolbarTitle;
    public Toolbar toolbar;
    public AppBarLayout app_bar;
    /**
     * Banner host for networks 1, 3, 4, 6 and 7; network 2 shows its banner in moPubView and
     * network 5 in adTMBannerAdView.
     */
    public RelativeLayout adMobView;
    public DrawerLayout drawer;
    /**
     * Built only after a Vungle interstitial load succeeds in LoadInterstitial4, and handed to
     * Vungle.playAd by showInterstitial; its three-argument onAdEnd is what routes navigation for
     * network 4.
     */
    PlayAdCallback playAdCallback;
    TMBannerAdView adTMBannerAdView;
    VungleBanner vungleBanner;
    Intent mainIntent;
    Snackbar snackbar;
    /**
     * thresholdForAds and thresholdForAdsStart come from the remote keys appAdsCount and
     * startAdsCount; showInterstitial compares the running adCount with both to decide whether a
     * ready ad is shown or skipped.
     */
    public int thresholdForAds = 0;
    public int thresholdForAdsStart = 0;
    /**
     * Number of network 7 requests after which onAddClosed stops loading new interstitials; it
     * comes from startAdsCountAdMob and is 2 when that key is absent.
     */
    public int thresholdForAdsStartAdMob = 2;
    public int pageSize = 0;
    public int gridSize = 0;
    /**
     * Set to 1 when fullData comes from Firebase and to 2 when it comes from the cached map;
     * applyData uses it to choose between HashMap and LinkedTreeMap casts.
     */
    public int typeOfData = 0;
    /**
     * Read from the remote typeForExit key: 0 makes the last back press on home open the rate
     * dialog, and any other value asks for two presses within 2000 ms.
     */
    public int typeForExit = 0;
    /**
     * These static settings are overwritten by applyData only when the remote data holds their
     * key. Because they are static, every instance shares them, they outlive a recreated activity
     * in the same process, and other classes can read them without a MainActivity reference.
     */
    public static String appName = "Wallpapers 2019";
    public static String appBrand = "";
    public String selectedMobileName = "";
    public String interstitialAdUnitId = "";
    public String appId = "";
    public String bannerId = "";
    public String more_apps = "";
    public static String rateUsText = "";
    public String facebookPage = "";
    public String mobileText = "";
    public static String emailAddress = "";
    public static String serviceUrl = "";
    public static String selectedWallpaper = "";
    public static int position = 0;
    /**
     * Rebuilt on every applyData by addApps and addWallpapers; each element is one remote entry
     * converted to an org.json object. The three wallpaper lists hold entries whose type is
     * appName, Top and Most respectively.
     */
    public ArrayList<JSONObject> listDataForApps = new ArrayList<>();
    public ArrayList<JSONObject> listDataForWallpapers = new ArrayList<>();
    public ArrayList<JSONObject> listDataForWallpapers2 = new ArrayList<>();
    public ArrayList<JSONObject> listDataForWallpapers3 = new ArrayList<>();
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Set in onCreate from isLiveAPK and passed to UnityAds.initialize when network 3 is selected.
     */
    private boolean testMode = true;

    /**
     * Root of the remote configuration: the top-level setting keys, an Apps node, and one node per
     * brand that appBrand names. The nested maps are HashMaps after a Firebase read.
     */
    public HashMap<String, Object> fullData = new HashMap();

    public ArrayList<HashMap<String, Object>> allMobilesData = new ArrayList();

    /**
     * The Apps node's data1 list, filled by applyData and converted by addApps.
     */
    public ArrayList<HashMap<String, Object>> fullDataAllApps = new ArrayList();

    /**
     * The data2 list of the brand node named by appBrand; addWallpapers splits it into the three
     * wallpaper lists.
     */
    public ArrayList<HashMap<String, Object>> fullDataMobileDetail = new ArrayList();

    public ArrayList<HashMap<String, Object>> fullDataQuestionsSelectedMobile = new ArrayList();
    /**
     * False until applyData runs, whichever source the data came from; onCreate clears it before
     * starting either load.
     */
    public boolean isDataArrived = false;
    int unityBannerLoaded = 0;

    /**
     * Held so the dialog's own buttons can close it; each button sets it to null after closing it.
     */
    AlertDialog exitDialog;
    public LinearLayout wallpaperLayout, wallpaperLayout2, wallpaperLayout3, previewLayout, applyHome, applyLayout, iconLayout;

    /**
     * interstitialType holds the pending navigation code until onAddClosed resets it to -1.
     * adCount starts at -1, so the first ready request makes it 0. adCountAdMob counts every
     * network 7 request, whether or not an ad was ready.
     */
    public int interstitialType = -1, adCount = -1, adCountAdMob = 0;

    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAdMob;
    InterstitialAd mInterstitialAd1;
    private MoPubInterstitial mInterstitialAd2;
    private MaxInterstitialAd interstitialAdMax;
    private ValueEventListener dataListener;
    private MoPubView moPubView;

    /**
     * Builds the views, wires the content buttons to ad-gated navigation codes and shows Splash0.
     * It then loads the configuration from Firebase or from today's cached map; applyData later
     * replaces the splash with HomeFragment. It also stores a device summary and looks up the
     * advertising ID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // isLiveAPK is true only when the package manager records an installer for this app;
        // applyData sets up ads only in that case.
        if (isLiveAPK()) {
            testMode = false;
        } else {
            testMode = true;
        }

        // gridSize is the screen width in whole inches plus one: 1080 px at 420 dpi gives 2.57,
        // the cast truncates that to 2, and the increment makes 3.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int density = metrics.densityDpi;
        gridSize = (int) ((double) width / density);
        gridSize++;

        toolbar = findViewById(R.id.toolbar);
        app_bar = findViewById(R.id.app_bar);
        // The app bar, topLayout and adMobView start hidden; applyData reveals adMobView for the
        // networks that use it.
        app_bar.setVisibility(View.GONE);

        moPubView = findViewById(R.id.adview);
        adMobView = findViewById(R.id.adMobView);
        topLayout = findViewById(R.id.topLayout);
        adTMBannerAdView = findViewById(R.id.adTMBannerAdView);

        topLayout.setVisibility(View.GONE);
        adMobView.setVisibility(View.GONE);

        applyHome = findViewById(R.id.applyHome);
        applyLayout = findViewById(R.id.applyLayout);
        iconLayout = findViewById(R.id.iconLayout);
        wallpaperLayout = findViewById(R.id.wallpaperLayout);
        wallpaperLayout2 = findViewById(R.id.wallpaperLayout2);
        wallpaperLayout3 = findViewById(R.id.wallpaperLayout3);
        previewLayout = findViewById(R.id.previewLayout);

        // Home replaces the container directly with no ad. Each other button stores its code (6,
        // 7, 8, 10, 12 or 9) and lets showInterstitial decide whether an ad plays first;
        // onAddClosed then performs the navigation.
        applyHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeTab(new HomeFragment(), "HomeFragment");
            }
        });
        applyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 6;
                showInterstitial();
            }
        });
        iconLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 7;
                showInterstitial();
            }
        });
        wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 8;
                showInterstitial();

            }
        });
        wallpaperLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 10;
                showInterstitial();

            }
        });
        wallpaperLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 12;
                showInterstitial();

            }
        });
        previewLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                interstitialType = 9;
                showInterstitial();

            }
        });
        // Looked up inside the toolbar; applyData writes the remote app name into it.
        toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);

        if (toolbar != null) {
            // The home-as-up button shows the menu icon; the ActionBarDrawerToggle below connects
            // the toolbar's navigation button to the drawer.
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }

        drawer = findViewById(R.id.drawer_layout);
        // The toggle must be registered as a drawer listener and synced so its icon matches
        // whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Splash0 fills the container while data loads; applyData clears its handler and replaces
        // it after 2000 ms.
        changeTab(new Splash0(), "Splash0");

        isDataArrived = false;

        // A key named after today's GMT date in the default SharedPreferences selects the cached
        // path; otherwise Firebase is read. For example, with no such key typeOfData becomes 1 and
        // getData runs, and applyData is then called from the Firebase callback rather than here.
        if (!getSharedPreference(getDate())) {
            typeOfData = 1;
            getData();
        } else {
            MapStructure mapStructure = MapStructure.create(HashMap.class, String.class, Object.class);
            // The cached copy comes back as Gson LinkedTreeMap nodes, not HashMap. applyData relies
            // on typeOfData to pick the matching cast.
            fullData = (HashMap) PowerPreference.getDefaultFile().getMap(getDate(), mapStructure);
            typeOfData = 2;
            applyData();
        }

        // Stores the device summary under detailOfDevice; the returned version name is not used
        // here.
        getDeviceDetail();

        // Reads the signing certificates of a fixed package and logs a Base64 SHA digest of each.
        // If that package is not installed, NameNotFoundException is swallowed and nothing is
        // logged.
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.ozoqo.ringadoctor.providers", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }

        // The delegate looks up the advertising ID through Play services and logs it; onFinish
        // leaves the returned value unused.
        DoBackground doBackground = new DoBackground(new Mydelegate() {
            @Override
            public Object inBackground() {
                // info stays null if any of the three lookup errors occurs. The
                // NullPointerException from info.getId() is then caught, so id stays null and the
                // string null is logged.
                AdvertisingIdClient.Info info = null;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String id = null;
                try {
                    id = info.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                Log.i("KeyHash", String.valueOf(id));

                return id;
            }

            @Override
            public void onFinish(Object output) {

            }
        }, MainActivity.this, true);
        doBackground.execute();

    }

    /**
     * Marks a key as present by storing an empty string. Only presence matters, because
     * getSharedPreference tests contains and never reads the value. apply updates memory at once
     * and writes to disk in the background.
     */
    public void setSharedPreference(String key) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, "");
        editor.apply();
    }

    /**
     * True whenever the default preferences hold the key, whatever its stored value.
     */
    public boolean getSharedPreference(String key) {
        if (PreferenceManager.getDefaultSharedPreferences(this).contains(key)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Formats today's date in GMT as year-month-day with a two-digit month and day. Calendar
     * months start at 0, so month index 2 becomes 03, and day 7 becomes 07. The string keys the
     * cached data and is sent as extra by add_app_data.
     */
    public String getDate() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        return year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1)) + "-" + (day < 10 ? "0" + day : "" + day);
    }

    /**
     * fullDataAllApps is not reset here; applyData reassigns it.
     */
    public void clearData() {
        fullData = new HashMap();
        allMobilesData = new ArrayList<>();
        fullDataMobileDetail = new ArrayList<>();
        fullDataQuestionsSelectedMobile = new ArrayList<>();
    }

    /**
     * Resets the collections, then reads the "All" node of the default Firebase database; the
     * first value is cached under today's date and applied.
     */
    public void getData() {

        clearData();

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("All");
        // The listener is removed at the first value, so later changes under "All" don't re-run
        // applyData; onDestroy removes it if no value came.
        dataListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                myRef.removeEventListener(this);
                // getValue returns the node as nested maps and lists, and the cast requires the
                // root to be a map. The whole tree is saved under today's date before applyData
                // reads it, so the cached path on a later run has the same content.
                fullData = (HashMap<String, Object>) dataSnapshot.getValue();
                PowerPreference.getDefaultFile().putMap(getDate(), fullData);
                applyData();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("MyData", databaseError.toString());
            }
        });
    }

    /**
     * Copies each optional setting out of fullData, builds the app and wallpaper lists, and sets
     * up the chosen ad network when isLiveAPK holds. It then sends a first-run report and swaps
     * the splash for HomeFragment after 2000 ms. A missing key keeps the field's current value.
     * Numeric keys go through toString and Integer.parseInt, so a number stored as 3 works, but
     * text that is not an integer throws NumberFormatException.
     */
    public void applyData() {
        isDataArrived = true;

        if (fullData.containsKey("appNames")) {
            // The app name also becomes the toolbar title, the type that selects the first
            // wallpaper list, and the preference key for the first-run report.
            appName = fullData.get("appNames").toString();
            toolbarTitle.setText(appName);
        }
        if (fullData.containsKey("appBrand")) {
            appBrand = fullData.get("appBrand").toString();
        }

        if (fullData.containsKey("rateUsText")) {
            rateUsText = fullData.get("rateUsText").toString();
        }

        if (fullData.containsKey("emailAddress")) {
            emailAddress = fullData.get("emailAddress").toString();
        }
        if (fullData.containsKey("serviceUrl")) {
            serviceUrl = fullData.get("serviceUrl").toString();
        }

        if (fullData.containsKey("moreApps")) {
            more_apps = fullData.get("moreApps").toString();
        }
        if (fullData.containsKey("facebookPage")) {
            facebookPage = fullData.get("facebookPage").toString();
        }
        if (fullData.containsKey("mobileText")) {
            mobileText = fullData.get("mobileText").toString();
        }
        // adNetworkType must be read before the setup branch below; without the key it keeps its
        // default of 1.
        if (fullData.containsKey("adNetworkType")) {
            adNetworkType = Integer.parseInt(fullData.get("adNetworkType").toString());
        }
        if (fullData.containsKey("appAdsCount")) {
            // Both counters default to 0 when absent. In that case every ready request shows an
            // ad: adCount 0 equals thresholdForAds, so the ad is shown and adCount resets to -1
            // each time.
            thresholdForAds = Integer.parseInt(fullData.get("appAdsCount").toString());
        }
        if (fullData.containsKey("startAdsCount")) {
            thresholdForAdsStart = Integer.parseInt(fullData.get("startAdsCount").toString());
        }
        if (fullData.containsKey("startAdsCountAdMob")) {
            thresholdForAdsStartAdMob = Integer.parseInt(fullData.get("startAdsCountAdMob").toString());
        }
        if (fullData.containsKey("typeForExit")) {
            typeForExit = Integer.parseInt(fullData.get("typeForExit").toString());
        }
        if (fullData.containsKey("pageSize")) {
            pageSize = Integer.parseInt(fullData.get("pageSize").toString());
        }
        // The three IDs are used as the app, banner and interstitial IDs of whichever SDK
        // adNetworkType selects.
        if (fullData.containsKey("appAppId")) {
            appId = fullData.get("appAppId").toString();
        }
        if (fullData.containsKey("appBannerId")) {
            bannerId = fullData.get("appBannerId").toString();
        }
        if (fullData.containsKey("appInterstitialAd")) {
            interstitialAdUnitId = fullData.get("appInterstitialAd").toString();
        }

        // fullDataMobileDetail is reset first; the branch below refills it from the brand node
        // that appBrand names.
        fullDataMobileDetail = new ArrayList<>();

        // In both branches the brand node named by appBrand must hold data2 and the Apps node must
        // hold data1. A missing node gives null, and the .get call on it then throws
        // NullPointerException.
        if (typeOfData == 1) {
            HashMap selectedMobileData = (HashMap) fullData.get(appBrand);
            fullDataAllApps = ((HashMap<String, ArrayList<HashMap<String, Object>>>) fullData.get("Apps")).get("data1");
            fullDataMobileDetail = ((HashMap<String, ArrayList<HashMap<String, Object>>>) selectedMobileData).get("data2");
        } else {

            LinkedTreeMap selectedMobileData = (LinkedTreeMap) fullData.get(appBrand);
            fullDataAllApps = ((LinkedTreeMap<String, ArrayList<HashMap<String, Object>>>) fullData.get("Apps")).get("data1");
            fullDataMobileDetail = ((LinkedTreeMap<String, ArrayList<HashMap<String, Object>>>) selectedMobileData).get("data2");

        }

        // addApps and addWallpapers must run after the branch above because they read
        // fullDataAllApps and fullDataMobileDetail; appName is passed as the type for the first
        // wallpaper list.
        addApps();
        addWallpapers(appName);

        // Each branch shows its banner host, initializes its SDK, loads a banner and then calls
        // its LoadInterstitial method, inside the SDK's init callback where one exists. Network 3
        // is the exception: its interstitial is requested from UnityAdsListener.
        if (isLiveAPK()) {
            if (adNetworkType == 1) {

                adMobView.setVisibility(View.VISIBLE);
                moPubView.setVisibility(View.GONE);
                AudienceNetworkAds.initialize(MainActivity.this);
                // Audience Network: a 50 dp banner for bannerId is added to adMobView and loaded
                // at once, then the interstitial is requested without waiting for any init
                // callback.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(MainActivity.this, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adMobView.addView(adView);
                AdSettings.addTestDevice("4OdIzP0O1Q335QsjBYpd09pQfl4=");
                adView.loadAd();

                LoadInterstitial1();

            } else if (adNetworkType == 2) {

                adMobView.setVisibility(View.GONE);
                moPubView.setVisibility(View.VISIBLE);

                isLiveAPK2();
                Log.i("response4", bannerId + " " + interstitialAdUnitId);

                AudienceNetworkAds.initialize(MainActivity.this);
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("").build();
                // The MoPub banner and interstitial are configured and loaded only after SDK
                // initialization finishes; the banner callbacks only log.
                MoPub.initializeSdk(this, sdkConfiguration, new SdkInitializationListener() {
                    @Override
                    public void onInitializationFinished() {
                        moPubView.setAdUnitId(bannerId);
                        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                            @Override
                            public void onBannerLoaded(MoPubView banner) {
                                Log.i("response4", "1");
                            }

                            @Override
                            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                                Log.i("response4", "2 " + errorCode.toString());
                            }

                            @Override
                            public void onBannerClicked(MoPubView banner) {
                                Log.i("response4", "3");
                            }

                            @Override
                            public void onBannerExpanded(MoPubView banner) {
                                Log.i("response4", "4");
                            }

                            @Override
                            public void onBannerCollapsed(MoPubView banner) {
                                Log.i("response4", "5");
                            }

                        });
                        moPubView.loadAd();

                        LoadInterstitial2();

                    }
                });

            } else if (adNetworkType == 3) {

                adMobView.setVisibility(View.VISIBLE);
                moPubView.setVisibility(View.GONE);

                // When no installer is recorded, fixed Unity IDs replace the remote ones and test
                // mode is turned on before initialization.
                if (!isLiveAPK2()) {
                    appId = "YOUR_UNITY_GAME_ID";
                    bannerId = "Banner";
                    interstitialAdUnitId = "Interstitial";
                    testMode = true;

                }
                // The banner listener is registered before initialize so the loaded banner view
                // can be attached to adMobView. UnityAdsListener then requests the interstitial,
                // and the banner once, as placements become ready.
                UnityBanners.setBannerListener(new UnityBannerListener());
                UnityAds.initialize(this, appId, testMode);
                UnityAds.addListener(new UnityAdsListener());

            } else if (adNetworkType == 4) {

                adMobView.setVisibility(View.VISIBLE);
                moPubView.setVisibility(View.GONE);

                if (!isLiveAPK2()) {
                    bannerId = "YOUR_VUNGLE_BANNER_PLACEMENT_ID";
                    interstitialAdUnitId = "YOUR_VUNGLE_INTERSTITIAL_PLACEMENT_ID";
                    appId = "YOUR_VUNGLE_APP_ID";
                }
                // After Vungle init succeeds, a banner is requested; when it loads and is playable
                // it is created and added to adMobView, and its play callbacks do nothing. The
                // interstitial load starts right after the banner request without waiting for it.
                // Init errors are ignored, so no Vungle ad loads in that case.
                Vungle.init(appId, getApplicationContext(), new InitCallback() {
                    @Override
                    public void onSuccess() {

                        LoadAdCallback bannerLoadCallback = new LoadAdCallback() {
                            @Override
                            public void onAdLoad(String id) {
                                if (Banners.canPlayAd(bannerId, com.vungle.warren.AdConfig.AdSize.BANNER)) {
                                    vungleBanner = Banners.getBanner(bannerId, com.vungle.warren.AdConfig.AdSize.BANNER, new PlayAdCallback() {
                                        @Override
                                        public void onAdStart(String id) {

                                        }

                                        @Override
                                        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                                        }

                                        @Override
                                        public void onAdEnd(String id) {

                                        }

                                        @Override
                                        public void onAdClick(String id) {

                                        }

                                        @Override
                                        public void onAdRewarded(String id) {

                                        }

                                        @Override
                                        public void onAdLeftApplication(String id) {

                                        }

                                        @Override
                                        public void onError(String id, VungleException exception) {

                                        }

                                        @Override
                                        public void onAdViewed(String id) {

                                        }

                                    });
                                    adMobView.addView(vungleBanner);
                                }
                            }

                            @Override
                            public void onError(String id, VungleException exception) {

                            }
                        };

                        Banners.loadBanner(bannerId, com.vungle.warren.AdConfig.AdSize.BANNER, bannerLoadCallback);
                        LoadInterstitial4();
                    }

                    @Override
                    public void onError(VungleException exception) {

                    }

                    @Override
                    public void onAutoCacheAdAvailable(String placementId) {

                    }
                });

            } else if (adNetworkType == 5) {

                // Tapdaq shows its own banner host. After initialization a new TMBannerAdView is
                // added inside that host and loads at SMART size, and the video interstitial is
                // requested from the same callback.
                adTMBannerAdView.setVisibility(View.VISIBLE);

                if (!isLiveAPK2()) {
                    appId = "YOUR_TAPDAQ_APP_ID";
                    bannerId = "YOUR_TAPDAQ_CLIENT_KEY";
                    interstitialAdUnitId = "default";
                }

                TapdaqConfig config = Tapdaq.getInstance().config();

                config.registerTestDevices(4, Arrays.asList("4bc945d7-06f0-4e75-a0c9-560b9128c09e"));

                // Local listener for Tapdaq initialization: on success it builds and loads the
                // banner and then the interstitial; on failure it only logs, and no Tapdaq ad
                // loads.
                class TapdaqInitListener extends TMInitListener {

                    @Override
                    public void didInitialise() {
                        super.didInitialise();
                        Log.i("response5", "1");

                        TMBannerAdView tapdaqBanner = new TMBannerAdView(MainActivity.this);

                        adTMBannerAdView.addView(tapdaqBanner);

                        // Banner callbacks that only log load results; clicks and refreshes are
                        // ignored.
                        class BannerListener extends TMAdListener {
                            @Override
                            public void didLoad() {
                                Log.i("response5", "3");
                            }

                            @Override
                            public void didFailToLoad(TMAdError error) {
                                Log.i("response5", "4 " + error.toString());
                            }

                            @Override
                            public void didClick() {
                            }

                            @Override
                            public void didRefresh() {
                            }

                            @Override
                            public void didFailToRefresh(TMAdError error) {
                            }
                        }

                        BannerListener listener = new BannerListener();

                        tapdaqBanner.load(MainActivity.this, TMBannerAdSizes.SMART, listener);

                        LoadInterstitial5();

                    }

                    @Override
                    public void didFailToInitialise(TMAdError error) {
                        super.didFailToInitialise(error);
                        Log.i("response5", "2 " + error.toString());
                    }

                }

                // appId and bannerId are passed as Tapdaq's two initialization keys; the listener
                // above runs the banner and interstitial setup once initialization completes.
                Tapdaq.getInstance().initialize(this, appId, bannerId, config, new TapdaqInitListener());

            } else if (adNetworkType == 6) {

                adMobView.setVisibility(View.VISIBLE);

                isLiveAPK2();

                // The mediation provider is set on the SDK instance before initializeSdk. The
                // banner and interstitial are created only inside the init callback, so nothing
                // loads if initialization never reports back.
                AppLovinSdk.getInstance( this ).setMediationProvider( "max" );

                List<String> testDeviceIds = Arrays.asList("661e3999-80b3-46b5-a29b-926aa389b304");
                AppLovinSdk.getInstance(this).getSettings().setTestDeviceAdvertisingIds(testDeviceIds);

                AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                        Log.i("response6", "Initialized");

                        MaxAdView adView = new MaxAdView(bannerId, MainActivity.this);

                        adView.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdExpanded(final MaxAd ad) {
                            }

                            @Override
                            public void onAdCollapsed(final MaxAd ad) {
                            }

                            @Override
                            public void onAdLoaded(final MaxAd ad) {
                                Log.i("response6","Banner Loaded");
                            }

                            @Override
                            public void onAdDisplayed(final MaxAd ad) {
                                Log.i("response6","Banner Displayed");
                            }

                            @Override
                            public void onAdHidden(final MaxAd ad) {
                            }

                            @Override
                            public void onAdClicked(final MaxAd ad) {
                            }

                            @Override
                            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                                Log.i("response6","Banner Load Failed");
                            }

                            @Override
                            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                                Log.i("response6","Banner Display Failed");
                            }
                        });

                        adMobView.addView(adView);

                        // Load the ad
                        adView.loadAd();

                        LoadInterstitial6();

                    }
                } );

            } else if (adNetworkType == 7) {

                // Google Mobile Ads: after initialization a standard banner for bannerId is added
                // to adMobView. adMobView is made visible only in onAdLoaded, unlike the other
                // networks, which reveal their host up front.
                isLiveAPK2();

                // Initialize the Mobile Ads SDK.
                MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.i("response7", "onInitializationComplete");

                        final com.google.android.gms.ads.AdView adMobBanner = new com.google.android.gms.ads.AdView(MainActivity.this);
                        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        adMobBanner.setAdUnitId(bannerId);
                        adMobView.addView(adMobBanner);

                        // The test device IDs apply only when no installer is recorded. The
                        // request configuration is set after the banner exists but before loadAd,
                        // so it covers both the banner request and the later interstitial load.
                        List<String> testDeviceIds = Arrays.asList("FA4240B1AC575EA67E834BC5B2DE6D92");
                        RequestConfiguration requestConfiguration;
                        if (!isLiveAPK2()) {
                            requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                        } else {
                            requestConfiguration = new RequestConfiguration.Builder().build();
                        }

                        MobileAds.setRequestConfiguration(requestConfiguration);

                        adMobBanner.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.i("response7", "onAdClosed");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                Log.i("response7", "onAdFailedToLoad " + loadAdError.toString());
                            }

                            @Override
                            public void onAdOpened() {
                                super.onAdOpened();
                                Log.i("response7", "onAdOpened");
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.i("response7", "onAdLoaded");
                                adMobView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.i("response7", "onAdClicked");
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                Log.i("response7", "onAdImpression");
                            }
                        });

                        // Load the banner ad.

                        AdRequest adRequest = new AdRequest.Builder().build();

                        adMobBanner.loadAd(adRequest);

                        LoadInterstitial7();

                    }
                });


            }

        }

        // add_app_data(true) sends the one-time count. The appName key is written only after a
        // successful response, so a failed send is tried again on the next applyData.
        if(!getSharedPreference(appName)){
            add_app_data(true);
        }

        // Only a Splash0 still attached under its tag has its handler cleared; if it is gone,
        // there is nothing to cancel.
        Splash0 fragmentSplash0 = (Splash0) getSupportFragmentManager().findFragmentByTag("Splash0");
        if (fragmentSplash0 != null) {
            if (fragmentSplash0.handler != null) {
                // removeCallbacksAndMessages(null) removes every pending runnable on the splash
                // handler, so the splash cannot navigate on its own.
                fragmentSplash0.handler.removeCallbacksAndMessages(null);
            }

        }

        // After 2000 ms HomeFragment replaces the container with no back-stack entry, so back from
        // home does not return to the splash. The commit allows state loss, so this delayed commit
        // still goes through if state was already saved.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.this != null) {
                    startFragmentWithoutBackStack(new HomeFragment(), "HomeFragment");
                }

            }
        }, 2000);

    }

    /**
     * Replaces the container content with no back-stack entry and commits allowing state loss; the
     * effect is the same as changeTab.
     */
    public void startFragmentWithoutBackStack(AppCompatDialogFragment appCompatDialogFragment, String str) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, appCompatDialogFragment, str).commitAllowingStateLoss();
    }

    /**
     * Rebuilds listDataForApps by serializing each app map with Gson and parsing the JSON into a
     * JSONObject. This gives one org.json form whether the maps came from Firebase or from the
     * cache. A JSONException ends the loop and keeps only the entries converted before it.
     */
    public void addApps() {
        listDataForApps = new ArrayList<>();
        try {
            for (int i = 0; i < fullDataAllApps.size(); i++) {
                Gson gson = new Gson();
                String json = gson.toJson(fullDataAllApps.get(i), Map.class);
                JSONObject obj = new JSONObject(json);
                listDataForApps.add(obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same conversion as addApps, then sorts entries by their type field, ignoring case.
     * A type equal to appName goes to the first list, Top to the second and Most to the third; any
     * other type is dropped. The appName test comes first, so if appName were Top those entries
     * would land in the first list.
     */
    public void addWallpapers(String appName) {
        listDataForWallpapers = new ArrayList<>();
        listDataForWallpapers2 = new ArrayList<>();
        listDataForWallpapers3 = new ArrayList<>();
        try {
            for (int i = 0; i < fullDataMobileDetail.size(); i++) {
                Gson gson = new Gson();
                String json = gson.toJson(fullDataMobileDetail.get(i), Map.class);
                JSONObject obj = new JSONObject(json);
                if (obj.optString("type").equalsIgnoreCase(appName)) {
                    listDataForWallpapers.add(obj);
                } else if (obj.optString("type").equalsIgnoreCase("Top")) {
                    listDataForWallpapers2.add(obj);
                } else if (obj.optString("type").equalsIgnoreCase("Most")) {
                    listDataForWallpapers3.add(obj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new Audience Network interstitial for interstitialAdUnitId and starts loading it.
     * Only dismissal matters: it calls onAddClosed, which reloads and performs the pending
     * navigation. A load error is silent, so the next showInterstitial finds isAdLoaded false and
     * navigates without an ad.
     */
    public void LoadInterstitial1() {

        mInterstitialAd1 = new InterstitialAd(MainActivity.this, interstitialAdUnitId);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                onAddClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        AdSettings.addTestDevice("4OdIzP0O1Q335QsjBYpd09pQfl4=");

        mInterstitialAd1.loadAd(
                mInterstitialAd1.buildLoadAdConfig().withAdListener(adListener).build());


    }

    /**
     * Builds a new MoPub interstitial for interstitialAdUnitId and loads it; dismissal calls
     * onAddClosed. A failed load only logs, so showInterstitial then finds isReady false and
     * navigates without an ad.
     */
    public void LoadInterstitial2() {
        mInterstitialAd2 = new MoPubInterstitial(MainActivity.this, interstitialAdUnitId);
        MoPubInterstitial.InterstitialAdListener interstitialAdListener = new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                Log.i("response4", "6");
            }

            @Override
            public void onInterstitialFailed(
                    MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                Log.i("response4", "7");
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                Log.i("response4", "8");
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                Log.i("response4", "9");
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                Log.i("response4", "10");
                onAddClosed();
            }
        };
        mInterstitialAd2.setInterstitialAdListener(interstitialAdListener);
        mInterstitialAd2.load();
    }

    /**
     * Receives Unity Ads lifecycle events. When a placement becomes ready it requests the
     * interstitial placement and, once, the banner. When an ad finishes in any state, onAddClosed
     * routes the pending navigation.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
            // isReady with no argument checks readiness without naming a placement; only then is
            // the interstitial placement loaded.
            if (UnityAds.isReady()) {
                Log.i("response4 ", "Interstitial Ready");

                UnityAds.load(interstitialAdUnitId, new UnityAdsLoadListener());
            } else {
                Log.i("response4 ", "Interstitial Not Ready");
            }


            if (UnityAds.isInitialized()) {

                // unityBannerLoaded makes sure the Unity banner loads only once, even though
                // onUnityAdsReady fires for every placement that becomes ready.
                if (unityBannerLoaded == 0) {
                    UnityBanners.loadBanner(MainActivity.this, bannerId);
                    unityBannerLoaded = 1;
                }
            }
        }

        @Override
        public void onUnityAdsStart(String s) {
            Log.d("response4", "onUnityAdsStart");
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            Log.d("response4", "onUnityAdsFinish");
            // This runs whatever the finish state, so completed, skipped and errored ads all lead
            // to the pending navigation.
            onAddClosed();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.d("response4", "onUnityAdsError");
        }
    }

    /**
     * Logs the result of the interstitial load requested from onUnityAdsReady; showInterstitial
     * checks readiness separately with UnityAds.isReady.
     */
    private class UnityAdsLoadListener implements IUnityAdsLoadListener {
        @Override
        public void onUnityAdsAdLoaded(String s) {
            Log.d("response4", "onUnityAdsAdLoaded");
        }

        @Override
        public void onUnityAdsFailedToLoad(String s) {
            Log.d("response4", "onUnityAdsFailedToLoad");
        }

    }

    /**
     * Places the loaded Unity banner view in adMobView. Removing it first means that if the same
     * view is loaded again it is re-added rather than making addView throw for a view that already
     * has a parent. The other callbacks only log.
     */
    private class UnityBannerListener implements IUnityBannerListener {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            Log.d("response4", "onUnityBannerLoaded");
            ((ViewGroup) findViewById(R.id.adMobView)).removeView(view);
            ((ViewGroup) findViewById(R.id.adMobView)).addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            Log.d("response4", "onUnityBannerUnloaded");
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            Log.d("response4", "onUnityBannerShow");
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d("response4", "onUnityBannerClick");
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d("response4", "onUnityBannerHide");
        }

        @Override
        public void onUnityBannerError(String s) {
            Log.d("response4", "onUnityBannerError " + s);
        }
    }


    /**
     * Requests the Vungle interstitial only once the SDK reports it is initialized. On success it
     * builds the play callback that showInterstitial passes to playAd. A failed load only logs and
     * leaves playAdCallback as it was.
     */
    public void LoadInterstitial4() {

        if (Vungle.isInitialized()) {
            Log.i("response5", "True 1");

            LoadAdCallback loadAdCallback = new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    Log.i("response5", "True 2");

                    playAdCallback = new PlayAdCallback() {
                        @Override
                        public void onAdStart(String id) {
                            Log.i("response5", "True 5");
                        }

                        @Override
                        public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                            // Only the three-argument onAdEnd routes navigation; the one-argument
                            // form only logs.
                            Log.i("response5", "True 6");
                            onAddClosed();
                        }

                        @Override
                        public void onAdEnd(String id) {
                            Log.i("response5", "True 7");
                        }

                        @Override
                        public void onAdClick(String id) {
                            Log.i("response5", "True 8");
                        }

                        @Override
                        public void onAdRewarded(String id) {
                            Log.i("response5", "True 9");
                        }

                        @Override
                        public void onAdLeftApplication(String id) {
                            Log.i("response5", "True 10");
                        }

                        @Override
                        public void onError(String id, VungleException exception) {
                            Log.i("response5", "True 11");
                        }

                        @Override
                        public void onAdViewed(String id) {
                            Log.i("response5", "True 12");
                        }

                    };

                }

                @Override
                public void onError(String id, VungleException exception) {
                    Log.i("response5", "True 3 " + exception);
                }
            };

            Vungle.loadAd(interstitialAdUnitId, loadAdCallback);

        }

    }

    /**
     * Loads a Tapdaq video for the interstitialAdUnitId placement; this listener's didClose calls
     * onAddClosed. showInterstitial passes its own InterstitialListenerTapdaq when showing, and
     * that listener also calls onAddClosed.
     */
    public void LoadInterstitial5() {

        Tapdaq.getInstance().loadVideo(this, interstitialAdUnitId, new TMAdListenerBase() {
            @Override
            public void willDisplay() {
            }

            @Override
            public void didDisplay() {
            }

            @Override
            public void didFailToDisplay(TMAdError error) {
            }

            @Override
            public void didLoad() {
                Log.i("response5", "Here 1");
            }

            @Override
            public void didLoad(TDMediatedNativeAd nativeAd) {
                Log.i("response5", "Here 3");
            }

            @Override
            public void didClose() {
                onAddClosed();
            }

            @Override
            public void didFailToLoad(TMAdError error) {
                Log.i("response5", "Here 2 " + error.toString());
            }

            @Override
            public void didClick() {

            }

            @Override
            public void didRefresh() {

            }

            @Override
            public void didFailToRefresh(TMAdError error) {

            }
        });

    }

    /**
     * Replaces interstitialAdMax with a fresh MAX interstitial and loads it; onAdHidden after
     * display calls onAddClosed. Failures only log and leave isReady false, so showInterstitial
     * navigates without an ad.
     */
    public void LoadInterstitial6() {
        interstitialAdMax = new MaxInterstitialAd(interstitialAdUnitId, MainActivity.this);
        interstitialAdMax.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                Log.i("response6", "Interstitial Loaded");
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                Log.i("response6", "Interstitial Displayed");
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                Log.i("response6", "Interstitial Hidden");
                onAddClosed();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.i("response6", "Interstitial Load Failed");
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.i("response6", "Interstitial Display Failed");
            }
        });
        interstitialAdMax.loadAd();
    }

    /**
     * Loads a Google interstitial with a plain request. The full-screen callback calls onAddClosed
     * both on dismissal and on a failure to show, so navigation still happens in either case.
     */
    public void LoadInterstitial7() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // mInterstitialAdMob stays null until a load succeeds and is set to null again once shown or
        // on a failure.
        // showInterstitial uses that null check as its readiness test.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, interstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        Log.i("response7", "onAdLoadedInterstitial");
                        // The loaded ad is stored and given its full-screen callback at once,
                        // before showInterstitial can show it.
                        mInterstitialAdMob = interstitialAd;
                        mInterstitialAdMob.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                // Called when fullscreen content failed to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                                mInterstitialAdMob = null;
                                onAddClosed();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                super.onAdShowedFullScreenContent();
                                mInterstitialAdMob = null;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                onAddClosed();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("response7", "onAdFailedToLoadInterstitial");
                        mInterstitialAdMob = null;
                    }
                });


    }

    /**
     * Every branch uses one counting rule once its network reports a ready ad. adCount goes up by
     * one. If it has reached thresholdForAdsStart and differs from thresholdForAds, the ad is
     * skipped and onAddClosed navigates at once. Otherwise the ad is shown, recorded with
     * add_app_data(false), and adCount resets to -1 when it equals thresholdForAds. With no ready
     * ad, onAddClosed runs at once. After a shown ad, navigation waits for the SDK's close
     * callback.
     */
    public void showInterstitial() {
        Log.i("ValueCount: ",""+adCount);
        if (adNetworkType == 1) {

            if (mInterstitialAd1 != null && mInterstitialAd1.isAdLoaded()) {
                adCount++;
                // Example with thresholdForAdsStart 2 and thresholdForAds 3: adCount 0 and 1 are
                // below 2, so ads show; 2 is skipped; 3 shows and resets to -1, and the cycle
                // repeats. With 0 and 3, counts 0 to 2 are skipped and 3 shows, one ad per four
                // ready requests. If thresholdForAds is below thresholdForAdsStart, the reset
                // never fires, and from thresholdForAdsStart on every ad is skipped.
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    mInterstitialAd1.show();
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }
            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 2) {

            if (mInterstitialAd2 != null && mInterstitialAd2.isReady()) {
                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    mInterstitialAd2.show();
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }
            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 3) {

            if (UnityAds.isReady(interstitialAdUnitId)) {
                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    UnityAds.show(this, interstitialAdUnitId);
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }

            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 4) {

            if (Vungle.canPlayAd(interstitialAdUnitId)) {

                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    Vungle.playAd(interstitialAdUnitId, null, playAdCallback);
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }

            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 5) {

            if (Tapdaq.getInstance().isVideoReady(MainActivity.this, interstitialAdUnitId)) {
                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    Tapdaq.getInstance().showVideo(MainActivity.this, interstitialAdUnitId, new InterstitialListenerTapdaq());
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }
            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 6) {

            if (interstitialAdMax != null && interstitialAdMax.isReady()) {
                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    interstitialAdMax.showAd();
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }
            } else {
                onAddClosed();
            }

        } else if (adNetworkType == 7) {


            // adCountAdMob goes up on every network 7 request, ready or not, and onAddClosed
            // compares it with thresholdForAdsStartAdMob. With the default 2, the first request
            // makes it 1 and the close that follows reloads; the second makes it 2, and no further
            // load is requested.
            adCountAdMob++;

            if (mInterstitialAdMob != null) {
                adCount++;
                if (adCount >= thresholdForAdsStart && adCount != thresholdForAds) {
                    onAddClosed();
                } else {
                    mInterstitialAdMob.show(MainActivity.this);
                    add_app_data(false);
                    if (adCount >= thresholdForAdsStart && adCount == thresholdForAds) {
                        adCount = -1;
                    }
                }
            } else {
                onAddClosed();
            }

        }

    }

    /**
     * Listener passed to Tapdaq's showVideo: closing the video runs onAddClosed, which requests
     * the next video and performs the pending navigation.
     */
    public class InterstitialListenerTapdaq extends TMAdListener {
        @Override
        public void didLoad() {
        }

        @Override
        public void didClose() {
            super.didClose();
            onAddClosed();
        }

        @Override
        public void didFailToLoad(TMAdError error) {
            super.didFailToLoad(error);
            Log.i("response5", "Here 2 " + error.toString());
        }
    }

    /**
     * Runs when no ad is ready, when an ad is skipped, and from every SDK's close callback. It
     * first requests the next interstitial for the active network, then performs the navigation
     * stored in interstitialType, then resets the code to -1. A later call with no new code
     * therefore only reloads and navigates nowhere.
     */
    public void onAddClosed() {

        if (adNetworkType == 1) {

            // Networks 1, 2 and 6 reload only when the current ad is no longer loaded, so a
            // skipped request keeps the ad that is still ready. Networks 4 and 5 always start a
            // new load, and network 3 requests none here.
            if (mInterstitialAd1 != null && !mInterstitialAd1.isAdLoaded()) {
                LoadInterstitial1();
            }

        } else if (adNetworkType == 2) {

            if (mInterstitialAd2 != null && !mInterstitialAd2.isReady()) {
                LoadInterstitial2();
            }

        } else if (adNetworkType == 3) {

        } else if (adNetworkType == 4) {

            LoadInterstitial4();

        } else if (adNetworkType == 5) {

            LoadInterstitial5();

        } else if (adNetworkType == 6) {

            if (interstitialAdMax != null && !interstitialAdMax.isReady()) {
                LoadInterstitial6();
            }

        } else if (adNetworkType == 7) {

            if(adCountAdMob < thresholdForAdsStartAdMob) {
                LoadInterstitial7();
            }
        }

        // Odd codes clear the back stack because they come from the drawer; the content-area
        // buttons push without clearing. 6 to 10 and 12 come from the layout buttons in onCreate,
        // and 2 to 5, 11 and 13 from the drawer.
        if (interstitialType == 1) {
            // No caller in this class sets code 1; it opens ApplyWallpaperMain without clearing
            // the back stack.
            startActivity(new Intent(MainActivity.this, ApplyWallpaperMain.class));
        } else if (interstitialType == 2) {
            clearBackStack();
            startActivity(new Intent(MainActivity.this, ApplyLauncherMain.class));
        } else if (interstitialType == 3) {
            clearBackStack();
            startActivity(new Intent(MainActivity.this, AllIcons.class));
        } else if (interstitialType == 4) {
            clearBackStack();
            changeTab(new FragmentWallpapersList(), "FragmentWallpapersList");
        } else if (interstitialType == 5) {
            clearBackStack();
            startActivity(new Intent(MainActivity.this, RequestActivity.class));
        } else if (interstitialType == 6) {
            mainIntent = new Intent(MainActivity.this, ApplyLauncherMain.class);
            startActivity(mainIntent);
        } else if (interstitialType == 7) {
            startActivity(new Intent(MainActivity.this, AllIcons.class));
        } else if (interstitialType == 8) {
            changeTab(new FragmentWallpapersList(), "FragmentWallpapersList");
        } else if (interstitialType == 9) {
            mainIntent = new Intent(MainActivity.this, AboutThemeActivity.class);
            startActivity(mainIntent);
        } else if (interstitialType == 10) {
            changeTab(new FragmentWallpapersList2(), "FragmentWallpapersList2");
        } else if (interstitialType == 11) {
            clearBackStack();
            changeTab(new FragmentWallpapersList2(), "FragmentWallpapersList2");
        } else if (interstitialType == 12) {
            changeTab(new FragmentWallpapersList3(), "FragmentWallpapersList3");
        } else if (interstitialType == 13) {
            clearBackStack();
            changeTab(new FragmentWallpapersList3(), "FragmentWallpapersList3");
        }
        interstitialType = -1;

    }

    /**
     * Removes a data listener that heard nothing and releases ad objects before super.onDestroy;
     * each one is null-checked because only the chosen network creates its objects.
     */
    @Override
    protected void onDestroy() {
        if (dataListener != null) {
            FirebaseDatabase.getInstance().getReference("All").removeEventListener(dataListener);
        }

        if (mInterstitialAd1 != null) {
            mInterstitialAd1.destroy();
        }

        if (mInterstitialAd2 != null) {
            mInterstitialAd2.destroy();
        }

        if (vungleBanner != null) {
            vungleBanner.destroyAd();
        }

        if (interstitialAdMax != null) {
            interstitialAdMax.destroy();
        }

        if (moPubView != null) {
            moPubView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Overrides only the persistable variant, with an empty body; the single-argument
     * onSaveInstanceState(Bundle) is left to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Each lifecycle hook forwards to MoPub after calling super, whatever network adNetworkType
     * selects.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }


    /**
     * getInstallerPackageName returns null when no installer package is recorded, for example for
     * an app installed from a file or through adb, and that case counts as not live. isLiveAPK2
     * below gives the same answer without the local variable.
     */
    public boolean isLiveAPK() {
        boolean isLive = true;
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        if (installerPackageName == null) {
            isLive = false;
        } else {
            isLive = true;
        }
        return isLive;
    }

    public boolean isLiveAPK2() {
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        if (installerPackageName == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Replaces the container and pushes a back-stack entry named by tag.
     * executePendingTransactions applies it before returning, so the new fragment is attached when
     * the caller continues. Plain commit throws if state has already been saved, unlike the
     * state-loss commits in the helpers below.
     */
    public void replaceFragment(Fragment newFragment, String tag) {

        if (null != newFragment) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.replace(R.id.container, newFragment, tag).addToBackStack(tag).commit();

            fragmentManager.executePendingTransactions();

        } else {
            Log.i("repalaceElse", "Replace fragments with null newFragment parameter.");
        }

    }

    /**
     * Replaces the container with no back-stack entry. The commit allows state loss, so it can run
     * from delayed runnables and ad callbacks that arrive after state was saved.
     */
    public void changeTab(AppCompatDialogFragment appCompatDialogFragment, String str) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, appCompatDialogFragment, str).commitAllowingStateLoss();
    }

    /**
     * If a fragment with this tag is present, popBackStack with flag 0 pops down to that tag's
     * entry and keeps it, returning to the existing instance. Otherwise the new fragment replaces
     * the container and is pushed under the tag. The pop is asynchronous.
     */
    @Override
    public void startFragment(AppCompatDialogFragment appCompatDialogFragment, String str) {

        if (getSupportFragmentManager().findFragmentByTag(str) != null) {
            getSupportFragmentManager().popBackStack(str, 0);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, appCompatDialogFragment, str).addToBackStack(str).commitAllowingStateLoss();
        }

    }

    /**
     * Adds Splash0 under its tag and executes at once; add leaves any fragment already in the
     * container in place rather than replacing it.
     */
    public void addInitialFragment() {

        Splash0 fragmentInit = new Splash0();

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.container, fragmentInit, "Splash0").commit();
        fragmentManager.executePendingTransactions();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Rate opens the store page through the market scheme and falls back to the web page when no
     * app handles that scheme; Others opens the remote moreApps URL. Every item is reported as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.rateButton:
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.othersButton:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(more_apps));
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * Back first closes an open drawer, then pops one back-stack entry, then returns to
     * HomeFragment if no fragment has that tag. The exit logic runs only on home with an empty
     * back stack.
     */
    @Override
    public void onBackPressed() {

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 &&
                getSupportFragmentManager().findFragmentByTag("HomeFragment") == null) {
            // changeTab adds no entry here, so the next back press on home reaches the exit logic
            // instead of coming back to this screen.
            changeTab(new HomeFragment(), "HomeFragment");
        } else {

            // typeForExit 0 opens the rate dialog, whose cancel button finishes the activity. Any
            // other value needs two presses within 2000 ms: the first shows a snackbar and sets
            // isAppReadyToFinish, the posted runnable clears it, and a second press in time falls
            // through to super.onBackPressed.
            if(typeForExit == 0){
                rateUs();
            }
            else {

                if (getSupportFragmentManager().getBackStackEntryCount() > 0 || isAppReadyToFinish) {
                    super.onBackPressed();
                } else {
                    showSnackBar("Press Again to Exit");
                    isAppReadyToFinish = true;
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            isAppReadyToFinish = false;
                        }
                    }, 2000);
                }
            }


        }
    }

    private boolean isAppReadyToFinish = false;

    /**
     * Builds the exit dialog from dialogue_exit and uses rateUsText only when it is non-empty, so
     * otherwise the layout's own text stays. The window background is transparent, so only the
     * layout's drawn shape shows. Rate closes the dialog and opens the store page without
     * finishing the activity; cancel closes it and finishes the activity.
     */
    public void rateUs(){

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View myView = inflater.inflate(R.layout.dialogue_exit, null);
        AppCompatTextView ratingText = myView.findViewById(R.id.tvRating);
        AppCompatTextView rateButton = myView.findViewById(R.id.btnRate);
        AppCompatTextView cancelButton = myView.findViewById(R.id.btnCancel);
        if (rateUsText.length() > 0) {
            ratingText.setText(rateUsText);
        }
        builder.setView(myView);
        exitDialog = builder.create();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                    exitDialog.cancel();
                    exitDialog.hide();
                    exitDialog = null;
                }

                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }


            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (exitDialog != null && exitDialog.isShowing()) {
                    exitDialog.dismiss();
                    exitDialog.cancel();
                    exitDialog.hide();
                    exitDialog = null;
                }
                finish();

            }
        });
        exitDialog.show();

    }

    /**
     * Hides the soft keyboard for the container's window, then shows a long snackbar on the
     * container with its background set to appColor.
     */
    public void showSnackBar(String title) {
        View container = findViewById(R.id.container);
        if (container != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
        }
        snackbar = Snackbar.make(container, title, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.appColor));
        snackbar.show();
    }

    /**
     * Ad-gated items set a drawer code and go through showInterstitial. Home, rate, more apps,
     * share and Facebook clear the back stack first and act at once, and exit finishes the
     * activity. The drawer is closed after every item and the selection is always accepted.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_home) {
            clearBackStack();
        } else if (itemId == R.id.navigation_apply) {
            interstitialType = 2;
            showInterstitial();
        } else if (itemId == R.id.navigation_icons) {
            interstitialType = 3;
            showInterstitial();
        } else if (itemId == R.id.navigation_request) {
            interstitialType = 5;
            showInterstitial();
        } else if (itemId == R.id.navigation_wall) {
            interstitialType = 4;
            showInterstitial();
        } else if (itemId == R.id.navigation_wall2) {
            interstitialType = 11;
            showInterstitial();
        } else if (itemId == R.id.navigation_wall3) {
            interstitialType = 13;
            showInterstitial();
        } else if (itemId == R.id.rateUs) {
            clearBackStack();
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (itemId == R.id.moreApps) {
            clearBackStack();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(more_apps));
            startActivity(intent);
        } else if (itemId == R.id.shareThisApp) {
            clearBackStack();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // Shares this package's store link as plain text, with appName in the subject and in
            // the chooser title.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing " + appName);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharingIntent, "Share " + appName));
        } else if (itemId == R.id.likeUsOnFacebook) {
            clearBackStack();
            newFacebookIntent(getPackageManager(), facebookPage);
        }
        else if (itemId == R.id.exitApp) {
            finish();
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * If the Facebook app is installed and enabled, the page URL is wrapped in its facewebmodal
     * deep link; if it is missing or disabled, the plain URL is used. A toast appears only when no
     * activity can handle the final URI.
     */
    public void newFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try
        {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled)
            {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        }
        catch (PackageManager.NameNotFoundException ignored) {}

        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, uri);
        if (facebookIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(facebookIntent);
        } else {
            Toast.makeText(this, "Please install Facebook App", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves detailOfDevice as the version name, brand, model and OS release separated by spaces,
     * followed by " and " and the SDK level. If the package lookup fails, the version part is
     * empty. Returns the version name.
     */
    public String getDeviceDetail() {
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("detailOfDevice", versionName + " " + Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " and " + Build.VERSION.SDK_INT);
        editor.apply();
        return versionName;
    }

    /**
     * POSTs a usage record to serviceUrl with name, type 2 and today's GMT date as extra. With
     * isCount true (the first-run report from applyData) it sends count 1 and ad_count 0; with
     * false (each shown interstitial) it sends count 0 and ad_count 1. Any successful response
     * marks appName in preferences, which stops the first-run report. Errors are ignored.
     */
    public void add_app_data(boolean isCount) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", appName);
        if(isCount) {
            params.put("count", 1);
            params.put("ad_count", 0);
        }
        else{
            params.put("count", 0);
            params.put("ad_count", 1);
        }
        params.put("extra", getDate());
        params.put("type", 2);
        new CallService(serviceUrl, "", false,
                Request.Method.POST, new JSONObject(params), MainActivity.this,
                new VolleyMethods() {
                    @Override
                    public void onResponse(Object result) {
                        try {
                            setSharedPreference(appName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

}
