/*
 * Holds a set of bit flags in one atomic int. A flag can be tested or set from several threads but
 * is never cleared here, and combine always returns null.
 */
package unnamed

abstract class AtomicFlags : NodeCombiner {
    @JvmField
    val flags = AtomicIntValue(0)

    fun hasFlag(flag: Int): Boolean =
        (flags.get() and flag) != 0

    fun addFlag(flag: Int) {
        while (true) {
            val current = flags.get()
            if ((current and flag) != 0) return
            // If another thread changed the value between the read and this write, the compare
            // fails and the loop reads the value again.
            if (flags.compareAndSet(current, current or flag)) return
        }
    }

    override fun combine(first: Node?, second: Node?, third: Node?): Node? = null
}
