package unnamed

import kotlinx.coroutines.Job

/**
 * The stored job is replaced on each reset, so at most one update launched here is tracked at a
 * time.
 */
class SyncController(repository: SessionStore) : LoginStep {
    var job: Job? = null
    val repository: SessionStore = repository
    /** The cached account as a state flow in the application scope, null until the cache emits. */
    private val stateFlow: Any? by lazy(ServiceProviderSupplier2(this, 0))

    override fun reset() {
        // The field is read into a local so the null check and the cancel act on the same job.
        val c = job
        if (c != null) {
            // The earlier update is cancelled before a new one starts, so two updates from this
            // controller never overlap.
            c.cancel()
        }
        // This throws if no application has been set yet.
        val a = (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices()
        val g = a.applicationScope
        val coroutineScope = CoroutineBuilders.launchCoroutineDefault(g, IoDispatcher.instance) {
            val store = repository
            CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, AccountUpdateCoroutine(store)::invoke)
        }
        this.job = coroutineScope
    }

    /** The account cached under the store's fixed id ("current_user"), null when none is. */
    fun cachedAccount(): CustomerInfo? {
        // Returns null when no account is found in the store.
        val i = repository.store.create("current_user")
        return if (i != null) i.decodeOrNull() else null
    }

    // LoginStep declares current/default/states non-null; this service has no account until one
    // is cached, so those reads fail until then (currentSession, which the push service reads, is null).
    override val current: CustomerInfo get() = requireNotNull(cachedAccount())

    override val currentSession: CustomerInfo? get() = cachedAccount()

    override val default: CustomerInfo? get() = currentState()

    override val isActive: Boolean get() {
        val y = currentState()
        return if (y != null) {
            y.isActivated
        } else {
            // With no state yet, the answer falls back to the stored user's activation flag.
            val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
            val cc = a.coreServices()
            val bb = cc.sharedPreferencesRepository
            bb.getStoredUser().isAccountActivated
        }
    }

    override val title: String get() {
        val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
        val cc = a.coreServices()
        val v = cc.sharedPreferencesRepository
        return v.prefillEmail
    }

    /**
     * Runs the same update as reset, but in the caller's coroutine, and returns its result.
     */
    override suspend fun await(): CustomerInfo? {
        val store = this.repository
        return CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, AccountUpdateCoroutine(store)::invoke) as CustomerInfo?
    }

    @Suppress("UNCHECKED_CAST")
    override val states: StateValueHolder<CustomerInfo>
        get() = stateFlow as StateValueHolder<CustomerInfo>

    override val label: String get() {
        val a = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
        return a.coreServices().sharedPreferencesRepository.loggedInUserEmail
    }

    @Suppress("UNCHECKED_CAST")
    fun currentState(): CustomerInfo? {
        return (stateFlow as StateValueHolder<CustomerInfo?>).value
    }
}
