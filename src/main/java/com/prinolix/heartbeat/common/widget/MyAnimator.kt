/*
 * Builds a Path from the non-null points and animates the view's x and y along it, 3 s each way,
 * repeating without end. Every frame checks the activity and cancels the animation once the
 * activity is null or finishing.
 */
package com.prinolix.heartbeat.common.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Path
import android.graphics.Point
import com.airbnb.lottie.LottieAnimationView

/** Floats a view back and forth along a path through the given points, while its activity lives. */
class MyAnimator(private val points: Array<Point?>, private val activity: Activity?, private val view: LottieAnimationView?) {
    fun startAnimator() {
        // Without a view, nothing is built or started.
        val target = view ?: return
        val path = Path()
        // Null points are dropped before indexing, so the first non-null point starts the path.
        points.filterNotNull().forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x.toFloat(), p.y.toFloat()) else path.lineTo(p.x.toFloat(), p.y.toFloat())
        }
        ObjectAnimator.ofFloat(target, "x", "y", path).apply {
            duration = 3000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { if (activity == null || activity.isFinishing) cancel() }
        }.start()
    }
}
