/*
 * Starts the quiz after a delay, in a single onFinish, and loads its banner.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lorlelia.kids_games_for_kids.Games.ARanimalsShadwo;

/**
 * Deals the quiz's first round a moment after the screen shows, and loads its banner.
 */
public final class ScreenCountdownTimer extends CountDownTimer {
    public final ARanimalsShadwo quiz;
    public final int kind;

    public ScreenCountdownTimer(ARanimalsShadwo quiz, long millisInFuture, int kind) {
        super(millisInFuture, millisInFuture);
        this.quiz = quiz;
        this.kind = kind;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        quiz.newQuestion();
        // Set after the first question is dealt, so no drop counts before there is a question.
        quiz.CanDrag = true;
        quiz.AdBanner();
    }
}
