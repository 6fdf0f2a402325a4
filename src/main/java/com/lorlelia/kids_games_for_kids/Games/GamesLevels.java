/*
 * Shows the level buttons for one game and opens the game screen with the chosen level number.
 * onCreate sets the layout and starts an InitThread, and taps are ignored until levelsClickable
 * becomes true. A tap in Level locks further taps, plays a click through playClickSound and starts
 * targetClass with a "game_level" extra. onResume unlocks taps again once firstLaunch is false.
 * The system back key is swallowed, so back(View) is the only exit, and onDestroy frees the click
 * player and the banner.
 */
package com.lorlelia.kids_games_for_kids.Games;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;
import com.lorlelia.kids_games_for_kids.Tools.Ids;

import unnamed.AdBannerListener;
import unnamed.InitThread;

public class GamesLevels extends AppCompatActivity {
    /**
     * Binds the banner view, requests an ad and attaches an AdBannerListener with code 2. adView
     * is assigned only here, which is why onDestroy checks it for null before destroying it.
     */
    public void AdBanner() {

        adView = findViewById(R.id.adView);
        AdRequest adRequestA = new AdRequest.Builder().build();
        adView.loadAd(adRequestA);

        adView.setAdListener(new AdBannerListener(this, 2));


    }

    /*****************************************XML***************************************************/
    public void back(View view) {

        playClickSound();
        finish();
    }

    /**
     * Shared click handler for the level images: the view id picks a level from 1 to 8, and any
     * other id falls back to level 1. levelExtras, levelsActivity and targetClass are read but
     * never assigned in this class, so they have to be set before a tap gets past the
     * levelsClickable guard.
     */
    public void Level(View view) {

        if (levelsClickable) {

            // every level is treated as unlocked
            unlockedLevel =8;

            int viewId = view.getId();

            if (viewId == R.id.image_level_1) {

                // Clearing the flag before launching stops a second tap from opening the level
                // twice; only onResume sets it back.
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                // levelExtras is one Bundle reused for every tap, so putInt overwrites the
                // previous "game_level" value, and any other keys the Bundle holds are sent along
                // as well.
                levelExtras.putInt("game_level", 1);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_2) {

                // Because unlockedLevel is forced to 8 above, this check and the ones in the later
                // branches never return early. If that value were lowered to 3, taps on levels 4
                // to 8 would return here with no sound and with taps left enabled.
                if (unlockedLevel < 2) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 2);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_3) {

                if (unlockedLevel < 3) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 3);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_4) {

                if (unlockedLevel < 4) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 4);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_5) {

                if (unlockedLevel < 5) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 5);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_6) {

                if (unlockedLevel < 6) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 6);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_7) {

                if (unlockedLevel < 7) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 7);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else if (viewId == R.id.image_level_8) {

                if (unlockedLevel < 8) return;
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 8);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            } else {

                // An id outside the eight level images still launches a game, as level 1, and
                // skips the unlock check.
                levelsClickable = false;

                playClickSound();

                launchIntent = new Intent(levelsActivity, targetClass);

                levelExtras.putInt("game_level", 1);

                launchIntent.putExtras(levelExtras);

                if (launchIntent != null) startActivity(launchIntent);

            }
        }

    }

    /******************************************core***************************************************/
    public final void playClickSound() {

        // Each call stops and releases the previous player before creating a new one, so at most
        // one click player is alive at a time.
        if (soundEnabled) {

            if (clickPlayer != null) {

                if (clickPlayer.isPlaying()) clickPlayer.stop();

                clickPlayer.release();

                clickPlayer = null;
            }

            try {

                // MediaPlayer.create returns null when it cannot prepare the sound, so start then
                // throws a NullPointerException, which is caught and ignored; the click is silent
                // and the caller carries on.
                clickPlayer = MediaPlayer.create(levelsActivity, R.raw.click);

                clickPlayer.start();

            } catch (NullPointerException | IllegalStateException ignored) {
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_memory_levels);

        initThread = new InitThread(this, 0);
        initThread.start();

    }


    /**
     * Empty override, so the system back key does nothing; back(View) plays the click and then
     * finishes.
     */
    @Override
    public void onBackPressed() {

    }

    /*****************************************variables***********************************************/

    public int unlockedLevel =1;

    public GamesLevels levelsActivity;

    public LinearLayout levelsLayout;

    /**
     * levelsClickable starts false and firstLaunch starts true. This class never clears
     * firstLaunch, so onResume re-enables taps only after firstLaunch has been set to false.
     */
    public boolean
            soundEnabled = false,
            levelsClickable = false,
            firstLaunch = true;

    public InitThread initThread;


    public Ids ids;

    public AllSharedPreferences preferences;

    public Intent launchIntent;

    public AdView adView;

    public MediaPlayer clickPlayer;

    public String label, gameName;

    public Class targetClass;

    public Bundle stateBundle, levelExtras;

    /****************************************callback******************************************/

    @Override
    public void onDestroy() {

        // Releasing here covers the player left by the last tap, because playClickSound frees the
        // previous player only when a new tap comes in.
        if (clickPlayer != null) {
            clickPlayer.release();
            clickPlayer = null;
        }

        if (adView != null) adView.destroy();

        super.onDestroy();
    }


    @Override
    public void onResume() {

        super.onResume();

        // Returning from a launched level resumes this activity and reopens the buttons that Level
        // locked. While firstLaunch is still true, taps stay off.
        if(!firstLaunch)
        levelsClickable=true;

    }


}
