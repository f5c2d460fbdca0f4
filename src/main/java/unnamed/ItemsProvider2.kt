/*
 * A contract for a lazy layout's item source: counts, per-index offsets and content types,
 * identity queries, and placeItem for positioning one index in a lane.
 */
package unnamed

internal interface ItemsProvider2 {

    fun getItemCount(): Int

    fun getItemOffset(index: Int): Long

    fun getContentType(index: Int): Any?

    fun getStableId(): Long

    fun getKey(): Any?

    fun getIndex(): Int

    fun getSpanCount(): Int

    fun getLaneCount(): Int

    fun getPlacedCount(): Int

    fun reset()

    fun hasPendingMeasure(): Boolean

    fun placeItem(
        index: Int,
        nodePlacingParams: Int,
        constraints: Int,
        lane: Int
    )
}
