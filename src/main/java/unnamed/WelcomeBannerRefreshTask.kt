package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the portal's welcome banners from the API into their DAO (PortalPlugin's data refresh). */
class WelcomeBannerRefreshTask(
    private val repository: WelcomeBannerRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadAndSubmitPortalConfig()
}
