/*
 * Supplies the fragment's view model factory on demand; the property is read at each invocation
 * rather than at construction.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

class ProfileViewModelFactoryProvider(private val fragment: ProfileOverviewFragment) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return fragment.viewModelFactory
    }
}
