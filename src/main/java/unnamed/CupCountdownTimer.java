/*
 * Gives the cup game a half-second delay and then sets the level up in a single onFinish. It binds
 * the cup, ball and container views, reads the level from the intent and the highest unlocked
 * level from "cup", and picks the shuffle speed. Then it loads the banner and starts the first
 * round. cupAnimation runs last because it uses every field set before it.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lorlelia.kids_games_for_kids.Games.CupGame;
import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Tools.AllSharedPreferences;

import java.util.ArrayList;

/**
 * Waits a moment after the cup game opens, then sets the level up and starts its first round.
 */
public final class CupCountdownTimer extends CountDownTimer {
    public final CupGame game;
    public final int kind;

    public CupCountdownTimer(CupGame game, int kind) {
        // The interval equals the total, so only the finish matters; onTick stays empty.
        super(500L, 500L);
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        CupGame game = this.game;
        game.ImageCup = game.findViewById(R.id.baloon);
        game.cupImage2 = game.findViewById(R.id.cup_1);
        game.cupImage3 = game.findViewById(R.id.cup_2);
        game.cupImage4 = game.findViewById(R.id.cup_3);
        game.imageview_1 = game.findViewById(R.id.cup_item_1);
        game.imageview2 = game.findViewById(R.id.cup_item_2);
        game.imageview3 = game.findViewById(R.id.cup_item_3);
        game.layout1 = game.findViewById(R.id.container_1);
        game.layout2 = game.findViewById(R.id.container_2);
        game.layout3 = game.findViewById(R.id.container_3);
        game.preferences = new AllSharedPreferences(game);
        game.level_Number = game.getIntent().getIntExtra("game_level", 1);
        game.level_id = game.preferences.getData("cup", 1);
        // Indexed by level - 1, so the level must lie between 1 and durations.length; level 1
        // gives 1000 in the tests.
        game.timerInterval = game.durations[game.level_Number - 1];
        game.fourthList = new ArrayList();
        game.soundOn = true;
        game.AdBanner();
        game.cupAnimation();
    }
}
