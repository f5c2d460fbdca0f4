package unnamed

/**
 * The events database's delete adapter of notification_status (NotificationStatusDaoImpl2): the same
 * table, row type and key (`stack`) as the lessons database's [DeletionAdapter].
 */
typealias NotificationStatusDeleteAdapter = DeletionAdapter
