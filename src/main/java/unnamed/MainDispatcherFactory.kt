package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * The main dispatcher factory that NamedNodeLoader finds (registered in
 * META-INF/services/unnamed.NamedNode): its dispatcher hands on to kotlinx's Dispatchers.Main, the
 * Android main looper's dispatcher (kotlinx-coroutines-android).
 */
class MainDispatcherFactory : NamedNode {
    override val depth: Int get() = Int.MAX_VALUE / 2
    override val label: String get() = "Dispatchers.Main of kotlinx-coroutines-android (the Android main looper)"
    override fun withChildren(children: List<NamedNode>): NodeResult = MainLooperDispatcher(Dispatchers.Main)
}

/** Dispatches through [main], kotlinx's main dispatcher or its immediate variant. */
private class MainLooperDispatcher(private val main: MainCoroutineDispatcher) : MainDispatcherBase() {
    private val immediate: MainDispatcherBase by lazy {
        if (main.immediate === main) this else MainLooperDispatcher(main.immediate)
    }

    override fun immediate(): MainDispatcherBase = immediate
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = main.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
}
