/*
 * Spreads a grid's column gap evenly over its items and adds a top gap to every row but the first.
 */
package com.dalvevel.xiao.zhus.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount, horizontal, vertical;

    public GridSpacingItemDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each item gives up horizontal*(spanCount-1)/spanCount, split by column, so neighbours
        // add up to exactly horizontal. For example, spanCount 4 and horizontal 12 give left/right
        // 0/9, 3/6, 6/3 and 9/0. Positions below spanCount form the first row and get no top
        // offset.
        outRect.set(column * horizontal / spanCount, position < spanCount ? 0 : vertical,
                horizontal - (column + 1) * horizontal / spanCount, 0);
    }
}
