package unnamed

object RequestDefaults {

    /**
     * [appendDefaults] under the name the craftsmen appointment request builds its extras by (a list of
     * mixed extras, as ApiRequest takes them: [extras], then the app's JSON converter).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addDefaults(target: MutableList<*>, extras: List<Any?>) =
        appendDefaults(target as MutableList<in retrofit2.Converter.Factory>, extras)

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
