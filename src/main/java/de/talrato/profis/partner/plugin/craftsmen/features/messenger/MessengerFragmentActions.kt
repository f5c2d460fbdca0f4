/*
 * Supplies the messenger toolbar's actions as a composable function object of row scope, composer
 * and change flags, reading the fragment's view model on each pass.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger

import androidx.compose.runtime.Composer
import unnamed.ExpandableSection
import unnamed.SizeModifiers2

/**
 * Composable content rendering the current section state of the messenger view model.
 */
class MessengerFragmentActions constructor(
    private val fragment: MessengerFragment
) : Function3<SizeModifiers2, Composer, Int, Unit> {

    override fun invoke(rowScope: SizeModifiers2, composer: Composer, changed: Int) {
        // Skips recomposition when the flags match and the composer is skipping.
        if (changed and 0b10001 == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ExpandableSection(fragment.viewModel.stateHolder.value, composer, 0)
        }
    }
}
