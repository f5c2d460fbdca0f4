package unnamed

/** Retrofit's @Headers, under the names the service interfaces annotate their calls with. */
typealias RequestHeaders = retrofit2.http.Headers

typealias RequestHeader = retrofit2.http.Headers
