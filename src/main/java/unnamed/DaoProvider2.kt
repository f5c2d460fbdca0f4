/*
 * Supplies the attachment DAO of the provided database as an AttachmentRepository, passing it
 * through NullChecks.check before returning it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class DaoProvider2(
    module: DatabaseModule,
    val databaseProvider: Provider2<CraftsmenDatabase>
) : Provider3<AttachmentRepository> {
    override fun get(): AttachmentRepository {
        val dao = databaseProvider.get().attachmentDao()
        NullChecks.check(dao)
        return dao
    }
}
