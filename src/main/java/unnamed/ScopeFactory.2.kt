package unnamed

object ScopeFactory : () -> StateObserver {
    /**
     * The observer is started before it is returned.
     */
    override fun invoke(): StateObserver {
        return StateObserver(ChangeExecutor).apply { start() }
    }
}
