package unnamed

/** Retrofit's GET annotation under its lost name. */
typealias A81 = retrofit2.http.GET
