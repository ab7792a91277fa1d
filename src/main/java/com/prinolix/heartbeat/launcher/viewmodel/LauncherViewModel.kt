package com.prinolix.heartbeat.launcher.viewmodel

import android.app.Application

import com.prinolix.heartbeat.common.mvvm.viewmodel.BaseViewModel

import model.LauncherModel

/**
 * 启动页ViewModel
 *
 * @param application Application 实例
 * @param model 数据模型
 */
class LauncherViewModel(
    application: Application,
    model: LauncherModel
) : BaseViewModel<LauncherModel>(application, model)
