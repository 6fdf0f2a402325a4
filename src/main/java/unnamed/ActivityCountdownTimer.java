/*
 * Runs a one-shot delayed step for two screens, chosen by kind. The interval equals the whole
 * span, so the timer amounts to one call to onFinish, and onTick does nothing. Kind 0 binds the
 * five star views of Rate and then sets ratingEnabled. Kind 2 sets up the WebView of ShowingVedios
 * and loads the watch page. Any other kind does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.CountDownTimer;
import android.webkit.WebViewClient;

import com.lorlelia.kids_games_for_kids.R;
import com.lorlelia.kids_games_for_kids.Rate;
import com.lorlelia.kids_games_for_kids.ShowingVedios;

/**
 * Kind 0: the rate screen's stars are bound and it answers taps. Kind 2: the video screen loads
 * its video page.
 */
public final class ActivityCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Activity activity;

    public ActivityCountdownTimer(int kind, long millisInFuture, Activity activity) {
        super(millisInFuture, millisInFuture);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (kind == 0) {
            // The cast requires the activity passed with kind 0 to be a Rate, and the one passed
            // with kind 2 to be a ShowingVedios.
            Rate rate = (Rate) activity;
            rate.starView1 = rate.findViewById(R.id.star_1);
            rate.starView2 = rate.findViewById(R.id.star_2);
            rate.starView3 = rate.findViewById(R.id.star_3);
            rate.starView4 = rate.findViewById(R.id.star_4);
            rate.starView5 = rate.findViewById(R.id.star_5);
            // Set last, so taps are handled only once all five star fields are bound.
            rate.ratingEnabled = true;
        } else if (kind == 2) {
            ShowingVedios video = (ShowingVedios) activity;
            // onDestroy clears webView and does not cancel this timer.
            if (video.webView == null) return;
            video.webView.getSettings().setJavaScriptEnabled(true);
            video.webView.setWebViewClient(new WebViewClient());
            // The intent extra "uri_complete" is appended to the watch page address.
            video.webView.loadUrl("https://www.youtube.com/watch?v=" + video.getIntent().getStringExtra("uri_complete"));
        }
    }
}
