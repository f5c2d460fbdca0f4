/*
 * Runs the create action of the quote itemization screen: it shows loading, creates the quote on
 * the IO dispatcher and keeps the outcome in a Result. On success it saves the current user's
 * price and option settings and starts a reload in the plugin scope. It then either starts a
 * countdown for the returned id or finishes navigation. On failure it logs in debug builds and
 * passes the error to the view model.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuoteItemizationCreateCoroutine(
    private val viewModel: QuoteItemizationViewModel,
    private val quoteInput: QuoteInput,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.isLoading.value = true
        // Cancellation is passed on, every other failure is kept in the result
        val result: Result<String> = try {
            val quotingRepository = viewModel.quotingRepository
            Result.success(withContext(Dispatchers.IO) { quoteInput.createQuote(quotingRepository) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            val quoteRequestId = result.getOrThrow()
            // Without a user id the settings are not saved, but the reload and the follow-up still
            // run.
            val userId = CraftsmenPlugin.pluginSettings.profileRepository.getClosestSnapPosition()?.userId
            if (userId != null) {
                val quotingRepository = viewModel.quotingRepository
                val form = viewModel._state.form
                val flatPrice = form.pricing.flatPrice.value
                val options = form.options
                // The flat price is stored only for the flat price type and is null otherwise; the
                // tax basis copies the entry mode, so NET entry gives NET.
                val quoteDraft = UserQuoteState(
                    userId,
                    if (form.priceType.value != PriceType.PRICE_FLAT) null else flatPrice,
                    when (form.pricing.priceMode.value) {
                        PriceEntryMode.GROSS -> TaxBasis.GROSS
                        PriceEntryMode.NET -> TaxBasis.NET
                    },
                    options.isEnabled.value,
                    options.choice.selected.value as OptionItem?,
                    options.quantity.number.value
                )
                withContext(Dispatchers.IO) {
                    quotingRepository.saveQuoteSettings(quoteDraft)
                }
            }
            // Launched in the plugin's scope and not awaited, so the reload can outlive this
            // coroutine.
            CraftsmenPlugin.pluginApi.coroutineScope.launch(Dispatchers.IO) {
                viewModel.reload()
            }
            // This runs once the reload has been launched, without waiting for it to finish.
            if (quoteRequestId.hasText()) {
                CraftsmenPlugin.pluginSettings.clientInfoFlow.startCountdown(quoteRequestId)
            } else {
                finishNavigation()
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            if (BuildFlags.DEBUG) {
                Log2.logDebugThrowable(
                    "[craftsmen][QuoteItemizationViewModel][onCreateClick] api call failed",
                    exception
                )
            }
            viewModel.handleThrowable(throwable = exception)
        }
        // Reached after both the success and the failure branch.
        viewModel._state.isLoading.value = false
    }

}
