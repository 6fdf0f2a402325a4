/*
 * Follows the rated menu's first tile into the levels screen and on to CupGame. The star count for
 * level 2 is stored before the menu opens, so the levels screen reads it while its init thread
 * runs; join waits for that thread and drains the main looper before any view is read.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CustomImageLevelView;
import com.lorlelia.kids_games_for_kids.Games.GamesLevels;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    @Test
    public void levelsShowTheirStarsAndOpenTheGameAtThatLevel() throws Exception {
        new AllSharedPreferences(RuntimeEnvironment.getApplication()).setData("cup_star2", 2);
        GamesaActivity menu = Screens.ratedMenu();
        menu.findViewById(R.id.img_1).performClick();
        GamesLevels levels = Screens.next(menu, GamesLevels.class);
        Screens.join(levels.initThread);
        System.out.print(Screens.dump(levels));
        // The ad SDK here never serves a banner, so the view ends gone.
        assertEquals("no banner served", View.GONE, levels.findViewById(R.id.adView).getVisibility());
        CustomImageLevelView level2 = levels.findViewById(R.id.image_level_2);
        // Level 2 shows the two stored stars; level 3 has no stored value and shows none.
        assertEquals(2, level2.bitmapCount);
        assertEquals(2, level2.centerNumber);
        assertEquals(0, ((CustomImageLevelView) levels.findViewById(R.id.image_level_3)).bitmapCount);

        levels.findViewById(R.id.image_level_3).performClick();
        // Robolectric records the started intent instead of opening CupGame, so its extras can be
        // read.
        Intent game = shadowOf(levels).getNextStartedActivity();
        assertEquals(CupGame.class.getName(), game.getComponent().getClassName());
        assertEquals(3, game.getIntExtra("game_level", 0));
        assertEquals(3, game.getIntExtra("kind", 0));

        Screens.click(levels, "رجوع");
        assertTrue(levels.isFinishing());
    }
}
