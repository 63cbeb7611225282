/*
 * Lets a RecyclerView wrap its content by measuring every adapter item up front, not just the
 * visible ones. onMeasure calls measureChild for each position. measureChild takes a view from the
 * recycler, measures it with the RecyclerView's padding removed, writes width and height including
 * margins into the shared measuredSize array, and returns the view to the recycler. The summed
 * sizes plus padding become the measured size on any axis whose spec is not EXACTLY.
 */
package com.elvatro.user.app.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动测量recyclerview的高度的layoutmanager
 * 在xml中，recyclerview的height需要设置为wrap_content
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch array overwritten by each measureChild call: [0] is width and [1] is height, both
     * including margins.
     */
    public int[] measuredSize = new int[2];

    /**
     * Sums item sizes along the orientation and takes the cross size from the first item. An
     * EXACTLY spec keeps its given size, otherwise the summed content size plus padding is used;
     * zero items give just the padding.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is measured on each pass. For example, horizontal items 100, 120 and 80 wide
        // give width 300, and the height comes only from item 0.
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);
            if (getOrientation() == HORIZONTAL) {
                width = width + measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height = height + measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }

            }
        }
        //如果不是精确值，则用包裹内容的值
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(), heightMode == View.MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 测量itemView，并保存尺寸到数组中
     * @param position item的position
     * @param widthSpec 宽度的spec
     * @param heightSpec 高度的spec
     * @param measuredSize 测量完item的尺寸
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredSize) {
        // Any exception while fetching or measuring is printed and swallowed, leaving measuredSize
        // with the previous item's values, which onMeasure then adds again.
        final View view;
        try {
            view = recycler.getViewForPosition(position);
            if (view != null) {
                // Margins are read from these RecyclerView layout params.
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                final int wUsed = getPaddingLeft() + getPaddingRight();
                final int hUsed = getPaddingTop() + getPaddingBottom();
                // getChildMeasureSpec subtracts the padding and combines the parent spec with the
                // item's own layout size. A MATCH_PARENT item under an UNSPECIFIED parent
                // therefore gets an UNSPECIFIED spec.
                final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, wUsed, params.width);
                final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, hUsed, params.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredSize[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                measuredSize[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                // Hands the view back to the recycler so that measuring does not hold views that
                // layout needs.
                recycler.recycleView(view);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Protected, so it can only be created by a subclass or from this package.
     */
    protected AutoLinearLayoutManager() {
        super(null);
    }

}
