/*
 * Starts the splash button's R.anim.alpha animation. Views must be animated on their UI thread, so
 * this thread only posts the start to the button's queue and then ends.
 */
package unnamed;

import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.lorlelia.kids_games_for_kids.R;

/**
 * Starts the repeating fade of the splash screen's button on the UI thread, then ends.
 */
public final class ButtonFlashThread extends Thread {
    public final Button button;

    public ButtonFlashThread(Button button) {
        this.button = button;
    }

    @Override
    public final void run() {
        button.post(() -> button.startAnimation(AnimationUtils.loadAnimation(button.getContext(), R.anim.alpha)));
    }
}
