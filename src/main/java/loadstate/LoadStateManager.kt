package loadstate

import pagestate.PageState

/** Builds the state pages a screen registers on the view they cover. */
class LoadStateManager private constructor(private val states: List<PageState>, private val defaultState: Class<*>?) {
    class Builder {
        private val states = ArrayList<PageState>()
        private var defaultState: Class<*>? = null

        fun addState(state: PageState) = apply { states.add(state) }

        fun setDefaultState(state: Class<*>) = apply { defaultState = state }

        fun build() = LoadStateManager(states, defaultState)
    }

    /** Wraps [target] in a frame that shows one state page at a time; a tap on a retry page calls [onRetry]. */
    fun register(target: android.view.View?, onRetry: (android.view.View?) -> Unit): LoadStateService =
        LoadStateService(target!!, states, onRetry).also { service -> defaultState?.let { service.showState(it) } }
}
