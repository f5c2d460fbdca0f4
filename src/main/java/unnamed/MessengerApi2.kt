/*
 * Declares two bearer-authorized suspend endpoints that mark or unmark a messenger conversation,
 * given by pair_uuid in the path, as hired.
 */
package unnamed

interface MessengerApi2 {
    @ApiEndpoint("/mover/native/sp/messenger/conversations/{pair_uuid}/mark_as_hired")
    @ApiHeaders("Authorization: Bearer")
    suspend fun markAsHired(
        @ApiPath("pair_uuid") pairUuid: String,
    )

    @ApiEndpoint("/mover/native/sp/messenger/conversations/{pair_uuid}/unmark_as_hired")
    @ApiHeaders("Authorization: Bearer")
    suspend fun unmarkAsHired(
        @ApiPath("pair_uuid") pairUuid: String,
    )
}
