/*
 * Contract reporting openness and whether a given Size3 may enter.
 */
package unnamed

interface StateGate {
    val isOpen: Boolean

    fun canEnter(number: Size3): Boolean

}
