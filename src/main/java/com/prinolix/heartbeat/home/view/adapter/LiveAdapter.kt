/*
 * Binds LiveBean entries into live-stream cards showing the author's avatar, name, commission
 * rate, average GMV, fan count and online count. Each VH holds an inflated ItemLiveBinding, and
 * onBindViewHolder fills it when a row is shown.
 */
package com.prinolix.heartbeat.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.home.databinding.ItemLiveBinding
import com.prinolix.heartbeat.res.bean.LiveBean
import app.util.ImageLoader

class LiveAdapter : BaseQuickAdapter<LiveBean, LiveAdapter.VH>() {

    /**
     * @param holder   VH
     * @param position 位置索引
     * @param bean     数据
     */
    override fun onBindViewHolder(holder: VH, position: Int, bean: LiveBean?) {
        holder.binding.run {
            // The avatar request is made only for a non-null bean. The text lines below use safe
            // calls, so a null bean still sets them.
            if (bean != null) {
                ImageLoader.load(
                    context,
                    bean.author_pic,
                    ivUserHead
                )
            }
            viewerText.text = bean?.author_name
            // With a null bean the interpolated value becomes the literal text "null", so for
            // example the line ends in "null" instead of a rate.
            titleText.text = "平均佣金率：${bean?.average_commission_rate}"
            timeText.text = "场均gmv：${bean?.average_gmv}"
            statusText.text = "粉丝数量：${bean?.fans_num}"
            // The online count gets the "人" (people) suffix, so 120 shows as "120人".
            durationText.text = "${bean?.online_num}人"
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
        val binding: ItemLiveBinding = ItemLiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
