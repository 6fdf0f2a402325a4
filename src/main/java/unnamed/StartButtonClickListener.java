/*
 * Opens the games menu on a click; the current activity is not finished, so back returns to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;

public final class StartButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public StartButtonClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, GamesaActivity.class));
    }
}
