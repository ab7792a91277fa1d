/*
 * Serializable selectable entry with a title, a value, a checked state and an optional id.
 */
package com.prinolix.heartbeat.res.bean

import java.io.Serializable

class TagHobbyBean : Serializable {
    var title: String
    var value: String
    var isChecked : Boolean = false
    /**
     * Delegates to the two-argument constructor with an empty value.
     */
    constructor(title: String) : this(title, "")
    constructor(title: String, value: String) {
        this.title = title
        this.value = value
    }

    var id : String? = null
}
