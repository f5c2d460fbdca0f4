package unnamed

/**
 * One shared instance serves every (ActionInput) -> Unit callback.
 */
internal object GetClassAction : Function1<ActionInput, Unit> {
    // Ignores its argument
    override fun invoke(value: ActionInput) {
    }
}
