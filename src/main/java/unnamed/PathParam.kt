package unnamed

/** Retrofit's path parameter annotation. */
typealias PathParam = retrofit2.http.Path
