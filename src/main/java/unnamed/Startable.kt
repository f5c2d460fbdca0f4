/*
 * Declares one start() call through which implementers begin their work.
 */
package unnamed

interface Startable {
    fun start()
}
