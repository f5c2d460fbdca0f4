/*
 * Declares Modifier extensions that give a child a weight, with fill, or a vertical alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ButtonScope {
    fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier

    fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier
}
