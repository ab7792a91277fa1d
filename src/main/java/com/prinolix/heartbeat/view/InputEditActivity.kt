/*
 * Collects a nickname and sends it back to earlier screens over the default EventBus. The confirm
 * button reads the edit text and passes it to submitNickname. That method shows a toast for empty
 * input, or else posts an AppEvent carrying 3000 and the nickname, then closes this screen.
 */
package com.prinolix.heartbeat.view

import android.view.View

import com.prinolix.heartbeat.common.mvvm.view.BaseActivity
import com.prinolix.heartbeat.mine.R
import com.prinolix.heartbeat.mine.databinding.ActivityInputEditBinding
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

import event.AppEvent

import toast.ToastUtils

/**
 * 输入昵称页面
 * 功能：
 * 1. 输入用户昵称
 * 2. 提交昵称并通过事件总线传递给上一页面
 */
class InputEditActivity : BaseActivity<ActivityInputEditBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_input_edit

    override fun getLoadingView(): View? = null

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onPostInit() {
        super.onPostInit()

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnConfirm.setOnClickListener {
            // The text is read at click time, so the latest edit is what gets submitted.
            submitNickname(binding.etNickname.text.toString())
        }
    }

    override fun createImmersionBar(): ImmersionBar? {
        return super.createImmersionBar()?.titleBar(binding.titleBar)
    }

    /**
     * @desc 提交昵称
     * @param nickname 用户输入的昵称
     */
    private fun submitNickname(nickname: String) {
        // The check is isEmpty without trimming, so input made only of spaces passes and is sent
        // as is.
        if (nickname.isEmpty()) {
            ToastUtils.show("请输入昵称")
            return
        }

        // The post comes before finish, so subscribers get the event while this screen is still
        // open.
        EventBus.getDefault().post(AppEvent(3000, nickname))
        finish()
    }
}
