package unnamed

import retrofit2.http.Field

/** Retrofit's form field annotation under its lost name. */
typealias j53 = Field
