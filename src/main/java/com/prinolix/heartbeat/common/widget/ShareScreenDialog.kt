/*
 * setImage stores the file path and shows the decoded bitmap. The share button decodes the same
 * file again, sends it as an image message through the app's WeChat API, and then closes the
 * dialog.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.databinding.DialogShareScreenBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

/** A screenshot just taken, shown with a button that shares it to a WeChat chat. */
class ShareScreenDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = DialogShareScreenBinding.inflate(LayoutInflater.from(context), null, false)
        /**
         * This is the path given to setImage; share() sends nothing while it is null.
         */
        private var image: String? = null

        init {
            setContentView(binding.root)
            binding.tvClose.setOnClickListener { dismiss() }
            binding.tvShare.setOnClickListener {
                share()
                dismiss()
            }
        }

        fun setImage(path: String): Builder = apply {
            image = path
            binding.ivScreenshot.setImageBitmap(BitmapFactory.decodeFile(path))
        }

        private fun share() {
            // Returns without sending if no path was set or the file cannot be decoded.
            val bitmap = BitmapFactory.decodeFile(image ?: return) ?: return
            val request = SendMessageToWX.Req().apply {
                // The current time in milliseconds serves as the request's transaction label.
                transaction = System.currentTimeMillis().toString()
                message = WXMediaMessage(WXImageObject(bitmap))
                // WXSceneSession targets a chat rather than Moments.
                scene = SendMessageToWX.Req.WXSceneSession
            }
            App.getInstance().wxApi.sendReq(request)
        }
    }
}
