/*
 * Contract for items that expose a title and accept a Listener2 callback.
 */
package unnamed

abstract interface Listenable {

    public abstract val title: String

    public abstract fun setListener(event : Listener2)
}
