/*
 * Shows each WelfareConfig as a titled row holding its own list of children, which a
 * WelfareChildAdapter given the activity draws.
 */
package com.prinolix.heartbeat.welfare.view.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.welfare.databinding.ItemWelfareBinding

/**
 * 福利列表适配器
 */
class WelfareAdapter(private val activity: Activity)
    : BaseQuickAdapter<WelfareConfig, WelfareAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WelfareConfig?) {
        // A fresh child adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous group's items.
        val adapter = WelfareChildAdapter(activity)
        // Nested scrolling is off, so the inner list does not scroll on its own inside the outer
        // one.
        holder.binding.recyclerView.isNestedScrollingEnabled = false
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.binding.recyclerView.adapter = adapter
        holder.binding.tvName.text = item?.name
        adapter.submitList(item?.list)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemWelfareBinding = ItemWelfareBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
