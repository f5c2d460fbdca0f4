/*
 * Compose modifier element that turns any value into another, given a Density.
 */
package unnamed

import androidx.compose.ui.Modifier

public interface ModifierResolver : Modifier.Element {
    public fun resolve(density: Density, value: Any): Any
}
