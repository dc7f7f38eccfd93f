/*
 * Gives each grid cell offsets so that columns get equal spacing. With includeEdge, the outer
 * edges also get the full spacing; without it, spacing is only placed between cells. The column
 * comes from the adapter position modulo spanCount, and integer division splits the spacing
 * between neighbouring cells.
 */
package htas.musicplayer.myphoto.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

  public class GridSpacingItemDecoration extends ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
      this.spanCount = spanCount;
      this.spacing = spacing;
      this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      int position = parent.getChildAdapterPosition(view); // item position
      int column = position % spanCount; // item column
  
      if (includeEdge) {
        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right 30/10, 20/20
        // and 10/30, so every gap and both edges total 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
  
        // Only the first row gets top spacing; every row gets bottom spacing.
        if (position < spanCount) { // top edge
          outRect.top = spacing;
        }
        outRect.bottom = spacing; // item bottom
      } else {
        // Example with spanCount 3 and spacing 30: left/right are 0/20, 10/10 and 20/0, so inner
        // gaps total 30 and edges are 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get top spacing.
        if (position >= spanCount) {
          outRect.top = spacing; // item top
        }
      }
    }
  }
