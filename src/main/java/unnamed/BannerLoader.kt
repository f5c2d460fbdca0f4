/*
 * Coroutine body that fetches the inbox banner, maps it to a banner model and emits that to the
 * repository's quoted state, reporting the outcome as a Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class BannerLoader(
        private val repository: InboxQuotedRepository
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        try {
            val inboxResponse = repository.api.requestQuotedApi()
            repository.quotedState.emit(inboxResponse?.toBannerModel())
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Result.failure(error)
        }
}

/** The banner of the quoted pairs without interaction (BannerApi2.getInboxBanner). */
private suspend fun BannerApi2.requestQuotedApi(): BannerRemote = getInboxBanner()
