/*
 * Opens the events database on each call to get: it casts the supplied application object to an
 * Android Context, makes a builder for the EventsDatabase class under a fixed file name, applies
 * configure and returns the built database.
 */
package unnamed

import android.content.Context
import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase

/**
 * Provides an EventsDatabase instance.
 */
public class EventsDatabaseProvider(
    module: EventsModule,
    public val contextProvider: ApplicationProvider
) : Provider3<Any> {

    public override fun get(): Any {
        val context = contextProvider.get() as Context

        val builder = DatabaseBuilderFactory.databaseBuilder(
            context,
            EventsDatabase::class.java,
            "profis-events.db"
        )
        builder.configure()
        return builder.build() as EventsDatabase
    }
}
