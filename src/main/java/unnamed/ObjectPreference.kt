package unnamed

import kotlin.properties.ReadWriteProperty

/**
 * [safeLazyVar] under the name the craftsmen preferences use: the object [factory] makes on first
 * read (its user repository), unless one was set before.
 */
fun <T> objectPreference(factory: () -> T): ReadWriteProperty<Any?, T> = safeLazyVar(factory)
