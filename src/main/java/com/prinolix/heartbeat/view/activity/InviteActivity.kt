/*
 * Shows the current user's invite code and offers ways to invite friends: submitting a friend's
 * code, opening a code dialog, copying the code or an invite text, and sharing an invite page to a
 * WeChat chat. loadData starts the user fetch, and the getUserInfo observer is the one place that
 * fills the code label and the user field, so copying the code depends on that fetch having
 * delivered. Scrolling drives the title bar's colour, and a second observer reports failed invite
 * submissions.
 */
package com.prinolix.heartbeat.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.util.KeyValueStore
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.common.widget.InviteCodeDialog
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityInviteBinding
import com.prinolix.heartbeat.res.R as ResR
import com.prinolix.heartbeat.res.bean.UserResult
import com.prinolix.heartbeat.viewmodel.InviteViewModel
import com.prinolix.heartbeat.viewmodel.MineViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import toast.ToastUtils

class InviteActivity : BaseMvvmActivity<ActivityInviteBinding, InviteViewModel>() {

    /**
     * Assigned only in the user-info observer below; until it arrives, copying the invite code
     * does nothing.
     */
    lateinit var user: UserResult


    /**
     * Each handler ignores the View it receives; submitInviteCode reads the input through the
     * binding passed here.
     */
    override fun initListener() {
        super.initListener()
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.submitButton.setOnClickListener { submitInviteCode(binding, it) }
        binding.copyCodeButton.setOnClickListener { copyInviteCode(it) }
        binding.fillFriendCodeButton.setOnClickListener { showInviteCodeDialog(it) }
        binding.shareButton.setOnClickListener { shareToWeChat(it) }
        binding.copyLinkButton.setOnClickListener { copyInviteLink(it) }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollColorChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    // Fades the title bar in from transparent to white as the content scrolls
    private fun onScrollColorChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content: View? = v.getChildAt(0)
        val contentHeight = content?.measuredHeight ?: 0
        // Opaque white is the bar background and opaque black the title text.
        val barBackground = Color.WHITE
        val darkText = Color.BLACK
        // Scroll offset as a percentage of content height, e.g. scrollY 50 over 2000px of content
        // gives 2.5.
        val heightPercent: Float = scrollY / contentHeight.toFloat() * 100

        val textColor: Int
        // From 5% on, the bar is opaque; with 2000px of content that starts at scrollY 100.
        if (heightPercent >= 5) {
            binding.toolbar.setBackgroundColor(barBackground)
            textColor = darkText
        } else {
            // Below 5% the fraction is heightPercent / 100, so 2.5% gives a colour 2.5% of the way
            // from transparent to white, which is used for both the bar background and the title
            // text.
            textColor = ColorUtils.blendARGB(Color.TRANSPARENT, barBackground, heightPercent / 100)
            binding.toolbar.setBackgroundColor(textColor)
        }
        binding.titleText.setTextColor(textColor)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Only an empty field is refused with a toast; any other text, whitespace included, goes to
     * sendInvite as typed.
     */
    private fun submitInviteCode(binding: ActivityInviteBinding, view: View) {
        if (TextUtils.isEmpty(binding.etFriendCode.text.toString())) {
            ToastUtils.show("请输入好友邀请码")
        } else {
            viewModel.sendInvite(binding.etFriendCode.text.toString())
        }
    }

    private fun copyInviteCode(view: View) {
        // Reading user before the observer fires would throw UninitializedPropertyAccessException,
        // hence the isInitialized check.
        if (!this::user.isInitialized) return
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", user.invitedNo)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.show("复制成功！")
    }

    private fun showInviteCodeDialog(view: View) {
        val dialogBuilder = InviteCodeDialog.Builder(this)
        dialogBuilder.create().show()
    }

    private fun shareToWeChat(view: View) {
        // The link joins the share host, the app package name and the userId kept in
        // KeyValueStore; copyInviteLink builds the same link, so both must change together.
        val shareUrl = "https://app-share.example/app/${App.getInstance().packageName}/${KeyValueStore.getInstance().getStore().getString("userId", "") as String}"
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = shareUrl
        val wxMediaMessage = WXMediaMessage(webpageObject).apply {
            title = "星语吗？一起啊!"
            description = "超多福利给您，让您爱上生活"
            val thumbBitmap = BitmapFactory.decodeResource(resources, ResR.mipmap.invite_share_thumb)
            setThumbImage(thumbBitmap)
        }
        val request = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString() // transaction字段用于唯一标识一个请求
            message = wxMediaMessage
            scene = SendMessageToWX.Req.WXSceneSession // 分享到聊天界面，WXSceneTimeline为分享到朋友圈，WXSceneFavorite为收藏
        }
        // Hands the request to the WeChat API object held by App; the outcome is not handled in
        // this class.
        App.getInstance().wxApi.sendReq(request)
    }

    private fun copyInviteLink(view: View) {
        val packageName = App.getInstance().packageName
        val id = KeyValueStore.getInstance().getStore().getString("userId", "") as String
        val shareLink = "https://app-share.example/app/$packageName/$id"
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is wrapped in a fixed promotional text, so the clipboard gets more than the
        // bare URL.
        val shareText = "超多福利给您，让您爱上生活【星语】\n下载链接【$shareLink】"
        val clipData = ClipData.newPlainText("", shareText)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.show("复制成功！")
    }

    override fun initView() {
        binding
    }

    override fun loadData() {
        viewModel.fetchUserInfo()
    }

    override fun getLoadingView() = null

    override fun observeViewModel() {
        // Each emission overwrites both the shown code and user, so copyInviteCode always copies
        // the latest result.
        viewModel.getUserInfo().observe(this,{
            binding.inviteCodeText.text=it.invitedNo
            user = it
        })
        viewModel.inviteSucceeded.observe(this,{
            // Only a false result is shown, as a toast; success changes nothing on screen.
            if (!it){
                ToastUtils.show("失败，请联系客服")
            }
        })
    }

    override fun getViewModelClass(): Class<InviteViewModel> = InviteViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun createImmersionBar(): ImmersionBar? {
        // titleBar makes ImmersionBar offset the toolbar below the status bar; a null bar from the
        // base class stays null.
        return super.createImmersionBar()?.titleBar(binding.toolbar)
    }
}
