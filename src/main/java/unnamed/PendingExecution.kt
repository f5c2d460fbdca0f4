package unnamed

/**
 * Work held back until it is run (ExecuteRunnable2 runs it from a Runnable).
 */
fun interface PendingExecution {
    fun execute()
}
