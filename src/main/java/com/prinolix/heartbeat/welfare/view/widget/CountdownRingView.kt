/*
 * Draws a circular countdown as a light grey full ring with an orange arc over it. The arc starts
 * at twelve o'clock and sweeps clockwise by progress/max, and each assignment to progress redraws
 * the view.
 */
package com.prinolix.heartbeat.welfare.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The countdown ring of fragment_sub_ad (`progressBar`): [progress] is the seconds left, drawn as
 * the share of [max] still to run.
 */
class CountdownRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max: Float = 30f

    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Six density-independent pixels, turned into screen pixels.
        strokeWidth = 6 * resources.displayMetrics.density
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        // Insetting the oval by half the stroke keeps the whole stroke inside the view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.LTGRAY
        canvas.drawOval(oval, paint)
        paint.color = Color.rgb(0xFF, 0x5A, 0x36)
        // The fraction is clamped to 0..1: with max 30 and progress 12 the arc spans 144 degrees,
        // a negative progress draws no arc and one above max draws the full ring.
        canvas.drawArc(oval, -90f, 360f * (progress / max).coerceIn(0f, 1f), false, paint)
    }
}
