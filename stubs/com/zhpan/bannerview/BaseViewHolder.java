// Replacement for BannerViewPager (com.zhpan.bannerview), which no registry serves: a small working
// pager over ViewPager2, with only the members the app calls.
package com.zhpan.bannerview;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Holds one page's view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
