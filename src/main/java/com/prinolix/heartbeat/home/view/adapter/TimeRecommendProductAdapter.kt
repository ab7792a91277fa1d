/*
 * Fills recommendation rows for Goods items, ignoring items of any other type. Displayed prices
 * subtract the coupon discount from the group price and divide by 100.0. The earnings figure
 * applies promotion_rate / 1000 to that discounted price.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemTimeRecommendProductBinding
import com.prinolix.heartbeat.res.bean.Goods

class TimeRecommendProductAdapter : BaseQuickAdapter<Any, TimeRecommendProductAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Any?) {
        when (item) {
            is Goods -> {
                holder.binding.apply {
                    ImageLoader.load(context, item.goods_image_url, cover)
                    tagText.text = item.goods_name
                    // Example: 1990 − 300 = 1690, which becomes 16.9 and displays as "16.9"
                    // through toString.
                    salesText.text = ((item.min_group_price - item.coupon_discount)/100.0).toString()
                    priceText.text =
                        "赚￥${String.format("%.2f", (item.promotion_rate/1000.0) * ((item.min_group_price - item.coupon_discount) / 100.0))}"
                    // The title's visibility follows has_coupon, while its text shows sales_tip;
                    // both are set on every bind, so a recycled row cannot keep the old state.
                    titleText.visibility=  if (!item.has_coupon) View.GONE else View.VISIBLE
                    titleText.text ="全站销量${item.sales_tip}"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemTimeRecommendProductBinding = ItemTimeRecommendProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
