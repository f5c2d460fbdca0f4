/*
 * Starts a square (1:1) UCrop crop that reads one file and writes the result to another, from the
 * currently tracked activity.
 */
package unnamed

import androidx.core.net.toUri
import com.yalantis.ucrop.UCrop
import java.io.File

class CropImageToFile : (File, File) -> Unit {
    override fun invoke(imageUri: File, outputFileUri: File) {
        UCrop.of(imageUri.toUri(), outputFileUri.toUri())
            .withOptions(UCrop.Options().apply {
                c()
                f()
                e()
            })
            .withAspectRatio(1f, 1f)
            .apply {
                // With no current activity, the crop is neither started nor logged.
                ActivityTracker.currentActivity
                    ?.let { activity ->
                        start(activity)
                        logVerbose("Saved to $outputFileUri")
                    }
            }
    }
}
