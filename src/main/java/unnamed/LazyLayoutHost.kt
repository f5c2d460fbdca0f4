/*
 * Describes a lazy layout scope that also carries prefetch state and a map between item keys and
 * indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

interface LazyLayoutHost : LazyLayoutScope {
    val prefetchState: PrefetchState
    val itemProvider: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
}
