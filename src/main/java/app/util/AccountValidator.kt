package app.util

import java.security.MessageDigest

/** Account names are letters and digits only; passwords go to the server hashed. */
object AccountValidator {
    val encoder = Sha256

    fun isValid(account: String): Boolean = account.matches(Regex("[A-Za-z0-9]+"))

    object Sha256 {
        /** Lower-case hex SHA-256 of the UTF-8 text. */
        fun hash(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
