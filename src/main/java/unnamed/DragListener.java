/*
 * Treats a drop anywhere this listener is set as the quiz answer, using the picture id that
 * CupTouchListener stored when the drag began.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.lorlelia.kids_games_for_kids.Games.ARanimalsShadwo;

/**
 * A picture dropped on the shadow is the quiz's answer.
 */
public final class DragListener implements View.OnDragListener {
    public final ARanimalsShadwo quiz;

    public DragListener(ARanimalsShadwo quiz) {
        this.quiz = quiz;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Drops are ignored until ScreenCountdownTimer sets CanDrag.
        if (event.getAction() == DragEvent.ACTION_DROP && quiz.CanDrag) {
            quiz.Chickclicked(ARanimalsShadwo.id_2);
        }
        // Returning true for every event, including the start of the drag, keeps the later events
        // coming, the drop among them.
        return true;
    }
}
