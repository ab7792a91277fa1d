import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.prinolix.heartbeat.launcher.view.activity.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ApiClient
import server.StandInServer

/**
 * The app's start (README, "Start"), not a test: boots App from the manifest, the stand-in server
 * on a free loopback port and the launcher, runs the main looper, and prints the resumed activity
 * and the texts on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = StandInServer().start()
        ApiClient.baseUrl = server.url
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Resumed activity: " + activity.javaClass.name)
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) texts(windows.getRootView(name)).forEach { println("  $it") }
        server.stop()
    }
}
