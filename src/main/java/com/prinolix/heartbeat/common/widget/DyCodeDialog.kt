package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import app.util.ImageLoader
import app.util.ScreenUtils
import com.prinolix.heartbeat.common.databinding.DialogDyCodeBinding

/**
 * Holds only the Builder for the WeChat code dialog: the product image, its WeChat QR code, and a
 * button that hands on to the caller and closes the dialog.
 */
class DyCodeDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = DialogDyCodeBinding.inflate(LayoutInflater.from(context))
        private lateinit var onItemClick: OnItemClickListener

        init {
            setContentView(binding.root)
            setWidth(ScreenUtils.getScreenWidth(context) * 4 / 5)
            binding.agreeText.setOnClickListener {
                onItemClick.onAgreeClick()
                dismiss()
            }
        }

        fun setCode(code: String, imageUrl: String?): Builder {
            ImageLoader.load(context, code, binding.codeImage)
            ImageLoader.load(context, imageUrl, binding.goodsImage)
            return this
        }

        fun setOnItemClickListener(onItemClick: OnItemClickListener): Builder {
            this.onItemClick = onItemClick
            return this
        }

        interface OnItemClickListener {
            fun onAgreeClick()
        }
    }
}
