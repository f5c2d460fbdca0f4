/*
 * Wraps a Job2 as an UploadTask whose start, execute, stop and reset do nothing; execute returns
 * Unit.
 */
package unnamed

@JvmInline
internal value class BaseRequestDelegate(private val job: Job2) : UploadTask {

    override fun start() {
        // noop
    }

    override fun execute(remote: Remote): Any {
        // noop
        return Unit
    }

    override fun stop() {
        // noop
    }

    override fun reset() {
        // noop
    }
}
