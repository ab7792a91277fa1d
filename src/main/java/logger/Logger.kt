package logger

import android.content.Context
import printer.LogPrinter

/** The logger set up once at start: enabled or not, and its printer. */
class Logger private constructor(val enabled: Boolean, val printer: LogPrinter?) {
    class Builder {
        private var enabled = true
        private var printer: LogPrinter? = null

        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun setPrinter(printer: LogPrinter) = apply { this.printer = printer }

        fun init(context: Context) {
            current = Logger(enabled, printer)
        }
    }

    companion object {
        var current: Logger? = null
            private set

        fun builder() = Builder()
    }
}
