package unnamed

/** A tree node ordered by its rank when the primary order ties (TieBreakComparator). */
interface RankedTreeNode {
    val rank: Int
}
