/*
 * Binds AccountResult entries into cash rows whose icon, label and label background depend only on
 * the row position. Row 0 is styled as the exchange action ("兑换"). Every other row is styled as a
 * withdrawal ("提现"). Each VH holds its ItemCashBinding.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemCashBinding
import com.prinolix.heartbeat.res.R
import com.prinolix.heartbeat.res.bean.AccountResult

class LuMaoCashAdapter : BaseQuickAdapter<AccountResult, LuMaoCashAdapter.VH>() {

    /**
     * @param holder   VH
     * @param position 位置索引
     * @param bean     数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: AccountResult?) {
        holder.binding.run {
            // The style comes from the position alone, not from any bean field. Reordering the
            // items therefore moves the exchange style onto whatever item lands at index 0.
            iconImage.setImageResource(if (position == 0) R.drawable.ic_cash_exchange else R.drawable.ic_cash_withdraw)
            // amount is shown as given. A null bean sets the text to null, which leaves the field
            // empty.
            priceText.text = bean?.amount
            amountText.text = if (position == 0) "兑换" else "提现"
            // The background drawable is chosen by the same position-0 rule as the icon and label,
            // so the three always match.
            amountText.background = ContextCompat.getDrawable(
                context,
                if (position == 0) R.drawable.bg_cash_exchange else R.drawable.bg_cash_withdraw
            )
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
        val binding: ItemCashBinding = ItemCashBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
