/*
 * Shows each welfare task as a row with a name, description, reward text and icon, and an action
 * button whose behaviour depends on the button type. The button params are decrypted and parsed
 * with Gson into reward, share or router params. A click either opens the login route, navigates,
 * shares a webpage to WeChat, or, for rewarded and claim rows, stores a per-activity click flag
 * and posts an AppEvent. The next bind of that row reads the flag and, if set, clears it and
 * starts a ButtonCountdownTimer that holds the button disabled for the configured number of
 * seconds.
 */
package com.prinolix.heartbeat.welfare.view.adapter

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.prinolix.heartbeat.common.App
import com.prinolix.heartbeat.res.bean.RewardParams
import com.prinolix.heartbeat.res.bean.RouterParams
import com.prinolix.heartbeat.res.bean.ShareParams
import com.prinolix.heartbeat.res.bean.WelfareConfig
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.ItemChildWelfareBinding
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.greenrobot.eventbus.EventBus
import event.AppEvent
import kotlin.reflect.KClass
import navigation.Navigator
import com.therouter.TheRouter
import app.util.AesUtil
import app.util.KeyValueStore
import app.util.getDouble
import app.util.UserManager

/**
 * The activity is the context passed to Navigator when a click opens a route.
 */
class WelfareChildAdapter(var activity: Activity) :
    BaseQuickAdapter<WelfareConfig.Child, WelfareChildAdapter.VH>() {
    private val viewModel by lazy { WelfareViewModelFactory.getInstance(App.getInstance()).create(WelfareViewModel::class.java) }

    class VH(
        parent: ViewGroup,
        val binding: ItemChildWelfareBinding =
            ItemChildWelfareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the countdown attached to this row so the next bind of the holder can cancel it
         * before the row shows another item.
         */
        var timer: CountDownTimer? = null
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // Each holder inflates its own ItemChildWelfareBinding without attaching it to the parent.
        return WelfareChildAdapter.VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WelfareConfig.Child?) {
        // A rebound or recycled row stops the countdown of the item it showed before.
        holder.timer?.cancel()
        // Decrypted once per bind; the click listener captures this payload, so a click parses
        // what was current when the row was bound.
        val payload = AesUtil.decryptString(item?.btn?.params)

        when (item?.btn?.type) {
            "rewarded", "claim" -> {
                val params = Gson().fromJson(payload, RewardParams::class.java)
                params?.let {
                    // The countdown is in seconds, so a countdown of 3 gives 3000 ms.
                    val countDownMillis = (it.countdown * 1000).toLong()
                    // A timer is created on every bind of these types but only started when the
                    // click flag below is set.
                    holder.timer = ButtonCountdownTimer(holder, item, countDownMillis)
                    // 按类型读取点击标记，默认未点击
                    val clickKey = item?.activity?.id!! + "item_click"
                    val defaultValue: Any = false
                    val valueType: KClass<*> = Boolean::class
                    val store = KeyValueStore.getInstance().getStore()
                    // valueType is fixed to Boolean::class, so this always reads the flag with
                    // getBoolean and a default of false.
                    val clicked: Boolean = when (valueType) {
                        String::class -> store.getString(clickKey, defaultValue as String) as Boolean
                        Int::class -> store.getInt(clickKey, defaultValue as Int) as Boolean
                        Boolean::class -> store.getBoolean(clickKey, false)
                        Long::class -> store.getLong(clickKey, defaultValue as Long) as Boolean
                        Float::class -> store.getFloat(clickKey, defaultValue as Float) as Boolean
                        Double::class -> store.getDouble(clickKey, defaultValue as Double) as Boolean
                        else -> throw IllegalArgumentException("Unsupported type")
                    }
                    // The flag is cleared right after starting, so one click yields one countdown
                    // on the following bind; later binds leave the button as configured.
                    if (clicked) {
                        holder.timer?.start()
                        KeyValueStore.getInstance()
                            .put(item?.activity?.id!! + "item_click", false)
                    }
                }
            }

            "share" -> Gson().fromJson(payload, ShareParams::class.java)

            "router" -> Gson().fromJson(payload, RouterParams::class.java)
        }

        // 绑定视图
        holder.binding.nameText.text = item?.activity?.name
        holder.binding.descText.text = item?.activity?.desc
        holder.binding.actionButton.text = item?.btn?.text
        // A null disabled value compares unequal to false, so the button is enabled only when
        // disabled is explicitly false.
        holder.binding.actionButton.isEnabled = item?.btn?.disabled == false
        holder.binding.rewardText.text = item?.reward?.desc
        // 获取奖励图标
        val rewardIconResId = when (item?.reward?.type) {
            "gold" -> R.drawable.ic_reward_gold
            "play" -> R.drawable.ic_reward_play
            "cash" -> R.drawable.ic_reward_cash
            "goldExchangeCash" -> R.drawable.ic_reward_gold_exchange_cash
            else -> 0
        }
        // An unknown or null reward type maps to 0, which leaves the icon without an image.
        holder.binding.rewardIcon.setImageResource(rewardIconResId)

        // 设置按钮文本
        holder.binding.actionButton.text = item?.btn?.text

        // 按钮的点击事件处理
        holder.binding.actionButton.setOnClickListener {
            // 如果按钮状态不禁用
            item?.btn?.let {
                if (!it.disabled) {
                    // 检查登录状态
                    if (!UserManager.isLoggedIn()) {
                        // 跳转至登录页面
                        Navigator.navigate(TheRouter.build("/module_login/login"), activity, null)
                        // Not logged in: the click only opens the login route and performs no task
                        // action.
                        return@setOnClickListener
                    }
                    when (item.btn?.type) {
                        "router" -> {
                            // If Gson yields null, the click does nothing.
                            val params = Gson().fromJson(payload, RouterParams::class.java) ?: return@setOnClickListener
                            if (params.type == "navigateTo") {
                                Navigator.navigate(TheRouter.build(params.url), activity, null)
                            } else if (params.type == "switchTab") {
                                // switchTab posts an event with no item; the url is not used.
                                EventBus.getDefault().post(AppEvent(4005))
                            }
                        }

                        "share" -> {
                            val params = Gson().fromJson(payload, ShareParams::class.java) ?: return@setOnClickListener
                            this.shareWebpage(params.href, params.title, params.summary)
                        }

                        "rewarded", "claim" -> {
                            // The flag is written before the event is posted so that the rebind
                            // that follows reads true and starts the countdown.
                            KeyValueStore.getInstance().put(item.activity?.id!! + "item_click", true)
                            Gson().fromJson(payload, RewardParams::class.java)
                            EventBus.getDefault()
                                .post(AppEvent(4004, item))
                        }
                    }

                }
            }
        }
    }

    /**
     * 分享网页到微信
     *
     * @param webpageUrl 网页链接
     * @param title 分享标题
     * @param description 分享描述
     */
    fun shareWebpage(webpageUrl: String?, title: String?, description: String?) {
        // 创建网页对象
        val webpage = WXWebpageObject()
        // 设置网页链接
        webpage.webpageUrl = webpageUrl

        // 创建微信消息对象
        val msg = WXMediaMessage(webpage)
        // 设置标题
        msg.title = title
        // 设置描述
        msg.description = description

        // 设置缩略图
        val thumbBmp = BitmapFactory.decodeResource(
            context.resources,
            com.prinolix.heartbeat.res.R.mipmap.share_thumb
        )
        // The thumbnail comes from the shared res module's mipmap; the request uses the current
        // time in ms as its transaction id and targets the timeline scene.
        msg.setThumbImage(thumbBmp)

        // 创建请求对象
        val req = SendMessageToWX.Req()
        // 设置事务 ID
        req.transaction = System.currentTimeMillis().toString()
        // 设置消息对象
        req.message = msg
        // 设置分享到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline

        // 发送请求
        App.getInstance().wxApi.sendReq(req)
    }

    /**
     * Ticks once per second and holds the given holder, so it drives that view even if the holder
     * is rebound, unless onBindViewHolder cancels it first.
     */
    class ButtonCountdownTimer(
        var holder: VH,
        private val item: WelfareConfig.Child?,
        millisInFuture: Long
    ) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4999 ms left shows "4 s".
            val secondsRemaining = millisUntilFinished / 1000
            // Disabling on every tick overrides the enabled state set during bind while the
            // countdown runs.
            holder.binding.actionButton.isEnabled = false
            holder.binding.actionButton.text = "$secondsRemaining s"
        }

        override fun onFinish() {
            // On finish the button is enabled and its text restored from the item's btn.text,
            // which must be non-null here.
            holder.binding.actionButton.isEnabled = true
            // 恢复按钮文本
            holder.binding.actionButton.text = item?.btn?.text!!
        }
    }
}
