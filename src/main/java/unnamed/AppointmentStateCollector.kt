/*
 * Watches the view model's conversation record and copies the input settings from each non-null
 * snapshot into the view model's state holders. Each record becomes an InputBlocker, which is
 * wrapped with the other fields in a ConfigurationItem. Those fields are then written to the
 * matching states.
 */
package unnamed

import kotlinx.coroutines.flow.mapNotNull

class AppointmentStateCollector(
    private val viewModel: MessengerViewModel2,
) {
    suspend fun collectState() {
        // Nothing is observed when the view model has no conversation.
        viewModel.conversation?.let {
            // toSharedFlow may give null here, and then nothing is collected.
            val source = it.conversationDao.observeConversation(it.conversationId).toSharedFlow()
            // Null records are dropped, so the states keep their last values.
            source?.mapNotNull {
                item -> item?.let {
                    InputBlocker(
                        title = item.inputBlockerTitle,
                        content = item.inputBlockerContent,
                        ctaLabel = item.inputBlockerCtaLabel,
                        ctaUrl = item.inputBlockerCtaUrl,
                        ctaIcon = item.inputBlockerCtaIcon,
                    ).let { value ->
                        ConfigurationItem(
                            item.messageInputEnabled,
                            item.isReadOnly,
                            item.quickActionsTitle,
                            value,
                            item.unreadMessagesCount
                        )
                    }
                }
            }?.collectWith { item ->
                viewModel.conversationTextState.value = item.quickActionsTitle
                viewModel.isEnabledState.value = item.inputEnabled
                // isSendingState receives the record's read-only flag.
                viewModel.isSendingState.value = item.isReadOnly
                // errorState receives the InputBlocker built from the five blocker fields.
                viewModel.errorState.value = item.inputBlocker
                viewModel.unreadCountState.value = item.unreadMessagesCount
            }
        }
    }
}
