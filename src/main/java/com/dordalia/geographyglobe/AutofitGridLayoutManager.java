/*
 * Grid layout manager that sets its span count from the space left after padding divided by a
 * fixed column width. setColumnWidth only stores a new positive width and marks it changed; the
 * span count is worked out on the next layout pass, which then clears the flag.
 */
package com.dordalia.geographyglobe;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

public class AutofitGridLayoutManager extends GridLayoutManager {
    public AutofitGridLayoutManager(Context context, int columnWidth) {
        super(context,1);
        setColumnWidth(columnWidth);
    }

    private int columnWidth;
    private boolean columnWidthChanged = true;

    public void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State
            state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            }
            else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // At least one span, even when a column is wider than the space: 1080 px wide with 30
            // px padding on each side and 300 px columns gives 1020 / 300 = 3 spans.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
