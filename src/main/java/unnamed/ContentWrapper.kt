package unnamed

import androidx.compose.runtime.Composer

// Calls the passed content, skipping when nothing has changed.
private val expandToggle: @androidx.compose.runtime.Composable (Boolean, () -> Unit) -> Unit =
    { expanded, onToggle -> ExpandToggle(expanded, onToggle) }

/**
 * Calls ExpandToggle (made with a callback) or SelectionIndicator (made with a modifier) with the
 * captured arguments. The companion calls the passed content, skipping when nothing has changed.
 */
class ContentWrapper(
    // Selects which composable this lambda calls: 0 for the toggle, otherwise the indicator.
    val variant: Int,
    val target: Any?,
    val flag: Boolean,
    val changedFlags: Int,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Indicator variant: target holds the modifier.
     */
    constructor(modifier: androidx.compose.ui.Modifier, flag: Boolean, changedFlags: Int) : this(1, modifier, flag, changedFlags)

    /**
     * Toggle variant: target holds the callback.
     */
    constructor(flag: Boolean, onToggle: () -> Unit, changedFlags: Int) : this(0, onToggle, flag, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        // Bit 0 is set on the changed flags before spreading, in both branches.
        when (variant) {
            0 -> (expandToggle as androidx.compose.runtime.internal.ComposableLambda) // one cast arity would reject it
                .invoke(flag, target as () -> Unit, composer, ArrayUtils.spreadBits(changedFlags or 1))
            else -> ChordValue.SelectionIndicator(target as androidx.compose.ui.Modifier, flag, composer, ArrayUtils.spreadBits(changedFlags or 1))
        }
    }

    companion object : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
        override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
            var dirty = changed
            // No stability bits for content yet: mark 4 if the instance changed, else 2.
            if ((dirty and 6) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 4 else 2
            }
            // Skip only if content is unchanged, nothing forces a rerun, and skipping is allowed.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                content.invoke(composer, dirty and 0xe)
            }
        }

    }
}
