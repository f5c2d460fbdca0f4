package unnamed

/**
 * What ConversationViewModel4's messageChannel carries: a bare signal (EmitterLoader sends Unit on it
 * after a conversation is saved).
 */
typealias MessageUpdate = Unit
