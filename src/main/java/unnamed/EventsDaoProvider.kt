package unnamed

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase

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
        val dao = database.eventDao()
        ProvisionChecks.requireProvided(dao)
        return dao
    }
}
