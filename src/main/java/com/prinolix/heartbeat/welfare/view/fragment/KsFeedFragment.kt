/*
 * Embeds a KsAdSDK feed page in this fragment. initData fits the top view under the status bar,
 * and loadFeedPage builds a KsScene and gets a KsFeedPage from the SDK load manager. showFeedPage
 * then puts that page's fragment into the container as a child fragment.
 */
package com.prinolix.heartbeat.welfare.view.fragment

import android.view.View
import com.prinolix.heartbeat.common.mvvm.view.BaseFragment
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.FragmentKsFeedBinding
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedPage
import com.kwad.sdk.api.KsScene

class KsFeedFragment : BaseFragment<FragmentKsFeedBinding>() {

    var feedPage: KsFeedPage? = null

    override fun initView() {
        super.initView()
    }

    fun loadFeedPage() {
        val scene = KsScene.Builder(18677000051L)
            .setBackUrl("ksad://returnback")
            .build()
        feedPage = KsAdSDK.getLoadManager()!!.loadFeedPage(scene)
    }

    fun showFeedPage() {
        childFragmentManager.beginTransaction()
                .replace(R.id.container, feedPage!!.fragment)// fragment需要填充的容器
                .commitAllowingStateLoss()
    }

    override fun onResumeData() {
    }

    override fun initData() {
        ImmersionBar.setTitleBar(mActivity, binding?.topView)
        // This must run before showFeedPage, which unwraps feedPage with !! and throws if it is
        // still null.
        loadFeedPage()
        showFeedPage()
    }

    override fun getLoadingView(): View? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ks_feed
    }

}
