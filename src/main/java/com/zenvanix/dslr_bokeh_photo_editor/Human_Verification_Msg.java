package com.zenvanix.dslr_bokeh_photo_editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;

public class Human_Verification_Msg extends AppCompatActivity {
    TextView titleView, contentView;
    ImageView submitButton;
    String titleText, contentText;
    String rateAppFlag, installAppFlag;
    App app;
    RelativeLayout bannerLayout;
    LinearLayout bannerContainer;

    public void loadPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        titleText = sp.getString("txthumantitle", "txthumantitle");
        contentText = sp.getString("txthumancontent", "txthumancontent");
        rateAppFlag = sp.getString("RateAPP_PageON", "RateAPP_PageON");
        installAppFlag = sp.getString("installappactivity", "installappactivity");
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Human_Verification_Msg.this, MainMyAPP.class);
        startActivity(intent);
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human__verification__msg);
        InterstitialAdManager interstitialAdManager = new InterstitialAdManager(this, "MainActivity");
        interstitialAdManager.loadInterstitial();
        app = (App) getApplicationContext();
        bannerLayout=findViewById(R.id.myBanner);
        bannerContainer=findViewById(R.id.banner_container);
        app.adMobBannerLayout = bannerLayout;
        app.facebookBannerContainer = bannerContainer;
        loadPreferences();
        AudienceNetworkAds.initialize(this);
        submitButton = findViewById(R.id.submit1);
        titleView = findViewById(R.id.texttitlehuman);
        contentView = findViewById(R.id.textcontenthuman);
        submitButton.setOnClickListener(v -> {
            if (rateAppFlag != null && rateAppFlag.equalsIgnoreCase("1")) {
                startActivity(new Intent(getApplicationContext(), RateAPP_Page.class));
                finish();
                if (App.mopubAd5 != null && App.mopubAd5.equals("1")) {
                    interstitialAdManager.showInterstitial();
                }
            } else if (installAppFlag != null && installAppFlag.equalsIgnoreCase("1")) {
                startActivity(new Intent(getApplicationContext(), InstallAPPS_Page.class));
                finish();
                if (App.mopubAd5 != null && App.mopubAd5.equals("1")) {
                    interstitialAdManager.showInterstitial();
                }
            }
        });
        titleView.setText(titleText);
        contentView.setText(contentText);
        app.attachAdMobBanner(bannerLayout);
        app.attachFacebookBanner(bannerContainer);

        try {
            if (App.admobAd4 != null) {
                if (App.admobAd4.equals("1")) {
                    app.showAdMobInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (App.facebookAd4 != null) {
                if (App.facebookAd4.equals("1")) {
                    app.showFacebookInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (App.appnextAd4 != null) {
                if (App.appnextAd4.equals("1")) {
                    app.showAppnextInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
