package unnamed

import android.net.Uri

/**
 * The one-argument form the uploaders call (UploadFileLambda2, UploadFileLauncher,
 * ImageUploadCoroutine): uploads [fileUri] under the configured size limit, i.e. [FileUploader.upload]
 * with its default limit (the plugin's remote-config image size).
 */
suspend fun FileUploader.uploadWithConfiguredLimit(fileUri: Uri): Result<Unit> = upload(fileUri)
