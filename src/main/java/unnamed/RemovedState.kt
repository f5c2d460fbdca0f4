/*
 * Holds a ListNode, shown by toString as Removed[value].
 */
package unnamed

import kotlin.jvm.JvmField

class RemovedState(
    @JvmField val value: ListNode
) {
    override fun toString(): String = "Removed[$value]"
}
