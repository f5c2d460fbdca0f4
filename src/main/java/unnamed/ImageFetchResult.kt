/*
 * Carries a fetched image painter with two more facts: whether it was sampled and which data
 * source supplied it. Equality, hashing and text form all cover exactly those three fields.
 */
package unnamed

class ImageFetchResult(
    val image: Painter,
    val sampled: Boolean,
    val dataSource: DataSourceKind
) : FetchResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageFetchResult) return false
        if (image != other.image) return false
        if (sampled != other.sampled) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields, in the same order, as equals, so equal results hash
        // alike; toString labels sampled as isSampled.
        var result = image.hashCode()
        result = 31 * result + sampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageFetchResult(image=$image, isSampled=$sampled, dataSource=$dataSource)"
    }
}
