package unnamed

/** A notification_status row (stack, count, displayAs) as NotificationStatusDaoImpl's uploadItems names it. */
typealias EntityTimestamp = NotificationItemLocal
