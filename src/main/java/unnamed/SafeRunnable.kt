package unnamed

/**
 * Runs [task] and ignores any failure it throws.
 */
class SafeRunnable(
    private val scope: TaskScope,
    private val task: Refreshable
) : Runnable {

    /**
     * Any throwable from reset is caught and the result discarded.
     */
    override fun run() = runCatching { task.reset() }.let { }

}
