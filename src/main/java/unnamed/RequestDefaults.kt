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
        before: String? = null,
        since: String? = null,
        pageSize: Int? = null,
        headers: Map<String, String> = emptyMap()
    ): InboxResponse {
        val effectiveBearer = before

        val effectiveOriginId = since

        val effectiveAccountEntityId = pageSize

        // headers defaults to an empty map (no filters); the omitted bounds and page size reach
        // the API as null.
        val effectiveUiConfigurationMap = headers

        // Delegate to the actual interface method
        return api.fetchArchivedInbox(
            updatedBefore = effectiveBearer,
            updatedAfter = effectiveOriginId,
            pageSize = effectiveAccountEntityId,
            filters = effectiveUiConfigurationMap
        )
    }
}
