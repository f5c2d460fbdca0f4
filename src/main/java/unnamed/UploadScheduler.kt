/*
 * Queues a one-time background upload with WorkManager. The upload item id, plugin identifier,
 * notification channel and perspective name go in as input data. The job waits for a connected
 * network and asks to run expedited, running as normal work once the expedited quota is spent. The
 * returned request id identifies the queued job.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.talrato.profis.nativemessenger.features.fileupload.workmanager.UploadWorker
import java.util.UUID

internal object UploadScheduler {
    fun enqueueUpload(
        uploadItemId: String,
        pluginIdentifier: String,
        context: Context,
        notificationChannelId: String?,
        perspective: Perspective
    ): UUID {
        // UploadWorker has to read these same key strings; perspective is stored as its enum name,
        // and a null channel id is stored as null.
        val data = workDataOf(
            "plugin_identifier" to pluginIdentifier,
            "attachment_id" to uploadItemId,
            "upload_notification_channel_id_key" to notificationChannelId,
            "perspective_key" to perspective.name
        )

        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )

        val workRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setConstraints(constraints = constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data)
            .build()

        WorkManager.getInstance(context)
            .enqueue(workRequest)

        return workRequest.id
    }
}
