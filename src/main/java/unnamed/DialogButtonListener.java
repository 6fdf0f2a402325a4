/*
 * Handles both buttons of a game's finish dialog. It relaunches the same activity from a copy of
 * the intent that opened the game, so every extra is kept. Kind 1 adds one to the level.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * The finish dialog's buttons: kind 0 plays the same level again, kind 1 the next one.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Activity game;
    public final Dialog dialog;

    public DialogButtonListener(int kind, Activity game, Dialog dialog) {
        this.kind = kind;
        this.game = game;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so its window does not outlive the finishing activity.
        dialog.dismiss();
        Intent intent = new Intent(game.getIntent());
        if (kind == 1) {
            // A missing level counts as 1, so next then opens level 2.
            intent.putExtra("game_level", intent.getIntExtra("game_level", 1) + 1);
        }
        game.startActivity(intent);
        game.finish();
    }
}
