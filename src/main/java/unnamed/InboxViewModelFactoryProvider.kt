/*
 * Supplies the fragment's viewModelFactory on demand, reading the property at each call rather
 * than when the provider is built.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment

class InboxViewModelFactoryProvider(
    private val fragment: InboxArchivedFragment,
) : () -> CraftsmenViewModelFactory {
    override fun invoke(): CraftsmenViewModelFactory = fragment.viewModelFactory
}
