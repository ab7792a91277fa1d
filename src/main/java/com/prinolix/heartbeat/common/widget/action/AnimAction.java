package com.prinolix.heartbeat.common.widget.action;

/** Window animations for dialogs. */
public interface AnimAction {
    /** Slides in from the bottom and out to it. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
