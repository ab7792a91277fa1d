package com.prinolix.heartbeat.common.mvvm.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.prinolix.heartbeat.common.R
import pagestate.PageState

/** What a screen offers its base: its layout, the view its state pages cover, and the steps of its start. */
interface IBaseView {
    fun getLayoutId(): Int

    /** The view that the loading / error / empty pages cover; null for none. */
    fun getLoadingView(): View?

    fun onPreInit() {}

    fun initView() {}

    fun initListener() {}

    fun initData() {}

    fun onPostInit() {}

    fun loadData() {}

    fun getContentStateConfig(): PageState = ContentState()

    fun getLoadingStateConfig(): PageState = LoadingState()

    fun getErrorStateConfig(): PageState = ErrorState()

    fun getEmptyStateConfig(): PageState = EmptyState()

    fun showLoadingPage()

    fun showErrorPage()

    fun showContentPage()

    fun showWaitDialog()

    fun showSoftInput(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

class ContentState : PageState(0, false)

class LoadingState : PageState(R.layout.common_layout_loading, false)

class ErrorState : PageState(R.layout.common_layout_error, true)

class EmptyState : PageState(R.layout.common_layout_empty, true)
