package unnamed

/** A row of the events database's notification_status table: the same stack, count and display mode as NotificationItemLocal. */
typealias NotificationStatusLocal = NotificationItemLocal
