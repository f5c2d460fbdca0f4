package unnamed

class SuspendInvokeLambda2(
    private val source: UpdateState.ShowDialogState,
) {
    /**
     * Only forwards to the dialog state and adds no logic.
     */
    suspend fun invokeSuspend() {
        source.showUpdateDialog()
    }
}
