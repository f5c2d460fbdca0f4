/*
 * Writes a value to the scope's file. It first fails if the scope was closed, then opens the file
 * read-write, serializes into a buffered sink and flushes before both handles close.
 */
package unnamed

import java.io.RandomAccessFile

class FileWriteScope<T>(
    fileSystem: FileSystemProvider,
    file: AppConfig,
    serializer: DataSerializer<T>,
) : FileReadScope<T>(fileSystem, file, serializer), SuspendHandler<T> {
    override suspend fun handle(value: T) {
        check(!closedState.flag.get()) { "This scope has already been closed." }
        val fileHandle = RandomAccessFileHandle(true, RandomAccessFile(path.toFile(), "rw"))
        fileHandle.use { handle ->
            SinkBuffers.buffer(FileAccessHandle.sink(handle)).use { sink ->
                serializer.writeTo(value, sink)
                handle.flush()
            }
        }
    }
}
