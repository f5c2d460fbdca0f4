/*
 * Declares a suspending Retrofit GET that activates one plugin identifier for one app version.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

internal interface ActivationApi {
    @GET("api/activation/{pluginIdentifier}/{appVersion}/")
    suspend fun activate(
        @Path("pluginIdentifier") pluginId: String,
        @Path("appVersion") appVersion: String,
    ): ApiResponse<Unit>
}
