package unnamed

/**
 * The lessons links' log of a banner key missing from the remote config: an info line with the plugin's
 * prefix (as the events links log it through [PrefixedLogger]).
 */
object BannerLog {
    @JvmStatic
    fun write(prefix: String, message: String) = PrefixedLogger.log(prefix, message)
}
