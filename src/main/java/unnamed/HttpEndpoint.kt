package unnamed

/** Retrofit's POST annotation, as the endpoints that apply a change on the server name it. */
typealias HttpEndpoint = retrofit2.http.POST
