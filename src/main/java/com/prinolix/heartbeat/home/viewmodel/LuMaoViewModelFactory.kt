/*
 * Builds the home view models, giving each one the Application and its own new HomeModel.
 * getInstance shares one factory per process through double-checked locking on a @Volatile field.
 */
package com.prinolix.heartbeat.home.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import model.HomeModel

class LuMaoViewModelFactory : ViewModelProvider.NewInstanceFactory {
    private val application: Application


    constructor(application: Application) : super() {
        this.application = application
    }

    /**
     * The first class in this when that modelClass can be assigned from wins, and any class not
     * listed throws IllegalArgumentException naming it. The unchecked cast holds because each
     * branch builds the class it tested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(LuMaoViewModel::class.java) -> {
                // Each create call makes a new HomeModel, so view models never share one.
                LuMaoViewModel(application, HomeModel(application)) as T
            }
            modelClass.isAssignableFrom(DoujinViewModel::class.java) -> {
                DoujinViewModel(application, HomeModel(application)) as T
            }
            modelClass.isAssignableFrom(DIndexViewModel::class.java) -> {
                DIndexViewModel(application, HomeModel(application)) as T
            }
            modelClass.isAssignableFrom(ProductSearchViewModel::class.java) -> {
                ProductSearchViewModel(application, HomeModel(application)) as T
            }
            modelClass.isAssignableFrom(NewProductViewModel::class.java) -> {
                NewProductViewModel(application, HomeModel(application)) as T
            }
            modelClass.isAssignableFrom(TabViewModel::class.java) -> {
                TabViewModel(application, HomeModel(application)) as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: LuMaoViewModelFactory? = null

        /**
         * Only the Application from the first call is kept. Later calls get the same factory
         * whatever they pass.
         */
        fun getInstance(application: Application): LuMaoViewModelFactory {
            if (INSTANCE == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // making two factories.
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = LuMaoViewModelFactory(application)
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
