/*
 * Both a fresh launch and a reused instance send their intent through handle. handle passes it to
 * App's wxApi, which dispatches to onReq or onResp, then finishes the screen at once.
 */
package com.prinolix.heartbeat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prinolix.heartbeat.common.App
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import event.AppEvent
import org.greenrobot.eventbus.EventBus

/** WeChat's callback screen: WeChat opens it with its answer; an auth code goes to the login screens as event 1002. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent when the instance is reused.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        App.getInstance().wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only an auth response carrying a non-empty code is posted; other response types and a
        // null or empty code are dropped.
        if (resp is SendAuth.Resp && !resp.code.isNullOrEmpty()) EventBus.getDefault().post(AppEvent(1002, resp.code))
    }
}
