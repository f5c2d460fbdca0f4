package unnamed

/** The Sentry span bound to the scope, as the app's [DbTransaction] (null when there is none); the DAO callables' name for SentryHub.getSpan(). */
object DbTracing {
    @JvmStatic
    fun currentTransaction(): DbTransaction? = SentryHub.getSpan()
}
