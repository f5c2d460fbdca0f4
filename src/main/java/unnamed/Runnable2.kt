/*
 * Declares one run method with no arguments and no result.
 */
package unnamed

interface Runnable2 {
    fun run()
}
