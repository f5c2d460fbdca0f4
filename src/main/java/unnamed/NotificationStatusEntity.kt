package unnamed

/**
 * One row of the lessons database's notification_status table as NotificationStatusDaoImpl's state
 * flow emits it: the stored [NotificationItemLocal] (stack, count, displayAs).
 */
typealias NotificationStatusEntity = NotificationItemLocal
