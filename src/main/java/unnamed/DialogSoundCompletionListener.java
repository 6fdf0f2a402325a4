/*
 * Chains the star animations of the cup game's finish dialog: each sound completion shows one more
 * star while stars is below the count earned.
 */
package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;

import com.lorlelia.kids_games_for_kids.Games.CupGame;

/**
 * When a star's sound ends, the next star of the finish dialog shows, up to the stars earned.
 */
public final class DialogSoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CupGame game;
    public final Dialog dialog;
    public final int kind;

    public DialogSoundCompletionListener(CupGame game, Dialog dialog, int kind) {
        this.game = game;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // With 3 stars earned, completions raise stars from 0 to 1 and from 1 to 2, then stop.
        if (game.stars + 1 < game.star) {
            game.stars++;
            game.Numanimation(dialog);
        }
    }
}
