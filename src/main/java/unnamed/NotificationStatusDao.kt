package unnamed

/**
 * The Room DAO of a plugin database's notification_status table: the lessons database's is a
 * SyncDataSource (NotificationStatusDaoImpl), the events database's a SyncSource
 * (NotificationStatusDaoImpl2).
 */
interface NotificationStatusDao
