/*
 * Passes each query string unchanged to the fragment's view model, reading the view model again on
 * every call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

internal class ProfileOverviewQueryHandler(
    val fragment: ProfileOverviewFragment
) : Function1<String, Unit> {
    
    override fun invoke(query: String) {
        fragment.viewModel.onQueryChanged(query)
    }
}
