/*
 * Maps a product entry to a ProductSnapshot, passing fields positionally in constructor order.
 */
package unnamed

fun ProductEntryLocal.toSnapshot() = ProductSnapshot(
    description,
    productCode,
    title,
    url
)
