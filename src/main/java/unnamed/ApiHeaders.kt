package unnamed

/** Retrofit's fixed request headers annotation, under the name the app's APIs use. */
typealias ApiHeaders = retrofit2.http.Headers
