/*
 * Response body over an optional byte source and a SourceScope, where a lock-guarded closed flag
 * makes contentType and source throw IllegalStateException after close; contentType otherwise
 * returns null.
 */
package unnamed

internal class SourceHandle(
    private val fileSource: ByteSource?,
    private val scope: SourceScope,
    private val options: ResponseBody2.ResponseBodyWrapper
) : ResponseBody2 {
    private var closed = false
    private val lock = Any()

    override fun contentType(): NextHandler? {
        synchronized(lock) {
            check(!closed) { "closed" }
            return null
        }
    }

    override fun close() {
        synchronized(lock) {
            // Set before closing fileSource, so later calls fail even if that close throws.
            closed = true
            // Checked failures while closing are ignored, runtime exceptions still propagate
            try {
                fileSource?.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unlike contentType and source, this and getCharStream answer after close too.
     */
    override fun getBody(): ResponseBody2.ResponseBodyWrapper {
        return options
    }

    override fun getCharStream(): SourceScope {
        return scope
    }

    override fun source(): ByteSource? {
        synchronized(lock) {
            check(!closed) { "closed" }
            return fileSource ?: scope.openSource(null!!)
        }
    }
}
