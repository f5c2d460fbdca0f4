package unnamed

import retrofit2.http.GET

/**
 * A Retrofit GET request to the given path.
 */
typealias Endpoint = GET
