package unnamed

/** A screen that may consume the back press: an active one handles it itself, so nothing is popped. */
interface Toggleable2 {
    fun isActive(): Boolean
}
