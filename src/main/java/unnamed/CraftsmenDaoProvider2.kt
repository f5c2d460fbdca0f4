/*
 * Supplies a ConversationApi by fetching the database from its provider on each get call and
 * taking the conversation API from it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

internal class CraftsmenDaoProvider2(
    module: DaoModule,
    public val databaseProvider: Provider2<CraftsmenDatabase>,
) : Provider3<ConversationApi> {
    override public fun get(): ConversationApi {
        val database = databaseProvider.get()
        val conversationApi = database.conversationApi()
        // Checks the returned API is non-null before handing it out.
        ProvisionChecks.requireNonNull(conversationApi)
        return conversationApi
    }
}
