/*
 * Runs one of two actions chosen by variant: 0 configures a screen builder's toolbar and soft
 * input mode, and any other value stores the second argument as a holder's callback.
 */
package unnamed

class ScreenUpdateLambda(val variant: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val builder = p1 as ScreenConfig.ScreenBuilder
                builder.updateToolbarConfig(ScreenBuilderLambda(builder, 1))
                builder.setWindowSoftInputMode(48)
            }
            else -> {
                // Only the function type is checked at runtime, so a callback with the wrong
                // parameter type fails later, when it is called.
                val holder = p1 as CallbackHolder
                @Suppress("UNCHECKED_CAST")
                val callback = p2 as (Any?) -> Unit
                holder.callback = callback
            }
        }
    }
}
