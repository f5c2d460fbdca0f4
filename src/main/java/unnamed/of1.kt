@file:Suppress("ClassName")

package unnamed

/** Retrofit's Headers annotation under its lost name. */
typealias of1 = retrofit2.http.Headers
