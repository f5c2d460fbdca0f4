package unnamed

/** The Retrofit service configuration under the name the repositories use. */
internal typealias ServiceConfig = RetrofitConfiguration
