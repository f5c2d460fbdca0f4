package unnamed

import retrofit2.http.PATCH

/** Retrofit's @PATCH under its lost name (it comes just before @POST, Sv2). */
typealias Rv2 = PATCH
