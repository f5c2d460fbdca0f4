/*
 * Wraps a single nullable Collection2 value as the read-only property state.
 */
package unnamed

internal class StateHolder(
    val state: Collection2?,
)
