/*
 * Inflates the poster layout once per Builder and fills its two text views through chained
 * setters. The close view is wired in init, so the dialog can be dismissed even if neither setter
 * is ever called.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.prinolix.heartbeat.common.databinding.DialogGeneratePosterBinding
import com.prinolix.heartbeat.res.bean.UserInfo

/** The matchmaker's poster: the user's nickname over the poster's code. */
class GeneratePosterDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = DialogGeneratePosterBinding.inflate(LayoutInflater.from(context), null, false)

        init {
            setContentView(binding.root)
            binding.tvClose.setOnClickListener { dismiss() }
        }

        /**
         * A null code leaves the text view empty.
         */
        fun setImageCode(code: String?): Builder = apply { binding.tvCode.text = code }

        fun setUserInfo(user: UserInfo): Builder = apply { binding.tvNickname.text = user.nickname }
    }
}
