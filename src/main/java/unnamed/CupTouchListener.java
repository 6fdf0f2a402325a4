/*
 * Starts a drag of the touched quiz picture on ACTION_DOWN. The view and its id go into static
 * fields of ARanimalsShadwo, where DragListener reads the id at the drop. Other actions return
 * false and are left to the view.
 */
package unnamed;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import com.lorlelia.kids_games_for_kids.Games.ARanimalsShadwo;

/**
 * A touch on one of the quiz's pictures starts dragging it.
 */
public final class CupTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        ARanimalsShadwo.view = view;
        ARanimalsShadwo.id_2 = view.getId();
        // The clip is empty; the view itself goes along as the drag's local state.
        view.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), view, 0);
        return true;
    }
}
