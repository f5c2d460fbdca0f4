package unnamed

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The events plugin's file upload repository (EventsComponentFactory's MessageRepositoryFactory builds it over
 * the events database's upload dao): the upload rows of a group, as the quote screen shows them, and their
 * bookkeeping against the WorkManager uploads that FileUploadWorker runs.
 */
class WorkerManager(
    internal val services: AppServices,
    internal val dao: FileUploadDao,
    internal val remoteConfigService: EnvironmentResolver,
) {
    /** The upload rows, as the upload steps update them (FileUploadUpdateLambda, DelayedSuspendLambda). */
    val session: FileUploadDao get() = dao

    /** The upload rows' progress (DispatchRequestCoroutine writes a progress row through it). */
    val uploadProgressFlow: FileUploadDao get() = dao

    /** Writes [item] over its upload row (the scheduled upload's worker uid and presign url, enqueueFileUpload). */
    suspend fun store(item: UploadItemLocal) = dao.restartInput(item)

    /** The upload rows by group, as the file picker observes them. */
    val uploadStore: UploadStore = UploadStore(dao)

    class UploadStore internal constructor(private val dao: FileUploadDao) {
        /** Every upload row of [groupId], again on each change. */
        fun observeGroup(groupId: String): Flow<List<UploadItemLocal>> = dao.createSnapshot(groupId)
    }

    /**
     * Brings the unfinished upload rows of [groupId] in line with their WorkManager work: a row whose work
     * failed, was cancelled or is gone is marked failed (progress -1), one whose work succeeded is marked done
     * (100), and the start time of one still running is kept in [viewModel]'s request timestamps.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun syncUploads(groupId: String, state: UploadWorkerState, viewModel: FilePickerViewModel, context: Context) {
        val workManager = WorkManager.getInstance(context)
        val items = withContext(Dispatchers.IO) { dao.createSnapshot(groupId).first() }
        for (item in items) {
            val progress = item.progress ?: 0
            if (progress >= 100 || progress < 0) continue
            val workId = item.workerUid?.let { uid -> runCatching { UUID.fromString(uid) }.getOrNull() } ?: continue
            val info: WorkInfo? = withContext(Dispatchers.IO) { workManager.getWorkInfoById(workId).get() }
            when (info?.state) {
                null, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED ->
                    dao.finishInput(ProgressUpdatePartialUploadItem(item.id, -1))
                WorkInfo.State.SUCCEEDED -> dao.finishInput(ProgressUpdatePartialUploadItem(item.id, 100))
                else -> viewModel.getRequestTimestampMap().putIfAbsent(workId, item.updatedAt ?: System.currentTimeMillis())
            }
        }
    }
}
