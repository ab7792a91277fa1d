/*
 * Supplies LauncherViewModel instances to ViewModelProvider through one shared factory.
 * getOrCreate builds the factory once and keeps the Application from that first call, and create
 * pairs each new view model with a freshly built LauncherModel on that same Application.
 */
package com.prinolix.heartbeat.launcher.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import model.LauncherModel

/**
 * 启动页ViewModel工厂
 *
 * 单例工厂，为 [LauncherViewModel] 提供创建能力。
 */
class LauncherViewModelFactory(
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    companion object {

        /**
         * Volatile, so a thread that reads a non-null value outside the lock also sees the fully
         * built factory.
         */
        @Volatile
        private var instance: LauncherViewModelFactory? = null

        /**
         * 获取或创建工厂实例（线程安全的双重检查锁定）
         *
         * @param application Application 实例
         * @return 工厂实例
         */
        fun getOrCreate(application: Application): LauncherViewModelFactory {
            // The unlocked check skips locking once the factory exists, and the second check
            // inside the lock stops two racing first callers from each building one; later calls
            // ignore their application argument.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LauncherViewModelFactory(application)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 创建 ViewModel 实例
     *
     * @param modelClass 目标 ViewModel 类型
     * @return LauncherViewModel 实例
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes, so asking for ViewModel itself still
            // yields a LauncherViewModel, while any unrelated class throws.
            modelClass.isAssignableFrom(LauncherViewModel::class.java) -> {
                val model = LauncherModel(application)
                LauncherViewModel(application, model) as T
            }
            else -> throw IllegalArgumentException(
                "Unknown ViewModel class: ${modelClass.name}"
            )
        }
    }
}
