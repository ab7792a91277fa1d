/*
 * Binds wallet earning records into a list whose items are typed as Any, so each bind checks the
 * holder type and the item type before it touches any views. getItemViewType picks the view type,
 * onCreateViewHolder maps it to a record holder (VH) or a native ad holder (VHAD), and
 * onBindViewHolder fills only VH holders from CashRecord items.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemCashRecordBinding
import com.prinolix.heartbeat.mine.databinding.ListitemAdNativeBinding
import com.prinolix.heartbeat.res.bean.CashRecord

/**
 * 钱包收益记录 列表
 */
class CashRecordAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    companion object {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        // Ad holders return at once. The safe casts below skip any other holder that is not a VH,
        // and any item that is not a CashRecord, leaving that row's views as they were.
        if (holder is VHAD) return
        (holder as? VH)?.let { vh ->
            (item as? CashRecord)?.also { data ->
                vh.binding.tvRemark.text = data.remark
                // Remark and time are shown as given. The amount below takes its sign from type:
                // only "income" gives "+", and any other type, null included, gives "-", so amount
                // "5" with type "expense" shows "-5".
                vh.binding.tvTime.text = data.created_at
                // 正收益
                vh.binding.tvAmount.text =
                    if (data.type == "income") "+${data.amount}" else "-${data.amount}"
            }
        }
    }

    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // Every item uses the record layout
        return 1
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 2 gives the ad holder; 1 and any other value fall back to the record holder.
        when(viewType){
            1 ->{
                return VH(parent)
            }
            2 ->{
                return VHAD(parent)
            }
            else ->{
                return VH(parent)
            }
        }
    }

    /**
     * Inflates the row with the parent for layout params but does not attach it, because
     * RecyclerView attaches holder views itself.
     */
    class VH(parent: ViewGroup, val binding: ItemCashRecordBinding = ItemCashRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}

    class VHAD(parent: ViewGroup, val binding: ListitemAdNativeBinding = ListitemAdNativeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
}
