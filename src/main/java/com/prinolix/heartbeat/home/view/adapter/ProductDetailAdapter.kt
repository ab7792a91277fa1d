/*
 * Shows product details as rows, each holding a horizontally paging image strip plus price, title,
 * sales, logistics, shop name and shop scores. Every row holder owns a ProductImageAdapter. Each
 * bind points the row's inner RecyclerView at that adapter and submits the product's image list to
 * it. The product may be null, so every field is read through safe calls.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemProductDetailBinding
import com.prinolix.heartbeat.res.bean.ProductDetailResult

class ProductDetailAdapter : BaseQuickAdapter<ProductDetailResult.Product, ProductDetailAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, product: ProductDetailResult.Product?) {
        holder.binding.apply {
            // A fresh horizontal LinearLayoutManager is set on every bind, replacing the one from
            // the row's previous use.
            imageRecycler.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Snaps the horizontal list so it pages one image at a time; a recycled row keeps the
            // helper it already has.
            if (imageRecycler.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(imageRecycler)
            // The holder's own image adapter is reattached, and its list is replaced with this
            // product's imgs.
            imageRecycler.adapter = holder.imageAdapter
            holder.imageAdapter.submitList(product?.imgs)
            // Same fallback as the list rows: a coupon price that truncates to 0 shows the plain
            // price / 100, so price 5990 gives "59.9". Otherwise coupon_price / 100 is shown.
            couponPriceText.text =
                "券后价 ${if (product != null && product.coupon_price.toInt() == 0) product.price / 100.0 else product?.coupon_price?.div(100.0)}"
            titleText.text = product?.title
            salesText.text = product?.sales.toString() + "人付款"
            logisticsText.text = product?.logistics_info
            shopNameText.text = product?.shop_name
            // Builds four lines of "text:score" in a fixed order: shop, product, logistics,
            // service.
            scoreText.text =
                "${product?.shop_total_score?.shop_score?.text}:${product?.shop_total_score?.shop_score?.score}\n" +
                        "${product?.shop_total_score?.product_score?.text}:${product?.shop_total_score?.product_score?.score}\n" +
                        "${product?.shop_total_score?.logistics_score?.text}:${product?.shop_total_score?.logistics_score?.score}\n" +
                        "${product?.shop_total_score?.service_score?.text}:${product?.shop_total_score?.service_score?.score}"
        }
    }

    /**
     * There is one view type, so every row gets the detail layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemProductDetailBinding = ItemProductDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        /** Each row has its own image adapter, so each row shows its own product's images. */
        val imageAdapter: ProductImageAdapter = ProductImageAdapter()
    ) : RecyclerView.ViewHolder(binding.root)

}
