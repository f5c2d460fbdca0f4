/*
 * Holds a no-op layer callback and fixed default constraints.
 */
package unnamed

val defaultCallback: (GraphicsLayer2) -> Unit = { }
val defaultConstraints = Constraints2.create(0, 0, 15)
