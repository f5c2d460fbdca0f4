package unnamed

/** The person a notification message is from or to: [MessageSender] under the name the notification code gives it. */
typealias MessageTextBuilder = MessageSender
