/*
 * Listens for banner or native ad results on one screen and switches the ad view on or off. adView
 * picks the view by kind each time it is called: kind 3 uses the placeholder, every other kind
 * uses adView.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorlelia.kids_games_for_kids.R;

/**
 * Shows the screen's ad view when an ad loads and hides it when none comes: kind 3 is the menu's
 * native ad placeholder, kinds 0 to 2 the banner adView of the quiz, the cup game and the levels.
 */
public final class AdBannerListener extends AdListener {
    public final Activity activity;
    public final int kind;

    public AdBannerListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final View adView() {
        return activity.findViewById(kind == 3 ? R.id.fl_adplaceholder : R.id.adView);
    }

    @Override
    public final void onAdLoaded() {
        adView().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // GONE rather than INVISIBLE, so a failed ad leaves no empty space in the layout.
        adView().setVisibility(View.GONE);
    }
}
