package unnamed

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase
// The events DAO as the events graph names it (EventsComponentFactory's eventsDaoProvider, EventsDaoProvider2).
import unnamed.EventsDaoModule as EventsDatabaseModule
import unnamed.NotificationStatusDao as EventDao

/**
 * Supplies the events DAO taken from the [EventsDatabase].
 */
class EventsDaoProvider(
    module: EventsDatabaseModule,
    private val databaseProvider: InstanceProvider<EventsDatabase>,
) : InstanceFactory<EventDao> {
    /**
     * Calls databaseProvider.get() on every call, then takes its eventDao().
     */
    override fun get(): EventDao {
        val database = databaseProvider.get()
        val dao = database.getNotificationStatusDao()
        ProvisionChecks.requireProvided(dao)
        return dao
    }
}
