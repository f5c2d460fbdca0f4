package unnamed

import androidx.compose.runtime.State

/**
 * [State] specialized for [Float] values
 */
interface FloatStateHolder2 : State<Float> {
    /**
     * Narrows State's generic value to Float so callers stay typed.
     */
    override val value: Float
}
