/*
 * Sets the loading flag, runs the craftsmen load on the IO dispatcher, shows a message on failure,
 * and then clears the flag.
 */
package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class LoadPluginStateCoroutine(
    val localAppService: QuoteTemplateOverviewViewModel
) {
    suspend fun invoke(parentScope: CoroutineScopeHandle) {
        localAppService.screenState.loadingState.value = true
        try {
            val craftsmen = localAppService.craftsmenRepository.value
            CoroutineLauncher.withContext(IoDispatcher.instance, QuotableLoadContinuation(craftsmen, null))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other failure shows a message and falls through, so the flag is still cleared.
            CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(2131951899))
        }
        localAppService.screenState.loadingState.value = false
    }
}
