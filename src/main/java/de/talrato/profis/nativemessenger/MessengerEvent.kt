package de.talrato.profis.nativemessenger

/**
 * The messenger's events ([NativeEvent]), under the name some senders and observers use: the requests its
 * senders pass on, and the native messenger's taps on a reply's content that the craftsmen messenger's
 * observer (MessengerFragmentObserver) handles.
 */
object MessengerEvent {
    /** [NativeEvent.Reload] under the name its senders use. */
    val Reload: NativeEvent get() = NativeEvent.Reload

    /** [NativeEvent.Refresh] under the name its senders use. */
    val Refresh: NativeEvent get() = NativeEvent.Refresh

    /** A reply's content that links outside the messenger was tapped; the host opens [externalUrl]. */
    data class OnExternalReplyContentClicked(val externalUrl: String) : NativeEvent

    /** A reply's payment link was tapped; the host opens [url]. */
    data class OnPaymentReplyContentClicked(val url: String?) : NativeEvent

    /** A reply's download was tapped; the host fetches the file at [url] with [token]. */
    data class OnDownloadReplyContentClicked(val url: String, val token: String?) : NativeEvent

    /** A reply's offer content was tapped; the host opens the offer form for [content]. */
    data class OnReplyContentClicked(val content: ReplyContent) : NativeEvent

    /** The offer a tapped reply carries: what the offer form needs to open it. */
    data class ReplyContent(
        val offerId: String,
        val recipientId: String,
        val messageId: String,
        val isPaymentPending: Boolean,
        val contractType: String,
    )
}

typealias MessengerErrorEvent = NativeEvent.MessengerErrorEvent
