/*
 * Prepares the games menu in two steps. The first step, on this worker thread, reads the rate flag
 * and fills in the menu's fields. Then it posts to the UI thread, which clears firstLaunch,
 * enables taps and loads the native ad.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;

/**
 * Sets the games menu up off the UI thread, then lets it answer taps and loads its native ad.
 */
public final class AdThread extends Thread {
    public final GamesaActivity menu;
    public final int kind;

    public AdThread(GamesaActivity menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GamesaActivity menu = this.menu;
        // The file and key that the rate screen writes.
        menu.prefs = menu.getSharedPreferences("Rate", Context.MODE_PRIVATE);
        // The flag is false until the rate screen stores true.
        menu.rateAccepted = menu.prefs.getBoolean("rate", false);
        menu.menuExtras = new Bundle();
        menu.soundEnabled = true;
        // These steps touch views and ads, so they run on the UI thread, after the fields above
        // are set.
        menu.runOnUiThread(() -> {
            menu.firstLaunch = false;
            menu.clickable = true;
            GamesaActivity.loadNativeAd(menu);
        });
    }
}
