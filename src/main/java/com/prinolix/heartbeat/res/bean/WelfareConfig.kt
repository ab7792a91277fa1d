package com.prinolix.heartbeat.res.bean

/**
 * A group of welfare tasks.
 */
data class WelfareConfig(val name: String = "", val list: List<Child> = emptyList()) {
    /**
     * A task; btn.params is the encrypted JSON of the button's parameters.
     */
    data class Child(val activity: Activity = Activity(), val btn: Btn = Btn(), val reward: Reward = Reward())

    data class Activity(val id: String = "", val name: String = "", val desc: String = "")

    data class Btn(val params: String = "", val type: String = "", val text: String = "", val disabled: Boolean = false)

    data class Reward(val desc: String = "", val type: String = "")
}
