package unnamed

/** Retrofit's @POST under its lost name. */
typealias Sv2 = retrofit2.http.POST
