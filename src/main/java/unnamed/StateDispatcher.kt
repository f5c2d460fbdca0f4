package unnamed

interface StateDispatcher {
    /**
     * Implementations receive the action type and a suspending block to run with an
     * ActionReceiver.
     */
    suspend fun dispatchState(actionType: ActionType, block: suspend (ActionReceiver) -> Unit)
}
