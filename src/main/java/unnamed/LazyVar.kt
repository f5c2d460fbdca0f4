package unnamed

import kotlin.properties.ReadWriteProperty

/** [safeLazyVar] under the name the bottom sheet's screen configuration uses. */
fun <T> lazyVar(initializer: () -> T): ReadWriteProperty<Any?, T> = safeLazyVar(initializer)
