/*
 * Routes an auth state to the lessons repository; states other than the two handled do nothing.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

internal suspend fun LessonsViewModel.onAuthState(state: AuthState) {
    when(state) {
        AuthState.AUTHENTICATED -> {
            val customerInfo = LessonsPlugin.dependencies().appState.getCustomerInfo()

            // Null customer info or a null feature list means no fetch.
            if (customerInfo?.features?.contains(FeatureArea.Lessons.toLowerCaseName()) == true) {
                repository.fetchNotifications()
            }
        }

        AuthState.NOT_AUTHENTICATED -> repository.refreshStatus()
        else -> Unit
    }
}
