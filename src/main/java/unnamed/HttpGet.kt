package unnamed

import retrofit2.http.GET

/** Retrofit's GET request annotation under another name. */
typealias HttpGet = GET
