package de.talrato.profis.partner.plugin.events.features.quote

import de.talrato.profis.partner.plugin.events.R

import java.util.concurrent.CancellationException
import unnamed.CorePluginMessages
import unnamed.InternalErrorException
import unnamed.getStringRes
import unnamed.report
import unnamed.ErrorLog.report
import unnamed.send

internal class QuoteSubmitter(
  private val session: QuoteViewModel
){
  suspend fun submit(){
    try{

      with(session){
        // The price check: a price out of the form's range marks the price field and throws, so nothing is sent.
        uiState.priceValidator.validatePriceInput()
        repository.submitQuote(pairId, uiState.offer, groupId)
      }

      // The same confirmation as the craftsmen quote form's (its number, 0x7f130236, pins this string).
      CorePluginMessages.showToast(getStringRes(R.string.success_send_quote_alert))

      session.eventChannel.send(QuoteUiState.Submitted)

    }catch (e:Throwable){
      // Rethrown so coroutine cancellation is not reported as a submit failure.
      if (e is CancellationException) throw e

      report("quote api submit", e)

      // Only InternalErrorException moves the screen to Failed. Any other error just clears the
      // submitting and loading flags.
      if(e is InternalErrorException)
        session.eventChannel.send(QuoteUiState.Failed)
      else {
        session.uiState.isSubmitting.value = false
        session.uiState.isLoading.value = false
      }

    }

  }

}
