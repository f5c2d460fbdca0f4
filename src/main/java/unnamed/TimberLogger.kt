package unnamed

import timber.log.Timber

/**
 * level is the minimum level. Levels are compared by enum order through compareTo.
 */
open class TimberLogger(@JvmField val level: LoggerHolder.LogLevel2) : LoggerHolder {

    /**
     * Applied per call through Timber.tag. When null, calls use Timber's default tag.
     */
    @JvmField
    var tag: String? = null

    /**
     * uprootAll is global: creating any instance removes every planted tree, including ones from
     * earlier instances, and leaves a single LoggingTree.
     */
    init {
        Timber.uprootAll()
        Timber.plant(LoggingTree())
    }

    /**
     * Messages are dropped when level is above WARNING.
     */
    final override fun warn(message: String, throwable: Throwable?) {
        if (level.compareTo(LoggerHolder.LogLevel2.WARNING) > 0) {
            return // Log only if min level is WARNING or lower
        }
        tag?.let {
            if (throwable != null) {
                Timber.tag(it).w(throwable, message)
            } else {
                Timber.tag(it).w(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.w(throwable, message)
            } else {
                Timber.w(message)
            }
        }
    }

    /**
     * Logs at every level. errorIfEnabled is the variant that checks level.
     */
    override fun error(message: String?, throwable: Throwable?) {
        tag?.let {
            if (throwable != null) {
                Timber.tag(it).e(throwable, message)
            } else {
                Timber.tag(it).e(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.e(throwable, message)
            } else {
                Timber.e(message)
            }
        }
    }

    /**
     * Logs at every level. infoIfEnabled is the variant that checks level.
     */
    override fun info(message: String, throwable: Throwable?) {
        tag?.let {
            if (throwable != null) {
                Timber.tag(it).i(throwable, message)
            } else {
                Timber.tag(it).i(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.i(throwable, message)
            } else {
                Timber.i(message)
            }
        }
    }

    fun debugIfEnabled(message: String, throwable: Throwable?) {
        // Only log if min level is DEBUG or lower
        if (level.compareTo(LoggerHolder.LogLevel2.DEBUG) > 0) {
            return
        }

        tag?.let {
            if (throwable != null) {
                Timber.tag(it).d(throwable, message)
            } else {
                Timber.tag(it).d(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.d(throwable, message)
            } else {
                Timber.d(message)
            }
        }
    }

    fun errorIfEnabled(message: String, throwable: Throwable?) {
        if (level.compareTo(LoggerHolder.LogLevel2.ERROR) > 0) {
            return // Log only if min level is ERROR or lower
        }

        tag?.let {
            if (throwable != null) {
                Timber.tag(it).e(throwable, message)
            } else {
                Timber.tag(it).e(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.e(throwable, message)
            } else {
                Timber.e(message)
            }
        }
    }

    fun infoIfEnabled(message: String, throwable: Throwable?) {
        if (level.compareTo(LoggerHolder.LogLevel2.INFO) > 0) {
            return // Log only if min level is INFO or lower
        }

        tag?.let {
            if (throwable != null) {
                Timber.tag(it).i(throwable, message)
            } else {
                Timber.tag(it).i(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.i(throwable, message)
            } else {
                Timber.i(message)
            }
        }
    }

    fun verboseIfEnabled(message: String, throwable: Throwable? = null) {
        if (level.compareTo(LoggerHolder.LogLevel2.VERBOSE) > 0) {
            return // Log only if min level is VERBOSE or lower
        }

        tag?.let {
            if (throwable != null) {
                Timber.tag(it).v(throwable, message)
            } else {
                Timber.tag(it).v(message)
            }
        } ?: run {
            if (throwable != null) {
                Timber.v(throwable, message)
            } else {
                Timber.v(message)
            }
        }
    }

    /** [verboseIfEnabled] with format arguments (Timber's message-and-arguments form; ClickCallback passes none). */
    fun verboseIfEnabled(message: String, args: Array<Any?>?) {
        if (level.compareTo(LoggerHolder.LogLevel2.VERBOSE) > 0) {
            return // Log only if min level is VERBOSE or lower
        }
        val formatArgs = args ?: emptyArray()
        tag?.let { Timber.tag(it).v(message, *formatArgs) } ?: Timber.v(message, *formatArgs)
    }

    /** The tag-first forms the plugins log through: one message under the given tag. */
    companion object {
        @JvmStatic fun log(tag: String, msg: String?) = Timber.tag(tag).d(msg)
        @JvmStatic fun logDebug(tag: String, message: String?) = Timber.tag(tag).d(message)
        @JvmStatic fun logDebugTagged(tag: String, message: String?) = Timber.tag(tag).d(message)
        @JvmStatic fun logTag(tag: String, message: String?) = Timber.tag(tag).d(message)
        @JvmStatic fun debug(tag: String, message: String?) = Timber.tag(tag).d(message)
        @JvmStatic fun v(tag: String, message: String?) = Timber.tag(tag).v(message)
        @JvmStatic fun warn(tag: String, message: String?) = Timber.tag(tag).w(message)
        @JvmStatic fun info(tag: String, message: String?) = Timber.tag(tag).i(message)
        @JvmStatic fun logError(tag: String, message: String?) = Timber.tag(tag).e(message)

        /** The global logger's provider ([LoggerFactory.provider]), under the name ExceptionLogger2 reads. */
        val provider: javax.inject.Provider<TimberLogger> get() = LoggerFactory.provider

        /** The global logger itself (FileUploadItemViewHolder). */
        @JvmStatic fun instance(): TimberLogger = LoggerFactory.provider.get()

        /** [instance] under the name the FAB scroll collector reads the global logger by. */
        @JvmStatic fun get(): TimberLogger = instance()
    }
}

/** The plugins' logger: a [TimberLogger] whose tag the caller sets. */
typealias TagLogger = TimberLogger

/** The same tagged logger under another name. */
typealias TaggedLog = TimberLogger

/** Logs a message with a prefix under a tag (Timber, info level). */
object TagPrefixLogger {
    @JvmStatic fun info(prefix: String, message: String, tag: String) = Timber.tag(tag).i(prefix + message)
}
