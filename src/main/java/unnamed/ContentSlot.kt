/*
 * Declares one content callback that takes a slot scope, a composer and change flags.
 */
package unnamed

interface ContentSlot {
    fun Content(scope: SlotScope, composer: Composer2, changed: Int)
}
