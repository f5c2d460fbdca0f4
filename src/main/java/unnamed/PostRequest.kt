package unnamed

/** Retrofit's POST request annotation. */
typealias PostRequest = retrofit2.http.POST
