package de.talrato.profis.partner.plugin.craftsmen.features.insights

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import unnamed.InsightsResponse

/** The craftsmen insights of a conversation's quote: the own profile beside the competitors'. */
internal interface InsightsApi {

    @Headers("Authorization: Bearer")
    @GET("craftsmen/sp/native/inbox/conversation/{conversationId}/insights")
    suspend fun fetchInsights(@Path("conversationId") conversationId: String): InsightsResponse
}
