package unnamed

/** The web URLs of a mover environment (MessengerActionCollector builds the jobs stack URL on it). */
object EnvironmentUrls {
    /** The environment's web base URL. */
    @JvmStatic
    fun baseUrl(environment: Environment4): String = environment.webBaseUrl
}
