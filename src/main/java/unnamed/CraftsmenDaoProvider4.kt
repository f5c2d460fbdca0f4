/*
 * On every get call, reads the database from databaseProvider and returns its quotes DAO after
 * passing it through ProviderChecks.requireProvided.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/**
 * Provides the [Quotes] DAO of the [CraftsmenDatabase].
 * */
internal class CraftsmenDaoProvider4(module: DaoModule, private val databaseProvider: Provider5<CraftsmenDatabase>) : Provider6<Quotes> {
    override fun get(): Quotes {
        val mockFactory = databaseProvider.get().quotesDao()
        ProviderChecks.requireProvided(mockFactory)

        return mockFactory
    }
}
