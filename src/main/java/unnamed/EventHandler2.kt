/*
 * One suspending callback that takes optional Rect2 view bounds.
 */
package unnamed

interface EventHandler2 {
  suspend fun handle(virtualViewBounds: Rect2?)
}
