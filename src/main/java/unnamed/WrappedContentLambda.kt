package unnamed

import androidx.compose.runtime.Composable

@Composable
fun WrappedContentLambda(
    host: LazyItemProvider,
    slot: Int,
    value: Any
) {
    // Passes the slot and value to the host's item renderer unchanged.
    host.renderItem(slot, value, androidx.compose.runtime.currentComposer, 0) // the item's compiled form: composer, changed
}
