package com.prinolix.heartbeat.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps in a grid of [spanCount] columns laid from the left: [horizontal] px right of each cell but the last, [vertical] px below each row. */
class GridDividerLeftItemDecoration(private val spanCount: Int, private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = parent.getChildAdapterPosition(view) % spanCount
        outRect.right = if (column == spanCount - 1) 0 else horizontal
        outRect.bottom = vertical
    }
}
