package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import app.util.KeyValueStore
import com.prinolix.heartbeat.common.databinding.DialogInviteCodeBinding

/** The user's own invite code, as stored under "userId" when the user's data arrived. */
class InviteCodeDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = DialogInviteCodeBinding.inflate(LayoutInflater.from(context), null, false)

        init {
            setContentView(binding.root)
            binding.tvCode.text = KeyValueStore.getInstance().getStore().getString("userId", "")
            binding.tvClose.setOnClickListener { dismiss() }
        }
    }
}
