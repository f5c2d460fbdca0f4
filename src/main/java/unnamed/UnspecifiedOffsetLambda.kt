/*
 * Supplies the owner's current position, or the packed constant below when none is set.
 */
package unnamed

class UnspecifiedOffsetLambda(val owner: SelectionState) : () -> Position {
    override fun invoke(): Position {
        // 9205357640488583168 is the packed unspecified position
        return Position(owner.currentPosition.value?.packedValue ?: 9205357640488583168L)
    }
}
