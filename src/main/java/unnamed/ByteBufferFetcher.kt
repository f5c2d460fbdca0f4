/*
 * fetch wraps the ByteBuffer twice, once as a buffered source and once as a BufferDataSource. It
 * joins both with the options' file system in a SourceHandle and reports no MIME type with
 * DataSource.MEMORY.
 */
package unnamed

import java.nio.ByteBuffer

/** Fetches image sources from [ByteBuffer]s. */
class ByteBufferFetcher(
    private val byteBuffer: ByteBuffer,
    private val options: RequestOptions,
) : AsyncResultSource {
    override suspend fun fetch(): SourceFetchResult {
        val inputStream = ByteBufferSource(byteBuffer).toBufferedSource()
        val fileSystem = options.fileSystem
        val buffer = BufferDataSource(byteBuffer)
        val source2 = SourceHandle(inputStream, fileSystem, buffer)
        return SourceFetchResult(
            source = source2,
            mimeType = null,
            dataSource = DataSource.MEMORY,
        )
    }

    class Factory : AsyncResultSource.Factory<ByteBuffer> {

        override fun create(
            data: ByteBuffer,
            options: RequestOptions,
            imageLoader: MemoryOwner,
        ): AsyncResultSource {
            // imageLoader is not used, and each call builds a new fetcher.
            return ByteBufferFetcher(data, options)
        }
    }
}
