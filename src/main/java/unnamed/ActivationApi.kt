package unnamed

import retrofit2.http.GET

internal interface ActivationApi {
    /**
     * Both path placeholders are filled from the annotated parameters; the response carries no
     * body value.
     */
    @GET("api/activation/{pluginIdentifier}/{appVersion}/")
    suspend fun activate(
        @cz2("pluginIdentifier") pluginId: String,
        @cz2("appVersion") appVersion: String,
    ): ApiResponse<Unit>
}
