package unnamed

import timber.log.Timber

/**
 * The app's logger: every call goes to Timber, with the given tag or, by [CallerTagTree], the
 * calling class as tag. Untagged, throwable and tagged forms of each level.
 */
object AppLogger {

    init {
        // The first use plants the caller-tagging tree unless one was planted already.
        if (Timber.treeCount == 0) Timber.plant(CallerTagTree())
    }

    private val logger: AppLoggerImpl by lazy { AppLoggerImpl() }

    /** The instance form, for callers that hold a logger. */
    val log: AppLoggerImpl get() = logger

    val entryPool: EntryPool get() = EntryPool

    fun get(): AppLoggerImpl = logger

    fun getInstance(): AppLoggerImpl = logger

    fun instance(): AppLoggerImpl = logger

    fun current(): AppLoggerImpl = logger

    private fun write(priority: Int, tag: String?, message: String?, t: Throwable? = null) {
        val tree = if (tag != null) Timber.tag(tag) else Timber
        tree.log(priority, t, message ?: "")
    }

    fun verbose(message: String) = write(android.util.Log.VERBOSE, null, message)
    fun verbose(tag: String?, message: String) = write(android.util.Log.VERBOSE, tag, message)
    fun verbose(message: String?, t: Throwable?) = write(android.util.Log.VERBOSE, null, message, t)
    fun v(tag: String?, message: String) = verbose(tag, message)
    fun logVerbose(message: String) = verbose(message)
    fun logVerboseTagged(tag: String?, message: String) = verbose(tag, message)

    fun debug(message: String) = write(android.util.Log.DEBUG, null, message)
    fun debug(tag: String?, message: String) = write(android.util.Log.DEBUG, tag, message)
    fun debug(message: String?, t: Throwable?) = write(android.util.Log.DEBUG, null, message, t)
    fun d(message: String?, t: Throwable?) = debug(message, t)
    fun debugSafe(message: String?) = debug(message ?: "")
    fun log(message: String) = debug(message)
    fun log(tag: String?, message: String) = debug(tag, message)
    fun log(message: String?, t: Throwable?) = debug(message, t)
    fun logDebug(message: String) = debug(message)
    fun logDebugTagged(tag: String?, message: String) = debug(tag, message)
    fun logDebugThrowable(message: String?, t: Throwable?) = debug(message, t)
    fun logTagged(tag: String?, message: String) = debug(tag, message)

    fun info(message: String) = write(android.util.Log.INFO, null, message)
    fun info(tag: String?, message: String) = write(android.util.Log.INFO, tag, message)
    fun info(message: String?, t: Throwable?) = write(android.util.Log.INFO, null, message, t)
    fun i(tag: String?, message: String) = info(tag, message)
    fun infoSafe(message: String?) = info(message ?: "")
    fun infoWithThrowable(message: String?, t: Throwable?) = info(message, t)
    fun logInfo(message: String) = info(message)
    fun logInfoTagged(tag: String?, message: String) = info(tag, message)
    fun logInfoTaggedSafe(tag: String?, message: String?) = info(tag, message ?: "")
    fun logInfoWithThrowable(message: String?, t: Throwable?) = info(message, t)

    /** An event is logged by its text. */
    fun logEvent(event: Any) = info(event.toString())

    fun warn(message: String) = write(android.util.Log.WARN, null, message)
    fun warn(tag: String?, message: String) = write(android.util.Log.WARN, tag, message)
    fun warn(message: String?, t: Throwable?) = write(android.util.Log.WARN, null, message, t)
    fun w(message: String?, t: Throwable?) = warn(message, t)
    fun warning(message: String) = warn(message)
    fun warning(message: String?, t: Throwable?) = warn(message, t)
    fun warnWithCause(message: String?, t: Throwable?) = warn(message, t)
    fun warnWithThrowable(message: String?, t: Throwable?) = warn(message, t)
    fun logWarning(message: String) = warn(message)
    fun logWarning(message: String?, t: Throwable?) = warn(message, t)
    fun logWarningWithThrowable(message: String?, t: Throwable?) = warn(message, t)

    fun error(message: String) = write(android.util.Log.ERROR, null, message)
    fun error(tag: String?, message: String) = write(android.util.Log.ERROR, tag, message)
    fun error(message: String?, t: Throwable?) = write(android.util.Log.ERROR, null, message, t)
    fun errorSafe(tag: String?, message: String?) = error(tag, message ?: "")
    fun errorWithCause(message: String?, t: Throwable?) = error(message, t)
    fun logError(message: String?, t: Throwable?) = error(message, t)
    fun logErrorWithThrowable(message: String?, t: Throwable?) = error(message, t)

    /** Hands out a logger for one tagged entry. */
    object EntryPool {
        fun obtain(): AppLoggerImpl = AppLoggerImpl()
    }
}

/**
 * A logger instance: logs through [AppLogger] under its own [tag] when one is set.
 */
open class AppLoggerImpl {
    @JvmField
    var tag: String? = null

    fun verbose(message: String?, t: Throwable? = null) = AppLogger.verbose(tag, ThrowableText.of(message, t))
    fun d(message: String?, t: Throwable? = null) = AppLogger.debug(tag, ThrowableText.of(message, t))
    fun debug(message: String?, t: Throwable? = null) = d(message, t)
    fun debugIfEnabled(message: String?, t: Throwable?) = d(message, t)
    fun log(message: String?, t: Throwable? = null) = d(message, t)
    fun info(message: String?, t: Throwable? = null) = AppLogger.info(tag, ThrowableText.of(message, t))
    fun infoIfEnabled(message: String?, t: Throwable?) = info(message, t)
    fun warn(message: String?, t: Throwable? = null) = AppLogger.warn(tag, ThrowableText.of(message, t))
    fun error(message: String?, t: Throwable? = null) = AppLogger.error(tag, ThrowableText.of(message, t))
    fun logError(message: String? = null, error: Throwable? = null) = this.error(message, error)
    fun loge(message: String? = null, throwable: Throwable? = null) = this.error(message, throwable)

    private object ThrowableText {
        fun of(message: String?, t: Throwable?): String =
            if (t == null) message ?: "" else "${message ?: ""}\n${android.util.Log.getStackTraceString(t)}"
    }
}
