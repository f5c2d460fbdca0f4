package unnamed

interface StorageBackend {
    fun setListener(listener: FeatureArea)
    fun currentState(): Flow3
    fun fetch(request: FetchRequest): Any?
    suspend fun loadPage(page: Int, pageSize: Int): FetchResult
    fun reset()
}
