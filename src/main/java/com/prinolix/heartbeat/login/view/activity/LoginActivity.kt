/*
 * Runs the login screen: password login, a register link, WeChat authorization and a view-model
 * call named loginWithAlipay, all but register gated on the agreement checkbox. An invite code
 * read from UMLink deep links or install parameters is kept in inviteCode and passed to every
 * login call. A true loginResult is posted as AppEvent 1000, which onEvent turns into navigation
 * to the main page plus finishAllActivities, and a WeChat authorization code arrives as AppEvent
 * 1002 and is handed to the view model.
 */
package com.prinolix.heartbeat.login.view.activity

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.prinolix.heartbeat.login.databinding.ActivityLoginBinding
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.prinolix.heartbeat.login.viewmodel.LoginViewModelFactory
import com.prinolix.heartbeat.res.R as ResR
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

import event.AppEvent

import org.greenrobot.eventbus.EventBus

import java.util.HashMap


import com.therouter.TheRouter

import toast.ToastUtils

import app.util.AccountValidator
import app.util.ActivityStackManager

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Stays empty unless a link carries a non-empty inviter parameter; the latest such value
     * replaces the previous one.
     */
    private var inviteCode: String = ""

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory.getOrCreate(application)
    }

    override fun getLoadingView(): View? = null

    override fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(ResR.color.bar_color)
            .autoDarkModeEnable(true, 0.2f)
            .titleBar(binding.titleBar)
    }

    /** 按钮点击监听 */
    override fun initView() {
        super.initView()
        binding.btnLogin.setOnClickListener { onLoginClick(binding, this, it) }
        binding.btnRegister.setOnClickListener { onRegisterClick(this, it) }
        binding.btnWechatLogin.setOnClickListener { onWechatLoginClick(binding, this, it) }
        binding.btnAuthLogin.setOnClickListener { onAuthLoginClick(binding, this, it) }
    }

    override fun initData() {
        super.initData()
        initAgreementText()
        try {
            // intent.data is null on a plain launch; exceptions from link handling are only
            // printed, so initData still reaches the install-parameter query, whose result also
            // goes to umLinkListener.
            MobclickLink.handleUMLinkURI(this, intent.data, umLinkListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MobclickLink.getInstallParams(this, false, umLinkListener)
    }

    override fun loadData() {}

    override fun observeViewModel() {
        // Only a true result acts here; a false one leaves the screen unchanged.
        viewModel.loginResult.observe(this) { success ->
            if (success) {
                // Posted rather than handled in place, so navigation goes through the 1000 branch
                // of onEvent.
                EventBus.getDefault().post(AppEvent(1000))
            }
        }
    }

    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        when (event?.code) {
            // 登录成功：进入首页并关闭其余页面
            1000 -> {
                TheRouter.build("/module_main/mainIndex").navigation(this)
                // Runs after the navigation call, so the main page is requested before the stack
                // is cleared.
                ActivityStackManager.getInstance().finishAllActivities()
            }
            // 微信授权返回，仅在当前界面可见时处理
            1002 -> {
                // A login screen whose window is not visible ignores the code, so only the shown
                // instance logs in with it.
                if (window.decorView.visibility != View.VISIBLE) {
                    return
                }
                // Expects data to be a non-null String; anything else makes the cast throw.
                val code = event?.data as String
                viewModel.login("wechat", code, inviteCode = inviteCode)
            }
            else -> {}
        }
    }

    private fun onLoginClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
        // Checks run in order, empty account, AccountValidator, empty password, then agreement,
        // and the first failure shows its toast and returns, so only input passing all four
        // reaches login.
        val account = binding.etAccount.text.toString()
        val password = binding.etPassword.text.toString()
        if (account.isEmpty()) {
            ToastUtils.show("请输入账号")
            return
        }
        if (!AccountValidator.isValid(account)) {
            ToastUtils.show("仅允许字母和数字")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.show("请同意服务协议和隐私政策")
            return
        }
        activity.viewModel.login("passport", account = account, password = password, inviteCode = inviteCode)
    }

    private fun onRegisterClick(activity: LoginActivity, view: View) {
        TheRouter.build("/module_login/register").navigation(activity)
    }

    private fun onWechatLoginClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
        // Unlike password login, this path and onAuthLoginClick check only the agreement checkbox.
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.show("请同意服务协议和隐私政策")
            return
        }
        activity.sendWechatAuthRequest()
    }

    private fun onAuthLoginClick(binding: ActivityLoginBinding, activity: LoginActivity, view: View) {
        if (!binding.cbAgreement.isChecked) {
            ToastUtils.show("请同意服务协议和隐私政策")
            return
        }
        activity.viewModel.loginWithAlipay(activity)
    }

    /** 调起 微信授权 */
    private fun sendWechatAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        // Only sends the request; the resulting code is consumed later in the 1002 branch of
        // onEvent.
        App.getInstance().wxApi.sendReq(req)
    }

    private fun initAgreementText() {
        val sb = SpannableStringBuilder()
        sb.append(getString(ResR.string.login_agreement))

        val userClick = object : ClickableSpan() {
            // Sets the tap highlight to transparent so the clicked span shows no colored block.
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@LoginActivity, android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain").withString("url", "https://agreement.example/privacy/service.html").navigation(this@LoginActivity)
            }
            // Overriding without calling super drops ClickableSpan's default underline and link
            // color, which is why the color comes from the ForegroundColorSpan added below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val policyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@LoginActivity, android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain").withString("url", "https://agreement.example/privacy/privacy.html").navigation(this@LoginActivity)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Fixed offsets into the login_agreement string with exclusive ends: characters 4 to 9
        // open the service page and 11 to 18 the privacy page, so editing that text means moving
        // these ranges and the color spans with them.
        sb.setSpan(userClick, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(policyClick, 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgreement.text = sb

        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, ResR.color.agreement_link)),
            4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, ResR.color.agreement_link)),
            11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Assigned again after the color spans are added so the view shows the colored text.
        binding.tvAgreement.text = sb
    }

    /**
     * A reused activity receives the new intent here rather than through getIntent, so its link is
     * parsed from the parameter and may replace inviteCode.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            MobclickLink.handleUMLinkURI(this, intent.data, umLinkListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val umLinkListener = object : UMLinkListener {
        override fun onLink(path: String, params: HashMap<String, String>) {
            // A missing key or a null or empty inviter leaves inviteCode unchanged.
            if (params.isNotEmpty() && params.containsKey("inviter") && !TextUtils.isEmpty(params["inviter"] as CharSequence?)) {
                inviteCode = params["inviter"].toString()
            }
        }

        override fun onInstall(params: HashMap<String, String>, uri: Uri) {
            if (params.isNotEmpty() && params.containsKey("inviter") && !TextUtils.isEmpty(params["inviter"] as CharSequence?)) {
                inviteCode = params["inviter"].toString()
            }
            if (uri.toString().isNotEmpty()) {
                // Passing the install URI back through this same listener lets onLink run for it
                // too, possibly setting inviteCode again.
                MobclickLink.handleUMLinkURI(this@LoginActivity, uri, this)
            }
        }

        // Errors are ignored, leaving inviteCode as it was.
        override fun onError(error: String?) {}
    }
}
