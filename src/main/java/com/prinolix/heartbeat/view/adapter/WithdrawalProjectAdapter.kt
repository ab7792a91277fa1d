/*
 * Lists the withdrawal amounts a withdrawal config offers. Each row shows the item's name and desc
 * and reflects its disabled and checked flags through the check icon and the container's selected
 * state. The adapter reads those flags but never sets them.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemWithdrawalProjectBinding
import com.prinolix.heartbeat.res.R
import com.prinolix.heartbeat.res.bean.WithdrawalConfig

/***
 * @Description: 提现项目
 */
class WithdrawalProjectAdapter : BaseQuickAdapter<WithdrawalConfig.Amount, WithdrawalProjectAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalConfig.Amount?) {
        holder.binding.run {
            when {
                // Disabled takes priority over checked for the icon, and checked over normal. A
                // null item throws here on !!.
                item!!.disabled -> ivCheck.setImageResource(R.drawable.ic_check_disabled)
                item.checked -> ivCheck.setImageResource(R.drawable.ic_check_selected)
                else -> ivCheck.setImageResource(R.drawable.ic_check_normal)
            }
            // The container's selected state follows checked alone, so an item that is both
            // disabled and checked shows the disabled icon inside a selected container.
            container.isSelected = item.checked
            tvName.text = item.name
            tvDesc.text = item.desc
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemWithdrawalProjectBinding = ItemWithdrawalProjectBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
}
