/*
 * Receives a loaded native ad for the games menu, which holds at most one ad at a time.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final GamesaActivity menu;

    public NativeAdCallback(int kind, GamesaActivity menu) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A screen that is closing gets no ad, and the new one is freed at once.
        if (menu.isDestroyed() || menu.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is freed before it is replaced.
        if (menu.nativeAd != null) menu.nativeAd.destroy();
        menu.nativeAd = nativeAd;
        menu.adPlaceholder.setVisibility(View.VISIBLE);
    }
}
