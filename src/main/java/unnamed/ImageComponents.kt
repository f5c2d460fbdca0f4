package unnamed

/**
 * The messenger image loader's fetcher component (MessengerClientFactory): the same network
 * fetcher factory over [callFactory] that the lessons messenger adds through [factory].
 */
object ImageComponents {
    fun create(callFactory: () -> okhttp3.Call.Factory): coil3.fetch.Fetcher.Factory<coil3.Uri> = factory(callFactory)
}
