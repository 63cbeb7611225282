/*
 * Spaces grid items so every column loses the same width: the horizontal spacing is split between
 * neighbouring cells' right and left offsets, and every row after the first gets a top gap.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final String tag = "GridSpaceItemDecoration";

    public int spanCount;
    public int topSpacing;
    public int spacing;

    public GridSpaceItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int pos = position % spanCount;
        // With 3 spans and spacing 30, columns get left/right offsets of 0/20, 10/10 and 20/0, so
        // each inner gap sums to 30 and the outer edges stay flush.
        outRect.left = pos * spacing / spanCount;
        outRect.right = spacing - ((pos + 1) * spacing / spanCount);
        if (position >= spanCount) {

            outRect.top =  topSpacing;
        }
    }
}
