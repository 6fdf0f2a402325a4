/*
 * Runs a three-move shuffle of three cup layouts on a CupGame as a chain of view animations, where
 * each step starts from the end callback of the move before it. A step other than 0, 1 or 2 reads
 * four rows of slot numbers from thirdList and turns them into pixel offsets, stored in fourthList
 * as one CupPositions per cup. It then starts move one. Steps 0 and 1 start moves two and three
 * from those stored offsets. Step 2 turns clicks back on and clears the animations. Every move
 * takes its duration from timerInterval.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.Games.CupGameData;
import com.lorlelia.kids_games_for_kids.Games.CupPositions;

import java.util.ArrayList;

public final class AnimationStepListener implements Animation.AnimationListener {
    /**
     * Which move to start when the watched animation ends: 0, 1 and 2 are chained steps, and any
     * other value begins a new shuffle from scratch.
     */
    public final int step;
    public final CupGame cupGame;

    public AnimationStepListener(CupGame cupGame, int step) {
        this.step = step;
        this.cupGame = cupGame;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * Each case starts the next animations and attaches a fresh listener with the following step.
     * A shuffle is therefore a linked run of listeners, and fourthList must be filled by the first
     * case before steps 0 and 1 read it.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        CupGame cupGame = this.cupGame;
        switch (this.step) {
            case 0: {
                // Second move of the shuffle
                Animation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(0)).secondPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(0)).thirdPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                // Fill-after keeps the cup drawn at its end offset. The next move starts from that
                // same offset, so the cup does not visibly jump back to its laid-out spot between
                // moves.
                translateAnimation1.setFillAfter(true);
                long duration = cupGame.timerInterval;
                translateAnimation1.setDuration(duration);
                // The 200 ms start offset leaves a short pause between moves; the first move of
                // the shuffle has none.
                translateAnimation1.setStartOffset(200L);
                cupGame.layout1.startAnimation(translateAnimation1);
                Animation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(1)).secondPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(1)).thirdPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setDuration(duration);
                translateAnimation2.setStartOffset(200L);
                cupGame.layout2.startAnimation(translateAnimation2);
                Animation translateAnimation3 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(2)).secondPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(2)).thirdPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation3.setFillAfter(true);
                translateAnimation3.setDuration(duration);
                translateAnimation3.setStartOffset(200L);
                cupGame.layout3.startAnimation(translateAnimation3);
                // Only layout1's animation gets a listener. The three animations share duration
                // and offset, so they end together, and the next step runs once rather than three
                // times.
                translateAnimation1.setAnimationListener(new AnimationStepListener(cupGame, 1));
                return;
            }
            case 1: {
                // Third move of the shuffle
                Animation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(0)).thirdPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(0)).fourthPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation1.setFillAfter(true);
                long duration = cupGame.timerInterval;
                translateAnimation1.setDuration(duration);
                translateAnimation1.setStartOffset(200L);
                cupGame.layout1.startAnimation(translateAnimation1);
                Animation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(1)).thirdPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(1)).fourthPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setDuration(duration);
                translateAnimation2.setStartOffset(200L);
                cupGame.layout2.startAnimation(translateAnimation2);
                Animation translateAnimation3 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(2)).thirdPosition, Animation.ABSOLUTE, ((CupPositions) cupGame.fourthList.get(2)).fourthPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation3.setFillAfter(true);
                translateAnimation3.setDuration(duration);
                translateAnimation3.setStartOffset(200L);
                cupGame.layout3.startAnimation(translateAnimation3);
                // Step 2 ends the shuffle once this third move finishes.
                translateAnimation1.setAnimationListener(new AnimationStepListener(cupGame, 2));
                return;
            }
            case 2:
                // Clicks are accepted only after the last move has ended. Clearing the view
                // animations drops the fill-after offsets, so each layout and cup image is drawn
                // at its laid-out position again.
                cupGame.canClick = true;
                cupGame.layout1.clearAnimation();
                cupGame.layout2.clearAnimation();
                cupGame.layout3.clearAnimation();
                cupGame.cupImage2.clearAnimation();
                cupGame.cupImage3.clearAnimation();
                cupGame.cupImage4.clearAnimation();
                return;
            default: {
                // Measure the distance between neighbouring cups, compute the moves and start the first one
                int[] offset = new int[2];
                // The gap between neighbouring cups is layout2's x in the window minus layout1's
                // left edge. The y value is zeroed because cups move only sideways.
                cupGame.layout2.getLocationInWindow(offset);
                offset[0] = offset[0] - cupGame.layout1.getLeft();
                offset[1] = 0;
                cupGame.cupSpacing = offset;
                ArrayList cupData = cupGame.thirdList;
                // Each offset is the change in a cup's slot number between two rows of thirdList,
                // times the gap. Later offsets add the earlier ones, so the values are cumulative
                // from the starting slot. For example, with slots 0, 2, 1, 1 and a 150 px gap: the
                // first offset is 300; the second is -150 plus 300, giving 150; the third is 0
                // plus 150, giving 150.
                int cup1First = (((CupGameData) cupData.get(1)).position_1 - ((CupGameData) cupData.get(0)).position_1) * cupGame.cupSpacing[0];
                int cup1Second = (((CupGameData) cupData.get(2)).position_1 - ((CupGameData) cupData.get(1)).position_1) * cupGame.cupSpacing[0];
                int cup1Third = (((CupGameData) cupData.get(3)).position_1 - ((CupGameData) cupData.get(2)).position_1) * cupGame.cupSpacing[0] + cup1Second + cup1First;
                ArrayList positions = cupGame.fourthList;
                // Clearing first makes indexes 0 to 2 belong to layout1, layout2 and layout3 for
                // this shuffle, even if an earlier shuffle already filled the list.
                positions.clear();
                positions.add(new CupPositions(cup1First, cup1Second + cup1First, cup1Third));
                int cup2First = (((CupGameData) cupData.get(1)).position_2 - ((CupGameData) cupData.get(0)).position_2) * cupGame.cupSpacing[0];
                int cup2Second = (((CupGameData) cupData.get(2)).position_2 - ((CupGameData) cupData.get(1)).position_2) * cupGame.cupSpacing[0];
                int cup2Third = (((CupGameData) cupData.get(3)).position_2 - ((CupGameData) cupData.get(2)).position_2) * cupGame.cupSpacing[0] + cup2Second + cup2First;
                positions.add(new CupPositions(cup2First, cup2Second + cup2First, cup2Third));
                int cup3First = (((CupGameData) cupData.get(1)).position_3 - ((CupGameData) cupData.get(0)).position_3) * cupGame.cupSpacing[0];
                int cup3Second = (((CupGameData) cupData.get(2)).position_3 - ((CupGameData) cupData.get(1)).position_3) * cupGame.cupSpacing[0];
                int cup3Third = (((CupGameData) cupData.get(3)).position_3 - ((CupGameData) cupData.get(2)).position_3) * cupGame.cupSpacing[0] + cup3Second + cup3First;
                positions.add(new CupPositions(cup3First, cup3Second + cup3First, cup3Third));
                // x moves in pixels between two stored offsets and y stays 0.
                Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) positions.get(0)).firstPosition, Animation.ABSOLUTE, ((CupPositions) positions.get(0)).secondPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation.setFillAfter(true);
                long duration = cupGame.timerInterval;
                translateAnimation.setDuration(duration);
                cupGame.layout1.startAnimation(translateAnimation);
                Animation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) positions.get(1)).firstPosition, Animation.ABSOLUTE, ((CupPositions) positions.get(1)).secondPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation2.setFillAfter(true);
                translateAnimation2.setDuration(duration);
                cupGame.layout2.startAnimation(translateAnimation2);
                Animation translateAnimation3 = new TranslateAnimation(Animation.ABSOLUTE, ((CupPositions) positions.get(2)).firstPosition, Animation.ABSOLUTE, ((CupPositions) positions.get(2)).secondPosition, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
                translateAnimation3.setFillAfter(true);
                translateAnimation3.setDuration(duration);
                cupGame.layout3.startAnimation(translateAnimation3);
                // The chain begins here; step 0 on this listener starts the second move.
                translateAnimation.setAnimationListener(new AnimationStepListener(cupGame, 0));
                return;
            }
        }
    }
}
