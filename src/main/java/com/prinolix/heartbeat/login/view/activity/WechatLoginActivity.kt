/*
 * Login screen offering WeChat authorization, a quick login and a link to account login; the two
 * login buttons are gated by the agreement checkbox. An inviter code is captured from deep-link or
 * install parameters through one UMLinkListener, fed from initData and onNewIntent, and held in
 * inviterCode until login. sendWechatAuth sends a SendAuth request through the app's wxApi. An
 * AppEvent with code 1002 carrying a string starts viewModel.login with that string and the
 * inviter code. A true loginResult posts event 1000, which onEvent answers by navigating to the
 * main index.
 */
package com.prinolix.heartbeat.login.view.activity

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.login.R
import com.prinolix.heartbeat.login.databinding.ActivityWechatLoginBinding
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.prinolix.heartbeat.login.viewmodel.LoginViewModelFactory
import com.prinolix.heartbeat.res.R as ResR
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

import event.AppEvent

import toast.ToastUtils

import com.therouter.TheRouter

import navigation.Navigator

class WechatLoginActivity :
    BaseMvvmActivity<ActivityWechatLoginBinding, LoginViewModel>() {
    /**
     * This stays empty until a link or install parameter supplies a non-empty inviter. A later
     * callback overwrites it, and the current value is sent with the WeChat login.
     */
    private var inviterCode = ""

    //从安装参数或链接参数中读取邀请人
    private val linkListener: UMLinkListener = object : UMLinkListener {
        // Errors are ignored, leaving inviterCode unchanged.
        override fun onError(error: String?) {}

        override fun onInstall(params: HashMap<String, String>, uri: Uri) {
            // A missing or empty inviter key leaves any earlier value in place.
            if (!params.isEmpty() && params.containsKey("inviter") && !TextUtils.isEmpty(params["inviter"])) {
                inviterCode = params["inviter"].toString()
            }
            // A non-empty install URI is passed back to handleUMLinkURI with this same listener,
            // so onLink may then replace the inviter taken from the install params.
            if (uri.toString().length > 0) {
                MobclickLink.handleUMLinkURI(this@WechatLoginActivity, uri, this)
            }
        }

        // The link path is ignored; only the inviter parameter is read.
        override fun onLink(path: String, params: HashMap<String, String>) {
            if (!params.isEmpty() && params.containsKey("inviter")
                && !TextUtils.isEmpty(params["inviter"])) {
                inviterCode = params["inviter"].toString()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wechat_login
    }

    override fun createImmersionBar(): ImmersionBar? {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(ResR.color.bar_background)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 初始化View
     */
    override fun initView() {
        super.initView()
        binding.apply {
            //跳转账号登录页
            tvAccountLogin.setOnClickListener {
                Navigator.navigate(TheRouter
                    .build("/module_login/login")
                    , this@WechatLoginActivity)
            }

            btnQuickLogin.setOnClickListener {
                // Both login buttons share this agreement gate, while the account-login link does
                // not.
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }
                viewModel.quickLogin(this@WechatLoginActivity)
            }

            //微信登录点击事件
            btnWechatLogin.setOnClickListener {
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }
                sendWechatAuth()
            }
        }
    }

    /**
     * 初始化数据，处理链接参数
     */
    override fun initData() {
        super.initData()
        setupPrivacyText()

        //处理拉起本页的链接
        try {
            // Any exception thrown while handling the launching intent's data is only printed, so
            // the install params are still requested below.
            MobclickLink.handleUMLinkURI(this, getIntent().getData(),
                linkListener);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        //获取安装参数
        MobclickLink.getInstallParams(this, false, linkListener)
    }

    override fun loadData() {
        // loadData starts the view model's SDK setup, unlike RegisterActivity, whose loadData is
        // empty.
        viewModel.sdkInit()
    }

    override fun observeViewModel() {
        //登录成功后发布事件
        viewModel.loginResult.observe(this) {
            // Only a true result posts. Navigation happens in whichever onEvent receives code
            // 1000, not here.
            if (it) {
                EventBus.getDefault().post(AppEvent(1000))
            }
        }
    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        val eventCode = event?.code
        when (eventCode) {
            1002 -> {
                // Only an instance with a visible window submits, so a hidden instance receiving
                // the same event does not log in again.
                if (window.decorView.visibility == View.VISIBLE) {
                    //微信授权返回的code，提交登录
                    val code = event?.data as String
                    // inviteCode is an empty string when no link or install parameter supplied an
                    // inviter.
                    viewModel.login("wechat", code, inviteCode = inviterCode)
                }
            }
            //跳转主页
            1000 -> {
                Navigator.navigate(TheRouter
                    .build("/module_main/mainIndex")
                    , this)
                // Navigation is followed by firing toastEvent, the same sequence RegisterActivity
                // uses for code 1000.
                viewModel.toastEvent.call()
            }

            else -> {}
        }
        return
    }

    fun sendWechatAuth() {
        val req = SendAuth.Req()
        // The scope requests user-info authorization, and state is sent as a fixed value.
        req.scope = "snsapi_userinfo"
        req.state = "none"
        // The request goes through the wxApi held by the App instance; nothing is returned to this
        // method.
        App.getInstance().wxApi.sendReq(req)
    }

    /**
     * The spans follow the same fixed offsets as RegisterActivity, 4–10 and 11–19 in
     * privacy_agreement, so that string must be at least 19 characters long. Each range opens the
     * web route with its own page URL.
     */
    fun setupPrivacyText() {
        val builder = SpannableStringBuilder()
        builder.append(getString(ResR.string.privacy_agreement))
        val userAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    ContextCompat.getColor(
                        this@WechatLoginActivity,
                        android.R.color.transparent
                    )
                )
                //导航到webView页面
                Navigator.navigate(
                        TheRouter
                                .build("/module_web/webMain")
                                .withString("url", "https://app.example/privacy/service.html")
                        , this@WechatLoginActivity)
            }

            // super is skipped, so there is no underline and no default link colour; the colour
            // comes from the ForegroundColorSpan below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    ContextCompat.getColor(
                        this@WechatLoginActivity,
                        android.R.color.transparent
                    )
                )
                Navigator.navigate(
                        TheRouter
                                .build("/module_web/webMain")
                                .withString("url", "https://app.example/privacy/privacy.html")
                        , this@WechatLoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The end indices are exclusive, so character 10 belongs to neither link.
        builder.setSpan(userAgreement, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyPolicy, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置富文本
        binding.tvPrivacy.text = builder

        // The colour spans are added after the first text assignment; the last assignment shows
        // them together with the clickable ranges.
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ResR.color.link_text
                )
            ), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    ResR.color.link_text
                )
            ), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = builder
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return LoginViewModelFactory.getOrCreate(application)
    }

    override fun getLoadingView(): View? {
        return null
    }


    /**
     * This handles links that reach an already running instance, which do not pass through
     * initData again; a newer link's inviter replaces the previous one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            MobclickLink.handleUMLinkURI(this, intent.getData(),
                linkListener);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
