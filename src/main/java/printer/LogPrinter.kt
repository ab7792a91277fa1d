package printer

/** Where a logger's lines go: logcat. */
class LogPrinter
