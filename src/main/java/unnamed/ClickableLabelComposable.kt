package unnamed

import androidx.compose.runtime.Composer

class ClickableLabelComposable(
    val scope: CoroutineScope2,
    val labelProvider: ConfigFlow<String>,
    val valueState: MutableState2<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the low two flag bits equal 2 and r() allows it, y() skips this whole body.
        if ((changedFlags and 3) == 2 && composer.r()) {
            composer.y()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // Click handlers are remembered and only recreated when their inputs change
            composer.K(2080789431)
            val changed = composer.J(valueState) or composer.k(labelProvider)
            var clickAction = composer.f()
            val empty = Composer.Empty
            // Rebuilds the handler when a key changed or the slot still holds the empty sentinel,
            // as on first composition.
            if (changed || clickAction === empty) {
                clickAction = LabelClickAction(0, labelProvider, valueState)
                composer.D(clickAction)
            }
            val onClick = clickAction as () -> Unit
            composer.C()
            composer.K(2080786206)
            // The long-click handler also depends on scope, so a new scope replaces it.
            val changed1 = composer.k(scope) or composer.k(labelProvider) or composer.J(valueState)
            var longClickAction = composer.f()
            if (changed1 || longClickAction === empty) {
                longClickAction = LabelLongClickAction(scope, labelProvider, valueState)
                composer.D(longClickAction)
            }
            val onLongClick = longClickAction as () -> Unit
            composer.C()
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
