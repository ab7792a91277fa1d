/*
 * Lists invited friends, one row per InvitedUser, showing the avatar, nickname, date and total
 * taken straight from the item.
 */
package com.prinolix.heartbeat.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.mine.databinding.ItemFriendBinding
import com.prinolix.heartbeat.res.bean.InvitedUser

/**
 * 我的好友 列表
 */
class FriendAdapter : BaseQuickAdapter<InvitedUser, FriendAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: InvitedUser?) {
        val binding = holder.binding
        // Nothing is bound for a null item, so the views keep whatever they last showed.
        item?.also { data ->
            ImageLoader.load(context, data.avatar, binding.headPic)
            // The avatar above goes through ImageLoader with the adapter's context, and these text
            // fields take the item's strings as they are.
            binding.tvNickname.text = data.nickname
            binding.tvDate.text = data.date
            binding.tvTotal.text = data.total
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: ItemFriendBinding = ItemFriendBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {}
}
