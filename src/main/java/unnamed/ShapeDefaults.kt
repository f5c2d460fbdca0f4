/*
 * Holds defaultShape, whose value is the coroutine dispatcher Dispatchers.Main.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object ShapeDefaults {
    internal val defaultShape = Dispatchers.Main
}
