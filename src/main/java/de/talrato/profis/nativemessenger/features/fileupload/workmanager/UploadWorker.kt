/*
 * Runs one queued file upload as a WorkManager coroutine job. It reads the database name and
 * upload id from the work input, loads the upload row and decodes its pre-signed headers, then
 * resolves the cached file and sends it to the pre-signed url through its own HTTP client.
 * Progress is written back to the row: 0 when the job starts, 1 when the upload begins, 100 on
 * success, and -1 just before the row is deleted on failure. Cancellation is logged, shown as an
 * error notification and rethrown, while any other error ends as Result.failure. Notifications are
 * posted only when the channel mode yields a channel id.
 */
package de.talrato.profis.nativemessenger.features.fileupload.workmanager

import android.app.Notification
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.talrato.profis.nativemessenger.R
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase
import java.io.File
import java.io.FileNotFoundException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.Attachment
import unnamed.ChannelBuilder
import unnamed.ContentRegistry
import unnamed.FileUtils
import unnamed.ForegroundInfoHolder
import unnamed.HeaderInterceptor
import unnamed.IoDispatcher
import unnamed.LinkedHashMapSerializer
import unnamed.TimberLogger as Logger
import unnamed.NotificationManagerHelper
import unnamed.Notifications
import unnamed.RequestSender
import unnamed.ServiceLocator
import unnamed.UploadLocal
import unnamed.StringSerializer
import unnamed.TagLogger
import unnamed.ThemeMode
import kotlinx.coroutines.withContext

class UploadWorker(
    private val context: Context,
    private val workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Read from the work input on first use, and a missing value throws IllegalArgumentException.
     * doWork reads both this and uploadId before its try block, so that exception leaves doWork
     * directly and skips the catch branches and their cleanup.
     */
    val databaseName by lazy {
        workerParameters.inputData.getString(DATABASE_NAME_KEY)
            ?: throw IllegalArgumentException("$DATABASE_NAME_KEY must not be null!")
    }
    val uploadId by lazy {
        workerParameters.inputData.getString(UPLOAD_ID_KEY)
            ?: throw IllegalArgumentException("$UPLOAD_ID_KEY must not be null!")
    }

    /**
     * Missing input falls back to C2C. A value that is not a ThemeMode constant name makes valueOf
     * throw on first access.
     */
    private val channelMode by lazy {
        workerParameters.inputData.getString(CHANNEL_MODE_KEY)
            ?.let { ThemeMode.valueOf(it) }
            ?: ThemeMode.C2C
    }
    /**
     * Null in CS mode, which turns off the progress, error and cancel notifications. The other
     * modes use the channel id from the input, or the default id when none was given.
     */
    private val channelId: String? by lazy {
        when (channelMode) {
            ThemeMode.C2C, ThemeMode.SP -> workerParameters.inputData.getString(NOTIFICATION_CHANNEL_ID_KEY)
                ?: "messenger_upload_notification_channel_id"
            ThemeMode.CS -> null
        }
    }

    override suspend fun doWork(): Result = withContext(IoDispatcher.instance) {

        // Opened before the try block and closed in finally, so the database is released on
        // success, on failure and on cancellation.
        val database = MessengerDatabase.openOrRecreate(context, databaseName)
        val dao = database.uploadDao()
        // Progress 0 marks the row as picked up before any of the lookups below can fail.
        dao.updateProgress(uploadId, 0)

        val logger = Logger.instance() as TagLogger
        // The truncated tag is computed but not used; the full class name stays the tag
        logger.tag = this@UploadWorker.javaClass.simpleName.apply { substring(0, length.coerceAtMost(23)) }
        logger.info("Worker received data from workerParameters: $uploadId", null)

        try {
            // Each missing piece below throws IllegalStateException, which the Throwable branch
            // turns into a failure result with cleanup.
            val uploadItem = dao.getUploadItem(uploadId)
                ?: throw IllegalStateException("Could not retrieve uploadItem $uploadId from database")

            val preSignUrl = uploadItem.preSignUrl ?: throw IllegalStateException("Could not get pre-sign url for $uploadId")
            val headers = uploadItem.preSignHeaders ?: throw IllegalStateException("Could not get pre-sign headers for $uploadId")

            // The stored headers are a JSON object of string keys and values. A null decode result
            // is reported with the same message as missing headers.
            val preSignHeaderDeserialized =
                ContentRegistry.json.value.decode(
                    LinkedHashMapSerializer(StringSerializer.instance, StringSerializer.instance),
                    headers
                ) ?: throw IllegalStateException("Could not get pre-sign headers for $uploadId")

            val file = resolveUploadFile(uploadItem)
            showProgressNotification(uploadId, file.name)
            // Progress 1 and the WorkManager id of this run are stored together, so the row
            // records which work request is sending it.
            dao.update(uploadItem.copy(uploadProgress = 1, workerUid = workerParameters.id.toString()))
            uploadFile(
                preSignUrl = preSignUrl,
                headers = preSignHeaderDeserialized,
                file = file
            )
            // Reached only after uploadFile returns without throwing. Its return value is not
            // used.
            dao.updateProgress(uploadId, 100)
            cancelNotification(uploadId)

            Result.success()

        } catch (e: CancellationException) {
            database.close()
            val cancelLogger = Logger.instance() as TagLogger
            cancelLogger.tag = this@UploadWorker.javaClass.simpleName.apply { substring(0, length.coerceAtMost(23)) }
            cancelLogger.error("Worker was canceled for for $uploadId", e)
            showErrorNotification(uploadId)
            throw e
        } catch (e: Throwable) {
            val failureLogger = Logger.instance() as TagLogger
            failureLogger.tag = this@UploadWorker.javaClass.simpleName.apply { substring(0, length.coerceAtMost(23)) }
            failureLogger.error("worker failed for for $uploadId", e)
            showErrorNotification(uploadId)
            // runCatching keeps a database error during cleanup from replacing the failure result.
            runCatching {
                val cleanupLogger = Logger.instance() as TagLogger
                cleanupLogger.tag = "UploadWorker".apply { substring(0, length.coerceAtMost(23)) }
                cleanupLogger.info("Setting failed state and cleaning up for $uploadId", null)
                // The -1 state is written first and the row is deleted right after, so observers
                // of the row can see the failure before it disappears.
                dao.updateProgress(uploadId, -1)
                dao.delete(uploadId)
            }
            Result.failure()
        } finally {
            database.close()
        }
    }

    /**
     * Falls back to the default channel id even in CS mode, where createNotificationChannel
     * accepts only that default id. The notification uses uploadId.hashCode() as its id, the same
     * id the other notification methods use.
     */
    override suspend fun getForegroundInfo(): ForegroundInfoHolder {
        val id = channelId ?: "messenger_upload_notification_channel_id"
        id.createNotificationChannel()
        val notification = buildNotification(context.getString(2131953180), id)
        return ForegroundInfoHolder(uploadId.hashCode(), notification, 0)
    }

    /**
     * Does nothing when channelId is null. Otherwise it creates the channel before posting,
     * because posting to a channel that does not exist fails on API 26 and later.
     */
    private fun showProgressNotification(uploadId: String, title: String) {
        Logger.instance().debug("showing progress notification for uploadId:$uploadId, filename:$title", null)
        val id = channelId
        if (id != null) {
            id.createNotificationChannel()
            val notificationManager = NotificationManagerHelper(context)
            val notification = buildNotification(title, id)
            notificationManager.notify(uploadId.hashCode(), notification)
        }
    }

    /**
     * Builds a new client for each call, with every decoded pre-signed header handed to
     * HeaderInterceptor and 60 second connect, read and write timeouts. The full pre-signed url is
     * passed to upload with the file body.
     */
    private suspend fun uploadFile(preSignUrl: String, headers: Map<String, String>, file: File): Any? {
        val requestBody = file.asRequestBody()
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(headers))
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()

        val client2 = ServiceLocator.Builder().let {
            it.baseUrl("http://localhost")
            it.callFactory = Objects.requireNonNull(client, "client == null")
            it.build().create(RequestSender::class.java)
        }

        return client2.upload(preSignUrl, requestBody)
    }

    /**
     * Posts under the same id as the progress notification, so it takes that notification's place.
     * The failure message becomes the title, and unlike buildNotification it does not set ongoing.
     */
    private fun showErrorNotification(uploadId: String) {
        Logger.instance().debug("showing error notification for uploadId:$uploadId", null)
        val id = channelId
        if (id != null) {
            id.createNotificationChannel()
            val notificationManager = NotificationManagerHelper(context)
            val builder = Notifications.NotificationBuilder(context, id)
            builder.contentTitle = Notifications.NotificationBuilder.limitLength(
                context.getString(R.string.dsf_messenger_upload_failed_message)
            )
            builder.notification.icon = R.drawable.ic_notification
            val notification = builder.build()
            notificationManager.notify(uploadId.hashCode(), notification)
        }
    }

    /**
     * Cancels with a null tag and the hashed upload id, which matches how showProgressNotification
     * posted it. Skipped when channelId is null, since nothing was posted then.
     */
    private fun cancelNotification(uploadId: String) {
        if (channelId != null) {
            val notificationManager = NotificationManagerHelper(context)
            notificationManager.notificationManager.cancel(null, uploadId.hashCode())
        }
    }

    /**
     * The title is the upload message formatted with the given name, passed through limitLength,
     * and the notification is marked ongoing.
     */
    private fun buildNotification(title: String?, channelId: String): Notification {
        val builder = Notifications.NotificationBuilder(context, channelId)
        builder.contentTitle = Notifications.NotificationBuilder.limitLength(
            context.getString(R.string.dsf_messenger_file_upload_notification_message, title)
        )
        builder.notification.icon = R.drawable.ic_notification
        builder.ongoing = true
        return builder.build()
    }

    /**
     * Returns early below API 26, which has no channels. In CS mode it creates only the default
     * channel, which getForegroundInfo uses. A repeated call with the same id goes through the
     * same creation path each time.
     */
    private fun String.createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        if (channelMode == ThemeMode.CS && this != "messenger_upload_notification_channel_id") return

        val notificationChannel = ChannelBuilder(this).apply {
            name = context.getString(R.string.dsf_messenger_notification_channel_name)
            description = context.getString(R.string.dsf_messenger_notification_channel_description)
        }.toNotificationChannel()

        val notificationManager = NotificationManagerHelper(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerHelper.Api26.createNotificationChannel(
                notificationManager.notificationManager,
                notificationChannel
            )
        }
    }

    /**
     * Throws FileNotFoundException when the row has no file uri, when FileUtils gives no file, or
     * when the file does not exist. In the first case the message shows null for the uri.
     */
    @Throws(FileNotFoundException::class)
    private fun resolveUploadFile(uploadItem: UploadLocal): File {
        val uri = uploadItem.fileUri?.let { Uri.parse(it) }
        val file = uri?.let { FileUtils.getFile(it) }
        if (file == null || !file.exists()) {
            throw FileNotFoundException("File for $uri not found!")
        }
        return file
    }

    companion object {
        // The input keys that UploadScheduler writes the work's data under.
        const val DATABASE_NAME_KEY = "plugin_identifier"
        /**
         * Id of the upload row, used for the database lookups and, through its hashCode, as the
         * notification id.
         */
        const val UPLOAD_ID_KEY = "attachment_id"
        const val NOTIFICATION_CHANNEL_ID_KEY = "upload_notification_channel_id_key"
        /**
         * Its value must be the name of a ThemeMode constant.
         */
        const val CHANNEL_MODE_KEY = "perspective_key"
    }
}

/** The upload row's pre-signed upload url, its headers (JSON) and its cached file, as the worker reads them. */
private val UploadLocal.preSignUrl: String? get() = uploadUri
private val UploadLocal.preSignHeaders: String? get() = uploadHeaders
private val UploadLocal.fileUri: String? get() = cachedFileUri

/** The channel's user-visible name, as the worker sets it ([ChannelBuilder.channelName]). */
private var ChannelBuilder.name: String?
    get() = channelName
    set(value) {
        channelName = value
    }

/** The built channel ([ChannelBuilder.build]); only called from API 26 on, where it is never null. */
private fun ChannelBuilder.toNotificationChannel(): android.app.NotificationChannel = build()
