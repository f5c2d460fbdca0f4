/*
 * Retrofit API that fetches a conversation's header information with a GET request. The pair UUID
 * fills the path segment, and the request sends an Authorization header.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model.MessengerHeaderInformationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MessengerInformationApi {

    @Headers("Authorization: Bearer")
    @GET("/mover/native/sp/messenger/conversations/{pair_uuid}/information")
    suspend fun getMessengerInformation(
        @Path("pair_uuid")
        pairUuid: String
    ): MessengerHeaderInformationResponse
}
