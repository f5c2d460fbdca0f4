/*
 * Sends the edited main profile info to the server and routes the outcome. A validation message
 * for description, or otherwise for name, is written into that form field on the main dispatcher.
 * Any other failure shows the server's error title or a fallback string, and success sends
 * SharedInstanceHolder on events.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun RefreshViewModel2.loadMainInfoBody() {
    var error: Throwable? = null
    try {
        refreshData(true)

        val body: MainInfoBody = buildParams(formState)
        val logMessage = "MainInfoBody: $body"
        if (DebugSettings.enabled) {
            DebugLogger.log("[craftsmen]$logMessage")
        }

        repository.createMainInfoService().updateMainInfo(body)

        refreshData(false)

    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        error = t
    }
    val failure = error
    refreshData(false)
    // Only the first matching branch runs, so when both fields carry messages, only description is
    // filled.
    when {
        failure is ApiValidationException
                && failure.errors["description"]?.message != null -> {
            withContext(MainDispatcherResolver.dispatcher) {
                formState.description.value = failure.errors["description"]?.message ?: ""
            }
        }
        failure is ApiValidationException
                && failure.errors["name"]?.message != null -> {
            withContext(MainDispatcherResolver.dispatcher) {
                formState.name.value = failure.errors["name"]?.message ?: ""
            }
        }
        failure != null -> {
            val message = failure.let { it as? ApiErrorException }?.errorBody?.title
                ?: getStringRes(R.string.myprofile_base_fields_error)
            CorePluginMessages.showText(message)
        }
        else -> {
            events.send(SharedInstanceHolder)
        }
    }
}
