package unnamed

import android.net.Uri
import java.io.File

/** Files behind URIs (the messenger's upload worker reads the cached copy of an upload through it). */
object FileUtils {
    /**
     * The local file a file URI (or a bare path) names; null for any other scheme (content://, http...) or
     * when the URI has no path. Whether the file exists is left to the caller.
     */
    @JvmStatic
    fun getFile(uri: Uri): File? {
        val scheme = uri.scheme
        if (scheme != null && scheme != "file") return null
        val path = uri.path ?: return null
        return if (path.isEmpty()) null else File(path)
    }
}
