/*
 * Singleton PaintSource that declares no members of its own.
 */
package unnamed

object Placeholder : PaintSource()
