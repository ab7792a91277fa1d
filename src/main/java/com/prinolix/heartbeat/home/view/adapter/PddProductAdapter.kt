/*
 * Binds Goods items into product cards showing the image, name, price after coupon, struck-through
 * group price, estimated earnings and coupon or commission text. Items are typed Any, and only
 * Goods items are written into the ItemPddProductBinding. Prices are read in hundredths and
 * promotion_rate in thousandths.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemPddProductBinding
import com.prinolix.heartbeat.res.bean.Goods
import app.util.ImageLoader

class PddProductAdapter : BaseQuickAdapter<Any, PddProductAdapter.VH>() {

    /**
     * @param holder   VH
     * @param position 位置索引
     * @param bean     数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: Any?) {
        holder.binding.run {
            // Any item that is not Goods is skipped, so its holder keeps the views from its
            // previous binding.
            if (bean is Goods) {
                ImageLoader.load(context, bean.goods_image_url, cover)
                shopText.text = bean.goods_name
                // Price after coupon, converted from hundredths: min_group_price 2990 and
                // coupon_discount 500 give (2990 − 500) / 100.0 = 24.9.
                originalPriceText.text =
                    ((bean.min_group_price - bean.coupon_discount) / 100.0).toString()
                tagText.text = "￥${bean.min_group_price / 100.0}"
                tagText.paintFlags = tagText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Estimated earnings are the rate in thousandths times the price after coupon. For
                // example, promotion_rate 200 gives 0.2 × 24.9 = 4.98, shown as "赚￥4.98" with two
                // decimals.
                priceText.text =
                    "赚￥${String.format(
                        "%.2f",
                        bean.promotion_rate / 1000.0 * ((bean.min_group_price - bean.coupon_discount) / 100.0)
                    )}"
                // Dividing promotion_rate by 10.0 turns thousandths into a percent: 200 gives
                // "20.00%". With a coupon the text becomes "5.0元券 佣金20.00%". Without one only the
                // commission part is shown.
                salesText.text = if (bean.has_coupon) "${bean.coupon_discount / 100.0}元券 佣金${
                    String.format("%.2f", bean.promotion_rate / 10.0)
                }%" else "佣金${String.format("%.2f", bean.promotion_rate / 10.0)}%"
                // The price-drop line is hidden when there is no coupon, but its text is still set
                // on the next line either way.
                titleText.visibility = if (bean.has_coupon) View.VISIBLE else View.GONE
                titleText.text = "好价再降${bean.coupon_discount / 100.0}元"
            }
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
        val binding: ItemPddProductBinding = ItemPddProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
