package unnamed

/**
 * Another name for [AppLogger], for the callers that use this one. Inline, so that the caller
 * stays the frame next to AppLogger's and keeps its tag.
 */
@Suppress("NOTHING_TO_INLINE")
object AppLog {
    fun get(): AppLoggerImpl = AppLogger.get()
    fun logger(): AppLoggerImpl = AppLogger.get()

    inline fun verbose(message: String) = AppLogger.verbose(message)
    inline fun v(tag: String?, message: String) = AppLogger.verbose(tag, message)
    inline fun logVerbose(message: String) = AppLogger.verbose(message)

    inline fun debug(message: String) = AppLogger.debug(message)
    inline fun debug(tag: String?, message: String) = AppLogger.debug(tag, message)
    inline fun debugSafe(message: String?) = AppLogger.debugSafe(message)
    @JvmStatic
    inline fun log(message: String) = AppLogger.log(message)
    inline fun log(tag: String?, message: String) = AppLogger.log(tag, message)
    inline fun logDebug(message: String) = AppLogger.debug(message)
    inline fun logDebugTagged(tag: String?, message: String) = AppLogger.debug(tag, message)

    inline fun info(message: String) = AppLogger.info(message)
    inline fun info(tag: String?, message: String) = AppLogger.info(tag, message)
    inline fun i(tag: String?, message: String) = AppLogger.info(tag, message)
    inline fun infoSafe(message: String?) = AppLogger.infoSafe(message)
    inline fun infoWithThrowable(message: String?, t: Throwable?) = AppLogger.info(message, t)
    inline fun logInfo(message: String) = AppLogger.info(message)
    inline fun logInfoTagged(tag: String?, message: String) = AppLogger.info(tag, message)
    inline fun logInfoTaggedSafe(tag: String?, message: String?) = AppLogger.logInfoTaggedSafe(tag, message)
    inline fun logInfoWithThrowable(message: String?, t: Throwable?) = AppLogger.info(message, t)

    inline fun warn(message: String) = AppLogger.warn(message)
    inline fun warn(tag: String?, message: String) = AppLogger.warn(tag, message)
    inline fun w(message: String?, t: Throwable?) = AppLogger.warn(message, t)
    inline fun warning(message: String?, t: Throwable?) = AppLogger.warn(message, t)
    inline fun warnWithCause(message: String?, t: Throwable?) = AppLogger.warn(message, t)
    inline fun warnWithThrowable(message: String?, t: Throwable?) = AppLogger.warn(message, t)
    inline fun logWarning(message: String) = AppLogger.warn(message)
    inline fun logWarningWithThrowable(message: String?, t: Throwable?) = AppLogger.warn(message, t)

    inline fun error(message: String) = AppLogger.error(message)
    inline fun error(message: String?, t: Throwable?) = AppLogger.error(message, t)
    inline fun errorSafe(tag: String?, message: String?) = AppLogger.errorSafe(tag, message)
    inline fun errorWithCause(message: String?, t: Throwable?) = AppLogger.error(message, t)
}
