package com.prinolix.heartbeat.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel

/**
 * A screen with a view model: made before the views, tied to the screen's lifecycle; its events
 * show the wait dialog (loading), the content (dismiss), the empty page (showDialog), the error
 * page (navigate), and close the screen (toast).
 */
abstract class BaseMvvmActivity<DB : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<DB>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<*>

    abstract fun getViewModelFactory(): ViewModelProvider.Factory?

    open fun observeViewModel() {}

    open fun enableToolbar(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun onPreInit() {
        super.onPreInit()
        val factory = getViewModelFactory() ?: defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory)[getViewModelClass() as Class<VM>]
        lifecycle.addObserver(viewModel)
        // Observer<Any?>: call() fires these events with a null value.
        viewModel.loadingEvent.observe(this, Observer<Any?> { showWaitDialog() })
        viewModel.dismissEvent.observe(this, Observer<Any?> { showContentPage() })
        viewModel.showDialogEvent.observe(this, Observer<Any?> { showEmptyPage(it as? String) })
        viewModel.navigateEvent.observe(this, Observer<Any?> { showErrorPage() })
        viewModel.toastEvent.observe(this, Observer<Any?> { finish() })
        observeViewModel()
    }
}
