package unnamed

class SuspendInvokeLambda2(
    private val source: UpdateState.ShowDialogState,
) {
    /**
     * Only forwards to the dialog state and adds no logic: it holds nothing but the state, so a
     * failed start has nothing more to do here.
     */
    suspend fun invokeSuspend() {
        source.showUpdateDialog {}
    }
}
