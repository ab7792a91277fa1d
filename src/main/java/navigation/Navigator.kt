package navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.therouter.router.interceptor.NavigationCallback

/** Opens a built route from a context or from a page (TheRouter's navigation). */
object Navigator {
    fun navigate(navigator: com.therouter.router.Navigator, context: Context?, callback: NavigationCallback? = null) {
        navigator.navigation(context, callback)
    }

    fun navigate(navigator: com.therouter.router.Navigator, fragment: Fragment) {
        navigator.navigation(fragment)
    }
}
