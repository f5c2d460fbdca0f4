package unnamed

/**
 * The lessons database's notification-status DAO as NotificationStatusService reads it (its state
 * flow and uploadItems): ServiceModule hands the service a [SyncDataSource].
 */
typealias SduiNotificationStatusDao = SyncDataSource
