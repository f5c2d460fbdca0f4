package unnamed

/** Retrofit's @PUT under its lost name (Rv2 = PATCH, Sv2 = POST come before it). */
typealias Tv2 = retrofit2.http.PUT
