@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

// The row's attachment is the quote attachment DownPaymentRow shows (DownPaymentComposables).
import unnamed.QuoteAttachment as SearchItem
// The two-argument remove callback (the one-argument VisibilityCallback is the dialog's outside-touch handler).
import unnamed.VisibilityCallback2 as VisibilityCallback

class AnimatedVisibilityContent20(
    val state: SearchItem,
    val onTextChanged: (String) -> Boolean,
    val onTimeChanged: (Long) -> Unit,
    val visibleFlow: ValueHolder2<Boolean>,
    val enabled: MutableState2<Boolean>,
) : (VisibilityScope, UiComposer, Int) -> Unit {
    override fun invoke(scope: VisibilityScope, composer: UiComposer, changed: Int) {
        // Remembered completion callback, recreated when visibleFlow changes
        composer.startReplaceGroup(-1815737894)
        val visibleFlowChanged = composer.changed(visibleFlow)
        var remembered = composer.rememberedValue()
        // The callback is rebuilt only when visibleFlow changes or nothing was remembered yet. A
        // change of enabled alone keeps the old instance.
        if (visibleFlowChanged || remembered === UiComposer.Markers.EMPTY) {
            remembered = VisibilityCallback(visibleFlow, enabled)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onAnimationCompleted = remembered as () -> Unit
        composer.endReplaceGroup()

        SearchField.DownPaymentRow(
            null,
            state,
            onTextChanged,
            onTimeChanged,
            onAnimationCompleted,
            composer,
            0
        )
    }
}
