package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Compose's LazyColumn whose content is written against [ActionHandler2] (the lazy list scope under
 * the tree's name), as StatefulTextField (QuoteUiComponents.kt) calls it under the name AlignedBox
 * with ClickHandler6 as [onValueChange].
 */
@androidx.compose.runtime.Composable
fun ActionHandlerLazyColumn(
    modifier: Modifier = Modifier,
    onValueChange: (ActionHandler2) -> Any?,
) {
    LazyColumn(modifier) {
        onValueChange(LazyListScopeActions(this))
    }
}

/** [ActionHandler2] handing on to Compose's [LazyListScope]: onAction is item { }, render is items { }. */
internal class LazyListScopeActions(private val scope: LazyListScope) : ActionHandler2 {
    override fun onAction(key: Any?, value: Any?, onSuccess: ComposableLambda) {
        scope.item(key, value) { onSuccess.invoke(this, currentComposer, 0) }
    }

    override fun render(
        key: Int,
        state: ((Int) -> Any)?,
        payloadMapper: (Int) -> Any?,
        onFailure: ComposableLambda
    ) {
        scope.items(key, state, payloadMapper) { index -> onFailure.invoke(this, index, currentComposer, 0) }
    }
}
