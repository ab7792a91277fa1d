package loadstate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pagestate.PageState

/** The frame put in place of a screen's target view; shows the target or one state page over it. */
class LoadStateService(private val target: View, private val states: List<PageState>, private val onRetry: (View?) -> Unit) {
    private val frame = FrameLayout(target.context)
    private val pages = HashMap<Class<*>, View>()
    private val handlers = HashMap<Class<*>, (Context, View) -> Unit>()

    init {
        val parent = target.parent as android.view.ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        frame.addView(target, FrameLayout.LayoutParams(-1, -1))
        parent.addView(frame, index, params)
    }

    /** Shows the page of [state]'s class, or the target itself for a page without a layout. */
    fun showState(state: Class<*>) {
        val page = states.firstOrNull { it.javaClass == state } ?: return
        pages.values.forEach { it.visibility = View.GONE }
        if (page.layoutId == 0) {
            target.visibility = View.VISIBLE
            return
        }
        val view = pages.getOrPut(state) {
            LayoutInflater.from(frame.context).inflate(page.layoutId, frame, false).also { view ->
                if (page.retryOnClick) view.setOnClickListener { onRetry(it) }
                frame.addView(view)
            }
        }
        handlers[state]?.invoke(frame.context, view)
        target.visibility = View.INVISIBLE
        view.visibility = View.VISIBLE
    }

    /** Runs [handler] on the page of [state] each time it is shown. */
    fun setStateHandler(state: Class<*>, handler: (Context, View) -> Unit) {
        handlers[state] = handler
    }

    /** Shows the content. */
    fun showSuccess() {
        pages.values.forEach { it.visibility = View.GONE }
        target.visibility = View.VISIBLE
    }
}
