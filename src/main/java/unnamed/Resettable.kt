package unnamed

/**
 * Adds reset() on top of the click callbacks inherited from ClickListener.
 */
interface Resettable : ClickListener {
    fun reset()
}
