package com.prinolix.heartbeat.common.widget

import android.view.MotionEvent
import java.util.concurrent.CopyOnWriteArrayList

/** A page that wants the screen's touches before they are dispatched (the host activity passes them on). */
interface FragmentTouchListener {
    fun onTouchEvent(event: MotionEvent?): Boolean
}

val mFragmentTouchListeners = CopyOnWriteArrayList<FragmentTouchListener>()

fun registerFragmentTouchListener(listener: FragmentTouchListener) {
    mFragmentTouchListeners.addIfAbsent(listener)
}

fun unRegisterFragmentTouchListener(listener: FragmentTouchListener) {
    mFragmentTouchListeners.remove(listener)
}
