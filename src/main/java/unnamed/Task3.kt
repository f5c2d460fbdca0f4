/*
 * Contract for a task that executes and reports whether it is ready.
 */
package unnamed

interface Task3 {
    fun execute()
    fun isReady(): Boolean
}
