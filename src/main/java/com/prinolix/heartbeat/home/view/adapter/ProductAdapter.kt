/*
 * Fills a RecyclerView list whose items may be of any type, drawing Goods and
 * ProductSearchResult.Product entries with the same product row layout. Each kind fills the same
 * five text fields from its own fields: a cover image, a name, a current price, a struck-through
 * original price, an earnings figure and a commission rate. View types choose between the product
 * holder and an ad holder at creation. Prices are divided by 100.0 before display.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.databinding.ItemAdNativeBinding
import com.prinolix.heartbeat.home.databinding.ItemProductBinding
import com.prinolix.heartbeat.res.bean.CashRecord
import com.prinolix.heartbeat.res.bean.Goods
import com.prinolix.heartbeat.res.bean.ProductSearchResult

class ProductAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_PRODUCT = 1
        private const val TYPE_AD = TYPE_PRODUCT + 1
    }

    // Every item, cash records included, is shown with the product layout
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        val product = list[position]
        return when (product) {
            is CashRecord -> TYPE_PRODUCT
            else -> TYPE_PRODUCT
        }
    }

    /**
     * The item is nullable. Only product holders are filled. A null item, or a type other than the
     * two handled, matches no branch and leaves the row's views as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (holder) {
            is VH -> {
                item.let {
                    when (val product = it) {
                        is Goods -> {
                            holder.binding.apply {
                                ImageLoader.load(context, product.goods_thumbnail_url, cover)
                                shopText.text = product.goods_name
                                // The price is printed through Double's toString, so 1990 shows as
                                // "19.9", not "19.90".
                                salesText.text = "拼团￥${product.min_group_price / 100.0}"
                                tagText.text = "￥${product.min_normal_price / 100.0}"
                                // OR adds strike-through to the existing flags. Repeating it when
                                // a recycled view is rebound has no further effect, because the
                                // bit is already set.
                                tagText.setPaintFlags(tagText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                                // promotion_rate / 1000 is used as a fraction of the group price.
                                // Rate 150 and price 2000 give 0.15 × 20.0 = "3.00", and the
                                // commission below shows 150 / 10 = "15.00"%. String.format uses
                                // the device's default locale for the decimal mark.
                                nameText.text =
                                    "赚￥${String.format("%.2f", (product.promotion_rate/1000.0) * (product.min_group_price / 100.0))}"
                                priceText.text =
                                    "佣金${String.format("%.2f", (product.promotion_rate/10.0))}%"
                            }
                        }

                        is ProductSearchResult.Product -> {
                            holder.binding.apply {
                                ImageLoader.load(context, product.cover, cover)
                                shopText.text = product.title
                                salesText.text =
                                    "券后价￥${(if (product.coupon_price.toInt() == 0) product.price / 100.0 else (product.coupon_price / 100.0))}"
                                tagText.text = "￥${product.price / 100.0}"
                                tagText.setPaintFlags(tagText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                                // Earnings and commission are both halved. cos_fee 600 gives 6.0 ×
                                // 0.5 = "3.00", and cos_ratio 2000 gives 20.0 × 0.5 = "10.00"%.
                                nameText.text =
                                    "赚￥${String.format("%.2f", (product.cos_fee / 100.0) * 0.5)}"
                                priceText.text =
                                    "佣金${String.format("%.2f", product.cos_ratio / 100.0 * 0.5)}%"
                            }
                        }
                    }
                }
            }

            is VHAD -> {

            }

        }
    }

    /**
     * TYPE_AD gets the ad layout holder; every other view type gets the product layout holder.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AD -> VHAD(parent)
            else -> VH(parent)
        }
    }

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the row view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemProductBinding = ItemProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    class VHAD(
        parent: ViewGroup,
        val binding: ItemAdNativeBinding = ItemAdNativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
