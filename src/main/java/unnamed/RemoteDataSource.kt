package unnamed

interface RemoteDataSource {

    fun syncItems(
        value: List<*>,
        appState: AppState
    ): Any?

    fun fetchDetails(
        id: String,
        appState: AppState
    ): Any?

    fun fetchItem(id: String): SuspendProducerFlow

    fun submitForm(
        id: String,
        homFormData: List<*>,
        syncConversationData: SyncConversationData
    ): Any?
}
