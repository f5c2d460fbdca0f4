/*
 * Starts a UCrop session from the input file to the output file, launched from the current
 * activity; with no tracked activity, nothing starts or logs.
 */
package unnamed

import android.net.Uri
import com.yalantis.ucrop.UCrop
import java.io.File

class CropImageFunction : Function2<File, File, Unit> {
  override fun invoke(imageUri: File, outputFileUri: File) {

        UCrop.of(Uri.fromFile(imageUri), Uri.fromFile(outputFileUri)).apply {
                   ActivityTracker.currentActivity?.let {
                       start(it)
                       Logger2.logVerbose("Saved to $outputFileUri")
                   }
               }

  }
}
