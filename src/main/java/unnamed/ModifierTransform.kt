package unnamed

import androidx.compose.ui.Modifier

/**
 * Single-method interface, so callers can pass a lambda taking a modifier, a value and an rtl
 * flag.
 */
fun interface ModifierTransform {
    fun applyModifier(modifier: Modifier, value: Float, rtl: Boolean): Modifier
}
