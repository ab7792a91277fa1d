/*
 * Inflates the error layout once per Builder and writes the message into its tv_message view.
 */
package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prinolix.heartbeat.common.R

/** A message the user must confirm (layout `dialog_error`: `tv_message`, `tv_confirm`). */
class ShowErrorDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_error, null)

        init {
            setContentView(view)
            setCancelable(false)
        }

        /**
         * The !! throws if the layout has no tv_message view. A null message shows empty text.
         */
        fun setMessage(message: String?): Builder = apply { view.findViewById<TextView>(R.id.tv_message)!!.text = message }
    }
}
