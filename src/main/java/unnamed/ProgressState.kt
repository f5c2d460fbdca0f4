/*
 * Mutable float state exposing a writable value and a writable progress.
 */
package unnamed

interface ProgressState : FloatStateHolder2, MutableValue<Float> {

    override var value: Float

    var progress: Float
}
