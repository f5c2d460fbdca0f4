package unnamed

/**
 * The lessons links' trace of a snack bar being pushed for a link: a verbose line with the plugin's prefix
 * (as the events links trace it through [PrefixedTracer]).
 */
object AppLinkLog {
    @JvmStatic
    fun write(prefix: String, message: String) = PrefixedTracer.trace(prefix, message)
}
