package unnamed

/**
 * The craftsmen archive configuration (InboxCustomerRepository.createArchiveApi): the quoted inbox page, whose
 * archived_quotes_url / unread_archived_quotes_count the customer inbox reads, from the endpoint PairsApi pages.
 */
interface ArchiveApi {
    @GetRequest("craftsmen/sp/native/inbox/pairs/quoted")
    @Headers2("Authorization: Bearer")
    suspend fun getArchiveConfig(): ArchiveConfigDto

    /** The quoted inbox banner (ProfileSettingsApi's endpoint of the same name), as LoadStateCoroutine loads it. */
    @GetRequest("craftsmen/sp/native/inbox/pairs/quoted/banner")
    @Headers2("Authorization: Bearer")
    suspend fun getQuotedBannerInbox(): BannerRemote
}
