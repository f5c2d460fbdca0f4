/*
 * Event channel of ints that also exposes its latest buffered element as a value and can emit that
 * value plus a step.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class IntBufferedStateFlow(i: Int, i1: Int, d: BufferOverflow) :
    EventChannel<Int>(i, i1, d), StateValueHolder<Int> {

    override val value: Int
        get() = synchronized(this) {
            buffer!!.getAt(head + (size() + tail - head).toInt() - 1) as Int
        }

    fun increment(i: Int) {
        synchronized(this) {
            // Reading and emitting under one lock keeps two concurrent increments from starting
            // from the same old value.
            val currentValue = buffer!!.getAt(head + (size() + tail - head).toInt() - 1) as Int
            emitValue(currentValue + i)
        }
    }
}
