/*
 * Computes each item's offsets from its adapter position and the grid's span count every time
 * RecyclerView lays the item out.
 */
package com.prinolix.heartbeat.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even gaps in a grid: [spacing] px between cells, [edge] px along the outer edges. */
class GridDividerItemDecoration(private val spacing: Int, private val edge: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any layout manager other than a grid counts as one column, so every item gets edge on
        // both sides.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 3 columns, spacing 20 and edge 16, item 4 is column 1 of row two and gets 10 on
        // every side, while item 0 gets left 16, right 10 and top 16.
        outRect.left = if (column == 0) edge else spacing / 2
        outRect.right = if (column == spanCount - 1) edge else spacing / 2
        outRect.top = if (position < spanCount) edge else spacing / 2
        outRect.bottom = spacing / 2
    }
}
