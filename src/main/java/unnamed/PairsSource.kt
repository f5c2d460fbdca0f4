/*
 * Contract exposing a list of untyped items and a DebugMenuEntry state.
 */
package unnamed

interface PairsSource {
    fun getItems(): ArrayList<Any>

    fun getState(): DebugMenuEntry
}
