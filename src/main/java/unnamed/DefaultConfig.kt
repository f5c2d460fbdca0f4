/*
 * Exposes one shared Registry, built with 0, as a Java static field.
 */
package unnamed

object DefaultConfig {
    @JvmField
    val DEFAULT = Registry<Any?>(0)
}
