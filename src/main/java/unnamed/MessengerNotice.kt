package unnamed

/**
 * A notice of the messenger that can be shown and dismissed (RefreshLambda2 shows it; DismissLambda2 and
 * ReceiverInvoker dismiss it).
 */
interface MessengerNotice {
    fun show()

    fun dismiss()
}
