package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkAsHiredBottomSheet

/**
 * Reads the factory on each call, so this can be built before injection.
 */
class ViewModelFactoryProvider4(private val relevant: MarkAsHiredBottomSheet) : () -> CraftsmenViewModelFactory {
    // Throws UninitializedPropertyAccessException while the factory is not injected yet.
    override fun invoke(): CraftsmenViewModelFactory = relevant.factory
}
