package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The insights of one mover pair ([pairUuid]), as PairingViewModel keeps one per pair in its
 * [PairingRepositoryFactory]: [state] holds the last loaded screen, [events] fires after every load.
 */
class PairingRepository(private val pairUuid: String) {
    /** Built on every access from the current environment's base URL, as EnquiryRequestDetailsRepository does. */
    private val api: MoverInsightsApi
        get() = MoverPlugin.apiService.serviceFactory.create(
            MoverInsightsApi::class.java,
            MoverPlugin.remoteConfigService.currentEnvironment().apiBaseUrl
        )

    /** The last loaded insights screen; null until one loaded. */
    val state: MutableStateFlow<JsonObjectValue?> = MutableStateFlow(null)

    /** Fires once after each load, whether it succeeded or not. */
    val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** Loads the pair's insights; on failure [state] keeps its previous value. */
    suspend fun pair() {
        val result = try {
            Result.success(api.getInsights(pairUuid).screen)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess {
            state.value = it
        }.exceptionOrNull()?.let {
            if (it is IOException) {
                AppLog.logInfo("[PairingRepository] HTTP Exception / IO Exception for loading the pair insights: $it")
            } else {
                AppLog.logWarning("[PairingRepository] Exception for loading the pair insights: $it")
            }
        }
        events.emit(Unit)
    }
}
