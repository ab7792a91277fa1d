package com.prinolix.heartbeat.common.widget

import android.content.Context
import android.view.LayoutInflater
import com.prinolix.heartbeat.common.R

/** The "please wait" dialog a screen shows while a request runs. */
class WaitDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        init {
            setContentView(LayoutInflater.from(context).inflate(R.layout.core_dialog_wait, null))
            setCancelable(false)
        }
    }
}
