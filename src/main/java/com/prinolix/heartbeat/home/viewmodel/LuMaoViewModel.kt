/*
 * Runs a goods feed plus user, account and reward requests. It builds parameter maps whose "type"
 * key names the remote method, passes them to HomeModel, and pushes each reply into its own
 * LiveData or event. Paging state lives in pageOffset and listId. refresh resets the offset and
 * loads the first page, then each loadMore asks for the next 20 items and advances the offset only
 * on success. Reward, user and account calls first fetch an anti-cheat token and a device token on
 * an IO coroutine, then pass both to the model.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.util.UserManager
import com.netease.htprotect.result.AntiCheatResult
import model.HomeModel
import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseRefreshViewModel
import com.prinolix.heartbeat.common.mvvm.viewmodel.SingleLiveEvent
import com.prinolix.heartbeat.res.bean.CustomParameters
import com.prinolix.heartbeat.res.bean.DoukeRequest
import com.prinolix.heartbeat.res.bean.DuoResponse
import com.prinolix.heartbeat.res.bean.Goods
import com.prinolix.heartbeat.res.bean.GoodsPromotionUrlGenerateResponse
import com.prinolix.heartbeat.res.bean.RewardResult
import com.prinolix.heartbeat.res.bean.UserResult
import com.google.gson.GsonBuilder
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LuMaoViewModel(application: Application, model: HomeModel) : BaseRefreshViewModel<HomeModel, Any>(application, model) {

    /**
     * Number of 20-item pages already loaded. It is zero before refresh and one after a successful
     * refresh, so the next loadMore asks for offset 20, then 40.
     */
    private var pageOffset = 0
    /**
     * List id from the last successful reply. loadMore sends it back so the server continues the
     * same list; refresh neither sends nor clears it.
     */
    private var listId: String = ""

    /**
     * Each holder below is created lazily on first access, so observing one that is never posted
     * to costs nothing.
     */
    val recommendLiveData by lazy { MutableLiveData<Any>() }
    val promotionUrlLiveData by lazy { MutableLiveData<Any>() }
    val listLiveData by lazy { MutableLiveData<PromotionLinks>() }
    val goodsDetailLiveData by lazy { MutableLiveData<DuoResponse.GoodsDetails>() }
    val welfareLiveData by lazy { MutableLiveData<RewardResult>() }
    val tokenErrorLiveData by lazy { MutableLiveData<Any>() }
    val pageIndexLiveData by lazy { SingleLiveEvent<Any>() }
    val refreshEvent by lazy { SingleLiveEvent<Any>() }
    val goodsListEvent by lazy { MutableLiveData<Any>() }
    val goodsListLiveData by lazy { MutableLiveData<List<Goods>>() }
    val userLiveData by lazy { MutableLiveData<UserResult>() }
    val withdrawLiveData by lazy { SingleLiveEvent<Any>() }

    /** Promotion links of several goods, each with its mobile URL. */
    class PromotionLinks(val url_list: List<GoodsPromotionUrlGenerateResponse.GoodsPromotionUrl>)

    /**
     * Uses the same channel_type 1 and limit 20 as the second refresh request, so pages follow on
     * without gaps or overlap.
     */
    override fun loadMore() {
        val map = TreeMap<String, Any>().apply {
            put("type", "pdd.ddk.goods.recommend.get")
            put("pid", "YOUR_PDD_PID")
            put("offset", pageOffset * 20)
            put("channel_type", 1)
            // Omitted while listId is empty, as on the first load before any reply has arrived.
            if (!TextUtils.isEmpty(listId)) {
                put("list_id", listId)
            }
            put("limit", 20)
        }
        model.getGoods(map)
            .subscribe(
                { result ->
                    pageOffset++
                    listId = result.goods_basic_detail_response.list_id
                    loadMoreData.value = result.goods_basic_detail_response.list
                },
                { loadMoreData.call() }
            )
    }

    /**
     * Makes two requests in sequence. The first (channel_type 5, limit 10) feeds refreshEvent, and
     * the second builds the first page of the list.
     */
    override fun refresh() {
        pageOffset = 0
        val map = TreeMap<String, Any>().apply {
            put("type", "pdd.ddk.goods.recommend.get")
            put("pid", "YOUR_PDD_PID")
            put("offset", pageOffset)
            put("channel_type", 5)
            put("limit", 10)
        }
        model.getGoods(map)
            .doFinally { super.refresh() }
            .doOnNext { v -> refreshEvent.value = v.goods_basic_detail_response.list }
            .flatMap {
                // Mutates the same map, so offset stays 0 while channel and limit switch to the
                // paging values used by loadMore.
                map["channel_type"] = 1
                map["limit"] = 20
                model.getGoods(map)
            }
            .subscribe(
                { result ->
                    if (result.goods_basic_detail_response.total == 0) {
                        // An empty result shows the dialog and returns early, leaving listId and
                        // pageOffset unchanged, so the next loadMore still starts from offset 0.
                        showDialogEvent.call()
                        return@subscribe
                    }
                    dismissEvent.call()
                    listId = result.goods_basic_detail_response.list_id
                    pageOffset++
                    refreshLiveData.postValue(result.goods_basic_detail_response.list)
                },
                { navigateEvent.call() }
            )
    }

    /**
     * The two tokens are fetched one after the other on an IO thread, and the model call is then
     * started on the main thread.
     */
    fun requestAntiCheatToken() {
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            withContext(Dispatchers.Main) {
                // The token is only used when its code is 200; otherwise an empty string is sent.
                // The primary result's detail (the user) goes to userLiveData, the secondary's to
                // accountsData.
                model.getUser(if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "", riskDetectData.deviceToken)
                    .doFinally { super.refresh() }
                    .doOnNext { userLiveData.value = it.detail }
                    .flatMap {
                        // Reuses the tokens already fetched, so both calls send the same values.
                        model.getAccounts(if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "", riskDetectData.deviceToken)
                    }
                    .subscribe(
                        { accountsData.value = it.detail },
                        { it.printStackTrace() }
                    )
            }

        }
    }

    /**
     * @param activityId 活动id
     */
    fun fetchActivityToken(activityId: String, displayId: String) {
        // A TreeMap keeps the keys sorted by name.
        val params = TreeMap<String, Any>().apply {
            put("activity_id", activityId)
            put("display_id", displayId)
        }
        CoroutineScope(Dispatchers.IO).launch {
            val antiCheatResult = fetchAntiCheatToken()
            val riskDetectData = fetchRiskDetectToken()
            // The reply is delivered with postValue, which may be called from a background thread.
            model.grantReward(params, if (antiCheatResult.code == AntiCheatResult.OK) antiCheatResult.token else "", riskDetectData.deviceToken)
                .subscribe({
                    welfareLiveData.postValue(it.detail)
                }, {
                    // The error message goes to tokenErrorLiveData so the screen can report a
                    // failed reward grant.
                    tokenErrorLiveData.postValue(it.message)
                    it.printStackTrace()
                })
        }

    }

    fun submitDoukeRequest(request: DoukeRequest) {
        // The loading event fires when the request starts, and dismissEvent fires on success or
        // failure.
        model.getLiveLinks(request)
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe({ promotionUrlLiveData.value = it.data
            }, { it.printStackTrace() })
    }

    fun loadGoodsDetail(goodsSign: String) {
        val map = TreeMap<String, Any>().apply {
            put("type", "pdd.ddk.goods.detail")
            put("pid", "YOUR_PDD_PID")
            put("goods_sign", goodsSign)
        }
        model.getGoods(map)
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe(
                { goodsDetailLiveData.value = it.goods_detail_response },
                { it.printStackTrace() }
            )
    }

    fun generatePromotionUrl(goodsSign: String) {
        val map = TreeMap<String, Any>().apply {
            put("type", "pdd.ddk.goods.promotion.url.generate")
            put("p_id", "YOUR_PDD_PID")
            put("generate_short_link", true)
            put("generate_weixin_code", true)
            put("generate_schema_url", true)
            // Wraps the sign in a quoted JSON-style array; with a single sign "abc" the result is
            // ["abc"], and the separator would only appear between several signs.
            put("goods_sign_list", arrayOf(goodsSign).joinToString("，", "[\"", "\"]"))
        }
        val customParameters = CustomParameters(
            appId = UserManager.getUserId()
        )
        val parameterString = GsonBuilder().disableHtmlEscaping().create().toJson(customParameters)
        map["custom_parameters"] = parameterString
        model.getGoods(map)
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { dismissEvent.call() }
            .subscribe(
                { promotionUrlLiveData.value = it.goods_promotion_url_generate_response },
                { it.printStackTrace() }
            )
    }

    /**
     * Recommends goods related to one sign (channel_type 3). This does not touch the paging state,
     * and on error it signals loadMoreData with no value, as loadMore does.
     */
    fun loadGoodsRecommend(goodsSign: String) {
        val map = TreeMap<String, Any>().apply {
            put("type", "pdd.ddk.goods.recommend.get")
            put("pid", "YOUR_PDD_PID")
            put("channel_type", 3)
            put("goods_sign_list", arrayOf(goodsSign).joinToString("，", "[\"", "\"]"))
            put("limit", 20)
        }
        model.getGoods(map)
            .subscribe(
                { goodsListLiveData.value = it.goods_basic_detail_response.list },
                { loadMoreData.call() }
            )
    }

}
