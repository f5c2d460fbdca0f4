package unnamed

import java.io.File

/** The portal's temp directory (files/portal/temp), as TempDirInitializer processes it at start. */
class TempDirStore {
    /**
     * Deletes the files an earlier run left in [directory] (photos and copies made for uploads);
     * the directory itself stays. True when everything in it was deleted.
     */
    fun processDirectory(directory: File): Boolean =
        directory.listFiles().orEmpty().fold(true) { allDeleted, file -> file.deleteRecursively() && allDeleted }
}
