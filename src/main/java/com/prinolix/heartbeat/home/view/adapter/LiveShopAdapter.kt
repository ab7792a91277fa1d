/*
 * Binds ProductBean entries into product cards showing the cover, title, sales, a commission
 * amount and rate, the price after coupon and the struck-through original price. Prices and fees
 * are stored in hundredths and divided by 100.0 for display. Each VH holds its
 * ItemLiveShopBinding.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemLiveShopBinding
import com.prinolix.heartbeat.res.bean.ProductBean
import app.util.ImageLoader

class LiveShopAdapter : BaseQuickAdapter<ProductBean, LiveShopAdapter.VH>() {

    /**
     * @param holder   VH
     * @param position 位置索引
     * @param bean     数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: ProductBean?) {
        holder.binding.run {
            if (bean != null) {
                ImageLoader.load(
                    context,
                    bean.cover,
                    cover
                )
            }
            badgeText.text = bean?.title
            // A null bean gives sales as null, and toString on it shows the text "null".
            shopNameText.text = bean?.sales.toString()
            // The fee is converted from hundredths and then halved: cos_fee 1000 gives 1000 /
            // 100.0 = 10.0, times 0.5 = 5.0, shown as "￥5.0".
            titleText.text = "￥${bean?.cos_fee?.div(100.0)?.times(0.5)}"
            // Same halving for the ratio: cos_ratio 2000 gives 20.0 × 0.5 = 10.0, shown as
            // "10.0%".
            priceText.text = "${bean?.cos_ratio?.div(100.0)?.times(0.5)}%"
            // A coupon_price of 0 means no coupon, so the plain price is shown (price 2990 shows
            // "￥29.9"). Otherwise the coupon price is shown. A null bean falls to the else branch
            // and shows "￥null".
            salesText.text = if (bean != null && bean.coupon_price.toInt() == 0) "￥${bean.price.div(100.0)}" else "￥${bean?.coupon_price?.div(100.0)}"
            originalPriceText.text = "￥${bean?.price?.div(100.0)}"
            // OR-ing the flag keeps existing paint flags. Setting it again on a reused holder
            // changes nothing.
            originalPriceText.paintFlags = originalPriceText.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * 返回RecyclerView item的ViewHolder
     *
     * @return VH
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    /**
     * ViewHolder：主要作用是持有ViewBinding
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLiveShopBinding = ItemLiveShopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
