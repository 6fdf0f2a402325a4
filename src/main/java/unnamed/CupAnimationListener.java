/*
 * Drives the two phases before each cup shuffle, chosen by ballCup. With -1, the rise of the ball
 * has ended. The listener gives the cups the round's picture and drops the ball into a random
 * container. It fixes the three shuffle moves in game.thirdList, records the answer in game.cup,
 * and lifts that container's cup with a second listener. When the lift ends, that second listener
 * clears the ball and hands over to AnimationStepListener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CupGameData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * When the round's ball has risen, puts it under one of the cups and lifts that cup once, so the
 * child sees where the ball is; when the cup is down again, the ball is hidden and the shuffle
 * starts.
 */
public final class CupAnimationListener implements Animation.AnimationListener {
    public final CupGame game;
    /**
     * One source per listener, used both to choose the container and for the shuffle moves.
     */
    public final Random random = new Random();
    /** The container (0..2) that got the ball, while its cup lifts; -1 while the ball rises. */
    public final int ballCup;

    public CupAnimationListener(CupGame game) {
        this(game, -1);
    }

    public CupAnimationListener(CupGame game, int ballCup) {
        this.game = game;
        this.ballCup = ballCup;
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
        ImageView[] balls = {game.imageview_1, game.imageview2, game.imageview3};
        if (this.ballCup >= 0) {
            // The cup is down again: from here until the next round no ball shows, since the cups
            // are drawn back at their laid-out places when the shuffle ends.
            balls[this.ballCup].setImageDrawable(null);
            // The ended lift animation is passed on as if a step had just finished, which starts
            // the moves.
            new AnimationStepListener(game, -1).onAnimationEnd(animation);
            return;
        }
        // game.i indexes the round's cup picture and ball colour, so all three cups look alike.
        game.cupImage2.setImageResource(game.pic[game.i]);
        game.cupImage3.setImageResource(game.pic[game.i]);
        game.cupImage4.setImageResource(game.pic[game.i]);
        // 0, 1 or 2, uniform.
        int ballCup = random.nextInt(3);
        // The ball goes from the top into the chosen container.
        game.ImageCup.setImageDrawable(null);
        balls[ballCup].setImageResource(game.idcolors[game.i]);
        // The start order, then the order after each of the three moves: position_K is the slot
        // (0..2) of cup K.
        ArrayList orders = new ArrayList();
        orders.add(new CupGameData(0, 1, 2));
        for (int move = 0; move < 3; move++) {
            // A fixed-size list still allows shuffle, which only swaps elements; a move may leave
            // the order unchanged.
            List<Integer> slots = Arrays.asList(0, 1, 2);
            Collections.shuffle(slots, random);
            orders.add(new CupGameData(slots.get(0), slots.get(1), slots.get(2)));
        }
        game.thirdList = orders;
        CupGameData last = (CupGameData) orders.get(3);
        // game.cup is the 1-based slot where the ball's cup ends up. For example, with the ball in
        // container 1 and a last order of (2, 0, 1), position_2 is 0, so the answer is cup 1.
        game.cup = new int[]{last.position_1, last.position_2, last.position_3}[ballCup] + 1;
        // The ball's cup lifts by half its height and comes down again.
        Animation lift = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -0.5f);
        lift.setDuration(600L);
        // One repeat in reverse mode takes the cup up and back down, 1.2 seconds in all, before
        // onAnimationEnd runs for the lift.
        lift.setRepeatCount(1);
        lift.setRepeatMode(Animation.REVERSE);
        lift.setAnimationListener(new CupAnimationListener(game, ballCup));
        new View[]{game.cupImage2, game.cupImage3, game.cupImage4}[ballCup].startAnimation(lift);
    }
}
