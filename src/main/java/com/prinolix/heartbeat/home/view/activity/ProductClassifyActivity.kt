/*
 * Lists the products of one category with the same layout and adapter as NewProductActivity, paged
 * by ProductSearchViewModel. The category must be in classify before loadData runs: its optId is
 * set on the view model ahead of the first refresh, and its title fills the header. Tapping a row
 * opens the product route with that item as goods.
 */
package com.prinolix.heartbeat.home.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.mvvm.view.BaseRefreshActivity
import com.prinolix.heartbeat.home.R
import com.prinolix.heartbeat.home.databinding.ActivityNewProductBinding
import com.prinolix.heartbeat.home.view.adapter.PddProductAdapter
import com.prinolix.heartbeat.home.viewmodel.LuMaoViewModelFactory
import com.prinolix.heartbeat.home.viewmodel.ProductSearchViewModel
import com.prinolix.heartbeat.res.bean.Classify
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

class ProductClassifyActivity :
    BaseRefreshActivity<ActivityNewProductBinding, ProductSearchViewModel, Any>() {
    override fun getRefreshConfig(): BaseRefreshActivity.RefreshConfig {
        return BaseRefreshActivity.RefreshConfig(
            binding.refresh,
            adapter as BaseQuickAdapter<Any, RecyclerView.ViewHolder>
        )
    }

    /**
     * Set by ProductClassifyActivity__TheRouter__Autowired under the key classify; it stays null
     * when no parser returns a value.
     */
    var classify: Classify? = null

    override fun initListener() {
        super.initListener()
        binding.backImage.setOnClickListener { finish() }
        adapter.setOnItemClickListener { _, _, position ->
            TheRouter.build("/module_home/douJinProduct")
                .withObject("goods", adapter.items[position])
                .navigation(this)
        }
    }

    override fun getViewModelClass(): Class<*> = ProductSearchViewModel::class.java

    override fun getLayoutId(): Int = R.layout.layoutActivityNewProduct

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LuMaoViewModelFactory.getInstance(application)
    }

    override fun initView() {
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = adapter
        // When classify is null, the title is left empty.
        binding.titleText.text = classify?.title
    }

    override fun loadData() {
        // Throws NullPointerException if classify was never set. optId is set before refresh so
        // that the refresh can use it.
        viewModel.setOptId(classify!!.optId)
        viewModel.refresh()
    }

    override fun getLoadingView(): View = binding.refresh

    /**
     * Nothing is observed here, unlike the ad stream in NewProductActivity.
     */
    override fun observeViewModel() {

    }

    private val adapter: PddProductAdapter by lazy {
        PddProductAdapter()
    }

    override fun getImmersionBar(): ImmersionBar? {
        return super.getImmersionBar()?.titleBar(binding.contentFrame)
    }
}
