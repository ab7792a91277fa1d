/*
 * Maps each of six view model classes to its constructor, passing the application and a
 * WithdrawalApi; any other class throws IllegalArgumentException. One factory is shared through
 * getInstance.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.WithdrawalApi

/**
 * Builds the mine screens' view models, each with its own new WithdrawalApi over the shared
 * Application.
 */
class MineViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Built before the class is matched, so a WithdrawalApi is created even when the class is
        // unknown and the call then throws.
        val model = WithdrawalApi(application)
        // Matches the exact class by equality, so subclasses and supertypes of these view models
        // fall to the else branch.
        return when (modelClass) {
            MineViewModel::class.java -> MineViewModel(application, model)
            CashRecordViewModel::class.java -> CashRecordViewModel(application, model)
            FriendViewModel::class.java -> FriendViewModel(application, model)
            InviteViewModel::class.java -> InviteViewModel(application, model)
            WithdrawalRecordViewModel::class.java -> WithdrawalRecordViewModel(application, model)
            WalletPersonViewModel::class.java -> WalletPersonViewModel(application, model)
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        } as T
    }

    companion object {
        @Volatile
        private var INSTANCE: MineViewModelFactory? = null

        /** The first caller's application is kept. */
        fun getInstance(application: Application): MineViewModelFactory =
            INSTANCE ?: synchronized(this) { INSTANCE ?: MineViewModelFactory(application).also { INSTANCE = it } }
    }
}
