/*
 * Shows a list of image URLs, loading each into the row's image view through ImageLoader.
 * ProductDetailAdapter gives one instance to each of its rows to drive that row's horizontal image
 * strip.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemProductImgBinding

class ProductImageAdapter : BaseQuickAdapter<String, ProductImageAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        holder.binding.apply {
            // A null URL skips loading, so the view keeps whatever image it last showed.
            item?.let { ImageLoader.load(context, it, ivUserHead) }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemProductImgBinding = ItemProductImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
