/*
 * A rating prompt whose texts and follow-up screen come from SharedPreferences. The first press
 * opens the app's store page and swaps in the after-rating text. Later presses go to
 * InstallAPPS_Page when the install flag is "1" (in any case) and otherwise to MainMyAPP,
 * finishing this screen either way.
 */
package com.zenvanix.dslr_bokeh_photo_editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class RateAPP_Page extends AppCompatActivity {
    TextView ratingView;
    Button rateButton;
    String ratingContent, afterRatingContent, installAppFlag;
    /**
     * Kept only in memory, so a recreated activity asks for the rating again.
     */
    boolean rated;

    public void loadPreferences() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Each default is the key name itself, so a missing value shows the key as text and never
        // matches "1".
        ratingContent = sp.getString("txtratingcontent", "txtratingcontent");
        afterRatingContent = sp.getString("txtafterratingcontent", "txtafterratingcontent");
        installAppFlag = sp.getString("installappactivity", "installappactivity");
    }

    @Override
    public void onBackPressed() {
        // Starts MainMyAPP before super finishes this screen, so back leads to a new main screen.
        Intent intent = new Intent(RateAPP_Page.this, MainMyAPP.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_app__page);
        loadPreferences();
        ratingView = findViewById(R.id.textrating);
        rateButton = findViewById(R.id.ratebutton);
        ratingView.setText(ratingContent);
        rateButton.setOnClickListener(v -> {
            if (!rated) {
                rated = true;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                ratingView.setText(afterRatingContent);
            } else if (installAppFlag != null && installAppFlag.equalsIgnoreCase("1")) {
                startActivity(new Intent(getApplicationContext(), InstallAPPS_Page.class));
                finish();
            } else {
                startActivity(new Intent(getApplicationContext(), MainMyAPP.class));
                finish();
            }
        });
    }
}
