package unnamed

/** Writes a plugin's trace line at verbose level, the plugin's prefix before the message. */
object PrefixedTracer {
    @JvmStatic
    fun trace(prefix: String, message: String) = Log2.logVerbose(prefix + message)
}
