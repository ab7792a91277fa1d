/*
 * Creates a MainViewModel with a new AdRepository over the application for any requested class it
 * can be assigned to, so MainViewModel or any supertype of it works; any other class throws
 * IllegalArgumentException.
 */
package com.prinolix.heartbeat.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.AdRepository

/** Builds the main screen's view model over the backend client. */
class MainViewModelFactory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) MainViewModel(application, AdRepository(application)) as T
        else throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)

    companion object {
        // Returns a new factory on each call.
        fun create(application: Application) = MainViewModelFactory(application)
    }
}
