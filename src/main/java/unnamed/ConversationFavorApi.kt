package unnamed

/**
 * favor and unfavor differ only in the final path segment.
 */
interface ConversationFavorApi {

    @Sv2("/mover/native/sp/messenger/conversations/{pair_uuid}/unfavor")
    @of1("Authorization: Bearer")
    suspend fun unfavor(@cz2("pair_uuid") pairUUID: String)

    @Sv2("/mover/native/sp/messenger/conversations/{pair_uuid}/favor")
    @of1("Authorization: Bearer")
    suspend fun favor(@cz2("pair_uuid") pairUUID: String)
}
