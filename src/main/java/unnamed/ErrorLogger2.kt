package unnamed

/** Error-level log of a tag, a message and its cause, handing on to the app's log ([Log2]). */
object ErrorLogger2 {
    @JvmStatic fun log(tag: String, message: Any?, t: Throwable?) = Log2.logErrorWithThrowable("$tag$message", t)

    /** [log] under the name the remote config loaders use. */
    @JvmStatic fun write(tag: String, message: Any?, t: Throwable?) = log(tag, message, t)
}

/** The error log as the remote config loaders name it. */
typealias ErrorLogWriter = ErrorLogger2
