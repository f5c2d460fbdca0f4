package unnamed

/** Info-level log of a tag and a message, handing on to the app's log ([Log2]). */
object InfoLogger {
    @JvmStatic fun log(tag: String, message: Any?) = Log2.logInfoTaggedSafe(tag, message?.toString())

    @JvmStatic fun i(tag: String, message: Any?) = log(tag, message)

    @JvmStatic fun logTag(tag: String, message: Any?) = log(tag, message)
}
