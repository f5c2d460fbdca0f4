/*
 * Serves file metadata and atomic moves through java.nio for NextHandler paths. metadataOrNull
 * reads basic attributes without following links. So for a symlink it describes the link itself
 * and also parses the link's target into a NextHandler. A FileSystemException during the read,
 * such as a missing file, gives null instead of an error. Zero file times become null. atomicMove
 * overwrites the target and turns nio's failures into java.io exceptions, so callers only need to
 * handle IOException types.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.FileSystemException
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption.ATOMIC_MOVE
import java.nio.file.StandardCopyOption.REPLACE_EXISTING
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import kotlin.io.path.readAttributes
import kotlin.io.path.readSymbolicLink

internal class NioFileSystem : BaseSystemFileSystem() {
    companion object {
        /**
         * Returns zero time as null.
         */
        private fun FileTime.toEpochMillisOrNull(): Long? = toMillis().takeIf { it != 0L }
    }

    override fun metadataOrNull(path: NextHandler): PathMetadata? {
        val nioPath = path.toNioPath()
        val nioMetadata = try {
            // NOFOLLOW_LINKS makes isSymbolicLink true for links, which the symlinkTarget step
            // below relies on.
            nioPath.readAttributes<BasicFileAttributes>(LinkOption.NOFOLLOW_LINKS)
        } catch (_: FileSystemException) {
            return null
        }
        return PathMetadata(
            isRegularFile = nioMetadata.isRegularFile,
            isDirectory = nioMetadata.isDirectory,
            symlinkTarget = if (nioMetadata.isSymbolicLink) { val linkTarget = nioPath.readSymbolicLink(); NextHandler.parse(linkTarget.toString(), false) } else null,
            size = nioMetadata.size(),
            createdAtMillis = nioMetadata.creationTime()?.toEpochMillisOrNull(),
            lastModifiedAtMillis = nioMetadata.lastModifiedTime()?.toEpochMillisOrNull(),
            lastAccessedAtMillis = nioMetadata.lastAccessTime()?.toEpochMillisOrNull(),
        )
    }

    override fun toString(): String = "NioSystemFileSystem"

    override fun atomicMove(source: NextHandler, target: NextHandler) {
        try {
            // REPLACE_EXISTING lets the move overwrite a target that already exists.
            Files.move(source.toNioPath(), target.toNioPath(), ATOMIC_MOVE, REPLACE_EXISTING)
        } catch (e: NoSuchFileException) {
            // Keeps nio's message, which usually names the missing path.
            throw FileNotFoundException(e.message)
        } catch (_: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }
}
