package unnamed

/**
 * Sets [initialValue] on [stateHolder], then runs [action] with the holder's current pair of
 * values and its [Animatable3.rangeListener].
 */
class StateUpdateCoroutine(
    private val stateHolder: Animatable3<Any?>,
    private val initialValue: Any?,
    private val action: FloatAnimationRunner,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Set before the pair is first read, so the first values passed to action reflect it.
        stateHolder.setInitial(initialValue)

        androidx.compose.material3.internal.a.a(
            { stateHolder.currentTarget() to stateHolder.animatable.value }
        ) { (target, range) ->
            action.invoke(stateHolder.rangeListener, target, range)
        }
    }
}
