/*
 * Shared ValueStore key for a Boolean, built with the value true.
 */
package unnamed

object DefaultFlagHolder {

    @JvmField
    val DEFAULT_TRUE = ValueStore.Key<Boolean>(true)
}
