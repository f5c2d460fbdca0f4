package unnamed

/** A warning with its cause, the tag prefixed to the message (as the error branch writes "[craftsmen]$message"). */
object PrefixedWarning {
    fun logWithCause(prefix: String, message: String?, throwable: Throwable?) = AppLog.warnWithCause("$prefix$message", throwable)
}
