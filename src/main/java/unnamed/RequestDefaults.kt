package unnamed

object RequestDefaults {

    /**
     * Calls [InboxArchivedApi.fetchArchivedInbox], using null for the omitted ids and an
     * empty map for an omitted UI configuration.
     */
    suspend fun fetchWithDefaults(
        api: InboxArchivedApi,
        bearer: String? = null,
        originId: String? = null,
        accEntityId: Int? = null,
        uiConfig: Map<String, String>? = emptyMap()
    ): Any? {
        val effectiveBearer = bearer

        val effectiveOriginId = originId

        val effectiveAccountEntityId = accEntityId

        // uiConfig defaults to an empty map, but a caller can still pass null, and it reaches the
        // API unchanged, as the null ids do.
        val effectiveUiConfigurationMap = uiConfig

        // Delegate to the actual interface method
        return api.fetchArchivedInbox(
            bearer = effectiveBearer,
            originId = effectiveOriginId,
            accEntityId = effectiveAccountEntityId,
            uiConfigurationMap = effectiveUiConfigurationMap
        )
    }
}
