/*
 * Declares one authorized GET for archived quoted inbox pairs, paged by size and by optional after
 * and before cursors.
 */
package unnamed

interface InboxPairsApi {

	@HttpGet("craftsmen/sp/native/inbox/pairs/quoted/archived")
	@HttpHeaders("Authorization: Bearer")
	suspend fun fetchArchivedPairs(
		@HttpQuery("page_size") pageSize: Int? = null,
		@HttpQuery("after") afterCursor: String? = null,
		@HttpQuery("before") beforeCursor: String? = null
	): InboxArchivedResponse
}
