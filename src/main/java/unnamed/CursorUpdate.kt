/*
 * Wraps a cursor string as either Prepend or Append, so a when over CursorUpdate covers both
 * cases.
 */
package unnamed

internal sealed class CursorUpdate {
    data class Prepend(val cursor: String) : CursorUpdate()
    data class Append(val cursor: String) : CursorUpdate()
}
