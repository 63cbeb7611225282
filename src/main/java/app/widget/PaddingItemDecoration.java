/*
 * Gives every RecyclerView item equal left and right offsets plus a bottom gap; the one-argument
 * constructor uses the same value for both.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration{
    public int horizontalSpacing;
    public int bottomSpacing;

    public PaddingItemDecoration(int horizontalSpacing) {
        this.horizontalSpacing = this.bottomSpacing = horizontalSpacing;
    }

    public PaddingItemDecoration(int horizontalSpacing, int bottomSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No top offset is set, so the first item sits flush with the top, and items side by side
        // in a grid end up twice horizontalSpacing apart.
        outRect.left = outRect.right = horizontalSpacing;
        outRect.bottom = bottomSpacing;
    }
}
