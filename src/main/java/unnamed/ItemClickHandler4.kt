/*
 * Click handler that asks the fragment's view model to delete the clicked message's attachment.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

internal class ItemClickHandler4(val fragment: NativeMessengerFragment) :
    Function1<MessageModel, Unit> {
    override fun invoke(item: MessageModel) {
        // The key joins conversationId and order with an underscore; for example, conversationId
        // "c1" and order 3 give "c1_3".
        fragment.viewModel.deleteAttachment("${item.conversationId}_${item.order}")
    }
}
