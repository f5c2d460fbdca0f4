@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/**
 * Compose's DerivedState under its lost name (PagedSource copies its shape: currentRecord as `vA0.a`,
 * the policy); its nested Record can't be reached through the alias.
 */
typealias vA0<T> = androidx.compose.runtime.DerivedState<T>
