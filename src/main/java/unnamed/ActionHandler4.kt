package unnamed

import androidx.compose.runtime.DisposableEffectScope

// Kind 0 stores the text and its non-empty flag; any other kind attaches the payload inside a DisposableEffect.
class ActionHandler4(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // kind picks the casts; a target, payload or argument of another type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val text = arg as String
                (target as MutableValue<String>).value = text
                (payload as MutableValue<Boolean>).value = text.isNotEmpty()
                return Unit
            }
            else -> {
                arg as DisposableEffectScope
                val holder = target as EffectHolder
                holder.current = payload as EffectValue
                // The disposal result wraps the same holder whose current value was just set.
                return EffectHolderDisposal(holder)
            }
        }
    }
}
