package unnamed

/**
 * The network interceptor counterpart of [addDefaultAdapters], under the name the requests inbox builds its APIs'
 * network interceptors by (InboxRequestsRepository): appends [extras] to the list being built, as the other
 * craftsmen service builders do ([DefaultNetworkInterceptors.addAll]); true when the list changed.
 */
fun <T> MutableList<T>.addDefaultInterceptors(extras: Iterable<T>): Boolean = DefaultNetworkInterceptors.addAll(this, extras)
