/*
 * Stores the given flag as the user's app-rating-requested preference; throws when no application
 * is held.
 */
package unnamed

class ToggleSetter : Function1<Boolean, Unit> {

    override fun invoke(popped: Boolean) {
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).coreServices.sharedPreferencesRepository.userRepository.apply {
            appRatingHasBeenRequested = popped
        }
    }
}
