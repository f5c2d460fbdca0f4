package unnamed

/** Retrofit's GET under the name the API interfaces use. */
typealias EndpointPath = retrofit2.http.GET
