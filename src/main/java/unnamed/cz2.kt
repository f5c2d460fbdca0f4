package unnamed

/** Retrofit's path-segment parameter annotation, under its lost name. */
typealias cz2 = retrofit2.http.Path
