package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Saveable registry composable holder.
 */
internal class ComposableSaveableHolder(
    kv: KeyedRegistry?,
    map: Map<String, List<Any?>>,
) : ContentRenderer, KeyedRegistry {

    /** Registry instance; without a parent registry every value can be restored. */
    val registry = SaveableRegistry(map) { value ->
        kv?.canRestore(value) ?: true
    }

    /** State holding the wrapped saved holder. */
    val wrappedHolder = mutableStateOf<ContentRenderer?>(null)

    /** Set of registered keys. */
    val registeredKeys = LinkedHashSet<Any?>()

    /** Delegation. */
    override fun canRestore(value: Any?): Boolean = registry.canRestore(value)

    /** Delegate. */
    override fun consume(key: String): Any? = registry.consume(key)

    /** Delegate. */
    override fun register(key: String, valueProvider: () -> Any?): KeyedRegistry.Registration =
        registry.register(key, valueProvider)

    @Composable
    override fun render(key: Any?, content: @Composable (() -> Unit)) {
        // render needs a wrapped holder set first; a null one throws IllegalArgumentException
        // before any content is rendered.
        requireNotNull(wrappedHolder.value) { "null wrappedHolder" }.render(key, content)
        // Keyed on this holder and key, so the lambda is rebuilt only when either changes.
        val effect = remember(this, key) { RemoveItemLambda(this, key) }
        // The effect is tied to key: it is disposed and run again when key changes or leaves
        // composition.
        DisposableEffect(key, effect)
    }

    override fun dispose(key: Any?) {
        // Same precondition as render: a null wrapped holder throws.
        requireNotNull(wrappedHolder.value) { "null wrappedHolder" }.dispose(key)
    }
}
