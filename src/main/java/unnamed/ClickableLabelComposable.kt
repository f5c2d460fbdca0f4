/*
 * Renders a message item whose modifier carries a click handler and a long-click handler, each
 * remembered across recompositions. invoke either skips the body or rebuilds each handler only
 * when its own inputs change, then passes the modifier and the current value, cast to PageItem, to
 * ComposeText.MessageItem.
 */
package unnamed

import androidx.compose.runtime.Composer

class ClickableLabelComposable(
    val scope: CoroutineScope2,
    val labelProvider: ConfigFlow<String>,
    val valueState: MutableState2<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the low two flag bits equal 2 and skipping allows it, skipToGroupEnd() skips this whole body.
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // Click handlers are remembered and only recreated when their inputs change
            composer.startReplaceGroup(2080789431)
            val changed = composer.changed(valueState) or composer.changedInstance(labelProvider)
            var clickAction = composer.rememberedValue()
            val empty = Composer.Empty
            // A handler is rebuilt when an input changed or when the slot still holds
            // Composer.Empty, which is what the slot returns when nothing has been stored in it
            // yet.
            if (changed || clickAction === empty) {
                clickAction = LabelClickAction(0, labelProvider, valueState)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(2080786206)
            // The long-click handler also depends on scope, so a new scope rebuilds it while the
            // click handler stays as it is.
            val changed1 = composer.changedInstance(scope) or composer.changedInstance(labelProvider) or composer.changed(valueState)
            var longClickAction = composer.rememberedValue()
            if (changed1 || longClickAction === empty) {
                longClickAction = LabelLongClickAction(scope, labelProvider, valueState)
                composer.updateRememberedValue(longClickAction)
            }
            val onLongClick = longClickAction as () -> Unit
            composer.endReplaceGroup()
            // valueState must hold a PageItem here, or the cast throws ClassCastException.
            ComposeText.MessageItem(
                androidx.compose.foundation.f.d(
                    modifier,
                    onClick,
                    onLongClick
                ),
                valueState.getValue() as PageItem,
                composer,
                0,
                0
            )
        }
    }
}
