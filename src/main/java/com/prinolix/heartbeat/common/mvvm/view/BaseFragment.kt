package com.prinolix.heartbeat.common.mvvm.view

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.prinolix.heartbeat.common.widget.BaseDialog
import com.prinolix.heartbeat.common.widget.WaitDialog
import com.therouter.TheRouter
import event.AppEvent
import loadstate.LoadStateManager
import loadstate.LoadStateService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A page inside a screen: binds its layout, gets its route arguments, hears app events while its
 * view lives, and may cover [getLoadingView] with loading / error / empty pages.
 */
abstract class BaseFragment<DB : ViewDataBinding> : Fragment() {
    var binding: DB? = null
    var mActivity: FragmentActivity? = null
    val mApplication: Application get() = requireActivity().application
    private var statePages: LoadStateService? = null
    private var waitDialog: BaseDialog? = null

    abstract fun getLayoutId(): Int

    /** The view that the state pages cover; null for none. */
    abstract fun getLoadingView(): View?

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onResumeData() {}

    /** Called when the page is shown again after being hidden. */
    open fun onFragmentVisible() {}

    /** A tap on the error or empty page. */
    open fun onRetry() {}

    fun isViewActive(): Boolean = binding != null

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: AppEvent?) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        val root = binding!!.root
        // A page whose state pages cover its whole view gets a frame for them to take its place in.
        return if (getLoadingView() === root) FrameLayout(inflater.context).apply { addView(root) } else root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TheRouter.inject(this)
        EventBus.getDefault().register(this)
        onPreInit()
        getLoadingView()?.let { target ->
            statePages = LoadStateManager.Builder().addState(ContentState()).addState(LoadingState())
                .addState(ErrorState()).addState(EmptyState()).setDefaultState(ContentState::class.java)
                .build().register(target) { onRetry() }
        }
        initView()
        initListener()
        initData()
        onPostInit()
    }

    /** Runs before the views are set up; the view-model pages make their view model here. */
    internal open fun onPreInit() {}

    /** Runs once the views and data are set up; the list pages wire their refresh layout here. */
    internal open fun onPostInit() {}

    override fun onResume() {
        super.onResume()
        onResumeData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onFragmentVisible()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        waitDialog?.dismiss()
        statePages = null
        binding = null
        super.onDestroyView()
    }

    fun showWaitDialog() {
        val dialog = waitDialog ?: WaitDialog.Builder(requireActivity()).create().also { waitDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    /** Hides the wait dialog and any state page. */
    fun showContent() {
        waitDialog?.dismiss()
        statePages?.showSuccess()
    }

    fun showStatePage(state: Class<*>) {
        waitDialog?.dismiss()
        statePages?.showState(state)
    }
}
