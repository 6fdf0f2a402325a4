/*
 * Plays level 1 of the memory game, reached from the rated menu's second tile. openLevels and
 * openLevel1 take the app's own path from menu to levels to game, and shows reads which drawable
 * resource a card displays through its Robolectric shadow. One test turns up every pair without a
 * wrong tap and checks the result dialog and the stored stars; the other checks that a mismatched
 * pair turns back down and that taps are blocked meanwhile.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.lorlelia.kids_games_for_kids.Games.CustomImageLevelView;
import com.lorlelia.kids_games_for_kids.Games.GamesLevels;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.lorlelia.kids_games_for_kids.Games.MemoryGame;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    /**
     * Returns only after the init thread ends and the looper drains, so the level views already
     * hold their stars.
     */
    static GamesLevels openLevels() throws Exception {
        GamesaActivity menu = Screens.ratedMenu();
        menu.findViewById(R.id.img_2).performClick();
        GamesLevels levels = Screens.next(menu, GamesLevels.class);
        Screens.join(levels.initThread);
        return levels;
    }

    static MemoryGame openLevel1() throws Exception {
        GamesLevels levels = openLevels();
        levels.findViewById(R.id.image_level_1).performClick();
        return Screens.next(levels, MemoryGame.class);
    }

    static int shows(MemoryGame game, int card) {
        return shadowOf(game.cards.get(card).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void turningUpEveryPairWithNoWrongTryGivesThreeStars() throws Exception {
        MemoryGame game = openLevel1();
        System.out.print(Screens.dump(game));
        // Eight cards, so four pairs at this level.
        assertEquals(8, game.cards.size());
        for (int a = 0; a < game.cards.size(); a++) {
            for (int b = a + 1; b < game.cards.size(); b++) {
                // Pairs each card a with the later card b of equal face, and up[a] skips cards
                // already turned. With faces x,y,x,y: a=0 pairs with b=2, a=1 pairs with b=3, and
                // a=2 and a=3 are skipped.
                if (!game.up[a] && game.faces.get(a).equals(game.faces.get(b))) {
                    game.cards.get(a).performClick();
                    game.cards.get(b).performClick();
                    assertEquals(game.faces.get(a).intValue(), shows(game, b));
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.star_3).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.next).getVisibility());
        AllSharedPreferences preferences = new AllSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(3, preferences.getData("memory_star1", 0));
        // Read with a default of 1, the key memory must hold 2 once level 1 is done.
        assertEquals(2, preferences.getData("memory", 1));

        CustomImageLevelView level1 = openLevels().findViewById(R.id.image_level_1);
        assertEquals("the levels screen shows the stars", 3, level1.bitmapCount);
    }

    @Test
    public void aMismatchedPairTurnsDownAgain() throws Exception {
        MemoryGame game = openLevel1();
        // other is the first card whose face differs from card 0, and third is the next such card
        // after it; with eight cards in four pairs only one card shares card 0's face, so neither
        // search runs off the end.
        int other = 1;
        while (game.faces.get(other).equals(game.faces.get(0))) other++;
        int third = other + 1;
        while (game.faces.get(third).equals(game.faces.get(0))) third++;
        game.cards.get(0).performClick();
        game.cards.get(other).performClick();
        assertNotEquals(R.drawable.gray_board, shows(game, other));
        game.cards.get(third).performClick();
        assertFalse("taps wait while the pair is up", game.up[third]);
        // Advancing the looper 1000 ms lets the pair turn back down.
        Screens.idle(1000);
        assertEquals(R.drawable.gray_board, shows(game, 0));
        assertEquals(R.drawable.gray_board, shows(game, other));
        assertEquals(1, game.q);
        game.cards.get(third).performClick();
        assertTrue(game.up[third]);
    }
}
