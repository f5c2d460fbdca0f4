package unnamed

/**
 * Coil's image-model equality delegate (coil3.compose.AsyncImageModelEqualityDelegate) under the name FontCacheKey
 * compares its keys by. The hand copy of its Default in AsyncImageModelEqualityDelegate.kt stays out of the build.
 */
typealias AsyncImageModelEqualityDelegate = coil3.compose.AsyncImageModelEqualityDelegate

/** Whether [model] and [other] are equal models for this delegate. */
fun AsyncImageModelEqualityDelegate.areEqual(model: Any?, other: Any?): Boolean = equals(model, other)

/** [model]'s hash code, agreeing with [areEqual]. */
fun AsyncImageModelEqualityDelegate.hashOf(model: Any?): Int = hashCode(model)
