package unnamed

/** coil's NetworkHeaders.Builder (an image request's HTTP headers) under the name the auth header helper uses. */
typealias NetworkHeadersBuilder = coil3.network.NetworkHeaders.Builder
