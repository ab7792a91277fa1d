/*
 * Creates LoginViewModel instances, each with its own new LoginModel, for ViewModelProvider, and
 * shares one factory per process through double-checked locking.
 */
package com.prinolix.heartbeat.login.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.LoginModel

@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts LoginViewModel or any type it is assignable to, such as ViewModel; any other
        // class throws.
        return if (modelClass.isAssignableFrom(LoginViewModel::class.java)) LoginViewModel(application, LoginModel(application)) as T
        else throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        @Volatile
        private var instance: LoginViewModelFactory? = null

        fun getOrCreate(application: Application): LoginViewModelFactory {
            // The second null check inside the lock, together with @Volatile, keeps concurrent
            // first calls from creating two factories; once one exists, later application
            // arguments are ignored.
            if (instance == null) synchronized(this) { if (instance == null) instance = LoginViewModelFactory(application) }
            return instance!!
        }
    }
}
