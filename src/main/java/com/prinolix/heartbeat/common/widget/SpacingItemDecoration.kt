/*
 * Gives every item the same inset on all four sides, so two neighbours end up 2 × spacing apart:
 * 16 px with the default of 8.
 */
package com.prinolix.heartbeat.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The same small gap around every item. */
class SpacingItemDecoration(private val spacing: Int = 8) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
