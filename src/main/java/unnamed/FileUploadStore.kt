package unnamed

/**
 * The events file upload's rows and their presign call, as the upload steps reach them through
 * [WorkerRepository.uploadDao] (fileUploadCoroutine2, RetryUploadAction): the rows are the events database's
 * file_upload rows ([FileUploadDao]), the presigned upload target comes from the events API ([FileUploadApi]),
 * resolved per call with the environment's current base URL like the quote API.
 */
class FileUploadStore internal constructor(
    private val dao: FileUploadDao,
    private val pluginServiceProvider: AppServices,
    private val remoteConfigService: EnvironmentResolver,
) {
    /** Inserts [item] and gives its new row id. */
    suspend fun insert(item: UploadItemLocal): Long = dao.startSession(item)

    /** The row of [id], or null when there is none. */
    suspend fun findById(id: Long): UploadItemLocal? = dao.delayForInput(id)

    /** Writes [item] over its row. */
    suspend fun update(item: UploadItemLocal) = dao.restartInput(item)

    /** Deletes the row of [id]. */
    suspend fun delete(id: Long) = dao.awaitFocus(id)

    /** [delete] under the name the retry uses. */
    suspend fun deleteById(id: Long) = delete(id)

    /** The presigned upload target for [fileName]. */
    suspend fun presign(fileName: String): PresignUrl = createFileUploadApi().presign(fileName)

    private fun createFileUploadApi(): FileUploadApi = pluginServiceProvider
        .restService
        .getOrCreate(
            FileUploadApi::class.java,
            RetrofitConfiguration(
                baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                interceptors = listOf(ErrorResponseInterceptor2())
            )
        )
}
