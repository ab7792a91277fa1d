/*
 * Lists account amounts, one row per AccountResult, showing its name and amount.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemMineAccountCashBinding
import com.prinolix.heartbeat.res.bean.AccountResult

/**
 * 我的金额 列表
 */
class MineCashAdapter : BaseQuickAdapter<AccountResult, MineCashAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: AccountResult?) {
        val binding = holder.binding
            // With a null item both fields are set to null and show empty, so a recycled row does
            // not keep old values.
            binding.tvName.text = item?.name
            binding.tvAmount.text = item?.amount
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The holder keeps the inflated binding, so onBindViewHolder reaches the views directly
     * through it.
     */
    class VH(parent: ViewGroup, val binding: ItemMineAccountCashBinding = ItemMineAccountCashBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
    }
}
