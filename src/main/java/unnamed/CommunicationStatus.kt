package unnamed

/**
 * A message's communication status, under the names MessageItemConverter gives it: the delivery mark
 * ([MessageCheckmarkState]) the message models show beside the time. SENT is the delivered mark
 * (MessageItemDelegate draws DELIVERED with the "sent" check marks).
 */
object CommunicationStatus {
    val NONE: MessageCheckmarkState get() = MessageCheckmarkState.NONE
    val SENT: MessageCheckmarkState get() = MessageCheckmarkState.DELIVERED
    val READ: MessageCheckmarkState get() = MessageCheckmarkState.READ
}
