package toast

import android.app.Application
import android.widget.Toast

/** Short toasts from anywhere, on the application context that [init] gives. */
object ToastUtils {
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun show(text: CharSequence?) {
        val context = application ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
