package unnamed

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase

// Provides the notification status DAO of the events database; the module is not used.
public class EventsDaoProvider2(
    module: EventsDaoModule,
    val databaseProvider: Provider5<EventsDatabase>
) : Provider6<NotificationStatusDao> {

    /**
     * Each call asks the provider for the database, then returns that database's notification
     * status DAO.
     */
    override fun get(): NotificationStatusDao {
        val eventsDatabase = this.databaseProvider.get()
        val notificationStatusDao = eventsDatabase.getNotificationStatusDao()
        // Only a non-null DAO is returned from here.
        AppInitializer.requireNonNull(notificationStatusDao)
        return notificationStatusDao
    }
}
