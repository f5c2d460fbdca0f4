package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ScopeFactory : () -> StateObserver {

    @JvmStatic
    fun createScope(): ClosableCoroutineScope {
        // Falls back to an empty context when no main dispatcher is available.
        val context: CoroutineContext = try {
            MainDispatcherResolver.dispatcher.immediate()
        } catch (e: NotImplementedError) {
            EmptyCoroutineContext
        } catch (e: IllegalStateException) {
            EmptyCoroutineContext
        }
        // The thread counter element is added in both cases, so every scope gets it.
        return ClosableCoroutineScope(
            context + ThreadCounterProvider.create()
        )
    }

    /**
     * The observer is started before it is returned.
     */
    override fun invoke(): StateObserver {
        return StateObserver(ChangeExecutor).apply { start() }
    }
}
