package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.database.Database

internal class DatabaseDaoProvider2(
    module: DatabaseModule,
    private val databaseProvider: Provider<Database>,
) : BindingFactory<PartnerDao> {

    override fun get(): PartnerDao {
        val database = databaseProvider.get()
        val dao = database.partnerDao
        // Fails here when the database exposes no partner DAO, instead of returning null.
        ProvidesChecks.checkNotNull(dao)
        return dao
    }
}
