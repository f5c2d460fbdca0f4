/*
 * Exposes a FileStore as a ResponseBody2 whose byte source is opened and buffered lazily, then
 * cached. contentType(), source() and close() share one lock, and after close the first two throw
 * IllegalStateException.
 */
package unnamed

class ManagedSourceHandle(
    val contentType: NextHandler,
    val source: FileStore,
    val key: String,
    val resource: AutoCloseable?,
    val responseSource: ResponseBody2.Wrapper,
) : ResponseBody2 {

    val lock = Any()
    var closed = false
    var sourceDelegate: ZipInput? = null

    override fun contentType(): NextHandler = synchronized(lock) {
        check(!closed) { "closed" }
        contentType
    }

    override fun getBody(): ResponseBody2.Wrapper = responseSource

    override fun getCharStream(): FileStore = source

    override fun source(): ByteSource = synchronized(lock) {
        check(!closed) { "closed" }
        // The first call opens the store with the contentType field and caches the buffer; later
        // calls return that same instance.
        sourceDelegate ?: Buffers.buffer(source.openSource(contentType)).also { sourceDelegate = it }
    }

    override fun close() {
        synchronized(lock) {
            closed = true
            // Checked exceptions while closing are ignored; runtime exceptions propagate.
            try { sourceDelegate?.close() } catch (e: RuntimeException) { throw e } catch (_: Exception) {}
            try { resource?.close() } catch (e: RuntimeException) { throw e } catch (_: Exception) {}
        }
    }
}
