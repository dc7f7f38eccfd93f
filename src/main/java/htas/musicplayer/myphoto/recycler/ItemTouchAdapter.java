/*
 * Receives item moves and swipe dismissals, by adapter position, from SwipeDragCallback.
 */
package htas.musicplayer.myphoto.recycler;

public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
