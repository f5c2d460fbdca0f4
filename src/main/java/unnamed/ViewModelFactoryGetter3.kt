/*
 * Supplies the fragment's factory, read on each call rather than once at construction.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment

class ViewModelFactoryGetter3(
    private val fragment: RequestReviewsFragment
 ) : Function0<CraftsmenViewModelFactory> {
    override fun invoke() = fragment.factory
}
