package unnamed

/** A notification status item of the events plugin: the same count and display mode as the lessons plugin's. */
typealias NotificationStatus = NotificationItemRemote
