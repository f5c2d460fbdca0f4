package unnamed

/** Retrofit's @Headers: headers every call of the method sends. */
typealias StaticHeaders = retrofit2.http.Headers
