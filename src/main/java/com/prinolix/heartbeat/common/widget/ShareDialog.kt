/*
 * Builds a full-width share sheet anchored to the bottom of the screen, with no background dim,
 * that the user can cancel. Each of its two options forwards to the matching OnItemClickListener
 * callback and then dismisses the sheet.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.util.ScreenUtils
import com.prinolix.heartbeat.common.databinding.DialogShareBinding
import com.prinolix.heartbeat.common.widget.action.AnimAction

class ShareDialog {
    class Builder(
        context: Context
    ) : BaseDialog.Builder<Builder?>(context) {
       private val binding:DialogShareBinding
       private lateinit var onItemClick:OnItemClickListener
        init {
            binding = DialogShareBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)
            val screenWith = ScreenUtils.getScreenWidth(context)
            setWidth(screenWith)
            setGravity(Gravity.BOTTOM)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setBackgroundDimEnabled(false)
            setCancelable(true)
            // setOnItemClickListener must be called before either option is tapped; otherwise the
            // lateinit access throws before dismiss runs.
            binding.primaryText.setOnClickListener {
                onItemClick.onWechat()
                dismiss()
            }
            binding.secondaryText.setOnClickListener {
                onItemClick.onWechatCircle()
                dismiss()
            }
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {
            fun onWechat()
            fun onWechatCircle()
        }
    }
}
