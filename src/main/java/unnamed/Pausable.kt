/*
 * A single-method contract: a holder can tell the object to pause.
 */
package unnamed

interface Pausable {
    fun pause()
}
