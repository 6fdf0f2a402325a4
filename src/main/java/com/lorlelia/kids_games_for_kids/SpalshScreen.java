/*
 * Sets up the Mobile Ads SDK, marks ad requests as child-directed, and then wires up the start
 * button. The changed request configuration is built from the current one and set globally through
 * MobileAds. A ButtonFlashThread is given the start button and started, and
 * StartButtonClickListener handles its clicks.
 */
package com.lorlelia.kids_games_for_kids;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import unnamed.AdInitializationListener;
import unnamed.ButtonFlashThread;
import unnamed.StartButtonClickListener;

public class SpalshScreen extends AppCompatActivity {

    public final static int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spalsh_screen);
        MobileAds.initialize(this, new AdInitializationListener());
        // toBuilder starts from the current global configuration, so only the child-directed tag
        // changes and other settings are kept.
        RequestConfiguration.Builder newRequestConfigurationBuilder =
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForChildDirectedTreatment(
                                RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE);
        RequestConfiguration newRequestConfiguration = newRequestConfigurationBuilder.build();
        MobileAds.setRequestConfiguration(newRequestConfiguration);
        Button play = findViewById(R.id.start);
        ButtonFlashThread flashThread = new ButtonFlashThread(play);
        flashThread.start();
        // The listener gets the number 5 and this activity.
        play.setOnClickListener(new StartButtonClickListener(5, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
