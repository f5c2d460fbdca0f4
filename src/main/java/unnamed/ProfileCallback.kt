/*
 * Acts on kind. Kind 0 treats the value as a list of availabilities and launches
 * UpdateAvailabilitiesTask in the fragment's view-model scope. Any other kind treats the value as
 * a star rating, logs an analytics event and sets the target state to 102 for ratings of 3 or
 * more, otherwise 103.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

class ProfileCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val availabilities = value as List<*>
            val viewModel = (target as ProfileOverviewFragment).viewModel
            // Stores the chosen availabilities within the view model's scope
            TaskLauncher.launch(
                ViewModelScopes.scopeOf(viewModel),
                block = UpdateAvailabilitiesTask(viewModel, availabilities, null)
            )
            Unit
        }
        else -> {
            val rating = value as Int
            AnalyticsTracker.trackEvent(
                "pp_rating_dialog_star_clicked",
                BundleUtils.create("appRating" to rating)
            )
            (target as MutableValue<Int>).value = if (rating >= 3) 102 else 103
            Unit
        }
    }
}
