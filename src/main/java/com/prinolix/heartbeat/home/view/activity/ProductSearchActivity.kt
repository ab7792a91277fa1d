/*
 * Runs a product keyword search screen that shows the results in a two-column staggered grid and
 * opens a product page when a result is tapped. Tapping search checks the text field, passes the
 * keyword to ProductSearchViewModel and asks it to refresh. It then calls reloadList. Paging goes
 * through loadData, which asks the view model for the next page. The refresh container and the
 * ProductAdapter are handed to BaseRefreshActivity through getRefreshConfig.
 */
package com.prinolix.heartbeat.home.view.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.common.widget.SpacingItemDecoration
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityProductSearchBinding
import com.prinolix.heartbeat.home.view.adapter.ProductAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.home.viewmodel.ProductSearchViewModel
import com.prinolix.heartbeat.res.bean.ProductSearchResult
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import toast.ToastUtils

class ProductSearchActivity :
    BaseRefreshActivity<ActivityProductSearchBinding, ProductSearchViewModel, Any>() {

    private val adapter: ProductAdapter by lazy { ProductAdapter() }

    lateinit var shop: ProductSearchResult.Product

    override fun initListener() {
        super.initListener()
        with(binding) {
            searchButton.setOnClickListener {
                // TextUtils.isEmpty only rejects an empty string, so a keyword made only of spaces
                // is not stopped here and is sent as typed.
                if (TextUtils.isEmpty(keywordEdit.text.toString())) {
                    ToastUtils.show("请输入商品名称")
                } else {
                    // Order matters here: the keyword is stored first, so the refresh and the list
                    // reload that follow both use the new search term.
                    viewModel.setKeyword(keywordEdit.text.toString())
                    viewModel.refresh()
                    reloadList()
                }
            }
            backButton.setOnClickListener {
                finish()
            }
        }
        // The tapped result is taken from adapter.items at the clicked position and passed to the
        // "/module_home/douJinProduct" route under the key "goods".
        adapter.setOnItemClickListener { _, view, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", adapter.items[position])
                .navigation(this)
        }
    }

    override fun initView() {
        with(binding) {
            // 配置 StaggeredGridLayoutManager: 2列，垂直方向
            recyclerView.layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(
                2,
                androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
            )
            recyclerView.addItemDecoration(SpacingItemDecoration())
            recyclerView.adapter = adapter
        }
    }

    override fun loadData() {
        // Each call asks the view model for the following page of the current keyword instead of
        // reloading from the start.
        viewModel.loadMore()
    }

    override fun getLoadingView(): View {
        // The refresh container is returned as the view that the base class uses for its loading
        // state.
        return binding.refresh
    }

    override fun onRetry(view: View?) {
    }

    override fun getViewModelClass(): Class<ProductSearchViewModel> {
        return ProductSearchViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.layoutActivityProductSearch
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.getInstance(application)
    }

    /**
     * The adapter is cast to the Any-typed BaseQuickAdapter here because RefreshConfig and this
     * activity's type parameter expect Any items.
     */
    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        return BaseRefreshActivity.RefreshConfig(
            binding.refresh, adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    override fun createImmersionBar(): ImmersionBar? {
        // titleBar is given the statusBar view so ImmersionBar can fit the top of the layout to
        // the system status bar.
        return super.createImmersionBar()?.titleBar(binding.statusBar)
    }
}
