/*
 * Lays the queue's covers out in one horizontal line, tracking which adapter position counts as
 * current.
 */
package htas.musicplayer.myphoto.fragments.PlayerFragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal row of the queue's covers. The current cover is opaque, the others are dimmed.
 */
public class CoverFlowView extends RecyclerView {

    /**
     * Adapter position drawn opaque; 0 until set.
     */
    int currentPosition;

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setCurrentPosition(int position) {
        // Only stores the index; covers change alpha only when setTransparency runs.
        currentPosition = position;
    }

    /**
     * Only the covers laid out at the time of the call are changed.
     */
    public void setTransparency() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // E.g. with currentPosition 2 and covers 1 to 3 on screen, cover 2 gets alpha 1 and
            // covers 1 and 3 get 0.4.
            child.setAlpha(getChildAdapterPosition(child) == currentPosition ? 1f : 0.4f);
        }
    }

    public void scrollTo(int position) {
        // Jumps without animation; this one-argument method is an overload beside
        // View.scrollTo(int, int), not a replacement.
        scrollToPosition(position);
    }
}
