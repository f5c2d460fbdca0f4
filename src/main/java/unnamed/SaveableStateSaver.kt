/*
 * Saves a mutable state by saving its inner value through the holder. A non-null result is wrapped
 * in a new state that keeps the original mutation policy.
 */
package unnamed

class SaveableStateSaver(
    private val holder: ComposeHolder,
) : (ItemFilter, MutableValue<*>) -> MutableValue<Any?>? {
    override fun invoke(scope: ItemFilter, state: MutableValue<*>): MutableValue<Any?>? {
        return if (state is ReadableState<*>) {
            val value = state.value
            val savedValue = holder.save(scope, value)
            if (savedValue != null) {
                StateFactory.mutableStateOf(savedValue, state.mutationPolicy())
            } else {
                // A null saved value means the state is left out of the saved data.
                null
            }
        } else {
            // Only ReadableState implementations can be saved; any other MutableValue fails here.
            throw IllegalArgumentException("If you use a custom MutableState " +
                    "implementation you have to write a custom Saver and " +
                    "pass it as a saver param to rememberSaveable()")
        }
    }
}
