/*
 * A unit of work with a single execute method that takes no arguments.
 */
package unnamed

interface Task {
    fun execute()
}
