package unnamed

import retrofit2.http.Headers

/** Retrofit's static request headers annotation. */
typealias Headers2 = Headers
