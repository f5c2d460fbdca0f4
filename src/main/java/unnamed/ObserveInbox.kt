package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The account's stored inbox tiles (the DAO's getItem query: not archived, newest message first), re-read on
 * each change of the table; PartnerSettingsLoader observes the partner's inbox so.
 */
fun TileDao.observeInbox(accountId: String): Flow<List<InboxEntry>?> = getItem(accountId).map { it.filterNotNull() }

/** [observeInbox] under the name the inbox's loader (LoadInboxTilesLambda) observes the account's tiles by. */
fun TileDao.observeInboxTiles(accountId: String): Flow<List<InboxEntry>?> = observeInbox(accountId)
