/*
 * A process-wide holder for one VectorImage, which is null until some code sets it.
 */
package unnamed

object SharedState {
    var shared: VectorImage? = null
}
