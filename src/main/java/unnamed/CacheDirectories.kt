package unnamed

import android.content.Context
import java.io.File

/** Named folders for cached files: under the app's cache directory, or under a given folder. */
object CacheDirectories {
    @JvmStatic
    fun resolve(context: Context, name: String): File = File(context.cacheDir, name)

    @JvmStatic
    fun resolve(directory: File, name: String): File = File(directory, name)
}
