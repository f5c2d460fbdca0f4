/*
 * Sealed base type, parameterized by T, whose instances carry an integer index.
 */
package unnamed

sealed class IndexedItem<out T>(
    val index: Int
)
