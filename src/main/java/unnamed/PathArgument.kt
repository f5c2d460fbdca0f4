package unnamed

/** Retrofit's path parameter annotation. */
typealias PathArgument = retrofit2.http.Path
