/*
 * A RecyclerView touch listener that sees every touch through a GestureDetector but never takes a
 * touch from the list, so scrolling and dragging still work. A single tap or long press is mapped
 * to the row under the finger, with its adapter position and item id, and passed to the subclass.
 * Touches that miss a row, or hit a row without a known position, are ignored.
 */
package htas.musicplayer.myphoto.listeners;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into onItemClick and onItemLongClick with
 * the row's adapter position.
 */
public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // child is null when the touch falls between or below rows;
                // getChildAdapterPosition gives NO_POSITION for a row whose position is not yet
                // known, such as one being removed.
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // The subclass's result becomes the detector's answer for this tap.
                return onItemClick(recyclerView, child, position, recyclerView.getChildItemId(child));
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    // onLongPress returns nothing, so onItemLongClick's result is dropped.
                    onItemLongClick(recyclerView, child, position, recyclerView.getChildItemId(child));
                }
            }
        });
    }

    public abstract boolean onItemClick(RecyclerView parent, View view, int position, long id);

    public abstract boolean onItemLongClick(RecyclerView parent, View view, int position, long id);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false never intercepts, so the RecyclerView keeps handling the touch and this
        // listener only observes it.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
