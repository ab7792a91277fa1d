/*
 * Lists withdrawal records, one row per WithdrawalRecord, showing its remark, time, amount and the
 * text of its status. The amount is drawn in one fixed color.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalRecordBinding
import com.prinolix.heartbeat.res.bean.WithdrawalRecord

/**
 * 兑换记录 列表
 */
class WithdrawalRecordAdapter : BaseQuickAdapter<WithdrawalRecord, WithdrawalRecordAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalRecord?) {
        val binding = holder.binding
        binding.tvRemark.text = item?.remark
        binding.tvTime.text = item?.created_at
        binding.tvAmount.text = item?.amount
        // A null item or a null status gives null text, which shows empty.
        binding.tvStatus.text = item?.status?.text
        // The color is set on every bind rather than by status, so every row's amount has the same
        // color whatever its status.
        binding.tvAmount.setTextColor(Color.parseColor("#42b883"));

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemWithdrawalRecordBinding = ItemWithdrawalRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
}
