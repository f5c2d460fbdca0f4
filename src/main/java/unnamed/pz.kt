@file:Suppress("ClassName")

package unnamed

/** Retrofit's @Body under its lost name. */
typealias pz = retrofit2.http.Body
