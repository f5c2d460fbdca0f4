package unnamed

import androidx.compose.ui.text.input.ImeAction as WrappedInt

/** Accepts a [WrappedInt] and ignores it. */
object IgnoreResultLambda2 : (WrappedInt) -> Unit {
    /**
     * A single shared object, so every use gets the same instance.
     */
    override fun invoke(value: WrappedInt) {
        // Intentionally does nothing.
    }
}
