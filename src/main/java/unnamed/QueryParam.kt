package unnamed

/** Retrofit's @Query under another name. */
typealias QueryParam = retrofit2.http.Query
