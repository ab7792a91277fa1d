package com.prinolix.heartbeat

import android.os.Looper
import com.therouter.router.initedRouteMap
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Waits in tests that drive the app against the stand-in server. */
object MainLooper {
    /** Runs the main looper until the condition holds (network answers arrive on it). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /** Waits for TheRouter's route map, which it loads on its own executor. */
    fun awaitRoutes() {
        val deadline = System.currentTimeMillis() + 5_000
        while (!initedRouteMap && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }
}
