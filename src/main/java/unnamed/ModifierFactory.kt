package unnamed

import androidx.compose.ui.Modifier

/**
 * Creates a [Modifier] from three [ModifierInput] values.
 */
internal fun interface ModifierFactory {
    /**
     * A single abstract method, so a lambda can implement this interface.
     */
    fun createModifier(first: ModifierInput, second: ModifierInput, third: ModifierInput): Modifier
}
