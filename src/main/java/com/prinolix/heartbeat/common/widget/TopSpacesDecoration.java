/*
 * Item decoration that adds the same top gap above every item of a RecyclerView.
 */
package com.prinolix.heartbeat.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpacesDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int columnNUmber;
    public TopSpacesDecoration(int space, int columnNUmber) {
        this.space = space;
        this.columnNUmber = columnNUmber;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top side is set, and the other sides keep what the base call gave them. A space
        // of 16 puts 16 pixels above each item, the first one included.
        outRect.top = space;
    }
}
