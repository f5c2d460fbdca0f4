@file:Suppress("ClassName")

package unnamed

/** Retrofit's @DELETE under its lost name. */
typealias Pj0 = retrofit2.http.DELETE
