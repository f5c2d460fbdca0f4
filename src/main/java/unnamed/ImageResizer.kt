package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** The web file chooser's file preparation (PluginWebFragment.uploadFiles): [CopyResizedFilesTask] and its copies. */
object ImageResizer {
    /** Copies the chosen files and scales the photos among them; [progress] gets fractions up to 1.0. */
    suspend fun copyAndResizeFiles(context: Context, dataList: List<Uri>, progress: (Float) -> Unit): List<Uri> =
        CopyResizedFilesTask(dataList, context, progress).copyAndResizedSupportedFiles()

    /** Deletes the copies left in the temp directory ([PortalTempFiles]) that the copying writes to. */
    fun clearCacheDirectory(context: Context) {
        File(PortalTempFiles.getTempDirectory()).listFiles()?.forEach { it.deleteRecursively() }
    }
}
