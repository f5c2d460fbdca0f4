package unnamed

/**
 * The quoted inbox DAO as CraftsmenComponent provides it (CraftsmenDatabase.getQuotedInboxDao) and
 * [InboxQuotedRepository] reads it: the repository's keyed tile cache.
 */
interface InboxQuotedDao : ItemCache
