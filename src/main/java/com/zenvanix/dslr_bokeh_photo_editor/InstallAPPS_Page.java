package com.zenvanix.dslr_bokeh_photo_editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class InstallAPPS_Page extends AppCompatActivity {
    ImageView submitIfInstalled, loadingVerification, appIconOne, appIconTwo, appIconThree;
    TextView appTitleOne, appTitleTwo, appTitleThree, rateThisView;
    RelativeLayout downloadAppOneLayout, downloadAppTwoLayout, downloadAppThreeLayout, appTwoLayout, appThreeLayout;
    String appOneIcon, appOneTitle, appOnePackage, setVisibleAppTwo, appTwoIcon, appTwoTitle, appTwoPackage, setVisibleAppThree, appThreeIcon, appThreeTitle,
            appThreePackage, linkApkLocked, checkedPackageName, ratingContent;

    App app;
    Animation rotateAnimation;


    private boolean isPackageInstalled(String packagename) {
        boolean found = true;
        try {
            getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    public void loadPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        appOneIcon = sp.getString("apponeicon", "apponeicon");
        appOneTitle = sp.getString("apponetitle", "apponetitle");
        appOnePackage = sp.getString("apponepackage", "apponepackage");
        setVisibleAppTwo = sp.getString("setvisibleapptwo", "setvisibleapptwo");
        appTwoIcon = sp.getString("apptwoicon", "apptwoicon");
        appTwoTitle = sp.getString("apptwotitle", "apptwotitle");
        appTwoPackage = sp.getString("apptwopackage", "apptwopackage");
        setVisibleAppThree = sp.getString("setvisibleappthree", "setvisibleappthree");
        appThreeIcon = sp.getString("appthreeicon", "appthreeicon");
        appThreeTitle = sp.getString("appthreetitle", "appthreetitle");
        appThreePackage = sp.getString("appthreepackage", "appthreepackage");
        linkApkLocked = sp.getString("linkApkLocked", "linkApkLocked");
        checkedPackageName = sp.getString("checkedpackagename", "checkedpackagename");
        ratingContent = sp.getString("txtratingcontent", "txtratingcontent");
    }

    public void openAppOne() {
        Uri uri = Uri.parse(appOnePackage);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(InstallAPPS_Page.this, MainMyAPP.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_apps__page);
        app = (App) getApplicationContext();
        loadPreferences();

        rateThisView = findViewById(R.id.textratethis);
        rateThisView.setText(ratingContent);
        downloadAppOneLayout = findViewById(R.id.downloadapponeLayout);
        downloadAppTwoLayout = findViewById(R.id.downloadapptwoLayout);
        downloadAppThreeLayout = findViewById(R.id.downloadappthreeLayout);
        loadingVerification = findViewById(R.id.loadingverification);
        submitIfInstalled = findViewById(R.id.submitifinstalled);
        appIconOne = findViewById(R.id.appiconone);
        appTitleOne = findViewById(R.id.apptitleone);
        ImageView downloadAppOne = findViewById(R.id.downloadappone);


        Glide.with(this).load(appOneIcon).into(appIconOne);
        appTitleOne.setText(appOneTitle);

        appIconTwo = findViewById(R.id.appicontwo);
        appTitleTwo = findViewById(R.id.apptitletwo);
        ImageView downloadAppTwo = findViewById(R.id.downloadapptwo);
        appTwoLayout = findViewById(R.id.apptwolayout);

        Glide.with(this).load(appTwoIcon).into(appIconTwo);
        appTitleTwo.setText(appTwoTitle);
        if (setVisibleAppTwo != null && setVisibleAppTwo.equals("1")) {
            appTwoLayout.setVisibility(View.VISIBLE);
        }
        appIconThree = findViewById(R.id.appiconthree);
        appTitleThree = findViewById(R.id.apptitlethree);
        ImageView downloadAppThree = findViewById(R.id.downloadappthree);
        appThreeLayout = findViewById(R.id.appthreelayout);
        Glide.with(this).load(appThreeIcon).into(appIconThree);
        appTitleThree.setText(appThreeTitle);
        if (setVisibleAppThree != null && setVisibleAppThree.equals("1")) {
            appThreeLayout.setVisibility(View.VISIBLE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please complete the Verification step first by installing the Apps above !");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialogInterface, i) -> {

        });

        AlertDialog alert = builder.create();

        appTitleOne.setText(appOneTitle);
        submitIfInstalled.setOnClickListener(v -> {

            if (isPackageInstalled(checkedPackageName)) {
                openLinkedApk();
            } else {
                alert.show();
                Toast toast = Toast.makeText(this, "APPS Not Installed!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
        });

        downloadAppOneLayout.setOnClickListener(view -> {
            openAppOne();
        });

        downloadAppTwoLayout.setOnClickListener(view -> {
            openAppTwo();
        });

        downloadAppThreeLayout.setOnClickListener(view -> {
            openAppThree();
        });
        startRotateAnimation();

        try {
            if (App.admobAd5 != null) {
                if (App.admobAd5.equals("1")) {
                    app.showAdMobInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (App.facebookAd5 != null) {
                if (App.facebookAd5.equals("1")) {
                    app.showFacebookInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            if (App.appnextAd5 != null) {
                if (App.appnextAd5.equals("1")) {
                    app.showAppnextInterstitial();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void openAppThree() {
        Uri uri = Uri.parse(appThreePackage);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    public void openAppTwo() {
        Uri uri = Uri.parse(appTwoPackage);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    public void openLinkedApk() {
        Uri uri = Uri.parse(linkApkLocked);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }

    public void startRotateAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        this.loadingVerification.startAnimation(this.rotateAnimation);
    }

}
