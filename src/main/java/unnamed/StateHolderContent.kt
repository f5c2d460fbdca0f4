package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Wraps content so it gets a saveable KeyedRegistry, rebinds that registry to the current provider
 * on each composition, then attaches it to the holder.
 */
internal fun stateHolderContent(
    state: ComposableSaveableHolder,
    content: @Composable (ComposableSaveableHolder) -> Unit
): @Composable () -> Unit = {
    val holder = rememberSaveable(saver = KeyedRegistry.saver) {
        KeyedRegistry()
    }
    holder.registry = EmptyStateHolder.emptyProvider.current
    state.wrappedHolder = holder
    content(state)
}
