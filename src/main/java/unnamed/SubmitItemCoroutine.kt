package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The native messenger's confirmed upload removal (ItemDialogHandler's delete dialog, through SubmitItemAction):
 * removes the upload under its attachment key, conversationId and order joined by an underscore (as
 * ItemClickHandler4 does), with isSubmitting set meanwhile so a second confirmation does not launch again.
 */
internal class SubmitItemCoroutine(
    private val viewModel: MessengerViewModel2,
    private val item: FileUpload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSubmitting.value = true
        try {
            viewModel.deleteAttachment("${item.conversationId}_${item.order}")
        } finally {
            viewModel.isSubmitting.value = false
        }
    }
}
