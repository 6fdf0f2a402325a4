/*
 * Plays the shadow quiz reached from the rated menu's img4 tile. openQuiz sets up Picasso's
 * provider before the quiz loads pictures through Picasso; sound, resource and shows read which
 * sound and pictures a round uses, and drop simulates touching a picture and dropping it on the
 * shadow img_0. A round stores three distinct numbers in numberr, one per choice, and LESSON is
 * the 1-based place of the answer among them.
 */
package com.lorlelia.kids_games_for_kids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lorlelia.kids_games_for_kids.Games.ARanimalsShadwo;
import com.lorlelia.kids_games_for_kids.Games.GamesaActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowQuizTest {
    static final int[] CHOICES = {R.id.img_1, R.id.img_2, R.id.img_3};

    static ARanimalsShadwo openQuiz() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        GamesaActivity menu = Screens.ratedMenu();
        menu.findViewById(R.id.img4).performClick();
        ARanimalsShadwo quiz = Screens.next(menu, ARanimalsShadwo.class);
        Screens.idle(1000);
        return quiz;
    }

    static int sound(ARanimalsShadwo quiz) {
        return shadowOf(quiz.mp).getSourceResId();
    }

    /**
     * getIdentifier joins prefix and number into a resource name, so s with 7 gives s7, and it
     * returns 0 when no such resource exists.
     */
    static int resource(ARanimalsShadwo quiz, String type, String prefix, int number) {
        return quiz.getResources().getIdentifier(prefix + number, type, quiz.getPackageName());
    }

    /** Waits for Picasso's batched delivery, then the drawable resource the view shows. */
    static int shows(ImageView view) throws InterruptedException {
        // Waits up to 20 rounds, each of 50 ms real sleep for Picasso's worker and 250 ms of
        // looper time for its batched delivery to the main thread.
        for (int wait = 0; wait < 20 && view.getDrawable() == null; wait++) {
            Thread.sleep(50);
            Screens.idle(250);
        }
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /** Touches a picture, which starts its drag, and drops it on the shadow. */
    static void drop(ARanimalsShadwo quiz, int choice) {
        View picture = quiz.findViewById(choice);
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The drop event carries the picture as its local state, and its last argument reports the
        // drop as handled.
        quiz.img_0.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, picture, null, null, null, null, true));
    }

    @Test
    public void droppingThePictureOfTheShadowPlaysItsSoundAndShowsIt() throws Exception {
        ARanimalsShadwo quiz = openQuiz();
        assertTrue(quiz.CanDrag);
        assertEquals(R.raw.whatphoto, sound(quiz));
        int answer = quiz.numberr[quiz.LESSON - 1];
        for (int k = 0; k < 3; k++) {
            assertEquals(resource(quiz, "drawable", "s", quiz.numberr[k]), shows(quiz.findViewById(CHOICES[k])));
        }
        assertEquals(3, java.util.Arrays.stream(quiz.numberr).distinct().count());
        assertEquals(resource(quiz, "drawable", "se", answer), shows(quiz.img_0));
        System.out.print(Screens.dump(quiz));

        // CHOICES[LESSON % 3] is never the answer: LESSON 1 gives index 1, 2 gives 2 and 3 gives
        // 0, while the answer sits at LESSON - 1.
        drop(quiz, CHOICES[quiz.LESSON % 3]);
        assertEquals(R.raw.wrong, sound(quiz));
        assertEquals(View.GONE, quiz.helper.getVisibility());
        drop(quiz, CHOICES[quiz.LESSON - 1]);
        assertEquals(resource(quiz, "raw", "s", answer), sound(quiz));
        assertEquals(View.VISIBLE, quiz.helper.getVisibility());
        // Every sound lasts 100 ms (see Screens.menu), so 200 ms lets it finish and mp become
        // null.
        Screens.idle(200);
        assertNull("the finished sound is released", quiz.mp);

        // Copied before exite starts the next round, which must deal other numbers.
        int[] round = quiz.numberr.clone();
        quiz.exite.performClick();
        assertEquals(View.GONE, quiz.helper.getVisibility());
        assertTrue(quiz.CanDrag);
        assertNotEquals(java.util.Arrays.toString(round), java.util.Arrays.toString(quiz.numberr));
    }

    @Test
    public void onlyTheAnswerIsRightAndDropsWaitForTheNextRound() throws Exception {
        ARanimalsShadwo quiz = openQuiz();
        int[] round = quiz.numberr.clone();
        // Taps each wrong choice in turn; each one plays the wrong sound and leaves isTouch false.
        for (int k = 1; k <= 3; k++) {
            if (k == quiz.LESSON) continue;
            quiz.Chickclicked(CHOICES[k - 1]);
            assertEquals(R.raw.wrong, sound(quiz));
            assertFalse(quiz.isTouch);
        }
        assertArrayEquals("a wrong answer keeps the round", round, quiz.numberr);
        quiz.Chickclicked(CHOICES[quiz.LESSON - 1]);
        assertTrue(quiz.isTouch);
        assertFalse(quiz.CanDrag);
        Screens.idle(200);
        // After a right answer, a drop starts no sound, so mp stays null.
        drop(quiz, CHOICES[quiz.LESSON % 3]);
        assertNull("no answer while the overlay shows", quiz.mp);
    }
}
