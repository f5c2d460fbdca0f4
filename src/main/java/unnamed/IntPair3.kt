/*
 * Immutable holder for two Int values, first and second, without equality overrides.
 */
package unnamed

internal class IntPair3 (
    val first: Int,
    val second: Int
)
