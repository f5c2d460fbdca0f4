/*
 * Supplies the fragment's view model factory, reading the property on each invoke rather than at
 * construction.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment

class SocialMediaViewModelFactoryProvider(
    private val fragment: SocialMediaFragment
) : Function0<CraftsmenViewModelFactory> {

    override fun invoke(): CraftsmenViewModelFactory = fragment.viewModelFactory
}
