package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CupGameData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * When the round's ball has risen, hides it under one of the cups and starts the shuffle.
 */
public final class CupAnimationListener implements Animation.AnimationListener {
    public final CupGame game;
    public final Random random = new Random();

    public CupAnimationListener(CupGame game) {
        this.game = game;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        CupGame game = this.game;
        game.cupImage2.setImageResource(game.pic[game.i]);
        game.cupImage3.setImageResource(game.pic[game.i]);
        game.cupImage4.setImageResource(game.pic[game.i]);
        int ballCup = random.nextInt(3);
        ImageView[] balls = {game.imageview_1, game.imageview2, game.imageview3};
        for (ImageView ball : balls) ball.setImageDrawable(null);
        balls[ballCup].setImageResource(game.idcolors[game.i]);
        // The start order, then the order after each of the three moves: position_K is the slot
        // (0..2) of cup K.
        ArrayList orders = new ArrayList();
        orders.add(new CupGameData(0, 1, 2));
        for (int move = 0; move < 3; move++) {
            List<Integer> slots = Arrays.asList(0, 1, 2);
            Collections.shuffle(slots, random);
            orders.add(new CupGameData(slots.get(0), slots.get(1), slots.get(2)));
        }
        game.thirdList = orders;
        CupGameData last = (CupGameData) orders.get(3);
        game.cup = new int[]{last.position_1, last.position_2, last.position_3}[ballCup] + 1;
        new AnimationStepListener(game, -1).onAnimationEnd(animation);
    }
}
