package unnamed

/** A conversation notification's style: [NotificationBuilder.MessageBuilder] under the name the notification actions give it. */
typealias MessageBuilder = NotificationBuilder.MessageBuilder
