/*
 * Releases the quiz's player when a sound ends and clears quiz.mp, so the quiz never touches a
 * released player.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorlelia.kids_games_for_kids.Games.ARanimalsShadwo;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ARanimalsShadwo quiz;

    public SoundCompletionListener(ARanimalsShadwo quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        quiz.mp = null;
    }
}
