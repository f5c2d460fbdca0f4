/*
 * Loads enquiry request details for one pair UUID and exposes them as a JSON screen in a state
 * flow. refresh fetches the details, stores the screen on success and logs any failure. An IO
 * failure is logged at info level and any other error at warning level. After either outcome it
 * emits on refreshChannel, so listeners learn that an attempt has finished.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject as Screen
import unnamed.AppLog.logInfo
import unnamed.AppLog.logWarning

class EnquiryRequestDetailsRepository(private val pairUuid: String) {
    /**
     * The getter creates a new API instance on every access, using the environment's base URL as
     * it is at that moment.
     */
    private val repository: EnquiryRequestDetailsApi
        get() = MoverPlugin.apiService.serviceFactory.create(
            EnquiryRequestDetailsApi::class.java,
            MoverPlugin.remoteConfigService.currentEnvironment().apiBaseUrl
        )

    /**
     * Holds null until the first successful refresh. A failed refresh keeps the previous value.
     */
    val detailsState: MutableStateFlow<Screen?> =
        MutableStateFlow(null)

    /**
     * Has no replay and no buffer, so a signal emitted while nobody is collecting is lost.
     */
    internal val refreshChannel: MutableSharedFlow<Unit> = MutableSharedFlow()

    suspend fun refresh() {
        val result = try {
            Result.success(repository.fetchDetails(pairUuid).screen)
        } catch (e: CancellationException) {
            // cancellation is propagated instead of being reported as a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            detailsState.value = it
        }.exceptionOrNull()?.let {
            if (it is IOException) {
                logInfo("[EnquiryRequestDetailsRepository] HTTP Exception / IO Exception for Refreshing EnquiryDetails: $it")
            } else {
                logWarning("[EnquiryRequestDetailsRepository] Exception for Refreshing EnquiryRequestDetails: $it")
            }
        }
        // This point is not reached on cancellation, because the cancellation exception was
        // rethrown above.
        refreshChannel.emit(Unit)
    }

}
