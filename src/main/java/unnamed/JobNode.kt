package unnamed

/**
 * One completion handler of a job. kotlinx.coroutines keeps its own JobNode, the job's handler list and state
 * internal, so this node is removed through the public registration handle ([registration], what the job's
 * invokeOnCompletion gave) instead of unlinking itself from the job's list.
 */
internal abstract class JobNode : Cancellable, ContentSource {
    abstract val isActive: Boolean

    /**
     * A node stands for one handler, so it has no item list and isLoading is always true.
     */
    override val items: ConstantTrueFlag? get() = null
    override val isLoading: Boolean get() = true

    /** The job to which this node belongs. */
    lateinit var job: Job2

    open val parent: Job2 get() = job

    /** This node's registration with [job] (the handle its invokeOnCompletion returned); null while not registered. */
    var registration: Cancellable? = null

    /**
     * Removes this handler from its job: the registration is disposed (at most once), so the job no longer
     * calls [invoke]. Without a registration there is nothing to remove.
     */
    override fun cancel() {
        val owner = registration ?: return
        registration = null
        owner.cancel()
    }

    override fun toString(): String = "${this::class.java.simpleName}@$hexAddress[job@${job.hexAddress}]"

    abstract fun invoke(cause: Throwable?)
}

/** An object's identity hash in hex, as the debug strings print it ([DebugStrings.hexAddress]). */
private val Any.hexAddress: String get() = DebugStrings.hexAddress(this)
