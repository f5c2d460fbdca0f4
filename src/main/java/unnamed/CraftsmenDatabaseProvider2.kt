package unnamed

import android.content.Context
import androidx.room.Room
import dagger.internal.Factory
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class CraftsmenDatabaseProvider2(
    unused: DaoModule,
    /* Is there a better way to grab the application context in dagger?
       Maybe there is a special kind of provider for it */
    @JvmField val applicationProvider: ApplicationProvider3,
) : Factory<CraftsmenDatabase> {
    /**
     * Each call builds a new instance over the same "profi-craftsmen.db" file. The first
     * constructor argument is never read.
     */
    override fun get(): CraftsmenDatabase {
        val dbBuilder = Room.databaseBuilder(
            applicationProvider.get() as Context,
            CraftsmenDatabase::class.java,
            "profi-craftsmen.db"
        )
        dbBuilder.configure()
        val db = dbBuilder.build()
        return db
    }
}
