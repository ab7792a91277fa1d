package com.prinolix.heartbeat.common.mvvm.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel

/** A page with a view model; its events drive the wait dialog and the state pages as on a screen. */
abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : BaseViewModel<*>> : BaseFragment<DB>() {
    lateinit var viewModel: VM

    abstract fun getViewModelClass(): Class<*>

    abstract fun getViewModelFactory(): ViewModelProvider.Factory?

    open fun observeViewModel() {}

    @Suppress("UNCHECKED_CAST")
    override fun onPreInit() {
        val factory = getViewModelFactory() ?: defaultViewModelProviderFactory
        viewModel = ViewModelProvider(this, factory)[getViewModelClass() as Class<VM>]
        val owner = viewLifecycleOwner
        // Observer<Any?>: call() fires these events with a null value.
        viewModel.loadingEvent.observe(owner, Observer<Any?> { showWaitDialog() })
        viewModel.dismissEvent.observe(owner, Observer<Any?> { showContent() })
        viewModel.showDialogEvent.observe(owner, Observer<Any?> { showStatePage(EmptyState::class.java) })
        viewModel.navigateEvent.observe(owner, Observer<Any?> { showStatePage(ErrorState::class.java) })
        observeViewModel()
    }
}
