package htas.musicplayer.myphoto.recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.a.g;
import android.support.v7.widget.fy;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Touch callback for swiping and dragging RecyclerView items
 */
public class SwipeDragCallback extends g {

    private final ItemTouchAdapter listener;

    public SwipeDragCallback(ItemTouchAdapter listener) {
        this.listener = listener;
    }

    /**
     * The lock check runs first, so a locked row ignores reorderDisabled. It keeps the first flag
     * set and gets zero for the second.
     */
    @Override
    public int a(RecyclerView recyclerView, fy viewHolder) {
        if (viewHolder.f() == HomeActivity.lockedPosition && HomeActivity.lockEnabled) {
            return b(3, 0);
        }
        if (HomeActivity.reorderDisabled)
            return b(0, 48);
        else
            return b(3, 48);
    }

    /**
     * The callback always accepts the move and leaves the list update to the listener.
     */
    @Override
    public boolean b(RecyclerView recyclerView, fy viewHolder, fy target) {
        listener.onItemMove(viewHolder.h(), target.h());
        return true;
    }

    @Override
    public void a(fy viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.h());
    }

    @Override
    public void b(fy viewHolder, int actionState) {
        // Every holder must implement DragStateListener, or this cast throws ClassCastException.
        if (actionState != 0) {
            ((DragStateListener) viewHolder).onDragStarted();
        }

        super.b(viewHolder, actionState);
    }

    @Override
    public void e(RecyclerView recyclerView, fy viewHolder) {
        // The superclass cleanup runs before onDragFinished.
        super.e(recyclerView, viewHolder);

        ((DragStateListener) viewHolder).onDragFinished();
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean c() {
        return true;
    }
}
