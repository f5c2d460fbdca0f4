/*
 * Builds, on each call, a new message builder whose own side is labelled "Sie" and which holds
 * exactly one entry from the sender, carrying the given id and timestamp. Both text builders are
 * plain, neither bold nor italic; only their recipient label differs.
 */
package unnamed

internal class GreetingMessageProvider(
    private val timestamp: Long,
    private val senderName: String,
    private val messageId: String,
) : () -> NotificationBuilder.MessageBuilder {

    override fun invoke(): NotificationBuilder.MessageBuilder {
        val messageToItem = MessageTextBuilder().apply {
            this.isBold = false
            this.isItalic = false
            // Fixed label written as a literal here rather than read from string resources.
            this.recipient = "Sie"
        }

        val messageFromItem =
            MessageTextBuilder().apply {
                this.isBold = false
                this.isItalic = false
                this.recipient = senderName
            }

        // also, not apply: MessagingStyle's own apply(builder) member would take the block.
        val messageBuilder = NotificationBuilder.MessageBuilder(messageToItem).also { builder ->
            builder.addMessage(
                NotificationBuilder.MessageBuilder.MessageEntry(
                    id = messageId,
                    timestamp = timestamp,
                    textBuilder = messageFromItem,
                )
            )
        }
        return messageBuilder
    }
}
