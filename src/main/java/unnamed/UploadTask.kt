/*
 * Contract for a task that can be executed, started, stopped and reset.
 */
package unnamed

interface UploadTask {

    fun execute(continuation: FContinuation): Any?
    fun start()
    fun stop()
    fun reset()
}
