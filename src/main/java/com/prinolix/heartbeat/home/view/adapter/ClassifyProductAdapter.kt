/*
 * Shows category entries as items, each with a title and an icon taken from a Classify bean. Each
 * ViewHolder inflates its own ItemClassifyBinding once, and onBindViewHolder writes bean values
 * into it whenever a row is shown again.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemClassifyBinding
import com.prinolix.heartbeat.res.bean.Classify

class ClassifyProductAdapter : BaseQuickAdapter<Classify, ClassifyProductAdapter.VH>() {

    /**
     * @param holder   VH
     * @param position 位置索引
     * @param bean     数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: Classify?) {
        holder.binding.run {
            // For a null bean nothing is written, so the holder keeps whatever text and image it
            // showed before.
            if (bean != null) {
                nameText.text = bean.title
                // icon is passed to setImageResource, so it must be a drawable resource id, not a
                // URL.
                shapeImage.setImageResource(bean.icon)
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
        val binding: ItemClassifyBinding = ItemClassifyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
