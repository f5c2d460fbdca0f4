/*
 * Declares two authenticated POST calls that set or clear the hired mark on a conversation,
 * addressed by its public id in the path.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network

import unnamed.Headers2
import unnamed.PathParam
import unnamed.PostRequest

interface MarkAsHiredApi {
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/mark-hired")
    @Headers2("Authorization: Bearer")
    suspend fun markAsHired(@PathParam("conversationPublicId") conversationPublicId: String)

    /**
     * Unmarking is a separate endpoint, not a toggle.
     */
    @PostRequest("craftsmen/native/sp/messenger/conversations/{conversationPublicId}/unmark-hired")
    @Headers2("Authorization: Bearer")
    suspend fun unmarkAsHired(@PathParam("conversationPublicId") conversationPublicId: String)
}
