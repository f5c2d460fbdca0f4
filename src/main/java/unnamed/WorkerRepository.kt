package unnamed

import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * The events quote's file repository (QuoteViewModel's `fileSystemRepository`), which the upload steps
 * (fileUploadCoroutine2, FileUploadScheduler, RetryUploadAction) read their collaborators from: the events
 * database's upload dao, the events remote config, the upload rows' bookkeeping and the events cache
 * storage, each as the events DI provides it; drafts are kept through the quote repository
 * (no events class holds these members).
 */
class WorkerRepository(
    private val fileStorage: EventCacheStorage,
    private val fileUploadDao: FileUploadDao,
    private val remoteConfigService: EnvironmentResolver,
    private val fileUploads: WorkerManager,
    private val quoteRepository: QuoteAttachmentRepository,
) {
    /**
     * The upload rows of the events database's upload dao (EventsComponentFactory's MessageDaoFactory) with
     * their presign call, on the services and environment the upload bookkeeping uses.
     */
    fun uploadDao(): FileUploadStore = FileUploadStore(fileUploadDao, fileUploads.services, remoteConfigService)

    /** The events remote config (the upload size limit). */
    fun configRepository(): EnvironmentResolver = remoteConfigService

    /** The upload rows' bookkeeping against their WorkManager work. */
    fun workerManager(): WorkerManager = fileUploads

    /** Keeps [draft] locally, then remotely, for its pair (as the quote repository saves a draft). */
    internal suspend fun saveDraft(draft: QuoteDraft) = coroutineScope {
        SaveDraftRemoteLambda(draft, quoteRepository, draft.pairId)(this)
    }

    /** A fresh empty file in the events cache ([EventCacheStorage.getDefaultEventsDirectory]). */
    fun getDefaultEventsDirectory(): File = fileStorage.getDefaultEventsDirectory()
}
