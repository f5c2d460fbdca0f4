package unnamed

import androidx.compose.runtime.Composer

/**
 * Animated label content with an action button.
 */
class AnimatedLabelContent(
    val text: String,
    val visibleState: ListStateHolder<InputRowState>,
    val counter: MutableValue<Int>
) : (ComposableAnimatedVisibility, Composer, Int) -> Unit {
    /**
     * Renders an action button for [text].
     */
    override fun invoke(p1: ComposableAnimatedVisibility, p2: Composer, p3: Int) {
        p2.startReplaceGroup(1549428432)
        // The action is kept as long as the key and the visible state stay unchanged
        val changed = p2.changed(10) or p2.changed(visibleState)
        var action = p2.rememberedValue()
        // Composer.Empty marks a pass with nothing remembered yet. A new IncrementAction is stored
        // then, or when an input has changed, and is otherwise reused.
        if (changed || action === Composer.Empty) {
            action = IncrementAction(counter, visibleState)
            p2.updateRememberedValue(action)
        }
        p2.endReplaceGroup()
        ActionButton(text, action as () -> Unit, p2, 0)
    }
}
