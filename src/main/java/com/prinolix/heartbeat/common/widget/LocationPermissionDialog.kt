package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import app.util.ScreenUtils
import com.prinolix.heartbeat.common.databinding.LocationTipPermissionBinding

/**
 * Holds only the Builder of the dialog shown when location or phone permission was denied for
 * good: its image explains, its button closes it and calls the listener (which opens the system
 * permission page).
 */
class LocationPermissionDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = LocationTipPermissionBinding.inflate(LayoutInflater.from(context))
        private var mListener: Listener? = null

        init {
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth(context) * 4 / 5)
            binding.permissionButton.setOnClickListener {
                dismiss()
                mListener?.onConfirm()
            }
        }

        fun setListener(listener: Listener): Builder {
            mListener = listener
            return this
        }

        fun setImageDrawable(resId: Int): Builder {
            binding.permissionImage.setImageResource(resId)
            return this
        }
    }

    fun interface Listener {
        fun onConfirm()
    }
}
