/*
 * Binds each AccountResult row to ItemAccountCashBinding, showing its name, amount and prompt, and
 * a null item clears all three texts. Each holder inflates its own binding through the
 * constructor's default argument, not attached to the parent, since RecyclerView attaches the row
 * itself.
 */
package com.prinolix.heartbeat.welfare.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.res.bean.AccountResult
import com.prinolix.heartbeat.welfare.databinding.ItemAccountCashBinding

/**
 * 提现列表适配器
 */
class CashAdapter : BaseQuickAdapter<AccountResult, CashAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AccountResult?) {
        holder.binding.tvName.text = item?.name
        holder.binding.tvAmount.text = item?.amount
        holder.binding.tvPrompt.text = item?.prompt
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemAccountCashBinding = ItemAccountCashBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
