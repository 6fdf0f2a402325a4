/*
 * Menu screen that turns a tap on a game image into a pending intent for GamesLevels,
 * ItemsActivity or ARanimalsShadwo. While rateAccepted is false, it opens the Rate screen first.
 * rateFlag marks that detour, and onResume then reloads the "rate" preference from prefs and
 * starts the pending intent. onCreate stores the activity in menuActivity and starts an AdThread,
 * and loadNativeAd requests a native ad only when a network is active.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Rate;

import unnamed.AdBannerListener;
import unnamed.AdThread;
import unnamed.NativeAdCallback;

public class GamesaActivity extends AppCompatActivity {
    /**
     * Skips the request entirely when isInternetAvailable reports no network. The native ad goes
     * to a NativeAdCallback with code 10, and load events go to an AdBannerListener with code 3.
     */
    public static void loadNativeAd(GamesaActivity menuActivity) {

        if (menuActivity.isInternetAvailable())

      new AdLoader.Builder(menuActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAdCallback(10, menuActivity))
                .withAdListener(new AdBannerListener(menuActivity, 3)).build()
                .loadAd(new AdRequest.Builder().build());

    }

    /*******************************************XML***************************************************/

    public void Levels(View view) {

        if (clickable) {

            // Taps lock here and are unlocked only by onResume on a plain return. After the rate
            // detour, onResume takes the rateFlag branch instead and leaves taps locked.
            clickable = false;

            playClickSound();

            int viewId = view.getId();

            if (viewId == R.id.img_1) {
                    // menuExtras is not created in this class, so it must exist before img_1 or
                    // img_2 is tapped. The same Bundle is reused, so each choice overwrites
                    // "kind", "game_name" and "game_star_name".
                    menuExtras.putInt("kind", 3);
                    menuExtras.putString("game_name", "cup");
                    menuExtras.putString("game_star_name", "cup_star");
                    pendingIntent = new Intent(this, GamesLevels.class).putExtras(menuExtras);

            } else if (viewId == R.id.img_2) {
                menuExtras.putInt("kind", 1);
                menuExtras.putString("game_name", "memory");
                menuExtras.putString("game_star_name", "memory_star");
                pendingIntent = new Intent(this, GamesLevels.class).putExtras(menuExtras);

            } else if (viewId == R.id.img_3) {
                pendingIntent = new Intent(this, ItemsActivity.class).putExtra("layout", R.layout.items_activity_songs);

            } else if (viewId == R.id.img4) {
                pendingIntent = new Intent(menuActivity, ARanimalsShadwo.class);

            }

            // If the id matched no branch, pendingIntent keeps the intent from an earlier tap, or
            // stays null on the first tap, which the null check below handles.
            if (rateAccepted) {

                if (pendingIntent != null) startActivity(pendingIntent);

            } else {

                // the chosen screen opens from onResume once the rate screen returns
                rateFlag = 1;
                startActivity(new Intent(this, Rate.class));
            }
        }

    }

    public void back(View view) {

        playClickSound();

        finish();
    }

    /******************************************core***************************************************/
    public final void playClickSound() {

        if (soundEnabled) {

            if (clickPlayer != null) {

                if (clickPlayer.isPlaying()) clickPlayer.stop();

                clickPlayer.release();

                clickPlayer = null;
            }

            try {

                clickPlayer = MediaPlayer.create(menuActivity, R.raw.click);

                clickPlayer.start();

            } catch (NullPointerException | IllegalStateException ee) {
                ee.printStackTrace();
            }
        }
    }


    public boolean isInternetAvailable() {
        // Returns true for a network that is connected or still connecting. Returns false when the
        // service or an active network is missing.
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMgr != null && conMgr.getActiveNetworkInfo() != null)

            return conMgr.getActiveNetworkInfo().isConnectedOrConnecting();

        else return false;

    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // Instead of leaving, the system back key shows a short Arabic hint pointing to the arrow
        // at the top; back(View) is the only exit.
        Toast.makeText(GamesaActivity.this, "اضغط السهم في الاعلى للرجوع", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_games);

        // Assigned first, because loadNativeAd, playClickSound and the img4 branch use
        // menuActivity rather than this.
        menuActivity = this;

        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        adThread = new AdThread(this, 0);
        adThread.start();


    }

    /**************************************variables**************************************************/

    public GamesaActivity menuActivity;

    public boolean
            soundEnabled = false,
            clickable = false,
            firstLaunch = true,
            rateAccepted = false;

    public int levelCount = 0, rateFlag = 0;

    public RelativeLayout rootLayout;

    public NativeAd nativeAd;

    public AdThread adThread;

    public static final int defaultValue = 0;

    public MediaPlayer clickPlayer;

    public CardView adPlaceholder;

    public Intent pendingIntent;

    public Bundle menuExtras;

    public SharedPreferences prefs;

    /*******************************************callbacks**********************************************/

    @Override
    public void onDestroy() {

        if (nativeAd != null) nativeAd.destroy();

        // Frees the last click player's native resources.
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

        // rateFlag is non-zero only after Levels sent the user to Rate, so this branch runs once
        // per detour and then clears the flag. prefs is read here but is not assigned in this
        // class.
        if (rateFlag != 0) {

            rateFlag = 0;

            rateAccepted = prefs.getBoolean("rate", false);

            if (pendingIntent != null) startActivity(pendingIntent);

        } else if (!firstLaunch) clickable = true;

    }

}
