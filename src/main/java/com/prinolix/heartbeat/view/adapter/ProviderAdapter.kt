/*
 * Lists the withdrawal accounts (providers) from a withdrawal config. Each row shows a check icon
 * for the provider's state, its name, and either its description or a not-bound label. The adapter
 * only reads the disabled, checked and isBind flags and never changes them.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemProviderBinding
import com.prinolix.heartbeat.res.R
import com.prinolix.heartbeat.res.bean.WithdrawalConfig

/***
 * @Description: 提现账户
 */
class ProviderAdapter : BaseQuickAdapter<WithdrawalConfig.Provider, ProviderAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalConfig.Provider?) {
        holder.binding.run {
            when {
                // The branch order sets priority: a disabled provider shows the disabled icon even
                // when it is checked; otherwise checked gives the selected icon and anything else
                // the normal one. A null item throws here because of !!.
                item!!.disabled -> ivCheck.setImageResource(R.drawable.ic_check_disabled)
                item.checked -> ivCheck.setImageResource(R.drawable.ic_check_selected)
                else -> ivCheck.setImageResource(R.drawable.ic_check_normal)
            }
            tvName.text = item.name
            // An unbound provider shows the fixed text "未绑定" (not bound) in place of its desc.
            tvDesc.text = if (item.isBind) item.desc else "未绑定"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemProviderBinding = ItemProviderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
    }
}
