package unnamed

import coil3.ImageLoader as ImageLoader2

/**
 * Key made of a value, the delegate that compares and hashes it, and the loader.
 */
class FontCacheKey(
    val key: Any?,
    val comparator: AsyncImageModelEqualityDelegate,
    val loader: ImageLoader2,
) {

    /**
     * Keys are compared by the comparator, and only when both sides use an equal comparator and an
     * equal loader.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontCacheKey) return false

        return comparator == other.comparator &&
            comparator.areEqual(key, other.key) &&
            loader == other.loader
    }

    override fun hashCode(): Int {
        var result = comparator.hashCode()
        // hashOf is used instead of key.hashCode so the hash agrees with areEqual.
        result = 31 * result + comparator.hashOf(key)
        result = 31 * result + loader.hashCode()
        return result
    }
}
