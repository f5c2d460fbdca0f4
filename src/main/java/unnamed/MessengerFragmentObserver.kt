/*
 * Starts two collectors on one native messenger event flow, both in the fragment's view lifecycle
 * scope, so they are cancelled when the view is destroyed. One hands the flow to
 * MessengerInteractionCollector2; the other maps reply-content clicks to URL opens, downloads or
 * an offer screen.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import de.talrato.profis.nativemessenger.MessengerEvent
import de.talrato.profis.nativemessenger.NativeEvent

internal class MessengerFragmentObserver(private val fragment: MessengerFragment) : (SharedFlow<*>) -> Unit
{
	override fun invoke(nativeMessengerEventFlow: SharedFlow<*>)
	{
		// The messenger's own events (a link, a downloaded PDF, a message to show) go to the craftsmen messenger's sink.
		@Suppress("UNCHECKED_CAST")
		fragment.viewLifecycleOwner.lifecycleScope.launch { MessengerInteractionCollector2( nativeMessengerEventFlow as SharedFlow<NativeEvent>, fragment ).collect() }
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			nativeMessengerEventFlow.collect {
				// Events of any other type fall through this when unhandled, and a payment click
				// with no URL opens an empty string.
				when( it )
				{
					is MessengerEvent.OnExternalReplyContentClicked -> fragment.openUrl( it.externalUrl )
					is MessengerEvent.OnPaymentReplyContentClicked  -> fragment.openUrl( it.url ?: "" )
					is MessengerEvent.OnDownloadReplyContentClicked -> fragment.downloadData( it.url, it.token )
					is MessengerEvent.OnReplyContentClicked         ->
					{
						val content = it.content

						// Builds the offer-form intent from the clicked reply's offer, recipient
						// and message ids.
						val intent = ServiceProviderFormActivity.createOfferIntent(
							context = fragment.requireContext(),
							offerId = content.offerId,
							serviceProvicerId = content.recipientId,
							messageId = content.messageId,
							paymentFlag = content.isPaymentPending,
							contractType = content.contractType
						)

						fragment.startActivity( intent )
					}
				}
			}
		}
	}
}
