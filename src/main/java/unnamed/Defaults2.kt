/*
 * Holds one shared MapProperties instance built with its no-argument constructor.
 */
package unnamed

object Defaults2 {
    @JvmField
    val DEFAULT = MapProperties()
}
