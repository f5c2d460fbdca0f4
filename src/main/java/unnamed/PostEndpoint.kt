package unnamed

/** Retrofit's POST request annotation. */
typealias PostEndpoint = retrofit2.http.POST
