/*
 * Shows each explanation entry of a withdrawal config as one text row. Every item uses the same
 * holder, which onCreateViewHolder builds and onBindViewHolder fills.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemExplainBinding
import com.prinolix.heartbeat.res.bean.WithdrawalConfig

/**
 * 备注列表
 */
class ExplainAdapter : BaseQuickAdapter<WithdrawalConfig.Explain, ExplainAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalConfig.Explain?) {
        // A null item sets the text to null, which clears the row instead of keeping text from a
        // recycled view.
        holder.binding.tvExplain.text = item?.text
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemExplainBinding = ItemExplainBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
}
