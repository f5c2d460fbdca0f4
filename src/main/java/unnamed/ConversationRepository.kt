package unnamed

/**
 * The craftsmen messenger's repository under the name its screens take it by: the craftsmen graph
 * (CraftsmenComponent) hands the MessengerRepository that its messenger, appointment details and
 * mark-as-hired repository factories build to ChatViewModel and ConversationViewModel as this type,
 * and the reply receiver's injector sets messengerRepositoryProvider.get() into its field of this type.
 */
typealias ConversationRepository = MessengerRepository
