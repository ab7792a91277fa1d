/*
 * Shows the matchmaker screen, where loading the user leads to a poster dialog, and its buttons
 * copy text or share a webpage card to WeChat. initData calls loadUser. The userResult observer
 * stores the user and requests a poster code, and the posterCode observer then builds
 * GeneratePosterDialog from that code and the stored user. The two observers share userInfo, so
 * they depend on that order.
 */
package com.prinolix.heartbeat.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.GeneratePosterDialog
import com.prinolix.heartbeat.mine.R.layout
import com.prinolix.heartbeat.mine.databinding.ActivityMatchmakerBinding
import com.prinolix.heartbeat.res.R.mipmap
import com.prinolix.heartbeat.res.bean.UserInfo
import com.prinolix.heartbeat.viewmodel.MineViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import event.AppEvent
import toast.ToastUtils

class MatchMakerActivity : BaseMvvmActivity<ActivityMatchmakerBinding, MineViewModel>() {

    /**
     * Only the userResult observer sets this, so showing a poster before any user result would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo

    override fun getLayoutId(): Int {
        return layout.activity_matchmaker
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.copyButton.setOnClickListener { onCopyClick(it) }
        binding.shareButton.setOnClickListener { onShareClick(it) }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)

    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java

    }

    override fun observeViewModel() {
        // Each user result stores the latest user and starts another poster fetch.
        viewModel.userResult.observe(this) {
            userInfo = it
            viewModel.fetchPosterCode()
        }
        viewModel.posterCode.observe(this) {
            // A new dialog is created and shown for every poster code emitted, using whatever
            // userInfo holds at that moment.
            GeneratePosterDialog.Builder(this).setImageCode(it).setUserInfo(userInfo).create().show()
        }
    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
    }

    override fun initData() {
        // Loading starts with loadUser, and results arrive through the observers
        // registered in observeViewModel.
        viewModel.loadUser()
    }

    /** 返回键点击 */
    fun onBackClick(view: View) {
        viewModel.toastEvent.call()
    }

    /** 复制点击 */
    fun onCopyClick(view: View) {
        copyToClipboard("")
    }

    /**
     * Replaces the system clipboard's primary clip with the text as plain text, then confirms with
     * a toast.
     */
    fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("复制成功！")
    }

    /** 分享点击 */
    fun onShareClick(view: View) {
        shareWebpage("","","")
    }

    override fun createImmersionBar(): ImmersionBar? {
        // If the base class returns null, no bar is configured; otherwise the toolbar is padded
        // below the status bar.
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }

    fun shareWebpage(webpageUrl: String?, title: String?, description: String?) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        // The thumbnail is decoded from the resource again on every share.
        val bmp = BitmapFactory.decodeResource(resources, mipmap.ic_share_thumb)
        msg.setThumbImage(bmp)


        val req = SendMessageToWX.Req()
        // The current time in milliseconds gives each request its own transaction id, which WeChat
        // returns in its response.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the card to a chat the user picks, not to the Moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        App.getInstance().wxApi.sendReq(req)
    }
}
