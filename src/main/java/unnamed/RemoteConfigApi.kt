package unnamed

/**
 * Every member except getAssetFlow returns Any?, so callers must cast the result to the type they
 * expect.
 */
interface RemoteConfigApi {
    fun getAssetFlow(fileName: String): SuspendProducerFlow

    suspend fun fetchAsset(fileName: String): Any?

    suspend fun fetchAssetWithOwner(fileName: String): Any?

    suspend fun fetchAssetRaw(fileName: String): Any?

    suspend fun processUpload(upload: UploadBody): Any?

    suspend fun fetchAssetPage(fileName: String, batchSize: Int): Any?

    suspend fun fetchAssetBatch(fileName: String): Any?

    suspend fun fetchAssetResult(fileName: String): Any?

    suspend fun submitUpload(upload: UploadBody): Any?

    suspend fun removeUpload(upload: UploadBody): Any?
}
