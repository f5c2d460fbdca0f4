package unnamed

/** Error-level log of a tag, a message and its cause, handing on to the app's log ([Log2]). */
object ErrorLogger2 {
    @JvmStatic fun log(tag: String, message: Any?, t: Throwable?) = Log2.logErrorWithThrowable("$tag$message", t)
}
