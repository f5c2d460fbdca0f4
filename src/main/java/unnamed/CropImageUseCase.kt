/*
 * Copies an image Uri into a fresh timestamped directory and launches a uCrop editor on that copy
 * through the given result launcher, with the supplied options and aspect ratio. Any failure ends
 * the call quietly, logging only in debug builds.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import android.net.Uri

import com.yalantis.ucrop.UCrop

class CropImageUseCase(
    private val uri: Uri,
    private val callback: ActivityResultLauncher<Intent>,
    private val options: UCrop.Options,
    private val aspectRatio: Pair<Float, Float>
) {
    suspend operator fun invoke() {
        // With no application held, nothing runs and no crop is launched.
        ApplicationHolder.application?.let { application ->
            val copier = UriFileCopier()
            // The return inside onFailure leaves invoke itself, so later steps never run without a
            // directory.
            val tempDirectory = CraftsmenFileStore.createTimestampedDirectory().fold(
                onSuccess = { it },
                onFailure = {
                    if (BuildFlags.DEBUG) {
                        Log.logInfoWithThrowable(
                            "[craftsmen]CropImageActivityUseCase",
                            it
                        )
                    }
                    return
                }
            )
            val tempDirectoryFile = copier.copyToInternalStorage(
                sourceUri = uri,
                targetDirectory = tempDirectory
            ).fold(
                onSuccess = { it },
                onFailure = {
                    if (BuildFlags.DEBUG) {
                        Log.logInfoWithThrowable(
                            "[craftsmen]CropImageActivityUseCase",
                            it
                        )
                    }
                    return
                }
            )
            // Source and destination are the same copied file, so the crop result overwrites that
            // copy and the original Uri is left alone.
            val intent = UCrop.of(tempDirectoryFile, tempDirectoryFile).apply {
                withOptions(options)
                withAspectRatio(aspectRatio.first, aspectRatio.second)
            }.getIntent(application)
            callback.launch(intent)
        }
    }
}
