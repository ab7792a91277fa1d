/*
 * Feeds image URLs to a banner view, inflating the same item_product_img layout that
 * ProductImageAdapter uses. Each page loads its URL with the Context passed in at construction.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader
import com.prinolix.heartbeat.home.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductImgAdapter(
    var context: Context
) :
    BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_product_img
    }

    override fun bindData(
        holder: BaseViewHolder,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // data must be non-null: the !! throws NullPointerException for a null entry before any
        // loading starts.
        ImageLoader.load(context, data!!, holder.findViewById<ImageView>(R.id.iv_user_head))
    }
}
