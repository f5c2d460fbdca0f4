package unnamed

class StateSetterLambda(
    val triggerActionButtonState: na4?,
    val callback: ((Q94) -> Unit)?
) : (Q94) -> Unit {
    /**
     * Stores the result in state first, then passes it to the optional callback.
     */
    override fun invoke(layoutResult: Q94) {
        if (triggerActionButtonState != null) {
            triggerActionButtonState.b.value = layoutResult
        }
        callback?.invoke(layoutResult)
    }
}
