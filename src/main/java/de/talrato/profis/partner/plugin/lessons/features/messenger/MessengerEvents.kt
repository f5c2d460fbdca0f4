package de.talrato.profis.partner.plugin.lessons.features.messenger

import de.talrato.profis.nativemessenger.NativeEvent

/** The messenger's close-screen event, under the name the lessons MessengerFragment checks for. */
internal typealias FinishScreenNativeEvent = NativeEvent.FinishScreenNativeEvent

/** The messenger's show-conversation event, under the name the lessons MessengerFragment checks for. */
internal typealias UpdateConversationEvent = NativeEvent.UpdateConversationEvent

/** The lessons messenger's link parameters. */
internal object LessonsFlowHandler {
    /** The query parameter that marks a messenger url as the conversation's first load ("<key>=true"). */
    const val conversationIdKey: String = "conversationId"
}
