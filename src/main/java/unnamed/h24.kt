@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package unnamed

import kotlinx.coroutines.internal.systemProp

/**
 * kotlinx.coroutines' system property reader under its lost name: the Int property, or the default
 * when it is unset; a value outside min..max fails.
 */
object h24 {
    fun a(propertyName: String, defaultValue: Int, minValue: Int, maxValue: Int): Int =
        systemProp(propertyName, defaultValue, minValue, maxValue)
}
