/*
 * Items provider that turns a message into one date-divider list item keyed by its messageId. If
 * the message yields no instant, it returns no items and logs an error.
 */
package unnamed

internal object DateDividerMessageProvider : ItemsProvider {
    override val title = "date_divider_message"

    override fun createItems(
        messageItem: MessageLocal,
        externalInteractionEvent: NativeMessageConsumer,
        internalInteractionEvent: MessageForwarder
    ): List<ListModel2<out DateUiItem>> {
        val instant = messageItem.toInstant() ?: run {
            // The logged text names the caller, found through StackTraceHelper from a fresh
            // Throwable, and no exception is attached.
            LoggerHolder.getInstance().logError("Missing required field in ${StackTraceHelper.callerName(Throwable())}", null)
            return emptyList()
        }
        return listOf(ListModel2(DateUiItem(instant), 2131558592, messageItem.messageId))
    }
}
