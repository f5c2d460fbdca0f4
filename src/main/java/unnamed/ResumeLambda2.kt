package unnamed

// Coroutine body that runs the captured action once.
class ResumeLambda2(val action: SuspendAction) : suspend (CoroutineScopeOwner) -> Unit {
    /**
     * The scope argument is ignored; only the action runs.
     */
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        action.execute()
    }
}
