/*
 * Holds one process-wide, mutable VectorImage slot that stays null until some code assigns it.
 */
package unnamed

object ConfigHolder {
    var instance: VectorImage? = null
}
