/*
 * Fetches messenger header data for the repository's pair UUID, maps it into a
 * MessengerHeaderInformation and emits it through messengerHeader. Missing names, titles, ids and
 * urls become empty strings or empty lists, while callPhoneUrl stays nullable. Failures are
 * captured as a Result and only logged, at info level when ErrorChecks calls them retryable and at
 * warning level otherwise, so fetch does not throw for them.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.MessengerHeaderInformationResponse
import java.util.concurrent.CancellationException

class MessengerHeaderFetcher(
    private val repository: MoverRepositoryHolder,
) {
    suspend fun fetch() {
        val result: Result<MessengerHeaderInformationResponse> = try {
            Result.success(repository.resolveRepository().getMessengerInformation(repository.pairUuid))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            val consumerName = response.consumerName ?: ""
            val callPhoneUrl = response.callPhoneUrl
            // Null menu entries are dropped; a null menu list yields an empty one.
            val menu = response.menu?.mapNotNull { item ->
                item?.let {
                    MenuItem2(
                        itemId = NullableUnboxer.unboxInt(it.id),
                        title = it.title ?: "",
                        url = it.url ?: "",
                    )
                }
            } ?: emptyList()
            val tabs = response.tabs?.map {
                TabItem(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    url = it.url ?: "",
                )
            } ?: emptyList()
            repository.messengerHeader.emit(MessengerHeaderInformation(consumerName, callPhoneUrl, menu, tabs))
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            if (ErrorChecks.isRetryable(e)) {
                Log2.logInfoWithThrowable("Failed to fetch MessengerHeader", e)
            } else {
                Log2.logWarningWithThrowable("Failed to fetch MessengerHeader", e)
            }
        }
    }
}
