package unnamed

class DispatchActionOnResult : Function1<DebugMenuButton<String>, Unit> {
    /**
     * The button argument is unused. Each call logs a new DebugMenuException.
     */
    override fun invoke(it: DebugMenuButton<String>) {
        Logger2.logErrorThrowable(DebugMenuException())
    }
}
