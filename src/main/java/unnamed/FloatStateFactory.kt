/*
 * Wraps Compose's mutableFloatStateOf under two names; each call returns a new MutableFloatState
 * holding the given value.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's mutableFloatStateOf. */
object FloatStateFactory {
    fun create(value: Float): MutableFloatState = mutableFloatStateOf(value)

    fun createFloatState(value: Float): MutableFloatState = mutableFloatStateOf(value)
}
