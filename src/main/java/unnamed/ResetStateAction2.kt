/*
 * Callback that ignores its string argument and clears the error state and the loading flag.
 */
package unnamed

class ResetStateAction2(
    private val errorState: MutableValue<Throwable?>,
    private val loadingState: MutableValue<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        errorState.value = null
        loadingState.value = false
    }
}
