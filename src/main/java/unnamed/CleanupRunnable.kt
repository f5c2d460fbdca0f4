package unnamed

// Runnable that hands the owner's captured target to CleanupScheduler.cleanUp
internal class CleanupRunnable(private val owner: CleanupScheduler.Task) : Runnable {
    override fun run() {
        // The target is read when run, not at construction, so later changes to it are seen.
        CleanupScheduler.cleanUp(owner.target)
    }
}
