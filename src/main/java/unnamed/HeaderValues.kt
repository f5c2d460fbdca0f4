package unnamed

/** Retrofit's fixed request headers annotation, under the name the messenger APIs use. */
typealias HeaderValues = retrofit2.http.Headers
