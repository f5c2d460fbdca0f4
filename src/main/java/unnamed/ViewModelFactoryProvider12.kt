package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment

/**
 * Supplies the view model factory of a [QblMainInfoFragment].
 */
class ViewModelFactoryProvider12(
    private val fragment: QblMainInfoFragment
) : () -> CraftsmenViewModelFactory {

    /**
     * The factory is read from the fragment at call time, not at construction.
     */
    override fun invoke(): CraftsmenViewModelFactory {
        return fragment.viewModelFactory
    }
}
