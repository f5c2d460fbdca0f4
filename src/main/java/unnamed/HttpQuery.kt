package unnamed

/** Retrofit's query parameter annotation, under the name the app's APIs use. */
typealias HttpQuery = retrofit2.http.Query
