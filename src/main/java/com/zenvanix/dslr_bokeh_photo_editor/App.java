package com.zenvanix.dslr_bokeh_photo_editor;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenvanix.dslr_bokeh_photo_editor.util.StringDecoder;

import app.resources.AppContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class App extends Application {

    public static String admobAd1, admobAd2, admobAd3, admobAd4, admobAd5,
            facebookAd1, facebookAd2, facebookAd3, facebookAd4, facebookAd5,
            appnextAd1, appnextAd2, appnextAd3, appnextAd4, appnextAd5, mopubAd1, mopubAd2, mopubAd3, mopubAd4,
            mopubAd5;
    String  turnOnApi, interstitialId, admobBannerId, admobInitializeId, appOneIcon, appOneTitle, appOnePackage,
            setVisibleAppTwo, appTwoIcon, apptwoTitle, apptwoPackage, setVisibleAppThree, appThreeIcon,
            appThreeTitle, appThreePackage, linkApkLocked, checkedPackageName, installAppActivity, rateAppPageOn,ratingContent,
            humanTitle, humanContent, afterRatingContent, downloadOneOfTheApps;
    String facebookBannerId, facebookInterstitialId,appnextInterstitialId;
    RelativeLayout adMobBannerLayout;

    LinearLayout facebookBannerContainer;
    public static String mopubAdsEnabled;
    Interstitial appnextInterstitial;
    private com.google.android.gms.ads.AdView adMobBanner;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    private AdView facebookBanner;
    private InterstitialAd facebookInterstitial;

    public void showAppnextInterstitial() {
        if (appnextInterstitial != null && appnextInterstitial.isAdLoaded()) {
            appnextInterstitial.showAd();
        } else {
            Log.d("TAG", "No Internet");
        }
    }

    public void attachFacebookBanner(LinearLayout layout) {
        if (facebookBanner == null) return;
        if (facebookBanner.getParent() != null) {
            ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
        }
        layout.addView(facebookBanner);
    }

    public void attachAdMobBanner(RelativeLayout layout) {
        if (adMobBanner == null) return;
        if (adMobBanner.getParent() != null) {
            ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
        }
        layout.addView(adMobBanner);
    }

    public void initAppnext(String appnextInterstitialId) {
        Appnext.init(this);
        appnextInterstitial = new Interstitial(this, appnextInterstitialId);
        appnextInterstitial.loadAd();
        appnextInterstitial.setOnAdLoadedCallback((loadedAds, creativeType) -> {
        });
        appnextInterstitial.setOnAdOpenedCallback(() -> {
        });
        appnextInterstitial.setOnAdClickedCallback(() -> {
            appnextInterstitial.loadAd();
        });
        appnextInterstitial.setOnAdClosedCallback(() -> {
            appnextInterstitial.loadAd();
        });
        appnextInterstitial.setOnAdErrorCallback(s -> {
        });
    }

    public void showFacebookInterstitial() {
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            Log.d("TAG", "No Internet");
        }
    }

    public void loadFacebookBanner(String facebookBannerId) {
        facebookBanner = new AdView(this, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                if (facebookBannerContainer != null) {
                    attachFacebookBanner(facebookBannerContainer);
                }
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        });
        facebookBanner.loadAd();
    }

    public void showAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else {
            Log.d("TAG", "No Internet");
        }
    }

    public void loadAdMobBanner(String bannerId) {
        com.google.android.gms.ads.MobileAds.initialize(this, admobInitializeId);
        adMobBanner = new com.google.android.gms.ads.AdView(this);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adMobBanner.setAdUnitId(bannerId);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {
            }

            public void onAdLeftApplication() {

            }

            // Banner has loaded: attach it if a layout is waiting for it.
            public void onAdLoaded() {
                if (adMobBannerLayout != null) attachAdMobBanner(adMobBannerLayout);
            }

            public void onAdOpened() {

            }

            public void onAdClicked() {

            }
        });
    }

    public void loadAdMobInterstitial(String interstitialId) {
        com.google.android.gms.ads.MobileAds.initialize(this, admobInitializeId);
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(interstitialId);
        adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

            public void onAdFailedToLoad(int i) {

            }

            public void onAdLeftApplication() {

            }

            public void onAdLoaded() {

            }

            public void onAdOpened() {

            }

            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }
        });
    }

    public void loadFacebookInterstitial(String facebookInterstitialId) {
        AudienceNetworkAds.initialize(this);
        facebookInterstitial = new InterstitialAd(this, facebookInterstitialId);
        facebookInterstitial.loadAd();
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                facebookInterstitial.loadAd();
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
    }

    // Downloads the remote configuration, stores it and sets up the ad networks with it.
    public void fetchConfig() {
        try {
            if (RemoteConfig.remoteConfigEnabled) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, StringDecoder.decode(RemoteConfig.encryptedPayload), response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        turnOnApi = jsonObject.getString("1");
                        humanTitle = jsonObject.getString("2");
                        humanContent = jsonObject.getString("3");
                        rateAppPageOn = jsonObject.getString("4");
                        ratingContent = jsonObject.getString("5");
                        afterRatingContent = jsonObject.getString("6");
                        installAppActivity = jsonObject.getString("7");
                        downloadOneOfTheApps = jsonObject.getString("8");
                        appOneIcon = jsonObject.getString("9");
                        appOneTitle = jsonObject.getString("10");
                        appOnePackage = jsonObject.getString("11");
                        setVisibleAppTwo = jsonObject.getString("12");
                        appTwoIcon = jsonObject.getString("13");
                        apptwoTitle = jsonObject.getString("14");
                        apptwoPackage = jsonObject.getString("15");
                        setVisibleAppThree = jsonObject.getString("16");
                        appThreeIcon = jsonObject.getString("17");
                        appThreeTitle = jsonObject.getString("18");
                        appThreePackage = jsonObject.getString("19");
                        checkedPackageName = jsonObject.getString("20");
                        linkApkLocked = jsonObject.getString("21");
                        interstitialId = jsonObject.getString("22");
                        admobBannerId = jsonObject.getString("23");
                        admobInitializeId = jsonObject.getString("24");
                        admobAd1 = jsonObject.getString("24-1");
                        admobAd2 = jsonObject.getString("24-2");
                        admobAd3 = jsonObject.getString("24-3");
                        admobAd4 = jsonObject.getString("24-4");
                        admobAd5 = jsonObject.getString("24-5");
                        facebookInterstitialId = jsonObject.getString("25");
                        facebookBannerId = jsonObject.getString("26");
                        facebookAd1 = jsonObject.getString("26-1");
                        facebookAd2 = jsonObject.getString("26-2");
                        facebookAd3 = jsonObject.getString("26-3");
                        facebookAd4 = jsonObject.getString("26-4");
                        facebookAd5 = jsonObject.getString("26-5");
                        appnextInterstitialId = jsonObject.getString("27");
                        appnextAd1 = jsonObject.getString("27-1");
                        appnextAd2 = jsonObject.getString("27-2");
                        appnextAd3 = jsonObject.getString("27-3");
                        appnextAd4 = jsonObject.getString("27-4");
                        appnextAd5 = jsonObject.getString("27-5");
                        mopubAdsEnabled=jsonObject.getString("28");
                        mopubAd1 = jsonObject.getString("28-1");
                        mopubAd2 = jsonObject.getString("28-2");
                        mopubAd3 = jsonObject.getString("28-3");
                        mopubAd4 = jsonObject.getString("28-4");
                        mopubAd5 = jsonObject.getString("28-5");
                        saveConfig();
                        loadAdMobBanner(admobBannerId);
                        loadFacebookBanner(facebookBannerId);
                        loadAdMobInterstitial(interstitialId);
                        loadFacebookInterstitial(facebookInterstitialId);
                        initAppnext(appnextInterstitialId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {

                });
                Volley.newRequestQueue(this).add(stringRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void saveConfig() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("turnOnApi", turnOnApi);
        editor.putString("txthumantitle", humanTitle);
        editor.putString("txthumancontent", humanContent);
        editor.putString("txtratingcontent", ratingContent);
        editor.putString("txtafterratingcontent", afterRatingContent);
        editor.putString("interstitialId", interstitialId);
        editor.putString("admobidbanner", admobBannerId);
        editor.putString("admobidinitialize", admobInitializeId);
        editor.putString("fbadinterstitial", facebookInterstitialId);
        editor.putString("fbadbanner", facebookBannerId);
        editor.putString("apponeicon", appOneIcon);
        editor.putString("apponetitle", appOneTitle);
        editor.putString("apponepackage", appOnePackage);
        editor.putString("setvisibleapptwo", setVisibleAppTwo);
        editor.putString("apptwoicon", appTwoIcon);
        editor.putString("apptwotitle", apptwoTitle);
        editor.putString("apptwopackage", apptwoPackage);
        editor.putString("setvisibleappthree", setVisibleAppThree);
        editor.putString("appthreeicon", appThreeIcon);
        editor.putString("appthreetitle", appThreeTitle);
        editor.putString("appthreepackage", appThreePackage);
        editor.putString("linkApkLocked", linkApkLocked);
        editor.putString("installappactivity", installAppActivity);
        editor.putString("checkedpackagename", checkedPackageName);
        editor.putString("appnextInterstitialID", appnextInterstitialId);
        editor.putString("RateAPP_PageON", rateAppPageOn);
        editor.putString("downloadoneoftheapps", downloadOneOfTheApps);
        editor.putString("admob1", admobAd1);
        editor.putString("admob2", admobAd2);
        editor.putString("admob3", admobAd3);
        editor.putString("admob4", admobAd4);
        editor.putString("admob5", admobAd5);
        editor.putString("facebook1", facebookAd1);
        editor.putString("facebook2", facebookAd2);
        editor.putString("facebook3", facebookAd3);
        editor.putString("facebook4", facebookAd4);
        editor.putString("facebook5", facebookAd5);
        editor.putString("appnext1", appnextAd1);
        editor.putString("appnext2", appnextAd2);
        editor.putString("appnext3", appnextAd3);
        editor.putString("appnext4", appnextAd4);
        editor.putString("appnext5", appnextAd5);
        editor.putString("mopub1", mopubAd1);
        editor.putString("mopub2", mopubAd2);
        editor.putString("mopub3", mopubAd3);
        editor.putString("mopub4", mopubAd4);
        editor.putString("mopub5", mopubAd5);
        editor.commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        fetchConfig();
        AudienceNetworkAds.initialize(this);
        d.a.a.a_2.a(this);
    }
}
