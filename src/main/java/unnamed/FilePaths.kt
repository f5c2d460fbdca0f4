package unnamed

import java.io.File

/** Paths inside the events' cache directories (CopyToStorage's import target). */
object FilePaths {

    /**
     * The directory [path] inside [directory]; created with its parents when missing, the way
     * EventCacheStorage creates its directories, so files can be written into it at once.
     */
    fun resolve(directory: File, path: String): File {
        val resolved = File(directory, path)
        if (resolved.exists().not()) resolved.mkdirs()
        return resolved
    }
}
