package de.talrato.profis.partner.plugin.events.shared.fileupload

import de.talrato.profis.partner.plugin.events.R

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.text.b0
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChannelBuilder
import unnamed.CopyToStorage as FileCopier
import unnamed.DatabaseBuilderFactory
import unnamed.DebugLog
import unnamed.FileUploadUseCase
import unnamed.ForegroundInfoHolder
import unnamed.ImageUriImporter
import unnamed.JsonCodec
import unnamed.Log2
import unnamed.MimeType
import unnamed.NotificationBuilder
import unnamed.NotificationManagerHelper
import unnamed.PresignUrl
import unnamed.ProgressUpdatePartialUploadItem
import unnamed.FileUploadDao
import unnamed.UploadCompletedEvent
import unnamed.UploadItemLocal
import unnamed.UriUtils
import unnamed.WrappedStateException
import unnamed.configure as applyDefaults
import unnamed.logDebug
import unnamed.logInfo
import unnamed.logInfoWithThrowable
import unnamed.logWarningWithThrowable

class FileUploadWorker(
    internal val context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(context, params) {
    /**
     * Everything one upload run needs, gathered before any file work starts so that missing input
     * fails early.
     */
    data class UploadData(
        val itemId: Long,
        val uploadItem: UploadItemLocal,
        val presignUrl: PresignUrl,
        val sourceUri: String,
        val cacheFilePath: String
    )

    internal val fileCopier: FileCopier by lazy {
        DIDomain.forPluginEvents().fileCopier
    }

    /**
     * Uploads a file to a presigned url and emits the upload progress.
     */
    private val uploadClient: FileUploadUseCase by lazy {
        DIDomain.forPluginEvents().fileUploadUseCase
    }

    private val uploadUseCase: FileUploadToBackboneUseCase by lazy {
        DIDomain.forPluginEvents().fileUploadToBackboneUseCase
    }

    /**
     * Prepare file use case, copies the file from its source uri into our app space
     */
    private val prepareFileUseCase: ImageUriImporter by lazy {
        DIDomain.forPluginEvents().filePrepareUseCase()
    }

    /**
     * Loads the data needed to upload the file, copies the file into our app space, uploads it and writes the
     * progress to the database and to the worker progress.
     * The database is closed when the work ends.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (DebugLog.enabled) {
            logDebug("[Events] [FileUpload] Worker started")
        }

        val databaseBuilder = DatabaseBuilderFactory.databaseBuilder(
            applicationContext,
            EventsDatabase::class.java,
            "profis-events.db"
        )
        databaseBuilder.applyDefaults()
        val database: EventsDatabase = databaseBuilder.build()
        val dao = database.getFileUploadDao()

        // Cancellation is rethrown right away, any other error ends in a failed result
        val outcome: kotlin.Result<Result> = try {
            // Phase 1. Fetch data and initialization work
            val uploadData = loadUploadData(dao)

            if (DebugLog.enabled) {
                logDebug("[Events] [FileUpload] Worker received all necessary data to proceed: $uploadData")
            }

            val file = prepareFile(uploadData, dao)

            // Phase 2. Upload file
            val domain = uploadData.presignUrl.url.b0().substringBefore("?") // Remove query
            if (DebugLog.enabled) {
                logDebug("[Events] [FileUpload] Starting upload, target backbone UUID -- $domain")
            }

            val uploadFlow = uploadClient.uploadFile(
                file,
                uploadData.presignUrl,
                uploadData.uploadItem.mimeTypeTag
            )

            // Collecting suspends until the upload flow completes. Each emission updates the
            // database record before the worker progress.
            uploadFlow.collect {
                // Float division keeps the fraction, so 512 of 2048 bytes gives 25. With a total
                // of zero, a zero progress gives NaN and converts to 0, while a positive progress
                // gives Infinity and converts to Int.MAX_VALUE.
                val progress = (it.progress.toFloat() / it.total * 100).toInt()
                dao.finishInput(
                    ProgressUpdatePartialUploadItem(
                        id = uploadData.itemId,
                        progress = progress
                    )
                )
                // Set progress output after updating the local database record
                setProgress(workDataOf("progress_key" to progress))
            }

            if (DebugLog.enabled) {
                logInfo("[Events] [FileUpload] Finished upload, target backbone UUID -- $domain")
            }

            // Phase 3. Finalize
            // Report the finished upload to the database
            dao.requestCursorUpdate(UploadCompletedEvent(uploadData.itemId))
            // Set final progress output for 100%
            setProgress(workDataOf("progress_key" to 100))

            kotlin.Result.success(Result.success())
        } catch (e: CancellationException) {
            // Cancellation must escape the coroutine so the worker stops. Catching it below would
            // report a stopped upload as a failed one.
            throw e
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }

        // The database is closed whichever way the work ends. A close error is logged and never
        // changes the result.
        val closeError = runCatching { database.close() }.exceptionOrNull()
        if (closeError != null && DebugLog.enabled) {
            logInfoWithThrowable("[Events] Could not close database", closeError)
        }
        return@withContext outcome.getOrElse {
            when (it) {
                is CancellationException -> {
                    if (DebugLog.enabled) {
                        logWarningWithThrowable(
                            "[Events] [FileUpload] Upload Worker was canceled",
                            it
                        )
                    }

                    throw it
                }

                else -> {
                    if (DebugLog.enabled) {
                        logInfoWithThrowable(
                            "[Events] [FileUpload] Upload Worker failed",
                            it
                        )
                    }

                    Result.failure()
                }
            }
        }
    }

    /**
     * Setup foreground info of this worker
     * Creates our notification channel on Android O and up and builds the ongoing notification
     */
    override suspend fun getForegroundInfo(): ForegroundInfoHolder {
        val context = this@FileUploadWorker.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = ChannelBuilder("events_upload_notification_channel_id")
            channel.name = context.getString(R.string.events_upload_channel_title)
            channel.description = context.getString(R.string.events_upload_channel_description)
            NotificationManagerHelper(context).createNotificationChannel(channel)
        }

        val builder = NotificationBuilder.StyleText(context, "events_upload_notification_channel_id")
        builder.contentTitle = NotificationBuilder.StyleText.limitCharSequenceLength(
            context.getString(R.string.events_upload_notification_title)
        )
        builder.notification.icon = R.drawable.ic_notification_small
        // An ongoing notification cannot be swiped away while the upload runs.
        builder.ongoing = true
        val notification = builder.build()

        return ForegroundInfoHolder(-598820525, notification, 0)
    }

    /**
     * Returns the local file to upload, copying from the source uri only when no local copy was
     * recorded.
     */
    private suspend fun prepareFile(uploadData: UploadData, dao: FileUploadDao): File {
        // A recorded localFileUri means the file is already in app space, so the import step is
        // skipped.
        val testEffectData = uploadData.uploadItem.localFileUri?.let {
            if (DebugLog.enabled) {
                logInfo("[Events] [FileUpload] Local file already exists, reusing it for upload")
            }
            Uri.parse(it)
        }
        val copiedFileUri = testEffectData ?: run {
            if (DebugLog.enabled) {
                logInfo("[Events] [FileUpload] Copying file to app space")
            }
            val uri = prepareFileUseCase.importUri(
                inputUri = Uri.parse(uploadData.sourceUri),
                directory = uploadData.cacheFilePath,
                allowedMimeTypes = MimeType.SUPPORTED_TYPES.toList(),
            )

            // The copied uri is saved on the item before uploading, so a later run of this work
            // reuses the copy instead of importing the source again.
            dao.restartInput(uploadData.uploadItem.copy(localFileUri = uri.toString()))
            uri
        }
        val file = UriUtils.toFile(copiedFileUri)
        if (DebugLog.enabled) {
            Log2.log("[Events] ", "[FileUpload] executed prepare file use case, result is $copiedFileUri")
        }

        return file
    }

    /**
     * Any missing or unreadable value throws WrappedStateException, which doWork turns into
     * Result.failure rather than a retry.
     */
    private suspend fun loadUploadData(dao: FileUploadDao): UploadData {
        if (DebugLog.enabled) {
            logDebug("[Events] [FileUpload] Worker unpacking information")
        }

        // Load required data
        val cacheFilePath = inputData.getString("cache_file_path_key") ?: "fileupload/default"

        // The raw map is read instead of getLong so that a missing id fails here rather than
        // turning into 0. A value stored with any type other than Long fails the same way.
        val itemId = inputData.keyValueMap["item_id_key"] as? Long
            ?: throw WrappedStateException("UploadWorker could not retrieve itemId from input data", null)
        val item = dao.delayForInput(itemId)
            ?: throw WrappedStateException("UploadWorker could not retrieve item from database with id $itemId", null)
        val sourceUri = item.sourceUri
            ?: throw WrappedStateException(
                "UploadWorker could not retrieve sourceUri, it was null in $item retrieved from database",
                null
            )
        // Get and parse presign url data
        val presignUrlEncodedData = inputData.getString("presign_data_key")
            ?: throw WrappedStateException("UploadWorker could not retrieve presignData from input data", null)
        // The parse error is kept as the cause, so the log shows why decoding failed.
        val presignUrl = try {
            JsonCodec.Default.decodeFromString(PresignUrl.serializer(), presignUrlEncodedData)
        } catch (e: Throwable) {
            throw WrappedStateException("UploadWorker presign url data could not be deserialized", e)
        }

        return UploadData(itemId, item, presignUrl, sourceUri, cacheFilePath)
    }

    internal companion object {
        /**
         * [prepareFile] in its compiled form, which [FileUploadContinuation] re-enters when resumed: a first call keeps
         * the upload data and the dao in a new FileUploadContinuation and runs prepareFile with it; a resumed call
         * (label's top bit set) hands on the outcome the continuation received.
         */
        internal fun prepareFile(
            worker: FileUploadWorker,
            uploadData: UploadData?,
            dao: FileUploadDao?,
            continuation: Continuation<Any?>
        ): Any? {
            if (continuation is FileUploadContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return (continuation.result as kotlin.Result<*>).getOrThrow()
            }
            val frame = FileUploadContinuation(worker, continuation).also {
                it.state = uploadData
                it.value = dao
            }
            return suspend { worker.prepareFile(uploadData!!, dao!!) }.startCoroutineUninterceptedOrReturn(frame)
        }
    }
}

/** The channel's user-visible name, as the worker sets it ([ChannelBuilder.channelName]). */
private var ChannelBuilder.name: String?
    get() = channelName
    set(value) {
        channelName = value
    }

/** Creates the channel the builder describes; only called from API 26 on, where build() is never null. */
private fun NotificationManagerHelper.createNotificationChannel(channel: ChannelBuilder) =
    createNotificationChannel(channel.build())

/** The prepare step's allowed types given as MIME types: the file types whose MIME type is one of them. */
private suspend fun ImageUriImporter.importUri(inputUri: Uri, directory: String, allowedMimeTypes: List<MimeType>): Uri =
    importUri(
        inputUri,
        directory,
        unnamed.FileExtension.entries.filter { type -> allowedMimeTypes.any { it.mimeTypeTag == type.mimeType } },
    )
