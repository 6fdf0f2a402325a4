/*
 * Prepares the levels screen. On this worker thread it reads the launch extras, picks CupGame or
 * MemoryGame as the screen that a level opens, and fills each of the eight level views with its
 * number and stored stars. It then posts the banner load and the flags that enable taps to the UI
 * thread. levelsClickable is set last, so taps never reach a half-prepared screen.
 */
package unnamed;

import android.os.Bundle;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CustomImageLevelView;
import com.lorlelia.kids_games_for_kids.Games.GamesLevels;
import com.lorlelia.kids_games_for_kids.Games.MemoryGame;
import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

/**
 * Sets the levels screen up off the UI thread: the game that a level opens, and on each level its
 * number and the stars earned in it. Then the screen answers taps.
 */
public final class InitThread extends Thread {
    public final GamesLevels levels;
    public final int kind;

    public InitThread(GamesLevels levels, int kind) {
        this.levels = levels;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GamesLevels levels = this.levels;
        levels.levelsActivity = levels;
        Bundle extras = levels.getIntent().getExtras();
        levels.levelExtras = extras;
        // game_star_name is the prefix of the star keys; with "cup_star", level 3 reads
        // "cup_star3".
        levels.gameName = extras.getString("game_name");
        levels.label = extras.getString("game_star_name");
        levels.preferences = new AllSharedPreferences(levels);
        // Kind 3 opens CupGame; every other kind opens MemoryGame.
        levels.targetClass = extras.getInt("kind") == 3 ? CupGame.class : MemoryGame.class;
        int[] levelViews = {R.id.image_level_1, R.id.image_level_2, R.id.image_level_3, R.id.image_level_4,
                R.id.image_level_5, R.id.image_level_6, R.id.image_level_7, R.id.image_level_8};
        for (int level = 1; level <= levelViews.length; level++) {
            CustomImageLevelView view = levels.findViewById(levelViews[level - 1]);
            // A level without stored stars shows 0.
            view.setImageResource1(R.drawable.star1, levels.preferences.getData(levels.label + level, 0), level);
        }
        levels.soundEnabled = true;
        levels.runOnUiThread(() -> {
            levels.AdBanner();
            levels.firstLaunch = false;
            levels.levelsClickable = true;
        });
    }
}
