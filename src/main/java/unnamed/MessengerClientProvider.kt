package unnamed

/**
 * The call factory the events messenger's image loader fetches over (MessengerClientFactory): the same plain
 * OkHttpClient provider the lessons messenger's loader uses.
 */
typealias MessengerClientProvider = OkHttpClientFactory
