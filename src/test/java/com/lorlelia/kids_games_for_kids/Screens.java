/*
 * Drives the app under Robolectric as a user would, for all the test classes here. start and open
 * build an activity and run it to resumed; menu goes from the launcher intent through the splash
 * screen to the games menu; next opens the screen the previous one started, so screens must be
 * opened in the order the app starts them. idle and join move the paused main looper on, and dump
 * prints what a screen shows.
 */
package com.lorlelia.kids_games_for_kids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

/** Test helpers: open screens as the app does, let time pass, and print what a screen shows. */
public final class Screens {
    private Screens() {
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup() runs the activity to resumed and visible; the controller is kept so that a test
        // can pause and resume it later.
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    /** The games menu, opened from the launcher's splash screen with Start, once it answers taps. */
    public static ActivityController<GamesaActivity> menu() throws InterruptedException {
        // MediaPlayer.create succeeds for every sound, as on a device; each sound lasts 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SpalshScreen splash = open(SpalshScreen.class, launcher());
        splash.findViewById(R.id.start).performClick();
        // The menu is started from the intent the splash recorded, so its extras are those the app
        // sent.
        ActivityController<GamesaActivity> menu = start(GamesaActivity.class, shadowOf(splash).getNextStartedActivity());
        // Waiting for the ad thread and then draining the looper is what leaves the menu answering
        // taps.
        join(menu.get().adThread);
        return menu;
    }

    /** The games menu of a user who has rated the app already. */
    public static GamesaActivity ratedMenu() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("Rate", 0).edit().putBoolean("rate", true).commit();
        return menu().get();
    }

    /** Taps the visible view that shows this text. */
    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text contained in a view's text, ignoring case, and the first
        // match in tree order is the one tapped.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        found.get(0).performClick();
    }

    /** Opens the screen that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return open(expected, intent);
    }

    public static void idle(long millis) {
        // Moves the looper clock on and runs every task due by then; idle(1000) runs a task posted
        // with a 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void join(Thread thread) throws InterruptedException {
        // join gives up after 5000 ms; idle(0) then runs what the thread posted to the main
        // thread.
        thread.join(5000);
        idle(0);
    }

    public static Intent launcher() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** One line a visible view: its class, its id's name and its text. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        dump(activity.getWindow().getDecorView(), "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // A hidden or gone view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text print no line, but their children are still visited, two
        // spaces deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
