package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.markashired.MarkAsHiredBottomSheetFragment

/**
 * Supplies the view model factory of the given fragment once it has been assigned.
 */
class MarkAsHiredViewModelFactoryProvider(
    val fragment: MarkAsHiredBottomSheetFragment,
) : () -> ViewModelFactory {
    /**
     * Reads the property when called, not when the provider is built.
     */
    override fun invoke() = fragment.viewModelFactory
}
