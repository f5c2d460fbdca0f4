package de.talrato.profis.nativemessenger

/**
 * Sealed, so a when over these events must cover every subtype or have an else branch.
 */
sealed interface NativeEvent {

    data class UrlClickEvent(
        val url: String,
    ) : NativeEvent {
        /**
         * The toString output says "Action", so log lines do not match this class name.
         */
        override fun toString(): String = "UrlClickAction(url=$url)"
    }

    data class PdfClickEvent(
        val url: String,
    ) : NativeEvent {
        override fun toString(): String = "PdfClickAction(url=$url)"
    }

    data class MessageSentSuccessEvent(
        val messageId: String?,
        val messageText: String,
    ) : NativeEvent {
        override fun toString(): String = "MessageSentSuccess(messageId=$messageId, messageText=$messageText)"
    }

    data class KeyboardVisibilityChangedEvent(
        val isVisible: Boolean,
    ) : NativeEvent {
        override fun toString(): String = "KeyBoardVisibilityChanged(isVisible=$isVisible)"
    }

    /**
     * Only IllegalStateException fits here; other exceptions must be wrapped before being sent.
     */
    data class MessengerErrorEvent(
        val exception: IllegalStateException,
    ) : NativeEvent {
        override fun toString(): String = "MessengerError(exception=$exception)"
    }

    data class SnackbarEvent(
        val message: String,
        val level: SnackbarLevel = SnackbarLevel.InfoLevel,
        val duration: Int = 0,
    ) : NativeEvent {
        override fun toString(): String = "SnackbarInformation(" +
            "message=$message, " +
            "level=$level, " +
            "duration=$duration)"
    }

    /** Asks the messenger to load the conversation again (the initial call). */
    object RefreshRequest : NativeEvent

    /** Asks the messenger to reload the conversation; handled as [RefreshRequest]. */
    object ReloadRequest : NativeEvent

    /** Asks the messenger to go back. */
    object NavigateBack : NativeEvent

    /** Asks the messenger to scroll to its newest message. */
    object ScrollToBottomRequest : NativeEvent

    /** Sends [text] as a message; a blank text is dropped. */
    data class Send(val text: String) : NativeEvent

    /** The draft text changed to [text]. */
    data class TextChanged(val text: String) : NativeEvent

    /** Asks the messenger to load the conversation that [deepLink] (a url or channel) names. */
    data class LoadConversationEvent(val deepLink: String) : NativeEvent

    /** Tells the messenger that a dialog shown over it was dismissed. */
    object DialogDismissedEvent : NativeEvent

    /** The messenger asks its host to close the screen (the lessons messenger finishes its activity). */
    object FinishScreenNativeEvent : NativeEvent

    /** The messenger asks its host to show the conversation at [url] (the lessons messenger opens it in its web messenger). */
    data class UpdateConversationEvent(val url: String) : NativeEvent

    companion object {
        /** [RefreshRequest] under the name its senders use. */
        val Refresh: NativeEvent get() = RefreshRequest

        /**
         * [RefreshRequest] as the mover messenger sends it when the connection is back (after refreshing its view
         * model, as the craftsmen messenger's run() sends Refresh after reloading).
         */
        val refreshConversations: NativeEvent get() = RefreshRequest

        /** [RefreshRequest] as sent when a pushed link names the open conversation. */
        val ConnectionActivated: NativeEvent get() = RefreshRequest

        /** [RefreshRequest] as the lessons messenger sends it for each incoming url that names it. */
        val UrlReceived: NativeEvent get() = RefreshRequest

        /** [RefreshRequest] as sent for each refresh trigger the messenger fragments collect. */
        val Trigger: NativeEvent get() = RefreshRequest

        /** [DialogDismissedEvent] as the mover messenger sends it (through the package's alias of this type). */
        val DialogDismissed: NativeEvent get() = DialogDismissedEvent

        /** [ReloadRequest] under the name its senders use. */
        val Reload: NativeEvent get() = ReloadRequest

        /** [ScrollToBottomRequest] under the name its senders use. */
        val ScrollToBottom: NativeEvent get() = ScrollToBottomRequest
    }
}
