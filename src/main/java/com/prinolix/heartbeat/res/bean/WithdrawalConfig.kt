/*
 * Describes the withdrawal options, and each list is empty by default. Amount and Provider are
 * plain classes, so they compare by identity, and each has a checked flag outside its constructor
 * that starts false.
 */
package com.prinolix.heartbeat.res.bean

/**
 * The withdrawal choices: amounts (value in cents), payout providers, notes and a prompt.
 */
data class WithdrawalConfig(
    val amount: List<Amount> = emptyList(),
    val provider: List<Provider> = emptyList(),
    val explain: List<Explain> = emptyList(),
    val prompt: String = ""
) {
    class Amount(val value: String = "", val name: String = "", val desc: String = "", val disabled: Boolean = false) {
        /**
         * This is a public Java field, and isChecked below reads and writes this same field, so
         * both names stay in step.
         */
        @JvmField var checked = false
        var isChecked: Boolean
            get() = checked
            set(value) { checked = value }
    }

    class Provider(
        val value: String = "",
        val name: String = "",
        val desc: String = "",
        val isBind: Boolean = false,
        val disabled: Boolean = false
    ) {
        @JvmField var checked = false
        var isChecked: Boolean
            get() = checked
            set(value) { checked = value }
    }

    data class Explain(val text: String = "")
}
