/*
 * Keeps a current value plus a history stack. pushCurrent saves the current value before replacing
 * it, and clear pops back to the last saved one, throwing on an empty history. reset empties the
 * history, restores initialValue and calls onReset.
 */
package unnamed

import java.util.ArrayList

abstract class StackedState<T : Any?>(val initialValue: T) : ApplierNode<T> {
    val history = ArrayList<T>()

    final override var current: T = initialValue
        private set

    final override fun pushCurrent(value: T) {
        history.add(current)
        current = value
    }

    final override fun clear() {
        if (history.isEmpty()) error("empty stack")
        current = history.removeAt(history.size - 1)
    }

    override fun onEndChanges() { /* Do nothing by default */ }

    fun reset() {
        history.clear()
        current = initialValue
        onReset()
    }

    abstract fun onReset()
}
