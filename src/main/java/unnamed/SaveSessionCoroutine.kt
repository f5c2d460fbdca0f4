package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The profile fetch completes before the reload; if fetchProfile throws, reloadOverview never
 * runs.
 */
fun ReviewOverviewViewModel2.saveSession(sessionToken: String): suspend CoroutineScope.() -> Unit = {
    repository.value.fetchProfile(sessionToken)
    reloadOverview()
}
