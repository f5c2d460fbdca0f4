/*
 * A coroutine block that emits one EndCustomerHiredInformation into the view model's hiredEvents
 * shared flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HireChannelSender(
    val viewModel: MessengerViewModel,
    private val information: EndCustomerHiredInformation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hiredEvents.emit(information)
    }
}
