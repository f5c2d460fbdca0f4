package unnamed

/** The null check the delay dispatcher's choice runs on the resolved main dispatcher. */
object MainDispatcherChecks {
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?): T = requireNotNull(value)
}
