/*
 * Gives data-binding activities a fixed creation sequence. onCreate inflates getLayoutId into
 * binding, registers with EventBus and injects routed fields, then calls the IBaseView hooks in
 * order, ending with loadData. State pages for content, loading, error and empty are registered on
 * getLoadingView. The show methods switch between them after hideAllOverlays cancels a pending
 * empty page and closes the wait dialog. As a Consumer of Disposable the activity collects
 * subscriptions, and onDestroy clears them along with pending handler posts and the EventBus
 * registration.
 */
package com.prinolix.heartbeat.common.mvvm.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ActivityStackManager
import com.prinolix.heartbeat.common.R
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.ShowErrorDialog
import com.prinolix.heartbeat.common.widget.WaitDialog
import com.gyf.immersionbar.ImmersionBar
import event.AppEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import loadstate.LoadStateManager
import loadstate.LoadStateService
import org.greenrobot.eventbus.ThreadMode
import pagestate.PageState
import com.therouter.TheRouter

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), IBaseView, Consumer<Disposable> {
    /**
     * Filled through accept and cleared in onDestroy; clear disposes every held subscription but
     * leaves the container usable.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private var router: TheRouter = TheRouter

    private var created: Boolean = false

    /**
     * Every task posted here is dropped in onDestroy through removeCallbacksAndMessages.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Assigned as the first step of baseOnCreate, so touching it before onCreate throws.
     */
    lateinit var binding: DB

    private var immersionBar: ImmersionBar? = null

    private var waitDialog: BaseDialog? = null
    private var errorDialog: BaseDialog? = null

    /**
     * Stays null when getLoadingView returns null; then every state-page call below is skipped
     * through the safe calls.
     */
    private var statePageController: LoadStateService? = null

    // Shows the empty state page; posted with a delay by showEmptyPage
    private val emptyPageRunnable = Runnable {
        statePageController?.showState(getEmptyStateConfig()::class.java)
    }

    override fun onPreInit() = super.onPreInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseOnCreate(savedInstanceState)
    }

    /**
     * The layout is set first so views exist for the hooks, and injection runs before onPreInit so
     * routed fields are filled when the hooks read them. The hooks run as initStatePage, initView,
     * initListener, initData, onPostInit, with loadData last.
     */
    private fun baseOnCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        EventBus.getDefault().register(this)
        TheRouter.inject(this)
        onPreInit()
        if (isImmersionEnabled()) getImmersionBar()?.init()
        initStatePage()
        initView()
        initListener()
        initData()
        onPostInit()
        loadData()
        created = true
    }

    override fun onPostInit() = super.onPostInit()

    override fun initView() = super.initView()

    open fun isImmersionEnabled() = true

    open fun isStatusBarDarkFont() = true

    /**
     * Built once and cached. The bar_background navigation colour is applied after the white one
     * from createImmersionBar. If a subclass returns null, nothing is cached and creation is tried
     * again on each call.
     */
    open fun getImmersionBar(): ImmersionBar? {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()?.navigationBarColor(com.prinolix.heartbeat.res.R.color.bar_background)
        }
        return immersionBar
    }

    protected open fun createImmersionBar(): ImmersionBar? {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).navigationBarColor(android.R.color.white).autoDarkModeEnable(true, 0.2f)
    }

    override fun getLoadingStateConfig(): PageState {
        return super.getLoadingStateConfig()
    }

    override fun getErrorStateConfig(): PageState {
        return super.getErrorStateConfig()
    }

    override fun getContentStateConfig(): PageState {
        return super.getContentStateConfig()
    }

    override fun getEmptyStateConfig(): PageState {
        return super.getEmptyStateConfig()
    }

    /**
     * Content is the default state, and registration happens only when getLoadingView is non-null,
     * with onRetry as the retry action.
     */
    open fun initStatePage() {
        val builder = LoadStateManager.Builder()
            .addState(getContentStateConfig())
            .addState(getLoadingStateConfig())
            .addState(getErrorStateConfig())
            .addState(getEmptyStateConfig())
            .setDefaultState(getContentStateConfig()::class.java)
        if (getLoadingView() != null) {
            statePageController = builder.build().register(getLoadingView()) { view -> onRetry(view) }
        }
    }

    /**
     * Switches back to content before reloading, so loadData starts from the content page rather
     * than the error page.
     */
    protected open fun onRetry(view: View?) {
        showContentPage()
        loadData()
    }

    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected open fun postDelayedTask(runnable: Runnable?, delayMillis: Long) {
        // A null runnable throws NullPointerException from the non-null assertion.
        mainHandler.postDelayed(runnable!!, delayMillis)
    }

    override fun finish() {
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also drops a pending empty-page runnable, so it cannot touch the state page after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoadingPage() {
        hideAllOverlays()
        statePageController?.showState(getLoadingStateConfig()::class.java)
    }

    override fun showErrorPage() {
        hideAllOverlays()
        statePageController?.showState(getErrorStateConfig()::class.java)
    }

    override fun showContentPage() {
        hideAllOverlays()
        statePageController?.showState(getContentStateConfig()::class.java)
    }

    /**
     * The dialog is created on first use and reused afterwards; unlike the show methods, this does
     * not call hideAllOverlays.
     */
    override fun showWaitDialog() {
        if (waitDialog == null) waitDialog =
            WaitDialog.Builder(this).create()
        if (!waitDialog!!.isShowing) waitDialog!!.show()
    }

    /**
     * Sets a handler for the empty state that hides the message text when message is null and
     * shows it otherwise. If the empty view lacks tv_state_message, it throws
     * IllegalStateException naming the config class. hideAllOverlays first cancels any earlier
     * pending post, so two calls 200 ms apart show the page 300 ms after the second.
     */
    open fun showEmptyPage(message: String?) {
        hideAllOverlays()
        statePageController?.setStateHandler(getEmptyStateConfig()::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_state_message)?.let { textView ->
                if (message == null) {
                    textView.visibility = View.GONE
                } else {
                    textView.visibility = View.VISIBLE
                    textView.text = message
                }
            } ?: throw IllegalStateException("${getEmptyStateConfig()::class.java}")
        }
        postDelayedTask(emptyPageRunnable, 300L)
    }

    override fun showSoftInput(view: View) {
        super.showSoftInput(view)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: AppEvent?) {
        // Only code 4002 is handled; every other code and a null event do nothing.
        when (event?.code) {
            4002 -> {
                // The dialog is built once, with the first event's message; later 4002 events
                // reuse it with that message. A non-String data value throws ClassCastException.
                if (errorDialog == null) {
                    errorDialog = ShowErrorDialog.Builder(this)
                        .setMessage(event!!.data as String)
                        .setOnClickListener(R.id.tv_confirm, object :
                            BaseDialog.OnClickListener<TextView> {
                            override fun onClick(
                                dialog: BaseDialog?,
                                view: TextView
                            ) {
                                dialog?.dismiss()
                                // Confirming closes the dialog and then finishes every activity
                                // that ActivityStackManager holds.
                                ActivityStackManager.getInstance().finishAllActivities()
                            }
                        }).create()
                }
                if (!errorDialog!!.isShowing) errorDialog?.show()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventSticky(event: AppEvent?) {
    }

    /**
     * Cancels the pending empty page, switches the controller to its success state and dismisses a
     * showing wait dialog; the error dialog is left as it is.
     */
    open fun hideAllOverlays() {
        mainHandler.removeCallbacks(emptyPageRunnable)
        statePageController?.showSuccess()
        waitDialog?.apply { if (isShowing) dismiss() }
    }
}
