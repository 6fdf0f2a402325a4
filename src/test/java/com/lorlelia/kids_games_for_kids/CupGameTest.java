/*
 * Robolectric tests that play the cup game through the real screens, from the menu to the levels
 * to the game, and check stars, stored progress, the finish dialog and the drawing of the top
 * view. cupWithTheBall steps the main looper until a round's shuffle ends and works out the right
 * cup from the recorded moves. play repeats that for ten rounds, choosing wrong cups on purpose.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CupPositions;
import com.lorlelia.kids_games_for_kids.Games.CustomImageView;
import com.lorlelia.kids_games_for_kids.Games.GamesLevels;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CupGameTest {
    /**
     * The clickable cups and the ball views inside the containers, both in container order.
     */
    static final int[] CUPS = {R.id.cup_1, R.id.cup_2, R.id.cup_3};
    static final int[] BALLS = {R.id.cup_item_1, R.id.cup_item_2, R.id.cup_item_3};

    static AllSharedPreferences preferences() {
        // The same "games" file the app writes, reached through the test application.
        return new AllSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static CupGame openLevel(int level) throws Exception {
        // img_1 opens the cup game's levels; the init thread is joined so the level views are
        // ready before the click.
        GamesaActivity menu = Screens.ratedMenu();
        menu.findViewById(R.id.img_1).performClick();
        GamesLevels levels = Screens.next(menu, GamesLevels.class);
        Screens.join(levels.initThread);
        // The level view is found by its name, "image_level_" plus the level.
        levels.findViewById(levels.getResources().getIdentifier("image_level_" + level, "id", levels.getPackageName())).performClick();
        return Screens.next(levels, CupGame.class);
    }

    /**
     * Notes the container (0..2) that the round's ball is dealt into, checks that no ball shows
     * once the shuffle has started, and waits for it to end; then the cup (1..3) now standing
     * where the ball's cup was moved to, worked out from the moves the cups made.
     */
    static int cupWithTheBall(CupGame game) {
        int ball = -1;
        // Task by task, as an animation runs to its end within one idle here.
        for (int task = 0; task < 100000 && !game.canClick; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            for (int k = 0; k < 3; k++) {
                // A visible ball means the shuffle has not yet begun, so the first container must
                // not be moving.
                if (((ImageView) game.findViewById(BALLS[k])).getDrawable() == null) continue;
                assertNull("no ball once the cups move", game.layout1.getAnimation());
                ball = k;
            }
        }
        assertTrue("the shuffle ends", game.canClick);
        assertTrue("the ball was dealt", ball >= 0);
        for (int k = 0; k < 3; k++) {
            assertNull("no ball after the shuffle", ((ImageView) game.findViewById(BALLS[k])).getDrawable());
        }
        assertNull("nor at the top", game.ImageCup.getDrawable());
        // fourthPosition is the container's final offset, and dividing by the spacing gives the
        // slots moved. For example, container 0 with an offset of two spacings gives 0 + 2 + 1 =
        // cup 3, and container 2 with minus two spacings gives cup 1.
        CupPositions moves = (CupPositions) game.fourthList.get(ball);
        return ball + moves.fourthPosition / game.cupSpacing[0] + 1;
    }

    /** Plays the ten rounds, the first `wrong` of them with a wrong cup, and returns the finish dialog. */
    static Dialog play(CupGame game, int wrong) {
        for (int round = 0; round < 10; round++) {
            int cup = cupWithTheBall(game);
            // cup % 3 + 1 maps 1 to 2, 2 to 3 and 3 to 1, so it is always a wrong cup.
            if (round < wrong) cup = cup % 3 + 1;
            game.findViewById(CUPS[cup - 1]).performClick();
            // The round's marking box shows done for a right answer and non_done for a wrong one.
            int mark = game.getResources().getIdentifier("marking_box_" + (round + 1), "id", game.getPackageName());
            assertEquals(round < wrong ? R.drawable.marking_box_non_done : R.drawable.marking_box_done,
                    shadowOf(((ImageView) game.findViewById(mark)).getDrawable()).getCreatedFromResId());
        }
        // Gives the finish dialog time to appear after the last round.
        Screens.idle(1000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tenRightAnswersGiveThreeStarsAndOpenTheNextLevel() throws Exception {
        CupGame game = openLevel(1);
        // Level 1 shuffles at 1000 ms per step.
        assertEquals(1000, game.timerInterval);
        Dialog dialog = play(game, 0);
        for (int star : new int[]{R.id.star_1, R.id.star_2, R.id.star_3}) {
            assertEquals(View.VISIBLE, dialog.findViewById(star).getVisibility());
        }
        // Ten right answers give 3 stars for level 1, and level 2 becomes unlocked.
        assertEquals(3, preferences().getData("cup_star1", 0));
        assertEquals(2, preferences().getData("cup", 1));

        // next relaunches with level 2 and finishes the old screen.
        dialog.findViewById(R.id.next).performClick();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("game_level", 0));
        assertTrue(game.isFinishing());
    }

    @Test
    public void starsFollowWrongAnswersAndUnlockOnlyFromTwoStars() throws Exception {
        // A stored 3 must survive a worse result.
        preferences().setData("cup_star1", 3);
        // Seven wrong answers give one star, which hides next and unlocks nothing.
        Dialog dialog = play(openLevel(1), 7);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.star_1).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.star_2).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.next).getVisibility());
        assertEquals("the best stars stay", 3, preferences().getData("cup_star1", 0));
        assertEquals("one star unlocks nothing", 1, preferences().getData("cup", 1));

        // Level 8 is unlocked so it can be opened; four wrong answers give 2 stars there, but 8
        // has no next level.
        preferences().setData("cup", 8);
        CupGame last = openLevel(8);
        dialog = play(last, 4);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.star_2).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.star_3).getVisibility());
        assertEquals(2, preferences().getData("cup_star8", 0));
        assertEquals("no level after 8", View.GONE, dialog.findViewById(R.id.next).getVisibility());
        assertEquals(8, preferences().getData("cup", 1));

        dialog.findViewById(R.id.restart).performClick();
        // restart relaunches the same level.
        assertEquals(8, shadowOf(last).getNextStartedActivity().getIntExtra("game_level", 0));
    }

    /** The bounds of the pixels that are not transparent. */
    static Rect opaque(Bitmap bitmap) {
        // The rectangle starts empty (left past right), so the first opaque pixel's union replaces
        // it, and later ones grow it.
        Rect bounds = new Rect(bitmap.getWidth(), bitmap.getHeight(), 0, 0);
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The top byte of the colour is alpha; any non-zero value counts as drawn.
                if (bitmap.getPixel(x, y) >>> 24 != 0) bounds.union(x, y, x + 1, y + 1);
            }
        }
        return bounds;
    }

    @Test
    public void theTopViewCentresItsScaledImage() throws Exception {
        CupGame game = openLevel(1);
        // One round is played first, so the top view is laid out and empty again.
        cupWithTheBall(game);
        CustomImageView view = game.ImageCup;
        view.setImageResource2(R.drawable.cup_3);
        int w = view.getWidth(), h = view.getHeight();
        Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));

        // The expected drawing is the bitmap scaled to two thirds of the view's width and half its
        // height.
        Bitmap scaled = Bitmap.createScaledBitmap(view.bitmap, (int) (w / 1.5), h / 2, true);
        Rect shape = opaque(scaled), seen = opaque(drawn);
        // Equal opaque sizes show that nothing was cut off at the edges.
        assertEquals("not clipped", shape.width(), seen.width());
        assertEquals("not clipped", shape.height(), seen.height());
        // The shift between the drawn and the expected opaque areas must equal half the spare
        // room, within one pixel.
        assertEquals("centred across", (w - scaled.getWidth()) / 2f, seen.left - shape.left, 1);
        assertEquals("centred down", (h - scaled.getHeight()) / 2f, seen.top - shape.top, 1);
    }
}
