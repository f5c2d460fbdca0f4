/*
 * Read-only view of one laid-out item's position, size, lane and key.
 */
package unnamed

interface ItemLayoutInfo {
    val index: Int

    val laneIndex: Int

    val key: Any

    val offset: Long

    val size: Long

    val span: Int
}
