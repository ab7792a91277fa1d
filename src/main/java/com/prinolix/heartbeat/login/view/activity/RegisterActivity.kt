/*
 * Registration screen. The register button checks the account, the password, the confirmation and
 * the agreement checkbox in that order, and only then asks LoginViewModel to register.
 * observeViewModel watches registerResult: on success it shows a toast, waits one second and fires
 * the view model's toastEvent. initData builds the agreement text with two clickable ranges that
 * open web pages through the router. onEvent sends the user to the main index route when event
 * code 1000 arrives.
 */
package com.prinolix.heartbeat.login.view.activity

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

import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmActivity
import com.prinolix.heartbeat.login.R
import com.prinolix.heartbeat.login.databinding.ActivityRegisterBinding
import com.prinolix.heartbeat.login.viewmodel.LoginViewModel
import com.prinolix.heartbeat.login.viewmodel.LoginViewModelFactory
import com.prinolix.heartbeat.res.R as ResR
import com.gyf.immersionbar.ImmersionBar

import app.util.AccountValidator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import event.AppEvent

import toast.ToastUtils

import com.therouter.TheRouter

import navigation.Navigator

class RegisterActivity : BaseMvvmActivity<ActivityRegisterBinding, LoginViewModel>() {
    //DataBinding 绑定 view 的 监听事件
    override fun initView() {
        super.initView()
        binding.apply {
            //点击跳转到登录页面
            tvLogin.setOnClickListener {
                Navigator.navigate(
                    TheRouter
                        .build("/module_login/login")
                    , this@RegisterActivity)
            }

            //点击注册
            btnRegister.setOnClickListener {
                //数据
                var account = etAccount.text.toString()
                // Values are read without trimming, so a field holding only spaces passes the
                // emptiness checks below.
                var password = etPassword.text.toString()
                var passwordConfirm = etPasswordConfirm.text.toString()

                // Each check returns from the click lambda, so only the first failing rule is
                // reported; for example, an empty account with mismatched passwords shows only the
                // account prompt.
                if (account.length == 0) {
                    ToastUtils.show("请输入账号")
                    return@setOnClickListener
                }
                // The format rule lives in AccountValidator; the toast tells the user that only
                // letters and digits are allowed.
                if (!AccountValidator.isValid(account)) {
                    ToastUtils.show("仅允许字母和数字")
                    return@setOnClickListener
                }
                if (password.length == 0) {
                    ToastUtils.show("请输入密码")
                    return@setOnClickListener
                }
                // An empty confirmation reuses the same prompt as an empty password.
                if (passwordConfirm.length == 0) {
                    ToastUtils.show("请输入密码")
                    return@setOnClickListener
                }
                // This runs only after both fields are known to be non-empty, so two empty fields
                // never reach the comparison.
                if (!TextUtils.equals(password, passwordConfirm)) {
                    ToastUtils.show("两次密码输入不一致！")
                    return@setOnClickListener
                }
                //检查协议
                if (!cbAgreement.isChecked()) {
                    ToastUtils.show("请同意服务协议和隐私政策")
                    return@setOnClickListener
                }

                //注册
                viewModel.register("passport", account, password)
            }
        }
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * The factory comes from LoginViewModelFactory.getOrCreate with the application, the same call
     * WechatLoginActivity makes.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return LoginViewModelFactory.getOrCreate(application)
    }

    override fun observeViewModel() {
        // A false result is ignored; only true starts the delayed sequence.
        viewModel.registerResult.observe(this) {
            if (it) {
                val delayMillis = 1000
                // The scope runs on Dispatchers.Main, so the toast is shown on the main thread and
                // delay suspends without blocking it.
                CoroutineScope(Dispatchers.Main).launch {
                    ToastUtils.show("注册成功，请去登录！")
                    delay(delayMillis.toLong()) //过了1000ms，切换到主线程

                    // The coroutine is already on Main, so this switch stays on the same thread;
                    // toastEvent fires about 1000 ms after the success toast.
                    withContext(Dispatchers.Main) {
                        viewModel
                            .toastEvent.call()
                    }
                }
            }
        }
    }

    /**
     * 事件流
     */
    override fun onEvent(event: AppEvent?) {
        super.onEvent(event)
        // A null event gives a null code, which the check below turns into no action.
        val eventCode = event?.code
        //事件1000时跳转主页
        if (eventCode != null && eventCode == 1000) {
            // Code 1000 is what WechatLoginActivity posts through EventBus after a successful
            // login; here it leads to the main index route, after which toastEvent is fired.
            Navigator.navigate(TheRouter
                .build("/module_main/mainIndex")
                , this@RegisterActivity)
            viewModel.toastEvent.call()
        }
    }

    override fun createImmersionBar(): ImmersionBar? {
        // binding.titleBar is passed as the title bar, and the status bar font follows
        // isStatusBarDarkFont.
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).navigationBarColor(ResR.color.bar_background).autoDarkModeEnable(true, 0.2f).titleBar(binding.titleBar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Nothing is loaded here; the screen needs no data before input.
     */
    override fun loadData() {
    }

    override fun initData() {
        super.initData()

        //设置分段文本
        setupPrivacyText()
    }

    /**
     * The offsets 4–10 and 11–19 are fixed indices into the privacy_agreement string. The resource
     * text must be at least 19 characters long, with its two link phrases at those positions;
     * otherwise setSpan throws or links the wrong words.
     */
    fun setupPrivacyText() {
        val builder = SpannableStringBuilder()
        builder.append(getString(ResR.string.privacy_agreement))
        val userAgreement: ClickableSpan = object : ClickableSpan() {
            // Setting the highlight colour to transparent hides the background LinkMovementMethod
            // paints over the tapped range.
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    ContextCompat.getColor(
                        this@RegisterActivity,
                        android.R.color.transparent
                    )
                )
                //导航到webView页面
                Navigator.navigate(
                        TheRouter
                                .build("/module_web/webMain")
                                .withString("url", "https://app.example/privacy/service.html")
                        , this@RegisterActivity)
            }

            // super is not called, so neither the default underline nor the default link colour is
            // applied; the colour comes from the ForegroundColorSpan added later.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).setHighlightColor(
                    ContextCompat.getColor(
                        this@RegisterActivity,
                        android.R.color.transparent
                    )
                )
                Navigator.navigate(
                        TheRouter
                                .build("/module_web/webMain")
                                .withString("url", "https://app.example/privacy/privacy.html")
                        , this@RegisterActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The end indices are exclusive: userAgreement covers characters 4 through 9 and
        // privacyPolicy covers 11 through 18, so index 10 is not linked.
        builder.setSpan(userAgreement, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyPolicy, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置富文本
        binding.tvPrivacy.text = builder

        // The colour spans are added after the first assignment; the final assignment below is the
        // one that carries them together with the clickable ranges.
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
        // Without LinkMovementMethod, the TextView does not pass taps to ClickableSpan.onClick.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = builder
    }

    override fun getLoadingView(): View? {
        // Returning null gives the base class no loading view for this screen.
        return null
    }
}
