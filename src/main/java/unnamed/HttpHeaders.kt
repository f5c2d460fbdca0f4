package unnamed

/** Retrofit's fixed request headers annotation, under the name the app's APIs use. */
typealias HttpHeaders = retrofit2.http.Headers
