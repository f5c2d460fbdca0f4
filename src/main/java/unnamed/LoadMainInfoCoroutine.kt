/*
 * Saves the quote view model's main info while the UI state's loading flag is on, then either
 * stores the returned profile id or routes the failure. A validation error goes to the description
 * or name field, and any other error is shown as a text message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMainInfoCoroutine(val owner: PairQuoteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.uiState
        state.isLoading.setValue(true)
        val result = try {
            val innerBody = owner.buildQuoteParams(state)
            if (BuildFlags.DEBUG) DebugLog.logDebug("[craftsmen]MainInfoBody: $innerBody")
            val service = owner.quoteForPair()
            // Only the service call runs on Dispatchers.IO; building the params and the debug log
            // run in the caller's context.
            Result.success(withContext(Dispatchers.IO) { service.updateMainInfo(innerBody) })
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine propagates instead of being reported as a
            // save failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { profileId ->
            CraftsmenPlugin.instance().profileStore.update(profileId)
        }
        val res = result.exceptionOrNull()
        if (res != null) {
            // Validation errors are shown on their fields, anything else as a message
            if (res is ApiValidationException && res.errors["description"]?.message != null) {
                // The description check comes first, so when both fields carry messages only
                // descriptionError is set.
                withContext(Dispatchers.Main) {
                    owner.uiState.descriptionError.setValue(res.errors["description"]?.message ?: "")
                }
            } else if (res is ApiValidationException && res.errors["name"]?.message != null) {
                withContext(Dispatchers.Main) {
                    owner.uiState.nameError.setValue(res.errors["name"]?.message ?: "")
                }
            } else if (res is ApiErrorException) {
                // Falls back to a fixed string resource when the API error carries no message of
                // its own.
                val msg = res.apiError?.message ?: getStringRes(2131951899)
                CorePluginMessages.showText(msg)
            } else {
                CorePluginMessages.showText(getStringRes(2131951901))
            }
        }
        // Reached after success and after every handled failure, so the loading indicator is
        // cleared in both cases.
        state.isLoading.setValue(false)
    }
}
