package unnamed

/**
 * Steps a cursor until a target index lies inside its current range.
 */
internal object TimelineDrainer {
    /**
     * Stops when [target] is strictly between the cursor's position and end, or when both the
     * position and [target] are zero. Each step skips the current group, calls [ApplierNode.moveUp]
     * on [applier] if the new position is flagged, and then ends the group.
     */
    fun drainUntil(cursor: ItemSource, applier: ApplierNode<Any?>, target: Int) {
        while (true) {
            // Both bounds are strict, so a target equal to position or end keeps stepping.
            // Position zero only stops for target zero.
            if (target > cursor.position && target < cursor.end || cursor.position == 0 && target == 0) break
            cursor.skipGroup()
            // The flag is checked at the position reached after skipGroup and before endGroup.
            if (cursor.flags.hasFlag(cursor.addressOf(cursor.position))) {
                applier.moveUp()
            }
            cursor.endGroup()
        }
    }

}
