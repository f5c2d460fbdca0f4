package unnamed

import coil3.compose.AsyncImagePainter

class ImageLoadCallback private constructor(
    private val mode: Int,
    private val state: MutableValue<Any?>,
    private val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {

    /**
     * Mode 1 stores whatever state it receives and forwards it.
     */
    constructor(state: MutableValue<Any?>, callback: (Any?) -> Unit) : this(1, state, callback)

    constructor(callback: ((Any?) -> Unit)?, state: MutableValue<Any?>) : this(0, state, callback)

    override fun invoke(q: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 accepts only Success. Any other state throws ClassCastException before
                // the state is reset to false.
                val success = q as AsyncImagePainter.State.Success
                state.value = false
                callback?.invoke(success)
            }
            else -> {
                state.value = q
                callback?.invoke(q)
            }
        }
    }
}
