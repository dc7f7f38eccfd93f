/*
 * ItemTouchHelper callback that lets rows be dragged after a long press and swiped sideways. It
 * passes moves and dismissals to an ItemTouchAdapter. Allowed directions come from static
 * HomeActivity flags. Every holder must implement DragStateListener, because both selection
 * changes and clearView cast the holder to it.
 */
package htas.musicplayer.myphoto.recycler;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.support.v7.widget.RecyclerView.ViewHolder;

import htas.musicplayer.myphoto.activities.HomeActivity;

/**
 * Touch callback for swiping and dragging RecyclerView items
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter listener;

    public SwipeDragCallback(ItemTouchAdapter listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
        // Checked first, so while locking is on, the locked row can be dragged but not swiped,
        // even when reorderDisabled is set.
        if (viewHolder.getAdapterPosition() == HomeActivity.lockedPosition && HomeActivity.lockEnabled) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
        // With reordering disabled, rows can only be swiped left or right.
        if (HomeActivity.reorderDisabled)
            return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
        else
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so the listener is expected to
        // move its data to match.
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
        // Both drags and swipes count as started. On idle the helper passes a null holder, and
        // this check keeps it from being used.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((DragStateListener) viewHolder).onDragStarted();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
        // Runs once the interaction ends, pairing each onDragStarted with onDragFinished.
        super.clearView(recyclerView, viewHolder);

        ((DragStateListener) viewHolder).onDragFinished();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press starts a drag, but only in directions that getMovementFlags allows.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipes start from a plain touch; rows with no swipe flags still cannot be swiped.
        return true;
    }
}
