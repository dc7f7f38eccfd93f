package htas.musicplayer.myphoto.recycler;

/**
 * Item drag state listener. Apply it to {@link android.support.v7.widget.RecyclerView}'s
 * {@link android.support.v7.widget.RecyclerView.ViewHolder} to receive callbacks about drag-and-drop state for the item
 */
public interface DragStateListener {

    /**
     * Called from SwipeDragCallback whenever the action state is nonzero.
     */
    void onDragStarted();

    /**
     * Called after the superclass cleanup in SwipeDragCallback has run.
     */
    void onDragFinished();
}
