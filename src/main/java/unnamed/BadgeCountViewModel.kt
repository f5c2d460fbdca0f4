/*
 * Keeps badge counts for the active feature area. refreshBadgeCount reads the active product,
 * signals refreshChannel, fetches statistics for that product over REST and stores them as a
 * BadgeCountLocal through the ContentRepository. Each refresh cancels the previous job. Two
 * coroutines launched on the main scope at construction run alongside.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BadgeCountViewModel(
    val badgeCountDao: ContentRepository,
    val refreshService: SessionTokenProvider,
) {

    /**
     * Created on first access by BadgeCountInitializer, which is handed this view model.
     */
    val badgeCount = lazy(BadgeCountInitializer(this))
    val refreshChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    var job: Job? = null
    val scope = MainScope()
    val handledProducts: MutableSet<FeatureArea> = mutableSetOf()

    init {
        scope.launch(block = AppStateCollectorLambda(this, null))
        scope.launch(block = InboxSyncCoroutine(this, null))
    }

    companion object {
        /**
         * Resolves the StatisticsApi2 client from the application's core services at the remote
         * config base URL, and throws IllegalArgumentException if no application is set.
         */
        @JvmStatic
        internal fun getBadgeCountService(): StatisticsApi2 {
            ApplicationInitQueue.initializers
            return ((ApplicationHolder2.application ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider).coreServices().restService.getByName(StatisticsApi2::class.java, ((ApplicationHolder2.application ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider).coreServices().remoteConfigService.config.baseUrl)
        }
    }

    fun refreshBadgeCount() {
        // Cancelling first means an earlier refresh is stopped at its next suspension point and is
        // not left running beside the new one.
        job?.cancel()

        job = scope.launch(Dispatchers.IO) {
            ApplicationInitQueue.initializers
            val product = ((ApplicationHolder2.application ?: throw IllegalArgumentException("Required value was null.")) as CoreServicesProvider).coreServices().activeProfileService.state
            // None means there is no product to count, so nothing is signalled or fetched.
            if (product == FeatureArea.None) return@launch

            // With no replay, only subscribers collecting at this moment see the signal, and the
            // fetch below waits until they have received it.
            refreshChannel.emit(Unit)

            // Products already in handledProducts are not fetched again, and this class never adds
            // to the set.
            if (!handledProducts.contains(product)) {
                try {
                    val service = getBadgeCountService()
                    val productCode = product?.let { it.toLowerCaseName() } ?: return@launch
                    val response = service.getStatisticsByProduct(productCode) ?: return@launch
                    // Counts missing from the response become zero through orZero.
                    val entity = BadgeCountLocal(
                        productCode,
                        response.unreadJobsCount.orZero(),
                        response.unreadChatsCount.orZero()
                    )
                    badgeCountDao.load(entity)
                } catch (ce: CancellationException) {
                    throw ce
                } catch (t: Exception) {
                    // Errors that isRetryable accepts end the attempt silently. All other errors
                    // are logged as warnings, and only when core logging is enabled.
                    if (isRetryable(t)) return@launch
                    val message = "Failed fetching BadgeCount for ".plus(product)
                    if (CoreLoggingConfig.isCoreLoggingEnabled(CoreLoggingConfig.instance)) {
                        Log2.logWarningWithThrowable(message, t)
                    }
                }
            }
        }
    }
}
