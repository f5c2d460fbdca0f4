package unnamed

import retrofit2.http.GET

/** Retrofit's GET request annotation. */
typealias GetRequest = GET
