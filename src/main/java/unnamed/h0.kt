package unnamed

/** kotlinx.coroutines' AbstractFlow (a flow that checks its collector's context; subclasses give collectSafely). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
typealias h0<T> = kotlinx.coroutines.flow.AbstractFlow<T>
