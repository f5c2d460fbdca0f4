package unnamed

import retrofit2.http.Body

/** Retrofit's request body annotation. */
typealias BodyParam = Body
