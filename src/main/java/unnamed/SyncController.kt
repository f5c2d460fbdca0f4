package unnamed

/**
 * The stored job is replaced on each reset, so at most one update launched here is tracked at a
 * time.
 */
class SyncController(repository: SessionStore) : LoginStep {
    var job: ExceptionHandlingJob? = null
    val repository: SessionStore = repository
    private val stateFlow: StateValueHolder<Item2> by lazy(ServiceProviderSupplier2(this, 0))

    override fun reset() {
        // The field is read into a local so the null check and the cancel act on the same job.
        val c = job
        if (c != null) {
            // The earlier update is cancelled before a new one starts, so two updates from this
            // controller never overlap.
            JobDefaults.cancelDefault(c)
        }
        // This throws if no application has been set yet.
        val a = (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices()
        val g = a.applicationScope
        val coroutineScope = CoroutineBuilders.launchCoroutineDefault(g, IoDispatcher.instance) {
            val store = repository
            CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, AccountUpdateCoroutine(store, null))
        }
        this.job = coroutineScope
    }

    override fun getCurrent(): Item2? {
        // Returns null when no account is found in the store.
        val i = AccountFinder.findAccount(repository.store)
        return if (i != null) ObjectParser.decodeOrNull(i) else null
    }

    override fun isActive(): Boolean {
        val y = currentState()
        return if (y != null) {
            y.enabled
        } else {
            // With no state yet, the answer falls back to the account defaults in preferences.
            val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
            val cc = a.coreServices()
            val bb = cc.appPreferences
            bb.accountDefaults().isEnabled()
        }
    }

    override fun getTitle(): String {
        val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
        val cc = a.coreServices()
        val v = cc.appPreferences
        return v.prefillEmail
    }

    /**
     * Runs the same update as reset, but in the caller's coroutine, and returns its result.
     */
    override suspend fun await(): Any? {
        val store = this.repository
        return CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, AccountUpdateCoroutine(store, null))
    }

    override fun getStates(): StateValueHolder<Item2> {
        return stateFlow
    }

    override fun getLabel(): String {
        val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
        return a.coreServices().appPreferences.getLoggedInUserEmail()
    }

    override fun currentState(): Item2? {
        return getStates().value
    }
}
