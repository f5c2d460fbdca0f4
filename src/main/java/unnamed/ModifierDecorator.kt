/*
 * Contract for returning a modifier adjusted to a button alignment.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierDecorator {

    fun decorate(
        modifier: Modifier,
        buttonAlignment: HorizontalAlignment,
    ): Modifier
}
