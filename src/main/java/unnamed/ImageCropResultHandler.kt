/*
 * Turns the result of an image crop activity into a CropResult for the callback. It reads the
 * output URI and the error from the result intent, then logs the result code, the URI and the
 * error when logging is enabled. Finally it reports exactly one outcome.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ImageCropResultHandler(
    private val callback: (CropResult) -> Unit,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val resultUri = data?.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        val cropError = data?.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
        val resultCodeMessage = "Return from image crop intent with result code ${result.resultCode}"
        val loggingEnabled = LogConfig.isEnabled
        if (loggingEnabled) {
            LogWriter.write("[craftsmen]", resultCodeMessage)
        }
        val resultUriMessage = "Return from image crop intent with resultUri $resultUri"
        if (loggingEnabled) {
            LogWriter.write("[craftsmen]", resultUriMessage)
        }
        val cropErrorMessage = "Return from image crop intent with cropError $cropError"
        if (loggingEnabled) {
            LogWriter.write("[craftsmen]", cropErrorMessage)
        }
        when {
            // Cancel is checked first, so a cancelled result reports Canceled even if a URI came
            // back. Success needs both RESULT_OK and a non-null URI. Every other case ends as
            // Empty, with or without an error.
            result.resultCode == Activity.RESULT_CANCELED ->
                callback(CropResult.Canceled)
            result.resultCode == Activity.RESULT_OK && resultUri != null ->
                callback(CropResult.Success(resultUri))
            cropError != null ->
                callback(CropResult.Empty())
            else ->
                callback(CropResult.Empty())
        }
    }
}
