package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

/**
 * The cancel-appointment sheet's send block (MessageSenderViewModel.onSend): marks the sheet as sending,
 * runs the cancellation with the entered [text] through the view model's helper, hands the outcome to
 * the sheet over sendChannel (an error shown for a failure, the sheet closed for either), then clears
 * the sending flag.
 */
internal class CoroutineCallback(
    private val viewModel: MessageSenderViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(
        viewModel: MessageSenderViewModel,
        text: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, text)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendHandler.isSending.value = true
        val result = try {
            Result.success(viewModel.helper.runInBackground(viewModel.appointmentId.orEmpty(), text))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
        viewModel.sendChannel.send(result)
        viewModel.sendHandler.isSending.value = false
    }
}
