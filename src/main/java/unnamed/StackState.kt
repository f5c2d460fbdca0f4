package unnamed

/**
 * A stack of items whose top one DrainStackJob pops: [itemCount] items, the top one last.
 */
class StackState {
    val items: MutableList<Any?> = mutableListOf()

    fun itemCount(): Int = items.size

    companion object {
        /** Removes the item at [index] from [state]. */
        fun popAt(state: StackState, index: Int) {
            state.items.removeAt(index)
        }
    }
}
