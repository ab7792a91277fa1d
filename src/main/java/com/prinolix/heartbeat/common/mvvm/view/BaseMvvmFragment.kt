package com.prinolix.heartbeat.common.mvvm.view

import androidx.databinding.ViewDataBinding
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
        viewModel.loadingEvent.observe(owner) { showWaitDialog() }
        viewModel.dismissEvent.observe(owner) { showContent() }
        viewModel.showDialogEvent.observe(owner) { showStatePage(EmptyState::class.java) }
        viewModel.navigateEvent.observe(owner) { showStatePage(ErrorState::class.java) }
        observeViewModel()
    }
}
