/*
 * Read-only dashboard figures: duration, counts, ratings, score, rank, orientation status and
 * indexed items.
 */
package unnamed

interface DashboardSummary {
    val durationMillis: Long
    val count: Int
    val status: Orientation
    val pageCount: Int
    val rating: Int
    val reviewCount: Int
    val score: Int
    val rank: Int
    val items: List<IndexedItem2>
}
