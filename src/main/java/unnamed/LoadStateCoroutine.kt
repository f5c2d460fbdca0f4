/*
 * Fetches the quoted banner inbox and stores its banner model, or null, in the owner's
 * customerInfo, returning the outcome as a Result. Cancellation is rethrown so it still cancels
 * the caller instead of turning into a failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadStateCoroutine(
    private val owner: InboxCustomerRepository
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = try {
        val bannerResponse = owner.createArchiveApi().getQuotedBannerInbox()
        owner.customerInfo.value = bannerResponse?.toBannerModel()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
