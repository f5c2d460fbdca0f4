/*
 * Holds one AndroidCanvasDrawScope, created with each store and never replaced.
 */
package unnamed

internal class SharedStore {
    val drawScope = AndroidCanvasDrawScope()
}
